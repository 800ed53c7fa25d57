/*
 * Image view acting as a back button: its click listener finishes the activity it sits in.
 */
package com.galtaren.QuranAurVigyan.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 
 * Class BackMenuImageView is used to code Back button 
 */
public class BackMenuImageView extends ImageView {

	public BackMenuImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inItControls(context);
	}

	public BackMenuImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inItControls(context);
	}

	public BackMenuImageView(Context context) {
		super(context);
		inItControls(context);
	}

	/**
	 * Every constructor calls this, so the listener exists however the view is created.
	 */
	private void inItControls(Context context){
		setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Throws ClassCastException if the view's context is not an Activity.
				Activity activity = (Activity) v.getContext();
				activity.finish();
			}
		});
	}

}
