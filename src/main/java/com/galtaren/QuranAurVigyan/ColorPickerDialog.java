/*
 * Builds a colour picker dialog in code: a wide swatch of the colour it opened with sits above a
 * four-column grid of palette swatches. Every swatch, the top one included, hands its colour to
 * the listener and then dismisses the dialog, so the listener hears at most one choice per
 * showing.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dialog that lets the user pick the text colour from a palette. The top swatch shows the colour it
 * opened on; tapping any swatch reports that colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * Sixteen entries, so with four columns the grid is exactly four full rows.
	 */
	private static final int[] PALETTE = { Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE,
			Color.RED, Color.rgb(255, 128, 0), Color.YELLOW, Color.rgb(128, 64, 0),
			Color.GREEN, Color.rgb(0, 100, 0), Color.CYAN, Color.BLUE,
			Color.rgb(0, 0, 128), Color.MAGENTA, Color.rgb(128, 0, 128), Color.rgb(128, 0, 0) };
	private static final int COLUMNS = 4;

	private final OnColorChangedListener listener;
	private final int initialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		this.listener = listener;
		this.initialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.font_color_day);
		// 56 density-independent pixels in screen pixels; at density 2.0 each swatch is 112 px
		// square.
		int size = (int) (56 * getContext().getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(getContext());
		content.setOrientation(LinearLayout.VERTICAL);
		// The strip is four swatches wide, so it spans exactly one grid row.
		content.addView(swatch(initialColor), new LinearLayout.LayoutParams(size * COLUMNS, size));
		LinearLayout row = null;
		for (int i = 0; i < PALETTE.length; i++) {
			// A new row starts at indices 0, 4, 8 and 12, so row is always set before the first
			// addView uses it.
			if (i % COLUMNS == 0) {
				row = new LinearLayout(getContext());
				content.addView(row);
			}
			row.addView(swatch(PALETTE[i]), new LinearLayout.LayoutParams(size, size));
		}
		setContentView(content);
	}

	private View swatch(final int color) {
		View view = new View(getContext());
		view.setBackgroundColor(color);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.colorChanged(color);
				dismiss();
			}
		});
		return view;
	}
}
