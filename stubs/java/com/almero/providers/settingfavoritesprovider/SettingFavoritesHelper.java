// Stand-in for the settings-favorites provider app's SettingFavoritesHelper: the settings entries
// that the panel lists, with just the static calls that FavoriteDataManager makes.
package com.almero.providers.settingfavoritesprovider;

public class SettingFavoritesHelper {

	// title, summary, intent action, icon drawable name, sub item
	private static final Object[][] ITEMS = {
		{ "Wireless & networks", "Wi-Fi, Bluetooth, data usage", "android.settings.WIRELESS_SETTINGS", "ic_settings_wireless", false },
		{ "Wi-Fi", "Connect to wireless networks", "android.settings.WIFI_SETTINGS", "ic_settings_wireless", true },
		{ "Bluetooth", "", "android.settings.BLUETOOTH_SETTINGS", "ic_settings_wireless", true },
		{ "Data usage", "Mobile data and its limit", "android.settings.DATA_USAGE_SETTINGS", "ic_settings_wireless", true },
		{ "Display", "", "android.settings.DISPLAY_SETTINGS", "ic_settings_display", false },
		{ "Brightness", "", "android.settings.DISPLAY_SETTINGS", "ic_settings_display", true },
		{ "Screen timeout", "Turn the screen off after a while", "android.settings.DISPLAY_SETTINGS", "ic_settings_display", true },
		{ "Sound", "Volumes, ringtone, vibration", "android.settings.SOUND_SETTINGS", "ic_settings_sound", false },
		{ "Volume", "", "android.settings.SOUND_SETTINGS", "ic_settings_sound", true },
		{ "Ringtone", "Phone ringtone", "android.settings.SOUND_SETTINGS", "ic_settings_sound", true },
		{ "System", "", "android.settings.SETTINGS", "ic_settings_system", false },
		{ "Date & time", "Automatic date and time", "android.settings.DATE_SETTINGS", "ic_settings_system", true },
		{ "Battery", "", "android.intent.action.POWER_USAGE_SUMMARY", "ic_settings_system", true },
		{ "About phone", "Model, Android version", "android.settings.DEVICE_INFO_SETTINGS", "ic_settings_system", true },
	};

	public static int getAllItem() {
		return ITEMS.length;
	}

	public static String getTitle(int index) {
		return (String) ITEMS[index][0];
	}

	public static String getSummary(int index) {
		return (String) ITEMS[index][1];
	}

	public static String getIntent(int index) {
		return (String) ITEMS[index][2];
	}

	public static String getIconFileName(int index) {
		return (String) ITEMS[index][3];
	}

	public static boolean getIsSubDepthItem(int index) {
		return (Boolean) ITEMS[index][4];
	}
}
