/*
 * Fetches the articles of each site in turn through RSSHandler, merges them into one list and
 * sorts it by publish date, newest first.
 */
package com.renvivel.concert;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RssReader {
	public static List<Article> getLatestRssFeed(String[] sites) {
		RSSHandler rh = new RSSHandler();
		List<Article> articles= new ArrayList<Article>();
		
		for (int x = 0; x < sites.length ; x++) {
			// A site that throws is logged and skipped, so the others still load.
			try {
				articles.addAll(rh.getLatestArticles(sites[x], ""));
			} catch (Exception ex) {
				Log.e("Loop", String.valueOf(ex.getMessage()));
			}
		}
		
        //Newest articles first
        Comparator<Article> PUB_DATE = new Comparator<Article>() {
        	@Override
            public int compare(Article e1, Article e2) {
          		// Arguments are reversed to sort in descending order.
          		return e2.getPubDate().compareTo(e1.getPubDate()); 
            }
          };
        
        Collections.sort(articles, PUB_DATE); 
        
		return articles;
	}
}
