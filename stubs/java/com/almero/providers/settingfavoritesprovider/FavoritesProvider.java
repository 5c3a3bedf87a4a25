// Stand-in for the settings-favorites provider app's ContentProvider at
// content://settingfavoritesprovider/favorites: keeps the "_id" rows it is given.
package com.almero.providers.settingfavoritesprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class FavoritesProvider extends ContentProvider {

	private final List<Integer> mIds = new ArrayList<Integer>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id" });
		for (int id : mIds) {
			cursor.addRow(new Object[] { id });
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int id = values.getAsInteger("_id");
		mIds.add(id);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = mIds.size();
		mIds.clear();
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
