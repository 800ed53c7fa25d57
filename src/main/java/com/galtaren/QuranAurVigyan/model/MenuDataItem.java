package com.galtaren.QuranAurVigyan.model;

/**
 * One row of the side drawer: its name, its icon and whether it is highlighted.
 */
public class MenuDataItem {

	public String name;
	public int icon;
	public boolean isSelected;

	public MenuDataItem(String name, int icon, boolean isSelected) {
		this.name = name;
		this.icon = icon;
		this.isSelected = isSelected;
	}
}
