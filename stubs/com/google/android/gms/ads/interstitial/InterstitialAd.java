// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): every load succeeds on
// the main thread; shown, the ad is a full-screen placeholder that reports its closing, and while the
// app is not in the foreground it fails to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	private FullScreenContentCallback callback = new FullScreenContentCallback() {};

	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(app);
		if (app.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
			callback.onAdFailedToShowFullScreenContent(new AdError());
			return;
		}
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		AdView adView = new AdView(activity);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setOnClickListener(v -> dialog.dismiss());
		dialog.setContentView(adView);
		dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
		dialog.show();
		callback.onAdShowedFullScreenContent();
	}
}
