/*
 * Shows each Paragraph in the given list as one row holding its title, using the row_book_mark
 * layout. A ViewHolder is kept as the view tag, so inflating, looking up the view and sizing the
 * row happen only when the list offers no recycled view.
 */
package com.galtaren.QuranAurVigyan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.R;
import com.galtaren.QuranAurVigyan.model.Paragraph;

import java.util.ArrayList;

public class BookmarkAdapter extends BaseAdapter{

	/**
	 * The adapter keeps the caller's list itself, so getCount follows changes to it, but rows
	 * redraw only after notifyDataSetChanged.
	 */
	private ArrayList<Paragraph> bookmarkList;
	private Context context;
		
	public BookmarkAdapter(Context context, ArrayList<Paragraph> bookmarklist) {
		super();
		this.context = context;
		this.bookmarkList = bookmarklist;
	}

	@Override
	public int getCount() {
		return bookmarkList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Caches the title view so a recycled row skips findViewById.
	 */
	static class ViewHolder
	{
		TextView tvBookmark;
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		if(convertView==null){
			Typeface.createFromAsset(context.getAssets(),"fonts/Times.otf");
			holder = new ViewHolder();
			LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
			convertView = inflater.inflate(R.layout.row_book_mark, null);
			Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			display.getMetrics(displayMetrics);  
			// A new row is at least one twelfth of the display height, e.g. 160 px on a 1920 px
			// tall screen; recycled rows keep the height set when they were inflated.
			convertView.setMinimumHeight(displayMetrics.heightPixels / 12);
			holder.tvBookmark = (TextView) convertView.findViewById(R.id.tv_bookmark);
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();	
		}

		// position indexes bookmarkList directly, so it must be below getCount.
		holder.tvBookmark.setText(bookmarkList.get(position).getParaTitle());
		return convertView;
	}

	
}
