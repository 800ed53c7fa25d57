/*
 * Lets the user pick a text size from 10 to 40. prepareFontList builds one ResponseDetail per
 * size, marks the one equal to Util.TEXT_SIZE as checked, and CommonAdapter displays them. A tap
 * parses the chosen name, stores it in Util.TEXT_SIZE, and returns it as a string extra with
 * RESULT_OK before finishing.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galtaren.QuranAurVigyan.adapter.CommonAdapter;
import com.galtaren.QuranAurVigyan.model.ResponseDetail;

import java.util.ArrayList;

public class FontActivity extends Activity implements AdapterView.OnItemClickListener{
	
	/**
	 * Assigned in prepareFontList. The local fontList in setUpView refers to the same list, so
	 * onItemClick indexes exactly the rows that are shown.
	 */
	private ArrayList<ResponseDetail> fontList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The slide transition runs only on a first launch, not when the activity is recreated
		// from saved state.
		if (savedInstanceState == null) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
		setContentView(R.layout.font_layout);
		setUpView();
	}
	
	private void setUpView() {
		AdView mAdView = (AdView) findViewById(R.id.adViewAdmob);
		AdRequest adRequest = new AdRequest.Builder().build();		
		mAdView.loadAd(adRequest);
		
		// Set Header Title
		TextView headerTitle = (TextView) findViewById(R.id.header_title);
		headerTitle.setText(getString(R.string.select_font_size));
		
		// Prepare Font Size List
		ArrayList<ResponseDetail> fontList = prepareFontList();
		
		// Font size list view
		ListView lvTitle = (ListView) findViewById(R.id.title_content);
		lvTitle.setAdapter(new CommonAdapter(fontList, this));
		lvTitle.setOnItemClickListener(this);
	}
	
	private ArrayList<ResponseDetail> prepareFontList() {
		fontList = new ArrayList<ResponseDetail>();

		// Read once. If the current size is outside 10 to 40, no row is checked. Example: with a
		// size of 16, only the "16" entry is checked.
		int fontSize = Util.TEXT_SIZE;
		addDataFontList(fontList, "10", 10 == fontSize);
		addDataFontList(fontList, "11", 11 == fontSize);
		addDataFontList(fontList, "12", 12 == fontSize);
		addDataFontList(fontList, "13", 13 == fontSize);
		addDataFontList(fontList, "14", 14 == fontSize);
		addDataFontList(fontList, "15", 15 == fontSize);
		addDataFontList(fontList, "16", 16 == fontSize);
		addDataFontList(fontList, "17", 17 == fontSize);
		addDataFontList(fontList, "18", 18 == fontSize);
		addDataFontList(fontList, "19", 19 == fontSize);
		addDataFontList(fontList, "20", 20 == fontSize);
		addDataFontList(fontList, "21", 21 == fontSize);
		addDataFontList(fontList, "22", 22 == fontSize);
		addDataFontList(fontList, "23", 23 == fontSize);
		addDataFontList(fontList, "24", 24 == fontSize);
		addDataFontList(fontList, "25", 25 == fontSize);
		addDataFontList(fontList, "26", 26 == fontSize);
		addDataFontList(fontList, "27", 27 == fontSize);
		addDataFontList(fontList, "28", 28 == fontSize);
		addDataFontList(fontList, "29", 29 == fontSize);
		addDataFontList(fontList, "30", 30 == fontSize);
		addDataFontList(fontList, "31", 31 == fontSize);
		addDataFontList(fontList, "32", 32 == fontSize);
		addDataFontList(fontList, "33", 33 == fontSize);
		addDataFontList(fontList, "34", 34 == fontSize);
		addDataFontList(fontList, "35", 35 == fontSize);
		addDataFontList(fontList, "36", 36 == fontSize);
		addDataFontList(fontList, "37", 37 == fontSize);
		addDataFontList(fontList, "38", 38 == fontSize);
		addDataFontList(fontList, "39", 39 == fontSize);
		addDataFontList(fontList, "40", 40 == fontSize);	
				
		return fontList;
	}
	
	/**
	 * Each entry's name is both its label and the value later parsed as the size, so it must stay
	 * a plain integer string.
	 */
	private void addDataFontList(ArrayList<ResponseDetail> fontList,String title,boolean status) {
		ResponseDetail responseDetail = new ResponseDetail();
		responseDetail.setChecked(status);
		responseDetail.setName(title);
		fontList.add(responseDetail);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		String selFontSize = fontList.get(position).getName();
		// Cannot fail for these entries, since every name built in prepareFontList is an integer
		// string. The value is stored in the shared Util field before finishing.
		Util.TEXT_SIZE = Integer.parseInt(selFontSize);
		// A fresh Intent is used, so the result carries only this one extra.
		Intent intent = new Intent();		
		// The size goes under "TEXT_SIZE_VALUE", the key ConfigActivity reads for request 200.
		intent.putExtra("TEXT_SIZE_VALUE", selFontSize);
		setResult(RESULT_OK, intent);
		finish();
	}
}
