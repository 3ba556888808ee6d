package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

// Helpers for certificate icons, character counts and date formatting.

fun getCertificateIconRes(state: String): Int {
    // 상태에 따라 아이콘을 다르게 반환합니다.
    val index = if (AppUtils.isEmpty(state).not()) state.toInt() else 0
    if (index >= 0 && index < AppConfig.CERTIFICATE_ICONS.size) return AppConfig.CERTIFICATE_ICONS[index]
    return AppConfig.CERTIFICATE_ICONS[0]
}
fun getCharFreq(s: String?): MutableMap<Char, Int> {
    val map = HashMap<Char, Int>()
    if(s == null) return map
    val chars = s.toCharArray()
    for(c in chars) {
        val newVal = map[c]?.plus(1) ?: 1
        map[c] = newVal
    }
    return map
}
fun getCurrentDate(format: String = StringDecoder.decodeString(1321798124, byteArrayOf(), 1911153829, false)): String {
    var tempFormat = SimpleDateFormat(format)
    var dateStr : String = tempFormat.format(Date())
    return dateStr
}
fun getDate(): String {
    val cal = Calendar.getInstance()
    val s = SimpleDateFormat(StringDecoder.decodeLiteral(-1481049995, -1888288771, byteArrayOf(), -1716042383, -1291082710, false)
    ).format(cal.time)
    return s
}
fun getDate(timeStamp : Long): String? {
    val date: String?
    try {
        val dateFormat = SimpleDateFormat(StringDecoder.decodeLiteral(-1481049995, -1888288771, byteArrayOf(), -1716042383, -1291082710, false))
        val netDate = Date(timeStamp)
        date = dateFormat.format(netDate)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return date
}
fun getDate(fmt: String?): String {
    val cal = Calendar.getInstance()
    val s = SimpleDateFormat(fmt
    ).format(cal.time)
    return s
}
@SuppressLint("SimpleDateFormat")
fun getDateOfTimestamp(tsobj: Any?, enableTime: Boolean): String {
    val curLocale = AppUtils.getLanguage().toString()
    val enableTimeStr = if(enableTime == true) StringDecoder.decodeConstant(2096247701, -1312696939, 320997585, byteArrayOf(), false)
    else StringDecoder.decodeConstant(1808119087, -1561610609, 623641394, ByteArray(0), false)
    var ts : Long = 0L
    // Only a non-empty string is parsed; anything else counts as 0
    if(tsobj is String && AppUtils.isEmpty(tsobj) == false) {
        ts = tsobj.toLong()
    }
    val format = if(curLocale.contains(StringDecoder.decodeLiteral(-553000903, 962781987, -108879074, byteArrayOf(), 1991032869, false))
        || curLocale.contains(StringDecoder.decodeLiteral(-1265744010, 1922003514, 643199044, byteArrayOf(), -1878588716, false))) {
        SimpleDateFormat(StringDecoder.decodeString(-1996461786, byteArrayOf(), 1534092552, false) + enableTimeStr, Locale.KOREA)
    }
    else SimpleDateFormat(StringDecoder.decodeConstant(-1491132801, byteArrayOf(), 994335249, -829791025, false) + enableTimeStr, Locale.ENGLISH)

    val ret = format.format(Date(ts))
    return ret
}
