package com.galtaren.QuranAurVigyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.adapter.ParagraphAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

	/** Builds the screen that the activity started last for this request code. */
	static <T extends Activity> T openedFor(Activity from, int requestCode, Class<T> type) {
		ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		assertEquals(type.getName(), started.intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, started.intent).setup().get();
	}

	/** Hands the result that the child screen finished with back to the activity that started it. */
	static void returnResult(Activity child, Activity parent, int requestCode) {
		assertTrue(child.isFinishing());
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
				shadowOf(child).getResultIntent());
	}

	static void tapRow(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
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
