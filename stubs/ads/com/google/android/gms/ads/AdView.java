// Google Mobile Ads stand-in: a grey banner; each load reports onAdLoaded later on the main looper, until destroy().
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	AdListener listener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	public void setAdUnitId(String id) {
	}

	public void setAdSize(AdSize size) {
		setMinimumWidth(320);
		setMinimumHeight(50);
	}

	public void loadAd(AdRequest request) {
		// Every load succeeds here; real loads can fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdLoaded();
		});
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		listener = null;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
