/*
 * Shows a one-button alert as a bottom sheet. The constructor inflates the layout, binds its views
 * and wires the button. Callers then set the message, icon and listener, and onCreate copies them
 * into the views. These fields must be set before the dialog is first shown, because onCreate
 * reads them only once.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellelia.kbinsure.R

import java.io.Serializable

class AlertBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme), Serializable {

    var alertIconDrawable: Drawable? = null
    var alertIconParam: LinearLayout.LayoutParams? = null
    lateinit var alertIconView: ImageView
    lateinit var messageView: TextView

    lateinit var button: View
    lateinit var buttonTextView: TextView
    var clickListener: View.OnClickListener? = null

    // message[0] is the alert text, message[1] the button label
    var message: Array<String> = emptyArray()

    init {
        setContentView(R.layout.view_bottom_alert_dialog)
        // Each lookup uses !!, so a layout without any of these ids throws during construction.
        alertIconView = findViewById<ImageView>(R.id.alertIconImage)!!
        messageView = findViewById<TextView>(R.id.messageView)!!
        button = findViewById<View>(R.id.buttonView)!!
        // The dialog is dismissed before the listener runs. With no listener set, the button only
        // closes the dialog.
        button.setOnClickListener {
            dismiss()
            this@AlertBottomSheetDialog.clickListener?.onClick(it)
        }
        buttonTextView = findViewById<TextView>(R.id.buttonTextView)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty array leaves both texts empty, and entries past index 1 are ignored.
        messageView.text = if (!message.isEmpty()) {
            message[0]
        } else {
            ""
        }
        buttonTextView.text = if (message.size > 1) {
            message[1]
        } else {
            ""
        }
        alertIconDrawable?.let {
            // The drawable becomes the view's background, not its image source.
            alertIconView.background = it
        }

        alertIconParam?.let {
            // The gravity is written into the caller's own params object, which is then applied to
            // the icon.
            it.gravity = Gravity.CENTER_HORIZONTAL
            alertIconView.layoutParams = it
        }
    }


}

/** DialogHelpersKt's name for the one-button message dialog. */
typealias MessageDialog = AlertBottomSheetDialog
