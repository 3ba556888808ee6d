/*
 * Resolves string resources in the locale named by CommonPreferences rather than the device
 * locale. The locale is fixed when the instance is built.
 */
package org.alvivik.mobile.data.source;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import org.alvivik.mobile.CommonPreferences;

public class ResStringDAO {

    private Resources res;

    public ResStringDAO(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration conf = new Configuration(context.getResources().getConfiguration());
            conf.setLocale(new Locale(CommonPreferences.getLocale()));
            // From API 17 on, a copied configuration feeds a new context, which leaves the
            // caller's resources untouched.
            res = context.createConfigurationContext(conf).getResources();
        } else {
            res = context.getResources();
            // Older APIs have no configuration context, so the context's own configuration is
            // changed in place and applied, which also changes the locale for other users of those
            // resources.
            Configuration conf = context.getResources().getConfiguration();
            conf.locale = new Locale(CommonPreferences.getLocale());
            res.updateConfiguration(conf, null);
        }
    }

    public String getString(int resId) {
        return res.getString(resId);
    }

    public String getString(int resId, Object... resArgs) {
        // resArgs fill the format specifiers in the resource string, as String.format does.
        return res.getString(resId, resArgs);
    }
}
