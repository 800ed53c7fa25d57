/*
 * Settings screen for reader text size, line spacing and text color, whose values live in static
 * Util fields. The size and spacing rows open FontActivity and LineActivity for a result, and
 * onActivityResult only refreshes the labels from the returned extras. The color row opens a
 * ColorPickerDialog seeded with the current color. Its colorChanged callback writes
 * Util.TEXT_COLOR and repaints the swatch.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galtaren.QuranAurVigyan.constants.DataConstants;

/**
 * Acts as the click listener for the three setting rows and as the color picker's callback.
 */
public class ConfigActivity extends Activity  implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener{
	private TextView mtvFontSizeValue;
	private TextView mtvFontSPacingValue;
	private EditText metFontDayColorValue;
	private Paint mPaint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config);
		AdView mAdView = (AdView) findViewById(R.id.adViewAdmob);
		AdRequest adRequest = new AdRequest.Builder().build();		
		mAdView.loadAd(adRequest);
				
		// Font size RelativeLayout setOnClickListener
		RelativeLayout mllFontSize = (RelativeLayout) findViewById(R.id.rlFontSize);
		mllFontSize.setOnClickListener(this);
		
		// Font Spacing RelativeLayout setOnClickListener 
		RelativeLayout mrlFontSpacing = (RelativeLayout) findViewById(R.id.rlFontSpacing);
		mrlFontSpacing.setOnClickListener(this);
		
		// Color RelativeLayout setOnClickListener
		RelativeLayout mrlFontColorDay = (RelativeLayout) findViewById(R.id.rlFontColorDay);
		mrlFontColorDay.setOnClickListener(this);
		
		mtvFontSizeValue = (TextView) findViewById(R.id.tvFontSizeValue);
		// The labels start from the shared Util values, so they show whatever earlier choices left
		// there.
		mtvFontSizeValue.setText(Util.TEXT_SIZE+"");
		
		mtvFontSPacingValue = (TextView) findViewById(R.id.tvFontSPacingValue);
		mtvFontSPacingValue.setText(Util.TEXT_SPACING+"");
		
		metFontDayColorValue = (EditText) findViewById(R.id.etFontDayColorValue);
		// The EditText serves as a color swatch: its background is set to the current text color.
		metFontDayColorValue.setBackgroundColor(Util.TEXT_COLOR);
		
        mPaint = new Paint();
        mPaint.setColor(Util.TEXT_COLOR);
	}

	@Override
	public void onClick(View v) {
		// Each row id maps to one action. The two request codes let onActivityResult tell which
		// screen replied.
		switch (v.getId()) {
        case R.id.rlFontSize:
        	startActivityForResult(new Intent(this, FontActivity.class),DataConstants.REQUEST_CODE);
            break;
        case R.id.rlFontSpacing:
        	startActivityForResult(new Intent(this, LineActivity.class),DataConstants.REQUEST_CODE_2);
            break; 
        case R.id.rlFontColorDay:
        	// The color is reloaded from Util before each opening, so the dialog starts at the
        	// latest color, including one picked earlier on this screen.
        	mPaint.setColor(Util.TEXT_COLOR);
        	new ColorPickerDialog(this, this, mPaint.getColor()).show();
            break;   
        default:
            break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);    
	        if(requestCode==DataConstants.REQUEST_CODE){
	            if(resultCode==RESULT_OK){
	            	// FontActivity returns the size under "TEXT_SIZE_VALUE", so that key is
	            	// read here. Only the label changes, since Util.TEXT_SIZE is already set
	            	// before FontActivity finishes.
	            	mtvFontSizeValue.setText(data.getStringExtra("TEXT_SIZE_VALUE")+"");
	            }
	        }    
	        if(requestCode==DataConstants.REQUEST_CODE_2){
	            if(resultCode==RESULT_OK){
	            	// Reads the spacing under "LINE_SPACING_VALUE". A missing extra gives null,
	            	// which the string concatenation displays as "null".
	            	mtvFontSPacingValue.setText(data.getStringExtra("LINE_SPACING_VALUE")+"");
	            }
	        }
	}
	
	@Override
	public void colorChanged(int color) {
        // The color is stored in Util before the swatch is repainted, so any code that reads
        // Util.TEXT_COLOR afterwards gets the new value.
        Util.TEXT_COLOR = color;
        metFontDayColorValue.setBackgroundColor(color);
    }  
	
	
}
