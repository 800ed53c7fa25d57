package com.galtaren.QuranAurVigyan.model;

/**
 * One row of a selection list: its name and whether it is the current choice.
 */
public class ResponseDetail {

	private String name;
	private boolean checked;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
