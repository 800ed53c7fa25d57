/*
 * Main reading screen: paragraphs loaded from the database are shown as pages in a ViewPager, with
 * a header that tracks the current page's title and number. onCreate loads the database and the
 * paragraph list before setUpView, which needs the list to be non-empty to fill the header. Menu
 * items move between pages, open chapter and bookmark screens whose results jump the pager, add a
 * bookmark, or toggle day and night colors. Display settings live in the static fields of Util,
 * which the page listener and the day/night toggle read, and onResume refreshes the pages so
 * changes made elsewhere show up.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galtaren.QuranAurVigyan.adapter.ParagraphAdapter;
import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbBase;
import com.galtaren.QuranAurVigyan.infra.CustomDrawer;
import com.galtaren.QuranAurVigyan.model.Paragraph;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainActivity extends Activity {

	private ViewPager viewPager;
	private QuranAurVigyanDbBase instance;
	/**
	 * Indexed by pager position: position n shows the title and id of element n.
	 */
	private ArrayList<Paragraph> paragraphList;
	private TextView tvParaTilte, tv_para_chapter;
	private RelativeLayout mllFooter;
	private DisplayMetrics displayMetrices;
	private FrameLayout container;
	private Intent mintent;
	private CustomDrawer navigationDrawer;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppBrain.init(this);
		setContentView(R.layout.main_layout);
		FrameLayout mainContent = (FrameLayout) MainActivity.this
				.findViewById(R.id.content_frame);
		LayoutInflater.from(MainActivity.this).inflate(
				R.layout.activity_main, mainContent, true);
		
		// Shared drawer instance; it is attached to this activity in setUpView and released in
		// onDestroy.
		navigationDrawer = CustomDrawer.getInstance();
	
		AdView mAdView = (AdView) mainContent.findViewById(R.id.adViewAdmob);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		instance = QuranAurVigyanDbBase.getInstance();
		// processDatabase runs before getParagraphList because setUpView reads the list straight
		// away.
		instance.processDatabase();
		paragraphList = instance.getParagraphList();
		setUpView(mainContent);
	}

	/*
	 * On back pressed, show the exit interstitial if one is available.
	 */
	@Override
	public void onBackPressed() {
		// When no exit interstitial is shown, show returns false and the default back handling
		// closes the screen.
		if (!InterstitialBuilder.create().setAdId(AdId.EXIT)
				.setFinishOnExit(this).show(this)) {
			super.onBackPressed();
		}
	}

	/**
	 * init view components and the paragraph pager
	 */
	private void setUpView(FrameLayout mainContent) {

		viewPager = (ViewPager) mainContent.findViewById(R.id.view_pager_paragarph);

		navigationDrawer.setDrawer(this, viewPager);

		ImageView main_im_menu = (ImageView) findViewById(R.id.main_im_menu);
		main_im_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				navigationDrawer.drawerOpenClose();
			}
		});

		Typeface.createFromAsset(MainActivity.this.getAssets(),
				"fonts/Times.otf");
		// The day background never equals R.drawable.pagebg_n, so the first day/night toggle always
		// selects the night background.
		Util.PAGE_BACKGROUND = R.drawable.pagebg;
		showToast("slide right to left->Next page and left to right->Previous page");

		tvParaTilte = (TextView) mainContent.findViewById(R.id.tv_para_title);
		// The header starts on the first paragraph, and onPageSelected keeps it in step after
		// that.
		tvParaTilte.setText(paragraphList.get(0).getParaTitle());
		tv_para_chapter = (TextView) mainContent.findViewById(R.id.tv_para_chapter);
		tv_para_chapter.setText("Page-" + paragraphList.get(0).getParaId());
		mllFooter = (RelativeLayout) mainContent.findViewById(R.id.llFooter);
		container = (FrameLayout) mainContent.findViewById(R.id.layout_container);
		displayMetrices = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrices);
		try {
			// replace the pager's scroller to control the page change speed
			Field mScroller;
			// ViewPager keeps its scroller in the private field mScroller, so reflection swaps in
			// a FixedSpeedScroller with a linear interpolator to control how fast page changes
			// animate.
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			FixedSpeedScroller scroller = new FixedSpeedScroller(
					viewPager.getContext(), new LinearInterpolator());
			mScroller.set(viewPager, scroller);
			// The adapter and the page listener are set inside the same try, so they are installed
			// only after the scroller swap succeeds.
			viewPager.setAdapter(new ParagraphAdapter(getApplicationContext()));
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					// Footer and header colors are reapplied from Util on every page change, so
					// they follow the latest day/night setting.
					mllFooter.setBackgroundResource(Util.PAGE_BACKGROUND);
					tvParaTilte.setTextColor(Util.TEXT_COLOR);
					tvParaTilte.setText(paragraphList.get(position).getParaTitle()
							.trim());
					tv_para_chapter.setTextColor(Util.TEXT_COLOR);
					// The label uses the paragraph id, e.g. "Page-12" for a paragraph whose id is
					// 12.
					tv_para_chapter.setText("Page-"
							+ paragraphList.get(position).getParaId());
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Refresh the pages when coming back to this screen
	 */
	@Override
	protected void onResume() {
		// Rebuilding the pages picks up any change to the shared Util values made while another
		// screen was in front.
		viewPager.getAdapter().notifyDataSetChanged();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the setDrawer call in setUpView.
		CustomDrawer.releaseDrawer(this);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash_layout, menu);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			Bundle extras = data.getExtras();
			// getInt returns 0 when the extra is missing, which sends the pager to the first page.
			int value = extras.getInt("value");
			// Request 1 is the chapter index and request 2 the bookmark list; both results carry
			// the page position to jump to.
			if (resultCode == RESULT_OK && requestCode == 1) {
				viewPager.setCurrentItem(value, true);
			}
			if (resultCode == RESULT_OK && requestCode == 2) {
				viewPager.setCurrentItem(value, true);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.menu_pre:
			// ViewPager clamps the target, so Previous on the first page or Next on the last
			// leaves the page unchanged.
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			break;
		case R.id.menu_ind:
			mintent = new Intent(MainActivity.this, BookChapterActivity.class);
			startActivityForResult(mintent, 1);
			break;
		case R.id.menu_nex:
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			break;
		case R.id.menu_listbook:
			mintent = new Intent(MainActivity.this, BookMarkListActivity.class);
			startActivityForResult(mintent, 2);
			break;
		case R.id.menu_addbook:
			addBookMark();
			break;
		case R.id.menu_day_night:
			dayNightConfig();
			break;
		case R.id.menu_config:
			startActivity(new Intent(MainActivity.this, ConfigActivity.class));
			break;
		case R.id.menu_about:
			startActivity(new Intent(MainActivity.this, BookAuthorActivity.class));
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * day and Night function config
	 */
	public void dayNightConfig() {
		// Toggles on the background value: setUpView starts on pagebg, so the first call switches
		// to night colors and the next one back to day.
		if (Util.PAGE_BACKGROUND == R.drawable.pagebg_n) {
			Util.PAGE_BACKGROUND = R.drawable.pagebg;
			Util.TEXT_COLOR = getResources().getColor(R.color.Day);
		} else {
			Util.PAGE_BACKGROUND = R.drawable.pagebg_n;
			Util.TEXT_COLOR = getResources().getColor(R.color.Night);
		}
		// Pages are rebuilt to draw with the new colors; the footer and header sit outside the
		// pager and are updated here directly.
		viewPager.getAdapter().notifyDataSetChanged();
		mllFooter.setBackgroundResource(Util.PAGE_BACKGROUND);
		tvParaTilte.setTextColor(Util.TEXT_COLOR);
		tv_para_chapter.setTextColor(Util.TEXT_COLOR);
	}

	/**
	 * add bookmark to favourite list
	 */
	public void addBookMark() {
		// Bookmarks use 1-based page numbers, so pager position 4 is stored as page "5".
		int page = viewPager.getCurrentItem() + 1;
		String numberValue = String.valueOf(page);
		String status = instance.getBookmark(numberValue);
		// A status of "0" means the page has no bookmark yet; any other value counts as already
		// added.
		if (status.equals("0")) {
			showAlertAdd(page);
		} else {
			showToast("Favourite Already added");
		}
	}

	/**
	 * show toast message
	 * 
	 * @param string
	 */
	private void showToast(String string) {
		Toast toast = Toast.makeText(getApplicationContext(), string,
				Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Show alert dialog
	 */
	private void showAlertAdd(final int page) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(MainActivity.this);
		input.setSingleLine();
		alert.setTitle("Add Bookmark");
		alert.setView(input);
		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Closing the dialog first still lets the text be read, because input keeps the
				// reference to the EditText.
				dialog.cancel();
				String etAlertVal = input.getText().toString();
				// An empty title is rejected with a toast and nothing is stored; otherwise the
				// page is flagged "1" with the entered title, the flag that addBookMark's "0"
				// check tells apart.
				if (etAlertVal.equalsIgnoreCase("")) {
					showToast("Please enter bookmark title");
				} else {

					instance.updateBookmark(String.valueOf(page), "1", etAlertVal);
					showToast("Favourite added successfully");
				}

			}
		});

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.show();
	}

}
