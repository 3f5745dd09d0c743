// Stand-in for the maker's settings-list library (nsdevSettingListLibrary), which can't be had:
// the rows of a settings list, each bound through its listInfo.
package jp.co.ralsafen.nsdev.nsdevSettingListLibrary;

import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class nsdev_SettingListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final List<nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO> viewInfoList;

	nsdev_SettingListRecyclerViewAdapter(List<nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO> viewInfoList) {
		this.viewInfoList = viewInfoList;
	}

	/** 標準の行: 左イメージ、名前、右の値、右イメージ */
	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public ItemViewHolder(View view) {
			super(view);
		}

		public ImageView item_image_left() {
			return (ImageView) ((ViewGroup) itemView).getChildAt(0);
		}

		public TextView item_name() {
			return (TextView) ((ViewGroup) itemView).getChildAt(1);
		}

		public TextView item_value_right() {
			return (TextView) ((ViewGroup) itemView).getChildAt(2);
		}

		public ImageView item_Image_right() {
			return (ImageView) ((ViewGroup) itemView).getChildAt(3);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return viewInfoList.get(position).ViewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO viewInfo = null;
		for (nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO info : viewInfoList) {
			if (info.ViewType == viewType) viewInfo = info;
		}
		View v;
		if (viewInfo.layoutId != 0) {
			v = LayoutInflater.from(parent.getContext()).inflate(viewInfo.layoutId, parent, false);
		} else {
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			row.setMinimumHeight(viewInfo.iRangeSelectRadioButtonMinimumHeight);
			row.addView(new ImageView(parent.getContext()));
			row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			row.addView(new TextView(parent.getContext()));
			row.addView(new ImageView(parent.getContext()));
			v = row;
		}
		return viewInfo.listInfo.getViewHolder(parent, v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		nsdev_SettingList.NSDEV_SETTINGLIST_VIEW_INFO viewInfo = viewInfoList.get(position);
		viewInfo.listInfo.onBindViewHolder_before(holder, position, viewInfo);
		nsdev_SettingList.NSDEV_ADAPTER_INFO adapter_info = new nsdev_SettingList.NSDEV_ADAPTER_INFO();
		if (holder instanceof ItemViewHolder) adapter_info.itemViewHolder = (ItemViewHolder) holder;
		viewInfo.listInfo.onBindViewHolder(holder, position, adapter_info);
	}

	@Override
	public int getItemCount() {
		return viewInfoList.size();
	}
}
