/*
 * Names the paragraph table and five of its columns, which QuranAurVigyanDbBase uses to read
 * cursor fields and the helper uses in its updates.
 */
package com.galtaren.QuranAurVigyan.db;

public class QuranAurVigyanDbConstants {
	
	public static class Paragraph{
		public static final String TABLE = "tbl_paragraphs";
		public static final String PARA_ID = "para_id";
		public static final String PARA_POSITION = "para_position";
		public static final String PARA_TITLE = "para_title";
		public static final String PARA_DESCRIPTION = "para_description";
		public static final String BOOKMARK = "bookmark";
		
		
	}

}
