/*
 * Robolectric tests of the reader's side screens: the About list opened from the menu, the drawer
 * toggled by the header menu button and what its rows do, and leaving a screen by back or by the
 * header's back image. Each test starts the launcher activity through Screens and reads views and
 * adapter rows directly.
 */
package com.galtaren.QuranAurVigyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.utils.BackMenuImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AboutDrawerBackTest {

	@Test
	public void aboutListsTheBookDetailsWithTheLinkText() throws Exception {
		MainActivity activity = Screens.launch();
		shadowOf(activity).clickMenuItem(R.id.menu_about);
		// The About screen is built from the intent the reader just started, so it receives
		// whatever extras the reader sent.
		BookAuthorActivity about = Robolectric.buildActivity(BookAuthorActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) about.findViewById(R.id.author_content);

		String[] titles = { "Book Name", "Category", "Website", "Description" };
		assertEquals(titles.length, rows.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], row(rows, i, R.id.author_info_title));
		}
		// Only the third row's content is a link text; the fourth shows the about_us string
		// resource.
		assertEquals("http://www.bookpublisher.example", row(rows, 2, R.id.author_info_content));
		assertEquals(about.getString(R.string.about_us), row(rows, 3, R.id.author_info_content));
	}

	@Test
	public void menuButtonOpensAndClosesTheDrawerWhoseRowsRunTheirActions() throws Exception {
		MainActivity activity = Screens.launch();
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		View content = activity.findViewById(R.id.drawer_ll_content);
		ListView menu = (ListView) activity.findViewById(R.id.drawer_lv_menu);

		// The same button opens a closed drawer and closes an open one; settle lets each slide
		// finish before the state is read.
		activity.findViewById(R.id.main_im_menu).performClick();
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(content));
		activity.findViewById(R.id.main_im_menu).performClick();
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(content));

		// Ten rows, the first being Home, highlighted with the list_sel_item colour as the current
		// screen.
		assertEquals(10, menu.getAdapter().getCount());
		View home = menu.getAdapter().getView(0, null, menu);
		assertEquals("Home", ((TextView) home.findViewById(R.id.row_title)).getText().toString());
		assertEquals(activity.getResources().getColor(R.color.list_sel_item),
				((ColorDrawable) home.findViewById(R.id.row_ll_row).getBackground()).getColor());

		activity.findViewById(R.id.main_im_menu).performClick();
		settle(drawer);
		// Row 3 closes the drawer and moves the pager to the second page; row 2 starts the chapter
		// index for request code 1.
		Screens.tapRow(menu, 3);
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(content));
		assertEquals("Page-2", Screens.text(activity, R.id.tv_para_chapter));
		Screens.tapRow(menu, 2);
		Screens.openedFor(activity, 1, BookChapterActivity.class);
	}

	@Test
	public void backFinishesTheReaderAndTheHeaderBackButtonClosesItsScreen() throws Exception {
		MainActivity activity = Screens.launch();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		FontActivity font = Robolectric.buildActivity(FontActivity.class).setup().get();
		// The back image is found as the first child of the header title's parent.
		ViewGroup header = (ViewGroup) font.findViewById(R.id.header_title).getParent();
		BackMenuImageView back = (BackMenuImageView) header.getChildAt(0);
		back.performClick();
		assertTrue(font.isFinishing());
	}

	private static String row(ListView rows, int position, int id) {
		// A null convertView makes the adapter inflate a fresh row for each lookup.
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText()
				.toString();
	}

	/** The drawer slides only while it is drawn. */
	private static void settle(DrawerLayout drawer) {
		// Runs a second of queued main-looper work, then computeScroll advances the drawer's slide
		// and the final idle runs whatever that posts.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		drawer.computeScroll();
		ShadowLooper.idleMainLooper();
	}
}
