/*
 * Routes calls to platform and library methods by integer selector. dispatch and invoke both
 * forward to invokeAndroidApi. Its switch casts the receiver and each positional argument to the
 * types that case needs, makes one call, and returns the result boxed, or null for void calls and
 * unknown selectors. The named constants label some cases; the rest are matched by bare numbers.
 * The configInt fields are parsed from decoded text once, when the class initializes, and
 * invokeEmpty shares the dispatch signature but performs no call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Has no instance state; every member is static, so callers never need an instance.
 */
public class CallDispatcher {

    // Selectors and entry names the callers use.
    public static final int APPEND_INT = 1150803000;
    public static final int APPEND_STRING = 1150803001;
    public static final int COPY_OF = 1150803002;
    /**
     * Several pairs run the same call under different numbers: DEFAULT_LOCALE and
     * GET_DEFAULT_LOCALE, LOG_ERROR and PRINT_STACK_TRACE, PUT_EXTRA and PUT_SERIALIZABLE_EXTRA.
     * Every value must differ from every other case label, because a switch with duplicate labels
     * does not compile.
     */
    public static final int DEFAULT_LOCALE = 1150803003;
    public static final int FORMAT_WITH_LOCALE = 1150803004;
    public static final int GET_DEFAULT_LOCALE = 1150803005;
    public static final int GET_MAIN_LOOPER = 1150803006;
    public static final int GET_RESOURCES = 1150803007;
    public static final int GET_STRING = 1150803008;
    /**
     * INFLATE and REMOVE_VIEW equal the bare numbers on the inflate and removeView cases, so those
     * branches can be reached by name or by number.
     */
    public static final int INFLATE = 1150701348;
    public static final int INT_VALUE_OF = 1150803010;
    public static final int IS_EMPTY = 1150803011;
    public static final int JSON_PUT_BOOLEAN = 1150803012;
    public static final int LIST_OF = 1150803013;
    public static final int LOG_ERROR = 1150803014;
    public static final int LOG_TAGGED_STRING = 1150803015;
    public static final int LOG_VERBOSE = 1150803016;
    public static final int LOG_VERBOSE_VALUE = 1150803017;
    public static final int ON_BACK_PRESSED = 1150803018;
    public static final int PARSE_INT = 1150803019;
    public static final int POST = 1150803020;
    public static final int PRINT_STACK_TRACE = 1150803021;
    public static final int PUT_EXTRA = 1150803022;
    public static final int PUT_SERIALIZABLE_EXTRA = 1150803023;
    public static final int PUT_STRING_EXTRA = 1150803024;
    public static final int REMOVE_VIEW = 1150701347;
    public static final int RUN_ON_UI_THREAD = 1150803026;
    public static final int SEND_EMPTY_MESSAGE = 1150803027;
    public static final int SET_ON_CLICK_LISTENER = 1150803028;
    public static final int SET_TEXT = 1150803029;
    public static final int START_LISTENING = 1150803030;
    public static final int STRING_LENGTH = 1150803031;
    public static final int SUBSTRING = 1150803032;
    public static final int TO_STRING = 1150803033;
    public static final int VIEW_SET_FILLED = 1150803034;

    /**
     * Forwards its arguments unchanged, so the selector table lives in one place.
     */
    public static Object dispatch(Object classOrObject, int funcId, Object[] argObjects) throws Throwable {
        return invokeAndroidApi(classOrObject, funcId, argObjects);
    }

    /**
     * Behaves exactly like dispatch; both entry points reach the same switch.
     */
    public static Object invoke(Object classOrObject, int funcId, Object[] argObjects) throws Throwable {
        return invokeAndroidApi(classOrObject, funcId, argObjects);
    }

