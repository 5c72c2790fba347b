/*
 * Prints the list Main shows after its first fetch, one title per row with a mark for new or read.
 */
package com.renvivel.concert;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.renvivel.chicagonews.R;

/**
 * The app's start under Robolectric: Main fetching the stand-in feeds, printing the list it shows.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Main main = App.start();
		System.out.println(main.getTitle() + ": " + App.list(main).getCount() + " articles, newest first");
		for (int i = 0; i < App.list(main).getChildCount(); i++) {
			View row = App.row(main, i);
			// The new icon is checked first, so a row that is both new and read prints as new.
			String mark = App.icon(row) == R.drawable.icon_page_new ? "[new]  " : App.shownRead(row) ? "[read] " : "       ";
			System.out.println(mark + App.title(row));
		}
	}
}
