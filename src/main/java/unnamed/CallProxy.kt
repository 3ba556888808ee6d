package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object CallProxy {
    // Selectors and entry names the callers use.
    const val GET_CERT_MGR = 1150814000
    const val GET_DETAIL = 1150814001
    const val PARSE_SUBJECT = 1150814002
    const val SET_ON_CLICK_LISTENER = 1150814003

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            SET_ON_CLICK_LISTENER -> { (target as android.view.View).setOnClickListener(args[0] as android.view.View.OnClickListener?); null }
            GET_CERT_MGR -> com.nortevia.xecure.crypto.CertMgr.getInstance()
            GET_DETAIL -> (target as com.nortevia.xecure.util.XDetailData).getValue(args[0] as Int)
            PARSE_SUBJECT -> com.nortevia.xecure.util.XUtil.getCNFromRDN(args[0] as String?)
            else -> null
        }
    }
}
