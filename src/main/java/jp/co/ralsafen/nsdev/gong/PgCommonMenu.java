/*
 * Opens the option settings screen and supplies its content through the shared
 * nsdev_SettingList.argumentList. setMenu_Option fills or reuses the entry at the main-menu index,
 * attaches ads and a state callback, adds the gong style row, lets an optional SelectInfo add
 * rows, then starts the settings activity. On exit the state callback chooses between the
 * interstitial, a hidden-ad message screen and a plain finish. Choosing a gong style writes
 * PgCommon.PgInfo.iGongStyle and saves preferences, and two helpers start the ad-hidden activities
 * with matching extras.
 */
package jp.co.ralsafen.nsdev.gong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.ralsafen.nsdev.nsdevSettingListLibrary.nsdev_SettingList;
import jp.co.ralsafen.nsdev.nsdevSettingListLibrary.nsdev_SettingListRecyclerViewAdapter;
import jp.co.ralsafen.nsdev.nsdevSettingListLibrary.nsdev_SettingList_Activity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.AdmobHiddenActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.AdmobHiddenMsgActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.Nsdev_stdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdView;

public class PgCommonMenu {
	/**
	 * Lets a caller edit the setting info after the built-in rows are added and before the
	 * activity starts; PgCommonAds.getAdsAddInfo uses it to insert an ad row.
	 */
	public interface SelectInfo{
		public void onSetSettingInfo(nsdev_SettingList.NSDEV_SETTING_INFO settingInfo);
	}
	 
	 /** オプションメニューから起動されたActivityのリクエストコード */
    public static class REQUEST_CODE_INFO{
    	/** かなキーボード入力 */
    	public static final int KEYBOARD_REQUEST_CODE = 1;
    	/** オプション画面 */
    	public static final int OPTION_REQUEST_CODE = 2;
    	/**
    	 * count sets the length of DoubleStart_REQUEST_CODE.
    	 */
    	public static final int count = 1;
    }
	
    /** オプションメニューリスト */
    public static class MenuIndex{
    	/** オプションメニューインデックス : Option */
    	public static final int index_mainmenu_option = 0;
    	public static final int count_mainmenu = 1;
    	/** オプションメニュー-オプション画面: ゴング音 */
    	public static final int index_option_gong = 0;
    	/**
    	 * count_option bounds the row loop in setMenu_Option.
    	 */
    	public static final int count_option = 1;
    }
    /**
     * One flag per request code; setMenu_Option replaces it with a new all-false array on each
     * call, and onActivityResult clears the entry for the returned code.
     */
    public static boolean[] DoubleStart_REQUEST_CODE;
	
