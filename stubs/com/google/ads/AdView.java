// Stand-in for the ad service's banner view: an empty View that shows no ad and fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * The size and ad unit id are ignored in this stub, while the SDK's AdView uses them to size
	 * itself and request ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Shows nothing: there is no ad service here. */
	public void loadAd(AdRequest request) {
	}
}
