/*
 * Shows a toast whose content is a view inflated from a layout resource, holding a text view and
 * an optional icon. A single shared instance comes from getInstance, which also stores the
 * activity in a static context that every showToast overload reads. Each overload funnels into the
 * four-argument form: it inflates the layout, fills the text, sets the font size and the icon
 * visibility, hands the duration and the view to show, and then attaches a click listener to the
 * layout. Calls on the toast and its views go through dispatcher classes selected by integer
 * codes, with argument arrays sized and indexed from integers parsed out of decoded strings.
 */
package com.pellelia.kbinsure.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellelia.kbinsure.R;

import unnamed.StringDecoder;
import unnamed.CallDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class CustomToast extends Toast {
    /**
     * Static, so the context is shared by all instances and replaced by each constructor and
     * getInstance call.
     */
    public static Context mContext;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static CustomToast customToast;
    /**
     * Text size for the toast; it lives on the shared instance, so a size passed to the
     * three-argument showToast stays in effect for later calls.
     */
    public int fontSize = 13;
    /**
     * Icon drawable resource; 0, the default, or any negative value hides the icon. Like fontSize,
     * it persists across later toasts on the shared instance.
     */
    public int iconRes = 0;

    public CustomToast(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Synchronized on the class so two threads cannot both see null and create separate instances;
     * the context is updated on every call, even when the instance already exists, so later toasts
     * inflate through the most recent activity.
     */
    public synchronized static CustomToast getInstance(Activity context) {
        mContext = context;
        if (customToast == null) {
            customToast = new CustomToast(context);
        }
        return customToast;
    }

    // applies the duration and the view, then shows the toast
    private void show(Toast toast, View view, int duration) {
        try {
            // The argument array's length and the index that receives the value both come from
            // integers parsed out of StringDecoder results; a result that is not a valid integer
            // makes parseInt throw NumberFormatException, which the catch rethrows.
            int durationCall = CallDispatcher.configInt20;
            Object[] durationArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -824490321,
                    1628477277, false)) > 0 ? 1 : 0];
            durationArgs[Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{}, 1714281859,
                    false)) > 1 ? 1 : 0] = duration;
            CallDispatcher.invoke(toast, durationCall, durationArgs);
            int viewCall = CallDispatcher.configInt18;
            Object[] viewArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -824490321,
                    1628477277, false)) > 0 ? 1 : 0];
            viewArgs[Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{}, 1714281859,
                    false)) > 1 ? 1 : 0] = view;
            CallDispatcher.invoke(toast, viewCall, viewArgs);
            // This last dispatch passes an argument array of length 0 or 1, chosen by a parsed
            // value, with no element filled in.
            LibraryCallDispatcher.invoke(toast, LibraryCallDispatcher.configInt138,
                    new Object[Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{},
                    1714281859, false)) <= 1 ? 0 : 1]);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns this so the call can be chained, e.g.
     * getInstance(activity).setToastIcon(id).showToast(msg).
     */
    public CustomToast setToastIcon(int res) {
        iconRes = res;
        return this;
    }

    public void showToast(Context context, String recentMsgSmallText, int length) {
        try {
            // Reads the static context set by the constructor or getInstance; the inflater service
            // is looked up on it by a decoded service name.
            Context mContext = CustomToast.mContext;
            String serviceName = StringDecoder.decodeText(-1071005462,
                    new byte[]{}, 200069187,
                    2086442190, 1423849194, false);
            int serviceCall = ApiCallDispatcher.getSystemService;
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -824490321,
                    1628477277, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{}, 1714281859,
                    false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) ApiCallDispatcher.invoke(mContext, serviceCall, serviceArgs);
            // The layout resource is chosen by comparing a parsed decoded integer with a fixed
            // threshold; the text view id below is chosen the same way.
            int iLayoutId = Integer.parseInt(StringDecoder.decodeValue(-69960777,
                    new byte[]{}, -179998076, 824099651, false))
                    <= 2131558528 ? R.layout.custom_toast : R.layout.custom_valet_marker;
            int inflateCall = ApiCallDispatcher.inflate;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1861096651, 1852964587,
                    new byte[]{}, 1400559040, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{}, 1714281859,
                    false)) > 1 ? 1 : 0] = iLayoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -824490321, 1628477277,
                    false)) > 0 ? 1 : 0] = null;
            View layout = (View) ApiCallDispatcher.invoke(inflater, inflateCall, inflateArgs);
            int textId = Integer.parseInt(StringDecoder.decodeValue(-421343275, -434246964,
                    new byte[]{}, -378278294, false)) > 2131361796
                    ? R.id.CustomToastText : R.id.CustomToastImage;
            int findCall = LibraryCallDispatcher.configInt111;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -824490321,
                    1628477277, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{}, 1714281859,
                    false)) > 1 ? 1 : 0] = textId;
            TextView text = (TextView) LibraryCallDispatcher.invoke(layout, findCall, findArgs);
            int setTextCall = LibraryCallDispatcher.setText;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -824490321,
                    1628477277, false)) > 0 ? 1 : 0];
            // The message goes straight into slot 0, unlike the computed slots elsewhere.
            textArgs[0] = recentMsgSmallText;
            LibraryCallDispatcher.invoke(text, setTextCall, textArgs);
            // Widened to float so the value is boxed as a Float, not an Integer, in the argument
            // array.
            float size = fontSize;
            CallDispatcher.invoke(text, CallDispatcher.configInt01, new Object[]{2, size});
            // The icon view is looked up by a fixed id, so this lookup does not depend on the id
            // chosen for the text view.
            ImageView icon = (ImageView) LibraryCallDispatcher.invoke(layout, LibraryCallDispatcher.configInt111,
                    new Object[]{R.id.CustomToastImage});
            int iconRes = this.iconRes;
            // A positive resource id sets and shows the icon; otherwise GONE removes the view from
            // the layout so it takes no space.
            if (iconRes > 0) {
                ApiCallDispatcher.invoke(icon, ApiCallDispatcher.setImageResource, new Object[]{iconRes});
                ApiCallDispatcher.invoke(icon, ApiCallDispatcher.setVisibility, new Object[]{View.VISIBLE});
            } else {
                ApiCallDispatcher.invoke(icon, ApiCallDispatcher.setVisibility, new Object[]{View.GONE});
            }

            // The listener is attached after show, to the same layout view that show received.
            show(this, layout, length);
            // Alias needed because inside the anonymous listener this refers to the listener, not
            // the toast.
            final CustomToast toast = this;
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // On click, the toast is passed to the dispatcher with settingCode152 and
                        // an argument array of length 0 or 1, chosen by a parsed decoded value.
                        ApiDispatcher2.invoke((Toast) toast, ApiDispatcher2.settingCode152,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-41}, 32404106,
                                -487594433, false)) <= 1 ? 0 : 1]);
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }
            };
            LibraryCallDispatcher.invoke(layout, LibraryCallDispatcher.setOnClickListener,
                    new Object[]{clickListener});
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void showToast(String recentMsgSmallText) {
        // The default length is 0 or 1, depending on a parsed decoded value.
        showToast(mContext, recentMsgSmallText,
                Integer.parseInt(StringDecoder.decodeValue(324604890, 768677972, new byte[]{}, 1714281859,
                false)) <= 1 ? 0 : 1);
    }

    public void showToast(String recentMsgSmallText, int length) {
        showToast(mContext, recentMsgSmallText, length);
    }

    public void showToast(String recentMsgSmallText, int length, int fontSize) {
        // Stored in the field, so the size also applies to later showToast calls on the shared
        // instance.
        this.fontSize = fontSize;
        showToast(mContext, recentMsgSmallText, length);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // callers write throw rethrow(...) so the compiler sees that the statement never completes
        // normally.
        throw (T) thrown;
    }
}
