/*
 * Asks the user for groups of runtime permissions and reports the outcome to a caller-supplied
 * Android Handler. Each public check method follows the same path: it fills a String array of
 * permission names from StringDecoder text, loads a body message and dialog strings from resources
 * through LibraryCallDispatcher, chains them into a PermissionHelper.PermissionRationale, and
 * hands everything to PermissionHelper with an anonymous PermissionCallbacks. The callbacks post
 * an empty message whose what code is 0 or 1 to the handler. The shared state is the activity and
 * resultHandler fields, read when each call or callback runs. Any Throwable is passed on unchanged
 * through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.myLog;

import java.util.ArrayList;

/**
 * Holds no state besides the three public fields, so the check methods are independent and may be
 * called in any order or more than once. Each call builds fresh arrays and a fresh rationale, and
 * each installs its own callbacks.
 */
public class PermissionRequester {


    /**
     * Used only as the tag for the myLog.d debug lines written by most check methods. It is public
     * and not final, so changing it changes the tag of every later log line from this instance.
     */
    public String TAG = PermissionRequester.class.getSimpleName();

    /**
     * Serves two roles: it is the target of every GET_RESOURCES dispatch and the first argument to
     * PermissionHelper. It is read fresh on each use, so reassigning it between calls redirects
     * later requests to the new Activity.
     */
    public Activity activity;
    /**
     * Read inside the callbacks at the moment they fire, not when the request is made. Setting it
     * to null, or replacing it, before the user answers therefore drops or redirects that answer.
     */
    public Handler resultHandler;


    /**
     * Stores both references without checks. Either may be null, but only a null handler is
     * tolerated later: the callbacks test it, while activity is used directly on every request.
     */
    public PermissionRequester(Activity activity, Handler resultHandler) {

        this.activity = activity;
        this.resultHandler = resultHandler;

    }


