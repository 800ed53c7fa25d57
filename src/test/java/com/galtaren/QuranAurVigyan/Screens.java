package com.galtaren.QuranAurVigyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.adapter.ParagraphAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts the app as the launcher does and reads what the reading screen shows. */
final class Screens {

	private Screens() {
	}

	/** Starts the manifest's launcher activity; the Application has already run its onCreate. */
	static MainActivity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	static ViewPager pager(Activity activity) {
		return (ViewPager) activity.findViewById(R.id.view_pager_paragarph);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The HTML of the page the pager shows now. */
	static String pageHtml() {
		ShadowLooper.idleMainLooper();
		return shadowOf((WebView) ParagraphAdapter.layout.findViewById(R.id.justifiedTextView))
				.getLastLoadDataWithBaseURL().data;
	}
}
