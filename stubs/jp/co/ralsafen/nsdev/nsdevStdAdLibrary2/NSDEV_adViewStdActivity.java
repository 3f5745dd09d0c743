// Stand-in for the maker's base-screen and ad library (nsdevStdAdLibrary2), which can't be had:
// the base of every screen. After the screen's own setup it shows the title, the menu button,
// the banner ad and, on the main screen, the startup message, and it serves the options menu.
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NSDEV_adViewStdActivity extends Activity {
	static final String STARTUP_MESSAGE_OFF = "bStartupMessageOff";

	public interface BeforeAllfinish {
		void beforeFinishCall();
		String setFinishMessage();
	}

	public nsdev_AdCommon.NSDEV_STD_INFO _nsdev_std_info = new nsdev_AdCommon.NSDEV_STD_INFO();
	public BeforeAllfinish beforeAllfinish = null;

	private int iAdMenuID = 0;
	private boolean bMenuAdClickEnd = false;
	private boolean bStartupMsgPositiveRight = false;
	private boolean bMainActivity = false;
	private boolean bInterstitialAd = false;
	private int iAdBannerAdLinearLayoutID = 0;
	private int iAdBannerAdID = 0;
	private AdSize adBannerSize = AdSize.BANNER;
	private LinearLayout.LayoutParams adBannerAdLinearLayoutLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	private nsdev_AdCommon.NSDEV_VIDEOREWARD_INFO videorewadInfo = new nsdev_AdCommon.NSDEV_VIDEOREWARD_INFO();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nsdev_AdCommon.NSDEV_STD_INFO info = _nsdev_std_info;
		if (info.tv_appname_ID != 0) {
			((TextView) findViewById(info.tv_appname_ID)).setText(info._app_name_string_ID);
		}
		if (info._btn_menu_ID != 0) {
			findViewById(info._btn_menu_ID).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (bMenuAdClickEnd) {
						finish();
					} else {
						openOptionsMenu();
					}
				}
			});
		}
		boolean bAdHidden = nsdev_AdView.isHiddenAdv(this).bAdHidden;
		if (!bAdHidden && iAdBannerAdLinearLayoutID != 0) {
			AdView adView = new AdView(this);
			adView.setAdSize(adBannerSize);
			adView.setAdUnitId(getString(iAdBannerAdID));
			((LinearLayout) findViewById(iAdBannerAdLinearLayoutID)).addView(adView, adBannerAdLinearLayoutLayoutParams);
			adView.loadAd(new AdRequest.Builder().build());
		}
		if (!bAdHidden && bMainActivity) {
			showStartupMessage();
		}
	}

	/** 起動メッセージ（タイトル、メッセージ、チェックボックス、ボタン） */
	private void showStartupMessage() {
		final SharedPreferences pref = nsdev_AdView.getPreferences(this);
		if (pref.getBoolean(STARTUP_MESSAGE_OFF, false)) return;
		nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_INFO info = _nsdev_std_info.startupMessageInfo;

		TextView title = new TextView(this);
		title.setText(_nsdev_std_info._app_name_string_ID);
		setDispInfo(title, info.startupMessageDispInfo_Title);
		TextView message = new TextView(this);
		message.setText("Ads keep this app free. Watching a video hides them for a while.");
		setDispInfo(message, info.startupMessageDispInfo_Message);
		LinearLayout checkboxFrame = new LinearLayout(this);
		setDispInfo(checkboxFrame, info.startupMessageDispInfo_CheckboxFrame);
		final CheckBox checkBox = new CheckBox(this);
		checkBox.setText("Do not show this again");
		setDispInfo(checkBox, info.startupMessageDispInfo_Checkbox);
		checkboxFrame.addView(checkBox);
		LinearLayout body = new LinearLayout(this);
		body.setOrientation(LinearLayout.VERTICAL);
		body.addView(message);
		body.addView(checkboxFrame);

		AlertDialog dialog = new AlertDialog.Builder(this).setCustomTitle(title).setView(body).create();
		// button[] の並び: 肯定、中立、否定
		int[] which = { bStartupMsgPositiveRight ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE,
				DialogInterface.BUTTON_NEUTRAL,
				bStartupMsgPositiveRight ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE };
		for (int i = 0; i < which.length; i++) {
			final nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO button = info.button[i];
			if (!button.bVisibled) continue;
			dialog.setButton(which[i], button.sText, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface d, int w) {
					if (button.Interface_State != null) button.Interface_State.click(button);
				}
			});
		}
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (checkBox.isChecked()) pref.edit().putBoolean(STARTUP_MESSAGE_OFF, true).apply();
			}
		});
		dialog.show();
	}

	private static void setDispInfo(View view, nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_DISP_INFO dispInfo) {
		if (dispInfo.bSetBackColor) view.setBackgroundColor(dispInfo.iBackColor);
		if (dispInfo.bSetTextColor) ((TextView) view).setTextColor(dispInfo.iTextColor);
		view.setPadding(dispInfo.iFrameSize, dispInfo.iFrameSize, dispInfo.iFrameSize, dispInfo.iFrameSize);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (iAdMenuID == 0) return false;
		getMenuInflater().inflate(iAdMenuID, menu);
		if (!_nsdev_std_info._bSkipContextMenu) {
			for (nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO equal_menu_info : _nsdev_std_info.equalMenuIfnoArrayList) {
				MenuItem menuItem = menu.findItem(equal_menu_info._menuItem_ID);
				if (menuItem == null || equal_menu_info._menuXmlFile_ID == 0) continue;
				getMenuInflater().inflate(equal_menu_info._menuXmlFile_ID, menuItem.getSubMenu());
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		nsdev_AdCommon.NSDEV_STD_INFO info = _nsdev_std_info;
		int id = item.getItemId();
		String storeUrl = "market://details?id=" + getPackageName();
		if (id == info._menu_help_ID) {
			startActivity(new Intent(this, info._helpActivity));
		} else if (id == info._menu_verinfo_ID) {
			String versionName = "";
			try {
				versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
			}
			new AlertDialog.Builder(this).setTitle(info._app_name_string_ID)
					.setMessage("Version " + versionName + "\n" + getString(info._copyright_string_ID))
					.setPositiveButton(android.R.string.ok, null).show();
		} else if (id == info._menu_review_ID || id == info._menu_update_ID
				|| id == info._menu_all_apps_ID || id == info._menu_PrivacyPolicy_ID) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
		} else if (id == info._menu_friends_ID) {
			startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, getString(info._app_name_string_ID) + " " + storeUrl));
		} else if (id == info._menu_end_ID || id == info._menu_ret_ID) {
			allFinish();
		} else {
			for (nsdev_AdCommon.NSDEV_GOOGLE_SITE google_site : info.googleSiteArrayList) {
				if (id == google_site._menu_ID) {
					startActivity(new Intent(Intent.ACTION_WEB_SEARCH)
							.putExtra(SearchManager.QUERY, google_site._google_site_AddUrl));
				}
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		allFinish();
	}

	private void allFinish() {
		if (beforeAllfinish != null) beforeAllfinish.beforeFinishCall();
		finish();
	}

	public boolean _isAdOpen(nsdev_AdCommon.NSDEV_AD_STYLE style) {
		return bInterstitialAd && !nsdev_AdView.isHiddenAdv(this).bAdHidden;
	}

	public void setAdMenuID(int id) {
		iAdMenuID = id;
	}

	public void menuAdClickEnd(boolean b) {
		bMenuAdClickEnd = b;
	}

	public void setStartupMsgPositiveRight(boolean b) {
		bStartupMsgPositiveRight = b;
	}

	public void setMainActivity(boolean b) {
		bMainActivity = b;
	}

	public void bInterstitialAd(boolean b) {
		bInterstitialAd = b;
	}

	public void setAdBannerAdLinearLayoutID(int id) {
		iAdBannerAdLinearLayoutID = id;
	}

	public void setAdBannerAdID(int id) {
		setAdBannerAdID(id, AdSize.BANNER);
	}

	public void setAdBannerAdID(int id, AdSize adSize) {
		iAdBannerAdID = id;
		adBannerSize = adSize;
	}

	public void setAdBannerAdLinearLayoutLayoutParams(LinearLayout.LayoutParams layoutParams) {
		adBannerAdLinearLayoutLayoutParams = layoutParams;
	}

	public nsdev_AdCommon.NSDEV_VIDEOREWARD_INFO getVideorewadInfo() {
		return videorewadInfo;
	}

	public void setVideorewadInfo(nsdev_AdCommon.NSDEV_VIDEOREWARD_INFO info) {
		videorewadInfo = info;
	}

	// Settings for the ad service itself, which is not rebuilt here: taken, and not kept.
	public void setAdBannerViewStyle(int style) {
	}

	public void setAdBannerViewLayoutParams(nsdev_AdCommon.NSDev_LinearLayoutLayoutParams_Info info) {
	}

	public void InitAd(boolean b) {
	}

	public void _setAdMaxValue(nsdev_AdCommon.NSDEV_AD_STYLE style, int value) {
	}

	public void setAdDebug(boolean b) {
	}

	public void _setReleaseTestDevice(boolean b) {
	}

	public void _addInitTestDeviceAd(String id) {
	}

	public void _addTestDeviceAd(String id) {
	}

	public void setAdadmobID(int id) {
	}

	public void setAdInterstitialAdID(int id, boolean bTimer, boolean bTimerReset) {
	}
}
