/*
 * Checks how pages look: the day/night menu item swaps the page HTML text colour, the page and
 * footer backgrounds and the title colour, and the settings screen changes font size, line spacing
 * and text colour, which reach the page HTML after the reader pauses and resumes.
 */
package com.galtaren.QuranAurVigyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galtaren.QuranAurVigyan.adapter.ParagraphAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PageLookTest {

	/**
	 * Returns the drawable resource the view's background was loaded from, so backgrounds can be
	 * compared by id.
	 */
	private static int createdFrom(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void dayNightSwitchesToNightThenBackToDay() throws Exception {
		MainActivity activity = Screens.launch();
		TextView title = (TextView) activity.findViewById(R.id.tv_para_title);
		int night = activity.getResources().getColor(R.color.Night);

		shadowOf(activity).clickMenuItem(R.id.menu_day_night);
		assertTrue(Screens.pageHtml().contains("color:rgba(237,237,237,255)"));
		// ParagraphAdapter.layout is the page view the pager shows, read here without going
		// through the pager.
		assertEquals(R.drawable.pagebg_n, createdFrom(ParagraphAdapter.layout));
		assertEquals(R.drawable.pagebg_n, createdFrom(activity.findViewById(R.id.llFooter)));
		assertEquals(night, title.getCurrentTextColor());

		shadowOf(activity).clickMenuItem(R.id.menu_day_night);
		assertTrue(Screens.pageHtml().contains("color:rgba(30,30,30,255)"));
		assertEquals(R.drawable.pagebg, createdFrom(ParagraphAdapter.layout));
		assertEquals(activity.getResources().getColor(R.color.Day), title.getCurrentTextColor());
	}

	@Test
	public void settingsChangeSizeSpacingAndColourOfThePages() throws Exception {
		// TEXT_SPACING is static and set before launch, so the settings screen opens showing 2.
		Util.TEXT_SPACING = 2;
		MainActivity activity = Screens.launch();
		shadowOf(activity).clickMenuItem(R.id.menu_config);
		ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("18", Screens.text(config, R.id.tvFontSizeValue));
		assertEquals("2", Screens.text(config, R.id.tvFontSPacingValue));

		config.findViewById(R.id.rlFontSize).performClick();
		// Font size rows are offset by ten from their position: row 8 carries the tick for the
		// current 18 and row 14 selects 24.
		FontActivity font = Screens.openedFor(config, 200, FontActivity.class);
		ListView sizes = (ListView) font.findViewById(R.id.title_content);
		assertEquals(31, sizes.getAdapter().getCount());
		assertEquals(R.drawable.tick_active_icon, tick(sizes, 8));
		assertEquals(R.drawable.tick_inactive_icon, tick(sizes, 14));
		Screens.tapRow(sizes, 14);
		Screens.returnResult(font, config, 200);
		assertEquals("24", Screens.text(config, R.id.tvFontSizeValue));

		config.findViewById(R.id.rlFontSpacing).performClick();
		LineActivity line = Screens.openedFor(config, 201, LineActivity.class);
		assertEquals("Select Line Spacing", Screens.text(line, R.id.header_title));
		// Line spacing rows are offset by one: row 4 gives 5.
		Screens.tapRow((ListView) line.findViewById(R.id.title_content), 4);
		Screens.returnResult(line, config, 201);
		assertEquals("5", Screens.text(config, R.id.tvFontSPacingValue));

		config.findViewById(R.id.rlFontColorDay).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		// The content frame's first child is the picker's vertical layout; its child 0 is the
		// current-colour strip and child 2 the second palette row, whose first swatch is red.
		ViewGroup swatches = (ViewGroup) picker.findViewById(android.R.id.content);
		swatches = (ViewGroup) swatches.getChildAt(0);
		View current = swatches.getChildAt(0);
		assertEquals(Util.TEXT_COLOR, ((ColorDrawable) current.getBackground()).getColor());
		((ViewGroup) swatches.getChildAt(2)).getChildAt(0).performClick();
		// One tap both sets TEXT_COLOR and dismisses the picker.
		assertFalse(picker.isShowing());
		assertEquals(Color.RED, Util.TEXT_COLOR);
		assertEquals(Color.RED, ((ColorDrawable) config.findViewById(R.id.etFontDayColorValue)
				.getBackground()).getColor());

		// Pausing and resuming the reader makes it render the page again with the new size,
		// spacing and colour.
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
		String html = Screens.pageHtml();
		assertTrue(html, html.contains("font-size:24px") && html.contains("line-height:5;")
				&& html.contains("color:rgba(255,0,0,255)"));
	}

	/**
	 * Reads which tick drawable a row of the size list shows.
	 */
	private static int tick(ListView list, int position) {
		return createdFrom(list.getAdapter().getView(position, null, list)
				.findViewById(R.id.common_selection_row_im_career_checked));
	}
}
