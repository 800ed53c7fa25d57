/*
 * Shows a list of ResponseDetail items, each row holding the item's name and a tick image that
 * follows the item's checked flag. Rows are recycled through a ViewHolder kept in the view tag.
 * getFilterData returns the same list the rows are drawn from.
 */
package com.galtaren.QuranAurVigyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.R;
import com.galtaren.QuranAurVigyan.model.ResponseDetail;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends BaseAdapter {
	/**
	 * The caller's list is kept as is, so checked flags changed on its items appear after the list
	 * redraws, for example after notifyDataSetChanged.
	 */
	private final ArrayList<ResponseDetail> orignalList;
	private LayoutInflater inflater;

	public CommonAdapter(ArrayList<ResponseDetail> orignalList,
						 Context context) {
		inflater = LayoutInflater.from(context);
		this.orignalList = orignalList;
	}

	@Override
	public int getCount() {
		return orignalList.size();
	}

	@Override
	public Object getItem(int position) {
		return orignalList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it changes if the list order changes.
		return position;
	}

	public List<ResponseDetail> getFilterData() {
		return orignalList;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		View viewMain = view;

		if (viewMain == null) {
			// Passing parent with false gives the row the parent's layout params without attaching
			// it, since the list attaches it itself.
			viewMain = inflater.inflate(R.layout.common_selection_list_item,
					parent, false);
			holder = new ViewHolder();
			holder.tvName = (TextView) viewMain.findViewById(R.id.common_selection_row_tv_career_name);
			holder.imChecked = (ImageView) viewMain.findViewById(R.id.common_selection_row_im_career_checked);
			viewMain.setTag(holder);
		} else {
			holder = (ViewHolder) viewMain.getTag();
		}


		final ResponseDetail responseDetail = orignalList.get(position);
		holder.tvName.setText(responseDetail.getName());

		// Both branches set the tick, so a recycled row never keeps the previous item's image.
		if(responseDetail.isChecked()){
			holder.imChecked.setBackgroundResource(R.drawable.tick_active_icon);
		}else{
			holder.imChecked.setBackgroundResource(R.drawable.tick_inactive_icon);
		}


		return viewMain;
	}

	public static class ViewHolder {
		private TextView tvName;
		private ImageView imChecked;
	}
}
