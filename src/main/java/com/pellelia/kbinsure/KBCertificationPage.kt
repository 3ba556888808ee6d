package com.pellelia.kbinsure

import android.os.Bundle
import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.common.KBCommonFragment

/**
 * Hosts the certificate screens: opens with the certificate list, and the list, import and
 * password screens add or replace one another in its container. The screens hand their result to
 * the caller through setResult on this page.
 */
class KBCertificationPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_kb_certification)
        if (savedInstanceState == null) {
            val fragment = CommonCertificationList()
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
}
