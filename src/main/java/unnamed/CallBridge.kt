/*
 * Maps an integer selector to one call on an Android view, text view, map, or a
 * certificate-library object (CertMgr, KSCertificate, XCoreUtil), and returns that call's result.
 * Calls that return nothing, and unknown selectors, give null. Arguments are read by position from
 * args with no length check. A wrong target or argument type fails with a cast exception, and a
 * missing Int argument fails when it is unboxed.
 */
package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object CallBridge {
    // Selectors and entry names the callers use.
    const val CHECK_PASSWORD = 1150815000
    const val CONTAINS_KEY = 1150815001
    const val GET_CERT_BYTES = 1150815002
    const val GET_KEY_BYTES = 1150815003
    const val KS_CERT_BYTES = 1150815004
    const val KS_KEY_BYTES = 1150815005
    const val LOAD_CERT = 1150815006
    const val REQUEST_FOCUS = 1150815007
    const val RESET_CORE_UTIL = 1150815008
    const val SET_INPUT_TYPE = 1150815009

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            REQUEST_FOCUS -> (target as android.view.View).requestFocus()
            // args[0] and args[1] must be Ints and args[2] and args[3] nullable Strings, in the
            // order checkPassword takes them.
            CHECK_PASSWORD -> (target as com.nortevia.xecure.crypto.CertMgr).checkPassword(args[0] as Int, args[1] as Int, args[2] as String?, args[3] as String?)
            CONTAINS_KEY -> (target as Map<*, *>).containsKey(args[0])
            GET_CERT_BYTES -> (target as com.nortevia.xecure.crypto.CertMgr).certBytes
            GET_KEY_BYTES -> (target as com.nortevia.xecure.crypto.CertMgr).keyBytes
            KS_CERT_BYTES -> (target as com.selvetra.ks.KSCertificate).certByteArray
            // target is ignored here; the certificate comes from args[0] and goes to the static
            // getPri.
            KS_KEY_BYTES -> com.selvetra.ks.KSCertificateManager.getPri(args[0] as com.selvetra.ks.KSCertificate)
            LOAD_CERT -> (target as com.nortevia.xecure.crypto.CertMgr).loadCert(args[0] as Int, args[1] as String?)
            // resetError returns nothing, so null is returned explicitly to keep the Any? result.
            RESET_CORE_UTIL -> { (target as com.nortevia.xecure.util.XCoreUtil).resetError(); null }
            SET_INPUT_TYPE -> { (target as android.widget.TextView).inputType = args[0] as Int; null }
            else -> null
        }
    }
}
