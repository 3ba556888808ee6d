package unnamed

import android.content.Context
import android.os.Build
import android.text.Spanned
import com.pellelia.kbinsure.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

object CertificateNameUtils {
    /**
     * 按 seqStr 中 key 的顺序从 map 取值，用 '#' 连接，再追加 '#'、时间戳和后缀；结果非空时输出 Base64 编码。
     * @param map    参数表
     * @param seqStr 要取值的 key 列表
     * @return 拼接后的字符串（非空时为 Base64 编码）。
     */
    @JvmStatic
    fun getEncryptStringFromLinkParams(map: HashMap<String, String>, seqStr: Array<String>): String {
        val i = 0
        var strOrigin = StringDecoder.decodeString(1808119087, -1561610609, 623641394, ByteArray(0), false)
        val start = if (Integer.parseInt(StringDecoder.decodeString(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
        for (k in start until seqStr.size) {
            val sequence: CharSequence = strOrigin
            val emptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734,
                    byteArrayOf(), false)) > 0) 1 else 0)
            emptyArgs[if (Integer.parseInt(StringDecoder.decodeString(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474,
                    false)) > 1) 1 else 0] = sequence
            val kv: Any?
            // 第一个值前不加分隔符，之后的值用 '#' 分隔
            if (InvokeBridge.dispatch(null, InvokeBridge.IS_EMPTY, emptyArgs) as Boolean) {
                val builder = StringBuilder()
                val appendArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734,
                        byteArrayOf(), false)) > 0) 1 else 0)
                appendArgs[0] = strOrigin
                val builder1 = InvokeBridge.dispatch(builder, InvokeBridge.APPEND_STRING, appendArgs) as StringBuilder
                val key = seqStr[k]
                val value = PlatformBridge.dispatch(map, PlatformBridge.MAP_GET, arrayOf<Any?>(key)) as String?
                kv = InvokeBridge.dispatch(InvokeBridge.dispatch(builder1, InvokeBridge.APPEND_STRING, arrayOf<Any?>(value)) as StringBuilder,
                    InvokeBridge.TO_STRING, arrayOfNulls<Any>(0))
            } else {
                val builder = InvokeBridge.dispatch(InvokeBridge.dispatch(StringBuilder(), InvokeBridge.APPEND_STRING, arrayOf<Any?>(strOrigin)) as StringBuilder,
                    InvokeBridge.APPEND_CHAR, arrayOf<Any?>('#')) as StringBuilder
                val key = seqStr[k]
                val value = PlatformBridge.dispatch(map, PlatformBridge.MAP_GET, arrayOf<Any?>(key)) as String?
                kv = InvokeBridge.dispatch(InvokeBridge.dispatch(builder, InvokeBridge.APPEND_STRING, arrayOf<Any?>(value)) as StringBuilder,
                    InvokeBridge.TO_STRING, arrayOfNulls<Any>(0))
            }
            strOrigin = kv as String
        }
        val builder = InvokeBridge.dispatch(InvokeBridge.dispatch(StringBuilder(), InvokeBridge.APPEND_STRING, arrayOf<Any?>(strOrigin)) as StringBuilder,
            InvokeBridge.APPEND_CHAR, arrayOf<Any?>('#')) as StringBuilder
        val timestamp = PlatformBridge.dispatch(null, PlatformBridge.CURRENT_TIME, arrayOfNulls<Any>(0)) as Long
        val builder1 = InvokeBridge.dispatch(builder, InvokeBridge.APPEND_LONG, arrayOf<Any?>(timestamp)) as StringBuilder
        val suffix = StringDecoder.decodeString(-1605162989, 168025773, byteArrayOf(), false)
        val signature = InvokeBridge.dispatch(InvokeBridge.dispatch(builder1, InvokeBridge.APPEND_STRING, arrayOf<Any?>(suffix)) as StringBuilder,
            InvokeBridge.TO_STRING, arrayOfNulls<Any>(0)) as String
        return if ((if ((TextBridge.dispatch(signature as CharSequence, TextBridge.LENGTH, arrayOfNulls<Any>(0)) as Int) > 0) 1 else i) != 0) {
            getBase64encode(signature)
        } else {
            signature
        }
    }

    @JvmStatic
    fun getExpireDDay(ctx: Context, str_date: String): Spanned {
        var resultStr: String
        try {
            val dateTime = SimpleDateFormat(StringDecoder.decodeString(-1481049995, -1888288771, byteArrayOf(), -1716042383, -1291082710, false), Locale.getDefault())
                .parse(str_date + StringDecoder.decodeString(42724723, byteArrayOf(), -486472832, false))
            val timenow = System.currentTimeMillis()
            val dday = ((dateTime.time - timenow) / (if (Integer.parseInt(StringDecoder.decodeString(203152129, -1672681466, 1995647723,
                    735488968, byteArrayOf(), false)) > 86400001) 86400001 else 86400000)).toInt()
            if (dday < 0) {
                val format = StringDecoder.decodeString(2047387816, byteArrayOf(), -2047210100, 1903567755, false)
                val size = if (Integer.parseInt(StringDecoder.decodeString(-1421548390, byteArrayOf(), -1233428455, -979521648, false)) > 1) 2 else 1
                val formatArgs = arrayOfNulls<Any>(size)
                formatArgs[if (Integer.parseInt(StringDecoder.decodeString(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = str_date
                formatArgs[if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734, byteArrayOf(), false))
                        > 0) 1 else 0] = ctx.resources.getString(R.string.cert_remain_expired)
                resultStr = String.format(format, *formatArgs)
            }
            else if (dday == 0) { resultStr = String.format(StringDecoder.decodeString(byteArrayOf(), -1484591971, -2069649864, false), str_date, ctx.resources.getString(R.string.cert_remain_last_day_text)) }
            else if (dday > 30) { resultStr = str_date } // 默认没有在30天内过期，只显示日期即可。
            else { resultStr = String.format(StringDecoder.decodeString(byteArrayOf(), -2101002214, 1608142041, -1908324173, -742173498, false),
                    str_date, dday, ctx.resources.getString(R.string.cert_remain_day_text)) }
        } catch (e: ParseException) {
            PlatformBridge.dispatch(e, PlatformBridge.PRINT_STACK_TRACE, arrayOfNulls<Any>(0))
            resultStr = str_date // 解析错误的时候，只返回原始值。
        }
        val sp: Spanned // 获取样式信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = PlatformBridge.dispatch(null, PlatformBridge.FROM_HTML_WITH_FLAGS, arrayOf<Any?>(resultStr, 0)) as Spanned
        } else {
            sp = PlatformBridge.dispatch(null, PlatformBridge.FROM_HTML, arrayOf<Any?>(resultStr)) as Spanned
        }
        return sp
    }

}
