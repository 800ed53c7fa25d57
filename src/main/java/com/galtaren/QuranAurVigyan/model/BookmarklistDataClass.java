package com.galtaren.QuranAurVigyan.model;

/**
 * 
 * This class is used for get 
 * BOOKMARK TITLE
 * BOOKMARK INDEX
 * BOOKMARK PAGE 
 *
 */
public class BookmarklistDataClass {
	/**
	 * These fields are public and also have accessors, and both reach the same values. The title
	 * starts empty, while the index and page start at 0.
	 */
	public String bookMarkTitle ="";
	public int bookMarkIndex =0;
	public int bookMarkPage =0;
	
	/**
	 * @return the bookMarkTitle
	 */
	public String getBookMarkTitle() {
		return bookMarkTitle;
	}
	/**
	 * @param bookMarkTitle the bookMarkTitle to set
	 */
	public void setBookMarkTitle(String bookMarkTitle) {
		this.bookMarkTitle = bookMarkTitle;
	}
	/**
	 * @return the bookMarkIndex
	 */
	public int getBookMarkIndex() {
		return bookMarkIndex;
	}
	/**
	 * @param bookMarkIndex the bookMarkIndex to set
	 */
	public void setBookMarkIndex(int bookMarkIndex) {
		this.bookMarkIndex = bookMarkIndex;
	}
	/**
	 * @return the bookMarkPage
	 */
	public int getBookMarkPage() {
		return bookMarkPage;
	}
	/**
	 * @param bookMarkPage the bookMarkPage to set
	 */
	public void setBookMarkPage(int bookMarkPage) {
		this.bookMarkPage = bookMarkPage;
	}

}
