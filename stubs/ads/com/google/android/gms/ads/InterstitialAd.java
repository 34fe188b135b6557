// Google Mobile Ads stand-in: a load completes later on the main looper; show() uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	/**
	 * The listener is ignored here; the SDK calls it.
	 */
	public void setAdListener(AdListener listener) {
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) throw new IllegalStateException("no ad loaded");
		loaded = false;
	}
}
