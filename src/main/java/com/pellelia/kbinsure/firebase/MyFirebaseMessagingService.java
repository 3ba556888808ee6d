/*
 * Receives Firebase Cloud Messaging callbacks and routes each incoming message by its data
 * entries. The routes are: the WiseMobile SDK, a wake-up broadcast, the EventBus observable, a
 * notification, or a Toast posted to the main thread. onMessageReceived does all routing and calls
 * callActivityView, which builds the Intent opened by the notification shown while the app is
 * running. onNewToken stores a fresh token through App.setFcmToken, and send builds an upstream
 * RemoteMessage with a random numeric id. Shared state such as the customer id, the dialog query
 * param and the token lives in App, and every method passes failures to rethrow so checked
 * exceptions escape unwrapped.
 */
package com.pellelia.kbinsure.firebase;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.KBIntroPage;
import com.pellelia.kbinsure.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import kr.co.sellefen.wiseportalweb.WiseMobile;

import org.json.JSONObject;

import unnamed.ActionDialogData;
import unnamed.ApiCallDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.AppUtils;
import unnamed.EventBus;
import unnamed.IntentCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.PushBroadcaster;
import unnamed.PushMessage2;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

/**
 * Most Android and SDK calls here go through ApiCallDispatcher, SdkCallDispatcher,
 * LibraryCallDispatcher, IntentCallDispatcher or ApiDispatcher2. Each call passes a receiver (null
 * for static-style calls), an id constant and an Object[] of arguments, and the returned Object is
 * cast to the type the next step expects.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Computed by StringDecoder when the class is initialized, so a decoder exception here fails
     * class initialization rather than one callback; the methods below repeat the same
     * decodeString2 arguments before building each of their texts.
     */
    public static final String TAG = StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361,
            false);
    /**
     * Uses the same decodeString4 arguments as custIdKey in onMessageReceived and as the
     * customer-key comparison in its entry loop, so changing one set of arguments without the
     * others makes those lookups disagree.
     */
    public static final String FCM_DATA_CUST_ID = StringDecoder.decodeString4(1320732237, 555598988, -584339860,
            new byte[]{}, -1728835210, false);
    public static final String FCM_DATA_TITLE = StringDecoder.decodeString3(-599920836, 1397328186, 776125637,
            new byte[]{}, false);
    /**
     * Same decodeString3 arguments as actionKey and the action-key comparison inside the entry
     * loop of onMessageReceived.
     */
    public static final String FCM_DATA_ACTION = StringDecoder.decodeString3(-1545545630, 1319006403,
            new byte[]{}, 321970118, false);
    /**
     * Same decodeString4 arguments as messageKey, the key handed to PushBroadcaster.sendToWakeup.
     */
    public static final String FCM_DATA_MESSAGE = StringDecoder.decodeString4(new byte[]{},
            1342585993, 646749863, 47791399, 2061963499, false);
    /**
     * Same decodeString3 arguments as pageUrlKey, which selects the pageUrl entry from the message
     * data.
     */
    public static final String FCM_DATA_PAGEURL = StringDecoder.decodeString3(new byte[]{}, 1721223084,
            -1958503993, 309096787, false);
    public static final String FCM_SERVER_KEY = StringDecoder.decodeString4(new byte[]{}, -1998787967, 1211700314, 2117368278, -1391170851, false);
    /**
     * An instance field, so it is decoded each time a service object is constructed, unlike the
     * static fields decoded once per class.
     */
    public final String SENDER_ID = StringDecoder.decodeString2(-1150214649,
            new byte[]{}, 1472023747, false);
    /**
     * Shared by every call to send on this instance; send draws its message id from it with a
     * bound of 9999.
     */
    public Random random = new Random();

    /**
     * Builds the Intent opened by the notification in the running-app route and assembles a text
     * from queryParam. It targets the activity class AppUtils reports as foreground, or
     * KBIntroPage when that is null, and applies different flags in the two cases. queryParam must
     * be non-null, because toString is called on it directly and the NullPointerException would be
     * rethrown to onMessageReceived.
     */
    private Intent callActivityView(ActionDialogData queryParam) {
        try {
            byte[] emptyBytes = {};
            int zero = 0;
            // The result is discarded; the call only repeats the TAG decoding, and any exception
            // it throws still aborts the method.
            StringDecoder.decodeString2(emptyBytes, 2056631966, -306361361, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(-396608523, -1477562274, -1289620673,
                    new byte[]{}, 1415367955, false);
            int appendId = ApiCallDispatcher.APPEND;
            // The length is 1 when the parsed number is positive and 0 otherwise; the store below
            // needs its computed index (0 or 1) inside that length, or an
            // ArrayIndexOutOfBoundsException is rethrown. Integer.parseInt throws
            // NumberFormatException for any text that isn't an integer.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = prefix;
            // Appends prefix to the empty builder; the builder returned by the dispatcher is the
            // one carried into the next append.
            StringBuilder prefixed = (StringBuilder) ApiCallDispatcher.invoke(builder, appendId, prefixArgs);
            // ActionDialogData's own toString decides what this part of the text contains.
            String paramText = queryParam.toString();
            int appendParamId = ApiCallDispatcher.APPEND;
            Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            paramArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = paramText;
            // Chains the second append and TO_STRING; the final argument array has length 1 or 0
            // by the same parsed-value comparison used throughout this class.
            String logText = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(prefixed, appendParamId, paramArgs),
                    ApiCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            // The parsed number is dropped; the call still throws if the decoded text is not an
            // integer.
            Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967, false));
            // Asks AppUtils for the foreground activity class of this context; a null result keeps
            // the KBIntroPage intent and takes the else branch.
            Class foregroundActivityClass = AppUtils.getForegroundActivityClass(this);
            // Default target, kept only when no foreground class is reported.
            Intent intent = new Intent(getApplicationContext(), KBIntroPage.class);
            Object flagResult;
            // A non-null class replaces the default intent with one aimed at that class,
            // discarding the KBIntroPage intent.
            if (foregroundActivityClass != null) {
                // Bring the running screen to the front
                intent = new Intent(getApplicationContext(), foregroundActivityClass);
                // Picks 131072 when the parsed number is at most 131073 and 131073 otherwise; a
                // parsed 5 gives 131072, a parsed 131074 gives 131073.
                int reorderFlag = Integer.parseInt(StringDecoder.decodeString2(-365017944, 891234532, new byte[]{},
                        false)) <= 131073 ? 131072 : 131073;
                int addFlagsId = ApiCallDispatcher.ADD_FLAGS;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                        false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                        -1138685967, false)) > 1 ? 1 : zero] = reorderFlag;
                // Adds the chosen value to the replacement intent; the dispatcher's return is only
                // kept in flagResult.
                flagResult = ApiCallDispatcher.invoke(intent, addFlagsId, flagArgs);
            } else {
                // Picks 268435456 when the parsed number exceeds 268435455 and 268435455
                // otherwise; a parsed 268435456 gives 268435456, a parsed 0 gives 268435455.
                int newTaskFlag = Integer.parseInt(StringDecoder.decodeString4(-1552601352, 1926842988, 983943329, 1303886570,
                        new byte[]{}, false)) > 268435455 ? 268435456
                        : 268435455;
                // SET_FLAGS runs before ADD_FLAGS; with Intent semantics setFlags replaces every
                // bit, so reversing the two calls would erase the 67108864 bit added on the next
                // line.
                Intent flaggedIntent = (Intent) IntentCallDispatcher.invoke(intent, IntentCallDispatcher.SET_FLAGS,
                        new Object[]{newTaskFlag});
                flagResult = ApiCallDispatcher.invoke(intent, ApiCallDispatcher.ADD_FLAGS, new Object[]{67108864});
            }
            // The cast checks that the dispatcher returned an Intent; the method returns the
            // intent variable, the object both flag calls were applied to.
            Intent resultIntent = (Intent) flagResult;
            return intent;
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged through rethrow, so the caller sees the original type
            // rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Routes one incoming message. It reads the notification title and body, the data map as text
     * and several data entries, lets matching data keys refill action and dataCustId, then
     * branches. A mode or category match sends the whole map to WiseMobile. Otherwise a wake-up
     * flag broadcasts it; a running app notifies observers or shows a notification with a built
     * intent; a non-running app shows a notification, notifies observers, or posts a Toast,
     * depending on action.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            StringDecoder.decodeString2(-837304660,
                    new byte[]{},
                    -1413443084, false);
            // The parsed number is dropped; a non-integer text would still throw and end the
            // callback.
            Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967, false));
            // data is the one map reference read by every later MAP_GET, the JSON copy, the entry
            // loop and the WiseMobile hand-off.
            Map data = (Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            // title is the notification title when the message has a notification payload and the
            // shared default text otherwise; getNotification is dispatched once for the null test
            // and again to read the title.
            String title = (RemoteMessage.Notification) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_NOTIFICATION,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]) != null
                    ? (String) SdkCallDispatcher.invoke((RemoteMessage.Notification) SdkCallDispatcher.invoke(remoteMessage,
                    SdkCallDispatcher.GET_NOTIFICATION,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]), SdkCallDispatcher.GET_TITLE,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]) : StringDecoder.decodeString2(2081250789, new byte[0], 496902291, false);
            // body follows the same rule as title but reads the body; it becomes the second
            // ActionDialogData argument in both notification routes for a non-running app.
            String body = (RemoteMessage.Notification) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_NOTIFICATION,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]) != null
                    ? (String) SdkCallDispatcher.invoke((RemoteMessage.Notification) SdkCallDispatcher.invoke(remoteMessage,
                    SdkCallDispatcher.GET_NOTIFICATION,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]), SdkCallDispatcher.GET_BODY,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]) : StringDecoder.decodeString2(2081250789, new byte[0], 496902291, false);
            String dataText;
            // dataText is the map's string form when getData is non-null and the shared default
            // text otherwise; the running-app route parses it, and the wake-up and WiseMobile
            // texts include it.
            if ((Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]) != null) {
                dataText = (String) ApiCallDispatcher.invoke((Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208,
                        new byte[]{}, -1138685967, false)) > 1 ? 1 : 0]), ApiCallDispatcher.MAP_TO_STRING,
                        new Object[0]);
            } else {
                dataText = StringDecoder.decodeString2(2081250789, new byte[0], 496902291, false);
            }
            // With a data map present, another entry is read by its own decoded key; with no map
            // only the default text is decoded.
            if ((Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA, new Object[0]) != null) {
                Map dataMap = (Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA, new Object[0]);
                String dataKey = StringDecoder.decodeString2(new byte[]{}, 96436966,
                        548529083, false);
                String dataValue = (String) (Object) ApiCallDispatcher.invoke(dataMap, ApiCallDispatcher.MAP_GET,
                        new Object[]{dataKey});
            } else {
                StringDecoder.decodeString2(2081250789, new byte[0], 496902291, false);
            }
            // pageUrl, dataCustId, action, mode, category and wakeupFlag are read here from data;
            // action and dataCustId can still be replaced by the entry loop below.
            String pageUrlKey = StringDecoder.decodeString3(new byte[]{}, 1721223084, -1958503993, 309096787, false);
            String pageUrl = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                    new Object[]{pageUrlKey});
            String custIdKey = StringDecoder.decodeString4(1320732237, 555598988, -584339860,
                    new byte[]{}, -1728835210, false);
            String dataCustId = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                    new Object[]{custIdKey});
            String actionKey = StringDecoder.decodeString3(-1545545630, 1319006403, new byte[]{}, 321970118,
                    false);
            String action = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                    new Object[]{actionKey});
            String modeKey = StringDecoder.decodeString2(1216718422, new byte[]{}, 541070061, false);
            String mode = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                    new Object[]{modeKey});
            String categoryKey = StringDecoder.decodeString3(new byte[]{}, 1545259491, 837201726,
                    1322443879, false);
            String category = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                    new Object[]{categoryKey});
            String wakeupKey = StringDecoder.decodeString4(new byte[]{}, 1086541372, 753447386, -393672981,
                    -1286680545, false);
            String wakeupFlag = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                    new Object[]{wakeupKey});
            // JSONObject(Map) copies the data entries into a JSON object whose text is appended
            // after a decoded prefix.
            Map jsonSource = (Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA, new Object[0]);
            JSONObject object = new JSONObject(jsonSource);
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            StringBuilder jsonBuilder = new StringBuilder();
            String jsonPrefix = StringDecoder.decodeString4(1713076021, new byte[]{},
                    -28488444, 1607142332, 1312518881, false);
            StringBuilder jsonPrefixed = (StringBuilder) ApiCallDispatcher.invoke(jsonBuilder, ApiCallDispatcher.APPEND,
                    new Object[]{jsonPrefix});
            String jsonText = (String) LibraryCallDispatcher.invoke(object, LibraryCallDispatcher.JSON_TO_STRING, new Object[0]);
            String jsonLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(jsonPrefixed,
                    ApiCallDispatcher.APPEND, new Object[]{jsonText}), ApiCallDispatcher.TO_STRING,
                    new Object[0]);
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            // Joins title, pageUrl and action into one text, each preceded by its own decoded
            // label.
            StringBuilder summaryBuilder = new StringBuilder();
            String titleLabel = StringDecoder.decodeString3(-1046286876, new byte[]{},
                    -1650798031, 576023940, false);
            StringBuilder withTitle = (StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(summaryBuilder,
                    ApiCallDispatcher.APPEND, new Object[]{titleLabel}), ApiCallDispatcher.APPEND,
                    new Object[]{title});
            String pageUrlLabel = StringDecoder.decodeString3(-122936715, 1637162272,
                    new byte[]{}, -644851477, false);
            StringBuilder withPageUrl = (StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withTitle,
                    ApiCallDispatcher.APPEND, new Object[]{pageUrlLabel}), ApiCallDispatcher.APPEND,
                    new Object[]{pageUrl});
            String actionLabel = StringDecoder.decodeString3(1918173101, 1408139087,
                    new byte[]{}, -815663151, false);
            String summaryLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withPageUrl,
                    ApiCallDispatcher.APPEND, new Object[]{actionLabel}), ApiCallDispatcher.APPEND,
                    new Object[]{action}), ApiCallDispatcher.TO_STRING, new Object[0]);
            // Walks every entry of data; the comparisons use the key after
            // AppUtils.getOnlyStrings, not the raw key.
            Iterator iterator = (Iterator) ApiCallDispatcher.invoke((Set) ApiCallDispatcher.invoke(data,
                    ApiCallDispatcher.ENTRY_SET, new Object[0]), ApiCallDispatcher.ITERATOR,
                    new Object[0]);
            // Fill the action and customer id from matching data keys
            while ((Boolean) ApiCallDispatcher.invoke(iterator, ApiCallDispatcher.HAS_NEXT, new Object[0])) {
                Map.Entry entry = (Map.Entry) (Object) ApiCallDispatcher.invoke(iterator,
                        ApiCallDispatcher.NEXT, new Object[0]);
                // The cleaned key is what the action and customer-key tests below compare against.
                String onlyStrings = AppUtils.getOnlyStrings((String) (Object) ApiCallDispatcher.invoke(entry,
                        ApiCallDispatcher.GET_KEY, new Object[0]));
                String entryValue = (String) (Object) ApiCallDispatcher.invoke(entry, ApiCallDispatcher.GET_VALUE,
                        new Object[0]);
                StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                String entryFormat = StringDecoder.decodeString4(new byte[]{}, 916529702,
                        -1377686866, -223675758, 1582455607, false);
                Object[] formatArgs = {onlyStrings, entryValue};
                // Formats the cleaned key and value with a decoded format; the two values travel
                // as one Object[] after the format argument.
                String entryLog = (String) LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.STRING_FORMAT,
                        new Object[]{entryFormat, formatArgs});
                // action is replaced by entryValue only when it is empty or equals the decoded
                // comparison text and the cleaned key equals the action key; every other entry
                // moves to the customer test. Example: action empty and cleaned key equal to the
                // action key gives action = entryValue.
                if (!(Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY, new Object[]{action})
                        && !(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString4(-1881746792, 627338786, 1556203652,
                        new byte[]{}, -1561006695, false), ApiCallDispatcher.EQUALS,
                        new Object[]{action}) || !(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString3(-1545545630, 1319006403,
                        new byte[]{}, 321970118, false),
                        ApiCallDispatcher.EQUALS, new Object[]{onlyStrings})) {
                    // dataCustId follows the same rule with the customer key; any entry failing it
                    // is skipped. An entry that refills action never reaches this test, and once a
                    // value is neither empty nor the comparison text, later entries can't replace
                    // it, so the first match wins.
                    if (!(Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY, new Object[]{dataCustId})
                            && !(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString4(-1881746792, 627338786, 1556203652,
                            new byte[]{}, -1561006695, false), ApiCallDispatcher.EQUALS,
                            new Object[]{dataCustId}) || !(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString4(1320732237, 555598988,
                            -584339860, new byte[]{}, -1728835210, false),
                            ApiCallDispatcher.EQUALS, new Object[]{onlyStrings})) {
                        continue;
                    }
                    dataCustId = entryValue;
                    continue;
                }
                action = entryValue;
            }
            // Reads a stored preference for a decoded key; each showNotification call below runs
            // only when this value is empty.
            String sharedPreferencesString = AppUtils.getSharedPreferencesString(StringDecoder.decodeString4(1900062271,
                    new byte[]{},
                    1115238862, -513982561, 1826103280, false), this);
            // When mode equals the first decoded text or category TEXT_MATCHes the second, the
            // whole map goes to WiseMobile in the final else; the app-side routes below run only
            // when neither holds.
            if (!(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString3(-907049308, -135268123, new byte[]{},
                    1647166229, false), ApiCallDispatcher.EQUALS, new Object[]{mode})
                    && !(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString2(403838377, new byte[]{},
                    -1315439212, false), ApiCallDispatcher.TEXT_MATCH, new Object[]{category})) {
                // A wake-up flag match takes priority over the running and action checks: the data
                // map is turned into text and broadcast under messageKey with a null second
                // argument, and no other route runs.
                if ((Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString3(2104015198, 903826359, new byte[]{}, 1854604015,
                        false), ApiCallDispatcher.EQUALS, new Object[]{wakeupFlag})) {
                    StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                    StringBuilder wakeupBuilder = new StringBuilder();
                    String wakeupLabel = StringDecoder.decodeString4(-1904068104, 1857777826,
                            new byte[]{}, -641236162, -853021783, false);
                    String wakeupLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(wakeupBuilder,
                            ApiCallDispatcher.APPEND, new Object[]{wakeupLabel}),
                            ApiCallDispatcher.APPEND, new Object[]{dataText}),
                            ApiCallDispatcher.TO_STRING, new Object[0]);
                    Context applicationContext = getApplicationContext();
                    String messageKey = StringDecoder.decodeString4(new byte[]{}, 1342585993,
                            646749863, 47791399, 2061963499, false);
                    Map wakeupData = (Map) SdkCallDispatcher.invoke(remoteMessage, SdkCallDispatcher.GET_DATA, new Object[0]);
                    PushBroadcaster.sendToWakeup(applicationContext, null, messageKey,
                            (String) SdkCallDispatcher.invoke(null, SdkCallDispatcher.DATA_TO_STRING, new Object[]{wakeupData}));
                } else if (AppUtils.isRunning(this)) {
                    // Running-app route; texts are built from another data entry, action and
                    // dataCustId before action is tested.
                    StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                    StringBuilder runningBuilder = new StringBuilder();
                    String runningLabel = StringDecoder.decodeString3(-1028208165, 1145432832,
                            new byte[]{}, 1317546155, false);
                    StringBuilder runningPrefixed = (StringBuilder) ApiCallDispatcher.invoke(runningBuilder,
                            ApiCallDispatcher.APPEND, new Object[]{runningLabel});
                    String extraKey = StringDecoder.decodeString4(-2081232120, -429455770, -101656400,
                            new byte[]{},
                            1769397456, false);
                    // Reads the entry for a decoded key that the non-running route reads too.
                    String extraValue = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                            new Object[]{extraKey});
                    String runningLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(runningPrefixed,
                            ApiCallDispatcher.APPEND, new Object[]{extraValue}),
                            ApiCallDispatcher.TO_STRING, new Object[0]);
                    StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                    StringBuilder actionBuilder = new StringBuilder();
                    String actionPrefix = StringDecoder.decodeString3(new byte[]{}, -36578460, 1068970198, -348908041, false);
                    StringBuilder actionAppended = (StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(actionBuilder,
                            ApiCallDispatcher.APPEND, new Object[]{actionPrefix}),
                            ApiCallDispatcher.APPEND, new Object[]{action});
                    String actionSuffix = StringDecoder.decodeString4(-1254302176, -769411456, new byte[]{}, -620031324, -662411918,
                            false);
                    String actionLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(actionAppended,
                            ApiCallDispatcher.APPEND, new Object[]{actionSuffix}),
                            ApiCallDispatcher.TO_STRING, new Object[0]);
                    StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                    StringBuilder custIdBuilder = new StringBuilder();
                    String custIdPrefix = StringDecoder.decodeString4(1509223884,
                            new byte[]{}, 1035806315,
                            1064881817, -1414083762, false);
                    StringBuilder custIdAppended = (StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(custIdBuilder,
                            ApiCallDispatcher.APPEND, new Object[]{custIdPrefix}),
                            ApiCallDispatcher.APPEND, new Object[]{dataCustId});
                    String custIdSuffix = StringDecoder.decodeString4(-1254302176, -769411456, new byte[]{}, -620031324, -662411918,
                            false);
                    String custIdLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(custIdAppended,
                            ApiCallDispatcher.APPEND, new Object[]{custIdSuffix}),
                            ApiCallDispatcher.TO_STRING, new Object[0]);
                    // An action that TEXT_MATCHes this decoded text only notifies observers; any
                    // other action with non-empty dataText produces a notification instead. The
                    // non-running route tests the same text, and there a match leads to the Toast.
                    if ((Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString4(new byte[]{}, 1750534015, 798927091, 247232895, 36536675, false),
                            ApiCallDispatcher.TEXT_MATCH, new Object[]{action})) {
                        StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                        StringBuilder codeBuilder = new StringBuilder();
                        String codeLabel = StringDecoder.decodeString3(1192652163, -1254929103, -72917017,
                                new byte[]{},
                                false);
                        String codeLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(codeBuilder,
                                ApiCallDispatcher.APPEND, new Object[]{codeLabel}),
                                ApiCallDispatcher.APPEND, new Object[]{action}),
                                ApiCallDispatcher.TO_STRING, new Object[0]);
                        // App.custId is read twice, once for the empty test and once as the
                        // receiver of the comparison with dataCustId.
                        String custId = App.custId;
                        // Notify observers only for the logged-in customer
                        if (!(Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY,
                                new Object[]{custId}) && (Boolean) ApiCallDispatcher.invoke(App.custId,
                                ApiCallDispatcher.EQUALS, new Object[]{dataCustId})) {
                            // The message carries only the code and customer id; NOTIFY_CHANGES
                            // hands it to the observable from EventBus.INSTANCE.
                            PushMessage2 pushMessage = new PushMessage2();
                            pushMessage.setmCode(action);
                            pushMessage.setCustId(dataCustId);
                            SdkCallDispatcher.invoke(EventBus.INSTANCE.getObservable(), SdkCallDispatcher.NOTIFY_CHANGES,
                                    new Object[]{pushMessage});
                        }
                    } else if (!(Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY,
                            new Object[]{dataText})) {
                        PushMessage2 pushMessage = new PushMessage2();
                        // parsingData fills the message from dataText; body data can still be
                        // null, which each use below checks.
                        pushMessage.parsingData(dataText);
                        String notiMsgTitle;
                        if (pushMessage.getBodyData() != null) {
                            notiMsgTitle = pushMessage.getBodyData().getNotiMsgTitle();
                        } else {
                            // Without body data the title falls back to the app_name string
                            // resource.
                            notiMsgTitle = (String) ApiCallDispatcher.invoke((Resources) LibraryCallDispatcher.invoke(getApplicationContext(),
                                    LibraryCallDispatcher.GET_RESOURCES, new Object[0]),
                                    ApiCallDispatcher.GET_STRING, new Object[]{R.string.app_name});
                        }
                        // A null message becomes the default text, so ActionDialogData never gets
                        // a null message on this route.
                        String messageText = pushMessage.getmMessage() != null ? pushMessage.getmMessage()
                                : StringDecoder.decodeString2(2081250789, new byte[0], 496902291, false);
                        // Stores the dialog data in App before callActivityView reads it back
                        // through App.getQueryParams, so this order must stay; the link is null
                        // when body data is missing.
                        App.setQueryParam(new ActionDialogData(notiMsgTitle, messageText,
                                pushMessage.getBodyData() != null ? pushMessage.getBodyData().getNotiLnkUrl() : null,
                                StringDecoder.decodeString4(1422672660, 655404756, 356169126, 1126222841,
                                new byte[]{}, false)));
                        StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                        StringBuilder pushBuilder = new StringBuilder();
                        String pushLabel = StringDecoder.decodeString2(1927847883, 488401971,
                                new byte[]{}, false);
                        StringBuilder pushPrefixed = (StringBuilder) ApiCallDispatcher.invoke(pushBuilder,
                                ApiCallDispatcher.APPEND, new Object[]{pushLabel});
                        String pushText = pushMessage.toString();
                        String pushLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(pushPrefixed,
                                ApiCallDispatcher.APPEND, new Object[]{pushText}),
                                ApiCallDispatcher.TO_STRING, new Object[0]);
                        StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                        StringBuilder dataBuilder = new StringBuilder();
                        String dataLabel = StringDecoder.decodeString2(new byte[]{}, 1880573577,
                                106229107, false);
                        String dataLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(dataBuilder,
                                ApiCallDispatcher.APPEND, new Object[]{dataLabel}),
                                ApiCallDispatcher.APPEND, new Object[]{dataText}),
                                ApiCallDispatcher.TO_STRING, new Object[0]);
                        // The intent targets the foreground activity or KBIntroPage, as chosen in
                        // callActivityView.
                        Intent intent = callActivityView(App.getQueryParams());
                        if ((Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY,
                                new Object[]{sharedPreferencesString})) {
                            // Only this route passes an intent, using the five-argument
                            // showNotification; the non-running routes call the four-argument
                            // form. Every call here passes 1 as the second argument.
                            AppUtils.showNotification(getApplicationContext(), 1, notiMsgTitle, pushMessage, intent);
                        }
                    }
                } else if ((Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString2(443677762,
                        new byte[]{}, -964671705, false), ApiCallDispatcher.TEXT_MATCH, new Object[]{action})) {
                    // Non-running route for an action matching the second decoded text.
                    // getBodyData is called on a freshly constructed PushMessage2, so its
                    // constructor must supply body data for setDataContent and the later
                    // getNotiLnkUrl to work.
                    PushMessage2 pushMessage = new PushMessage2();
                    pushMessage.getBodyData()
                            .setDataContent((String) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_TO_STRING,
                            new Object[0]));
                    // messageText becomes both the dialog title and the notification title on this
                    // route.
                    String messageText = pushMessage.getmMessage();
                    if ((Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY,
                            new Object[]{sharedPreferencesString})) {
                        // The dialog gets messageText, body from the notification payload and the
                        // body data link, plus the same decoded last argument as the running
                        // route.
                        App.setQueryParam(new ActionDialogData(messageText, body, pushMessage.getBodyData().getNotiLnkUrl(),
                                StringDecoder.decodeString4(1422672660, 655404756, 356169126, 1126222841,
                                new byte[]{}, false)));
                        AppUtils.showNotification(getApplicationContext(), 1, messageText, pushMessage);
                    }
                } else if (!(Boolean) ApiCallDispatcher.invoke(StringDecoder.decodeString4(new byte[]{}, 1750534015, 798927091, 247232895, 36536675, false),
                        ApiCallDispatcher.TEXT_MATCH, new Object[]{action})) {
                    StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                    StringBuilder backgroundBuilder = new StringBuilder();
                    String backgroundLabel = StringDecoder.decodeString2(-574606092,
                            new byte[]{}, -537329638, false);
                    StringBuilder backgroundPrefixed = (StringBuilder) ApiCallDispatcher.invoke(backgroundBuilder,
                            ApiCallDispatcher.APPEND, new Object[]{backgroundLabel});
                    // Same decoded key as in the running-app route, read again here from data.
                    String extraKey = StringDecoder.decodeString4(-2081232120, -429455770, -101656400,
                            new byte[]{},
                            1769397456, false);
                    String extraValue = (String) (Object) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_GET,
                            new Object[]{extraKey});
                    String backgroundLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(backgroundPrefixed,
                            ApiCallDispatcher.APPEND, new Object[]{extraValue}),
                            ApiCallDispatcher.TO_STRING, new Object[0]);
                    // Non-running route for any action that matches neither decoded text: the full
                    // map text is parsed, observers are notified for the logged-in customer, then
                    // a notification follows if the preference is empty.
                    PushMessage2 pushMessage = new PushMessage2();
                    pushMessage.parsingData((String) ApiCallDispatcher.invoke(data, ApiCallDispatcher.MAP_TO_STRING,
                            new Object[0]));
                    String messageText = pushMessage.getmMessage();
                    String custId = App.custId;
                    // Notifying observers doesn't depend on the preference; only the notification
                    // below does.
                    if (!(Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY, new Object[]{custId})
                            && (Boolean) ApiCallDispatcher.invoke(App.custId, ApiCallDispatcher.EQUALS,
                            new Object[]{dataCustId})) {
                        // The code and customer id are set after parsing, so they override
                        // whatever parsingData put there.
                        pushMessage.setmCode(action);
                        pushMessage.setCustId(dataCustId);
                        SdkCallDispatcher.invoke(EventBus.INSTANCE.getObservable(), SdkCallDispatcher.NOTIFY_CHANGES,
                                new Object[]{pushMessage});
                    }
                    // Same preference guard as the other notification routes.
                    if ((Boolean) ApiCallDispatcher.invoke(null, ApiCallDispatcher.IS_EMPTY,
                            new Object[]{sharedPreferencesString})) {
                        App.setQueryParam(new ActionDialogData(messageText, body, pushMessage.getBodyData().getNotiLnkUrl(),
                                StringDecoder.decodeString4(1422672660, 655404756, 356169126, 1126222841,
                                new byte[]{}, false)));
                        AppUtils.showNotification(getApplicationContext(), 1, messageText, pushMessage);
                    }
                } else {
                    // Remaining case: not running and action matches the first decoded text. A
                    // Handler on the main looper runs the Runnable on the main thread, where the
                    // Toast is made and shown.
                    Handler handler = new Handler((Looper) ApiCallDispatcher.invoke(null,
                            ApiCallDispatcher.GET_MAIN_LOOPER, new Object[0]));
                    Runnable toastTask = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Context applicationContext = MyFirebaseMessagingService.this.getApplicationContext();
                                String text = StringDecoder.decodeString2(103574114,
                                        new byte[]{}, -361654753, false);
                                // duration is 1 when the parsed number exceeds 1 and 0 otherwise.
                                int duration = Integer.parseInt(StringDecoder.decodeString4(-480460636, 1120534457, 408925323,
                                        new byte[]{}, 1943653935, false)) > 1 ? 1 : 0;
                                int makeTextId = ApiCallDispatcher.MAKE_TEXT;
                                // Length is 3 when the parsed number is at most 4, else 4; the
                                // stores below pick index 0 or 1 for the context, 0 or 1 for the
                                // text and 2 or 3 for the duration by their own parsed numbers.
                                Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(504789906, -399034193,
                                        new byte[]{}, 1341358390, 1853484966, false)) <= 4 ? 3 : 4];
                                toastArgs[Integer.parseInt(StringDecoder.decodeString4(-480460636, 1120534457, 408925323,
                                        new byte[]{}, 1943653935, false)) > 1 ? 1 : 0] = applicationContext;
                                toastArgs[Integer.parseInt(StringDecoder.decodeString3(-673962026, 1514411206, 1539000969,
                                        new byte[]{}, false)) > 0 ? 1 : 0] = text;
                                toastArgs[Integer.parseInt(StringDecoder.decodeString4(-1751923646, -353821870, -720357784, 526898006,
                                        new byte[]{}, false)) <= 3 ? 2 : 3] = duration;
                                // MAKE_TEXT gets a null receiver and the array above; SHOW is then
                                // dispatched on the Toast it returns.
                                ApiCallDispatcher.invoke((Toast) ApiCallDispatcher.invoke(null, makeTextId, toastArgs),
                                        ApiCallDispatcher.SHOW,
                                        new Object[Integer.parseInt(StringDecoder.decodeString4(-480460636, 1120534457,
                                        408925323, new byte[]{}, 1943653935, false)) > 1 ? 1 : 0]);
                            } catch (Throwable thrown) {
                                // Post only queues the task, so an exception here surfaces on the
                                // main thread after onMessageReceived has returned, not in its
                                // catch.
                                throw rethrow(thrown);
                            }
                        }

                        // T is inferred at the call and the cast is unchecked, so the original
                        // Throwable is thrown as is; the RuntimeException return lets run end with
                        // throw.
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
                    ((Boolean) ApiCallDispatcher.invoke(handler, ApiCallDispatcher.POST, new Object[]{toastTask}))
                            .booleanValue();
                }
            } else {
                // WiseMobile route: a text joins a decoded label and dataText, then the SDK
                // instance's handler gets this service and the full data map.
                StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
                StringBuilder wiseBuilder = new StringBuilder();
                String wiseLabel = StringDecoder.decodeString3(-242313582, -472562828, 1854064946,
                        new byte[]{}, false);
                String wiseLog = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(wiseBuilder,
                        ApiCallDispatcher.APPEND, new Object[]{wiseLabel}),
                        ApiCallDispatcher.APPEND, new Object[]{dataText}),
                        ApiCallDispatcher.TO_STRING, new Object[0]);
                SdkCallDispatcher.invoke((WiseMobile) SdkCallDispatcher.invoke(null, SdkCallDispatcher.WISE_MOBILE_INSTANCE,
                        new Object[0]), SdkCallDispatcher.WISE_MOBILE_HANDLE, new Object[]{this, data});
            }
        } catch (Throwable thrown) {
            // Any failure in routing leaves the callback as the original Throwable; none of the
            // routes are retried.
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the Firebase library after an upstream message is sent; it assembles a text from a
     * decoded prefix and msgId and changes no state.
     */
    @Override
    public void onMessageSent(String msgId) {
        try {
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString2(904423293,
                    new byte[]{},
                    -1206535650, false);
            int appendId = ApiCallDispatcher.APPEND;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ApiCallDispatcher.invoke(builder, appendId, prefixArgs);
            int appendIdIdArg = ApiCallDispatcher.APPEND;
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = msgId;
            // Same append-then-TO_STRING chain as the other callbacks, with msgId as the second
            // part.
            String logText = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(prefixed, appendIdIdArg, idArgs),
                    ApiCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            // The parsed number is dropped; a non-integer text still throws.
            Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967, false));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when Firebase issues a new registration token; super runs first and the token is then
     * stored through App.setFcmToken, the only state this method changes.
     */
    @Override
    public void onNewToken(String token) {
        try {
            super.onNewToken(token);
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString3(new byte[]{}, 1705162793, -187711048, -655795745, false);
            int appendId = ApiCallDispatcher.APPEND;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ApiCallDispatcher.invoke(builder, appendId, prefixArgs);
            int appendTokenId = ApiCallDispatcher.APPEND;
            Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            tokenArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = token;
            String logText = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(prefixed, appendTokenId, tokenArgs),
                    ApiCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967, false));
            // Stored last, so an exception while building the text above leaves the token
            // unstored.
            App.setFcmToken(token);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called when an upstream send fails; the text joins a prefix, msgId, a separator and the
     * exception message, then the stack trace is printed. e must be non-null, since both
     * GET_MESSAGE and PRINT_STACK_TRACE are dispatched on it.
     */
    @Override
    public void onSendError(String msgId, Exception e) {
        try {
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString3(1043570098,
                    new byte[]{}, 1091888787,
                    1093050329, false);
            int appendId = ApiCallDispatcher.APPEND;
            int one = 1;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ApiCallDispatcher.invoke(builder, appendId, prefixArgs);
            int appendMsgIdId = ApiCallDispatcher.APPEND;
            Object[] msgIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            msgIdArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = msgId;
            StringBuilder withMsgId = (StringBuilder) ApiCallDispatcher.invoke(prefixed, appendMsgIdId, msgIdArgs);
            String separator = StringDecoder.decodeString3(new byte[]{}, -295408233,
                    1174340191, 517005852, false);
            int appendSeparatorId = ApiCallDispatcher.APPEND;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) ApiCallDispatcher.invoke(withMsgId, appendSeparatorId, separatorArgs);
            String errorMessage = (String) ApiCallDispatcher.invoke(e, ApiCallDispatcher.GET_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            int appendErrorId = ApiCallDispatcher.APPEND;
            Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            errorArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = errorMessage;
            // The argument array is length 0 when the parsed number is at most 1 and length one
            // otherwise.
            String logText = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withSeparator, appendErrorId, errorArgs),
                    ApiCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) <= 1 ? 0 : one]);
            // Printed after the text is built, so a failure while building it skips the stack
            // trace.
            ApiCallDispatcher.invoke(e, ApiCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends map upstream as the data of a new RemoteMessage. The destination is a decoded string
     * given to RemoteMessage.Builder, the id is a random number from 0 to 9998 as decimal text,
     * and map is passed to SET_DATA as is.
     */
    public void send(HashMap<String, String> map) {
        try {
            StringDecoder.decodeString2(new byte[]{}, 2056631966, -306361361, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(2065300669, new byte[]{},
                    2106493523, 1633433388, -1213979235, false);
            int appendId = ApiCallDispatcher.APPEND;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) ApiCallDispatcher.invoke(builder, appendId, prefixArgs);
            String mapText = (String) SdkCallDispatcher.invoke(map, SdkCallDispatcher.MAP_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            int appendMapId = ApiCallDispatcher.APPEND;
            Object[] mapArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            mapArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = mapText;
            String logText = (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(prefixed, appendMapId, mapArgs),
                    ApiCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967, false));
            // The FirebaseMessaging instance is fetched through the dispatcher with a null
            // receiver.
            FirebaseMessaging messaging = (FirebaseMessaging) SdkCallDispatcher.invoke(null,
                    SdkCallDispatcher.FIREBASE_MESSAGING_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{},
                    -1138685967, false)) > 1 ? 1 : 0]);
            // The Builder constructor takes the destination, decoded anew on each call.
            RemoteMessage.Builder messageBuilder = new RemoteMessage.Builder(StringDecoder.decodeString3(1433127999,
                    new byte[]{}, -1167528041, 1622527078, false));
            Random random = this.random;
            int nextIntId = ApiDispatcher2.NEXT_INT;
            Object[] boundArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[]{}, -1822538545, -1502909816,
                    false)) > 0 ? 1 : 0];
            // Bound 9999 makes nextInt return 0 to 9998; a draw of 42 gives the id text 42.
            boundArgs[Integer.parseInt(StringDecoder.decodeString4(1526069340, 963653490, -759139208, new byte[]{}, -1138685967,
                    false)) > 1 ? 1 : 0] = 9999;
            // Random message id
            int intValue = (Integer) ApiDispatcher2.invoke(random, nextIntId, boundArgs);
            String messageId = (String) SdkCallDispatcher.invoke(null, SdkCallDispatcher.INT_TO_STRING, new Object[]{intValue});
            // Chained in order: set the id, set the data, build; the built message is then passed
            // to SEND on the messaging instance.
            RemoteMessage message = (RemoteMessage) SdkCallDispatcher.invoke((RemoteMessage.Builder) SdkCallDispatcher.invoke((RemoteMessage.Builder) SdkCallDispatcher.invoke(messageBuilder,
                    SdkCallDispatcher.SET_MESSAGE_ID, new Object[]{messageId}), SdkCallDispatcher.SET_DATA,
                    new Object[]{map}), SdkCallDispatcher.BUILD, new Object[0]);
            SdkCallDispatcher.invoke(messaging, SdkCallDispatcher.SEND, new Object[]{message});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(thrown) so the
        // compiler sees each catch block end there.
        throw (T) thrown;
    }
}