	/**
	 * 設定画面の呼び出し開始
	 * @param activity 親activity
	 * @param context コンテキスト
	 * @param selectInfo SelectInfo (selectInfo.onSetSettingInfo) 設定画面のselectInfoへのセット
	 * @param bAds 広告あり表示か
	 * @param bOpenInterstitialAd インタースティシャルを起動終了時に表示するか
	 */
	public static void setMenu_Option(Activity activity,final Context context,SelectInfo selectInfo,boolean bAds,boolean bOpenInterstitialAd){
		
		Intent intent = new Intent(context, nsdev_SettingList_Activity.class);
		
		// The same index picks the argumentList slot used below.
		intent.putExtra("index", MenuIndex.index_mainmenu_option);
		
		final int index_mainmenu = MenuIndex.index_mainmenu_option;
		
		
		nsdev_SettingList.NSDEV_SETTING_INFO settingInfo = null;
		boolean bNew = true;
		 // カテゴリの中から開始
		if (nsdev_SettingList.argumentList.size()-1 >= index_mainmenu) {
			bNew = false;
			settingInfo = (nsdev_SettingList.NSDEV_SETTING_INFO) nsdev_SettingList.argumentList.get(index_mainmenu);
			settingInfo.viewInfoArrayList.clear();
		}else{
			bNew = true;
			settingInfo = new nsdev_SettingList.NSDEV_SETTING_INFO();
		}
		DoubleStart_REQUEST_CODE = new boolean[PgCommonMenu.REQUEST_CODE_INFO.count];

		
		final nsdev_SettingList.NSDEV_SETTING_INFO nsdevSettingInfo = settingInfo;
		// The ad fields are reset on every call so objects from an earlier opening are not carried
		// over.
		settingInfo.bAds = bAds;
		settingInfo.obj_AdsView = null;
		settingInfo.obj_InterstitialAd = null;
		settingInfo.stateInfo = null;
	    if(settingInfo.bAds){
	    	settingInfo.obj_AdsView = PgCommonAds.getAds(context,PgCommonAds.NSDEV_ADS_SIZE_STYLE.style_MEDIUM_RECTANGLE);
	    	// An interstitial is loaded only when both bAds and bOpenInterstitialAd are true.
	    	if(bOpenInterstitialAd)
	    		settingInfo.obj_InterstitialAd = PgCommonAds.getInterstitialAd(activity,context);
			settingInfo.stateInfo = new nsdev_SettingList.NSDEV_SETTING_INFO.StateInfo(){
				@Override
				public void setInterstitialAd(Activity activity, Context context) {
					// Reloading replaces the holder in the same setting info, so later exits use
					// the new ad.
					if(!nsdevSettingInfo.bAds) return;
					if(bOpenInterstitialAd){
						nsdevSettingInfo.obj_InterstitialAd = PgCommonAds.getInterstitialAd(activity,context);
					}
				}

				@Override
				public void finishActivity(Activity activity) {
					if(!nsdevSettingInfo.bAds) return;
					
					if(bOpenInterstitialAd){
						// Example: a stored count of 1 becomes 2 and equals iOpenCount, so the
						// message screen opens; a stored 0 becomes 1 and myPgEnd shows the
						// interstitial or finishes.
						int iCountADNo = nsdev_AdView.getInterstitialADCount(activity);
						iCountADNo++;
						nsdev_AdView.setInterstitialADNo(activity,iCountADNo);
						if (iCountADNo == PgCommonConstants.InterstitialAd.iOpenCount){
							PgCommonMenu.show_AdMsgHidden(activity, activity.getBaseContext());
							activity.finish();
						}else{
							PgCommonAds.myPgEnd(activity,nsdevSettingInfo.obj_InterstitialAd);
						}
					}else{
						activity.finish();
					}
					
				}
				@Override
				public void onActivityResult(int requestCode, int resultCode,
						Intent data) {
					// requestCode is used as an array index, so it must be below
					// REQUEST_CODE_INFO.count.
					DoubleStart_REQUEST_CODE[requestCode] = false;
				}

				@Override
				public void onCreate(Activity activity, Context context) {
				}

				@Override
				public void onDestroy() {
				}

				@Override
				public void onPause() {
				}

				@Override
				public void onResume() {
				}
				
			};
	    }
		settingInfo.int_OrientationStyle = PgCommonConstants.SCREEN_ORIENTATION_STYLE.style_auto;
		settingInfo._sTitle = context.getString(R.string.menu_option);
		settingInfo._bTitle_backButton = true;

		
	        final int count_option = MenuIndex.count_option;
	        
			// Each row's ViewType and index equal its loop position, and the switch attaches
			// content by that position.
			for (int i = 0; count_option > i; i++) {
				final nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info = new nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO();
				view_info.ViewType = i;

				view_info.index = i;
				// 48 dp is converted to pixels for the current display density.
				view_info.iRangeSelectRadioButtonMinimumHeight = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 48);
				switch (i) {
				
				case MenuIndex.index_option_gong:
					setViewInfo_option_gong_style(context,settingInfo,view_info);
					break;
				default:
					break;
						
				}
				settingInfo.viewInfoArrayList.add(view_info);

			}

			// The caller's rows are added after the built-in ones, and the entry joins
			// argumentList only when new, before the activity starts and reads it.
			if(selectInfo != null) selectInfo.onSetSettingInfo(settingInfo);
			if(bNew) nsdev_SettingList.argumentList.add(settingInfo);
			
