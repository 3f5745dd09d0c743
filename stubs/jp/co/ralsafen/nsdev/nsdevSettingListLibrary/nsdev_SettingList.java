// Stand-in for the maker's settings-list library (nsdevSettingListLibrary), which can't be had:
// what a caller hands to nsdev_SettingList_Activity, and the row helpers.
package jp.co.ralsafen.nsdev.nsdevSettingListLibrary;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

public class nsdev_SettingList {
	/** 設定画面の情報（Intent の "index" で指定） */
	public static List<Object> argumentList = new ArrayList<>();

	public static class NSDEV_SETTING_INFO {
		public interface StateInfo {
			void setInterstitialAd(Activity activity, Context context);
			void finishActivity(Activity activity);
			void onActivityResult(int requestCode, int resultCode, Intent data);
			void onCreate(Activity activity, Context context);
			void onDestroy();
			void onPause();
			void onResume();
		}

		public ArrayList<NSDEV_SETTINGLIST_VIEW_INFO> viewInfoArrayList = new ArrayList<>();
		public boolean bAds;
		public Object obj_AdsView;
		public Object obj_InterstitialAd;
		public StateInfo stateInfo;
		public int int_OrientationStyle;
		public String _sTitle;
		public boolean _bTitle_backButton;
		NSDEV_SETTINGLIST_VIEW_INFO selectViewInfo;

		public void setSelectViewInfo(NSDEV_SETTINGLIST_VIEW_INFO viewInfo) {
			selectViewInfo = viewInfo;
		}
	}

	public static class NSDEV_SETTINGLIST_VIEW_INFO {
		public interface SettingListInfo {
			RecyclerView.ViewHolder getViewHolder(ViewGroup parent, View v);
			void onBindViewHolder_before(RecyclerView.ViewHolder viewHolder, int position, NSDEV_SETTINGLIST_VIEW_INFO view_info);
			void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, NSDEV_ADAPTER_INFO adapter_info);
			void onMenuCancelClick(NSDEV_SETTINGLIST_VIEW_INFO view_info);
			void onMenuDialogClick(NSDEV_SETTINGLIST_VIEW_INFO view_info, Object selectRangeInfo);
		}

		public int ViewType;
		public int index;
		public int iRangeSelectRadioButtonMinimumHeight;
		public ArrayList<NSDEV_MENU_RANGE_SELECT_INFO> menuRangeSelectInfo;
		public int iTitleID;
		public SettingListInfo listInfo;
		public int layoutId = 0;
	}

	public static class NSDEV_ADAPTER_INFO {
		public nsdev_SettingListRecyclerViewAdapter.ItemViewHolder itemViewHolder;
	}

	public static class NSDEV_MENU_RANGE_SELECT_INFO {
		public String sDispName;
	}

	public static class NSDObject {
		public static boolean isNull(Object obj) {
			return obj == null;
		}
	}

	/** 配列リソースの文字列ごとに一項目 */
	public static ArrayList<NSDEV_MENU_RANGE_SELECT_INFO> getMenuRangeList(Context context, int arrayId) {
		ArrayList<NSDEV_MENU_RANGE_SELECT_INFO> list = new ArrayList<>();
		for (String s : context.getResources().getStringArray(arrayId)) {
			NSDEV_MENU_RANGE_SELECT_INFO info = new NSDEV_MENU_RANGE_SELECT_INFO();
			info.sDispName = s;
			list.add(info);
		}
		return list;
	}

	public static void setCardViweClick(nsdev_SettingListRecyclerViewAdapter.ItemViewHolder itemViewHolder, View.OnClickListener listener) {
		itemViewHolder.itemView.setOnClickListener(listener);
	}

	/** 選択ダイアログ: 項目ごとのラジオボタン、iCheckedIndex をチェック */
	public static void dispSubMenu(final NSDEV_ADAPTER_INFO adapter_info, NSDEV_SETTING_INFO settingInfo,
			final NSDEV_SETTINGLIST_VIEW_INFO viewInfo, int iSubIndex, int iCheckedIndex) {
		final View itemView = adapter_info.itemViewHolder.itemView;
		Context context = itemView.getContext();
		RadioGroup radioGroup = new RadioGroup(context);
		for (int i = 0; i < viewInfo.menuRangeSelectInfo.size(); i++) {
			RadioButton radioButton = new RadioButton(context);
			radioButton.setId(i + 1);
			radioButton.setText(viewInfo.menuRangeSelectInfo.get(i).sDispName);
			radioButton.setMinHeight(viewInfo.iRangeSelectRadioButtonMinimumHeight);
			radioGroup.addView(radioButton);
		}
		radioGroup.check(iCheckedIndex + 1);
		final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(viewInfo.iTitleID).setView(radioGroup)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						viewInfo.listInfo.onMenuCancelClick(viewInfo);
					}
				}).create();
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				dialog.dismiss();
				viewInfo.listInfo.onMenuDialogClick(viewInfo, checkedId - 1);
				((RecyclerView) itemView.getParent()).getAdapter().notifyDataSetChanged();
			}
		});
		dialog.show();
	}
}