    // 권한요청 : 계정
    public void checkPermissionAccount() {
        // The whole body runs in one try, so a failure at any step goes to rethrow at the end
        // unchanged. That includes a NumberFormatException from parseInt on decoded text that is
        // not a decimal int, an array index error, or a ClassCastException from a dispatcher
        // result. Nothing is logged or requested after the failing step.
        try {
            String[] permissions = new String[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{},
                    -128886167, 1478068254, false)) > 1 ? 1 : 0];
            int count;
            // The same decoder call sizes one-element argument arrays throughout this class. When
            // its text parses above 0, count is 1; otherwise it is 0. For example, a value of 5
            // gives count 1.
            if (Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0) {
                count = 1;
            } else {
                count = 0;
            }
            // The array is sized by count, so the write below must use an index below count. With
            // count 1, only index 0 fits; with count 0, any write throws
            // ArrayIndexOutOfBoundsException, which reaches rethrow.
            String[] altPermissions = new String[count];
            // The index comes from a second decoder call: 1 if its text parses above 1, else 0.
            // With count 1, only the 0 case stays in bounds, so the two decoded values must agree
            // for the one permission name to land.
            altPermissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText3(new byte[]{}, -1845179431, -138041252, 1038592469, false);
            // Resources are obtained through the dispatcher rather than a direct call, with an
            // argument array of length 0 or 1 chosen by the same expression used for the index
            // above. The result is cast to Resources, so a dispatcher result of any other type
            // throws ClassCastException.
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Picks the body resource by comparing a parsed decoder value with a fixed threshold.
            // Any value strictly above the threshold selects permission_alert_body, and a value
            // equal to it or below selects permission_account_message, so the boundary value
            // itself goes to the second.
            int messageId = Integer.parseInt(StringDecoder.decodeText3(-937079989,
                    new byte[]{}, 643931012, 112569611, false)) > 2131887401
                    ? R.string.permission_alert_body : R.string.permission_account_message;
            // GET_STRING is copied into a local and paired with a one-element array that carries
            // the chosen resource id. The int is autoboxed to Integer when it is stored in the
            // Object array.
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            // The string loaded here becomes the message argument to PermissionHelper.check below.
            // It is loaded once per call, so a locale change after this point does not affect this
            // request.
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            // The rationale starts empty and is filled by the chained setters below. Each setter's
            // return value is used as the receiver of the next, and the final return is what check
            // receives.
            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            // Fetched separately from the Resources above, using the same argument-array size
            // expression. Both lookups target the current activity field.
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // The decoder call and threshold here are shared by several methods. A parsed value
            // strictly above the threshold gives permission_alert_title as the rationale dialog
            // title, and any other value gives permission_alert_body.
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887402 ? R.string.permission_alert_title
                    : R.string.permission_alert_body;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            // Writes at a fixed index 0, unlike the computed index used for messageArgs. This
            // write only succeeds when the decoder value sizing titleArgs parsed above 0, because
            // otherwise the array has length 0.
            titleArgs[0] = titleId;
            // Sets four texts in order: the rationale dialog title from titleId, then the settings
            // button label, the settings dialog message and the settings dialog title from fixed
            // resources. Each of the last three fetches Resources again through the dispatcher
            // with an empty argument array. Only the message resource here,
            // permission_dialog_account_text, differs from the shared
            // permission_dialog_setting_text used by most other methods.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_account_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_account_title})
            );

            // The debug line is assembled through the dispatcher rather than string concatenation.
            // APPEND_STRING adds the decoded prefix, APPEND_INT adds count, and TO_STRING yields
            // the text. Each step's result is cast back to StringBuilder before the next step is
            // dispatched.
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decodeText2(-1354017841, new byte[]{}, 814262323, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // Passes altPermissions, sized by count, as the permissions to ask for. The callbacks
            // below run later, when PermissionHelper reports the outcome, by which time this
            // method has returned.
            PermissionHelper.check(activity, altPermissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                // Reports a grant by posting an empty message whose what code is computed from a
                // decoder value. A receiver tells the outcome only from that code, so it must
                // differ from the one onDenied sends.
                @Override
                public void onGranted() {
                    try {
                        // Skips reporting when no handler is set. The field is copied into a local
                        // so the value tested and the value used cannot differ if the field
                        // changes between the two reads.
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The what code is 1 when this decoded text parses above 1, and 0
                            // otherwise. For example, a parsed 2 gives 1 and a parsed 1 gives 0.
                            int result = Integer.parseInt(StringDecoder.decodeText3(1291184542, new byte[]{}, -368921151,
                                    41142757, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            // This one-slot argument array is sized by a different decoder value,
                            // parsed above 0. If that value gives length 0, the write below
                            // throws.
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(-92796096, 347996527,
                                    1773504337, 1396871767, new byte[]{}, false)) > 0 ? 1 : 0];
                            // Uses the complement of the condition that computed result: index 0
                            // when the value is at most 1, otherwise 1. So in every case where the
                            // index is 0, result is 0 as well. The Boolean from the send call is
                            // unboxed and discarded, and a null dispatcher result would throw
                            // NullPointerException on unboxing.
                            args[Integer.parseInt(StringDecoder.decodeText3(1291184542, new byte[]{}, -368921151, 41142757,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        // Any exception from decoding, indexing or the send is passed to whatever
                        // thread runs the callback, not to the caller of checkPermissionAccount,
                        // which has already returned.
                        throw rethrow(thrown);
                    }
                }

                // Reports a denial in the same way as onGranted but with its own what code: 1 when
                // this decoded text parses above 0, else 0. The context and the list of denied
                // permissions play no part in the message, so a receiver cannot tell which
                // permissions were refused.
                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // A parsed value of 1 gives 1 here, while the same value would give 0
                            // under onGranted's "above 1" test. This shows how the two callbacks
                            // can produce different codes from similar inputs.
                            int result = Integer.parseInt(StringDecoder.decodeText4(-92796096, 347996527, 1773504337, 1396871767,
                                    new byte[]{}, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(-92796096, 347996527,
                                    1773504337, 1396871767, new byte[]{}, false)) > 0 ? 1 : 0];
                            // The slot index reuses onGranted's decoder value, so both callbacks
                            // write their result to the same slot position.
                            args[Integer.parseInt(StringDecoder.decodeText3(1291184542, new byte[]{}, -368921151, 41142757,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Reached from the body above, not from the callbacks. The throw keyword makes the
            // compiler treat this path as ending here, although rethrow itself never returns
            // normally.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 녹음
    public void checkPermissionAudio() {
        // Same flow as the account request, but with a two-name array, the audio body text and no
        // account-specific settings message. Any failure before check is reached means no dialog
        // and no handler message.
        try {
            int count;
            // The decoded text selects the array length: a value parsed above 1 gives 2 slots, and
            // any value up to 1 gives 1. For example, 4 gives 2 and 0 gives 1.
            if (Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241, -1530595644, false)) > 1) {
                count = 2;
            } else {
                count = 1;
            }
            String[] permissions = new String[count];
            // The first name goes to index 1 or 0 by the shared "above 1" decoder value, and the
            // second name, two lines below, goes to index 1 or 0 by the shared "above 0" value.
            // With count 2, both must land in distinct slots, which needs the first index to be 0
            // and the second to be 1.
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText2(592796160, new byte[]{}, -267283609, false);
            permissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0 ? 1 : 0] = StringDecoder.decodeText2(-991272965, -1041252223, new byte[]{}, false);
            // Resources and arguments are prepared exactly as in the account request. Only the
            // resource ids and decoder keys that choose between them differ.
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // A parsed value strictly above the threshold selects permission_audio_record as the
            // body, and any other value selects permission_ars_message. The VoIP request reuses
            // this exact decoder call and threshold, so the two always show the same body.
            int messageId = Integer.parseInt(StringDecoder.decodeText4(155182522,
                    new byte[]{}, -1161779914, 729842851, 386516002, false))
                    > 2131887406 ? R.string.permission_audio_record : R.string.permission_ars_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            // This string is passed to check unchanged as the main explanation text for the
            // request.
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Same title choice as the account request: above the threshold gives the alert title,
            // otherwise the alert body.
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887402 ? R.string.permission_alert_title
                    : R.string.permission_alert_body;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            titleArgs[0] = titleId;
            // The settings dialog here uses the shared permission_dialog_setting_text for its
            // message and permission_dialog_audio_title for its title. The rationale dialog title
            // comes from titleId above.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_audio_title})
            );

            // Logs the decoded prefix followed by count, the number of slots allocated, before the
            // request is made. That number shows the chosen array size rather than how many names
            // were actually written.
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decodeText2(1459898174, 1154758012, new byte[]{}, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // Hands the two-slot or one-slot array to PermissionHelper.check together with the
            // body text and rationale. The outcome arrives later through the callbacks below.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                // The grant report uses its own decoder keys. The what code is 1 when that text
                // parses above 1, else 0, and the Boolean the send returns is discarded.
                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            int result = Integer.parseInt(StringDecoder.decodeText3(-318463224, 414791613, new byte[]{},
                                    -123575242, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            // The argument array length depends on a separate decoder value parsed
                            // above 0. A zero length would make the following slot write throw.
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, 605830232,
                                    1436092499, 734203722, 1584116543, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText3(-318463224, 414791613, new byte[]{}, -123575242,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // The denial report computes its code from the value that sized args in onGranted:
                // 1 when it parses above 0, otherwise 0. The denied list is not read.
                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            int result = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, 605830232, 1436092499,
                                    734203722, 1584116543, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, 605830232,
                                    1436092499, 734203722, 1584116543, false)) > 0 ? 1 : 0];
                            // The index uses the complement of onGranted's test, so it is 0
                            // exactly when that value is at most 1.
                            args[Integer.parseInt(StringDecoder.decodeText3(-318463224, 414791613, new byte[]{}, -123575242,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Body failures reach the caller of checkPermissionAudio as the original Throwable.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 블루투스, 카메라
    public void checkPermissionBillingdoc() {
        // Parses its count source once into countValue, unlike the one-line ternaries in other
        // methods. This value is then compared only against 3.
        try {
            int countValue = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241, -1530595644,
                    false));
            int count = 3;
            // The default of 3 is lowered to 2 when countValue is 3 or less. For example,
            // countValue 3 gives 2, while 4 keeps 3. The boundary value 3 itself gives the smaller
            // array.
            if (countValue <= 3) {
                count = 2;
            }
            String[] permissions = new String[count];
            // Two names are written, at indices picked by the shared "above 1" and "above 0"
            // decoder values. The second name is the same decoded text used as the second name in
            // the audio request.
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText3(-762228637, -581900901, 2093355446, new byte[]{}, false);
            permissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0 ? 1 : 0] = StringDecoder.decodeText2(-991272965, -1041252223, new byte[]{}, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // A parsed value strictly above the threshold selects permission_camera_message as the
            // body, and any other value selects permission_ble_message.
            int messageId = Integer.parseInt(StringDecoder.decodeText3(-1487189043, 2118761502, 504739302,
                    new byte[]{}, false)) > 2131887408
                    ? R.string.permission_camera_message : R.string.permission_ble_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // The comparison here is inverted relative to most methods: a value at or below the
            // threshold picks permission_alert_title, and a value above it picks
            // permission_all_message. The decoder call is the shared title one, so the threshold
            // decides which branch applies.
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) <= 2131887404 ? R.string.permission_alert_title
                    : R.string.permission_all_message;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            titleArgs[0] = titleId;
            // The settings dialog title comes from permission_dialog_billing_title, and the other
            // settings texts are the shared button label and message.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_billing_title})
            );

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // The log prefix has its own decoder keys, so each method writes a distinguishable
            // debug line. The appended number is the allocated length, 2 or 3.
            String logPrefix = StringDecoder.decodeText4(132557952, -1500665226, -1644590117, new byte[]{}, -1553343141, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // The request, the callbacks and the rethrow handling follow the audio pattern. Only
            // the decoder keys that compute the what codes differ.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when the text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText2(-389892929, -127579219, new byte[]{},
                                    false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(1262253783, 1040443356,
                                    new byte[]{}, 1382022661, 1464796069, false)) > 0 ? 1 : 0];
                            // The index is 0 exactly when the value that chose result is at most
                            // 1, so a 0 result always goes to slot 0.
                            args[Integer.parseInt(StringDecoder.decodeText2(-389892929, -127579219, new byte[]{}, false))
                                    <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when this text parses above 0, else 0. It comes
                            // from the same decoder value that sized onGranted's args array.
                            int result = Integer.parseInt(StringDecoder.decodeText4(1262253783, 1040443356, new byte[]{},
                                    1382022661, 1464796069, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(1262253783, 1040443356,
                                    new byte[]{}, 1382022661, 1464796069, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText2(-389892929, -127579219, new byte[]{}, false))
                                    <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Failures thrown before check is called reach the caller directly, and the handler
            // receives nothing.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 전화
    public void checkPermissionCallphone() {
        // Requests a single permission name. Both the array length and the write index depend on
        // decoded values, so the request only proceeds when they agree.
        try {
            int count;
            // count is 1 when the shared "above 0" decoder value holds, else 0. A count of 0 makes
            // the write that follows throw before any resources are loaded.
            if (Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0) {
                count = 1;
            } else {
                count = 0;
            }
            String[] permissions = new String[count];
            // The single name goes to index 0 or 1. Only index 0 fits a one-slot array, so the
            // shared "above 1" value must parse to 1 or less.
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(1638163460, -819220086, -781761598,
                    new byte[]{}, 1023030285, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Uses an at-or-below comparison: a value at or below the threshold picks
            // permission_phone_message, and a value above it picks permission_phonenumber_message.
            // For example, the threshold value itself gives the first.
            int messageId = Integer.parseInt(StringDecoder.decodeText2(new byte[]{},
                    -137078580, -1765526809, false)) <= 2131887445 ? R.string.permission_phone_message
                    : R.string.permission_phonenumber_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887402 ? R.string.permission_alert_title
                    : R.string.permission_alert_body;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            // Unlike the account and audio requests, the title id is written at a computed index,
            // the same one used for messageArgs. That index must be 0 for the one-slot array.
            titleArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = titleId;
            // The settings dialog title resource is permission_dialog_phone_title, and the other
            // texts are shared.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_phone_title})
            );

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // The prefix is specific to this method, and count is appended after it as in the
            // other logging methods.
            String logPrefix = StringDecoder.decodeText2(new byte[]{}, -166963938, -1307106325, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // The one-slot array is passed to check. The callbacks report through the handler in
            // the same way as the other requests.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The what code is 1 when this decoded text parses above 1, otherwise
                            // 0.
                            int result = Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 692952095, 347694067, false))
                                    > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(-1558272156, new byte[]{},
                                    -1055382474, 1171315304, 1696076839, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 692952095, 347694067, false)) <= 1
                                    ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code comes from the decoder value that sized onGranted's
                            // args: 1 above 0, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText4(-1558272156, new byte[]{}, -1055382474,
                                    1171315304, 1696076839, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(-1558272156, new byte[]{},
                                    -1055382474, 1171315304, 1696076839, false)) > 0 ? 1 : 0];
                            // The index matches onGranted's slot choice, so both outcomes put
                            // their single argument in the same position.
                            args[Integer.parseInt(StringDecoder.decodeText2(new byte[]{}, 692952095, 347694067, false)) <= 1
                                    ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Exceptions in the body are passed on unchanged to the caller.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 기본
    public void checkPermissionDefault() {
        // The broadest request. It chooses the array shape by platform version and calls
        // PermissionHelper.request instead of check. It also uses fixed resource ids rather than
        // threshold choices, and writes no debug log.
        try {
            String[] permissions = new String[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{},
                    -128886167, 1478068254, false)) > 1 ? 1 : 0];
            // These locals are used only as fallback indices in the ternaries below: lastSlot 5
            // for the sixth name and thirdSlot 2 for the fourth.
            int lastSlot = 5;
            int thirdSlot = 2;
            String[] altPermissions;
            // On API level 31 (Android S) and later, six slots are allocated and six names are
            // written. Earlier levels take the else branch with five or six slots and five names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                altPermissions = new String[6];
                // Slots 0 and 1 come from the shared "above 1" and "above 0" index expressions.
                // The same two decoded names open the array on both platform branches.
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                        false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(1638163460, -819220086, -781761598,
                        new byte[]{}, 1023030285, false);
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008,
                        -247170737, false)) > 0 ? 1 : 0] = StringDecoder.decodeText4(-455402528, 963742583, -963277188,
                        1784812297, new byte[]{}, false);
                // The index is 3 when this value parses above 3, else 2. The next write uses 3
                // when its value parses above 2, else thirdSlot. Distinct slots need one to take 2
                // and the other 3.
                altPermissions[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241, -1530595644, false))
                        > 3 ? 3 : 2] = StringDecoder.decodeText3(-67024936, new byte[]{}, -1563177548, -1278625675, false);
                altPermissions[Integer.parseInt(StringDecoder.decodeText3(-1518462231, -763223824, 314188638, new byte[]{}, false)) > 2
                        ? 3 : thirdSlot] = StringDecoder.decodeText4(1080123222, 1423485333, 1382957752,
                        new byte[]{}, 1010921204, false);
                // This write goes to index 4 when its value parses above 3, else 3. The name is
                // the same decoded text that the audio and storage requests use.
                altPermissions[Integer.parseInt(StringDecoder.decodeText3(246483127, 1912586963, -350761043, new byte[]{}, false)) > 3
                        ? 4 : 3] = StringDecoder.decodeText2(-991272965, -1041252223, new byte[]{}, false);
                // This write goes to index 6 when its value parses above 6, else lastSlot 5. Only
                // 5 fits the six-slot array, so that value must be 6 or less.
                altPermissions[Integer.parseInt(StringDecoder.decodeText2(1124804720, new byte[]{}, -1764392123, false)) > 6
                        ? 6 : lastSlot] = StringDecoder.decodeText3(-762228637, -581900901, 2093355446, new byte[]{}, false);
            } else {
                // Sized by the same decoder value as the S+ sixth-slot index: at most 6 gives 5
                // slots, and above 6 gives 6. For example, a parsed 6 gives length 5, which
                // indices 0 to 4 fill.
                altPermissions = new String[Integer.parseInt(StringDecoder.decodeText2(1124804720, new byte[]{}, -1764392123, false))
                        <= 6 ? 5 : 6];
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                        false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(1638163460, -819220086, -781761598,
                        new byte[]{}, 1023030285, false);
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008,
                        -247170737, false)) > 0 ? 1 : 0] = StringDecoder.decodeText4(-455402528, 963742583, -963277188,
                        1784812297, new byte[]{}, false);
                // Indices 2, 3 and 4 are fixed here. One name from the S+ branch, the one written
                // at index 2 or 3 there, is not requested on older platforms.
                altPermissions[2] = StringDecoder.decodeText4(1080123222, 1423485333, 1382957752,
                        new byte[]{}, 1010921204, false);
                altPermissions[3] = StringDecoder.decodeText2(-991272965, -1041252223, new byte[]{}, false);
                altPermissions[4] = StringDecoder.decodeText3(-762228637, -581900901, 2093355446, new byte[]{}, false);
            }

            // The body is always permission_alert_body, loaded with a fresh Resources lookup and
            // no threshold choice.
            String ars_message = (String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_alert_body});

            // All four rationale texts use fixed ids. The rationale dialog title is
            // permission_alert_title, and the settings dialog title is
            // permission_dialog_default_title.
            PermissionHelper.PermissionRationale rationaleSetting = new PermissionHelper.PermissionRationale()
                    .setRationaleDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_alert_title})
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_default_title})
            );

            // Calls PermissionHelper.request rather than check, with the same argument order and
            // callback type as the other methods. The callbacks below report the outcome as
            // elsewhere.
            PermissionHelper.request(activity, altPermissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when this text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText2(106576292, 1354958237, new byte[]{}, false))
                                    > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(171725441, -1680327852,
                                    new byte[]{}, -2111161673, false)) > 0 ? 1 : 0];
                            // The index uses the complement of the grant condition, so a 0 result
                            // lands in slot 0.
                            args[Integer.parseInt(StringDecoder.decodeText2(106576292, 1354958237, new byte[]{}, false)) <= 1
                                    ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when the value that sized args parses above 0,
                            // else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText3(171725441, -1680327852, new byte[]{},
                                    -2111161673, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(171725441, -1680327852,
                                    new byte[]{}, -2111161673, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText2(106576292, 1354958237, new byte[]{}, false)) <= 1
                                    ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // A failure while building the arrays or texts stops the request before
            // PermissionHelper is called.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 라이프케어
    public void checkPermissionLifeCare() {
        // Requests one permission name with a body chosen by threshold and the shared title
        // choice, and writes no debug log.
        try {
            // The length is 1 when the shared "above 0" value holds, else 0. The write below then
            // needs the shared "above 1" index to come out 0.
            String[] permissions = new String[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(887965272, 1225097310, 2139051646,
                    new byte[]{}, 1982433576, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // A parsed value strictly above the threshold selects permission_lifecare_message, and
            // any other value selects permission_incomming_message.
            int messageId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -445153871, -1577013539, 515555186, -1469315412, false)) > 2131887426
                    ? R.string.permission_lifecare_message : R.string.permission_incomming_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Same title rule as the account request: above the threshold gives the alert title,
            // otherwise the alert body.
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887402 ? R.string.permission_alert_title
                    : R.string.permission_alert_body;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            // The computed index must be 0 for the one-slot titleArgs array. The same index
            // expression places the message id above.
            titleArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = titleId;
            // The settings dialog title is permission_dialog_lifecare_title, and the message and
            // button label are the shared ones.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_lifecare_title})
            );

            // Passes the one-name array to check. The grant and deny callbacks follow the common
            // reporting pattern.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The what code is 1 when this decoded text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText3(-988433958, -354265213, new byte[]{},
                                    1923254090, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1795615072,
                                    -1912945057, -1769892939, 489727637, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText3(-988433958, -354265213, new byte[]{}, 1923254090,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when the decoder value that sized onGranted's
                            // args parses above 0, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1795615072, -1912945057,
                                    -1769892939, 489727637, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText4(new byte[]{}, -1795615072,
                                    -1912945057, -1769892939, 489727637, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText3(-988433958, -354265213, new byte[]{}, 1923254090,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Body failures are passed to the caller unchanged.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 위치
    public void checkPermissionLocation() {
        // Parses its size source once and compares it only against 4, keeping 3 as a fallback
        // index for the third write.
        try {
            int countValue = Integer.parseInt(StringDecoder.decodeText3(-1518462231, -763223824, 314188638, new byte[]{},
                    false));
            // count starts at 4 and drops to 3 when countValue is 4 or less. For example, 4 gives
            // 3 and 5 gives 4. lastSlot is used only as an index below.
            int count = 4;
            int lastSlot = 3;
            if (countValue <= 4) {
                count = 3;
            }
            String[] permissions = new String[count];
            // The first two names go to indices chosen by the shared "above 1" and "above 0"
            // expressions. The mask AR request uses the same two decoded names in the same way.
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText3(1929415947, new byte[]{}, 924425058,
                    -1338513075, false);
            permissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0 ? 1 : 0] = StringDecoder.decodeText4(-794274886, new byte[]{}, 1028279715,
                    1429482693, 1092083179, false);
            // The index is 2 when this value is at most 3, else lastSlot 3. With count 3, only
            // index 2 fits. This third name is the same decoded text used as the second name in
            // the audio and storage requests.
            permissions[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241, -1530595644, false)) <= 3
                    ? 2 : lastSlot] = StringDecoder.decodeText2(-991272965, -1041252223, new byte[]{}, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // A parsed value strictly above the threshold selects permission_gps_message, and any
            // other value selects permission_error_message.
            int messageId = Integer.parseInt(StringDecoder.decodeText4(-1242144303, 1994785097, -1760192711,
                    new byte[]{}, 352608414, false)) > 2131887424
                    ? R.string.permission_gps_message : R.string.permission_error_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887402 ? R.string.permission_alert_title
                    : R.string.permission_alert_body;
            // The title id is passed in an inline one-element array instead of a separately sized
            // titleArgs, so this step does not depend on an extra decoder value. The settings
            // dialog title is permission_dialog_location_title.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, LibraryCallDispatcher.GET_STRING, new Object[]{titleId})
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_location_title})
            );

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // The log prefix is specific to this method. The appended count is 3 or 4, the
            // allocated length.
            String logPrefix = StringDecoder.decodeText4(-819924725, -1845416917, -1598537007, 721522419, new byte[]{}, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // The array of three or four slots is handed to check, and the callbacks report as in
            // the other requests.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when this text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText4(1166940176, -738580087, -235168323, 1880116717,
                                    new byte[]{}, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText2(-1727506623, new byte[]{},
                                    -221649885, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText4(1166940176, -738580087, -235168323, 1880116717,
                                    new byte[]{}, false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when this text, the same one that sized
                            // onGranted's args, parses above 0, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText2(-1727506623, new byte[]{}, -221649885,
                                    false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText2(-1727506623, new byte[]{},
                                    -221649885, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText4(1166940176, -738580087, -235168323, 1880116717,
                                    new byte[]{}, false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Failures in the body reach the caller as the original Throwable.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 마스크AR
    public void checkPermissionMaskAR() {
        // Shares the first two permission names and the count rule with the location request, but
        // writes a different third name and chooses different texts.
        try {
            int countValue = Integer.parseInt(StringDecoder.decodeText3(-1518462231, -763223824, 314188638, new byte[]{},
                    false));
            int count = 4;
            // As in the location request, a countValue of 4 or less gives 3 slots, and a larger
            // value gives 4.
            if (countValue <= 4) {
                count = 3;
            }
            String[] permissions = new String[count];
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText3(1929415947, new byte[]{}, 924425058,
                    -1338513075, false);
            permissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0 ? 1 : 0] = StringDecoder.decodeText4(-794274886, new byte[]{}, 1028279715,
                    1429482693, 1092083179, false);
            // The index is 2 when this value parses above 1, else 1. The name is the same decoded
            // text that ends the default request and opens the billing document request.
            permissions[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241, -1530595644, false)) > 1
                    ? 2 : 1] = StringDecoder.decodeText3(-762228637, -581900901, 2093355446, new byte[]{}, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // A parsed value strictly above the threshold selects permission_ar_message, and any
            // other value selects permission_all_message.
            int messageId = Integer.parseInt(StringDecoder.decodeText4(-919182356,
                    new byte[]{}, -632771597, -518064528, 11189436, false))
                    > 2131887404 ? R.string.permission_ar_message : R.string.permission_all_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Same inverted rule as the billing document request: at or below the threshold gives
            // permission_alert_title, and above it gives permission_all_message.
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) <= 2131887404 ? R.string.permission_alert_title
                    : R.string.permission_all_message;
            // The settings dialog title here comes from permission_alert_body rather than a
            // request-specific title resource. The message and button label are the shared ones.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, LibraryCallDispatcher.GET_STRING, new Object[]{titleId})
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_alert_body})
            );

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // The prefix is specific to this method and is followed by the allocated count, 3 or
            // 4.
            String logPrefix = StringDecoder.decodeText3(707125805, new byte[]{}, -1902469317, 1383484201, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // Passes the array to check, and the outcome is reported through the callbacks below.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when this decoded text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText2(-748778066, new byte[]{}, 1054779484,
                                    false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(708202794, 463921843,
                                    new byte[]{}, 2133155996, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText2(-748778066, new byte[]{}, 1054779484, false))
                                    <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when the value that sized onGranted's args parses
                            // above 0, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText3(708202794, 463921843, new byte[]{},
                                    2133155996, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(708202794, 463921843,
                                    new byte[]{}, 2133155996, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText2(-748778066, new byte[]{}, 1054779484, false))
                                    <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Body failures are passed to the caller unchanged.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 저장장소
    public void checkPermissionStorage() {
        // Has the same size rule as the billing document request and the same second name, with
        // storage-specific texts.
        try {
            int countValue = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241, -1530595644,
                    false));
            // count is 3 unless countValue is 3 or less, in which case it is 2. For example,
            // countValue 2 gives 2.
            int count = 3;
            if (countValue <= 3) {
                count = 2;
            }
            String[] permissions = new String[count];
            // The first name is the same decoded text that the default request places at index 2
            // or 3. The second is shared with the audio, billing document and location requests.
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(1080123222, 1423485333, 1382957752,
                    new byte[]{}, 1010921204, false);
            permissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0 ? 1 : 0] = StringDecoder.decodeText2(-991272965, -1041252223, new byte[]{}, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Uses an at-or-below comparison: a value at or below the threshold picks
            // permission_storage_message, and a value above it picks permission_storage_splash.
            int messageId = Integer.parseInt(StringDecoder.decodeText3(new byte[]{},
                    1950862172, -391377341, -966079227, false)) <= 2131887466 ? R.string.permission_storage_message
                    : R.string.permission_storage_splash;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887402 ? R.string.permission_alert_title
                    : R.string.permission_alert_body;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            // The fixed index 0 requires titleArgs to have length 1, which holds when the shared
            // "above 0" value does.
            titleArgs[0] = titleId;
            // The settings dialog title is permission_dialog_storage_title, and the other settings
            // texts are shared.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_storage_title})
            );

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // The prefix is specific to this method, followed by the allocated count, 2 or 3.
            String logPrefix = StringDecoder.decodeText4(1407882027, 1434695533, -2062047976, new byte[]{}, 932566789, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // The storage names go to check. The callbacks post the outcome code to the handler if
            // one is set.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when this text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText4(391285874, -1783954719, new byte[]{},
                                    213901603, -1785763111, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(1395526403, new byte[]{},
                                    -731635237, -835357842, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText4(391285874, -1783954719, new byte[]{}, 213901603,
                                    -1785763111, false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when this decoded value parses above 0, else 0.
                            // That value also sizes the args arrays in both callbacks.
                            int result = Integer.parseInt(StringDecoder.decodeText3(1395526403, new byte[]{}, -731635237,
                                    -835357842, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(1395526403, new byte[]{},
                                    -731635237, -835357842, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText4(391285874, -1783954719, new byte[]{}, 213901603,
                                    -1785763111, false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Exceptions raised before or during the check call are passed to the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : 시스템알림
    public void checkPermissionSystemAlert() {
        // Requests a single permission name with alert texts in both the body and the rationale
        // title, and a system-specific settings dialog title.
        try {
            int count;
            // count is 1 when the shared "above 0" value holds, else 0, exactly as in the account
            // and phone requests.
            if (Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008, -247170737,
                    false)) > 0) {
                count = 1;
            } else {
                count = 0;
            }
            String[] permissions = new String[count];
            // The single decoded name goes to index 0 or 1. Only 0 fits the one-slot array.
            permissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = StringDecoder.decodeText4(293842266, -1175802610, new byte[]{},
                    431712821, 763848876, false);
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Reuses the account request's body decoder call with a higher threshold. Above it
            // gives permission_alert_title as the body, and any other value gives
            // permission_alert_body.
            int messageId = Integer.parseInt(StringDecoder.decodeText3(-937079989,
                    new byte[]{}, 643931012, 112569611, false)) > 2131887403
                    ? R.string.permission_alert_title : R.string.permission_alert_body;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            PermissionHelper.PermissionRationale rationale = new PermissionHelper.PermissionRationale();
            Resources titleResources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // The title choice here swaps the usual pair: a value strictly above the threshold
            // gives permission_all_message, otherwise permission_alert_title.
            int titleId = Integer.parseInt(StringDecoder.decodeText4(new byte[]{},
                    -32024809, 514662077, 1550272084, 115994425, false)) > 2131887404 ? R.string.permission_all_message
                    : R.string.permission_alert_title;
            int getTitleCall = LibraryCallDispatcher.GET_STRING;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = titleId;
            // The settings dialog title is permission_dialog_system_title, and the other settings
            // texts are the shared ones.
            PermissionHelper.PermissionRationale rationaleSetting = rationale.setRationaleDialogTitle((String)
                    LibraryCallDispatcher.invoke(titleResources, getTitleCall, titleArgs)
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_system_title})
            );

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            // The prefix is specific to this method. The count appended after it is 0 or 1.
            String logPrefix = StringDecoder.decodeText4(1227824942, 1760195481, 1028324956, new byte[]{}, 165324682, false);
            myLog.d(tag, (String)
                    LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke((StringBuilder) LibraryCallDispatcher.invoke(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{logPrefix}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{count}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // The one-name array goes to check, and the callbacks report the answer to the
            // handler.
            PermissionHelper.check(activity, permissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when this text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText4(303018045, new byte[]{}, 1647289069,
                                    -1908161831, -460142505, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 368413953,
                                    -1853297349, 1007614537, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText4(303018045, new byte[]{}, 1647289069, -1908161831,
                                    -460142505, false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when this text parses above 0, else 0. The same
                            // value sizes both callbacks' args arrays.
                            int result = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 368413953, -1853297349,
                                    1007614537, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 368413953,
                                    -1853297349, 1007614537, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText4(303018045, new byte[]{}, 1647289069, -1908161831,
                                    -460142505, false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Body failures are passed to the caller unchanged.
            throw rethrow(thrown);
        }
    }


    // 권한요청 : VoIP
    public void checkPermissionVoIp() {
        // Shares the body text choice with the audio request, but sizes and fills its name array
        // by platform version. It builds the rationale from fixed ids and writes no debug log.
        try {
            String[] permissions = new String[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{},
                    -128886167, 1478068254, false)) > 1 ? 1 : 0];
            String[] altPermissions;
            // On API level 31 and later, the array holds up to two names. Below that it holds at
            // most one, so the second decoded name is requested only on newer platforms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The length is 2 when this value parses above 1, else 1. It is the same decoder
                // call that sized the audio request's array.
                altPermissions = new String[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -255297585, 1415467241,
                        -1530595644, false)) > 1 ? 2 : 1];
                // The first name is the same decoded text as the audio request's first name. It is
                // written at the shared "above 1" index.
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                        false)) > 1 ? 1 : 0] = StringDecoder.decodeText2(592796160, new byte[]{}, -267283609, false);
                // This second name, at the shared "above 0" index, appears only in this branch and
                // in no other method here.
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{}, -290253008,
                        -247170737, false)) > 0 ? 1 : 0] = StringDecoder.decodeText2(new byte[]{}, 1439277208, 936080017, false);
            } else {
                // The length is 1 or 0 by the shared "above 0" value. A length of 0 makes the
                // single write below throw.
                altPermissions = new String[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                        -290253008, -247170737, false)) > 0 ? 1 : 0];
                altPermissions[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                        false)) > 1 ? 1 : 0] = StringDecoder.decodeText2(592796160, new byte[]{}, -267283609, false);
            }
            Resources resources = (Resources) LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167,
                    1478068254, false)) > 1 ? 1 : 0]);
            // Identical to the audio request's body choice: above the threshold gives
            // permission_audio_record, otherwise permission_ars_message.
            int messageId = Integer.parseInt(StringDecoder.decodeText4(155182522,
                    new byte[]{}, -1161779914, 729842851, 386516002, false))
                    > 2131887406 ? R.string.permission_audio_record : R.string.permission_ars_message;
            int getStringCall = LibraryCallDispatcher.GET_STRING;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText4(1996084520, -1683633335, new byte[]{},
                    -290253008, -247170737, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText4(792795318, -1958310315, new byte[]{}, -128886167, 1478068254,
                    false)) > 1 ? 1 : 0] = messageId;
            String ars_message = (String) LibraryCallDispatcher.invoke(resources, getStringCall, messageArgs);

            // Every text uses a fixed id. The rationale dialog title is permission_alert_title and
            // the settings dialog title is permission_dialog_audio_title, the same settings title
            // as the audio request.
            PermissionHelper.PermissionRationale rationaleSetting = new PermissionHelper.PermissionRationale()
                    .setRationaleDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_alert_title})
            ).setSettingsText((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_btn})
            ).setSettingsDialogMessage((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_setting_text})
            ).setSettingsDialogTitle((String) LibraryCallDispatcher.invoke((Resources)
                    LibraryCallDispatcher.invoke(activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0])
                    , LibraryCallDispatcher.GET_STRING, new Object[]{
                            R.string.permission_dialog_audio_title})
            );

            // Uses check with the version-dependent array. The callbacks report through the
            // handler as elsewhere.
            PermissionHelper.check(activity, altPermissions, ars_message, rationaleSetting, new PermissionCallbacks() {

                @Override
                public void onGranted() {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The grant code is 1 when this text parses above 1, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 978970681, -1872145477,
                                    1760552005, false)) > 1 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(1171851930, -464462931,
                                    new byte[]{}, 647554116, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 978970681, -1872145477, 1760552005,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    try {
                        if (resultHandler != null) {
                            Handler handler = resultHandler;
                            // The deny code is 1 when the decoder value that sized onGranted's
                            // args parses above 0, else 0.
                            int result = Integer.parseInt(StringDecoder.decodeText3(1171851930, -464462931, new byte[]{},
                                    647554116, false)) > 0 ? 1 : 0;
                            int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(1171851930, -464462931,
                                    new byte[]{}, 647554116, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 978970681, -1872145477, 1760552005,
                                    false)) <= 1 ? 0 : 1] = result;
                            ((Boolean) LibraryCallDispatcher.invoke(handler, sendCall, args)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Failures in the body reach the caller unchanged.
            throw rethrow(thrown);
        }
    }


    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Every call site writes "throw rethrow(x)", so T is inferred as RuntimeException and the
        // compiler asks for no throws clause. Generic types are erased at runtime, so the cast
        // checks nothing and the original object, checked exceptions and Errors included, is
        // thrown with its stack trace. The method never returns normally. Its RuntimeException
        // return type exists only so that callers can put the call after throw.
        throw (T) thrown;
    }
}
