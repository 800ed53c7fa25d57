package com.galtaren.QuranAurVigyan.infra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.galtaren.QuranAurVigyan.BookAuthorActivity;
import com.galtaren.QuranAurVigyan.BookChapterActivity;
import com.galtaren.QuranAurVigyan.BookMarkListActivity;
import com.galtaren.QuranAurVigyan.ConfigActivity;
import com.galtaren.QuranAurVigyan.MainActivity;
import com.galtaren.QuranAurVigyan.R;
import com.galtaren.QuranAurVigyan.adapter.SlidingMenuAdapter;
import com.galtaren.QuranAurVigyan.model.MenuDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared drawer controller for the app. setDrawer must run before any other method, because
 * every field stays null until it does.
 */
public class CustomDrawer {

	//current instance of this class
	private static CustomDrawer instance;

	/**
	 * Created lazily on first call. The method is synchronized so that two threads cannot each
	 * create an instance.
	 */
	public static synchronized CustomDrawer getInstance() {
		if (instance == null)
			instance = new CustomDrawer();
		return instance;
	}

	/**
	 * Drops the shared instance when it still holds this destroyed activity, so the activity and its
	 * views can be freed. The next getInstance creates a new one.
	 */
	public static synchronized void releaseDrawer(Activity destroyed) {
		if (instance != null && instance.activity == destroyed)
			instance = null;
	}

	private DrawerLayout mDrawerLayout;
	private ListView lvDrawerMenu;
	private LinearLayout drawer_ll_content;
	private SlidingMenuAdapter adapter;
	private Context context;
	private Activity activity;
	private ViewPager viewPager;


	/**
	 * The context must be an Activity whose layout holds drawer_layout, drawer_lv_menu and
	 * drawer_ll_content. A later call rebinds every field to the new activity. It always returns
	 * null.
	 */
	public View setDrawer(Context _context,ViewPager viewPager) {
		context=_context;
		this.viewPager=viewPager;
		activity = (Activity)context;
		mDrawerLayout = (DrawerLayout)activity.findViewById(R.id.drawer_layout);
		lvDrawerMenu = (ListView)activity.	findViewById(R.id.drawer_lv_menu);
		drawer_ll_content = (LinearLayout)activity.findViewById(R.id.drawer_ll_content);
		setWidthSlidingMenu(drawer_ll_content);
		setMenuList(lvDrawerMenu);
		setOnDrawerListener(mDrawerLayout);
		return null;
	}

	/**
	 * This function Open Close sliding menu 
	 */
	public void drawerOpenClose() { 
		if (mDrawerLayout.isDrawerOpen(drawer_ll_content)) {
			mDrawerLayout.closeDrawer(drawer_ll_content);
		} else {
			mDrawerLayout.openDrawer(drawer_ll_content);
		}  
	}

