/*
 * Sets the button's text color each time its enabled state changes, then applies that state. The
 * color resource id is turned into a color value through ReflectionDispatcher.dispatch on the
 * view's Resources. Any throwable from this path reaches the caller unchanged through
 * rethrowUnchecked.
 */
package com.pellelia.kbinsure.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.pellelia.kbinsure.R;

import unnamed.ReflectionDispatcher;
import unnamed.StringDecoder;

public class ButtonWidget extends AppCompatButton {
    public ButtonWidget(Context context) {
        super(context);
    }

    public ButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setEnabled(boolean enabled) {
        try {
            // Both branches choose between ButtonTextGray and this color. The choice rests on a
            // decoded number compared with a fixed bound, not on the enabled flag itself.
            int disabledColor = R.color.ButtonTextGrayDisable;
            int firstIndex = 0;
            Resources resources = getResources();
            Object color;
            // The text color is looked up through the dispatcher with the chosen color resource as its only argument
            if (enabled) {
                // Integer.parseInt throws NumberFormatException if the decoded text is not an
                // integer, and the catch below rethrows it as is.
                int colorRes = Integer.parseInt(StringDecoder.decodeNumber(-179910478,
                        new byte[]{}, 812989767, -1774838822, -408335299,
                        false)) <= 2131099663 ? R.color.ButtonTextGray : disabledColor;
                int methodId = ReflectionDispatcher.COLOR_LOOKUP;
                // The array has length 1 when the decoded value is positive, else 0. The store
                // below writes index 1 only when its decoded number exceeds 1, else index 0.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(-1211858244, -524045041, 1250297061,
                        new byte[]{(byte) 0x36}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumber(-1427232842, new byte[]{}, -116899984, 1937661112,
                        1403271583, false)) > 1 ? 1 : firstIndex] = colorRes;
                color = ReflectionDispatcher.dispatch(resources, methodId, args);
            } else {
                int colorRes = Integer.parseInt(StringDecoder.decodeThreshold(-1721763233, 1934295044, -298815502, 953184306,
                        new byte[]{}, false)) <= 2131099662
                        ? R.color.ButtonTextGray : disabledColor;
                int methodId = ReflectionDispatcher.COLOR_LOOKUP;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(-1211858244, -524045041, 1250297061,
                        new byte[]{(byte) 0x36}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumber(-1427232842, new byte[]{}, -116899984, 1937661112,
                        1403271583, false)) > 1 ? 1 : firstIndex] = colorRes;
                color = ReflectionDispatcher.dispatch(resources, methodId, args);
            }
            // The cast expects dispatch to return an Integer; any other type raises
            // ClassCastException. The color is set before the state is applied.
            setTextColor(((Integer) color).intValue());
            super.setEnabled(enabled);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, so this throw only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check. T is inferred as RuntimeException at
        // the call, so setEnabled needs no throws clause.
        throw (T) thrown;
    }
}
