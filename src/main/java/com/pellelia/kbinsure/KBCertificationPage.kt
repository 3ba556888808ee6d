package com.pellelia.kbinsure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pellelia.kbinsure.cert.CommonCertificationImport
import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.common.KBCommonFragment
import unnamed.AuthRequestData
import unnamed.IntegratedAuthInfo
import unnamed.StringDecoder

/**
 * Hosts the certificate screens: opens with the certificate list, and the list, import and
 * password screens add or replace one another in its container. The screens hand their result to
 * the caller through setResult on this page. The mode the caller opens it in says what picking a
 * certificate in the list leads to (import opens the import screen itself).
 */
class KBCertificationPage : AppCompatActivity() {

    enum class Mode { SIGN, INTEGRATED_AUTH, REMOVE, IMPORT, EXPORT }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_kb_certification)
        if (savedInstanceState == null) {
            val mode = intent.getSerializableExtra(EXTRA_MODE) as Mode?
            val fragment = if (mode == Mode.IMPORT) CommonCertificationImport() else CommonCertificationList().also {
                it.authType = (intent.getSerializableExtra(REQ_SIGN_DATA) as? AuthRequestData)?.authType
                it.selectionListener = when (mode) {
                    Mode.SIGN -> ReqSignCertSelectListener(it)
                    Mode.INTEGRATED_AUTH ->
                        IntegratedOfapvCertSelectListener(intent.getSerializableExtra(EXTRA_INTEGRATED_AUTH_INFO) as IntegratedAuthInfo, it)
                    Mode.REMOVE -> RemoveCertSelectListener(it)
                    Mode.EXPORT -> KBWebViewMainPageExportCertSelector(it)
                    else -> null
                }
            }
            fragment.arguments = intent.extras
            replaceFragment(fragment)
        }
    }

    /** Shows the fragment over the current one; Back returns to the current one. */
    fun addFragment(fragment: KBCommonFragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.certificationContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Shows the fragment in place of the current one. */
    fun replaceFragment(fragment: KBCommonFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.certificationContainer, fragment)
            .commit()
    }

    companion object {
        const val EXTRA_MODE = "mode"
        const val EXTRA_INTEGRATED_AUTH_INFO = "integratedAuthInfo"

        // The keys KBCommonFragment.onCreate reads the callback URL, the values and the request by.
        private val CALLBACK_URL = StringDecoder.decodeText(-608028504, -426135044, byteArrayOf(), 373592904, false)
        private val PARAMS = StringDecoder.decodeString(844717704, -312652558, byteArrayOf(), false)
        private val REQ_SIGN_DATA = StringDecoder.decodeText(-789038502, -387651442, byteArrayOf(), 402096824, false)

        /** Opens the page in [mode]; a signing request's message to sign goes as the second of the values. */
        fun intent(context: Context, mode: Mode, callbackUrl: String?, reqSignData: AuthRequestData? = null,
                   integratedAuthInfo: IntegratedAuthInfo? = null): Intent =
            Intent(context, KBCertificationPage::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(CALLBACK_URL, callbackUrl)
                .putExtra(PARAMS, reqSignData?.let { arrayOf(it.authType, it.signedMsg) })
                .putExtra(REQ_SIGN_DATA, reqSignData)
                .putExtra(EXTRA_INTEGRATED_AUTH_INFO, integratedAuthInfo)
    }
}
