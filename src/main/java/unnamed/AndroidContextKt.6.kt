package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils

fun setRegYnInqKey(context: Context, regYnInqKey: String?)
{
    setStringPreferences(context, StringDecoder.decodeString(686669919, -1054356041, byteArrayOf(), -1598546751, 425781348, false), regYnInqKey)
}

fun sharedPreferences (context: Context): SharedPreferences
{
    val t = AppUtils.PreferenceTAG
    // 모드 값(4 또는 5)은 디코딩된 문자열 비교 결과로 정해짐
    val mode = if (StringDecoder.decodeStringFive(1711370684, 264008485, byteArrayOf(), -602092126, false).toInt() <= 5) 4 else 5
    val sharedPreferencesId: Int = ApiCallDispatcher.getSharedPreferencesId
    val params = arrayOfNulls<Any>(if (StringDecoder.decodeString(-189026641, byteArrayOf(), 1440664436, 2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    params[if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0] = t
    params[if (StringDecoder.decodeStringFive(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0) 1 else 0] = mode
    val sharedPreferences = ApiCallDispatcher.dispatch(context, sharedPreferencesId, params) as SharedPreferences
    return sharedPreferences
}

fun setSmartArsInit (context: Context, value: Boolean)
{
    setBooleanPreferences(context, StringDecoder.decodeStringFive(30980887, -288264801, -72180922, byteArrayOf(), false), value)
}

fun setTutorialLearned (context: Context, value: Boolean)
{
    setBooleanPreferences(context, StringDecoder.decodeString(1924637725, byteArrayOf(), -651993787, -1144688952, -1653642317, false), value)
}

/**
 * 푸시 메시지를 통해 받은 push message 정보에 대해 노티피케이션 표시하는 메소드 ( PushMessage2 오브젝트 객체 )
 * @param context : 현재 컨텍스트
 * @param notiType : 노티피케이션 생성 시 전달하는 타입
 * @param title : 타이틀
 * @param pushMessageData : 푸시 메시지 객체 (PushMessage2)
 */
fun showNotification (context: Context?, notiType: Int, title: String?, pushMessageData: PushMessage2) {
    showNotification(context, notiType, title, pushMessageData, null)
}

/**
 * 푸시 메시지를 통해 받은 push message 정보에 대해 노티피케이션 표시하는 메소드 ( PushMessage2 오브젝트 객체 )
 * @param context : 현재 컨텍스트
 * @param notiType : 노티피케이션 생성 시 전달하는 타입
 * @param title : 타이틀
 * @param pushMessageData : 푸시 메시지 객체 (PushMessage2)
 * @param keepExtas: 노티피케이션에 함께 전달할 인텐트 (없으면 null)
 */
fun showNotification(context: Context?, notiType: Int, title: String?, pushMessageData: PushMessage2, keepExtas: Intent?) {
    // 기본 노티피케이션 ID는 현재 시각(초), 메시지 ID가 있으면 그 값을 사용
    val currentTime: Long = (ApiCallDispatcher.dispatch(null, ApiCallDispatcher.currentTimeMillisId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0)) as Long) / 1000
    var notiId: Int = currentTime.toInt()
    try {
        if (!TextUtils.isEmpty(pushMessageData.getmMsgId())) {
            notiId = pushMessageData.getmMsgId().toInt()
        }
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0))
    }
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        var channelId: String 
        if (notiType != 1) {
            if (notiType == 2) {
                 channelId = StringDecoder.decodeString(-566106405, byteArrayOf(), -385338572, 657711894, -843225831, false)
            } else if(notiType == 3) {
                 channelId = StringDecoder.decodeString(byteArrayOf(), 387009073, -1890783132, 969283304, 479657065, false)
            } else if (notiType == 4) {
                 channelId = StringDecoder.decodeStringFour(1689227911, byteArrayOf(), -1092879063, false)
            } else return
        }
        else {
             channelId = StringDecoder.decodeStringFive(-2044757668, 1834240089, byteArrayOf(), 1610558275, false)
        }
        NotificationHelper.sendNotification(context, notiId, channelId, title, pushMessageData, keepExtas)
    } else {
        NotificationHelper.sendNotificationOlder(context, notiId, title, pushMessageData, keepExtas)
    }
}

/**
 * 노티피케이션 설정
 * @param context : 현재 컨텍스트
 * @param notiId : 노티피케이션 생성 시 전달하는 타입
 * @param title : 타이틀
 * @param message : 메시지
 */
fun showNotification (context: Context?, notiId: Int, title: String?, message: String?)
{
    val currentTime: Long = (ApiCallDispatcher.dispatch(null, ApiCallDispatcher.currentTimeMillisId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0)) as Long) / 1000
    val notificationId = currentTime.toInt()
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        var channelId: String 
        if (notiId == 1) {
             channelId = StringDecoder.decodeStringFive(-2044757668, 1834240089, byteArrayOf(), 1610558275, false)
        } 
        else if (notiId == 2) {
             channelId = StringDecoder.decodeString(-566106405, byteArrayOf(), -385338572, 657711894, -843225831, false)
        } 
        else if (notiId == 3) {
             channelId = StringDecoder.decodeString(byteArrayOf(), 387009073, -1890783132, 969283304, 479657065, false)
        } 
        else if (notiId == 4) {
             channelId = StringDecoder.decodeStringFour(1689227911, byteArrayOf(), -1092879063, false)
        } 
        else 
        return
        NotificationHelper.sendNotification(context, notificationId, channelId, title, message)
    } else {
        NotificationHelper.sendNotificationOlder(context, notificationId, title, message)
    }
}
        
fun setStringPreferences (context: Context, item: String?, value: String?)
{
    try {
        sharedPreferences(context).edit()?.putString(item, value)?.apply()
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() <= 1) 0 else 1))
    }
}
