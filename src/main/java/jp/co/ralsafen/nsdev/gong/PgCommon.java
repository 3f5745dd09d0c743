/*
 * Static helpers that the app's screens share. A single PgInfo holds gong style, volume and pitch,
 * and load_preferences and save_preferences copy those three values to and from prefShared.
 * prefShared must be assigned before either of them runs. getGongId maps a style to an array of 13
 * raw sound resource ids, and getSoundPool builds a SoundPool with whichever constructor the
 * device's API level supports. The remaining helpers fill an nsdev_AdCommon.NSDEV_STD_INFO with
 * startup-dialog colours, a button callback, menu ids and help submenus, and PushImageViewButton
 * swaps its image when pressed.
 */
package jp.co.ralsafen.nsdev.gong;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewFragmentStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.Nsdev_stdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;

//**********************************************************************
/// <summary>
/// 共通関数クラス
/// </summary>
//**********************************************************************
public class PgCommon {
	/**
	 * One shared instance that every caller reads and writes through PgCommon; load_preferences
	 * overwrites its style, volume and pitch, and save_preferences stores exactly those three
	 * fields.
	 */
	public static PgInfoC PgInfo = new PgInfoC();///< プログラム間の共通情報クラス
	
	/**
	 * Must be assigned before load_preferences or save_preferences is called, because both
	 * dereference it directly.
	 */
	public static SharedPreferences prefShared;///< 設定ファイル
	
	//**********************************************************************
	/// <summary>
	/// 音源ID取得
	/// </summary>
	/// <param name="iGongStyle">音源タイプ</param>
	//**********************************************************************
	static int[] getGongId(int iGongStyle) {
		int[] aIntGongId;

		// style_1 selects the gong2_* set and style_2 selects the gong1_* set; both arrays hold 13
		// ids in order 1 to 13, so callers index 0 to 12 either way. Any other style returns null,
		// so callers must check the result before loading sounds.
		switch (iGongStyle) {
		case PgCommonConstants.GongStyle.style_1:
			aIntGongId = new int[]{
					R.raw.gong2_1,R.raw.gong2_2,R.raw.gong2_3,R.raw.gong2_4,
					R.raw.gong2_5,R.raw.gong2_6,R.raw.gong2_7,R.raw.gong2_8,
					R.raw.gong2_9,R.raw.gong2_10,R.raw.gong2_11,R.raw.gong2_12,R.raw.gong2_13
			};
			break;
		case PgCommonConstants.GongStyle.style_2:
			aIntGongId = new int[]{
					R.raw.gong1_1,R.raw.gong1_2,R.raw.gong1_3,R.raw.gong1_4,
					R.raw.gong1_5,R.raw.gong1_6,R.raw.gong1_7,R.raw.gong1_8,
					R.raw.gong1_9,R.raw.gong1_10,R.raw.gong1_11,R.raw.gong1_12,R.raw.gong1_13
			};
			break;
		default:
			aIntGongId = null;
			break;
		}
		return aIntGongId;

	}
	
