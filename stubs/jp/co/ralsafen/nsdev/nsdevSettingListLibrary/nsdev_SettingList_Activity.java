// Stand-in for the maker's settings-list library (nsdevSettingListLibrary), which can't be had:
// the settings screen, showing argumentList's entry at the extra "index".
package jp.co.ralsafen.nsdev.nsdevSettingListLibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class nsdev_SettingList_Activity extends Activity {
	/** SCREEN_ORIENTATION_STYLE の 自動、横向き、縦向き */
	private static final int[] ORIENTATION = { ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
			ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT };

	private nsdev_SettingList.NSDEV_SETTING_INFO settingInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settingInfo = (nsdev_SettingList.NSDEV_SETTING_INFO) nsdev_SettingList.argumentList.get(getIntent().getIntExtra("index", 0));
		setTitle(settingInfo._sTitle);
		if (settingInfo._bTitle_backButton && getActionBar() != null) getActionBar().setDisplayHomeAsUpEnabled(true);
		setRequestedOrientation(ORIENTATION[settingInfo.int_OrientationStyle]);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		RecyclerView recyclerView = new RecyclerView(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(new nsdev_SettingListRecyclerViewAdapter(settingInfo.viewInfoArrayList));
		root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		if (settingInfo.bAds && settingInfo.obj_AdsView != null) {
			View adView = (View) settingInfo.obj_AdsView;
			if (adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
			root.addView(adView);
		}
		setContentView(root);
		if (settingInfo.stateInfo != null) {
			settingInfo.stateInfo.onCreate(this, this);
			// 閉じる時の広告はこの画面の上に出す
			settingInfo.stateInfo.setInterstitialAd(this, this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (settingInfo.stateInfo != null) {
			settingInfo.stateInfo.finishActivity(this);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (settingInfo.stateInfo != null) settingInfo.stateInfo.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (settingInfo.stateInfo != null) settingInfo.stateInfo.onResume();
	}

	@Override
	protected void onPause() {
		if (settingInfo.stateInfo != null) settingInfo.stateInfo.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (settingInfo.stateInfo != null) settingInfo.stateInfo.onDestroy();
		super.onDestroy();
	}
}
