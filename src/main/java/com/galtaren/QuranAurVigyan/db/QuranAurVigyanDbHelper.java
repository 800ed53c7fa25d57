/*
 * Ships the SQLite database as an asset, copies it into the app's databases folder on first use,
 * and then opens that file directly for paragraph and bookmark queries. createDataBase must run
 * before openDataBase. Each query or update needs openDataBase to have set applicationDatabase
 * first. onCreate and onUpgrade do nothing, since the schema comes with the copied file.
 */
package com.galtaren.QuranAurVigyan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class QuranAurVigyanDbHelper extends SQLiteOpenHelper{

	private static final String LOG_TAG = "BirdsWatchingDbHelper";
	private static String DB_NAME = "QuranAurVigyan.sqlite";
	/**
	 * Static and rewritten by every constructor, so the most recent helper's context decides the
	 * path for all helpers.
	 */
	private static String DB_PATH = "/data/data/com.galtaren.QuranAurVigyan/databases/";
	private SQLiteDatabase applicationDatabase; 
	private Context context; 

	public QuranAurVigyanDbHelper(Context context)
	{
		// The helper's own database is QuranAurVigyaan_DB at version 2, separate from the copied
		// QuranAurVigyan.sqlite file.
		super(context, "QuranAurVigyaan_DB", null, 2);
		this.context = context;
		// Uses the parent folder of the context's path for DB_NAME, plus a separator, so DB_PATH +
		// DB_NAME forms the full file path.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + File.separator;
	}
	
	/**
	 * Checks only that the file exists; copyDataBase removes a partly copied file.
	 */
	public boolean checkDataBase(){
		String myPath = DB_PATH + DB_NAME;
		File f = new File(myPath);
		return (f.exists());
	}
	
	@Override
	public void close() {
		// applicationDatabase stays null until openDataBase runs, so close also works when nothing
		// was opened.
		if(applicationDatabase != null)
			applicationDatabase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	/*
	 * copies the prebuilt database from the assets into the databases folder
	 */
	public void copyDataBase() throws IOException
	{
		String targetDBPath = DB_PATH + DB_NAME;
		try (InputStream in = context.getAssets().open(DB_NAME);
				FileOutputStream out = new FileOutputStream(targetDBPath))
		{
			// Copies in chunks of 1024 bytes; read returns -1 at the end of the stream, which ends
			// the loop.
			byte[] buffer = new byte[1024];
			int length;
			while ((length = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, length);
			}
			out.flush();
		}
		catch(IOException e)
		{
			// A partly copied file is removed, so that checkDataBase does not count it as present,
			// and the error goes on to createDataBase.
			Log.v("error", e.toString());
			new File(targetDBPath).delete();
			throw e;
		}

	}
	
	public void createDataBase(Context context) throws IOException
	{
		boolean dbExist = checkDataBase();
		if(!dbExist)
		{
			// The helper's own database is opened before the copy, which creates the databases
			// folder the copy writes into.
			this.getReadableDatabase();
			try
			{
				copyDataBase();
			}
			catch (IOException e)
			{
				// A failed copy reaches callers as an Error, not an IOException, so the
				// IOException catch in QuranAurVigyanDbBase.quranAurVigyaan does not handle it.
				throw new Error("Error copying database");
			}
		}
	}
	
	public void openDataBase() throws SQLException
	{
		String myPath = DB_PATH + DB_NAME;
		// Each call opens the copied file read-write and keeps the handle for the query and update
		// methods below.
		applicationDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

	}
	
	public Cursor getAllParagraphs(){
		// Returns an open cursor; the caller reads it and must close it.
		return applicationDatabase.rawQuery("SELECT * FROM tbl_paragraphs;", null);
	}
	
	public Cursor getAllBookmark(String bookmark){
		// bookmark is bound as a parameter and compared with the bookmark column text.
		String query = "SELECT *  FROM tbl_paragraphs Where bookmark = ?;";
		return applicationDatabase.rawQuery(query, new String[]{bookmark});

	}
	
	public Cursor getBookmark(String paraPosition){
		String query = "SELECT bookmark FROM tbl_paragraphs Where para_position = ?;";
		// paraPosition is bound as a parameter; a match yields one column, bookmark, read at index
		// 0 by the caller.
		return applicationDatabase.rawQuery(query, new String[]{paraPosition});
	}
	
	public void updateBookmark(String paraPosition, String bookmark,String title){
		ContentValues values = new ContentValues();
		values.put(QuranAurVigyanDbConstants.Paragraph.BOOKMARK, bookmark);
		values.put("bookmarkTitle", title);
		// Every row whose para_position matches is updated; a position with no row changes
		// nothing.
		applicationDatabase.update(QuranAurVigyanDbConstants.Paragraph.TABLE, values, "para_position = ?", new String[]{paraPosition});
	}
	
	public void deleteBookmark(String paraPosition){
		ContentValues values = new ContentValues();
		// Turns a bookmark off by setting it to 0 and clearing its title, so getAllBookmark with 1
		// no longer returns the row.
		values.put(QuranAurVigyanDbConstants.Paragraph.BOOKMARK, "0");
		values.put("bookmarkTitle", "");
		applicationDatabase.update(QuranAurVigyanDbConstants.Paragraph.TABLE, values, "para_position = ?", new String[]{paraPosition});
	}
}
