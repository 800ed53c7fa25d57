/*
 * Fills a menu list with one row per MenuDataItem. Each row shows the item's icon and name, and
 * rows whose isSelected flag is set are highlighted. The row view is recycled, but its child views
 * are looked up again on every call because no holder is kept.
 */
package com.galtaren.QuranAurVigyan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.R;
import com.galtaren.QuranAurVigyan.model.MenuDataItem;

import java.util.List;

public class SlidingMenuAdapter extends BaseAdapter {
	
	private final List<MenuDataItem> menuList;
	private final Context context;

	public SlidingMenuAdapter(List<MenuDataItem> menuList,Context context) {
		this.menuList = menuList;
		this.context = context;

	}

	@Override
	public int getCount() {
		return menuList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the MenuDataItem, so callers must index the list they passed
		// in to get the item.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		View viewMain = view;
		
		if (viewMain == null) {
			viewMain = LayoutInflater.from(context).inflate(
					R.layout.slidingmenu_list_row_item, parent, false);
		}
		
		
		final ImageView icon = (ImageView) viewMain.findViewById(R.id.row_icon);
		final LinearLayout row_ll_row = (LinearLayout) viewMain.findViewById(R.id.row_ll_row);
		final TextView title = (TextView) viewMain.findViewById(R.id.row_title);
		final View row_left_bg = viewMain.findViewById(R.id.row_left_bg);
		
		// position indexes menuList directly and must be below getCount.
		final MenuDataItem menuItem = menuList.get(position);
		
		icon.setBackgroundResource(menuItem.icon);
		title.setText(menuItem.name);
		
		// Both branches set both backgrounds, so a recycled row that was highlighted is cleared
		// when it is reused for an unselected item.
		if(menuItem.isSelected)
		{
			// The row body and its left strip take two separate selected colours.
			row_ll_row.setBackgroundColor(ContextCompat.getColor(context, R.color.list_sel_item));
			row_left_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.list_sel__left_item));

		}
		else
		{
			row_ll_row.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
			row_left_bg.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
		}

		return viewMain;
	}

	

}
