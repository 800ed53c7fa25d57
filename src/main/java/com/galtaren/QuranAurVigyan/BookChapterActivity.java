/*
 * Presents a chapter index and returns the chosen chapter to the caller as an activity result.
 * onCreate starts loading an interstitial ad, then setUpView fills titleList with thirteen title
 * and number pairs and binds them through BooktitleAdapter. Tapping a row parses that entry's
 * bookTitleIndex, puts one less than it under "value" and finishes with RESULT_OK. The
 * interstitial is shown from its load listener, so it may appear over the list whenever loading
 * completes.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galtaren.QuranAurVigyan.model.BookTitleDataClass;

import java.util.ArrayList;
import java.util.List;

public class BookChapterActivity extends Activity {
	private BookTitleDataClass	mBookTitleDataClass;	
	private InterstitialAd interstitial;

	/**
	 * Chapter entries in display order. Both the adapter and the click handler index this list by
	 * row position, so the rows and the results stay in step.
	 */
	List <BookTitleDataClass> titleList = new ArrayList <BookTitleDataClass>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The layout is set before setUpView because the list lookup depends on it.
        setContentView(R.layout.book_chapter);
        setupAdmobAds();
		setUpView();
	}

	private void setUpView() {
		// Add Data to book title Model
		addDataintolist();
		ListView lvTitle = (ListView) findViewById(R.id.title_content);
		BooktitleAdapter mBooktitleAdapter = new  BooktitleAdapter(this);
		lvTitle.setAdapter(mBooktitleAdapter);
		lvTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, final View view, 
		                   int pos, long id) {
		    	// bookTitleIndex is stored as text and parsed only here, so a non-numeric value
		    	// would throw NumberFormatException on tap. Example: the first row holds "3", so
		    	// position becomes 3.
		    	int position =Integer.parseInt(titleList.get(pos).bookTitleIndex);
		    	// The intent that launched this activity is reused to carry the result back.
		    	// "value" is added to whatever extras that intent already holds.
		    	Intent intent = getIntent();
		    	// One is subtracted before sending, so the first row's "3" is returned as 2.
		    	intent.putExtra("value", position-1);
		    	setResult(RESULT_OK,intent);
		    	// Finishing returns control to the caller, which receives RESULT_OK and the intent
		    	// set just above.
		    	finish();//finishing activity
		    }
		});
	}

	/**
	 * Adds the entries in ascending number order. Each entry needs its own BookTitleDataClass
	 * because the field is reassigned. The numbers are kept as strings: they are shown as they are
	 * and parsed only on click.
	 */
	private void addDataintolist() {
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u092a\u0930\u093f\u091a\u092f ";
		mBookTitleDataClass.bookTitleIndex = "3";
		titleList.add(mBookTitleDataClass);

		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u0905\u0902\u0924\u0930\u093f\u0915\u094d\u0937 \u0935\u093f\u091c\u094d\u091e\u093e\u0928";
		mBookTitleDataClass.bookTitleIndex = "8";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u092a\u094d\u0930\u0915\u0943\u0924\u093f \u0935\u093f\u091c\u094d\u091e\u093e\u0928";
		mBookTitleDataClass.bookTitleIndex = "19";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u091c\u0932 \u0935\u093f\u091c\u094d\u091e\u093e\u0928 ";
		mBookTitleDataClass.bookTitleIndex = "21";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u092d\u0942 \u0935\u093f\u091c\u094d\u091e\u093e\u0928 ";
		mBookTitleDataClass.bookTitleIndex = "26";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u0938\u092e\u0941\u0926\u094d\u0930 \u0935\u093f\u091c\u094d\u091e\u093e\u0928 ";
		mBookTitleDataClass.bookTitleIndex = "30";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u0935\u0928\u0938\u094d\u092a\u0924\u093f \u0935\u093f\u091c\u094d\u091e\u093e\u0928";
		mBookTitleDataClass.bookTitleIndex = "37";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u091c\u0940\u0935 \u0935\u093f\u091c\u094d\u091e\u093e\u0928";
		mBookTitleDataClass.bookTitleIndex = "40";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e \u0935\u093f\u091c\u094d\u091e\u093e\u0928 ";
		mBookTitleDataClass.bookTitleIndex = "47";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u0936\u0930\u0940\u0930 \u0930\u091a\u0928\u093e \u0935\u093f\u091c\u094d\u091e\u093e\u0928 ";
		mBookTitleDataClass.bookTitleIndex = "49";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u092d\u094d\u0930\u0942\u0923 \u0935\u093f\u091c\u094d\u091e\u093e\u0928";
		mBookTitleDataClass.bookTitleIndex = "51";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u0938\u093e\u0930\u094d\u0935\u091c\u0928\u093f\u0915 \u0935\u093f\u091c\u094d\u091e\u093e\u0928";
		mBookTitleDataClass.bookTitleIndex = "65";
		titleList.add(mBookTitleDataClass);
		
		mBookTitleDataClass = new BookTitleDataClass();
		mBookTitleDataClass.bookTitle = "\u0905\u0902\u0924\u093f\u092e\u093e\u0915\u094d\u0937\u0930 ";
		mBookTitleDataClass.bookTitleIndex = "68";
		titleList.add(mBookTitleDataClass);
	}

	/**
	 * Creates the interstitial with the unit id from resources and requests an ad. The listener
	 * calls displayInterstitial as soon as an ad has loaded, so it appears without any user
	 * action.
	 */
	private void setupAdmobAds() {
        // Prepare an intersitial ad with the given unit id
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.ad_unit_id_interstitial_book_index));
        
        // Create an AdRequest and load an ad
        AdRequest adRequest = new AdRequest.Builder().build(); 
        interstitial.loadAd(adRequest);
        
        // Defines a listener that display an ad when it is loaded
        interstitial.setAdListener(new AdListener() {
           @Override
           public void onAdLoaded() {
        	   displayInterstitial();
           }
        });
    }
	
	// Invoke displayInterstitial() when we are ready to display an ad
    protected void displayInterstitial() {
		// show is called only when isLoaded reports true, so a call made before loading finishes
		// does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	public class BooktitleAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		
		public BooktitleAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// The row count follows titleList, which is filled before the adapter is attached.
			return titleList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the BookTitleDataClass entry.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;

			// Views are inflated and cached on first use; recycled rows reuse the tagged holder
			// instead of searching the view tree again.
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.book_chapter_item, null);
				viewHolder = new ViewHolder();
				viewHolder.mtvBookTitle = (TextView) convertView.findViewById(R.id.tvBookTitle);
				viewHolder.mtvBookTitleIndex = (TextView) convertView.findViewById(R.id.tvBookTitleIndex);
				convertView.setTag(viewHolder);

			} else {

				viewHolder = (ViewHolder) convertView.getTag();

			}
			// Appending "" makes the value a string, so a null field would display as "null"
			// rather than reach setText as null.
			viewHolder.mtvBookTitle.setText(titleList.get(position).bookTitle+"");
			// Shows the raw bookTitleIndex, while a click on this row sends a value one less than
			// it.
			viewHolder.mtvBookTitleIndex.setText(titleList.get(position).bookTitleIndex+"");

			return convertView;
		}
		public class ViewHolder {

			private TextView mtvBookTitle;
			private TextView mtvBookTitleIndex;
		}
	}
}
