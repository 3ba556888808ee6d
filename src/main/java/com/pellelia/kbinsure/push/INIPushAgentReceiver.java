/*
 * Handles push broadcasts by reading the intent's action and testing it against several decoded
 * constants in turn, so at most one branch runs for each broadcast. One branch reads a query
 * parameter from a URI string taken from the intent and stores it in shared preferences. Another
 * branch builds a PushMessage from intent extras, bumps the shared static badgeCount and sends it
 * out through updateBadge, then converts the message to PushMessage2 and posts a notification.
 * When the app is running, that branch first stores an ActionDialogData in App, and
 * callActivityView then reads it back. Every method routes throwables through sneakyRethrow, so
 * checked exceptions from the dispatchers reach the caller without being wrapped.
 */
package com.pellelia.kbinsure.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.KBIntroPage;
import com.pellelia.kbinsure.R;

import java.io.UnsupportedEncodingException;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.ActionDialogData;
import unnamed.KbInsureConfig;
import unnamed.ApiDispatcher;
import unnamed.CallDispatcher2;
import unnamed.ApiDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.PushMessage;
import unnamed.PushMessage2;

public class INIPushAgentReceiver extends BroadcastReceiver {

    /**
     * Decoded once when the class is initialised.
     */
    public static String TAG = StringDecoder.decodeWithTwoKeys(-1392819989, 1432085751, new byte[]{}, false);
    /**
     * Static, so every receiver instance in the process shares it. The shown code only increments
     * it (in the legacy branch) and never resets it, so it returns to 0 only when the process
     * restarts.
     */
    public static int badgeCount = 0;
    public static final String dvcIdKey = StringDecoder.decodeWithThreeKeys(new byte[]{}, 1662592761, 1163534340, 940861536, false);

    /**
     * Picks the screen a notification should open. It targets the foreground activity when one is
     * found, and KBIntroPage otherwise. The dialog data does not travel in the returned intent;
     * the caller stores it in App beforehand.
     */
    private Intent callActivityView(Context context, ActionDialogData actionDialogData) {
        try {
            String activityName = null;

            // Calls toString on the argument directly, so a null ActionDialogData throws here, and
            // the catch below rethrows the exception.
            activityName = (String) LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithThreeKeys(-688402895, -1567089097, -1319749432, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant062, new Object[]{actionDialogData.toString()}), LibraryCallDispatcher.decodedConstant080, new Object[0]);

            Intent intent = new Intent(context, KBIntroPage.class);

            // A null result selects the intro-page path in the else branch.
            Class cls = AppUtils.getForegroundActivityClass(context);
            activityName = (String) LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithThreeKeys(-688402895, -1567089097, -1319749432, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant073, new Object[]{cls}), LibraryCallDispatcher.decodedConstant080, new Object[0]);

