/*
 * Plain holder of five string values for one paragraph (bookmark, id, title, description and
 * position); each is null until its setter runs.
 */
package com.galtaren.QuranAurVigyan.model;

public class Paragraph {
	/**
	 * All fields are package-private, so same-package code may set them directly instead of
	 * through the setters.
	 */
	String bookmark;
	String paraId;
	String paraTitle;
	String paraDescription;
	String paraPosition;

	public String getBookmark() {
		return bookmark;
	}
	public String getParaId() {
		return paraId;
	}
	public String getParaTitle() {
		return paraTitle;
	}
	public String getParaDescription() {
		return paraDescription;
	}
	public String getParaPosition() {
		return paraPosition;
	}
	public void setBookmark(String bookmark) {
		this.bookmark = bookmark;
	}
	public void setParaId(String paraId) {
		this.paraId = paraId;
	}
	public void setParaTitle(String paraTitle) {
		this.paraTitle = paraTitle;
	}
	public void setParaDescription(String paraDescription) {
		this.paraDescription = paraDescription;
	}
	public void setParaPosition(String paraPosition) {
		this.paraPosition = paraPosition;
	}


}
