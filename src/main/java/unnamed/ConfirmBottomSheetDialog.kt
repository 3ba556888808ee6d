/*
 * Shows a yes/no confirmation as a bottom sheet. The constructor binds the views and wires both
 * buttons, and onCreate fills the title, message and labels from the message array set before
 * showing. Each button first dismisses the dialog and then reports YES or NO through
 * clickListener. A blank title hides the title view, and a blank no label hides the no button, so
 * the same dialog can serve as a single-button notice.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.BottomButtonType

import java.io.Serializable

class ConfirmBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme), Serializable {
    lateinit var buttonNo: View
    lateinit var buttonNoTextView: TextView
    lateinit var buttonYes: View
    lateinit var buttonYesTextView: TextView
    lateinit var messageView: TextView
    var clickListener: ((BottomButtonType) -> Unit)? = null
    lateinit var titleView: TextView

    // message holds title, message, yes label and no label in that order
    var message: Array<String> = emptyArray()

    init {
        setContentView(R.layout.view_bottom_confirm_dialog)
        titleView = findViewById<TextView>(R.id.titleView)!!
        messageView = findViewById<TextView>(R.id.messageView)!!
        buttonYes = findViewById<View>(R.id.yesButton)!!
        // With no clickListener, either button only closes the dialog.
        buttonYes.setOnClickListener { view ->
            dismiss()
            clickListener?.invoke(BottomButtonType.YES)
        }
        buttonYesTextView = findViewById<TextView>(R.id.yesButtonText)!!
        buttonNo = findViewById<View>(R.id.noButton)!!
        buttonNo.setOnClickListener { view ->
            dismiss()
            clickListener?.invoke(BottomButtonType.NO)
        }
        buttonNoTextView = findViewById<TextView>(R.id.noButtonText)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val str: String
        titleView.text = if (message.size > 0){
            message[0]
        }else{
            ""
        }

        // A missing or blank first entry hides the title. For example, arrayOf("", "Delete?")
        // shows only the message.
        if(titleView.text.isBlank()){
            titleView.visibility = View.GONE
        }else{
            titleView.visibility = View.VISIBLE
        }

        // Both a missing and a blank second entry give an empty message, and the message view
        // stays visible either way.
        messageView.text = if (message.size > 1 && !message[1].isNullOrBlank()){
            message[1]
        } else {
            ""
        }

        // A missing or blank third entry gives an empty str, which keeps the label the layout
        // already has.
        str = if (message.size > 2) {
            if (!message[2].isNullOrBlank()) {
                message[2]
            } else {
                ""
            }
        } else {
            ""
        }

        // For example, arrayOf("Title", "Body", "OK") has size 3, so str2 is empty and the no
        // button is hidden below.
        val str2: String = if (message.size > 3) {
            if (!message[3].isNullOrBlank()) {
                message[3]
            } else {
                ""
            }
        } else {
            ""
        }
        // Only a non-blank label overwrites the yes text. The yes button is never hidden.
        if (!str.isNullOrBlank()) {
            buttonYesTextView.text = str
        }

        // Without a label for the no button, the button is hidden
        if (!str2.isNullOrBlank()) {
            buttonNoTextView.text = str2
            // Visibility is set explicitly so the button shows even if the layout starts it
            // hidden.
            buttonNo.visibility = View.VISIBLE
        } else {
            // Both the label and its container are hidden, which leaves the yes button on its own.
            buttonNoTextView.visibility = View.GONE
            buttonNo.visibility = View.GONE
        }
    }
}