    /**
     * These are parsed in declaration order during static initialization. Text that is not a
     * decimal int makes parseInt throw, which fails initialization with
     * ExceptionInInitializerError, and later uses of the class then fail as well. No configInt
     * field is read inside this class.
     */
    public static final int configInt01 = Integer.parseInt(StringDecoder.decodeString4(761985559, -298674976, 521561089, new byte[]{}, -322916632, false));
    public static final int configInt02 = Integer.parseInt(StringDecoder.decodeString4(-1806674352, new byte[]{}, -1495265979, 1191365610, -168162440, false));
    public static final int configInt03 = Integer.parseInt(StringDecoder.decodeString4(384642834, -958204362, -1167224042, -610058326, new byte[]{}, false));
    public static final int configInt04 = Integer.parseInt(StringDecoder.decodeString3(-859645469, new byte[]{}, 1472505400, -1173756045, false));
    public static final int configInt05 = Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, 892577039, -1586589371, 182041529, false));
    public static final int configInt06 = Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1051917994, 1113337376, false));
    public static final int configInt07 = Integer.parseInt(StringDecoder.decodeString2(1827897963, new byte[]{}, -527121519, false));
    public static final int configInt08 = Integer.parseInt(StringDecoder.decodeString4(-1336414972, -321984560, -2025939156, 2012038523, new byte[]{}, false));
    public static final int configInt09 = Integer.parseInt(StringDecoder.decodeString4(-843088938, -39717438, new byte[]{}, 403372073, 2003835080, false));
    public static final int configInt10 = Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, -362215400, 371264812, 918188224, 639360091, false));
    public static final int configInt11 = Integer.parseInt(StringDecoder.decodeString4(-2038854034, 773792581, -96166766, new byte[]{}, -517238259, false));
    public static final int configInt12 = Integer.parseInt(StringDecoder.decodeString3(-1462043991, -861707110, -798561118, new byte[]{}, false));
    public static final int configInt13 = Integer.parseInt(StringDecoder.decodeString4(-238021107, new byte[]{}, -1245281015, 156116334, 1823214232, false));
    public static final int configInt14 = Integer.parseInt(StringDecoder.decodeString4(-1887359806, new byte[]{}, 743544332, -1072045108, 669031655, false));
    public static final int configInt15 = Integer.parseInt(StringDecoder.decodeString4(-671064417, 2110004660, -782627634, new byte[]{}, 2108351745, false));
    public static final int configInt16 = Integer.parseInt(StringDecoder.decodeString4(1819695742, 1761739992, -791727264, new byte[]{}, 1170588532, false));
    public static final int configInt17 = Integer.parseInt(StringDecoder.decodeString3(new byte[]{}, 2012572382, -120698396, 1069849935, false));
    public static final int configInt18 = Integer.parseInt(StringDecoder.decodeString2(-924542145, -1994936907, new byte[]{}, false));
    public static final int configInt19 = Integer.parseInt(StringDecoder.decodeString2(-3790473, -634803895, new byte[]{}, false));
    public static final int configInt20 = Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 923849799, -628298458, false));
    public static final int configInt21 = Integer.parseInt(StringDecoder.decodeString2(-1290763189, -54901209, new byte[]{}, false));
    public static final int configInt22 = Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, 1272741686, -1160772820, false));
    public static final int configInt23 = Integer.parseInt(StringDecoder.decodeString3(-1130266034, new byte[]{}, -1687599529, -1460787396, false));
    public static final int configInt24 = Integer.parseInt(StringDecoder.decodeString3(-1122372195, new byte[]{}, 851209765, -1849689027, false));
    public static final int configInt25 = Integer.parseInt(StringDecoder.decodeString4(1664175940, -1517473484, -168820882, new byte[]{}, -1905368941, false));
    public static final int configInt26 = Integer.parseInt(StringDecoder.decodeString2(118932805, 741236298, new byte[]{}, false));
    public static final int configInt27 = Integer.parseInt(StringDecoder.decodeString2(1593654483, 262466251, new byte[]{}, false));
    public static final int configInt28 = Integer.parseInt(StringDecoder.decodeString4(409272164, new byte[]{}, 1269101881, 741314825, 1448869939, false));
    public static final int configInt29 = Integer.parseInt(StringDecoder.decodeString2(1215011595, new byte[]{}, -1588294711, false));

    // Runs the platform call selected by funcId on the given receiver and arguments.
    public static Object invokeAndroidApi(Object classOrObject, int funcId, Object[] argObjects) throws Throwable {
        // Each case casts classOrObject and the argObjects slots to the types its call needs. A
        // wrong type throws ClassCastException, a missing slot throws
        // ArrayIndexOutOfBoundsException, and a null that must be unboxed throws
        // NullPointerException; all of these propagate to the caller.
        switch( funcId ) {
            case 1150701337: {
                Location location = (Location) classOrObject;
                // The float is boxed to Float. Getter cases return boxed values, while void calls
                // return null.
                return location.getAccuracy();
            }
            case 1150701338: {
                Location location = (Location) classOrObject;
                return location.getProvider();
            }
            case 1150701339: {
                Location location = (Location) classOrObject;
                // Returns a boxed Long of milliseconds since the epoch.
                return location.getTime();
            }
            case 1150701340: {
                LocationManager locationManager = (LocationManager) classOrObject;
                // Returns null when the provider has no last fix; without location permission, the
                // platform throws SecurityException.
                return locationManager.getLastKnownLocation((String) argObjects[ 0 ]);
            }
            case 1150701341: {
                Location location = (Location) classOrObject;
                // argObjects[0] must be a Double; a Float or an Integer fails the cast instead of
                // widening.
                location.setLatitude((Double) argObjects[ 0 ]);
                return null;
            }
            case 1150701342: {
                Location location = (Location) classOrObject;
                location.setLongitude((Double) argObjects[ 0 ]);
                return null;
            }
            case 1150701343: {
                View.OnClickListener onClickListener = (View.OnClickListener) classOrObject;
                // Calls the listener directly with the given view; no click happens on screen.
                onClickListener.onClick((View) argObjects[ 0 ]);
                return null;
            }
            case 1150701344: {
                TextView textView = (TextView) classOrObject;
                // The first argument is the unit selector and the second is the size in that unit.
                textView.setTextSize((Integer) argObjects[ 0 ], (Float) argObjects[ 1 ]);
                return null;
            }
            case 1150701345: {
                Toast toast = (Toast) classOrObject;
                toast.setDuration((Integer) argObjects[ 0 ]);
                return null;
            }
            case 1150701346: {
                Toast toast = (Toast) classOrObject;
                toast.setView((View) argObjects[ 0 ]);
                return null;
            }
            case 1150701347: {
                ViewGroup viewGroup = (ViewGroup) classOrObject;
                viewGroup.removeView((View) argObjects[ 0 ]);
                return null;
            }
            case 1150701348: {
                // This is a static call, so classOrObject is ignored. The context, layout id and
                // parent come from argObjects in that order.
                return View.inflate((Context) argObjects[ 0 ], (Integer) argObjects[ 1 ], (ViewGroup) argObjects[ 2 ]);
            }
            case 1150701349: {
                Canvas canvas = (Canvas) classOrObject;
                canvas.drawPath((Path) argObjects[ 0 ], (Paint) argObjects[ 1 ]);
                return null;
            }
            case 1150701350: {
                Canvas canvas = (Canvas) classOrObject;
                // Takes five arguments: start x, start y, stop x, stop y, then the paint.
                canvas.drawLine((Float) argObjects[ 0 ], (Float) argObjects[ 1 ], (Float) argObjects[ 2 ], (Float) argObjects[ 3 ], (Paint) argObjects[ 4 ]);
                return null;
            }
            case 1150701351: {
                Paint paint = (Paint) classOrObject;
                return paint.getColor();
            }
            case 1150701352: {
                Paint paint = (Paint) classOrObject;
                paint.setColor((Integer) argObjects[ 0 ]);
                return null;
            }
            case 1150701353: {
                Paint paint = (Paint) classOrObject;
                return paint.getStrokeWidth();
            }
            case 1150701354: {
                Paint paint = (Paint) classOrObject;
                paint.setStrokeWidth((Float) argObjects[ 0 ]);
                return null;
            }
            case 1150701355: {
                Path path = (Path) classOrObject;
                path.reset();
                return null;
            }
            case 1150701356: {
                Path path = (Path) classOrObject;
                path.moveTo((Float) argObjects[ 0 ], (Float) argObjects[ 1 ]);
                return null;
            }
            case 1150701357: {
                Path path = (Path) classOrObject;
                // Both offsets are relative to the last point: from (10,10), the arguments 5, 0,
                // 10, 0 end the curve at (20,10).
                path.rQuadTo((Float) argObjects[ 0 ], (Float) argObjects[ 1 ], (Float) argObjects[ 2 ], (Float) argObjects[ 3 ]);
                return null;
            }
            case 1150701358: {
                Path path = (Path) classOrObject;
                path.lineTo((Float) argObjects[ 0 ], (Float) argObjects[ 1 ]);
                return null;
            }

            case 1150701359: {
                Path path = (Path) classOrObject;
                // Offsets from the current point, unlike the lineTo case above, which takes
                // absolute coordinates.
                path.rLineTo((Float) argObjects[ 0 ], (Float) argObjects[ 1 ]);
                return null;
            }
            case 1150701360: {
                ViewModelProvider viewModelProvider = (ViewModelProvider) classOrObject;
                // Returns the view model the provider already holds for that class, creating one
                // if it is absent.
                return viewModelProvider.get((Class) argObjects[ 0 ]);
            }
            case 1150701361: {
                // Reorders the list itself and returns nothing; classOrObject is ignored.
                Collections.shuffle((List<?>) argObjects[ 0 ]);
                return null;
            }
            case 1150701362: {
                TextView textView = (TextView) classOrObject;
                // The tag can be any object, including null.
                textView.setTag(argObjects[ 0 ]);
                return null;
            }
            case 1150701363: {
                View view = (View) classOrObject;
                view.setSelected((Boolean) argObjects[ 0 ]);
                return null;
            }
            case 1150701364: {
                Integer integer = (Integer) classOrObject;
                // Returns the receiver's decimal text, for example 42 gives "42".
                return integer.toString();
            }
            case 1150701365: {
                View view = (View) classOrObject;
                return view.getTag();
            }
            case APPEND_INT: {
                StringBuilder stringBuilder = (StringBuilder) classOrObject;
                // The Integer resolves to append(Object), so a null value appends the text null
                // instead of failing. The builder itself is returned for chaining.
                return stringBuilder.append((Integer) argObjects[ 0 ]);
            }
            case APPEND_STRING: {
                StringBuilder stringBuilder = (StringBuilder) classOrObject;
                // A null string appends the text null; the same builder is returned.
                return stringBuilder.append((String) argObjects[ 0 ]);
            }
            case COPY_OF: {
                // Pads with nulls or truncates: copying a 3-element array to length 5 adds two
                // trailing nulls, and copying it to length 2 drops the last element.
                return Arrays.copyOf((Object[]) argObjects[ 0 ], (Integer) argObjects[ 1 ]);
            }
            case DEFAULT_LOCALE: {
                return Locale.getDefault();
            }
            case FORMAT_WITH_LOCALE: {
                // argObjects[2] must itself be an Object array of format arguments; it is passed
                // as the varargs array, not as one argument.
                return String.format((Locale) argObjects[ 0 ], (String) argObjects[ 1 ], (Object[]) argObjects[ 2 ]);
            }
            case GET_DEFAULT_LOCALE: {
                return Locale.getDefault();
            }
            case GET_MAIN_LOOPER: {
                return Looper.getMainLooper();
            }
            case GET_RESOURCES: {
                Context context = (Context) classOrObject;
                return context.getResources();
            }
            case GET_STRING: {
                Resources resources = (Resources) classOrObject;
                // Throws Resources.NotFoundException when the id does not name a string resource.
                return resources.getString((Integer) argObjects[ 0 ]);
            }
            case INT_VALUE_OF: {
                // Unboxes and then reboxes, so a null argument throws NullPointerException.
                return Integer.valueOf((Integer) argObjects[ 0 ]);
            }
            case IS_EMPTY: {
                // Returns true for null as well as for zero-length text.
                return TextUtils.isEmpty((CharSequence) argObjects[ 0 ]);
            }
            case JSON_PUT_BOOLEAN: {
                JSONObject jsonObject = (JSONObject) classOrObject;
                // Returns the same JSONObject and replaces any earlier value under that name.
                return jsonObject.put((String) argObjects[ 0 ], (Boolean) argObjects[ 1 ]);
            }
            case LIST_OF: {
                // Returns a one-element list that rejects changes.
                return Collections.singletonList(argObjects[ 0 ]);
            }
            case LOG_ERROR: {
                Throwable throwable = (Throwable) classOrObject;
                // Prints the receiver's stack trace to standard error and logs nothing else.
                throwable.printStackTrace();
                return null;
            }
            case LOG_TAGGED_STRING: {
                // This case and the next two only check argObjects[0] for null and throw if it is
                // null; the string in argObjects[1] names the checked value in that error.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argObjects[ 0 ], (String) argObjects[ 1 ]);
                return null;
            }
            case LOG_VERBOSE: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argObjects[ 0 ], (String) argObjects[ 1 ]);
                return null;
            }
            case LOG_VERBOSE_VALUE: {
                // Runs the same null check without a name; when the value is present it returns
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(argObjects[ 0 ]);
                return null;
            }
            case ON_BACK_PRESSED: {
                Activity activity = (Activity) classOrObject;
                // Runs the activity's own back handling directly on the calling thread.
                activity.onBackPressed();
                return null;
            }
            case PARSE_INT: {
                // Throws NumberFormatException for text that is not a decimal int, such as "12a";
                // "-7" gives -7.
                return Integer.parseInt((String) argObjects[ 0 ]);
            }
            case POST: {
                Handler handler = (Handler) classOrObject;
                // Returns a boxed Boolean that is true when the runnable was queued.
                return handler.post((Runnable) argObjects[ 0 ]);
            }
            case PRINT_STACK_TRACE: {
                Throwable throwable = (Throwable) classOrObject;
                throwable.printStackTrace();
                return null;
            }
            case PUT_EXTRA: {
                Intent intent = (Intent) classOrObject;
                // Takes the Serializable overload and returns the Intent itself.
                return intent.putExtra((String) argObjects[ 0 ], (Serializable) argObjects[ 1 ]);
            }
            case PUT_SERIALIZABLE_EXTRA: {
                Intent intent = (Intent) classOrObject;
                return intent.putExtra((String) argObjects[ 0 ], (Serializable) argObjects[ 1 ]);
            }
            case PUT_STRING_EXTRA: {
                Intent intent = (Intent) classOrObject;
                // Takes the String overload, so the value must be a String or null.
                return intent.putExtra((String) argObjects[ 0 ], (String) argObjects[ 1 ]);
            }
            case RUN_ON_UI_THREAD: {
                Activity activity = (Activity) classOrObject;
                // Runs at once when already on the UI thread; otherwise it is posted to that
                // thread.
                activity.runOnUiThread((Runnable) argObjects[ 0 ]);
                return null;
            }
            case SEND_EMPTY_MESSAGE: {
                Handler handler = (Handler) classOrObject;
                // Sends a message that carries only the what code and returns whether it was
                // queued.
                return handler.sendEmptyMessage((Integer) argObjects[ 0 ]);
            }
            case SET_ON_CLICK_LISTENER: {
                View view = (View) classOrObject;
                view.setOnClickListener((View.OnClickListener) argObjects[ 0 ]);
                return null;
            }
            case SET_TEXT: {
                TextView textView = (TextView) classOrObject;
                textView.setText((CharSequence) argObjects[ 0 ]);
                return null;
            }
            case START_LISTENING: {
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) classOrObject;
                // Results arrive through the recognizer's listener, not through this return value.
                speechRecognizer.startListening((Intent) argObjects[ 0 ]);
                return null;
            }
            case STRING_LENGTH: {
                String string = (String) classOrObject;
                // Returns a boxed Integer count of UTF-16 chars.
                return string.length();
            }
            case SUBSTRING: {
                String string = (String) classOrObject;
                // The begin index is inclusive and the end index exclusive: "abcdef" with 1 and 4
                // gives "bcd". Bounds outside the text throw StringIndexOutOfBoundsException.
                return string.substring((Integer) argObjects[ 0 ], (Integer) argObjects[ 1 ]);
            }
            case TO_STRING: {
                StringBuilder stringBuilder = (StringBuilder) classOrObject;
                return stringBuilder.toString();
            }
            case VIEW_SET_FILLED: {
                View view = (View) classOrObject;
                // Makes the same setSelected call as the numbered case above.
                view.setSelected((Boolean) argObjects[ 0 ]);
                return null;
            }
            // Unknown selectors return null, which cannot be told apart from a void call's result.
            default: return null;
        }
    }

    /**
     * Shares invokeAndroidApi's signature but ignores every argument and returns null, so it can
     * replace it wherever no call should run.
     */
    public static Object invokeEmpty(Object classOrObject, int funcId, Object[] argObjects) throws Throwable {
        return null;
    }
}
