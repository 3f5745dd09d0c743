/*
 * Builds the ad objects used by the app's screens: a loading banner or medium-rectangle AdView, an
 * interstitial holder that the load callback fills in later, and an optional entry that inserts an
 * ad row into a settings list. The interstitial path runs getInterstitialAd first and then myPgEnd
 * when the screen should close. myPgEnd either finishes the activity at once or shows the ad, and
 * the ad callbacks mute music, restore the saved volume and finish the activity. The static
 * iVolume_STREAM_MUSIC is the state these calls share.
 */
package jp.co.ralsafen.nsdev.gong;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import jp.co.ralsafen.nsdev.nsdevSettingListLibrary.nsdev_SettingList;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.Nsdev_stdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdView;

public class PgCommonAds {

	/** 広告表示ボタンの広告サイズスタイル */
	public static class NSDEV_ADS_SIZE_STYLE {
		/** BANNER (320x50 Standard Banner for Phones and Tablets) */
		public static final int style_BANNER = 0;
		/** MEDIUM_RECTANGLE (300x250 IAB Medium Rectangle for Flex Size) */
		public static final int style_MEDIUM_RECTANGLE = 1;
	}
	
	/**
	 * Music-stream volume saved before an interstitial is shown and restored when it is dismissed or
	 * fails to show. It is static, so one value is shared by all interstitials.
	 */
	public static int iVolume_STREAM_MUSIC;

	/**
	 * getAds広告の取得
	 * @param context コンテキスト
	 * @param iAdsSizeStyle 広告サイズ（NSDEV_ADS_SIZE_STYLE）
	 * @return AdView広告
	 */
	public static Object getAds(Context context,int iAdsSizeStyle){
		AdView adView = new AdView(context);

		// Unknown style values fall back to BANNER, so any int is accepted; for example 1 gives
		// MEDIUM_RECTANGLE and 7 gives BANNER.
		switch(iAdsSizeStyle){
			case NSDEV_ADS_SIZE_STYLE.style_BANNER:
				adView.setAdSize(AdSize.BANNER);
				break;
			case NSDEV_ADS_SIZE_STYLE.style_MEDIUM_RECTANGLE:
				adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				break;
			default:
				adView.setAdSize(AdSize.BANNER);
				break;			
		}
		
		// The unit id is set before loadAd below, and the debug build flag decides which string
		// resource supplies it.
		adView.setAdUnitId(getAdsId(context));

		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading starts here, so the caller gets a view that is already requesting an ad; it is
		// returned as Object so callers can store it without the ads types.
		adView.loadAd(adRequest);
		return adView;
	}
	/** 広告ID */
	public static String getAdsId(Context context){
		// BuildConfig.bDEBUG selects the debug unit id resource; otherwise the release resource is
		// used.
		return (BuildConfig.bDEBUG)?context.getString(R.string.admob_id_debug):context.getString(R.string.admob_id) ;
	}

	/**
	 * getInterstitialAd インタースティシャル広告の取得
	 * @param activity 親activity
	 * @param context コンテキスト
	 * @return インタースティシャル広告
	 */
	public static Object getInterstitialAd(Activity activity, Context context){
		// The interstitial uses its own pair of unit id resources, chosen by the same debug flag
		// as the banner.
		int iAds_id = BuildConfig.bDEBUG?R.string.admob_id_is_debug: R.string.admob_id_is;
		AdRequest adRequest = new AdRequest.Builder().build();

		// The holder is returned at once, before loading finishes; mInterstitialAd is given an ad
		// only in onAdLoaded, so callers must go through the holder to see a loaded ad.
		final nsdev_AdCommon.NSDEV_INTERSTITIALAD_INFO nsdevInterstitialadInfo = new nsdev_AdCommon.NSDEV_INTERSTITIALAD_INFO();
		
		InterstitialAd.load(context, context.getString(iAds_id), adRequest,
		        new InterstitialAdLoadCallback() {
		            @Override
		            public void onAdLoaded(InterstitialAd mInterstitialAd) {
		                super.onAdLoaded(mInterstitialAd);
		                // Storing the ad in the holder that the callbacks capture lets myPgEnd
		                // reach it later through the returned object.
		                nsdevInterstitialadInfo.mInterstitialAd = mInterstitialAd;
		                nsdevInterstitialadInfo.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
		                	
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								super.onAdFailedToShowFullScreenContent(adError);
								// When showing fails, the volume saved in iVolume_STREAM_MUSIC is
								// restored and the activity is finished, so the close that myPgEnd
								// began still completes.
								AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
								audio.setStreamVolume(AudioManager.STREAM_MUSIC,
										iVolume_STREAM_MUSIC,
										0);
								activity.finish();
			                	// Clearing the reference keeps a failed ad from being shown again.
			                	nsdevInterstitialadInfo.mInterstitialAd = null;
							}
							@Override
							public void onAdShowedFullScreenContent() {
								super.onAdShowedFullScreenContent();		                	
								// Save the current volume before muting so dismiss can put it
								// back. Clearing the reference makes a later myPgEnd finish
								// directly instead of showing this ad again.
								AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
								iVolume_STREAM_MUSIC = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
								audio.setStreamVolume(AudioManager.STREAM_MUSIC, 
										0, 
										0);
			                	nsdevInterstitialadInfo.mInterstitialAd = null;

							}
		                	@Override
							public void onAdDismissedFullScreenContent() {
		                		super.onAdDismissedFullScreenContent();
								// On dismissal the saved volume is put back before finishing,
								// ending the exit that myPgEnd began with show.
								AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
								audio.setStreamVolume(AudioManager.STREAM_MUSIC,
										iVolume_STREAM_MUSIC,
										0);
								activity.finish();
			                	nsdevInterstitialadInfo.mInterstitialAd = null;

							}
		                });
		            }
		            
