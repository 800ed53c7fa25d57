/*
 * Pages a ViewPager through every paragraph cached by QuranAurVigyanDbBase, one scrollable page
 * per paragraph, with its description in a JustifiedTextView. The constructor resets the shared
 * Util text colour, page background and text size. Each page is styled from the Util values when
 * it is built. The static layout field ends up holding the page the pager marks as current.
 * QuranAurVigyanDbBase.quranAurVigyaan must have run before construction, because getInstance
 * returns null until then.
 */
package com.galtaren.QuranAurVigyan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.galtaren.QuranAurVigyan.R;
import com.galtaren.QuranAurVigyan.Util;
import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbBase;
import com.galtaren.QuranAurVigyan.model.Paragraph;
import com.galtaren.QuranAurVigyan.utils.JustifiedTextView;

import java.util.ArrayList;

public class ParagraphAdapter extends PagerAdapter{
	
	/**
	 * Static, so all instances share it: instantiateItem points it at the newest page, and
	 * setPrimaryItem then points it at the current one.
	 */
	public static ScrollView layout;
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<Paragraph> paragraphList; 
	
	public ParagraphAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		Util.TEXT_COLOR = context.getResources().getColor(R.color.Day);
		Util.PAGE_BACKGROUND = R.drawable.pagebg;
		// The font_size_value string must parse as a whole number, or NumberFormatException is
		// thrown here.
		Util.TEXT_SIZE = Integer.parseInt(context.getResources().getString(R.string.font_size_value));
		paragraphList = QuranAurVigyanDbBase.getInstance().getParagraphList();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return paragraphList.size();
	}
	
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes notifyDataSetChanged rebuild every page, so changed Util styling
		// shows on pages already on screen.
		return POSITION_NONE;
	}

	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Typeface.createFromAsset(context.getAssets(), "fonts/Times.otf");
		layout = (ScrollView) inflater.inflate(R.layout.demo_layout, null);
		JustifiedTextView justifiedText = (JustifiedTextView) layout.findViewById(R.id.justifiedTextView);
		layout.setBackgroundResource(Util.PAGE_BACKGROUND);
		justifiedText.setTextColor(Util.TEXT_COLOR);
		justifiedText.setTextSize(Util.TEXT_SIZE);
		// TEXT_SPACING is not reset by the constructor, so it keeps whatever value Util already
		// holds.
		justifiedText.setTextSpacing(Util.TEXT_SPACING);
		justifiedText.setText(paragraphList.get(position).getParaDescription());
		container.addView(layout);
		layout.setTag("viewpager_tag");
		return layout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Points layout at the current page, since instantiateItem may have left it on a
		// neighbouring page the pager built ahead.
		layout = (ScrollView) object;
	}

	
	/*
	 * displays Toast messages
	 */
	protected void showToast(String alert) {
		Toast toast = Toast.makeText(context, alert,Toast.LENGTH_SHORT);
		toast.show();
	}
}
