/*
 * Loads paragraph data from a prebuilt SQLite file into a process-wide singleton and wraps
 * bookmark reads and writes on the same table. quranAurVigyaan must run first: it builds the
 * instance and the helper, makes sure the database file is in place, and then caches every
 * paragraph. Until then getInstance returns null. Each query method opens the database, reads
 * through a cursor and closes it again. Any exception is caught, and the method returns what it
 * built before the failure.
 */
package com.galtaren.QuranAurVigyan.db;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.galtaren.QuranAurVigyan.model.BookmarklistDataClass;
import com.galtaren.QuranAurVigyan.model.Paragraph;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QuranAurVigyanDbBase {
	
	private Context context;
	/**
	 * Set only by quranAurVigyaan; a second call replaces both this instance and the static
	 * helper.
	 */
	private static QuranAurVigyanDbBase instance;
	private ArrayList<Paragraph> paragraphList;
	private ArrayList<Paragraph> bookmarkList;
	/**
	 * Static and shared by every instance; calls made before quranAurVigyaan assigns it fail on
	 * null.
	 */
	private static QuranAurVigyanDbHelper database;
	
	public static QuranAurVigyanDbBase getInstance(){
		return instance;
	}
	
	public static void quranAurVigyaan(Context context){
		instance = new QuranAurVigyanDbBase(context);
		database = new QuranAurVigyanDbHelper(context);
		try{
			database.createDataBase(context);	
			// Runs only after the file check and any needed copy finished without throwing.
			instance.processDatabase();
		}catch(IOException ioe){
			Log.d("QuranAurVigyaan_DB", "Exception ::"+ioe.getMessage());
		}
		
		
	}
	
	public QuranAurVigyanDbBase(Context context) {
		this.context = context;
	}
	
	public void processDatabase(){
		// The table is read once here, so later bookmark updates change the table but not these
		// cached Paragraph objects.
		setParagraphList(getAllParagraphs());
		setBookmarkList(new ArrayList<Paragraph>());
	}
	
	public ArrayList<Paragraph> getAllParagraphs(){
		try{
			// The field is replaced before querying, so on failure it holds only the rows read
			// before the exception, possibly none.
			paragraphList = new ArrayList<Paragraph>();
			database.openDataBase();
			Cursor cursor = database.getAllParagraphs();
			// moveToFirst returns false for an empty table, which leaves the list empty.
			if(cursor.moveToFirst()){
				do{
					Paragraph paragraph = new Paragraph();
					paragraph.setParaId(cursor.getString(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.PARA_ID)));
					paragraph.setParaPosition(cursor.getString(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.PARA_POSITION)));
					paragraph.setParaTitle(cursor.getString(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.PARA_TITLE)));
					paragraph.setParaDescription(cursor.getString(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.PARA_DESCRIPTION)));
					paragraph.setBookmark(cursor.getString(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.BOOKMARK)));
					paragraphList.add(paragraph);
				}while(cursor.moveToNext());
			}
			cursor.close();
			database.close();
		}catch(Exception e){
			Log.d("QuranAurVigyaan_DB", "Exception ::"+e.getMessage());
		}
		return paragraphList;
	}
	
	public List<BookmarklistDataClass> getAllBookmark(){
		List<BookmarklistDataClass> mBookmarklist	= new ArrayList<BookmarklistDataClass>();
		try{
			database.openDataBase();
			// Lists rows whose bookmark column equals 1; deleteBookmark writes 0 to turn a row
			// off.
			Cursor cursor = database.getAllBookmark("1");
			if(cursor.moveToFirst()){
				do{
					BookmarklistDataClass bookmarkItem	= new BookmarklistDataClass();
					bookmarkItem.setBookMarkIndex(cursor.getInt(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.PARA_ID)));
					bookmarkItem.setBookMarkPage(cursor.getInt(cursor.getColumnIndex(QuranAurVigyanDbConstants.Paragraph.PARA_POSITION)));
					// bookmarkTitle is not among the column constants; updateBookmark and
					// deleteBookmark write it by the same literal name.
					bookmarkItem.setBookMarkTitle(cursor.getString(cursor.getColumnIndex("bookmarkTitle")));
					mBookmarklist.add(bookmarkItem);
				}while(cursor.moveToNext());
			}
			cursor.close();
			database.close();
		}catch(Exception e){
			Log.d("QuranAurVigyaan_DB", "Exception ::"+e.getMessage());
		}
		
		return mBookmarklist;
	}
	
	public String getBookmark(String paraPosition){
		String bookmark = null;
		try{
			database.openDataBase();
			Cursor cursor = database.getBookmark(paraPosition);
			// Leaves bookmark null when no row has that para_position.
			if(cursor.moveToFirst())
				bookmark = cursor.getString(0);
			cursor.close();
			database.close();
		}catch(Exception e){
			Log.d("QuranAurVigyaan_DB", "Exception:::"+e.getMessage());
			bookmark = null;
		}
		return bookmark;
	}
	
	/**
	 * Every row whose para_position matches gets the new bookmark value and title.
	 */
	public void updateBookmark(String paraPosition, String bookmark, String bookmarkTitle){
		try{
			database.openDataBase();
			database.updateBookmark(paraPosition,bookmark,bookmarkTitle);
			database.close();
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Clears the bookmark by resetting its columns; the paragraph row itself stays.
	 */
	public void deleteBookmark(String paraPosition){
		try{
			database.openDataBase();
			database.deleteBookmark(paraPosition);
			database.close();
		}catch(Exception e){
		
		}
	}
	
	/**
	 * Returns the cached list itself, which ParagraphAdapter uses as its pages.
	 */
	public ArrayList<Paragraph> getParagraphList() {
		return paragraphList;
	}

	public void setParagraphList(ArrayList<Paragraph> paragraphList) {
		this.paragraphList = paragraphList;
	}

	public ArrayList<Paragraph> getBookmarkList() {
		return bookmarkList;
	}

	public void setBookmarkList(ArrayList<Paragraph> bookmarkList) {
		this.bookmarkList = bookmarkList;
	}

}
