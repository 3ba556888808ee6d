/*
 * Two static helpers: inflating a layout without attaching it to its parent, and turning dp into
 * pixels.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates list rows and converts dp to pixels. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static View inflateView(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public static float dpToPx(Context context, int dp) {
        // Scales by the screen density; at density 2.0, 16 dp gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
