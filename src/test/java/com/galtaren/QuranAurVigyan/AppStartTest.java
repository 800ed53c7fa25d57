/*
 * Checks the start-up path: the launcher activity opens on the first paragraph of the bundled
 * database, and a copy that cannot write its file is reported and then redone by the next load.
 */
package com.galtaren.QuranAurVigyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbBase;
import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbHelper;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherShowsTheFirstPageOfTheBundledDatabase() throws Exception {
		MainActivity activity = Screens.launch();

		String title = Screens.text(activity, R.id.tv_para_title);
		String page = Screens.text(activity, R.id.tv_para_chapter);
		String html = Screens.pageHtml();
		// Printed for reading in the test log; the asserts below do the checking.
		System.out.println("First screen: title=" + title + " | " + page + " | " + html);

		assertEquals("\u092a\u0930\u093f\u091a\u092f", title);
		assertEquals("Page-1", page);
		assertTrue(html, html.contains("Placeholder text of page 1."));
		// Opens the copied file read-only so the pager can be checked to hold exactly one page per
		// row of tbl_paragraphs.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath("QuranAurVigyan.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(DatabaseUtils.queryNumEntries(db, "tbl_paragraphs"),
				Screens.pager(activity).getAdapter().getCount());
		db.close();
	}

	@Test
	public void aFailedDatabaseCopyIsReportedAndTheNextStartCopiesAgain() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		File db = app.getDatabasePath("QuranAurVigyan.sqlite");
		// A directory where the file should go makes the copy fail when it opens its output.
		assertTrue(db.delete() && db.mkdir());
		QuranAurVigyanDbHelper helper = new QuranAurVigyanDbHelper(app);
		try {
			// copyDataBase must throw IOException here; reaching fail means it returned normally.
			helper.copyDataBase();
			fail("the failed copy was reported as done");
		} catch (IOException expected) {
		}
		// The broken attempt must not leave anything checkDataBase accepts, or the next start
		// would skip the copy.
		assertFalse(helper.checkDataBase());

		// The next load copies again and reads all 68 paragraphs.
		QuranAurVigyanDbBase.quranAurVigyaan(app);
		assertEquals(68, QuranAurVigyanDbBase.getInstance().getParagraphList().size());
	}
}
