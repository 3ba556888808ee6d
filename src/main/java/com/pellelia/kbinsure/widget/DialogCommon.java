/*
 * Utilities that size and place dialogs in screen pixels. getDisplayDimensions reads the display's
 * width and height, compares the height with the real metrics and, in some cases, subtracts the
 * status bar height. getStatusBarHeight and getNavigationBarHeight look up system dimension
 * resources by decoded names. setMargins replaces a dialog's content with an empty relative
 * layout, anchors its window at the top-left corner offset by the left and top margins, and sizes
 * it to the adjusted display dimensions minus all four margins. Platform calls go through
 * dispatcher classes keyed by integer codes, with argument arrays sized and indexed from integers
 * parsed out of decoded strings.
 */
package com.pellelia.kbinsure.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;
import unnamed.EncodedConfigHolder;
import unnamed.ApiDispatcher2;
import unnamed.ApiCallDispatcher;

public class DialogCommon {

	/**
	 * Returns a Point whose x is the display width and whose y is the height after the status bar
	 * adjustment.
	 */
	public static Point getDisplayDimensions(Context context) {
		try {
			byte[] key = {};
			int firstIndex = 0;
			// The system service name comes from StringDecoder; the result is cast to
			// WindowManager before the default display is requested from it.
			String serviceName = StringDecoder.decode(key, 1633986963, 172839606, false);
			int serviceCall = ApiCallDispatcher.getSystemService;
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
					1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					> 1 ? 1 : 0] = serviceName;
			Display display = (Display) ApiCallDispatcher.invoke(
					(WindowManager) ApiCallDispatcher.invoke(context, serviceCall, serviceArgs),
					ApiCallDispatcher.getDefaultDisplay,
					new Object[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
					false)) > 1 ? 1 : 0]);

			// One DisplayMetrics object is filled twice, first by getMetrics and then by
			// getRealMetrics.
			DisplayMetrics outMetrics = new DisplayMetrics();
			int metricsCall = CallDispatcher2.getMetrics;
			Object[] metricsArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
					1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
			metricsArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					> 1 ? 1 : 0] = outMetrics;
			CallDispatcher2.invoke(display, metricsCall, metricsArgs);

			// Width and height must be copied now, because the second call overwrites the fields
			// of the same object.
			int screenWidth = outMetrics.widthPixels;
			int screenHeight = outMetrics.heightPixels;

			int realMetricsCall = CallDispatcher2.getRealMetrics;
			Object[] realMetricsArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
					1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
			// firstIndex is 0, the same fallback slot the other argument arrays use.
			realMetricsArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					> 1 ? 1 : firstIndex] = outMetrics;
			CallDispatcher2.invoke(display, realMetricsCall, realMetricsArgs);
			int realHeight = outMetrics.heightPixels;

			int statusBarHeight = getStatusBarHeight(context);
			int navigationBarHeight = getNavigationBarHeight(context);

			// the status bar is subtracted when the visible height is the real height or lacks only the navigation bar
			int heightDifference = realHeight - screenHeight;
			// For example, a real height of 2400 and a visible height of 2400 give a difference of
			// 0, so a 63 px status bar yields 2337. A visible 2274 with a 126 px navigation bar
			// gives a difference of 126, which matches, so the result is 2211. A difference of 50
			// matches neither case and leaves 2274.
			int resultHeight = heightDifference == 0 || heightDifference == navigationBarHeight
					? screenHeight - statusBarHeight : screenHeight;
			Point resultPoint = new Point(screenWidth, resultHeight);
			return resultPoint;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns the pixel size of a system dimension resource found through getIdentifier, or a
	 * fallback of 0 or 1 when no resource id is found.
	 */
	public static int getNavigationBarHeight(Context context) {
		try {
			int resourcesCall = ApiCallDispatcher.getResources;
			// result first serves as the slot index for the size-lookup argument and is then
			// replaced by the size that lookup returns.
			int result = 1;
			Resources resources = (Resources) ApiCallDispatcher.invoke(context, resourcesCall,
					new Object[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
					false)) > 1 ? 1 : 0]);
			String resourceName = StringDecoder.decodeValue(new byte[]{}, 1142099859, -920289174, -2140441801,
					false);
			String resourceType = StringDecoder.decodeText(1789016442, 1759608462, -735474233, -1352376310,
					new byte[]{}, false);
			String resourcePackage = StringDecoder.decodeValue(-207844295, -816155075, new byte[]{},
					-730823696, false);
			int identifierCall = ApiCallDispatcher.getIdentifier;
			// The identifier call takes a name, a type and a package; the array length (2 or 3)
			// and the slot for each string come from parsed decoded integers.
			Object[] identifierArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -175713583,
					1063035754, 670831277, false)) > 2 ? 3 : 2];
			identifierArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					> 1 ? 1 : 0] = resourceName;
			identifierArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530, 1841024321,
					-971479081, 1958820407, false)) > 0 ? 1 : 0] = resourceType;
			identifierArgs[Integer.parseInt(StringDecoder.decodeValue(-1670911298, new byte[]{}, -544971057,
					-1535236050, false)) <= 1 ? 1 : 2] = resourcePackage;
			int resourceId = (Integer) ApiCallDispatcher.invoke(resources, identifierCall, identifierArgs);
			// A non-positive id means no resource was found, so the size lookup is skipped.
			if (resourceId > 0) {
				int sizeCall = ApiCallDispatcher.getDimensionPixelSize;
				Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
						1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
				// Resets result to 0 when the parsed value is at most 1, which selects slot 0;
				// otherwise slot 1 remains.
				if (Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false)) <= 1) {
					result = 0;
				}
				sizeArgs[result] = resourceId;
				result = (Integer) ApiCallDispatcher.invoke(resources, sizeCall, sizeArgs);
			} else if (Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					<= 1) {
				result = 0;
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Same lookup as getNavigationBarHeight but with a different decoded resource name;
	 * getDisplayDimensions uses it to trim the height.
	 */
	public static int getStatusBarHeight(Context context) {
		try {
			int resourcesCall = ApiCallDispatcher.getResources;
			int result = 1;
			Resources resources = (Resources) ApiCallDispatcher.invoke(context, resourcesCall,
					new Object[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
					false)) > 1 ? 1 : 0]);
			String resourceName = StringDecoder.decodeValue(-1740590722, -848211348,
					new byte[]{}, -35199568, false);
			String resourceType = StringDecoder.decodeText(1789016442, 1759608462, -735474233, -1352376310,
					new byte[]{}, false);
			String resourcePackage = StringDecoder.decodeValue(-207844295, -816155075, new byte[]{},
					-730823696, false);
			int identifierCall = ApiCallDispatcher.getIdentifier;
			// Here the identifier argument array has length 3 or 4.
			Object[] identifierArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -175713583,
					1063035754, 670831277, false)) <= 4 ? 3 : 4];
			identifierArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					> 1 ? 1 : 0] = resourceName;
			identifierArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530, 1841024321,
					-971479081, 1958820407, false)) > 0 ? 1 : 0] = resourceType;
			identifierArgs[Integer.parseInt(StringDecoder.decodeValue(-1670911298, new byte[]{}, -544971057,
					-1535236050, false)) > 1 ? 2 : 1] = resourcePackage;
			int resourceId = (Integer) ApiCallDispatcher.invoke(resources, identifierCall, identifierArgs);
			if (resourceId > 0) {
				int sizeCall = ApiCallDispatcher.getDimensionPixelSize;
				Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
						1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
				if (Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false)) <= 1) {
					result = 0;
				}
				sizeArgs[result] = resourceId;
				result = (Integer) ApiCallDispatcher.invoke(resources, sizeCall, sizeArgs);
			} else if (Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110, false))
					<= 1) {
				result = 0;
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    /**
     * Returns the same dialog for chaining; when the dialog has no window, it is returned at once,
     * untouched.
     */
    public static Dialog setMargins (Dialog dialog, int left, int top, int right, int bottom) {
        try {
            Window dialogWindow = (Window) EncodedConfigHolder.invoke(dialog, EncodedConfigHolder.getWindow,
                    new Object[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
                    false)) > 1 ? 1 : 0]);
            if (dialogWindow == null) {
                return dialog;
            }

            // The wrapper layout is built with the dialog's own context.
            Context context = (Context) EncodedConfigHolder.invoke(dialog, EncodedConfigHolder.getContext,
                    new Object[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
                    false)) > 1 ? 1 : 0]);

            // Create a relative layout where the dialog will be placed
            RelativeLayout layout = new RelativeLayout(context);

            // -1 and -2 are the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values; a
            // parsed decoded value picks the width between them, and the height is always
            // wrap-content.
            ViewGroup.LayoutParams layoutParams =
                           new ViewGroup.LayoutParams(
                                   Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1951235563, -575443249,
                                   1391894718, false)) > -2 ? -1 : -2,  // width
                                   -2); // height
            int layoutParamsCall = EncodedConfigHolder.setLayoutParams;
            Object[] layoutParamsArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
                    1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
            layoutParamsArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
                    false)) > 1 ? 1 : 0] = layoutParams;
            EncodedConfigHolder.invoke(layout, layoutParamsCall, layoutParamsArgs);

            // The requested feature is 0 or 1, depending on a parsed decoded value; the Boolean
            // the call returns is unboxed and then ignored.
            int feature = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530, 1841024321,
                    -971479081, 1958820407, false)) > 0 ? 1 : 0;
            int featureCall = EncodedConfigHolder.requestWindowFeature;
            Object[] featureArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
                    1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
            featureArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
                    false)) > 1 ? 1 : 0] = feature;
            ((Boolean) EncodedConfigHolder.invoke(dialog, featureCall, featureArgs)).booleanValue();

            // The feature request comes before this step because Android refuses window feature
            // requests once content has been set.
            int contentViewCall = EncodedConfigHolder.setContentView;
            Object[] contentViewArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 359334530,
                    1841024321, -971479081, 1958820407, false)) > 0 ? 1 : 0];
            contentViewArgs[Integer.parseInt(StringDecoder.decode(1862456969, new byte[]{-100}, -1964180110,
                    false)) > 1 ? 1 : 0] = layout;
            EncodedConfigHolder.invoke(dialog, contentViewCall, contentViewArgs);

            // set new parameters
            ApiDispatcher2.invoke(dialogWindow, ApiDispatcher2.settingCode037, new Object[]{Gravity.TOP | Gravity.LEFT});
            // The attributes are fetched, changed and written back, so x and y become offsets from
            // the top-left corner set by the gravity.
            WindowManager.LayoutParams logoparams =
            (WindowManager.LayoutParams) ApiDispatcher2.invoke(dialogWindow, ApiDispatcher2.settingCode148,
                    new Object[0]);
            logoparams.x = left;
            logoparams.y = top;
            ApiDispatcher2.invoke(dialogWindow, ApiDispatcher2.settingCode109, new Object[]{logoparams});

            // The size uses the status-bar-adjusted height; for example, 1080 by 2211 with margins
            // 40, 100, 40, 100 gives a 1000 by 2011 window.
            Point d = getDisplayDimensions(context);
            int screenWidth  = d.x;
            int screenHeight = d.y;
            int width  = screenWidth - left - right;
            int height = screenHeight - top - bottom;
            // Width and height are passed as two boxed Integers.
            EncodedConfigHolder.invoke(dialogWindow, EncodedConfigHolder.configInt028, new Object[]{width, height});

            return dialog;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; callers
        // write throw rethrow(...) so every path visibly ends in a throw.
        throw (T) thrown;
    }
}
