/*
 * Configures a screen's ad-view base activity from a single argAdInfo bundle. setAdInfo routes on
 * iAdActivityStyle, which the chosen constructor fixes, to either the plain Activity path or the
 * FragmentActivity path. Both paths run the same sequence: banner view and container, main-screen
 * initialisation or interstitial enabling, container layout params, debug or release ids, then
 * rewarded-video settings. Within that sequence, isLandscape and getAdSize choose between a medium
 * rectangle, BANNER, or the library's default size. Callers set argAdInfo fields after
 * constructing it and before calling setAdInfo.
 */
package jp.co.ralsafen.nsdev.gong;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewFragmentStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.Nsdev_stdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;

//*******************************************************************
/// <summary>
/// 広告共通クラス
/// </summary>
//*******************************************************************
public class PgCommonAd {

	/**
	 * Each constructor sets activity, context and exactly one of the two library activity
	 * references; the other stays null, which is why setAdInfo must route by iAdActivityStyle.
	 * Every other field keeps its default unless the caller changes it before setAdInfo.
	 */
	public static class argAdInfo {
		// -------------－－－ 
		Activity activity;						///< Activity
		Context context;						///< Context

		NSDEV_adViewFragmentStdActivity nsdevAdViewFragmentStdActivity;	///< NSDEV_adViewFragmentStdActivity クラス
		NSDEV_adViewStdActivity nsdevAdViewStdActivity;			///< NSDEV_adViewStdActivity クラス

		int iAdActivityStyle;									///< 元のActivityスタイル（NSDevAdActivityStyle）

		// admob
		boolean bDEBUG = false;						///< true = デバッグ
		/**
		 * Read only when bDEBUG is true: the release ids are then used while debug mode stays on,
		 * and the test device is registered if sTestDeviceId is set.
		 */
		boolean bDEBUG_releaseId = false;			///< true = リリースID
		/**
		 * true initialises the library as the main screen; false enables interstitials instead,
		 * and the id setters then also register an interstitial id.
		 */
		boolean bMain = true;						///< true = メイン
		/**
		 * 0 means no container: the Activity path then skips banner style, layout params and
		 * container id entirely, while the FragmentActivity path always passes this value, 0
		 * included.
		 */
		int iLinearLayoutID = 0;					///< 広告用リニアレイアウト
		boolean bMEDIUM_RECTANGLE = false;			///< 広告ライン設定 true= MEDIUM_RECTANGLE
        /**
         * isLandscape can return true only when this is set, and a true result forces
         * MEDIUM_RECTANGLE.
         */
        boolean bLandscape_MEDIUM_RECTANGLE = false;	///< true:横向きの場合 MEDIUM_RECTANGLE とする
		/**
		 * Makes getAdSize return AdSize.BANNER, which is passed with the banner id only when no
		 * medium rectangle was chosen.
		 */
		boolean bHorizontalRatio = false;			///< true = AdSize.BANNER を指定
		float fHorizontalRatio = 1f;				///< 横幅の比率
		int iVideorewardTimer_millisec = PgCommonConstants.videoreward.timer_millisec;		///< 動画リワードのタイマー値（ミリ秒）
		int iAdHiddenStyleNo = PgCommonConstants.adInfo.hidden_style;					///< チェックボックス表示スタイル [1]デフォルト [2]チェックボックスを表示してみる [3]広告非表示時間を変更
		int iCheckBox_style_id = 0;					///< iAdHiddenStyleNoが２の時のチェックボックスイメージ [0]デフォルト
		int iHiddenCheckStyle = 1;					///< [1]デフォルト ＝既存のチェック方法、[2]メニュークリック方法
		String sTestDeviceId = null;				///< テストデバイスID(null)

		public static class NSDevAdActivityStyle {
			public static final int Style_Activity = 0;					///< Activity
			public static final int Style_FragmentActivity = 1;			///< FragmentActivity
		}

		// LinearLayout.LayoutParams
		public int iLLViewLPStyle = 0;
						// 0：Lp固定 new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)"
						// 1：外部指定によるLayoutParams の設定
		public int iLLViewLPWidth = LinearLayout.LayoutParams.FILL_PARENT;
		/**
		 * Copied into the library, together with iLLViewLPStyle, only when iLLViewLPStyle is
		 * nonzero; with 0 nothing is passed and the library keeps its own params.
		 */
		public int iLLViewLPHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

