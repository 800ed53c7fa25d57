/*
 * Holds one title and its content text, both starting empty.
 */
package com.galtaren.QuranAurVigyan.model;

public class BookAuthorDataClass {
	
	public String authorTitle="";
	public String authorContent="";

}
