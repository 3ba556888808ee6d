// Stand-in for EasyImage's settings (pl.aprilapps.easyphotopicker.EasyImageConfiguration): where the
// picked images are kept, and whether the gallery may pick several (kept in the app's preferences).
package pl.aprilapps.easyphotopicker;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;

public class EasyImageConfiguration {

    private static final String ALLOW_MULTIPLE = "pl.aprilapps.easyphotopicker.allow_multiple";

    private final Context context;

    EasyImageConfiguration(Context context) {
        this.context = context;
    }

    public File getFolder() {
        return new File(context.getCacheDir(), "EasyImage");
    }

    public boolean allowsMultiplePickingInGallery() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ALLOW_MULTIPLE, false);
    }
}