            if (cls != null) {
                // Bring the activity that is already in the foreground back to front
                intent = new Intent(context, cls);
                // Passes the reorder-to-front flag, so an existing instance of that activity is
                // brought forward instead of a second one being stacked on top.
                LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant023, new Object[]{Intent.FLAG_ACTIVITY_REORDER_TO_FRONT});
            } else {
                // With no foreground activity, the intent gets a new-task flag (through a
                // different dispatcher) and a clear-top flag.
                SdkCallDispatcher.invokeSdkMethod(intent, SdkCallDispatcher.sdkCallCode105, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
                LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant023, new Object[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
            }
            return intent;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * 푸시메시지를 수신한다.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The fallback for a null intent only feeds the string built on the next line. Each
            // branch test below reads the action from the intent again.
            String action = intent != null ? (String) ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]) : StringDecoder.decodeWithThreeKeys(new byte[]{}, 854569068, -577100805, 386325849, false);

            LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithFourKeys(997606065, -920451564, -410916365, new byte[]{}, 1083850561, false)}), LibraryCallDispatcher.decodedConstant062, new Object[]{action}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
            if ((Boolean) LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]), LibraryCallDispatcher.stringEqualsCode, new Object[]{StringDecoder.decodeWithThreeKeys(-955264066, -1570743602, new byte[]{}, 370081869, false)})) {
                // Takes a string from the intent, turns it into a Uri, and reads one query
                // parameter from it by a decoded key.
                String str = (String) ApiDispatcher.invokeApi(intent, ApiDispatcher.dispatchCode196, new Object[0]);
                Uri serviceUrl = (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant095, new Object[]{str});
                Object[] requiredKeys = {StringDecoder.decodeWithThreeKeys(new byte[]{}, -656378022, -420826802, -1860112068, false)};
                String dvcId = (String) CallDispatcher2.dispatch(serviceUrl, CallDispatcher2.queryParameterCode, requiredKeys);
                // The extra call happens only for a non-null, non-empty value.
                if (dvcId != null && !(Boolean) ApiDispatcher.invokeApi(dvcId, ApiDispatcher.stringIsEmptyCode, new Object[0])) {
                    String s = StringDecoder.decodeWithThreeKeys(-955264066, -1570743602, new byte[]{}, 370081869, false);
                    ApiDispatcher.invokeApi(null, ApiDispatcher.dispatchCode066, new Object[]{context, s});
                }
                String tmpdvcId = AppUtils.getSharedPreferencesString(StringDecoder.decodeWithThreeKeys(new byte[]{}, 1662592761, 1163534340, 940861536, false), context);
                // Saves the parameter even when it is null or empty, because this line sits
                // outside the check above.
                AppUtils.saveSharedPreferencesString(StringDecoder.decodeWithThreeKeys(new byte[]{}, 1662592761, 1163534340, 940861536, false), dvcId, context);
                // Only when ISTEST is 1 does this show the value in a toast, passing 0 as the
                // duration argument.
                if (KbInsureConfig.ISTEST == 1) {
                    String toastText = (String) LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithTwoKeys(-569560577, -924573262, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant062, new Object[]{dvcId}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
                    LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.toastMakeTextCode, new Object[]{context, toastText, 0}), LibraryCallDispatcher.toastShowCode, new Object[0]);
                }
                LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithFourKeys(new byte[]{}, 1306323710, 517548592, -1757817852, 412070850, false)}), LibraryCallDispatcher.decodedConstant062, new Object[]{dvcId}), LibraryCallDispatcher.decodedConstant080, new Object[0]);

            } else {
                // Second branch: the legacy payload carried in intent extras.
                if ((Boolean) LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]), LibraryCallDispatcher.stringEqualsCode, new Object[]{StringDecoder.decodeWithFourKeys(new byte[]{}, 823140486, 794908113, 1057208361, 1177073248, false)})) {

                    try {
                        PushMessage pushLegacyIni = new PushMessage();

                        pushLegacyIni.mSubTime = intent.getStringExtra(StringDecoder.decodeWithThreeKeys(265307551, -138259394, 2108827609, new byte[]{}, false));
                        // Missing int and long extras default to 0. A missing message id therefore
                        // becomes the string "0".
                        pushLegacyIni.mReplyType = intent.getIntExtra(StringDecoder.decodeWithThreeKeys(-1378802580, 863458637, new byte[]{}, -1414847572, false), 0);
                        pushLegacyIni.mPushId = intent.getStringExtra(StringDecoder.decodeWithThreeKeys(-1735024469, 259124819, new byte[]{}, -90816617, false));
                        pushLegacyIni.mMsgId = String.valueOf(intent.getLongExtra(StringDecoder.decodeWithThreeKeys(1475612044, -802711564, 579140877, new byte[]{}, false), 0L));
                        pushLegacyIni.mLegacyPort = intent.getIntExtra(StringDecoder.decodeWithFourKeys(new byte[]{}, -1578202496, -17794126, 1183983198, 2131250335, false), 0);

                        // If any of these byte arrays is missing, the String constructors below
                        // throw NullPointerException. That exception is not caught by the inner
                        // handler, so the outer catch rethrows it.
                        byte[] legacyIpByte = intent.getByteArrayExtra(StringDecoder.decodeWithThreeKeys(-398270884, -792569323, -644178388, new byte[]{}, false));
                        byte[] msgByte = intent.getByteArrayExtra(StringDecoder.decodeWithTwoKeys(1108753859, -791189344, new byte[]{}, false));
                        byte[] dataByte = intent.getByteArrayExtra(StringDecoder.decodeWithThreeKeys(-1088165686, -949086797, new byte[]{}, 206137398, false));

                        // The charset name is decoded. If the platform rejects it, the inner catch
                        // handles the exception, and the badge and notification steps after this
                        // point are skipped.
                        pushLegacyIni.mLegacyIp = new String(legacyIpByte, StringDecoder.decodeWithFourKeys(new byte[]{}, -488760705, 1368883233, -480075019, -1656639382, false));
                        pushLegacyIni.mMessage = new String(msgByte, StringDecoder.decodeWithFourKeys(new byte[]{}, -488760705, 1368883233, -480075019, -1656639382, false));
                        pushLegacyIni.mData = new String(dataByte, StringDecoder.decodeWithFourKeys(new byte[]{}, -488760705, 1368883233, -480075019, -1656639382, false));

                        // Pre-increment: the first message in a fresh process sends 1, the second
                        // sends 2.
                        updateBadge(context, ++badgeCount);

                        PushMessage2 pushMessage = new PushMessage2();
                        pushMessage.parsingDataINIPush(pushLegacyIni);

                        // Falls back to the app_name resource when bodyData is null or its title
                        // is empty.
                        String title = (pushMessage.bodyData != null && !TextUtils.isEmpty(pushMessage.bodyData.notiMsgTitle)) ? pushMessage.bodyData.notiMsgTitle : context.getResources().getString(R.string.app_name);

                        // Falls back to a decoded default when the parsed message is null.
                        String message = pushMessage.getmMessage() != null ? pushMessage.getmMessage() : StringDecoder.decodeWithFourKeys(413410464, -1884699830, new byte[]{}, -74367247, -1908847761, false);

                        // Notifications below are posted only when this stored value is empty.
                        String strToken = AppUtils.getSharedPreferencesString(StringDecoder.decodeWithFourKeys(-862461292, new byte[]{}, 1711928637, 652909587, 1353196987, false), context);

                        // Both paths store an ActionDialogData in App. In the running path this
                        // must happen before callActivityView, because that method receives it
                        // through App.getQueryParams.
                        if (AppUtils.isRunning(context)) {

                            App.setQueryParam(new ActionDialogData(title, message, pushMessage.getBodyData().getNotiLnkUrl(), StringDecoder.decodeWithFourKeys(788864535, 348047798, new byte[]{}, -455137744, -824535586, false)));

                            StringDecoder.decodeWithFourKeys(-1722701441, 1301574160, -690750821, 591200374, new byte[]{}, false);
                            pushMessage.toString();

                            Intent activityIntent = this.callActivityView(context, App.getQueryParams());

                            if(TextUtils.isEmpty(strToken)) {
                                // Uses the overload that takes the activity intent built above.
                                // With a non-empty token, the app is running and no notification
                                // is posted.
                                AppUtils.showNotification(context, 1, title, pushMessage, activityIntent);
                            }

                        } else if(TextUtils.isEmpty(strToken)) {

                            // Not running and token empty: stores the same kind of data but posts
                            // a notification through the overload without an activity intent. Not
                            // running with a token set: nothing is posted.
                            App.setQueryParam(new ActionDialogData(title, message, pushMessage.getBodyData().getNotiLnkUrl(), StringDecoder.decodeWithFourKeys(788864535, 348047798, new byte[]{}, -455137744, -824535586, false)));
                            AppUtils.showNotification(context, 1, title, pushMessage);
                        }

                        StringDecoder.decodeWithThreeKeys(new byte[]{}, -2006218086, -1543303980, 1669375329, false);

                    } catch (UnsupportedEncodingException e) {
                        // Hands the exception to a dispatcher call and returns normally, so the
                        // broadcast is not retried by this code.
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant017, new Object[0]);
                    }

                } else if ((Boolean) LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]), LibraryCallDispatcher.stringEqualsCode, new Object[]{StringDecoder.decodeWithFourKeys(new byte[]{}, -1001358431, -1132055810, 1180085903, -1130257284, false)})) {
                    String str = (String) ApiDispatcher.invokeApi(intent, ApiDispatcher.dispatchCode196, new Object[0]);
                    Uri serviceUrl = (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant095, new Object[]{str});
                    Object[] requiredKeys = {StringDecoder.decodeWithThreeKeys(-1735024469, 259124819, new byte[]{}, -90816617, false)};
                    String pushId = (String) CallDispatcher2.dispatch(serviceUrl, CallDispatcher2.queryParameterCode, requiredKeys);
                    StringDecoder.decodeWithTwoKeys(2094238108, new byte[]{}, 1072330069, false);
                } else if ((Boolean) LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]), LibraryCallDispatcher.stringEqualsCode, new Object[]{StringDecoder.decodeWithThreeKeys(-1544063007, -683339364, -959601800, new byte[]{}, false)})) {
                    // Fourth branch: only evaluates a decode call.
                    StringDecoder.decodeWithFourKeys(1379257290, -2033262336, new byte[]{}, -1435614972, -1683230167, false);
                } else if ((Boolean) LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]), LibraryCallDispatcher.stringEqualsCode, new Object[]{StringDecoder.decodeWithFourKeys(-1588250176, new byte[]{}, -1937814693, -1102610580, 1286273537, false)})) {
                    // Fifth branch: reads a query parameter and, when ISTEST is 1, shows it in a
                    // toast. Unlike the first branch, it stores nothing in preferences.
                    String str = (String) ApiDispatcher.invokeApi(intent, ApiDispatcher.dispatchCode196, new Object[0]);
                    Uri serviceUrl = (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant095, new Object[]{str});
                    Object[] requiredKeys = {StringDecoder.decodeWithThreeKeys(new byte[]{}, 74131856, 510998405, 1694736006, false)};
                    String dvcId = (String) CallDispatcher2.dispatch(serviceUrl, CallDispatcher2.queryParameterCode, requiredKeys);
                    if (KbInsureConfig.ISTEST == 1) {
                        String toastText = (String) LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithThreeKeys(2106102261, -328770411, new byte[]{}, 1882933615, false)}), LibraryCallDispatcher.decodedConstant062, new Object[]{dvcId}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
                        LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.toastMakeTextCode, new Object[]{context, toastText, 0}), LibraryCallDispatcher.toastShowCode, new Object[0]);
                    }
                    StringDecoder.decodeWithTwoKeys(new byte[]{}, -616581902, 1686586185, false);
                } else if ((Boolean) LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode159, new Object[0]), LibraryCallDispatcher.stringEqualsCode, new Object[]{StringDecoder.decodeWithFourKeys(1963840321, new byte[]{}, 316064024, 614696798, -1372049074, false)})) {
                    // Sixth branch: the same key and steps as the fifth branch, with a different
                    // toast prefix.
                    String str = (String) ApiDispatcher.invokeApi(intent, ApiDispatcher.dispatchCode196, new Object[0]);
                    Uri serviceUrl = (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant095, new Object[]{str});
                    Object[] requiredKeys = {StringDecoder.decodeWithThreeKeys(new byte[]{}, 74131856, 510998405, 1694736006, false)};
                    String dvcId = (String) CallDispatcher2.dispatch(serviceUrl, CallDispatcher2.queryParameterCode, requiredKeys);
                    if (KbInsureConfig.ISTEST == 1) {
                        String toastText = (String) LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithFourKeys(1182405749, 1546552423, -916564554, 625202218, new byte[]{}, false)}), LibraryCallDispatcher.decodedConstant062, new Object[]{dvcId}), LibraryCallDispatcher.decodedConstant080, new Object[0]);
                        LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.toastMakeTextCode, new Object[]{context, toastText, 0}), LibraryCallDispatcher.toastShowCode, new Object[0]);
                    }
                    StringDecoder.decodeWithTwoKeys(new byte[]{}, 216340174, 1611176333, false);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Builds an intent with a decoded action and puts the count into it under a decoded key. It
     * then adds two more entries from a value obtained from the context: the raw value, and that
     * value followed by a decoded suffix. Finally it hands the intent to the context through a
     * dispatcher.
     */
    public void updateBadge(Context context, int count) {
        try {
            Intent intent = new Intent(StringDecoder.decodeWithTwoKeys(new byte[]{}, -1202013383, 1077012760, false));
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.settingCode118, new Object[]{StringDecoder.decodeWithFourKeys(new byte[]{}, 1771077299, -2023408222, 1344393580, -1327841970, false), count});
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant172, new Object[]{StringDecoder.decodeWithThreeKeys(-763395557, 440412049, 2064193990, new byte[]{}, false), ApiCallDispatcher.dispatch(context, ApiCallDispatcher.apiCodeValue, new Object[0])});
            // This string is built fresh from the context value each call. It is not cached.
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant172, new Object[]{StringDecoder.decodeWithThreeKeys(1222996759, new byte[]{}, -1762940123, -1980220066, false), LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.decodedConstant062, new Object[]{ApiCallDispatcher.dispatch(context, ApiCallDispatcher.apiCodeValue, new Object[0])}), LibraryCallDispatcher.decodedConstant062, new Object[]{StringDecoder.decodeWithFourKeys(-334501498, -759291880, -2085491987, new byte[]{}, -1986280728, false)}), LibraryCallDispatcher.decodedConstant080, new Object[0])});

            CallDispatcher2.dispatch(context, CallDispatcher2.dispatchCodeStart, new Object[]{intent});
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective dispatchers without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
