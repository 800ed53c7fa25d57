/*
 * Checks page turning on the reader: the previous and next menu items move one page and stop at
 * the first and last of 68 pages, and the chapter index returns a zero-based page that the reader
 * jumps to.
 */
package com.galtaren.QuranAurVigyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageTurningTest {

	@Test
	public void nextAndPreviousTurnOnePageAndStopAtTheEnds() throws Exception {
		MainActivity activity = Screens.launch();

		// On the first page, previous leaves the reader where it is.
		shadowOf(activity).clickMenuItem(R.id.menu_pre);
		assertEquals("Page-1", Screens.text(activity, R.id.tv_para_chapter));

		shadowOf(activity).clickMenuItem(R.id.menu_nex);
		shadowOf(activity).clickMenuItem(R.id.menu_nex);
		assertEquals("Page-3", Screens.text(activity, R.id.tv_para_chapter));
		shadowOf(activity).clickMenuItem(R.id.menu_pre);
		assertEquals("Page-2", Screens.text(activity, R.id.tv_para_chapter));
		// Page 2 shows the same paragraph title as page 1.
		assertEquals("\u092a\u0930\u093f\u091a\u092f", Screens.text(activity, R.id.tv_para_title));
		assertTrue(Screens.pageHtml().contains("Placeholder text of page 2."));

		ViewPager pager = Screens.pager(activity);
		// Item 67 is the last of 68 pages, so next must leave the pager there.
		pager.setCurrentItem(67);
		shadowOf(activity).clickMenuItem(R.id.menu_nex);
		assertEquals(67, pager.getCurrentItem());
		assertEquals("Page-68", Screens.text(activity, R.id.tv_para_chapter));
	}

	@Test
	public void chapterIndexMovesThePagerToTheChapter() throws Exception {
		MainActivity activity = Screens.launch();

		shadowOf(activity).clickMenuItem(R.id.menu_ind);
		BookChapterActivity index = Screens.openedFor(activity, 1, BookChapterActivity.class);
		ListView list = (ListView) index.findViewById(R.id.title_content);
		// Thirteen chapter rows; row 2 shows 19, the page its chapter starts on.
		assertEquals(13, list.getAdapter().getCount());
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("19", ((TextView) row.findViewById(R.id.tvBookTitleIndex)).getText().toString());
		Screens.tapRow(list, 2);
		// The index returns the zero-based item, one less than the page number shown.
		assertEquals(18, shadowOf(index).getResultIntent().getIntExtra("value", -1));
		Screens.returnResult(index, activity, 1);
		assertEquals("Page-19", Screens.text(activity, R.id.tv_para_chapter));
		assertEquals("\u092a\u094d\u0930\u0915\u0943\u0924\u093f \u0935\u093f\u091c\u094d\u091e\u093e\u0928",
				Screens.text(activity, R.id.tv_para_title));

		shadowOf(activity).clickMenuItem(R.id.menu_ind);
		index = Screens.openedFor(activity, 1, BookChapterActivity.class);
		// The last row, 12, lands on the final page, 68.
		Screens.tapRow((ListView) index.findViewById(R.id.title_content), 12);
		Screens.returnResult(index, activity, 1);
		assertEquals("Page-68", Screens.text(activity, R.id.tv_para_chapter));
	}
}
