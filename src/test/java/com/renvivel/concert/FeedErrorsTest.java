/*
 * Checks that the reader keeps going past a feed that fails and that dates it cannot use fall back
 * to the current time.
 */
package com.renvivel.concert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedErrorsTest {
	@Test
	public void aFeedThatCannotBeReadIsSkipped() {
		// No missing.xml file exists, so only the metro feed's three items come back, newest
		// first.
		List<Article> articles = RssReader.getLatestRssFeed(new String[] { App.feed("missing.xml"), App.FEEDS[0] });
		assertEquals(3, articles.size());
		assertEquals("Lakefront trail reopens after winter storm", articles.get(0).getTitle());
	}

	@Test
	public void aDateThatDoesNotParseOrIsMissingCountsAsNow() {
		long before = System.currentTimeMillis();
		// Both an unparsable string and an Article with no pubDate set must fall inside the window
		// measured around the call.
		for (Date date : new Date[] { util.formatDate("yesterday"), new Article().getPubDate() }) {
			assertTrue(before <= date.getTime() && date.getTime() <= System.currentTimeMillis());
		}
	}
}
