/*
 * Drives Main end to end on the local feeds, checking the merged order, the progress dialog during
 * refresh, new and read marks, opening an article and the menu actions.
 */
package com.renvivel.concert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.renvivel.chicagonews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsReaderTest {
	/**
	 * Titles from both feeds interleaved by publication date, newest first.
	 */
	static final List<String> NEWEST_FIRST = Arrays.asList(
			"Lakefront trail reopens after winter storm",
			"Library branch extends weekend hours",
			"Transit board adds late-night trains",
			"Farmers market moves indoors for the season",
			"City council passes winter budget",
			"New bike lanes planned on the West Side");

	@Test
	public void refreshShowsTheFeedsMergedNewestFirst() {
		// The first fetch reads only the metro feed, so the list holds its three items before
		// refresh adds the second feed.
		Main main = App.launch();
		main.sites = new String[] { App.FEEDS[0] };
		App.fetch();
		assertEquals(3, App.list(main).getCount());

		main.sites = App.FEEDS;
		App.choose(main, R.id.refresh);
		// The dialog is already showing while the refresh waits on the paused executor, and it is
		// gone once fetch runs.
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Retrieving news ...", shadowOf(dialog).getMessage().toString());

		App.fetch();
		assertFalse(dialog.isShowing());
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < App.list(main).getChildCount(); i++) {
			titles.add(App.title(App.row(main, i)));
		}
		assertEquals(NEWEST_FIRST, titles);
	}

	@Test
	public void articlesPublishedSinceTheLastRefreshAreNew() {
		// A refresh saved at Tue, 08 Dec 2026 12:00 GMT, between the second and third items.
		RuntimeEnvironment.getApplication().getSharedPreferences(
				RuntimeEnvironment.getApplication().getString(R.string.saved_prefs), Context.MODE_PRIVATE).edit()
				.putLong("lastDate", 1796731200000L).commit();
		Main main = App.start();
		for (int i = 0; i < 6; i++) {
			// Only the two items published after the saved lastDate carry the new icon; the other
			// four show the plain one.
			assertEquals(i < 2 ? R.drawable.icon_page_new : R.drawable.news_icon, App.icon(App.row(main, i)));
		}

		// After a refresh nothing counts as new, since the list is shown again with all six rows
		// on the plain icon.
		App.choose(main, R.id.refresh);
		App.fetch();
		for (int i = 0; i < 6; i++) {
			assertEquals(R.drawable.news_icon, App.icon(App.row(main, i)));
		}
	}

	@Test
	@Config(qualifiers = "de")
	public void feedDatesAreReadInEnglishOnADeviceInAnotherLanguage() {
		// Repeats the same date checks under a German locale, so passing needs the feed dates to
		// parse the same there.
		articlesPublishedSinceTheLastRefreshAreNew();
	}

	@Test
	public void anOpenedArticleStaysRead() {
		Main main = App.start();
		// Opening row 2 gives it the read background and the opened-page icon, while row 1 stays
		// unread.
		App.click(main, 2);
		assertTrue(App.shownRead(App.row(main, 2)));
		assertEquals(R.drawable.icon_page, App.icon(App.row(main, 2)));
		assertFalse(App.shownRead(App.row(main, 1)));

		// A fresh Main must show the same read mark, so the mark outlives the first activity.
		Main again = App.start();
		assertTrue(App.shownRead(App.row(again, 2)));
		assertFalse(App.shownRead(App.row(again, 1)));
	}

	@Test
	public void anOpenedArticleLoadsInTheWebViewUntilBackOrQuit() {
		Main main = App.start();
		App.click(main, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Show_Web_View.class.getName(), intent.getComponent().getClassName());

		// Each menu item gets a new activity built from the same intent, because the first one
		// finishes after its choice.
		for (int item : new int[] { R.id.back, R.id.quit }) {
			Show_Web_View web = Robolectric.buildActivity(Show_Web_View.class, intent).setup().get();
			WebView view = web.findViewById(R.id.webView);
			// Row 1's link, the library hours item from the neighborhoods feed.
			assertEquals("http://localhost/neighborhoods/library-hours.html", shadowOf(view).getLastLoadedUrl());
			App.choose(web, item);
			assertTrue(web.isFinishing());
		}
	}

	@Test
	public void addCityOpensTheMarketSearchAndQuitClosesMain() {
		Main main = App.start();
		App.choose(main, R.id.addCity);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:%22Sample%20Publisher%22", intent.getDataString());

		App.choose(main, R.id.quit);
		assertTrue(main.isFinishing());
	}
}
