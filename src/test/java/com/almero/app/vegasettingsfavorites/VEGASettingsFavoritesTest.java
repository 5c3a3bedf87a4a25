package com.almero.app.vegasettingsfavorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.SearchRecentSuggestions;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.almero.app.vegasettingsfavorites.utility.FavoriteDataManager;
import com.almero.providers.settingfavoritesprovider.SettingFavoritesHelper;
import com.almero.providers.settingfavoritesprovider.StandInApp;
import com.almero.util.skysettings.Util_Reflection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VEGASettingsFavoritesTest {

	/**
	 * The same URI the panel's data manager uses, so save() and saved() read and write exactly
	 * what the panel loads and stores.
	 */
	private static final Uri FAVORITES = FavoriteDataManager.FAVORITE_SETTINGS_URI;

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Kept so tests can pause, resume or change the configuration of the running activity.
	 */
	private ActivityController<VEGASettingsFavorites> controller;
	private VEGASettingsFavorites panel;
	private ListView list;

	/**
	 * Runs before each test so the package and provider exist before open(); a test can still
	 * remove the package afterwards.
	 */
	@Before
	public void installProviderApp() {
		StandInApp.install(app);
	}

	/**
	 * setup() takes the activity through create, start and resume; calling open() again builds a
	 * fresh activity over the same provider data, which is how tests check what a reopened panel
	 * shows.
	 */
	private void open() {
		controller = Robolectric.buildActivity(VEGASettingsFavorites.class).setup();
		panel = controller.get();
		list = panel.findViewById(R.id.settings_menu_list);
	}

	/**
	 * Inserts one row directly into the provider, standing for ids saved in an earlier session.
	 */
	private void save(int id) {
		ContentValues values = new ContentValues();
		values.put("_id", id);
		app.getContentResolver().insert(FAVORITES, values);
	}

	/**
	 * Returns the stored ids in the provider's row order, reading column 0 of each row.
	 */
	private List<Integer> saved() {
		List<Integer> ids = new ArrayList<Integer>();
		Cursor cursor = app.getContentResolver().query(FAVORITES, null, null, null, null);
		while (cursor.moveToNext()) {
			ids.add(cursor.getInt(0));
		}
		cursor.close();
		return ids;
	}

	private String countLabel() {
		return ((TextView) panel.findViewById(R.id.selected_count)).getText().toString();
	}

	/**
	 * Expected count text is the first string, the number, then the second string, so label(3)
	 * puts 3 between them.
	 */
	private String label(int count) {
		return app.getString(R.string.selected_item_count_1) + count + app.getString(R.string.selected_item_count_2);
	}

	/**
	 * The adapter inflates a new row when recycled is null, or rebinds recycled to position; tests
	 * pass an old row to check that its checkbox follows the new item.
	 */
	private View row(int position, View recycled) {
		return list.getAdapter().getView(position, recycled, list);
	}

	/**
	 * Reads the item's favorite flag from the adapter's data, independent of any row view.
	 */
	private boolean favorite(int position) {
		return ((FavoriteDataManager.SettingItem) list.getAdapter().getItem(position)).mFavorite;
	}

	/**
	 * Goes through the ListView's item-click path, as a row tap does, not through the checkbox.
	 */
	private void tap(int position) {
		shadowOf(list).performItemClick(position);
	}

	/**
	 * First broadcast sent to the application with this action, or null; callers that read extras
	 * from a null result fail with NullPointerException.
	 */
	private Intent broadcast(String action) {
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			if (action.equals(intent.getAction())) {
				return intent;
			}
		}
		return null;
	}

	/**
	 * The IDS extra holds each saved id followed by a semicolon, so ids 1 and 4 give "1;4;" and no
	 * ids give an empty string.
	 */
	private void assertSavedAndClosed(String ids) {
		assertEquals(ids, broadcast("almero.intent.action.FAVORITE_SETTING_ITEM_CHANGED").getStringExtra("IDS"));
		assertTrue(broadcast("com.almero.intent.action.show.noti.help").getBooleanExtra("edit", false));
		assertEquals(app.getString(R.string.toast_complete), ShadowToast.getTextOfLatestToast());
		assertTrue(panel.isFinishing());
		assertEquals(R.anim.favorite_anime_start_enter, shadowOf(panel).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.favorite_anime_start_exit, shadowOf(panel).getPendingTransitionExitAnimationResourceId());
	}

	/**
	 * Not finishing and no broadcast sent means the panel neither saved nor closed.
	 */
	private void assertStillOpen() {
		assertFalse(panel.isFinishing());
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}

	/**
	 * Seeds id 1, so row 1 shows checked and the count reads 1; row 0 is a category and row 2 a
	 * sub item.
	 */
	@Test
	public void openShowsEveryEntryAsARow() {
		save(1);
		open();

		assertEquals(SettingFavoritesHelper.getAllItem(), list.getAdapter().getCount());
		View category = row(0, null);
		assertEquals(View.VISIBLE, category.findViewById(R.id.icon).getVisibility());
		assertNotNull(((ImageView) category.findViewById(R.id.icon)).getDrawable());
		assertEquals("Wireless & networks", ((TextView) category.findViewById(R.id.title)).getText().toString());
		assertEquals(View.VISIBLE, category.findViewById(R.id.summary).getVisibility());
		assertEquals(R.drawable.preference_header, shadowOf(category.findViewById(R.id.container).getBackground()).getCreatedFromResId());
		assertFalse(((CheckBox) category.findViewById(R.id.switchWidget)).isChecked());
		assertTrue(((CheckBox) row(1, null).findViewById(R.id.switchWidget)).isChecked());
		View sub = row(2, null);
		assertEquals("Bluetooth", ((TextView) sub.findViewById(R.id.title)).getText().toString());
		// Sub rows keep their icon INVISIBLE and drop an empty summary with GONE, while category
		// rows show both.
		assertEquals(View.INVISIBLE, sub.findViewById(R.id.icon).getVisibility());
		assertEquals(View.GONE, sub.findViewById(R.id.summary).getVisibility());
		assertEquals(R.drawable.preference_header_sub, shadowOf(sub.findViewById(R.id.container).getBackground()).getCreatedFromResId());
		assertEquals(label(1), countLabel());
		TextView guide = panel.findViewById(R.id.settings_favorite_guide);
		assertEquals(app.getString(R.string.settings_favorite_guide), guide.getText().toString());
		assertTrue(guide.isShown());

		// The dimmed background is absent right after opening, appears after 500 ms of main-looper
		// time, and is removed again on pause.
		View main = panel.findViewById(R.id.favorite_main_layout);
		assertNull(main.getBackground());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(app.getColor(R.color.favorite_main_background), ((ColorDrawable) main.getBackground()).getColor());
		controller.pause();
		assertNull(main.getBackground());
	}

	/**
	 * Ten picks reach the limit; the eleventh, at position 10, is refused with a toast and changes
	 * neither the flag nor the count, while dropping one frees a slot.
	 */
	@Test
	public void rowTapPicksAndDropsWithTenAtMost() {
		open();
		// a focusable checkbox would take the row's taps from onItemClick
		assertFalse(row(0, null).findViewById(R.id.switchWidget).isFocusable());
		tap(0);
		assertTrue(favorite(0));
		assertEquals(label(1), countLabel());
		tap(0);
		assertFalse(favorite(0));
		assertEquals(label(0), countLabel());

		for (int i = 0; i < 10; i++) {
			tap(i);
		}
		assertEquals(label(10), countLabel());
		tap(10);
		assertEquals(app.getString(R.string.warning_max_count), ShadowToast.getTextOfLatestToast());
		assertFalse(favorite(10));
		assertEquals(label(10), countLabel());

		tap(9);
		assertFalse(favorite(9));
		assertEquals(label(9), countLabel());
	}

	@Test
	public void checkboxPicksOnRecycledRowsAndUnchecksARefusedPick() {
		open();
		View recycled = row(0, null);
		CheckBox check = recycled.findViewById(R.id.switchWidget);
		check.performClick();
		assertTrue(favorite(0));
		assertEquals(label(1), countLabel());

		row(5, recycled);
		check.performClick();
		assertTrue(favorite(5));
		assertTrue(favorite(0));
		assertEquals(label(2), countLabel());

		// Picks 1 to 4 and 6 to 8, then 9; together with 0 and 5 that makes ten.
		for (int i = 1; i < 9; i++) {
			if (i != 5) {
				tap(i);
			}
		}
		tap(9);
		assertEquals(label(10), countLabel());
		row(10, recycled);
		check.performClick();
		assertEquals(app.getString(R.string.warning_max_count), ShadowToast.getTextOfLatestToast());
		assertFalse(check.isChecked());
		assertFalse(favorite(10));
		assertEquals(label(10), countLabel());
	}

	@Test
	public void closeKnobSavesTheFavoritesAndCloses() {
		save(7);
		open();
		tap(7);
		tap(1);
		tap(4);
		panel.findViewById(R.id.knob_close).performClick();

		assertEquals(List.of(1, 4), saved());
		assertSavedAndClosed("1;4;");

		open();
		assertEquals(label(2), countLabel());
		assertTrue(((CheckBox) row(1, null).findViewById(R.id.switchWidget)).isChecked());
		assertTrue(((CheckBox) row(4, null).findViewById(R.id.switchWidget)).isChecked());
		assertFalse(favorite(7));
	}

	@Test
	public void touchThatNoControlTakesSavesOnlyWhileResumed() {
		save(3);
		open();
		tap(3);
		controller.pause();
		// Down event at (1, 1) with zero times and no meta state.
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertStillOpen();
		assertEquals(List.of(3), saved());

		controller.resume();
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// tap(3) unpicked the only seeded id, so the save leaves the provider empty and the IDS
		// extra is empty.
		assertEquals(List.of(), saved());
		assertSavedAndClosed("");
	}

	@Test
	public void clicksOnCountAndGuideDoNothing() {
		open();
		panel.findViewById(R.id.selected_count).performClick();
		panel.findViewById(R.id.settings_favorite_guide).performClick();
		assertStillOpen();
	}

	@Test
	public void landscapeClosesThePanel() {
		open();
		Configuration config = new Configuration(panel.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(config);
		assertFalse(panel.isFinishing());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(config);
		assertTrue(panel.isFinishing());
	}

	@Test
	public void togglingACategoryFoldsAndUnfoldsItsSubItems() {
		open();
		VEGASettingsFavorites.SetttingAdapter adapter = (VEGASettingsFavorites.SetttingAdapter) list.getAdapter();
		adapter.toggleFoldingCategory(0);
		assertEquals(View.VISIBLE, row(0, null).findViewById(R.id.container).getVisibility());
		for (int i = 1; i <= 3; i++) {
			assertEquals(View.GONE, row(i, null).findViewById(R.id.container).getVisibility());
		}
		assertEquals(View.VISIBLE, row(4, null).findViewById(R.id.container).getVisibility());
		assertEquals(View.VISIBLE, row(5, null).findViewById(R.id.container).getVisibility());

		adapter.toggleFoldingCategory(0);
		assertEquals(View.VISIBLE, row(1, null).findViewById(R.id.container).getVisibility());
	}

	@Test
	public void recentSearchQueryComesBackAsASuggestion() throws InterruptedException {
		new SearchRecentSuggestions(app, SearchSuggestionSampleProvider.AUTHORITY, SearchSuggestionSampleProvider.MODE)
				.saveRecentQuery("bluetooth", null);
		Uri suggestions = Uri.parse("content://" + SearchSuggestionSampleProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
		String found = null;
		for (int i = 0; i < 100 && found == null; i++) {
			Thread.sleep(50);
			Cursor cursor = app.getContentResolver().query(suggestions, null, null, new String[] { "blue" }, null);
			if (cursor.moveToFirst()) {
				found = cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY));
			}
			cursor.close();
		}
		assertEquals("bluetooth", found);
	}

	@Test
	public void missingProviderAppOrUnknownSavedIdsAreSkipped() {
		save(99);
		save(2);
		open();
		assertEquals(label(1), countLabel());
		assertTrue(favorite(2));

		// invokeMethod returns null when the class cannot be loaded.
		assertNull(Util_Reflection.invokeMethod(app, "com.almero.providers.missing.Helper", "getAllItem", new Class<?>[] {}, new Object[] {}));
		shadowOf(app.getPackageManager()).removePackage(StandInApp.PACKAGE);
		open();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(label(0), countLabel());
	}
}
