/*
 * Plain holder of a paragraph's title, description and position as strings; each field stays null
 * until its setter runs.
 */
package com.galtaren.QuranAurVigyan.model;

public class Bookmark {
		/**
		 * Package-private, so classes in this package can read and write the fields without the
		 * accessors.
		 */
		String paraTitle;
		String paraDescription;
		String paraPosition;

		public String getParaTitle() {
			return paraTitle;
		}
		public String getParaDescription() {
			return paraDescription;
		}
		public String getParaPosition() {
			return paraPosition;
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
