/*
 * Registers the device for push messages from a suspend function. A stored id is read from shared
 * preferences under a decoded key, and when dispatching IS_EMPTY on it returns false, a
 * RequestInfo is set up from the page and that id. PushBroadcaster.requestDvcInfoRegistration then
 * gets its ids, the getFcmToken value, device details and decoded strings; a delayCount of 0
 * returns before any of this.
 */
package com.pellelia.kbinsure

import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.PushBroadcaster
import unnamed.RequestInfo
import unnamed.StringDecoder

suspend fun initPushService(
    delayCount: Int,
    page: KBWebViewMainPage
) {
    if (delayCount == 0) return
    val dvc_id: String = AppUtils.getSharedPreferencesString(StringDecoder.decodeThreeInts(1391121155, -880557417,
        byteArrayOf(), -612984584, false), page)
    // Registers the device only when the stored id passes the dispatcher check
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeInts(-643005928, -1322985183,
            byteArrayOf(), 2055914666, false)) > 0) 1 else 0)
    // The id is cast to CharSequence and placed in a one-slot or empty array, with the size and
    // slot picked from parsed decoded numbers.
    checkArgs[if (Integer.parseInt(StringDecoder.decodeTwoInts(byteArrayOf(), -145685556, -1540020927,
            false)) > 1) 1 else 0] = dvc_id as CharSequence
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, checkArgs) as Boolean)) {
        val lr = RequestInfo()
        lr.init(page)
        lr.setDvcId(dvc_id)

        // The same decoded string goes in two positions, and the last argument is true only when
        // its parsed decoded number is above 0.
        PushBroadcaster.requestDvcInfoRegistration(
            page,
            StringDecoder.decodeTwoInts(-1061751655, byteArrayOf(), -433454640, false),
            StringDecoder.decodeThreeInts(182007648, -697955433, 1739606836, byteArrayOf(), false),
            lr.getDeviceId(),
            lr.getDvcId(),
            App.getFcmToken(),
            lr.getDeviceInfo().getAppVersion(),
            lr.getDeviceInfo().getDeviceVersion(),
            StringDecoder.decodeFourInts(2021444512, byteArrayOf(), -65129141, 1242972729, 1903226736, false),
            lr.getDeviceInfo().getDeviceModel(),
            StringDecoder.decodeFourInts(2021444512, byteArrayOf(), -65129141, 1242972729, 1903226736, false),
            Integer.parseInt(StringDecoder.decodeThreeInts(-643005928, -1322985183, byteArrayOf(), 2055914666,
                false)) > 0,
        )
    }
}
