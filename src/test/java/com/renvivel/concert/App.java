/*
 * Test helpers that start Main under Robolectric with its background fetches held on a paused
 * executor. A test can change which feeds Main reads before releasing those fetches. The helpers
 * then read the shown list back through the row views, the menu and drawable resource ids.
 */
package com.renvivel.concert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.renvivel.chicagonews.R;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/** Starts Main as the app joins it, on the stand-in feeds of stubs/feeds, and reads its list. */
class App {
	/**
	 * File URIs of the local feed copies, which URL.openStream reads like remote feeds.
	 */
	static final String[] FEEDS = { feed("metro.xml"), feed("neighborhoods.xml") };
	/**
	 * Shared by all helpers and replaced on each launch, so fetch always drains the latest
	 * activity's queue.
	 */
	static PausedExecutorService fetches;

	static String feed(String name) {
		return new File("stubs/feeds", name).toURI().toString();
	}

	/** Starts Main; its first fetch waits until fetch() runs it, so the test can point sites first. */
	static Main launch() {
		fetches = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(fetches);
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** Starts Main with its first fetch on the stand-in feeds. */
	static Main start() {
		Main main = launch();
		// Must be set before fetch, while the first fetch still waits on the paused executor.
		main.sites = FEEDS;
		fetch();
		return main;
	}

	static void fetch() {
		// runAll executes the queued background work, and idling the main looper then delivers the
		// results the task posts back to the UI thread.
		fetches.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The options menu as the activity fills it. */
	static Menu menu(Activity activity) {
		// The PopupMenu only supplies an empty Menu for the activity to fill.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	static void choose(Activity activity, int itemId) {
		// Routing through onMenuItemSelected reaches the activity's menu handling as a real tap on
		// the options panel would.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu(activity).findItem(itemId));
	}

	static ListView list(Main main) {
		return main.findViewById(R.id.list1);
	}

	static View row(Main main, int position) {
		// getChildAt indexes the rows currently laid out, so this only works for positions on
		// screen.
		return list(main).getChildAt(position);
	}

	static void click(Main main, int position) {
		ListView list = list(main);
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	static String title(View row) {
		return ((TextView) row.findViewById(R.id.txtTitle)).getText().toString();
	}

	static int icon(View row) {
		// Compares by the resource id the icon was loaded from, so tests can check it against
		// R.drawable values.
		return shadowOf(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable()).getCreatedFromResId();
	}

	static boolean shownRead(View row) {
		// A row counts as read only when its background is a plain color equal to the readBG
		// resource.
		return row.getBackground() instanceof ColorDrawable
				&& ((ColorDrawable) row.getBackground()).getColor() == row.getResources().getColor(R.color.readBG);
	}
}
