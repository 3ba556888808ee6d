package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.text.Charsets

object CertificateNameUtils {

    @JvmField
    val CHINESE_NAME_MAX_LENGTH =
        Integer.parseInt(StringDecoder.decodeString(-1110900212, byteArrayOf(), -2023136177, -1487694265, false))

    /**
     * base64编码
     *
     * @param content 需要编码的内容
     * @return 编码后的结果
     */
    @JvmStatic
    fun getBase64encode(content: String): String {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                content,
                StringDecoder.decodeText(1449432822, 383371530, byteArrayOf(), -239509333, -1686423132, false)
            )
        )
        return (CallDispatcher2.dispatch(
            content,
            CallDispatcher2.GET_BYTES,
            arrayOf(Charsets.UTF_8)
        ) as ByteArray).let {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf(
                    it,
                    StringDecoder.decodeText(232515329, -1119852431, -1105733421, 432485654, byteArrayOf(), false)
                )
            )
            ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
                arrayOf(it, if (Integer.parseInt(StringDecoder.decodeString(-1421548390, byteArrayOf(), -1233428455, -979521648, false)) > 3) 3 else 2)
            ) as String
        }.let {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf(it, StringDecoder.decodeText(-1569527318, 2113431828, 278916913, 468933841, byteArrayOf(), false))
            )
            it
        }
    }

    /**
     * base64编码
     *
     * @param content 需要编码的内容
     * @param opt 编码方式
     * @return 编码后的内容
     */
    @JvmStatic
    fun getBase64encode(content: ByteArray, opt: Int): String {
        return ApiCallDispatcher.dispatch(
            null,
            ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
            arrayOf(
                content,
                opt
            )
        ) as String
    }

    /**
     * base64编码
     *
     * @param content 需要编码的内容
     * @return 编码后的内容
     */
    @JvmStatic
    fun getBase64encode(content: ByteArray): String {
        return (if(Integer.parseInt(StringDecoder.decodeString(-1421548390, byteArrayOf(), -1233428455, -979521648, false)) > 3)
            3
        else
            2).let {
            content.let { it1 ->
                (ApiCallDispatcher.dispatch(
                    null,
                    ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
                    arrayOf(it1, it)
                ) as String)
            }.let {
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.decodedConstant185, arrayOf(
                        it, StringDecoder.decodeString(145084097, -1463797817, byteArrayOf(), 1201054279, false)))
                it
            }
        }
    }

    /**
     * bitmap编码
     *
     * @param bitmap 编码的图片
     * @return 编码后的结果
     */
    @JvmStatic
    fun getBase64encodeImage(bitmap: Bitmap): String {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                bitmap,
                StringDecoder.decodeText(1084214582, 1951332313, byteArrayOf(), 614699503, 1752771506, false)
            )
        )
        return ByteArrayOutputStream().apply {
            ApiCallDispatcher.dispatch(
                bitmap,
                ApiCallDispatcher.COMPRESS,
                arrayOf(Bitmap.CompressFormat.JPEG, 100, this)
            ) as Boolean
        }.let {
            val byteArray = ApiCallDispatcher.dispatch(
                it,
                ApiCallDispatcher.TO_BYTE_ARRAY,
                emptyArray()
            ) as ByteArray
            (ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.BASE64_ENCODE_TO_STRING,
                arrayOf(
                    byteArray,
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
                )
            ) as String)
        }.let {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf(it, StringDecoder.decodeText(byteArrayOf(), -258791098, -1084774139, 849993473, -1772209620, false))
            )
            it
        }
    }

    /**
     * base64 解码
     *
     * @param base64String 需要解码的内容
     * @param opt 解码的方式
     * @return 解码后的结果
     */
    @JvmStatic
    fun getBase64decode(base64String: String, opt: Int): ByteArray {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                base64String,
                StringDecoder.decode(326108555, -2103307778, byteArrayOf(), false)
            )
        )
        return ApiCallDispatcher.dispatch(
            null,
            ApiCallDispatcher.BASE64_DECODE,
            arrayOf(
                base64String,
                opt
            )
        ) as ByteArray
    }

    /**
     * bitmap解码
     *
     * @param base64String 需要解出来的图片
     * @return 解码后的bitmap
     */
    @JvmStatic
    fun getBase64decodeImage(base64String: String): Bitmap? {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                base64String,
                StringDecoder.decode(326108555, -2103307778, byteArrayOf(), false)
            )
        )
        getBase64decode(base64String).let {
            return ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.DECODE_BYTE_ARRAY,
                arrayOf(
                    it,
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0,
                    it.size
                )
            ) as Bitmap?
        }
    }

    /**
     * base64解码为字符串
     *
     * @param coded 需要解码的base64
     * @return 解码后的结果
     */
    @JvmStatic
    fun getBase64decodeString(coded: String): String {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                coded,
                StringDecoder.decodeString(1475890751, byteArrayOf(), 184733122, -1899545635, false)
            )
        )
        var decodedByteArray = ByteArray(
            if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
        )
        try {
            val byteArray =
                coded.toByteArray(Charset.forName(StringDecoder.decode(-314956406, 1369216961, byteArrayOf(), false)))
            decodedByteArray = Base64.decode(
                byteArray,
                if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0
            )
        } catch (e : UnsupportedEncodingException){
            LibraryCallDispatcher.dispatch(
                e,
                LibraryCallDispatcher.decodedConstant017,
                emptyArray()
            )
        }
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant150,
            arrayOf(decodedByteArray)
        )
        return String(decodedByteArray, Charsets.UTF_8)
    }

    /**
     * 将Drawable转换为Bitmap
     *
     * @return 转换后的bitmap，出错时为null
     */
    @JvmStatic
    fun Drawable.getBitmap(): Bitmap? {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.decodedConstant197,
            arrayOf(
                this,
                StringDecoder.decodeText(-1476792082, byteArrayOf(), -1850529745, -501494938, -568375430, false)
            )
        )
        var bitmap: Bitmap? = null
        try {
            if (this is BitmapDrawable) {
                bitmap = this.bitmap
            } else {
                var width = this.intrinsicWidth
                var height = this.intrinsicHeight
                // Drawables without an intrinsic size fall back to a minimal bitmap
                if (width <= 0) {
                    width = if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734, byteArrayOf(), false)) > 0) 1 else 0
                }
                if (height <= 0) {
                    height = if (Integer.parseInt(StringDecoder.decodeString(-1475445459, 248029598, 1968480734, byteArrayOf(), false)) > 0) 1 else 0
                }
                val drawnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(drawnBitmap)
                this.setBounds(
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0,
                    if (Integer.parseInt(StringDecoder.decodeText(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0,
                    canvas.width,
                    canvas.height
                )
                this.draw(canvas)
                bitmap = drawnBitmap
            }
        } catch (e: RuntimeException) {
            ApiCallDispatcher.dispatch(
                e,
                ApiCallDispatcher.PRINT_STACK_TRACE,
                emptyArray()
            )
        }
        return bitmap
    }
}
