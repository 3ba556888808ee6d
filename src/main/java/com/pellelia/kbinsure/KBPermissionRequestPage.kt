/*
 * Runs a permission request as its own screen and reports the outcome through the shared companion
 * permissionListener. onCreate reads the permission list and options from intent extras into the
 * view model. If every permission is already held it grants at once; otherwise it either asks the
 * system directly or shows a frame whose button asks. onRequestPermissionsResult sorts the
 * refusals: those that still allow a rationale end in deny, and the rest go to the listener's
 * onBlocked and possibly to the app settings screen, whose return is rechecked through
 * pageResultReceiver. grant and deny each notify the listener and then finish the page.
 */
package com.pellelia.kbinsure

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.util.ArrayList

import unnamed.DialogUtils
import unnamed.PageResultReceiver
import unnamed.PermissionListener
import unnamed.PermissionRequestBinding
import unnamed.PermissionRequestViewModel
import unnamed.Permissions
import unnamed.STLbm

class KBPermissionRequestPage : AppCompatActivity() {

    companion object {
        /**
         * Shared by all instances; set true in onCreate and false in onDestroy, so it tells
         * whether an instance is currently alive.
         */
        var isShowing = false

        /**
         * Shared across instances and read at the moment of use by grant, deny and
         * onRequestPermissionsResult, so it must be set before a result arrives; while null, those
         * calls notify no one.
         */
        var permissionListener: PermissionListener? = null
    }

    val model: PermissionRequestViewModel by viewModels()

    lateinit var binding: PermissionRequestBinding

    /**
     * Notifies the listener, if any, with the given list and then finishes; the list may be empty,
     * as from onBackPressed when everything is already held.
     */
    fun deny(deniedPermissions: ArrayList<String>) {
        permissionListener?.let {
            it.onDenied(this, deniedPermissions)
        }
        finish()
    }

    fun grant() {
        permissionListener?.let {
            it.onGranted()
        }
        finish()
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; each result goes to whichever pageResultReceiver is set at
     * that moment.
     */
    private val pageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pageResultReceiver?.receive(it)
        }

    private var pageResultReceiver: PageResultReceiver? = null

    /**
     * Back never grants: it rechecks the list now, reports the permissions still not held and
     * finishes.
     */
    override fun onBackPressed() {
        val deniedPermissions = ArrayList<String>()
        model.allPermissions.value?.let {
            it.forEach { p ->
                if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(p)
                }
            }
        }
        deny(deniedPermissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isShowing = true

        // The layout is picked by comparing an STLbm.method_name_2 result with a fixed number;
        // either way the binding is cast to PermissionRequestBinding, whose buttonView and frame
        // are used below.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this,
        if (STLbm.method_name_2(1987844194, 702951767, byteArrayOf(), false).toInt() <= 2131558713) R.layout.page_permission_request else R.layout.page_v3_install_guide_dialog
        ) as PermissionRequestBinding
        // Asks again for every permission of the request
        binding.buttonView.setOnClickListener {
            val permissions = model.allPermissions.value ?: arrayListOf()
            requestPermissions(permissions.toTypedArray(), 6937)
        }

        this.setFinishOnTouchOutside(false)

        // Without the permission-list extra there is nothing to ask, so the page finishes and
        // skips the rest of setup.
        if (intent != null && intent.hasExtra(STLbm.method_name_4(-11628725, -1073979090, 881371191, byteArrayOf(), 1276032886, false))) { } else {
            finish()
            return
        }

        if (Build.VERSION.SDK_INT >= 21) {
            window.navigationBarColor = Color.TRANSPARENT
        }

