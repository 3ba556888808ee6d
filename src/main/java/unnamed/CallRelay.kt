/*
 * Maps an integer selector to one call on a String, the certificate library's SignEnvelopMgr, or
 * XCoreUtil's last-error accessors, and returns that call's result. Unknown selectors give null.
 * Arguments are read from args by position with no length check, so each caller must pass the
 * exact order and types the target method takes. A mismatch fails with a cast exception.
 */
package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object CallRelay {
    // Selectors and entry names the callers use.
    const val GET_BYTES = 1150816000
    const val GET_RESULT = 1150816001
    const val INIT_ENVELOP = 1150816002
    const val LAST_ERROR_CODE = 1150816003
    const val LAST_ERROR_MESSAGE = 1150816004
    const val REQUEST_VID = 1150816005
    const val SIGN_ENVELOP = 1150816006

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            // Encodes the target String with the Charset in args[0].
            GET_BYTES -> (target as String).toByteArray(args[0] as java.nio.charset.Charset)
            GET_RESULT -> (target as com.nortevia.xecure.crypto.SignEnvelopMgr).vidInfo
            INIT_ENVELOP -> (target as com.nortevia.xecure.crypto.SignEnvelopMgr).setIdNum(args[0] as String?)
            LAST_ERROR_CODE -> (target as com.nortevia.xecure.util.XCoreUtil).lastErrCode()
            LAST_ERROR_MESSAGE -> (target as com.nortevia.xecure.util.XCoreUtil).lastErrMsg()
            // Seven arguments in order: Long, String, Int, String, String, Int, String.
            REQUEST_VID -> (target as com.nortevia.xecure.crypto.SignEnvelopMgr).envelopIdNum(args[0] as Long, args[1] as String?, args[2] as Int, args[3] as String?, args[4] as String?, args[5] as Int, args[6] as String?)
            // Nine arguments in order: Long, String, Int, String, ByteArray, String, Int, Int,
            // String. The ByteArray is the only array-typed argument.
            SIGN_ENVELOP -> (target as com.nortevia.xecure.crypto.SignEnvelopMgr).signDataCMS(args[0] as Long, args[1] as String?, args[2] as Int, args[3] as String?, args[4] as ByteArray?, args[5] as String?, args[6] as Int, args[7] as Int, args[8] as String?)
            else -> null
        }
    }
}
