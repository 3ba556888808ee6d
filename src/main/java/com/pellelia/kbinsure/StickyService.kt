/*
 * Keeps a started service that the system recreates after its process dies, and wipes session
 * state when the user removes the app's task. onStartCommand picks one of the two sticky restart
 * modes from a number that StringDecoder computes at run time. onTaskRemoved works in a fixed
 * order: it clears the App tokens, passes the JavaScript storage map to CallDispatcher2, stops
 * V3MobilePlusManager if it reports running, clears cookies, makes an ApiCallDispatcher call, and
 * then throws.
 */
package com.pellelia.kbinsure

import android.app.Service
import android.content.Intent
import android.os.IBinder

import java.util.HashMap

import unnamed.ApiCallDispatcher
import unnamed.CallDispatcher2
import unnamed.CookieUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.V3MobilePlusManager

class StickyService : Service() {
    /**
     * Returning null means clients cannot bind, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    // 서비스 생성의 책임 요소를 가진다. (프로세스가 종료될 때 서비스 객체를 재호출한다.)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A decoded value of zero or less gives START_STICKY_COMPATIBILITY and any positive value
        // gives START_STICKY; both ask the system to recreate the service.
        return if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-15),-1565895958,-1443551954,false).toInt() <= 0) {
            Service.START_STICKY_COMPATIBILITY
        } else {
            Service.START_STICKY
        }
    }

    // 서비스 종료시 쿠키 삭제를 한다.
    override fun onTaskRemoved(rootIntent: Intent?) {

        // 전역 변수를 초기화한다.
        App.setAccessToken(null)
        App.setRefreshToken(null)
        val javascriptStorageValue: HashMap<String, String> = App.getJavascriptStorageValue()
        // The map is the receiver of MAP_CALL, with an all-null argument array of length 0 or 1.
        CallDispatcher2.dispatch(javascriptStorageValue,CallDispatcher2.MAP_CALL,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1286179733,byteArrayOf(121),361848361,-386687772,1206476249,false).toInt() > 1) 1 else 0))

        // V3 Mobile Plus가 실행 중이면 중지한다.
        val instance: V3MobilePlusManager = V3MobilePlusManager.getInstance(applicationContext)
        // Any exception from checking or stopping is handed to LibraryCallDispatcher, so cookie
        // clearing and the later steps still run.
        try {
            if (instance.isRunV3MobilePlus) {
                instance.stopV3MobilePlus()
            }
        } catch (e:Exception){
            LibraryCallDispatcher.dispatch(e,LibraryCallDispatcher.EXCEPTION_CALL,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1286179733,byteArrayOf(121),361848361,-386687772,1206476249,false).toInt() > 1) 1 else 0))
        }
        CookieUtils.clearCookies(this@StickyService)
        val intArgument = if (StringDecoder.decodeWithFourKeys(1286179733,byteArrayOf(121),361848361,-386687772,1206476249,false).toInt() > 1) 1 else 0
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-15),-1565895958,-1443551954,false).toInt() > 0) 1 else 0)
        // The index is 0 or 1 and must fall inside the array built above, whose length is also 0
        // or 1.
        args[if (StringDecoder.decodeWithFourKeys(1286179733,byteArrayOf(121),361848361,-386687772,1206476249,false).toInt() <= 1) 0 else 1] = intArgument
        ApiCallDispatcher.dispatch(null,ApiCallDispatcher.STATIC_INT_CALL,args)
        // The method never returns normally, so every cleanup step has to stay above this throw.
        throw RuntimeException(StringDecoder.decodeWithThreeKeys(byteArrayOf(),-612581810,-1301744084,933390619,false))
    }
}