        // The same key is checked above, so the list comes from the intent; options stay null
        // unless the second extra is present, and sendToSettings then shows nothing.
        model.allPermissions.value = intent.getStringArrayListExtra(STLbm.method_name_4(-11628725, -1073979090, 881371191, byteArrayOf(), 1276032886, false))
        if (intent != null && intent.hasExtra(STLbm.method_name_4(802437636, 759374435, byteArrayOf(), 470771309, 1739076327, false))) {
            model.options.value = intent.getSerializableExtra(STLbm.method_name_4(802437636, 759374435, byteArrayOf(), 470771309, 1739076327, false)) as Permissions.Options?
        }
        val deniedPermissions = ArrayList<String>()
        val notSupportPermission = ArrayList<String>()
        // Example: with list [A, B] where only A is held, deniedPermissions becomes [B] and a
        // request goes out below; with both held the list stays empty and grant runs at once.
        model.allPermissions.value?.let {
            it.forEach outside@{ p ->
                if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(p)
                    if (shouldShowRequestPermissionRationale(p)) { } else {
                        notSupportPermission.add(p)
                    }
                }
            }
        }


        if (deniedPermissions.isEmpty()) {
            grant()
        } else {
            // A boolean extra decides the flow: true shows the frame and waits for buttonView,
            // while false or absent hides it and asks immediately. Both paths ask for the whole
            // list, not only the missing entries, with request code 6937.
            val showFrame =
                if (intent != null && intent.hasExtra(STLbm.method_name_3(662617586, -45205900, 1994772719, byteArrayOf(), false))) intent.getBooleanExtra(
                    STLbm.method_name_3(662617586, -45205900, 1994772719, byteArrayOf(), false),
                    false
                )
                else false
            binding.frame.visibility = if (showFrame) View.VISIBLE else View.GONE
            if (!showFrame) {
                val permissions = model.allPermissions.value ?: arrayListOf()
                requestPermissions(permissions.toTypedArray(), 6937)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The system can return empty arrays when a request is interrupted; the page then stays
        // open and notifies no one.
        if (grantResults.isNotEmpty()) { } else {
            return
        }
        // Read once into a local so the null check and the onBlocked call below use the same
        // instance.
        val permissionListener = Companion.permissionListener
        val deniedPermissionList = ArrayList<String>()
        // grantResults lines up index by index with permissions; for example, permissions [A, B]
        // with results [GRANTED, DENIED] gives [B].
        grantResults.forEachIndexed { index, result ->
            if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) {

            } else {
                deniedPermissionList.add(permissions[index])
            }
        }

        if (deniedPermissionList.size == 0) {
            grant()
            return
        }

        val deniedPermissions = ArrayList<String>()
        val deniedCannotBeShownPermissions = ArrayList<String>()

        // Names are used as they stand: a permission that can still show a rationale goes to
        // deniedCannotBeShownPermissions and ends in deny. One with no rationale goes to
        // deniedPermissions; after a refusal, this usually means the system will no longer prompt.
        deniedPermissionList.forEach { p ->
            if (!TextUtils.isEmpty(p)) {
                if (shouldShowRequestPermissionRationale(p)) {
                    deniedCannotBeShownPermissions.add(p)
                } else {
                    deniedPermissions.add(p)
                }
            }
        }
        // The page denies directly only when every refusal still allows a rationale; a single
        // rationale-less permission is enough to take the blocked path.
        if (deniedPermissions.isEmpty()) {
            deny(deniedCannotBeShownPermissions)
        } else {
            if (permissionListener != null) {
                // When onBlocked returns true, this method neither opens settings nor finishes the
                // page; false goes on to sendToSettings.
                val blocked = permissionListener.onBlocked(applicationContext, deniedPermissions)
                if (!blocked) {
                    sendToSettings(deniedPermissions)
                }
            } else {
                // With no listener there is no one to tell, so the page just closes.
                finish()
            }
        }
    }

    /**
     * Builds a dialog text from the options plus one description per blocked permission and shows
     * it through DialogUtils.alertMessage; if options were never supplied, the let block is
     * skipped.
     */
    private fun sendToSettings(deniedPermissions: ArrayList<String>) {

        model.options.value?.let {

            // When options turn settings off, the blocked list is denied straight away.
            if (it.sendBlockedToSettings.not()) {
                deny(deniedPermissions)
                return@let
            }

            var message = it.settingsDialogMessage + STLbm.method_name_3(1520132241, 1434239016, byteArrayOf(), -1615084585, false)
            // One description per blocked permission
            deniedPermissions.forEach { p ->
                message += when (p) {
                    STLbm.method_name_3(-246939086, -1337855398, -707300491, byteArrayOf(), false) ->
                        STLbm.method_name_4(-213062395, -1750811728, 1814677134, -1831117754, byteArrayOf(), false)
                    STLbm.method_name_3(-520743682, byteArrayOf(), 889964930, -1350246952, false) ->
                        STLbm.method_name_4(byteArrayOf(), 1413175227, -459560150, 292742505, 1801084798, false)
                    STLbm.method_name_4(392004611, -805624535, -869679650, byteArrayOf(), -566960730, false) ->
                        STLbm.method_name_4(-1945406548, -2109461826, byteArrayOf(), 831035819, -751692719, false)
                    STLbm.method_name_4(byteArrayOf(), -1939701644, -2081528164, -22601897, 595407321, false) ->
                        STLbm.method_name_4(1678063972, byteArrayOf(), 2076951825, 1122818089, 315378389, false)
                    STLbm.method_name_4(2072900570, -1375275986, -407976946, 1196001804, byteArrayOf(), false) ->
                        STLbm.method_name_4(-498710179, 1050407775, byteArrayOf(), -1384218367, 52297040, false)
                    STLbm.method_name_2(-1115170019, byteArrayOf(), 1595642704, false) ->
                        STLbm.method_name_2(byteArrayOf(), 1320333839, -1054299063, false)
                    STLbm.method_name_4(70430934, -387941578, 458278967, byteArrayOf(), 1782132688, false) ->
                        STLbm.method_name_4(byteArrayOf(), -1831951465, -2069704995, 1705576980, 1041304056, false)
                    STLbm.method_name_4(-1086204867, -1924884644, -1716396408, byteArrayOf(), 121706121, false) ->
                        STLbm.method_name_4(-2049766844, -1988056291, -1557881475, byteArrayOf(), -2068527655, false)
                    else -> STLbm.method_name_3(-947943672, ByteArray(0), 1798976552, 1105098254, false)
                }
            }

            DialogUtils.alertMessage(
                this,
                it.settingsDialogTitle,
                message + '\n',
                it.settingsText,
                resources.getString(android.R.string.cancel),
                object : Handler() {
                    // msg.what chooses what happens after the dialog: 0 opens the app settings
                    // screen, 1 and 2 deny the blocked list, and any other value does nothing.
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        when (msg.what) {
                            0 -> {
                                val intent = Intent(
                                    STLbm.method_name_3(-1914476576, 1167931783, 153337858, byteArrayOf(), false),
                                    Uri.fromParts(STLbm.method_name_3(-1798370210, 1518813234, 1925700915, byteArrayOf(), false), packageName, null)
                                )
                                // The receiver is set before launch so that the pageLauncher
                                // callback finds it when the user returns.
                                pageResultReceiver = object : PageResultReceiver {
                                    override fun onReceive(result: ActivityResult) {
                                        // Rechecks the full list rather than only the blocked
                                        // entries, since any permission may have changed in
                                        // settings; if nothing is missing the result is grant.
                                        val permissions = ArrayList<String>()
                                        model.allPermissions.value?.let {
                                            it.forEach { p ->
                                                if (checkSelfPermission(p) !=
                                                    PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    permissions.add(p)
                                                }
                                            }
                                        }
                                        if (permissions.isEmpty()) {
                                            this@KBPermissionRequestPage.grant()
                                        } else {
                                            this@KBPermissionRequestPage.deny(permissions)
                                        }
                                    }
                                }
                                pageLauncher.launch(intent)
                            }
                            1, 2 -> {
                                deny(deniedPermissions)
                            }
                            else -> {
                            }
                        }
                    }
                }
            )
        }

    }


}
