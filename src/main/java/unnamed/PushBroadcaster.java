/*
 * Sends push-agent requests for the app in three ways. Read reports go out as broadcasts whose
 * data URI is built from URL-encoded parameters. Device registration and unregistration go as HTTP
 * tasks through the IPHHttpSender singleton. Start, pause, resume and wakeup commands start a
 * service by intent action. Every intent is limited to the calling app's own package through
 * setPackage and carries flag 0x20 (Intent.FLAG_INCLUDE_STOPPED_PACKAGES). Key names, actions and
 * fixed values all come from StringDecoder calls, and the public static entry points share no
 * state except TAG.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pellelia.kbinsure.widget.myLog;
import com.zalrira.pushagent.helper.http.IPHHttpSender;
import com.zalrira.pushagent.helper.http.task.TaskPHHttp;
import com.zalrira.pushagent.helper.http.task.TaskPostDvcInfoRegistration;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PushBroadcaster {
	/**
	 * TAG is passed as the log tag when sendToStart calls myLog.e.
	 */
	public static final String TAG = "";
	// message 읽음 정보 등록
	
	public static void sendToReadMsg(Context context, String deviceInfo, String msgId){
        try{
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decodeString4(-59093753, 49050192, -1390587036, new byte[0], 1543706891, false));
            String date = format.format(new Date());
            
            StringBuilder sb = new StringBuilder(StringDecoder.decodeString2(new byte[0], -1756952428, -777461567, false));
            sb.append(StringDecoder.decodeString4(1232505567, 1200426790, -1854830688, new byte[0], 1941395505, false));
            
            // Each value is URL-encoded with the same decoded charset name, so reserved characters
            // cannot split the query. For example, a value of a&b is appended as a%26b.
            sb.append(URLEncoder.encode(deviceInfo, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));
            sb.append(StringDecoder.decodeString3(-164355591, 1468621109, -577612690, new byte[0], false));
            sb.append(URLEncoder.encode(StringDecoder.decodeString3(950138782, 1416297112, new byte[0], -681607402, false), StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));
            sb.append(StringDecoder.decodeString2(new byte[0], 1405671148, -936449285, false));
            sb.append(URLEncoder.encode(msgId, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            // The decoded action plus the built URI as intent data is what a receiver in this
            // app's package matches on.
            Intent intent = new Intent(StringDecoder.decodeString2(new byte[0], 954764886, 143387170, false), Uri.parse(sb.toString()));
            intent.setPackage(context.getPackageName());
            // 0x20 is FLAG_INCLUDE_STOPPED_PACKAGES, which lets the broadcast reach the app's
            // receivers even while the package is in the stopped state.
            intent.setFlags(0x20);
            context.sendBroadcast(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
	}

	// message 읽음 정보 등록
	public static void sendToReadMsg(Context context, String deviceInfo, String msgId, PushMessage msg){
        try{
            // Already-read messages are skipped; this method does not set mIsRead itself, so it is
            // up to the caller whether the report repeats.
            if(msg.mIsRead)
                return;

            // Each accepted reply type is picked by parsing a decoded string. The first is 3 if
            // its number exceeds 3, otherwise 2. The second is 4 if its number exceeds 4,
            // otherwise 3. So the accepted set is {2,3}, {2,4}, {3} or {3,4}. A non-numeric
            // decoded string throws NumberFormatException, which the catch swallows, so nothing is
            // sent.
            if(!(msg.mReplyType == (Integer.parseInt(StringDecoder.decodeString3(-850662683, 1619455694, 1909974180, new byte[0], false)) > 3 ? 3 : 2)
                    || msg.mReplyType == (Integer.parseInt(StringDecoder.decodeString4(2057279976, new byte[0], 1956679633, 1427553387, -602895661, false)) > 4 ? 4 : 3))){
                return;
            }
            // The timestamp is taken once here, at call time, with a decoded pattern, and is
            // appended as its own encoded parameter further down.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decodeString4(-59093753, 49050192, -1390587036, new byte[0], 1543706891, false));
            String date = format.format(new Date());

            StringBuilder sb = new StringBuilder(StringDecoder.decodeString2(new byte[0], -1756952428, -777461567, false));
            sb.append(StringDecoder.decodeString4(1232505567, 1200426790, -1854830688, new byte[0], 1941395505, false));

            sb.append(URLEncoder.encode(deviceInfo, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));
            sb.append(StringDecoder.decodeString3(-164355591, 1468621109, -577612690, new byte[0], false));
            sb.append(URLEncoder.encode(StringDecoder.decodeString3(950138782, 1416297112, new byte[0], -681607402, false), StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            sb.append(StringDecoder.decodeString4(634084446, new byte[0], -1438205895, -434618974, -798561403, false));
            sb.append(URLEncoder.encode(msg.mPushId, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            sb.append(StringDecoder.decodeString2(new byte[0], 1380320703, 885787371, false));
            sb.append(URLEncoder.encode(msgId, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            sb.append(StringDecoder.decodeString3(-1564164386, -1589593383, -739803407, new byte[0], false));
            sb.append(URLEncoder.encode(date, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            sb.append(StringDecoder.decodeString4(1053335711, -580336708, 2039576027, new byte[0], -402769842, false));
            sb.append(URLEncoder.encode(msg.mLegacyIp, StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            sb.append(StringDecoder.decodeString3(new byte[0], -1955508557, -246820040, -838940211, false));
            // String.valueOf turns the port into decimal text before it is encoded like the other
            // values.
            sb.append(URLEncoder.encode(String.valueOf(msg.mLegacyPort), StringDecoder.decodeString2(new byte[0], 1793592081, 247533191, false)));

            // Broadcast the same way as the three-argument form: same action, own package only,
            // same stopped-package flag.
            Intent intent = new Intent(StringDecoder.decodeString2(new byte[0], 954764886, 143387170, false), Uri.parse(sb.toString()));
            intent.setPackage(context.getPackageName());
            intent.setFlags(0x20);
            context.sendBroadcast(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
	}

	/**
	 * The private constructor keeps outside code from creating instances, so the static methods
	 * are the public entry points.
	 */
	private PushBroadcaster(){
		
	}

    // 폰 정보 등록
	private void registerDvcInfo(Context context, String deviceId, String pushToken){
        HashMap<String, String> dvcInfos = new HashMap<>();
		dvcInfos.put(StringDecoder.decodeString2(new byte[0], -1668830173, 422210930, false), deviceId);
		dvcInfos.put(StringDecoder.decodeString3(660308539, new byte[0], -1792093316, -1137460905, false), pushToken);
		
		// The server address is chosen by indexing INIPUSH_SERVER_IP with ISTEST, so ISTEST has to
		// be a valid index into that array.
		TaskPostDvcInfoRegistration taskPost = new TaskPostDvcInfoRegistration(true, PushServerConfig.INIPUSH_SERVER_IP[PushServerConfig.ISTEST], context);
		
		// The task gets its body, headers and listener before sendTask hands it to the sender
		// singleton, so the listener is in place before any result can come back.
		taskPost.init();
		taskPost.setBody(dvcInfos);
		taskPost.setHeaders(null);
		taskPost.setListener(new DvcInfoResultListener(this));
		
		IPHHttpSender.getInstance().sendTask(taskPost);
	}
	
	// 폰 정보 등록 요청
	public static void requestDvcInfoRegistration(Context context, String deviceId, String palTkn, String appVer, String os, String device, String screenWidth, String screenHeight, String locale, String tel, String appId, boolean optIn){
		String optInStr = StringDecoder.decodeString4(8288025, new byte[0], 1349925777, -693632705, 377809616, false);
		if(optIn == false){
			optInStr = StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false);
		}
		
		HashMap<String, String> dvcInfos = new HashMap<>();
		dvcInfos.put(StringDecoder.decodeString2(new byte[0], -1668830173, 422210930, false), deviceId);
		dvcInfos.put(StringDecoder.decodeString3(660308539, new byte[0], -1792093316, -1137460905, false), palTkn);
		// deviceId is sent a second time under another decoded key.
		dvcInfos.put(StringDecoder.decodeString4(845997900, 1611833018, new byte[0], -981921531, 1067695320, false), deviceId);
		// This fixed value comes from the same decode call that gives optInStr its default, used
		// when optIn is true.
		dvcInfos.put(StringDecoder.decodeString2(248399905, 1144628243, new byte[0], false), StringDecoder.decodeString4(8288025, new byte[0], 1349925777, -693632705, 377809616, false));
		dvcInfos.put(StringDecoder.decodeString4(new byte[0], -719108090, 1085996065, 289940684, -745868823, false), os);
		dvcInfos.put(StringDecoder.decodeString4(1167880516, 1360149802, 1633699078, -1487535454, new byte[0], false), device);
		dvcInfos.put(StringDecoder.decodeString2(-996389071, new byte[0], -1117990211, false), screenWidth);
		dvcInfos.put(StringDecoder.decodeString3(1826197789, -1793818248, new byte[0], -1256256178, false), screenHeight);
		dvcInfos.put(StringDecoder.decodeString2(new byte[0], 825893475, -320106521, false), tel);
		dvcInfos.put(StringDecoder.decodeString4(439785302, new byte[0], -1671965228, 1436771521, 1811312787, false), appId);
		dvcInfos.put(StringDecoder.decodeString4(-1578107093, -973095452, -1041002569, 1291114087, new byte[0], false), locale);
		dvcInfos.put(StringDecoder.decodeString3(-1538956721, new byte[0], -2146033735, 1977423384, false), optInStr);

		// These five entries all take the same decoded value that optInStr gets when optIn is
		// false.
		dvcInfos.put(StringDecoder.decodeString2(-268915739, -1317088703, new byte[0], false), StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false));
		dvcInfos.put(StringDecoder.decodeString3(-40721328, -2041288336, 581028183, new byte[0], false), StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false));
		dvcInfos.put(StringDecoder.decodeString3(-1182628215, -2135008025, -1593740710, new byte[0], false), StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false));
		dvcInfos.put(StringDecoder.decodeString4(new byte[0], -1123916859, 84859379, -1681417162, -2108225784, false), StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false));
		dvcInfos.put(StringDecoder.decodeString3(1221937327, -1709359915, new byte[0], -2111610064, false), StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false));

        TaskPostDvcInfoRegistration taskPost = new TaskPostDvcInfoRegistration(true, PushServerConfig.INIPUSH_SERVER_IP[PushServerConfig.ISTEST], context);

		taskPost.init();
		// The body is null because every field travels in the headers map set next.
		taskPost.setBody(null);
		taskPost.setHeaders(dvcInfos);
		taskPost.setListener(new TaskPHHttp.OnResultListener() {
			@Override
			public void onResult(HashMap<String, String> rtnMap) {
				// The callback reads the code and message entries from the result map, using keys
				// decoded apart from those in DvcInfoResultListener.
				String code = rtnMap.get(StringDecoder.decodeString4(1724856912, 913249730, new byte[0], 1176478582, -1257625684, false));
				String message = rtnMap.get(StringDecoder.decodeString4(804108908, -1781499435, -1266660836, -328347864, new byte[0], false));
				// log text is built but not written
				StringDecoder.decodeString3(-1799225071, new byte[0], -969083315, 62306174, false);
				String logText = new StringBuilder().append(StringDecoder.decodeString2(-737378631, -1962470533, new byte[0], false)).append(code).append(StringDecoder.decodeString3(new byte[0], -296572354, -1118570430, -235932132, false)).append(message).toString();
			}
		});
		
		IPHHttpSender.getInstance().sendTask(taskPost);
	}
	
	// 폰 정보 등록해제 요청
	public static void unrequestDvcInfoRegistration(Context context, String deviceId, String palTkn, String os, String device){
		String optInStr = StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false);
		HashMap<String, String> dvcInfos = new HashMap<>();
		dvcInfos.put(StringDecoder.decodeString2(new byte[0], -1668830173, 422210930, false), deviceId);
		dvcInfos.put(StringDecoder.decodeString3(660308539, new byte[0], -1792093316, -1137460905, false), palTkn);
		dvcInfos.put(StringDecoder.decodeString4(845997900, 1611833018, new byte[0], -981921531, 1067695320, false), deviceId);
		dvcInfos.put(StringDecoder.decodeString2(248399905, 1144628243, new byte[0], false), StringDecoder.decodeString4(8288025, new byte[0], 1349925777, -693632705, 377809616, false));
		dvcInfos.put(StringDecoder.decodeString4(new byte[0], -719108090, 1085996065, 289940684, -745868823, false), os);
		dvcInfos.put(StringDecoder.decodeString4(1167880516, 1360149802, 1633699078, -1487535454, new byte[0], false), device);
		dvcInfos.put(StringDecoder.decodeString3(-1538956721, new byte[0], -2146033735, 1977423384, false), optInStr);

		
		TaskPostDvcInfoRegistration taskPost = new TaskPostDvcInfoRegistration(true, PushServerConfig.INIPUSH_SERVER_IP[PushServerConfig.ISTEST], context);
		
		taskPost.init();
		taskPost.setBody(null);
		taskPost.setHeaders(dvcInfos);
		taskPost.setListener(new TaskPHHttp.OnResultListener() {
			@Override
			public void onResult(HashMap<String, String> rtnMap) {
				String code = rtnMap.get(StringDecoder.decodeString3(-1148616052, -1292953297, new byte[0], -2076583291, false));
				String message = rtnMap.get(StringDecoder.decodeString3(-699782646, new byte[0], -84018965, 517516195, false));
			}
		});
		
		IPHHttpSender.getInstance().sendTask(taskPost);
	}
	
	// push 시작
	public static void sendToStart(Context context, String appId, String encryptKey){
        myLog.e(TAG, new StringBuilder().append(StringDecoder.decodeString3(-1726506928, 1176150518, new byte[0], -1639037460, false)).append(appId).toString());

        Intent intent = new Intent(StringDecoder.decodeString3(941382433, -570260618, -441947837, new byte[0], false));
        intent.setPackage(context.getPackageName());
        intent.setFlags(0x20);

        intent.putExtra(StringDecoder.decodeString3(660308539, new byte[0], -1792093316, -1137460905, false), StringDecoder.decodeString3(new byte[0], -969997311, 1662553083, -515535349, false));
        intent.putExtra(StringDecoder.decodeString2(1518174062, new byte[0], -1346786051, false), StringDecoder.decodeString3(950138782, 1416297112, new byte[0], -681607402, false));

        // encryptKey and appId are added only when non-null, so the service finds these extras
        // absent, not null.
        if(encryptKey != null) {
            intent.putExtra(StringDecoder.decodeString4(-1634031016, 1443745844, 1841843348, 1733782397, new byte[0], false), encryptKey);
        }
        if(appId != null) {
            intent.putExtra(StringDecoder.decodeString3(155611487, -1144587787, 986081926, new byte[0], false), appId);
        }
        // This call is not wrapped in a try block, so any exception from startService reaches the
        // caller.
        context.startService(intent);
	}
	
	// push 일시정지
	public static void sendToPause(Context context){
        Intent intent = new Intent(StringDecoder.decodeString2(new byte[0], -844431461, -324849255, false));
        intent.setPackage(context.getPackageName());
        intent.setFlags(0x20);

        context.startService(intent);
	}
	
	// push 다시시작
	public static void sendToResume(Context context){
        Intent intent = new Intent(StringDecoder.decodeString4(1645145723, new byte[0], 134480663, -257681736, -128805475, false));
        intent.setPackage(context.getPackageName());
        intent.setFlags(0x20);

        context.startService(intent);
	}
	
	/**
	 * Starts the service with a wakeup action and the same two fixed extras as sendToStart. The
	 * appId, title and message extras are each added only when non-null. The title uses the same
	 * decoded extra key that sendToStart uses for encryptKey.
	 */
	public static void sendToWakeup(Context context, String appId, String title, String message){
        // log text is built but not written
        StringDecoder.decodeString3(-1595424462, 782152597, new byte[0], -863722230, false);
        String logText = new StringBuilder().append(StringDecoder.decodeString4(new byte[0], 1289090882, 1178638067, 1426064003, 1923052534, false)).append(message).toString();
        // The parsed number is discarded. A non-numeric decoded value would throw
        // NumberFormatException out of this method before any intent is built, since nothing here
        // catches it.
        Integer.parseInt(StringDecoder.decodeString4(1924767209, -728925807, new byte[0], 1935775344, -1849024179, false));

        Intent intent = new Intent(StringDecoder.decodeString2(new byte[0], -1553836856, 243555677, false));
        intent.setPackage(context.getPackageName());
        intent.setFlags(0x20);

        intent.putExtra(StringDecoder.decodeString3(660308539, new byte[0], -1792093316, -1137460905, false), StringDecoder.decodeString3(new byte[0], -969997311, 1662553083, -515535349, false));
        intent.putExtra(StringDecoder.decodeString2(1518174062, new byte[0], -1346786051, false), StringDecoder.decodeString3(950138782, 1416297112, new byte[0], -681607402, false));


        if(appId != null)
            intent.putExtra(StringDecoder.decodeString3(155611487, -1144587787, 986081926, new byte[0], false), appId);
        if(title != null)
            intent.putExtra(StringDecoder.decodeString4(-1634031016, 1443745844, 1841843348, 1733782397, new byte[0], false), title);
        if(message != null)
            intent.putExtra(StringDecoder.decodeString2(1534432935, new byte[0], -1355489744, false), message);
        context.startService(intent);
	}
}
