/*
 * Holds a book title and its index string, both starting empty.
 */
package com.galtaren.QuranAurVigyan.model;

public class BookTitleDataClass {
	
	public String bookTitle="";
	public String bookTitleIndex="";

}