		/**
		 * Use this constructor for a screen built on NSDEV_adViewFragmentStdActivity;
		 * nsdevAdViewStdActivity stays null.
		 */
		public argAdInfo(Activity activity, Context context, NSDEV_adViewFragmentStdActivity nsdevAdViewFragmentStdActivity) {
			this.activity = activity;
			this.context = context;
			this.nsdevAdViewFragmentStdActivity = nsdevAdViewFragmentStdActivity;

			this.iAdActivityStyle = NSDevAdActivityStyle.Style_FragmentActivity;
		}

		/**
		 * Use this constructor for a screen built on NSDEV_adViewStdActivity;
		 * nsdevAdViewFragmentStdActivity stays null.
		 */
		public argAdInfo(Activity activity, Context context,  NSDEV_adViewStdActivity nsdevAdViewStdActivity) {
			this.activity = activity;
			this.context = context;
			this.nsdevAdViewStdActivity = nsdevAdViewStdActivity;

			this.iAdActivityStyle = NSDevAdActivityStyle.Style_Activity;
		}
	}


	//*******************************************************************
	/// <summary>
	/// 広告情報設定
	/// </summary>
	/// <param name="argAdInfo">
	/// 広告情報
	/// </param>
	/// <remarks>
	/// ・onCreate
	/// ・MainActivity
	/// </remarks>
	//*******************************************************************
	void setAdInfo(argAdInfo makeAdInfo_IF) {

		// A style that matches neither case configures nothing.
		switch (makeAdInfo_IF.iAdActivityStyle) {
			case argAdInfo.NSDevAdActivityStyle.Style_Activity:		// NsdevAdViewActivity
				setAdInfo_Activity(makeAdInfo_IF);
				break;
			case argAdInfo.NSDevAdActivityStyle.Style_FragmentActivity:		// NsdevAdViewFragmentActivity
				setAdInfo_FragmentActivity(makeAdInfo_IF);
				break;
		}
	}


