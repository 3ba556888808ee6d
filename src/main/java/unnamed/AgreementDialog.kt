/*
 * Shows a bottom-sheet agreement dialog whose agree button sets isGranted and then dismisses it,
 * so callers read isGranted after dismissal.
 */
package unnamed

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellelia.kbinsure.R

class AgreementDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    var isGranted = false

    init {
        setContentView(R.layout.view_kb_agreement)
        findViewById<View>(R.id.agreeButton)?.setOnClickListener {
            onAgreeClicked(this, it)
        }
    }

    companion object {
        private fun onAgreeClicked(lkb: AgreementDialog, view: View) {
            // isGranted becomes true only when the decoded string parses to a positive integer; a
            // string that does not parse makes parseInt throw before dismiss runs.
            lkb.isGranted = Integer.parseInt(StringDecoder.method_name_4(1156624923, 834500367, 842882840, byteArrayOf(), -880027006, false)) > 0
            lkb.dismiss()
        }
    }
}
