package com.almero.app.vegasettingsfavorites;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.almero.providers.settingfavoritesprovider.StandInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: installs the stand-in provider app, opens the panel in Robolectric and prints
 * what it shows. Run with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// Has to run before the activity is built, because without this package the panel comes up
		// with no rows.
		StandInApp.install(RuntimeEnvironment.getApplication());
		VEGASettingsFavorites panel = Robolectric.buildActivity(VEGASettingsFavorites.class).setup().get();

		System.out.println(((TextView) panel.findViewById(R.id.settings_favorite_guide)).getText());
		System.out.println(((TextView) panel.findViewById(R.id.selected_count)).getText());
		ListView list = panel.findViewById(R.id.settings_menu_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView summary = row.findViewById(R.id.summary);
			// The summary is printed only when visible, since sub rows with an empty summary hide
			// it with GONE.
			System.out.println((((CheckBox) row.findViewById(R.id.switchWidget)).isChecked() ? "[x] " : "[ ] ")
					+ ((TextView) row.findViewById(R.id.title)).getText()
					+ (summary.getVisibility() == View.VISIBLE ? " - " + summary.getText() : ""));
		}
	}
}