	//*******************************************************************
	/// <summary>
	/// 広告情報設定（Activity）
	/// </summary>
	/// <param name="argAdInfo">
	/// 広告情報
	/// </param>
	/// <remarks>
	/// ・onCreate
	/// ・MainActivity
	/// 本広告制御用変数セット
	/// </remarks>
	//*******************************************************************
	void setAdInfo_Activity(argAdInfo makeAdInfo_IF) {
		// Computed once, before any id is chosen, so whichever id setter runs sees the same
		// orientation.
		boolean landscape = isLandscape(makeAdInfo_IF);

		if (makeAdInfo_IF.iLinearLayoutID != 0) {				// 指定あり
			// Banner style 1, optional layout params and the container id are set together, and
			// only when a container id was given.
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerViewStyle(1);					// 広告表示スタイル（※必須）

			// LinearLayout.LayoutParams
			if (makeAdInfo_IF.iLLViewLPStyle != 0) {
				nsdev_AdCommon.NSDev_LinearLayoutLayoutParams_Info nsdev_ll_Info = new nsdev_AdCommon.NSDev_LinearLayoutLayoutParams_Info();
				nsdev_ll_Info.iLLViewLPStyle = makeAdInfo_IF.iLLViewLPStyle;
				nsdev_ll_Info.iLLViewLPWidth = makeAdInfo_IF.iLLViewLPWidth;
				nsdev_ll_Info.iLLViewLPHeight = makeAdInfo_IF.iLLViewLPHeight;
				makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerViewLayoutParams(nsdev_ll_Info);
			}

			// 指定あり
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdLinearLayoutID(makeAdInfo_IF.iLinearLayoutID);		// 広告を表示するLinearLayout
		}

		// A main screen initialises the library; a sub screen turns on interstitials and sets the
		// InterstitialAd value to 2 through _setAdMaxValue.
		if (makeAdInfo_IF.bMain) {
			makeAdInfo_IF.nsdevAdViewStdActivity.InitAd(true);									// ＊＊＊　メインプログラム指定（★☆必須☆★）＊＊＊
			makeAdInfo_IF.nsdevAdViewStdActivity.setMainActivity(true);									// ＊＊＊　メインプログラム指定（★☆必須☆★）＊＊＊
		} else {
			makeAdInfo_IF.nsdevAdViewStdActivity.bInterstitialAd(true);									// 補間アド使用する

			// 表示切替の表示間隔値変更
			makeAdInfo_IF.nsdevAdViewStdActivity._setAdMaxValue(nsdev_AdCommon.NSDEV_AD_STYLE.InterstitialAd, 2);	// 表示切替の表示範囲値変更
		}

		// null unless bHorizontalRatio is true; the id setters pass adSize only in their
		// bHorizontalRatio branch, so a null size never reaches the library.
		AdSize adSize = getAdSize(makeAdInfo_IF);


		// The container's params are always WRAP_CONTENT in both directions, separate from
		// iLLViewLPWidth and iLLViewLPHeight, which apply to the banner view.
		LinearLayout.LayoutParams adBannerAdLinearLayoutLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdLinearLayoutLayoutParams(adBannerAdLinearLayoutLayoutParams);

		// Three outcomes: bDEBUG false uses release ids; bDEBUG with bDEBUG_releaseId turns on
		// debug mode but uses release ids plus the optional test device; bDEBUG alone uses debug
		// ids.
		if (makeAdInfo_IF.bDEBUG) {
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdDebug(true);									// ＊＊＊　テスト表示指定（★☆必須 注意☆★）＊＊＊
			if (makeAdInfo_IF.bDEBUG_releaseId){
				setAdInfo_Activity_setReleaseID(landscape, adSize, makeAdInfo_IF);

				// リリースモードでテストを行なう場合、テストデバイスを追加
				if (!Nsdev_stdCommon.NSDStr.isNull(makeAdInfo_IF.sTestDeviceId)) {
					// The same test device id goes to both _addInitTestDeviceAd and
					// _addTestDeviceAd.
					makeAdInfo_IF.nsdevAdViewStdActivity._setReleaseTestDevice(true);			// リリースモードでテストデバイス指定
					makeAdInfo_IF.nsdevAdViewStdActivity._addInitTestDeviceAd(makeAdInfo_IF.sTestDeviceId);
					makeAdInfo_IF.nsdevAdViewStdActivity._addTestDeviceAd(makeAdInfo_IF.sTestDeviceId);
				}
			}else {
				setAdInfo_Activity_setDEBUGID(landscape, adSize, makeAdInfo_IF);
			}
		}else{
			setAdInfo_Activity_setReleaseID(landscape, adSize, makeAdInfo_IF);
		}

		//リワード情報セット
		nsdev_AdCommon.NSDEV_VIDEOREWARD_INFO videorewadInfo = makeAdInfo_IF.nsdevAdViewStdActivity.getVideorewadInfo();
		// The library's rewarded-video info is fetched, four fields are overwritten, and it is set
		// back. The id list is read through activity, so activity must be non-null even when a
		// separate context was passed.
		videorewadInfo.timer_millisec = makeAdInfo_IF.iVideorewardTimer_millisec;
		videorewadInfo.iAdHiddenStyleNo = makeAdInfo_IF.iAdHiddenStyleNo;
		videorewadInfo.iCheckBox_style_id = makeAdInfo_IF.iCheckBox_style_id;
		videorewadInfo.sAdHidden_admob_id_rw_list = makeAdInfo_IF.activity.getResources().getStringArray(R.array.adhidden_admob_id_rw_list);
		makeAdInfo_IF.nsdevAdViewStdActivity.setVideorewadInfo(videorewadInfo);
	}


