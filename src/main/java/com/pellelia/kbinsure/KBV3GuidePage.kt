package com.pellelia.kbinsure

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import unnamed.GuideDialogBinding

/** The V3 install or update guide (GuideDialogBinding): yes answers RESULT_OK, no RESULT_CANCELED. */
class KBV3GuidePage : AppCompatActivity() {

    companion object {
        /** The guide's layout: page_v3_install_guide_dialog or page_v3_update_guide_dialog. */
        const val EXTRA_LAYOUT = "layout"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: GuideDialogBinding = DataBindingUtil.setContentView(this,
            intent.getIntExtra(EXTRA_LAYOUT, R.layout.page_v3_install_guide_dialog))
        binding.yesButton.setOnClickListener { setResult(RESULT_OK); finish() }
        binding.noButton.setOnClickListener { setResult(RESULT_CANCELED); finish() }
    }
}
