/*
 * Launches an external app with single sign-on parameters, or sends the user to download it when
 * it is not installed. getInstance stores the calling activity and a JSON parameter string in
 * static fields and returns one shared instance. open logs the parameters and posts a task to the
 * activity's UI thread. That task filters the JSON keys against
 * AppConfig.KB_MOBILE_SSO_PARAMS_ARRAY, double URL-encodes string values and builds a URI that an
 * Intent opens. encodeParams separately turns a JSON string into Base64.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pellelia.kbinsure.widget.myLog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sso launcher
 */

public class SsoLauncher {
    /**
     * Log tag for every myLog call in this class.
     */
    public String TAG = SsoLauncher.class.getSimpleName();
    /**
     * Shared by all callers and replaced on every getInstance call, so open always works with the
     * most recent activity and parameters.
     */
    public static Activity activity;
    public static SsoLauncher kbBank = null;
    public static String urlParams;

    /**
     * When buse is true and params is non-empty, params is parsed as JSON and the Base64 of
     * JSONObject's own serialization is returned, not of the original text. A JSON parse failure
     * returns orgParams. Any other exception is logged and falls through to return params
     * unchanged, as does buse false or empty input.
     */
    private String encodeParams(String params, boolean buse)
    {
        // Fallback result, returned only from the JSONException branch.
        String orgParams = StringDecoder.decodeB(-1771607572,-746956075,new byte[]{},371781051, false);
        //지정된 파라미터를 Base64인코딩
        if(buse)
        {
            try {
                if(!TextUtils.isEmpty(params)) {
                    JSONObject jObject = new JSONObject(params);
                    return AppUtils.getBase64encode(jObject.toString());
                }
            } catch(JSONException e) {
                // The stack trace is printed through the dispatcher; the argument array length
                // comes from comparing a decoded number against a threshold.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.JSON_EXCEPTION_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeC(-206732661,
                        807260739, 1728801493, -340308145, new byte[]{}, false)) > 1 ? 1 : 0]);
                // The error line is built as a decoded prefix plus the exception message, by
                // StringBuilder append and toString calls routed through the dispatcher.
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = StringDecoder.decodeC(1673260048,1385871464,809055020,968201929,new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1550345997, -2137422949,
                        new byte[]{}, 828575573, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145,
                        new byte[]{}, false)) > 1 ? 1 : 0] = logPrefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(logBuilder,
                        LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                String message = (String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.JSON_EXCEPTION_GET_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decodeC(-206732661,
                        807260739, 1728801493, -340308145, new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1550345997, -2137422949,
                        new byte[]{}, 828575573, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145,
                        new byte[]{}, false)) > 1 ? 1 : 0] = message;
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed,
                        LibraryCallDispatcher.STRING_BUILDER_APPEND, messageArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeC(-206732661,
                        807260739, 1728801493, -340308145, new byte[]{}, false)) > 1 ? 1 : 0]));
                return orgParams;
            } catch (Exception e) {
                // Unlike the JSON case, this branch does not return, so control reaches the final
                // return of params.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.EXCEPTION_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeC(-206732661,
                        807260739, 1728801493, -340308145, new byte[]{}, false)) > 1 ? 1 : 0]);
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = StringDecoder.decodeC(1673260048,1385871464,809055020,968201929,new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1550345997, -2137422949,
                        new byte[]{}, 828575573, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145,
                        new byte[]{}, false)) > 1 ? 1 : 0] = logPrefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(logBuilder,
                        LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                String message = (String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.EXCEPTION_GET_MESSAGE,
                        new Object[0]);
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed,
                        LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{message}),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
            }
        }
        // Reached when buse is false, params is empty, or a non-JSON exception was caught.
        return params;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Each call overwrites
     * activity and urlParams even when the instance already exists.
     */
    public static synchronized SsoLauncher getInstance(Activity _activity, String _urlParams) {
        activity = _activity;
        urlParams = _urlParams;
        if(kbBank == null) {
            kbBank = new SsoLauncher();
        }
        return kbBank;
    }


    /**
     * 앱 실행 (미설치 시 다운로드)
     */
    public SsoLauncher open() {
        // Logs a decoded prefix followed by the raw urlParams at error level before any launch is
        // attempted.
        StringBuilder logBuilder = new StringBuilder();
        String logPrefix = StringDecoder.decodeC(-1101962138,-1695154224,new byte[]{},-652078230,-1798360835, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1550345997, -2137422949, new byte[]{},
                828575573, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145, new byte[]{},
                false)) > 1 ? 1 : 0] = logPrefix;
        StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(logBuilder,
                LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
        Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1550345997, -2137422949, new byte[]{},
                828575573, false)) > 0 ? 1 : 0];
        paramArgs[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145, new byte[]{},
                false)) > 1 ? 1 : 0] = urlParams;
        myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed,
                LibraryCallDispatcher.STRING_BUILDER_APPEND, paramArgs),
                LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145,
                new byte[]{}, false)) > 1 ? 1 : 0]));
        // Used only to post the task. The task itself reads the static activity and urlParams when
        // it runs, so a later getInstance call made before it runs changes what it uses.
        Activity launchActivity = activity;
        Runnable launchTask = new Runnable() {
            @Override
            public void run() {
                // The same decoded app identifier is used for the install check and for the
                // download fallback.
                if( AppUtils.appInstalled(activity, StringDecoder.decodeA(-788791033,new byte[]{},-467744349, false)) ) {
                    try {
                        // A parse failure lands in the catch below, which only prints the stack
                        // trace, so nothing is launched.
                        JSONObject jsonParams = new JSONObject(urlParams);
                        JSONObject p = new JSONObject();
                        // The url value is read from a decoded key; when that key is absent, a
                        // decoded default is used.
                        final String url = jsonParams.has( StringDecoder.decodeA(185204942,new byte[]{},2028747753, false)) ?
                                jsonParams.getString( StringDecoder.decodeA(185204942,new byte[]{},2028747753, false)) : StringDecoder.decodeA(-54247007,1475501235,new byte[]{}, false);
                        // Allow-list of keys; keys not in it are logged and left out of the
                        // output.
                        ArrayList<String> alReader = new ArrayList<>(Arrays.asList( AppConfig.KB_MOBILE_SSO_PARAMS_ARRAY ));
                        Iterator<String> itr = jsonParams.keys();
                        while( itr.hasNext() ) {
                            String key = itr.next();
                            Object val = jsonParams.get(key);

                            if(alReader.contains(key)) {
                                myLog.d(TAG, StringDecoder.decodeB(-396526099,445016808,new byte[]{},1006010616, false) + key+ StringDecoder.decodeC(-827061148,new byte[]{},235345370,122588809,1412403040, false)+val);
                                // Encoded twice, so a space becomes "+" after the first pass and
                                // "%2B" after the second. Non-string values are stringified
                                // without encoding.
                                if(val instanceof String) { // url encode를 추가처리한다.
                                    val = URLEncoder.encode( URLEncoder.encode(""+val, StringDecoder.decodeC(new byte[]{},-1220907481,956931637,-449100985,-455740789, false)), StringDecoder.decodeC(new byte[]{},-1220907481,956931637,-449100985,-455740789, false));
                                }
                                // One specific key is written under a different output key; all
                                // other allowed keys keep their names.
                                if( StringDecoder.decodeC(-1189268335,807357833,new byte[]{},-2069972130,-2106965589, false).equals(key)) {
                                    p.put( StringDecoder.decodeA(588100770,2001408572,new byte[]{}, false),""+val );
                                } else {
                                    p.put(key, ""+val);
                                }

                            } else {
                                myLog.d(TAG, StringDecoder.decodeC(950678947,903003100,new byte[]{},-1152518837,-376515391, false) + key + StringDecoder.decodeC(-827061148,new byte[]{},235345370,122588809,1412403040, false)+val);
                            }
                        }
                        // A decoded regex replacement is applied to the serialized JSON text
                        // before it goes into the URI.
                        String params = p.toString().replaceAll( StringDecoder.decodeB(new byte[]{},-1195288791,-385937267,-1393048193, false), StringDecoder.decodeC(1171425330,-1325050010,-1851918867,new byte[]{},1523831795, false) );
                        // Target is a decoded prefix, then url, then a decoded separator, then the
                        // filtered parameter JSON.
                        String targetUrl =  StringDecoder.decodeC(-1894567333,-1701467258,-1814958277,-2138348040,new byte[]{}, false) + url +  StringDecoder.decodeC(1674282341,880212548,-1158827556,new byte[]{},421597380, false)+ params;
                        myLog.d(TAG, StringDecoder.decodeC(-543852060,new byte[]{},-1666601807,-542050722,-45189228, false)+targetUrl);

                        Intent intent = new Intent( StringDecoder.decodeC(-1828852564,107961770,807014689,-1172069152,new byte[]{}, false), Uri.parse(targetUrl));
                        // Uses FLAG_ACTIVITY_NEW_TASK when the decoded number exceeds 268435455;
                        // otherwise 268435455 itself is added.
                        intent.addFlags(Integer.parseInt(StringDecoder.decodeB(562234401,1356048281,new byte[]{},-1459699219, false)) > 268435455? Intent.FLAG_ACTIVITY_NEW_TASK: 268435455);

                        activity.startActivity(intent);

                    } catch(Exception e) {
                        // Failures in encoding, URI building or startActivity are only printed;
                        // the caller gets no signal.
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.EXCEPTION_PRINT_STACK_TRACE,
                                new Object[Integer.parseInt(StringDecoder.decodeC(1850390583,
                                679233427, -515031429, -229970331, new byte[]{}, false)) > 1 ? 1 : 0]);
                    }
                } else {
                    // Not installed: hands off to AppUtils.appDownload instead of launching.
                    AppUtils.appDownload(activity, StringDecoder.decodeA(-788791033,new byte[]{},-467744349, false) );
                }
            }
        };
        Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decodeB(1550345997, -2137422949, new byte[]{},
                828575573, false)) > 0 ? 1 : 0];
        runArgs[Integer.parseInt(StringDecoder.decodeC(-206732661, 807260739, 1728801493, -340308145, new byte[]{},
                false)) > 1 ? 1 : 0] = launchTask;
        // The task is posted with runOnUiThread through the dispatcher, so open returns without
        // waiting for the launch.
        LibraryCallDispatcher.dispatch(launchActivity, LibraryCallDispatcher.ACTIVITY_RUN_ON_UI_THREAD, runArgs);
        // Returns the same instance so calls can be chained.
        return this;
    }

}
