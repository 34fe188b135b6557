/*
 * Runs the libGDX game `Snake` in a fullscreen activity and serves that game's requests for ads
 * and links. The game view and a banner ad share one RelativeLayout, with the banner centered
 * along the bottom edge. The activity is passed to `Snake`, so the game can call the
 * `IActivityRequestHandler` methods. `showAds` and `showInter` only post message codes to
 * `handler`, so the ad views are changed on that handler's looper thread, not on the caller's
 * thread. The banner's pause, resume and destroy follow the activity lifecycle.
 */
package com.raltelor.wormatezonemaster;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements View.OnClickListener, IActivityRequestHandler{
	RelativeLayout.LayoutParams adParams;
	AdRequest request;
	AdView adMob;
	InterstitialAd inter;

	RelativeLayout layout;

	int W, H;

	private final int HIDE_ADS=0;
	private final int SHOW_ADS=1;
	private final int SHOW_INTER=2;

	/**
	 * `Uri.parse` turns the text into a URI, and ACTION_VIEW lets the system pick an app for it.
	 * `startActivity` throws ActivityNotFoundException when no app can handle it.
	 */
	public void openURL(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);


	    layout=new RelativeLayout(this);

		// Android needs window features requested before content is set, so this must stay ahead
		// of `setContentView` further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Builds the libGDX view that runs `Snake` and passes this activity in as the game's
        // platform handler.
        View gameView=initializeForView(new Snake(this));


	    // The game view is added first, so the banner added later is drawn on top of it.
	    layout.addView(gameView);

	    AddAdMob();

        setContentView(layout);

    }


	/**
	 * Builds one AdRequest and reuses it for the banner and the interstitial. The banner is only
	 * added to the layout once a load succeeds.
	 */
	public void AddAdMob(){

		// With wrap_content plus these two rules, the banner sits centered along the bottom edge
		// over the game.
		adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		request =new  AdRequest.Builder().build();

		adMob= new AdView(this);

		adMob.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adMob.setAdSize(AdSize.BANNER);


		adMob.loadAd(request);

		adMob.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// the banner refreshes and reports every new load; attach it only once
				if (adMob.getParent() == null)
					layout.addView(adMob, adParams);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		});

		inter=new InterstitialAd(this);
		inter.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		// The interstitial is loaded in advance so that a later `showInter` can find one ready.
		inter.loadAd(request);

		inter.setAdListener(new AdListener() {
		});

	}

	public void AddLeadBolt(){

	}




	@Override
	public void onPause() {
		// The banner is paused before the activity pauses. It resumes and is destroyed in the
		// matching callbacks below.
		adMob.pause();
		super.onPause();
	}

	@Override
	public void onResume(){
		super.onResume();
		adMob.resume();
	}

	@Override
	public void onDestroy(){
		adMob.destroy();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
	}


	@Override
	public void showAds(boolean show) {
		// Maps the flag to a message code and leaves the visibility change to `handler`.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, which
	 * is where the `handleMessage` cases run.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_ADS: {
					adMob.setVisibility(View.VISIBLE);
					break;
				}
				case HIDE_ADS: {
					// GONE hides the banner and also drops its space from the layout.
					adMob.setVisibility(View.GONE);
					break;
				}
				// If no interstitial has finished loading, the request is skipped without waiting.
				// A new load then starts with the same request, so a later call has an ad ready.
				case SHOW_INTER: {
					if(inter.isLoaded()) inter.show();
					inter.loadAd(request);
				}
			}
		}
	};

	@Override
	public void showInter() {
		handler.sendEmptyMessage(SHOW_INTER);
	}

	@Override
	public void OpenLink() {
		// Opens a fixed store listing through the system's ACTION_VIEW handling.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.game")));
	}



	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
