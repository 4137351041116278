// Stand-in for the ad service's interstitial: show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The unit id is ignored.
	 */
	public void setAdUnitId(String id) {
	}

	/**
	 * Marks the ad loaded at once, where the real ad loads asynchronously and isLoaded stays false
	 * until it finishes.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("InterstitialAd", "shown");
	}
}