			activity.startActivityForResult(intent,
												PgCommonMenu.REQUEST_CODE_INFO.OPTION_REQUEST_CODE);
		
	}

	private static void setViewInfo_option_gong_style(final Context context,final nsdev_SettingList.NSDEV_SETTING_INFO nsdevSettingInfo,final nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO viewInfo ){
		// The choices come from the gong style array, and PgInfo.iGongStyle is an index into it.
		viewInfo.menuRangeSelectInfo = nsdev_SettingList.getMenuRangeList(context,R.array.gong_style_List);
		viewInfo.iTitleID = R.string.menu_gong_style;
		viewInfo.listInfo = new nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO.SettingListInfo() {

			@Override
			public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, View v) {
				return new nsdev_SettingListRecyclerViewAdapter.ItemViewHolder(v);
			}

			@Override
			public void onBindViewHolder_before(RecyclerView.ViewHolder viewHolder,
					int position,
					final nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info) {
				// 最初の処理 そのあとにonBindViewHolderが実行される
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
					final nsdev_SettingList.NSDEV_ADAPTER_INFO adapter_info) {
				// 最終の処理

				adapter_info.itemViewHolder.item_image_left().setVisibility(View.GONE);
				adapter_info.itemViewHolder.item_name().setText(viewInfo.iTitleID);
				// iGongStyle must be a valid index into the choice list, otherwise get throws
				// IndexOutOfBoundsException.
				nsdev_SettingList.NSDEV_MENU_RANGE_SELECT_INFO menuRange = viewInfo.menuRangeSelectInfo.get(PgCommon.PgInfo.iGongStyle);
				adapter_info.itemViewHolder.item_value_right().setText(menuRange.sDispName);
				adapter_info.itemViewHolder.item_Image_right().setVisibility(View.GONE);
				nsdev_SettingList.setCardViweClick(adapter_info.itemViewHolder, new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						nsdevSettingInfo.setSelectViewInfo(viewInfo);
						nsdev_SettingList.dispSubMenu(adapter_info, nsdevSettingInfo, viewInfo,-1,PgCommon.PgInfo.iGongStyle);
					}

				});

			}

			@Override
			public void onMenuCancelClick(nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info) {
			}

			@Override
			public void onMenuDialogClick(
					nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO view_info, Object selectRangeInfo) {
				// The selection is unboxed to int, so selectRangeInfo must be an Integer; the
				// choice is saved at once.
				PgCommon.PgInfo.iGongStyle = (int)selectRangeInfo;
				PgCommon.save_preferences();
			}

		};
	}

    /** 広告表示の実行
     * @param activity 親activity
     * @param context コンテキスト
     */
    static void show_AdMsgHidden(Activity activity, Context context){
        Intent intent = new Intent(activity.getApplication(), AdmobHiddenMsgActivity.class);
        intent.putExtra("bAdvDebugFlag", BuildConfig.bDEBUG);
        intent.putExtra("iAdvTimer_millisec", PgCommonConstants.videoreward.timer_millisec);
        intent.putExtra("iAdHiddenStyleNo", PgCommonConstants.adInfo.hidden_style);

        intent.putExtra("iAdHidden_admob_Banner_ID", R.string.admob_id);
        intent.putExtra("sAdHidden_admob_id_rw_list", activity.getResources().getStringArray(R.array.adhidden_admob_id_rw_list));
        // The same number is sent as the check style and used as the request code.
        intent.putExtra("iHiddenCheckStyle", 1000001);
        activity.startActivityForResult(intent, 1000001);
    }

	public static void setMenu(Context context, Menu menu) {
	}
	
	public static void onOptionsItemSelected(Activity activity,Context context,MenuItem item) {
		// Only the menu_AdHidden item is handled; other items are ignored.
		if (item.getItemId() == R.id.menu_AdHidden ) {
			show_AdHidden(activity,context);
		}
	}
	/**
	 * Unlike show_AdMsgHidden, this builds the intent from the given context, sends no check style
	 * and uses request code 0.
	 */
	static void show_AdHidden(Activity activity,Context context) {
        Intent intent = new Intent(context, AdmobHiddenActivity.class);
        intent.putExtra("bAdvDebugFlag", BuildConfig.bDEBUG);
        intent.putExtra("iAdvTimer_millisec", PgCommonConstants.videoreward.timer_millisec);
        intent.putExtra("iAdHiddenStyleNo",PgCommonConstants.adInfo.hidden_style);

        intent.putExtra("iAdHidden_admob_Banner_ID",R.string.admob_id);
        intent.putExtra("sAdHidden_admob_id_rw_list", activity.getResources().getStringArray(R.array.adhidden_admob_id_rw_list));
        activity.startActivityForResult(intent, 0);
    }

}
