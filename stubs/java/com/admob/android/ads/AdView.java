/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: a plain view that shows
 * nothing, so that the main layout inflates.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Hidden as GONE, it takes no layout space; the real banner loads ads.
		setVisibility(GONE);
	}
}