	//*************************************
	/// <summary>
	/// ＡＤ情報設定
	///		デバッグＩＤ設定
	/// </summary>
	/// <param name="landscape">
	/// 垂直＝ false 水平＝ true
	/// </param>
	/// <param name="adSize">
	/// ＡＤＳｉｚｅ
	/// </param>
	/// <param name="makeAdInfo_IF">
	/// ＡＤ制御情報
	/// </param>
	//*************************************
	void setAdInfo_Activity_setDEBUGID(boolean landscape, AdSize adSize, argAdInfo makeAdInfo_IF) {

		// Debug ids: admob_debug for the app and admob_id_debug for the banner. Landscape or
		// bMEDIUM_RECTANGLE gives MEDIUM_RECTANGLE; otherwise bHorizontalRatio gives BANNER, and
		// the library's default is used when neither applies. For example, portrait with
		// bMEDIUM_RECTANGLE false and bHorizontalRatio true registers admob_id_debug with BANNER.
		makeAdInfo_IF.nsdevAdViewStdActivity.setAdadmobID(R.string.admob_debug);				// ＊＊＊　デバック用　ＩＤ　＊＊＊（★注意☆）
		//
		// MEDIUM_RECTANGLE と　垂直のＡＤ広告　使い分け
		//
		if (landscape || makeAdInfo_IF.bMEDIUM_RECTANGLE) {					//	 水平＋　指定による　MEDIUM_RECTANGLE
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdID(R.string.admob_id_debug, AdSize.MEDIUM_RECTANGLE);	// 広告ＩＤセット
		} else {
			if (makeAdInfo_IF.bHorizontalRatio) {
				makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdID(R.string.admob_id_debug, adSize);
			} else {
				makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdID(R.string.admob_id_debug);		// 広告ＩＤセット
			}
		}
		// The interstitial id is registered only for sub screens, matching the
		// bInterstitialAd(true) call made earlier for them.
		if (!makeAdInfo_IF.bMain) {
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdInterstitialAdID(R.string.admob_id_is_debug, true/*タイマー*/, true/*成功したらタイマーはリセット*/);	// 補間広告ＩＤセット
		}
	}


	//*************************************
	/// <summary>
	/// ＡＤリリース情報設定
	///		リリースＩＤ設定
	/// </summary>
	/// <param name="landscape">
	/// 垂直＝ false 水平＝ true
	/// </param>
	/// <param name="adSize">
	/// ＡＤＳｉｚｅ
	/// </param>
	/// <param name="makeAdInfo_IF">
	/// ＡＤリリース制御情報
	/// </param>
	//*************************************
	void setAdInfo_Activity_setReleaseID(boolean landscape, AdSize adSize, argAdInfo makeAdInfo_IF) {

		// Same size decision as the debug setter but with the admob, admob_id and admob_id_is
		// resources; keep the two setters in step when changing the size rules.
		makeAdInfo_IF.nsdevAdViewStdActivity.setAdadmobID(R.string.admob);				// ＊＊＊　リリース用　ＩＤ（本番）＊＊＊（★注意☆）
		//
		// MEDIUM_RECTANGLE と　垂直のＡＤ広告　使い分け
		//
		if (landscape || makeAdInfo_IF.bMEDIUM_RECTANGLE) {					//	 水平＋　指定による　MEDIUM_RECTANGLE
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdID(R.string.admob_id, AdSize.MEDIUM_RECTANGLE);	// 広告ＩＤセット
		} else {
			if (makeAdInfo_IF.bHorizontalRatio) {
				makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdID(R.string.admob_id, adSize);
			} else {
				makeAdInfo_IF.nsdevAdViewStdActivity.setAdBannerAdID(R.string.admob_id);		// 広告ＩＤセット
			}
		}
		if (!makeAdInfo_IF.bMain){
			makeAdInfo_IF.nsdevAdViewStdActivity.setAdInterstitialAdID(R.string.admob_id_is, true/*タイマー*/, true/*成功したらタイマーはリセット*/);	// 補間広告ＩＤセット
		}
	}