		            @Override
		            public void onAdFailedToLoad(LoadAdError adError) {
		                // Handle the error
		                super.onAdFailedToLoad(adError);
		                // With no ad loaded the holder stays empty, so myPgEnd finishes the
		                // activity directly.
		                nsdevInterstitialadInfo.mInterstitialAd = null;
		            }
		        });
				return nsdevInterstitialadInfo;
	}
	/**
	 * myPgEnd アプリの終了をトリガにインタースティシャル広告の表示
	 * @param activity 親activity
	 * @param obj getInterstitialAdのOjbect
	 */
	public static void myPgEnd(Activity activity,Object obj){
			// A null holder, or a holder with no loaded ad, finishes at once; otherwise the ad is
			// shown and the activity stays open until a full-screen callback finishes it.
			if(nsdev_SettingList.NSDObject.isNull(obj)){
				activity.finish();
			}else{
				nsdev_AdCommon.NSDEV_INTERSTITIALAD_INFO nsdevInterstitialadInfo = (nsdev_AdCommon.NSDEV_INTERSTITIALAD_INFO)obj;
				if (nsdev_SettingList.NSDObject.isNull(nsdevInterstitialadInfo.mInterstitialAd)) {
					activity.finish();
				}else{
					AudioManager audio = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
					// The current music volume is saved just before show so the callbacks have a
					// value to restore.
					iVolume_STREAM_MUSIC = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
					nsdevInterstitialadInfo.mInterstitialAd.show(activity);
				}
			}
	}
	/** getAdsAddInfo 一覧表示への広告ボタンの追加
	 * @param activity 親activity
	 * @param context コンテキスト
	 * @return SelectInfo (setSelectInfo) 広告ボタンの親activityのselectInfoへのセット */
	public static PgCommonMenu.SelectInfo getAdsAddInfo(Activity activity,Context context){
		// selectInfo stays null when ads are hidden, so callers must accept null; setMenu_Option
		// checks for it.
		PgCommonMenu.SelectInfo selectInfo = null;
		if(!nsdev_AdView.isHiddenAdv(activity).bAdHidden){
			final AdView adView_list = new AdView(context);
			// Results up to 5 choose MEDIUM_RECTANGLE and larger ones BANNER.
			int iType = Nsdev_stdCommon.NSDNumeric.IntRandom(0, 10);
			if(iType <= 5){
				adView_list.setAdSize(AdSize.MEDIUM_RECTANGLE);
			}else{
				adView_list.setAdSize(AdSize.BANNER);
			}
			adView_list.setAdUnitId(getAdsId(context));

			AdRequest adRequest = new AdRequest.Builder().build();
			// One AdView is created and loaded here, then reused for every bind of the ad row.
			adView_list.loadAd(adRequest);
			
			selectInfo = new PgCommonMenu.SelectInfo() {
				@Override
				public void onSetSettingInfo(nsdev_SettingList.NSDEV_SETTING_INFO settingInfo) {
					nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info = new nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO();
					// ViewType 1 differs from the 0 that setMenu_Option gives its single option
					// row.
					view_info.ViewType = 1;
					view_info.layoutId = R.layout.banner_ad_container;
					
					// This runs after setMenu_Option has added its rows; with one row,
					// IntRandom(0, 0) puts the ad row at position 0, before the gong row.
					int view_start_index = Nsdev_stdCommon.NSDNumeric.IntRandom(0, settingInfo.viewInfoArrayList.size() - 1);
					settingInfo.viewInfoArrayList.add(view_start_index, view_info);
					view_info.listInfo = new nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO.SettingListInfo(){
						@Override
						public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, View v) {
							return new AdViewHolder(v);
						}
						@Override
						public void onBindViewHolder_before(RecyclerView.ViewHolder viewHolder,
								int position,
								nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info) {
							
						}
						@Override
						public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
														nsdev_SettingList.NSDEV_ADAPTER_INFO adapter_info) {
							AdViewHolder adV = (AdViewHolder)viewHolder;
							ViewGroup parent = (ViewGroup)adV.itemView;
					        // The container is emptied and the AdView detached from any earlier
					        // parent, because an Android View can have only one parent and addView
					        // would throw if it were still attached elsewhere.
					        if (parent.getChildCount() > 0) {
					        	parent.removeAllViews();
					        }
							if (adView_list.getParent() != null) {
								((ViewGroup) adView_list.getParent()).removeView(adView_list);
							}
							parent.addView(adView_list);

						}
						@Override
						public void onMenuCancelClick(nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info) {
						}
						@Override
						public void onMenuDialogClick(nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info,
								Object selectRangeInfo) {
						}
					};
				}
			};
		}
		return selectInfo;
	}
	/**
	 * A plain holder whose item view is the container that receives the AdView.
	 */
	public static class AdViewHolder extends RecyclerView.ViewHolder {
		AdViewHolder(View view) {
			super(view);
		}
	}
}
