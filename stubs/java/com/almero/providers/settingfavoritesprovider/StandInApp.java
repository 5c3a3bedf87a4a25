// Stand-in for installing the settings-favorites provider app on the device: puts its aapt-built
// apk and its favorites provider into the Robolectric host.
package com.almero.providers.settingfavoritesprovider;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.Robolectric;

import java.io.File;

public class StandInApp {

	public static final String PACKAGE = "com.almero.providers.settingfavoritesprovider";

	public static void install(Context context) {
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = PACKAGE;
		info.applicationInfo.sourceDir = new File("target/settingfavoritesprovider.apk").getAbsolutePath();
		info.applicationInfo.publicSourceDir = info.applicationInfo.sourceDir;
		shadowOf(context.getPackageManager()).installPackage(info);
		Robolectric.setupContentProvider(FavoritesProvider.class, "settingfavoritesprovider");
	}
}
