package com.galtaren.QuranAurVigyan;

import android.app.Application;

import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbBase;

/**
 * Copies the bundled database on first run and loads the paragraphs before any screen opens.
 */
public class QuranAurVigyanApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		QuranAurVigyanDbBase.quranAurVigyaan(this);
	}
}