	//**********************************************************************
	/// <summary>
	/// 設定情報の取得
	/// </summary>
	//**********************************************************************
	static void load_preferences(AudioManager audio){
		// Each key falls back to the value already in PgInfo when it is absent, so on first run
		// the PgInfoC defaults stay in place (style 0, pitch 5).
		PgInfo.iGongStyle = prefShared.getInt("iGongStyle", PgInfo.iGongStyle);
		// Only volume falls back to the device's current music-stream volume instead of a stored
		// field, because int_volume has no initializer in PgInfoC.
		PgInfo.int_volume = prefShared.getInt("int_volume", audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		PgInfo.int_pitch = prefShared.getInt("int_pitch", PgInfo.int_pitch);
	}
	
	//**********************************************************************
	/// <summary>
	/// 設定情報のセーブ
	/// </summary>
	//**********************************************************************
	static void save_preferences(){
    	SharedPreferences.Editor editor = prefShared.edit();
    	editor.putInt("iGongStyle", PgInfo.iGongStyle);
    	editor.putInt("int_volume", PgInfo.int_volume);
    	editor.putInt("int_pitch", PgInfo.int_pitch);
        // commit() writes synchronously, unlike apply(), so the three keys are stored before this
        // method returns unless the write fails.
        editor.commit(); 
	}
	

	//**********************************************************************
	/// <summary>
	/// NSDEV SoundPool取得
	/// </summary>
	/// <param name="max_streams">同時に鳴らす数</param>
	/// <param name="iType">公開パラメータ</param>
	/// <returns>NSDEV SoundPool</returns>
	//**********************************************************************
	public static SoundPool getSoundPool(int max_streams,int iType){
		// iType is passed straight to AudioAttributes.Builder.setContentType on newer devices, so
		// it should be one of the AudioAttributes.CONTENT_TYPE_* values; usage is fixed to media.
		SoundPool soundPool;
		// SoundPool.Builder and AudioAttributes arrived in API 21, so older devices take the
		// stream-type constructor below instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 5.0 以上
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_MEDIA)
					.setContentType(iType)
					.build();

			soundPool = new SoundPool.Builder()
					.setAudioAttributes(audioAttributes)
					.setMaxStreams(max_streams)
					.build();
        } else {
			soundPool = getNewSoundPool_BeforeAPI21(max_streams);
        }
		return soundPool;
	}


	//**********************************************************************
	/// <summary>
	/// SoundPool取得（5.0 未満）
	/// </summary>
	/// <param name="max_streams">同時に鳴らす数</param>
	//**********************************************************************
	private static SoundPool getNewSoundPool_BeforeAPI21(int max_streams){
		// Sounds play on the music stream, the same stream whose volume load_preferences uses as
		// its default; the last argument is srcQuality, which the platform ignores.
		return new SoundPool(max_streams, AudioManager.STREAM_MUSIC, 0);
	}

	
	//*******************************************************************
	/// <summary>
	/// 広告の項目セット
	/// </summary>
	/// <param name="context">コンテキスト</param>
	/// <param name="activity">NsdevAdViewActivityクラス</param>
	//*******************************************************************
	static void setAdMessage(Activity activity, Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, NSDEV_adViewStdActivity adViewStdActivity) {

		// ★ 必須 ★
		adViewStdActivity.setStartupMsgPositiveRight(true);
		
		// ラップアップの項目セット
		setAdMessage_setInfo(activity, context, nsdev_std_info);
	}


	//*******************************************************************
	/// <summary>
	/// 広告の項目セット
	/// </summary>
	/// <param name="context">コンテキスト</param>
	/// <param name="activity">NsdevAdViewActivityクラス</param>
	//*******************************************************************
	static void setAdMessage(Activity activity, Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, NSDEV_adViewFragmentStdActivity nsdevAdViewFragmentActivity) {

		// ★ 必須 ★
		nsdevAdViewFragmentActivity.setStartupMsgPositiveRight(true);

		// ラップアップの項目セット
		setAdMessage_setInfo(activity, context, nsdev_std_info);
	}


	//*******************************************************************
	/// <summary>
	/// 広告の項目セット
	/// </summary>
	/// <param name="context">コンテキスト</param>
	/// <param name="activity">NsdevAdViewActivityクラス</param>
	//*******************************************************************
	static void setAdMessage_setInfo(Activity activity, Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info) {

		// 広告ダイヤログ
		nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo;
		// One local is reused for four dialog parts in turn: the title (gray background), the
		// message (black), the checkbox frame (white, no text colour) and the checkbox (black, no
		// frame size). Each assignment changes objects held inside nsdev_std_info, so the method
		// returns nothing.
		startupMessageDispInfo = nsdev_std_info.startupMessageInfo.startupMessageDispInfo_Title;					// タイトル
		startupMessageDispInfo.bSetBackColor = true;
		startupMessageDispInfo.iBackColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.gray);
		startupMessageDispInfo.bSetTextColor = true;
		startupMessageDispInfo.iTextColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);
		// convertDpToPx turns 1 dp into pixels for this device's density, so the frame keeps the
		// same visual width across screens.
		startupMessageDispInfo.iFrameSize = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 1);
		startupMessageDispInfo = nsdev_std_info.startupMessageInfo.startupMessageDispInfo_Message;				// メッセージ
		startupMessageDispInfo.bSetBackColor = true;
		startupMessageDispInfo.iBackColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.black);
		startupMessageDispInfo.bSetTextColor = true;
		startupMessageDispInfo.iTextColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);
		startupMessageDispInfo.iFrameSize = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 1);
		startupMessageDispInfo = nsdev_std_info.startupMessageInfo.startupMessageDispInfo_CheckboxFrame;			// チェックフレーム
		startupMessageDispInfo.bSetBackColor = true;
		startupMessageDispInfo.iBackColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);
		startupMessageDispInfo.iFrameSize = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 1);
		startupMessageDispInfo = nsdev_std_info.startupMessageInfo.startupMessageDispInfo_Checkbox;				// チェックボックス
		startupMessageDispInfo.bSetBackColor = true;
		startupMessageDispInfo.iBackColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.black);
		startupMessageDispInfo.bSetTextColor = true;
		startupMessageDispInfo.iTextColor = Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);
		// 右ボタン（Ad解除）
		nsdev_std_info.startupMessageInfo.button[nsdev_std_info.startupMessageInfo.button_PositiveNo].Interface_State = new nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO.Interface_State() {
			// クリックボタン処理
			@Override
			public void click(nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO obj) {
				// Tapping the right (positive) button opens the ad-hiding flow in PgCommonMenu;
				// the anonymous class captures activity and context, so it keeps them referenced
				// for as long as the callback is held.
				PgCommonMenu.show_AdHidden(activity, context);
			}
		};
		// 中央ボタン（非表示）
		nsdev_std_info.startupMessageInfo.button[nsdev_std_info.startupMessageInfo.button_NeutralNo].bVisibled = false;
	}


	/**
	 * Style values passed as nsdev_menu_style to setMenuId and setHelpMenu; both Ret styles
	 * produce a return item, but they select different help submenu files.
	 */
	static class NSDevMenuIDInfo {
		static final int Style_Main_End = 0;			///< メイン
		static final int Style_Main_Ret = 1;	///< メイン、戻る
		static final int Style_Sub_Ret = 2;			///< サブ
	}
	
	//**********************************************************************
	/// <summary>
	/// メニュー項目ID設定
	/// </summary>
	/// <param name="nsdev_menu_style">
	/// メニュースタイル（NSDevMenuIDInfo）
	///	</param>
	/// <remarks>
	/// NSDEV_STD_INFO 事前設定用
	/// </remarks>
	//**********************************************************************
	public static void setMenuId(nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, int nsdev_menu_style){
		
		// メニュー項目ID
		nsdev_std_info._menu_help_ID = R.id.menu_help;				// ヘルプ
		nsdev_std_info._menu_all_apps_ID = R.id.menu_all_apps;		// 全てのアプリ
		nsdev_std_info._menu_friends_ID = R.id.menu_friends;		// 友達
		nsdev_std_info._menu_update_ID = R.id.menu_update;			// アップデート
		nsdev_std_info._menu_review_ID = R.id.menu_review;			// レビュー
		nsdev_std_info._menu_PrivacyPolicy_ID = R.id.menu_privacy_policy;	// プライバシーポリシー
		nsdev_std_info._menu_verinfo_ID = R.id.menu_verinfo;				// バージョン情報
		// Every style gets the common ids set above and differs only in the end or return id; an
		// unknown style leaves both of those untouched.
		switch (nsdev_menu_style){			
		case NSDevMenuIDInfo.Style_Main_End:		// メイン
			nsdev_std_info._menu_end_ID = R.id.menu_end;											// 終了
			break;
		case NSDevMenuIDInfo.Style_Main_Ret:		// メイン、戻る
			nsdev_std_info._menu_ret_ID = R.id.menu_ret;											// 戻る
			break;
		case NSDevMenuIDInfo.Style_Sub_Ret:
			nsdev_std_info._menu_ret_ID = R.id.menu_ret;											// 戻る
			break;
		default:
			break;
		}
	}
	
	
	//**********************************************************************
	/// <summary>
	/// ヘルプメニュー設定
	/// </summary>
	/// <param name="nsdev_menu_style">
	/// メニュースタイル（NSDevMenuIDInfo）
	///	</param>
	/// <remarks>
	/// onCreate に記述
	/// </remarks>
	//**********************************************************************
	public static void setHelpMenu(nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, int nsdev_menu_style){
		nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO equal_menu_info = new nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO();
		
		// Both main styles share the main help menu file and Style_Sub_Ret uses the sub file; an
		// unknown style leaves _menuXmlFile_ID unset, and the inflate loop skips entries whose id
		// is 0.
		switch (nsdev_menu_style){
		case NSDevMenuIDInfo.Style_Main_End:	// メイン
		case NSDevMenuIDInfo.Style_Main_Ret:	// メイン、戻る
					equal_menu_info._menuXmlFile_ID = R.menu.equalmenu_help_main_menulist;		// メニューファイルのresourceID
				break;
		case NSDevMenuIDInfo.Style_Sub_Ret:		// サブ
					equal_menu_info._menuXmlFile_ID = R.menu.equalmenu_help_sub_menulist;		// メニューファイルのresourceID
				break;
		}
		equal_menu_info._menuItem_ID = R.id.menu_main_help;									// メニューのresourceID
		
		// Entries are appended, never replaced, so calling this twice with the same info adds a
		// duplicate and the help submenu is inflated twice.
		nsdev_std_info.equalMenuIfnoArrayList.add(equal_menu_info);
	}
	
	
	//**********************************************************************
	/// <summary>
	/// ヘルプメニュー設定（onCreateContextMenu の最後）
	/// </summary>
	/// <param name="menuInflater">MenuInflater</param>
	/// <returns>
	/// なし
	///	</returns>
	/// <remarks>
	/// onCreateContextMenu の最後
	/// </remarks>
	//**********************************************************************
	public static void setHelpMenu_onCreateContextMenu_After(MenuInflater menuInflater, ContextMenu menu, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info){
		
		// Returns at once unless _bSkipContextMenu is true, so help submenus are filled only when
		// that flag is set.
		if (!nsdev_std_info._bSkipContextMenu) return;						// スキップ指定時のみ処理する
		
		int size = nsdev_std_info.equalMenuIfnoArrayList.size();
		for (int nCnt=0; nCnt<size; nCnt++){
			nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO nsdev_equal_menu_info = nsdev_std_info.equalMenuIfnoArrayList.get(nCnt);
			// Entries whose item id or menu-file id is 0, or whose item is missing from this menu,
			// are skipped rather than failing; each remaining menu file is inflated into its
			// item's submenu.
			if (nsdev_equal_menu_info._menuItem_ID == 0) continue;
			if (nsdev_equal_menu_info._menuXmlFile_ID == 0) continue;
			MenuItem menuItem = menu.findItem(nsdev_equal_menu_info._menuItem_ID);
			if (menuItem == null) continue;
			menuInflater.inflate(nsdev_equal_menu_info._menuXmlFile_ID, menuItem.getSubMenu());
		}
	}


	//**********************************************************************
	/// <summary>
	/// ヘルプメニュー　Google検索ビデオリンク追加
	/// </summary>
	/// <returns>
	/// なし
	///	</returns>
	//**********************************************************************
	public static void setHelpMenu_ExplanatoryVideoLink(Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info){
		
		nsdev_AdCommon.NSDEV_GOOGLE_SITE google_site = new nsdev_AdCommon.NSDEV_GOOGLE_SITE();

		google_site._iSiteStyle = 3;
		google_site._menu_ID = R.id.menu_video_explanatory;		// ＜メニューID＞

		//--- リソースからリンク先名とURLを変更
		google_site._google_site_AddUrl = context.getString(R.string.Help_Movie);			// ＜検索語句＞リソースのURL

		// The search phrase comes from the Help_Movie string resource, so it follows the device's
		// locale; the entry is appended, so repeated calls add duplicates.
		nsdev_std_info.googleSiteArrayList.add(google_site);
	}

	

	/**
	 * Short form that logs only the tag and the number.
	 */
	public static void setLog(String strTag, int nNo){
		setLog(strTag, nNo, null, null);
	}
	
	public static void setLog(String strTag, int nNo, String[] strArgName, Object[] objArgValue){
		// Nothing is logged unless BuildConfig.bDEBUG is true. Output uses the "Test" tag; for
		// example, setLog("Play", 3, {"vol"}, {7}) logs "Play 3 vol:7". Names are indexed by the
		// value loop, so strArgName needs at least as many entries as objArgValue.
		if (BuildConfig.bDEBUG){
			String strLog = strTag + " " + String.valueOf(nNo);
			if (objArgValue != null){
				for(int nCnt=0;nCnt<objArgValue.length;nCnt++){
					strLog += (" " + strArgName[nCnt] + ":" + String.valueOf(objArgValue[nCnt]));
				}
			}
			Log.i("Test", strLog);
		}
	}


	/**
	 * ImageView that shows one drawable id while pressed and another when released; an id left at
	 * 0 keeps whatever image is currently showing.
	 */
	public static class PushImageViewButton extends ImageView{

		private View view_Push = null;							///< ボタン（８への　タッチ不可を対応
		private int _PressedImageId = 0;						///< 押した時イメージID
		private int _NormalImageId = 0;							///< 通常イメージID

		public PushImageViewButton(Context context) {
			super(context);
		}


		public PushImageViewButton(Context context, AttributeSet attrs) {
			super(context, attrs);
		}


		public PushImageViewButton(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}


		public PushImageViewButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
			super(context, attrs, defStyleAttr, defStyleRes);
		}

		@Override
		public void setPressed(boolean pressed) {
			// The image is swapped before super.setPressed runs, and each side is skipped while
			// its id is still 0, so a button with no ids set behaves like a plain ImageView.
			if (pressed){				// 押した時
				if (_PressedImageId != 0){
					setImageResource(_PressedImageId);
				}
			}else{						// 離した時
				if (_NormalImageId != 0){
					setImageResource(_NormalImageId);
				}
			}
			super.setPressed(pressed);
		}


		public void PushView(View view){
			view_Push = view;
		}


		/**
		 * Only stores the released image; it is not shown until the next setPressed(false), so set
		 * the initial image separately.
		 */
		public void setImageId(int imageId){
			_NormalImageId = imageId;
		}


		public void setPressedImageId(int imageId){
			_PressedImageId = imageId;
		}
	}


	//*******************************************************************
	/// <summary>
	/// プログラム間の共通情報クラス
	/// </summary>
	//*******************************************************************
	public static class PgInfoC{
		public int int_auto_sound_flag = 0;					///< 0:stop 1:start
		public long mStartTime_calc = 0;					///< 計測用開始時間
		public long long_check_tempo = 0;					///< テンポ計測用変数

		int iGongStyle = 0;									///< 音源選択

		/**
		 * Has no default here; load_preferences fills it from storage or from the current
		 * music-stream volume.
		 */
		int int_volume;										///< ＊＊＊ 画面持たない為分離管理 ＊＊＊
		/**
		 * 5 is used whenever no saved pitch exists.
		 */
		int int_pitch = 5;									///< ＊＊＊ 画面持たない為分離管理 ＊＊＊
		/**
		 * Static, so one value is shared by every PgInfoC instance, unlike the instance fields
		 * above.
		 */
		public static int int_screen_orientation = PgCommonConstants.SCREEN_ORIENTATION_STYLE.style_portrait;			//< 画面方向の初期値
	}
}
