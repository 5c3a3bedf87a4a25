/*
 * Shows the setting items held by FavoriteDataManager in a list and lets the user mark up to ten
 * as favorites, by tapping a row or its checkbox. Both paths check the limit, update the manager
 * and refresh the count label. Changes stay in the manager until the close knob or a touch outside
 * the panel calls commit. After that, a broadcast with edit=true is sent and the activity
 * finishes. Any other view passed to onClick broadcasts edit=false without committing. The panel
 * background is applied 500 ms after resume and cleared on pause.
 */
package com.almero.app.vegasettingsfavorites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.almero.app.vegasettingsfavorites.utility.FavoriteDataManager;

public class VEGASettingsFavorites extends Activity implements AdapterView.OnItemClickListener, android.view.View.OnClickListener
{
	/**
	 * A new selection is refused once the current count reaches this value, but unselecting an
	 * item is never blocked.
	 */
	private static final int FAVORITE_ITEM_MAX_COUNT = 10;

	private LayoutInflater mInflater;
	private SetttingAdapter mAdapter;

	private FavoriteDataManager mFavoriteDataManager;
	
	private Toast mToast;

	private ListView mListView;

	private TextView mGuideText;

	private TextView mCountText;

	private ImageButton mClose;

	View mMainView;
	Handler mHandler = new Handler();
	/**
	 * onResume posts this task with a 500 ms delay and onPause removes it, so the background
	 * appears only if the activity stays resumed that long.
	 */
	Runnable setBackground = new Runnable() {
		public void run() {
			if (mMainView != null) {
				mMainView.setBackgroundResource(R.color.favorite_main_background);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vega_settings_favorites);

		mMainView = findViewById(R.id.favorite_main_layout);
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mGuideText = (TextView) findViewById(R.id.settings_favorite_guide);
		mGuideText.setOnClickListener(this);
		mCountText = (TextView) findViewById(R.id.selected_count);
		mCountText.setOnClickListener(this);
		mListView = (ListView) findViewById(R.id.settings_menu_list);
		
		mClose = (ImageButton) findViewById(R.id.knob_close);
		mClose.setOnClickListener(this);

		// Created before the adapter, because the adapter reads its count and items from this
		// manager.
		mFavoriteDataManager = new FavoriteDataManager(this);

		mAdapter = new SetttingAdapter(this);

		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

		mCountText.setText(getResources().getString(R.string.selected_item_count_1)+mFavoriteDataManager.getFavoriteItemCount()+getResources().getString(R.string.selected_item_count_2));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mHandler.postDelayed(setBackground, 500);
	}

	@Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.favorite_anime_start_enter, R.anim.favorite_anime_start_exit);
    }

	@Override
	protected void onPause()
	{
		super.onPause();
		mHandler.removeCallbacks(setBackground);
		// Resource 0 removes the background; removing the callback first stops a pending task from
		// setting it again after pause.
		mMainView.setBackgroundResource(0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The count is read before toggling, so the limit check sees the state before this tap.
		// Example: with 10 favorites, tapping an unfavorited row shows the warning, while tapping
		// a favorited row drops the count to 9.
		int checkcnt = mFavoriteDataManager.getFavoriteItemCount();
		
		FavoriteDataManager.SettingItem si = (FavoriteDataManager.SettingItem)mAdapter.getItem(position);
		boolean bFavorite = si.mFavorite;
		if (!bFavorite && checkcnt >= FAVORITE_ITEM_MAX_COUNT)
		{
			showToast(getString(R.string.warning_max_count));
		}
		else {
			mFavoriteDataManager.setFavorite(position, !bFavorite);
			mAdapter.notifyDataSetChanged();
			checkcnt = mFavoriteDataManager.getFavoriteItemCount();
			mCountText.setText(getResources().getString(R.string.selected_item_count_1)+checkcnt+getResources().getString(R.string.selected_item_count_2));
		}
	}
	
	class SetttingAdapter extends BaseAdapter
	{
		Context mContext;

		public SetttingAdapter(Context context)
		{
			mContext = context;
		}

		@Override
		public int getCount()
		{
			return mFavoriteDataManager.getCount();
		}

		@Override
		public Object getItem(int position)
		{
			return (position>=mFavoriteDataManager.getCount())?null:mFavoriteDataManager.getItem(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		/**
		 * One holder is stored in both the row's tag and its checkbox's tag. The index field is
		 * rewritten on every bind, so the shared listener acts on whichever item the row currently
		 * shows.
		 */
		class Holder {
			ViewGroup container;
			TextView summary;
			TextView title;
			View divider;
			CheckBox check;
			ImageView icon;
			int index;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			Holder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.preference_header_item, parent, false);
				holder = new Holder();
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.summary = (TextView) convertView.findViewById(R.id.summary);
				holder.check = (CheckBox) convertView.findViewById(R.id.switchWidget);
                // The listener is created once per inflated row, so it reads the index from the
                // holder in the tag instead of capturing position, which changes when the row is
                // recycled.
                holder.check.setTag(holder);
                holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						int checkcnt = mFavoriteDataManager.getFavoriteItemCount();
						Holder holder = (Holder) buttonView.getTag();
						FavoriteDataManager.SettingItem item = (FavoriteDataManager.SettingItem)mAdapter.getItem(holder.index);
				        // Only a new check is limited, meaning isChecked is true and differs from
				        // the stored flag. Calling setChecked(false) fires this listener again
				        // with false, which takes the else path and writes false for the
				        // still-unfavorited item.
				        if (isChecked != item.mFavorite && isChecked && checkcnt >= FAVORITE_ITEM_MAX_COUNT) {
				        	showToast(getString(R.string.warning_max_count));
				        	buttonView.setChecked(false);
				        }
				        else {
				        	mFavoriteDataManager.setFavorite(holder.index,isChecked);
							notifyDataSetChanged();
							checkcnt = mFavoriteDataManager.getFavoriteItemCount();
							mCountText.setText(getResources().getString(R.string.selected_item_count_1)+checkcnt+getResources().getString(R.string.selected_item_count_2));
				        }
					}
                });
				
				holder.container = (ViewGroup) convertView.findViewById(R.id.container);
				convertView.setTag(holder);
			}
			else {
				holder = (Holder) convertView.getTag();
			}
			
			// Must be set before setChecked below. A recycled checkbox whose state changes fires
			// the listener, which then writes this item's own favorite value back under the
			// correct index.
			holder.index = position;
			
			FavoriteDataManager.SettingItem item = (FavoriteDataManager.SettingItem)getItem(position);
			
			holder.check.setChecked(item.mFavorite);
			holder.check.setEnabled(item.mEnabled);
			holder.icon.setImageDrawable(item.mIcon);
			holder.icon.setVisibility(item.mSubItem?View.INVISIBLE:View.VISIBLE);
			holder.title.setText(item.mTitle);
			
			// A null or empty summary is set to GONE, so the row shows only the title.
			if (item.mSummary != null && item.mSummary.length() > 0) {
				holder.summary.setVisibility(View.VISIBLE);
				holder.summary.setText(item.mSummary);
			}
			else {
				holder.summary.setVisibility(View.GONE);
			}
			
			if(item.mSubItem) {
				holder.container.setBackgroundResource(R.drawable.preference_header_sub);
			}
			else {
				holder.container.setBackgroundResource(R.drawable.preference_header);
			}
			// Only sub-items are hidden when folded; a category row stays visible whatever its
			// mFolding flag is.
			if (item.mFolding && item.mSubItem) {
				holder.container.setVisibility(View.GONE);
			}
			else {
				holder.container.setVisibility(View.VISIBLE);
			}
			
				
			return convertView;
		}

		public void toggleFoldingCategory(int position)
		{
			// Tapping a sub-item changes nothing; only a category position flips the fold state of
			// the rows beneath it.
			FavoriteDataManager.SettingItem item = (FavoriteDataManager.SettingItem)getItem(position);
			
			if (item.mSubItem == false) {  //click is category
				// The loop starts at the row after the category and stops at the next category.
				for (int i = position + 1; i < getCount(); i++) {
					FavoriteDataManager.SettingItem fi = (FavoriteDataManager.SettingItem)getItem(i);  // sub || next category
					if (fi == null)
						break;
					if (fi.mSubItem == false)
						break;
					fi.mFolding = !fi.mFolding;
					mFavoriteDataManager.setFolding(position, fi.mFolding);
				}
				notifyDataSetChanged();
				Log.d("Settings", "onCheckedChanged end");
			}
		}
	}
	
	private void showToast(String str)
	{
	    // Cancelling the previous toast first stops repeated warnings from queueing one after
	    // another.
	    if (mToast != null)
	    {
	        mToast.cancel();
	    }

	    mToast = Toast.makeText(new ContextThemeWrapper(this, 16974597), str, Toast.LENGTH_SHORT);
	    mToast.show();
	}
	 

	// A touch outside the panel saves the selection and closes it
	@Override
    public boolean onTouchEvent(MotionEvent event){
		// Touches arriving while not resumed, or once the panel is closing, must not commit or close again.
		if (isResumed() == false || isFinishing()) {
			return super.onTouchEvent(event);
		}
        
        // Uses the same action and edit=true extra as the close knob in onClick, so both closing
        // paths send the same broadcast.
        Intent it = new Intent("com.almero.intent.action.show.noti.help");
        
		mFavoriteDataManager.commit();
		showToast(getString(R.string.toast_complete));
        it.putExtra("edit", true);
        this.sendBroadcast(it);
        
		finish();

        return super.onTouchEvent(event);
    }

	@Override
	public void onClick(View v)
	{
		Intent it = new Intent("com.almero.intent.action.show.noti.help");
		// Only the close knob commits. The count and guide labels return without closing, and any
		// other view closes the panel with edit=false and no commit.
		if (v == mClose) {
			mFavoriteDataManager.commit();
			showToast(getString(R.string.toast_complete));
            it.putExtra("edit", true);
		}
		else if (v == mCountText || v == mGuideText) {
			return;
		}
		else {
            it.putExtra("edit", false);
		}
        this.sendBroadcast(it);
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Landscape closes the panel without a commit or broadcast; other orientations are
		// ignored.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            finish();
		}
	}
}
