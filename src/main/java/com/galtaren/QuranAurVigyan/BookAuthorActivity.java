/*
 * Shows a fixed information screen. onCreate sets the layout, then setUpView fills autorDetails
 * with four title and content pairs and binds them to a ListView through AutortitleAdapter, and
 * finally a banner ad request is sent. The adapter reads autorDetails directly from the enclosing
 * activity, so the list must be filled before the adapter is set, and its size is the row count.
 * Each row renders both strings through Html.fromHtml, so the content may carry markup.
 */
package com.galtaren.QuranAurVigyan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galtaren.QuranAurVigyan.model.BookAuthorDataClass;

import java.util.ArrayList;
import java.util.List;

public class BookAuthorActivity extends Activity {
	
	/**
	 * Backing rows for the list, in insertion order. A new activity instance starts with a fresh
	 * empty list, so the rows are not duplicated across recreations.
	 */
	private List<BookAuthorDataClass> autorDetails = new ArrayList <BookAuthorDataClass>();
	private BookAuthorDataClass mBookAuthorDataClass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before setUpView, because its findViewById lookups need
		// this layout.
		setContentView(R.layout.book_info_layout);
		setUpView();
		
		AdView mAdView = (AdView) findViewById(R.id.adViewAdmob);
		AdRequest adRequest = new AdRequest.Builder().build();		
		mAdView.loadAd(adRequest);
	}
	
	private void setUpView(){
		// Add Data in Book Author Model
		addDataintolist();
		
		ListView lvTitle = (ListView) findViewById(R.id.author_content);
		AutortitleAdapter mAutortitleAdapter = new AutortitleAdapter(this);
		lvTitle.setAdapter(mAutortitleAdapter);
	}

	/**
	 * Appends four entries in display order: name, category, website and description. The same
	 * field is reassigned for each entry, so every entry needs a new BookAuthorDataClass;
	 * otherwise all rows would share one object.
	 */
	private void addDataintolist() {

		mBookAuthorDataClass = new BookAuthorDataClass();
		mBookAuthorDataClass.authorTitle = "Book Name";
		mBookAuthorDataClass.authorContent = "Quran Aur Vigyan";
		autorDetails.add(mBookAuthorDataClass);

		mBookAuthorDataClass = new BookAuthorDataClass();
		mBookAuthorDataClass.authorTitle = "Category";
		mBookAuthorDataClass.authorContent = "Book";
		autorDetails.add(mBookAuthorDataClass);
		
		mBookAuthorDataClass = new BookAuthorDataClass();
		mBookAuthorDataClass.authorTitle = "Website";
		// Stored as an HTML anchor. getView passes it through Html.fromHtml, so the row shows the
		// link text instead of the raw tag.
		mBookAuthorDataClass.authorContent = "<a href='http://www.bookpublisher.example'>http://www.bookpublisher.example</a>";
		autorDetails.add(mBookAuthorDataClass);
		
		mBookAuthorDataClass = new BookAuthorDataClass();
		mBookAuthorDataClass.authorTitle = "Description";
		// The description comes from a string resource, so it can be edited without touching this
		// list.
		mBookAuthorDataClass.authorContent = getResources().getString(R.string.about_us);
		autorDetails.add(mBookAuthorDataClass);
	}
	
	public class AutortitleAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		
		public AutortitleAdapter(Context context) {

			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {

				return autorDetails.size();
		}

		@Override
		public Object getItem(int position) {

				// Returns the position itself, not the data entry. Code that needs the entry must
				// index autorDetails.
				return position;
		}

		@Override
		public long getItemId(int position) {

				return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;

			// A null convertView means there is no recycled row, so one is inflated and its two
			// TextViews are cached in a ViewHolder tag. Otherwise the tag is reused, so
			// findViewById runs only once per row view.
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.book_authur_matter_layout, null);
				viewHolder = new ViewHolder();
				viewHolder.mauthor_info_title = (TextView) convertView.findViewById(R.id.author_info_title);
				viewHolder.mauthor_info_content = (TextView) convertView.findViewById(R.id.author_info_content);
				convertView.setTag(viewHolder);

			} else {

				viewHolder = (ViewHolder) convertView.getTag();

			}
			// Titles and contents both go through Html.fromHtml. Plain text passes through
			// unchanged, and any markup in the data is rendered.
			viewHolder.mauthor_info_title.setText(Html.fromHtml(autorDetails.get(position).authorTitle));
			viewHolder.mauthor_info_content.setText(Html.fromHtml(autorDetails.get(position).authorContent));

			return convertView;
		}

		public class ViewHolder {

			private TextView mauthor_info_title;
			private TextView mauthor_info_content;
		}
	}

}
