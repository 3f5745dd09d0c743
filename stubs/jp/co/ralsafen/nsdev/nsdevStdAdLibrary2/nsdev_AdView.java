// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// the ad state kept across launches. Hiding ads is earned through a rewarded-video ad, which the
// stand-in can't show, so nothing here sets the hidden-until time.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class nsdev_AdView {
	static final String PREFERENCES = "nsdev_AdView";
	/** 広告非表示の期限（System.currentTimeMillis） */
	static final String AD_HIDDEN_UNTIL = "lAdHiddenUntil";
	static final String INTERSTITIAL_COUNT = "iInterstitialADNo";

	public static class AD_HIDDEN_INFO {
		public boolean bAdHidden;
	}

	static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	public static AD_HIDDEN_INFO isHiddenAdv(Activity activity) {
		AD_HIDDEN_INFO info = new AD_HIDDEN_INFO();
		info.bAdHidden = getPreferences(activity).getLong(AD_HIDDEN_UNTIL, 0) > System.currentTimeMillis();
		return info;
	}

	public static int getInterstitialADCount(Activity activity) {
		return getPreferences(activity).getInt(INTERSTITIAL_COUNT, 0);
	}

	public static void setInterstitialADNo(Activity activity, int iNo) {
		getPreferences(activity).edit().putInt(INTERSTITIAL_COUNT, iNo).apply();
	}
}