	/**
	 * set sliding menu list 
	 * @param lvDrawerMenu
	 */
	private void setMenuList(ListView lvDrawerMenu) {
		// The order of this list fixes the positions that menuSelection switches on. Reordering or
		// inserting items means the cases there must change to match. Only Home starts out
		// selected.
		List<MenuDataItem> menuList = new ArrayList<MenuDataItem>(); 
		setMenuItem(menuList, context.getString(R.string.menu_home), R.drawable.ic_home, true);
		setMenuItem(menuList, context.getString(R.string.menu_pre), R.drawable.ic_previous, false);
		setMenuItem(menuList, context.getString(R.string.menu_ind), R.drawable.ic_index, false);
		setMenuItem(menuList, context.getString(R.string.menu_nex), R.drawable.ic_next, false);
		setMenuItem(menuList, context.getString(R.string.menu_listbook), R.drawable.ic_bookmark, false);
		setMenuItem(menuList, context.getString(R.string.menu_addbook), R.drawable.ic_add_bookmark, false);
		setMenuItem(menuList, context.getString(R.string.serach), R.drawable.ic_search, false);

		setMenuItem(menuList, context.getString(R.string.day_night), R.drawable.ic_day, false);
		setMenuItem(menuList, context.getString(R.string.config), R.drawable.ic_config, false);
		setMenuItem(menuList, context.getString(R.string.about), R.drawable.ic_info, false);

		//Set list adapter 
		adapter = new SlidingMenuAdapter(menuList, context);
		lvDrawerMenu.setAdapter(adapter);

		//Set listener 
		lvDrawerMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				menuSelection(position);
			}
		});
	}

	/**
	 * Set Menu item in {@link MenuDataItem} data class 
	 * @param menuList
	 * @param title
	 * @param icon
	 * @param isSlected
	 */
	private void setMenuItem(List<MenuDataItem> menuList,String title, int icon, boolean isSlected) {
		MenuDataItem menuItem = new MenuDataItem(title, icon,isSlected);
		menuList.add(menuItem);
	}

	/**
	 * The position is the index into the list built in setMenuList. The drawer is closed before
	 * the action runs. Positions 5 and 7 cast the context to MainActivity, so those items only
	 * work when the drawer was set on MainActivity.
	 */
	protected void menuSelection(int position) {
		lvDrawerMenu.setItemChecked(position, true);
		lvDrawerMenu.setSelection(position);
		mDrawerLayout.closeDrawer(drawer_ll_content);  
		switch (position) {
		case 0:
			//home
			Log.i(getClass().getName(), "Home"); 
			break;
		case 1:
			//prev
			viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
			break;

		case 2:
			//index
			Intent mintent=new Intent(context,BookChapterActivity.class);
			// Request codes 1 (index) and 2 (bookmark list) are how the activity's
			// onActivityResult tells the two results apart.
			activity.startActivityForResult(mintent,1);

			break;
		case 3:
			//next
			viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
			break;
		case 4:
			//book list
			Intent mintentbook=new Intent(context,BookMarkListActivity.class);
			activity.startActivityForResult(mintentbook,2);
			break;
		case 5:
			//add bookmark 
			((MainActivity) context).addBookMark();
			break;

		case 6:
			//serch
			Log.i(getClass().getName(), "Search");
			break;

		case 7:
			//night day
			((MainActivity) context).dayNightConfig();
			break;
		case 8:
			//Config
			activity.startActivity(new Intent(context,ConfigActivity.class));
			break;

		case 9:
			//About
			activity.startActivity(new Intent(context,BookAuthorActivity.class));
			break;
		// Reached only if the list gains items without a matching case.
		default:
			showToast("coming soon!!");
			break;
		}	
		// Redraws the list so the newly checked item shows as selected.
		adapter.notifyDataSetChanged();
	}

	/**
	 * Set seliding menu width 
	 * @param drawer_ll_content
	 */
	private void setWidthSlidingMenu(LinearLayout drawer_ll_content) {
		ViewGroup.LayoutParams params = drawer_ll_content.getLayoutParams();
		Display display = activity.getWindowManager().getDefaultDisplay();
		int height = display.getHeight();
		params.height = height;
		int width=display.getWidth();
		// 70% of the screen width, using integer division. For example, a width of 1080 gives 756.
		params.width = 70*(width)/100;
	}

	/**
	 * This function is used for sliding menu open close listener
	 * @param mDrawerLayout
	 */
	private void setOnDrawerListener(DrawerLayout mDrawerLayout) {  
		ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(activity, mDrawerLayout, 
				R.drawable.ic_launcher,
				R.string.onDrawerClosed, 
				R.string.onDrawerOpened);
		// Set the drawer toggle as the DrawerListener
		mDrawerLayout.setDrawerListener(mDrawerToggle); 
	}

	/**
	 * This Function is used for show toast for all device 
	 * @param message
	 */
	public void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show(); 
	}

	/**
	 * This Function is used for show toast for all device 
	 * @param resId
	 */
	public void showToast(int resId) {
		Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_SHORT).show(); 
	}
}