	//**********************************************************************
	/// <summary>
	/// 広告情報設定（FragmentActivity）
	/// </summary>
	/// <param name="argAdInfo">
	/// 広告情報
	/// </param>
	/// <remarks>
	/// ・onCreate
	/// ・MainActivity
	/// 本広告制御用変数セット
	/// </remarks>
	//**********************************************************************
	void setAdInfo_FragmentActivity(argAdInfo makeAdInfo_IF) {
		// Mirrors setAdInfo_Activity step for step except for the container guard described below.
		boolean landscape = isLandscape(makeAdInfo_IF);

        // Unlike the Activity path, banner style, layout params and container id are set here even
        // when iLinearLayoutID is 0.
        makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerViewStyle(1);					// 広告表示スタイル（※必須）

        // LinearLayout.LayoutParams
        if (makeAdInfo_IF.iLLViewLPStyle != 0) {
            nsdev_AdCommon.NSDev_LinearLayoutLayoutParams_Info nsdev_ll_Info = new nsdev_AdCommon.NSDev_LinearLayoutLayoutParams_Info();
            nsdev_ll_Info.iLLViewLPStyle = makeAdInfo_IF.iLLViewLPStyle;
            nsdev_ll_Info.iLLViewLPWidth = makeAdInfo_IF.iLLViewLPWidth;
            nsdev_ll_Info.iLLViewLPHeight = makeAdInfo_IF.iLLViewLPHeight;
            makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerViewLayoutParams(nsdev_ll_Info);
        }

		makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdLinearLayoutID(makeAdInfo_IF.iLinearLayoutID);		// 広告を表示するLinearLayout
		if (makeAdInfo_IF.bMain) {
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.InitAd(true);											// ＊＊＊　メインプログラム指定（★☆必須☆★）＊＊＊
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setMainActivity(true);									// ＊＊＊　メインプログラム指定（★☆必須☆★）＊＊＊
		} else {
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.bInterstitialAd(true);									// 補間アド使用する

			// 表示切替の表示間隔値変更
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity._setAdMaxValue(nsdev_AdCommon.NSDEV_AD_STYLE.InterstitialAd, 2);	// 表示切替の表示範囲値変更
		}

		AdSize adSize = getAdSize(makeAdInfo_IF);

		LinearLayout.LayoutParams adBannerAdLinearLayoutLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdLinearLayoutLayoutParams(adBannerAdLinearLayoutLayoutParams);

		// Same three outcomes as the Activity path: release ids, debug mode with release ids and
		// optional test device, or debug ids.
		if (makeAdInfo_IF.bDEBUG) {
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdDebug(true);									// ＊＊＊　テスト表示指定（★☆必須 注意☆★）＊＊＊
			if (makeAdInfo_IF.bDEBUG_releaseId) {
				setAdInfo_FragmentActivity_setReleaseID(landscape, adSize, makeAdInfo_IF);

				// リリースモードでテストを行なう場合、テストデバイスを追加
				if (!Nsdev_stdCommon.NSDStr.isNull(makeAdInfo_IF.sTestDeviceId)) {
					makeAdInfo_IF.nsdevAdViewFragmentStdActivity._setReleaseTestDevice(true);			// リリースモードでテストデバイス指定
					makeAdInfo_IF.nsdevAdViewFragmentStdActivity._addInitTestDeviceAd(makeAdInfo_IF.sTestDeviceId);
					makeAdInfo_IF.nsdevAdViewFragmentStdActivity._addTestDeviceAd(makeAdInfo_IF.sTestDeviceId);
				}
			} else {
				setAdInfo_FragmentActivity_setDEBUGID(landscape, adSize, makeAdInfo_IF);
			}
		} else {
			setAdInfo_FragmentActivity_setReleaseID(landscape, adSize, makeAdInfo_IF);
		}

		// リワード情報セット
		nsdev_AdCommon.NSDEV_VIDEOREWARD_INFO videorewadInfo = makeAdInfo_IF.nsdevAdViewFragmentStdActivity.getVideorewadInfo();
		// As in the Activity path, the rewarded-video info is fetched, updated and set back, with
		// the id list read through activity.
		videorewadInfo.timer_millisec = makeAdInfo_IF.iVideorewardTimer_millisec;
		videorewadInfo.iAdHiddenStyleNo = makeAdInfo_IF.iAdHiddenStyleNo;
		videorewadInfo.iCheckBox_style_id = makeAdInfo_IF.iCheckBox_style_id;
		videorewadInfo.sAdHidden_admob_id_rw_list = makeAdInfo_IF.activity.getResources().getStringArray(R.array.adhidden_admob_id_rw_list);
		makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setVideorewadInfo(videorewadInfo);
	}


