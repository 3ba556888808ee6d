package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own version, as the update check sends it. */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** The version code of the installed app, as text; empty when the package can't be read. */
    @SuppressWarnings("deprecation")
    public static String getVersionBuildCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
