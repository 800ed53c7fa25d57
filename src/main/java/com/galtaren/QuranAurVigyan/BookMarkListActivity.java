/*
 * Lists stored bookmarks from QuranAurVigyanDbBase and returns the page of the tapped one to the
 * caller. The list is loaded once in onCreate and the same list object is handed to
 * BookMarkListAdapter. Rows removed with the trash icon therefore also vanish from the list the
 * click handler indexes. Tapping a row puts its bookmark page minus one under "value" and finishes
 * with RESULT_OK.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtaren.QuranAurVigyan.db.QuranAurVigyanDbBase;
import com.galtaren.QuranAurVigyan.model.BookmarklistDataClass;

import java.util.ArrayList;
import java.util.List;

public class BookMarkListActivity extends Activity {
	
	private QuranAurVigyanDbBase dbhelper;
	List<BookmarklistDataClass> mBookmarklist = new ArrayList<BookmarklistDataClass>();
	private ListView mlv_result_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmark);
		
		mlv_result_content = (ListView) findViewById(R.id.lv_result_content);
		
		dbhelper = QuranAurVigyanDbBase.getInstance();
		// Replaces the empty initial list with the one from the database, and the adapter receives
		// this exact reference.
		mBookmarklist = dbhelper.getAllBookmark();
		BookMarkListAdapter mBookMarkListAdapter = new BookMarkListAdapter(this,mBookmarklist);
		mlv_result_content.setAdapter(mBookMarkListAdapter);
		mlv_result_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, final View view, 
		                   final int position, long id) {
		    	Intent intent = getIntent();
		    	// Pages are reduced by one for the caller, so a bookmark on page 5 sends 4.
		    	intent.putExtra("value", mBookmarklist.get(position).getBookMarkPage()-1);
		    	setResult(RESULT_OK,intent);
		    	finish();//finishing activity
		    }
		});
	}
	
	public class BookMarkListAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		private List<BookmarklistDataClass> mBookmark;
		
		/**
		 * Keeps the given list by reference rather than copying it, so removals here affect the
		 * activity's mBookmarklist too.
		 */
		public BookMarkListAdapter(Context context,List<BookmarklistDataClass> mBookmarkTemp) {
			inflater = LayoutInflater.from(context);
			mBookmark = mBookmarkTemp;
		}

		@Override
		public int getCount() {
			return mBookmark.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;

			if (convertView == null) {

				convertView = inflater.inflate(R.layout.bookmark_item, null);
				viewHolder = new ViewHolder();
				viewHolder.mitem_text = (TextView) convertView.findViewById(R.id.item_text);
				viewHolder.mitem_trash = (ImageView) convertView.findViewById(R.id.item_trash);
				convertView.setTag(viewHolder);

			} else {

				viewHolder = (ViewHolder) convertView.getTag();

			}
			viewHolder.mitem_text.setText(mBookmark.get(position).getBookMarkTitle()+"");
			// The listener is set again on every getView call with that call's position, so a
			// recycled row always deletes the entry it currently shows.
			viewHolder.mitem_trash.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v){
	                	// Deletes from the database by page number, passed as a string, and then
	                	// from the shared list. notifyDataSetChanged redraws the rows, so their
	                	// positions and listeners match the shortened list.
	                	dbhelper.deleteBookmark(mBookmark.get(position).getBookMarkPage()+"");
	                    mBookmark.remove(position);
	                    notifyDataSetChanged();
					}
	        });		

			return convertView;
		}
		public class ViewHolder {

			private TextView mitem_text;
			private ImageView mitem_trash;
		}
	}
}
