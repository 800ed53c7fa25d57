/*
 * Shows the line spacing values 1 to 10 for the user to pick, with the current shared spacing
 * marked. setUpView builds the rows through prepareLineSpacingList, which also stores them in the
 * field that onItemClick reads. A tap writes the chosen number into Util.TEXT_SPACING, returns it
 * as a string extra under LINE_SPACING_VALUE with RESULT_OK, and closes the screen.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.adapter.CommonAdapter;
import com.galtaren.QuranAurVigyan.model.ResponseDetail;

import java.util.ArrayList;

public class LineActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Filled by prepareLineSpacingList; row positions match ListView positions, so onItemClick can
	 * index it directly.
	 */
	private ArrayList<ResponseDetail> lineSpacingList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The slide animation runs only on a fresh start, not when the activity is recreated from
		// saved state.
		if (savedInstanceState == null) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
		setContentView(R.layout.spacing_layout);
		setUpView();
	}

	/**
	 * init view components
	 */
	private void setUpView() {
		TextView headerTitle = (TextView) findViewById(R.id.header_title);
		headerTitle.setText(getString(R.string.select_line_spacing));
		// The local and the field hold the same list, since prepareLineSpacingList assigns the
		// field before returning it.
		ArrayList<ResponseDetail> lineSpacingList = prepareLineSpacingList();
		ListView lvTitle = (ListView) findViewById(R.id.title_content);
		lvTitle.setAdapter(new CommonAdapter(lineSpacingList, this));
		lvTitle.setOnItemClickListener(this);
	}

	/**
	 * prepare the line spacing list, marking the current spacing as checked
	 */
	private ArrayList<ResponseDetail> prepareLineSpacingList() {
		lineSpacingList = new ArrayList<ResponseDetail>();
		// At most one row is checked: with the default of 2 only the second row is, and a value
		// outside 1 to 10 leaves no row checked.
		int lineSpacing = Util.TEXT_SPACING;
		addDataLineSpacingList(lineSpacingList, "1", lineSpacing == 1);
		addDataLineSpacingList(lineSpacingList, "2", lineSpacing == 2);
		addDataLineSpacingList(lineSpacingList, "3", lineSpacing == 3);
		addDataLineSpacingList(lineSpacingList, "4", lineSpacing == 4);
		addDataLineSpacingList(lineSpacingList, "5", lineSpacing == 5);
		addDataLineSpacingList(lineSpacingList, "6", lineSpacing == 6);
		addDataLineSpacingList(lineSpacingList, "7", lineSpacing == 7);
		addDataLineSpacingList(lineSpacingList, "8", lineSpacing == 8);
		addDataLineSpacingList(lineSpacingList, "9", lineSpacing == 9);
		addDataLineSpacingList(lineSpacingList, "10", lineSpacing == 10);
		return lineSpacingList;
	}

	/**
	 * add a row to the line spacing list
	 * 
	 * @param lineSpacingList
	 * @param title
	 * @param status
	 */
	private void addDataLineSpacingList(ArrayList<ResponseDetail> lineSpacingList,
			String title, boolean status) {
		ResponseDetail responseDetail = new ResponseDetail();
		responseDetail.setChecked(status);
		responseDetail.setName(title);
		lineSpacingList.add(responseDetail);
	}

	/**
	 * handle click event
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row names are the digits themselves, so tapping position 2 gives "3" and sets
		// TEXT_SPACING to 3.
		String selLineSpacing = lineSpacingList.get(position).getName();
		Util.TEXT_SPACING = Integer.parseInt(selLineSpacing);
		Intent intent = new Intent();
		intent.putExtra("LINE_SPACING_VALUE", selLineSpacing);
		setResult(RESULT_OK, intent);
		finish();
	}
}
