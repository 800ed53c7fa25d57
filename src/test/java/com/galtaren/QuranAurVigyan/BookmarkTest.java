/*
 * Exercises bookmarks end to end on a freshly launched reader: adding one through the menu dialog,
 * refusing empty titles, cancels and duplicates, listing them, opening a page from the list and
 * deleting with the trash icon. Results are read back through the database singleton, whose
 * getBookmark gives "1" for a bookmarked page and "0" otherwise.
 */
package com.galtaren.QuranAurVigyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.adapter.BookmarkAdapter;
import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbBase;
import com.galtaren.QuranAurVigyan.model.Paragraph;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

	private MainActivity activity;

	/**
	 * Each test gets a newly launched reader, so the pager starts on the first page.
	 */
	@Before
	public void setUp() throws Exception {
		activity = Screens.launch();
	}

	/** Add bookmark on the given 1-based page, answering the dialog with this title. */
	private void bookmark(int page, String title, int button) {
		// Pages are 1-based and pager items 0-based, so page 5 is item 4.
		Screens.pager(activity).setCurrentItem(page - 1);
		shadowOf(activity).clickMenuItem(R.id.menu_addbook);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Add Bookmark", shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText(title);
		dialog.getButton(button).performClick();
		// Idles the main looper so work posted by the button runs before the asserts.
		ShadowLooper.idleMainLooper();
	}

	private String bookmarkOf(String page) {
		return QuranAurVigyanDbBase.getInstance().getBookmark(page);
	}

	@Test
	public void addStoresTheTitleOnTheCurrentPageAndOutlastsARestart() {
		bookmark(5, "Alpha", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Favourite added successfully", ShadowToast.getTextOfLatestToast());
		bookmark(12, "Beta", AlertDialog.BUTTON_POSITIVE);

		// Reloading the database the way the Application does at start acts as a restart;
		// getAllBookmark then gives Alpha before Beta, the order they were added.
		QuranAurVigyanDbBase.quranAurVigyaan(RuntimeEnvironment.getApplication());
		assertEquals("1", bookmarkOf("5"));
		assertEquals("Alpha", QuranAurVigyanDbBase.getInstance().getAllBookmark().get(0).getBookMarkTitle());
		assertEquals("Beta", QuranAurVigyanDbBase.getInstance().getAllBookmark().get(1).getBookMarkTitle());
	}

	@Test
	public void emptyTitleOrCancelSavesNothing() {
		// An empty title is turned away with a toast, and the negative button saves nothing, so
		// page 7 stays unmarked.
		bookmark(7, "", AlertDialog.BUTTON_POSITIVE);
		assertEquals("Please enter bookmark title", ShadowToast.getTextOfLatestToast());
		bookmark(7, "Gamma", AlertDialog.BUTTON_NEGATIVE);
		assertEquals("0", bookmarkOf("7"));
	}

	@Test
	public void secondAddOnABookmarkedPageIsRefusedWithoutADialog() {
		bookmark(5, "Alpha", AlertDialog.BUTTON_POSITIVE);
		// Clearing the dialog record first means a null latest dialog proves the second add opened
		// none.
		ShadowAlertDialog.reset();
		shadowOf(activity).clickMenuItem(R.id.menu_addbook);
		assertEquals("Favourite Already added", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void listOpensAPageAndItsTrashDeletesTheBookmark() {
		bookmark(5, "Alpha", AlertDialog.BUTTON_POSITIVE);
		bookmark(12, "Beta", AlertDialog.BUTTON_POSITIVE);
		Screens.pager(activity).setCurrentItem(0);

		shadowOf(activity).clickMenuItem(R.id.menu_listbook);
		BookMarkListActivity list = Screens.openedFor(activity, 2, BookMarkListActivity.class);
		ListView rows = (ListView) list.findViewById(R.id.lv_result_content);
		assertEquals("Alpha", rowText(rows, 0));
		assertEquals("Beta", rowText(rows, 1));
		// Tapping Beta's row finishes the list with a result that moves the reader to page 12.
		Screens.tapRow(rows, 1);
		Screens.returnResult(list, activity, 2);
		assertEquals("Page-12", Screens.text(activity, R.id.tv_para_chapter));

		shadowOf(activity).clickMenuItem(R.id.menu_listbook);
		list = Screens.openedFor(activity, 2, BookMarkListActivity.class);
		rows = (ListView) list.findViewById(R.id.lv_result_content);
		// The trash on row 0 deletes Alpha from both the list and the database without closing the
		// screen.
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_trash).performClick();
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("Beta", rowText(rows, 0));
		assertEquals("0", bookmarkOf("5"));

		// Reopening the list shows the deletion held, and adding on page 5 again works once its
		// old bookmark is gone.
		shadowOf(activity).clickMenuItem(R.id.menu_listbook);
		list = Screens.openedFor(activity, 2, BookMarkListActivity.class);
		rows = (ListView) list.findViewById(R.id.lv_result_content);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("Beta", rowText(rows, 0));
		ShadowAlertDialog.reset();
		bookmark(5, "Alpha again", AlertDialog.BUTTON_POSITIVE);
		assertEquals("1", bookmarkOf("5"));
	}

	@Test
	public void bookmarkAdapterRowShowsEachParagraphTitleAndIsReused() {
		ArrayList<Paragraph> all = QuranAurVigyanDbBase.getInstance().getParagraphList();
		ArrayList<Paragraph> two = new ArrayList<Paragraph>();
		two.add(all.get(0));
		two.add(all.get(all.size() - 1));
		// Distinct titles make the rebinding check below meaningful.
		assertNotEquals(two.get(0).getParaTitle(), two.get(1).getParaTitle());
		ListView list = new ListView(activity);
		BookmarkAdapter adapter = new BookmarkAdapter(activity, two);
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, list);
		assertEquals(two.get(0).getParaTitle(), rowTitle(row));
		// Passing the first row as convertView must return that same view, now showing the second
		// paragraph's title.
		assertSame(row, adapter.getView(1, row, list));
		assertEquals(two.get(1).getParaTitle(), rowTitle(row));
	}

	private static String rowTitle(View row) {
		return ((TextView) row.findViewById(R.id.tv_bookmark)).getText().toString();
	}

	private static String rowText(ListView rows, int position) {
		// Builds a fresh row for the position and reads its item_text.
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.item_text))
				.getText().toString();
	}
}
