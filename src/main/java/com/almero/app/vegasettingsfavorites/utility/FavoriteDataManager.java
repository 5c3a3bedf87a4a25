/*
 * Builds an in-memory table of setting items by calling a helper class through Util_Reflection for
 * each item's text, intent and icon name, resolving icons from that helper's package resources,
 * then flags favorites from a content provider. Callers read and toggle items by index, and
 * commit() writes the favorite set back to the provider and broadcasts it. The table is keyed by
 * consecutive indices from 0, which the counting and commit loops depend on.
 */
package com.almero.app.vegasettingsfavorites.utility;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.almero.util.skysettings.Util_Reflection;

import java.util.HashMap;

public class FavoriteDataManager {
	
	/**
	 * One row of the settings list; mParentIndex is the index of the nearest preceding top-level
	 * item, or the item's own index when it is top-level.
	 */
	public class SettingItem {
    	public int mIndex;
    	public boolean mFavorite;
    	public Drawable mIcon;
    	public String mTitle;
    	public String mSummary;
    	public String mIntent;
    	public boolean mSubItem;
    	public int mParentIndex;
    	public boolean mEnabled;
    	public boolean mFolding;
    	
    	public SettingItem(int index, Drawable icon, String title, String summary, 
    			boolean subItem, String intent, int parentIndex) {
    		mIndex = index;
    		mIcon = icon;
    		mSubItem = subItem;
    		mTitle = title;
    		mSummary = summary;
    		mIntent = intent;
    		mParentIndex = parentIndex;
    		// mFavorite and mFolding start false; favorites are applied afterwards from the
    		// provider.
    		mEnabled = true;
    	}
    }
    
    public static final String FAVORITE_SETTINGS_DATA_CLASS_NAME = "com.almero.providers.settingfavoritesprovider.SettingFavoritesHelper";
    public static final String FAVORITE_SETTINGS_DATA_PACAKAGE_NAME = "com.almero.providers.settingfavoritesprovider";
    public static final Uri FAVORITE_SETTINGS_URI = Uri.parse("content://settingfavoritesprovider/favorites");
    
    private Context mContext;
    private HashMap<Integer, SettingItem> mItemTbl;
	
	public FavoriteDataManager(Context context) {
		mContext = context;
		getAllSettingItems();
	}
	
	public int getCount() {
		return mItemTbl.size();
	}
	
	public int getFavoriteItemCount() {
		int count = 0;
		int size = mItemTbl.size();
		// Looks up keys 0 to size-1, so this holds only while keys are contiguous from 0, as
		// getAllSettingItems builds them.
		for (int i = 0; i < size; i++) {
			SettingItem item = mItemTbl.get(i);
			if (item.mFavorite) {
				count++;
			}
		}
		
		return count;
	}
	
	public SettingItem getItem(int index) {
		return mItemTbl.get(index);
	}
	
	public void setFolding(int index, boolean folding) {
		// The index must exist in the table, since the item is used without a null check.
		SettingItem item = mItemTbl.get(index);
		item.mFolding = folding;
	}
	
	public void setFavorite(int index, boolean favorite) {
		SettingItem item = mItemTbl.get(index);
		if (item != null)	item.mFavorite = favorite;
	}
	
	public void commit() {
		// Every stored row is removed first, so the provider ends up holding exactly the current
		// favorites.
		mContext.getContentResolver().delete(FAVORITE_SETTINGS_URI, null, null);
		
		String ids = "";
		int size = mItemTbl.size();
		for (int i = 0; i < size; i++) {
			SettingItem item = mItemTbl.get(i);
			if (item.mFavorite) {
				ContentValues values = new ContentValues();
				values.put("_id", i);
				
				mContext.getContentResolver().insert(FAVORITE_SETTINGS_URI, values);
				// Builds a semicolon-terminated list, e.g. favorites at indices 2 and 5 give
				// "2;5;".
				ids = ids + i + ";";
			}
		}
		
		// Favorites provider changed action
	    Intent intent = new Intent("almero.intent.action.FAVORITE_SETTING_ITEM_CHANGED");
	    intent.putExtra("IDS", ids);
	    mContext.sendBroadcast(intent);
	}
	
	private void getAllSettingItems() {
		mItemTbl = new HashMap<Integer, SettingItem>();
		mItemTbl.clear();
		
		// A null result leaves the table empty, so getCount() then returns 0.
		Integer itemCount = (Integer)Util_Reflection.invokeMethod(mContext, FAVORITE_SETTINGS_DATA_CLASS_NAME, "getAllItem", new Class<?>[] {}, new Object[] {});
				
	    Context context = null;
		try {
			// The helper package's own context is needed so that icon names resolve against its
			// resources rather than this app's.
			context = mContext.createPackageContext(FAVORITE_SETTINGS_DATA_PACAKAGE_NAME, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		if (itemCount != null && context != null) {
			int i;
			int parentIdx = 0;
			
			for (i = 0; i < itemCount; i++) {
	            String title = (String)invokeMethod("getTitle", new Class<?>[] { int.class }, new Object[] {i});
	            String summary = (String)invokeMethod("getSummary", new Class<?>[] { int.class }, new Object[] {i});
	            String intent = (String)invokeMethod("getIntent", new Class<?>[] { int.class }, new Object[] {i});
	            String iconName = (String)invokeMethod("getIconFileName", new Class<?>[] { int.class }, new Object[] {i});
	            Boolean subItem = (Boolean)invokeMethod("getIsSubDepthItem", new Class<?>[] { int.class }, new Object[] {i});
	            	                
	            // Sub-items inherit the last top-level index, e.g. items 0 (top), 1 (sub), 2
	            // (sub), 3 (top) get parents 0, 0, 0, 3.
	            if (!subItem) {
	            	parentIdx = i;
	            }
	            
	            int id = context.getResources().getIdentifier(iconName, "drawable", FAVORITE_SETTINGS_DATA_PACAKAGE_NAME);
	            Drawable icon = context.getResources().getDrawable(id);
	            SettingItem item = new SettingItem(i, icon, title, summary, subItem, intent, parentIdx);
	            mItemTbl.put(i, item);
	        }
			
			// load current favorite items and update item table
			Cursor cursor = mContext.getContentResolver().query(FAVORITE_SETTINGS_URI, null, null, null, null);
			if (cursor != null) {
				int count = cursor.getCount();
				cursor.moveToFirst();
				for (i = 0; i < count; i++) {
					int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
					SettingItem item = mItemTbl.get(id);
					// Stored ids with no matching item are skipped.
					if (item != null) {
						setFavorite(id, true);
					}
					
					cursor.moveToNext();
				}
				
				cursor.close();
			}
		}
	}
	
	/**
	 * Every per-item helper call goes through here with the same context and class name.
	 */
	private Object invokeMethod(String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {
		return Util_Reflection.invokeMethod(mContext, FAVORITE_SETTINGS_DATA_CLASS_NAME, methodName, parameterTypes, parameterValues); 
	}
}
