/*
 * Package checks ask the package manager: installed means the package is found, and usable means
 * it is found and enabled. The four store methods all open the same market link, so they differ
 * only in name.
 */
package com.telsarix.v3mobileplus.interfaces.installer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Checks whether the V3 Mobile Plus product is installed and usable, and opens an installer for
 * it (a store listing or a downloaded APK). Opening throws when no app handles the link.
 */
public class ProductInstaller {

    private static final String PRODUCT_MARKET_URL = "market://details?id=com.telsarix.v3mobileplus";

    public static boolean isInstallationProduct(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isUsableProduct(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // A disabled app counts as installed but not usable.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int startOpenMarketInstaller(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Always returns 0. A failure shows only as the exception from startActivity.
        return 0;
    }

    public static int startLocalAPKInstaller(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK MIME type marks the data as a package archive for the activity that handles it.
        intent.setDataAndType(Uri.parse(url), "application/vnd.android.package-archive");
        // Read permission is granted so the opened installer can read a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return 0;
    }

    public static int installTStore(Context context) {
        return startOpenMarketInstaller(context, PRODUCT_MARKET_URL);
    }

    public static int installOneStore(Context context) {
        return startOpenMarketInstaller(context, PRODUCT_MARKET_URL);
    }

    public static int installOllehMarket(Context context) {
        return startOpenMarketInstaller(context, PRODUCT_MARKET_URL);
    }

    public static int installLGUPlus(Context context) {
        return startOpenMarketInstaller(context, PRODUCT_MARKET_URL);
    }
}