	//*************************************
	/// <summary>
	/// ＡＤ情報設定
	///		デバッグＩＤ設定
	/// </summary>
	/// <param name="landscape">
	/// 垂直＝ false 水平＝ true
	/// </param>
	/// <param name="adSize">
	/// ＡＤＳｉｚｅ
	/// </param>
	/// <param name="makeAdInfo_IF">
	/// ＡＤ制御情報
	/// </param>
	//*************************************
	void setAdInfo_FragmentActivity_setDEBUGID(boolean landscape, AdSize adSize, argAdInfo makeAdInfo_IF) {

		// Fragment counterpart of the Activity debug setter, with the same resources and the same
		// choice between MEDIUM_RECTANGLE, BANNER and the default size.
		makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdadmobID(R.string.admob_debug);				// ＊＊＊　デバック用　ＩＤ　＊＊＊（★注意☆）
		//
		// MEDIUM_RECTANGLE と　垂直のＡＤ広告　使い分け
		//
		if (landscape || makeAdInfo_IF.bMEDIUM_RECTANGLE) {					//	 水平＋　指定による　MEDIUM_RECTANGLE
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdID(R.string.admob_id_debug, AdSize.MEDIUM_RECTANGLE);	// 広告ＩＤセット
		} else {
			if (makeAdInfo_IF.bHorizontalRatio) {
				makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdID(R.string.admob_id_debug, adSize);
			} else {
				makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdID(R.string.admob_id_debug);		// 広告ＩＤセット
			}
		}
		if (!makeAdInfo_IF.bMain) {
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdInterstitialAdID(R.string.admob_id_is_debug, true/*タイマー*/, true/*成功したらタイマーはリセット*/);	// 補間広告ＩＤセット
		}
	}


	//*************************************
	/// <summary>
	/// ＡＤリリース情報設定
	///		リリースＩＤ設定
	/// </summary>
	/// <param name="landscape">
	/// 垂直＝ false 水平＝ true
	/// </param>
	/// <param name="adSize">
	/// ＡＤＳｉｚｅ
	/// </param>
	/// <param name="makeAdInfo_IF">
	/// ＡＤリリース制御情報
	/// </param>
	//*************************************
	void setAdInfo_FragmentActivity_setReleaseID(boolean landscape, AdSize adSize, argAdInfo makeAdInfo_IF) {

		// Fragment counterpart of the Activity release setter; both must stay in step with the
		// debug version.
		makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdadmobID(R.string.admob);				// ＊＊＊　リリース用　ＩＤ（本番）＊＊＊（★注意☆）
		//
		// MEDIUM_RECTANGLE と　垂直のＡＤ広告　使い分け
		//
		if (landscape || makeAdInfo_IF.bMEDIUM_RECTANGLE) {					//	 水平＋　指定による　MEDIUM_RECTANGLE
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdID(R.string.admob_id, AdSize.MEDIUM_RECTANGLE);	// 広告ＩＤセット
		} else {
			if (makeAdInfo_IF.bHorizontalRatio) {
				makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdID(R.string.admob_id, adSize);
			} else {
				makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdBannerAdID(R.string.admob_id);		// 広告ＩＤセット
			}
		}
		if (!makeAdInfo_IF.bMain){
			makeAdInfo_IF.nsdevAdViewFragmentStdActivity.setAdInterstitialAdID(R.string.admob_id_is, true/*タイマー*/, true/*成功したらタイマーはリセット*/);	// 補間広告ＩＤセット
		}
	}


	//-----------------------------------------------------------------------
	// 共通部品
	//-----------------------------------------------------------------------
	//*************************************
	/// <summary>
	/// 横向き MEDIUM_RECTANGLE 判定
	/// </summary>
	/// <param name="makeAdInfo_IF">
	/// ＡＤ制御情報
	/// </param>
	/// <returns>
	/// bLandscape_MEDIUM_RECTANGLE 指定かつ横向きの場合 true
	/// </returns>
	//*************************************
	boolean isLandscape(argAdInfo makeAdInfo_IF){
		// It is read from the current configuration, so it reflects the orientation at setup time
		// only.
		return makeAdInfo_IF.bLandscape_MEDIUM_RECTANGLE && makeAdInfo_IF.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	//*************************************
	/// <summary>
	/// ＡＤサイズ返却
	/// </summary>
	/// <param name="makeAdInfo_IF">
	/// ＡＤ制御情報
	/// </param>
	/// <returns>
	/// bHorizontalRatio の場合 BANNER、それ以外 null
	/// </returns>
	//*************************************
	AdSize getAdSize(argAdInfo makeAdInfo_IF){
		// With bHorizontalRatio false this stays null, which is safe only because callers pass
		// adSize solely in their bHorizontalRatio branch.
		AdSize adSize = null;
		if (makeAdInfo_IF.bHorizontalRatio) {
			adSize = AdSize.BANNER;
		}
		return adSize;
	}
}
