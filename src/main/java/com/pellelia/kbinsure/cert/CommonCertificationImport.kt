/*
 * Runs a certificate import from a relay server inside a fragment. initView wires the back and
 * confirm buttons and, once storage permission is granted (or directly below API 23),
 * prepareImport opens a KSICRProtocol session and shows the authorization number it returns. A
 * confirm tap runs startImport on the same session and picks a handler by the returned code. The
 * handler writes the received certificate and key bytes to files, passes their paths to CertMgr,
 * deletes the files, and shows a result or error dialog. Network and file work run on
 * Dispatchers.IO, dialogs on Main, and the steps share state only through the fragment's fields.
 */
package com.pellelia.kbinsure.cert

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.KBCommonFragment
import com.selvetra.icrp.KSICRProtocol
import com.selvetra.ks.KSCertificate
import com.nortevia.xecure.crypto.CertMgr
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.CallDispatcher2
import unnamed.KbInsureConfig
import unnamed.Logger2
import unnamed.Logger2.PermissionRationale
import unnamed.PermissionCallbacks
import unnamed.SdkCallDispatcher
import unnamed.SelectionListener
import unnamed.StringDecoder

/**
 * Fragment inflated from the certificate-import layout; its public vars carry the relay replies
 * and received bytes between the prepare, start and save steps.
 */
class CommonCertificationImport: KBCommonFragment(R.layout.view_kb_certification_import_fragment) {
    /**
     * Assigned in initView before its click listener is set; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confirmView: View
    var certImportAuthNumberView: TextView? = null

    /**
     * Created by prepareImport and reused by startImport, so both relay calls go through the same
     * session object; each prepareImport call replaces it.
     */
    var icrp: KSICRProtocol? = null

    /**
     * Reply codes, compared case-insensitively with codeR1 and codeR2: the first gates showing the
     * auth number, the next two choose the plain or KM save path, and the last gets its own error
     * message.
     */
    val CODE_SUCC_R1 = StringDecoder.decode2(-147366404, 859630527, byteArrayOf(), false)
    val CODE_SUCC_R2 = StringDecoder.decode2(330404642, byteArrayOf(), -1471128733, false)
    val CODE_SUCC_R2_KM = StringDecoder.decode3(742667213, 87361887, 391884170, byteArrayOf(), false)
    val CODE_FAIL_NULL_CERT = StringDecoder.decode4(-2127877198, byteArrayOf(), -1597773625, 1551620920, -1731161416, false)

    /**
     * Overwritten by prepareImport from the first reply; a missing key falls back to a fixed
     * default, so these never become null.
     */
    var codeR1: String = StringDecoder.decode4(-965219657, byteArrayOf(), 2069285118, -686100024, -1036361724, false)
    var messageR1: String = StringDecoder.decode4(-965219657, byteArrayOf(), 2069285118, -686100024, -1036361724, false)
    /**
     * Same pattern as codeR1/messageR1, but filled by startImport from the import reply.
     */
    var codeR2: String = StringDecoder.decode4(-965219657, byteArrayOf(), 2069285118, -686100024, -1036361724, false)
    var messageR2: String = StringDecoder.decode4(-965219657, byteArrayOf(), 2069285118, -686100024, -1036361724, false)

    /**
     * Set by prepareImport and shown through updateAuthCode when codeR1 matches CODE_SUCC_R1.
     */
    var userRandomNumber: String? = null
    var copiedCert: KSCertificate? = null
    var copiedCertDn: String = StringDecoder.decode4(-965219657, byteArrayOf(), 2069285118, -686100024, -1036361724, false)
    var copiedCertPolicy: String = StringDecoder.decode4(-965219657, byteArrayOf(), 2069285118, -686100024, -1036361724, false)

    /**
     * Filled from the import reply by disposeImportSuccess (cert and key only) or
     * disposeImportKMSuccess (all four); they stay null until one of them runs.
     */
    var userCertByte: ByteArray? = null
    var userKeyByte: ByteArray? = null
    var userKmCertByte: ByteArray? = null
    var userKmKeyByte: ByteArray? = null

    /**
     * Launches on Main so the IO coroutines can call it directly; isFinish and this fragment go to
     * AlertDialogHandler, and every call in the shown code passes false.
     */
    private fun alertDialog(title: String, msg: String, isFinish: Boolean): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            AppUtils.alertMessage(
                activity,
                title,
                msg,
                resources.getString(
                    if (StringDecoder.decode3(byteArrayOf(), 158988264, -1076225515, -509986708, false).toInt() > 2131886480)
                        R.string.btn_ok else R.string.btn_no
                ),
                AlertDialogHandler(isFinish, this@CommonCertificationImport)
            )
        }
    }

    /**
     * Builds the two permission names, the explanation text and the settings-dialog texts, then
     * hands them with the callbacks to Logger2.check, which decides between onGranted and
     * onDenied.
     */
    private fun checkPermissionStorage(lci: PermissionCallbacks) {
        val permission: Array<String> = arrayOf(
            StringDecoder.decode4(-439599816, -1908516596, 900373108, byteArrayOf(), -476234980, false),
            StringDecoder.decode3(1710209481, byteArrayOf(), 1383685578, -1483968217, false)
        )
        // When the fragment has no activity, the method returns before Logger2.check, so neither
        // callback runs and prepareImport is never reached.
        val activity = this.activity ?: return
        val message = activity.resources.getString(
            if (StringDecoder.decode2(1791299044, byteArrayOf(), 372153080, false).toInt() <= 2131887466)
                R.string.permission_storage_message else R.string.permission_storage_splash
        )
        // Texts for the rationale dialog and for the dialog that points the user to the app
        // settings.
        val rationale = PermissionRationale()
            .setRationaleDialogTitle(activity.resources.getString(R.string.permission_alert_title))
            .setSettingsText(activity.resources.getString(R.string.permission_dialog_setting_btn))
            .setSettingsDialogMessage(activity.resources.getString(R.string.permission_dialog_setting_text))
            .setSettingsDialogTitle(activity.resources.getString(R.string.permission_dialog_storage_title))

        Logger2.check(
            activity,
            permission,
            message,
            rationale,
            lci
        )
    }

    /**
     * Binds the views, attaches the click handlers, then starts preparation behind the
     * storage-permission gate.
     */
    override fun initView(container: ViewGroup?, savedInstanceState: Bundle?) {
        certImportAuthNumberView = find(
            if (StringDecoder.decode4(1111543419, byteArrayOf(), 1558777891, -197890766, 1809624814, false).toInt() > 2131362285)
                R.id.cert_import_auth_numbers else R.id.cert_im_reg_cert_btn
        ) as TextView
        confirmView = find(
            if (StringDecoder.decode4(1711382010, 595111306, -12882684, byteArrayOf(), 1056440371, false).toInt() <= 2131362475)
                R.id.confirmView else R.id.confirm_button
        )

        // The import can only start from this tap, after prepareImport has set icrp.
        confirmView.setOnClickListener {
            startImport()
        }

        val backButton: View = find(
            if (StringDecoder.decode4(-380664614, 149140809, -1433468886, byteArrayOf(), -1412719541, false).toInt() <= 2131362127)
                R.id.backButton else R.id.background_progress_bar
        )
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap is handled.
        backButton.setOnClickListener {
            this@CommonCertificationImport.requireActivity().finish()
        }

        // Runtime permissions exist from API 23 (M); below that, permissions are granted at
        // install time, so preparation starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionStorage(object: PermissionCallbacks() {
                override fun onGranted() {
                    prepareImport()
                }

                // The base onDenied runs first, then the denial alert is launched on the main
                // dispatcher.
                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    super.onDenied(context, deniedPermissions)
                    CoroutineScope(Dispatchers.Main).launch {
                        showPermissionDeniedAlert()
                    }
                }
            })
        } else {
            prepareImport()
        }

    }

    /**
     * Runs the relay preparation on an IO coroutine; the URL is taken from URL_COPY_CERT_P at
     * index ISTEST.
     */
    private fun prepareImport(){
        CoroutineScope(Dispatchers.IO).launch {
            // The empty table is only a placeholder; the dispatch result replaces it before any
            // key is read.
            var receivedMessage: Hashtable<*, *> = Hashtable<Any, Any>()

            icrp = KSICRProtocol(
                KbInsureConfig.URL_COPY_CERT_P[KbInsureConfig.ISTEST],
                10500
            )
            // asks the relay server for an authorization number
            receivedMessage = CallDispatcher2.dispatch(
                icrp!!,
                CallDispatcher2.ICRP_PREPARE_IMPORT,
                arrayOf<Any?>()
            ) as Hashtable<*, *>

            // Each key lookup falls back to the same default, so userRandomNumber is non-null and
            // the !! below cannot throw.
            codeR1 = receivedMessage[StringDecoder.decode4(86997277, -482961258, byteArrayOf(), 1749314316, 664355766, false)] as String?
                ?: StringDecoder.decode3(751660257, byteArrayOf(), -1786366863, -211358461, false)
            messageR1 = receivedMessage[StringDecoder.decode4(byteArrayOf(), -784230964, 1072213625, -154304781, 2033702459, false)] as String?
                ?: StringDecoder.decode3(751660257, byteArrayOf(), -1786366863, -211358461, false)
            userRandomNumber = receivedMessage[StringDecoder.decode4(1725141428, byteArrayOf(), 1301098295, -1354934445, -1350773175, false)] as String?
                ?: StringDecoder.decode3(751660257, byteArrayOf(), -1786366863, -211358461, false)

            // Success switches to Main through updateAuthCode, because this code runs on an IO
            // thread.
            if (CODE_SUCC_R1.equals(codeR1, true)) {
                updateAuthCode(userRandomNumber!!)
            }else{
                // This code triggers a retry: prepareImport launches a new coroutine with a new
                // session. The retries continue for as long as the relay keeps returning this
                // code.
                if (StringDecoder.decode2(1733295876, -1625827214, byteArrayOf(), false).equals(codeR1, true)) {
                    prepareImport()
                } else {
                    // Any other code shows an error dialog titled cert_import_error_tit, with the
                    // text "(" + code + separator + message.
                    val oriKstoreErrorTitleMsgStr = resources.getString(R.string.cert_import_error_tit)
                    alertDialog(
                        oriKstoreErrorTitleMsgStr,
                        "(${codeR1}${StringDecoder.decode4(-237406477, byteArrayOf(), 107557648, -1758409407, 1489075786, false)}${messageR1}",
                        false
                    )
                }
            }
        }
    }

    /**
     * Asks the relay for the prepared certificate and routes the reply by its code.
     */
    private fun startImport(){
        // no relay session yet (preparation not done, or storage permission refused): the tap does nothing
        if (icrp == null) return
        CoroutineScope(Dispatchers.IO).launch {
            var receivedMessage: Hashtable<*, *> = Hashtable<Any, Any>()

            // Uses the session from prepareImport. SdkCallDispatcher is used here, whereas
            // preparation went through CallDispatcher2.
            receivedMessage = SdkCallDispatcher.dispatch(
                icrp!!,
                SdkCallDispatcher.ICRP_START_IMPORT,
                arrayOf<Any?>()
            ) as Hashtable<*, *>

            // Missing keys fall back to a default, so codeR2 is never null and the when below
            // always takes exactly one branch.
            codeR2 = receivedMessage[StringDecoder.decode3(-226760549, -1148648178, -214858468, byteArrayOf(), false)] as String?
                ?: StringDecoder.decode4(-896139720, 1843449472, byteArrayOf(), -990351907, 1784547645, false)
            messageR2 = receivedMessage[StringDecoder.decode2(1674033135, byteArrayOf(), 422586329, false)] as String?
                ?: StringDecoder.decode4(-896139720, 1843449472, byteArrayOf(), -990351907, 1784547645, false)

            // Branches are tested in order, and only the first match runs; a code matching none
            // reaches the generic error.
            when {
                CODE_SUCC_R2.equals(codeR2, true) -> {
                    disposeImportSuccess(receivedMessage)
                }
                CODE_SUCC_R2_KM.equals(codeR2, true) -> {
                    disposeImportKMSuccess(receivedMessage)
                }
                // The dialog title formats codeR2 into the cert_import_authcode_error_tit
                // resource; the body is a fixed message.
                CODE_FAIL_NULL_CERT.equals(codeR2, true) -> {
                    val oriKstoreErrorTitleMsgStr =
                        resources.getString(R.string.cert_import_authcode_error_tit, codeR2)
                    val oriKstoreErrorMsgStr = resources.getString(R.string.cert_import_authcode_error)
                    alertDialog(oriKstoreErrorTitleMsgStr, oriKstoreErrorMsgStr, false)
                }
                else -> {
                    val oriKstoreErrorTitleMsgStr = resources.getString(R.string.cert_import_error_tit)
                    alertDialog(
                        oriKstoreErrorTitleMsgStr,
                        "(${codeR2}${StringDecoder.decode4(-414755545, byteArrayOf(), -1826684907, -1286609069, 1289411122, false)}${messageR2}",
                        false
                    )
                }
            }
        }
    }

    /**
     * Saves a certificate/key pair. result starts at -1, so any path that never reaches CertMgr
     * reports a save failure. If either byte array is missing, nothing is saved and no dialog
     * appears.
     */
    private fun disposeImportSuccess(messageHashtable: Hashtable<*, *>): Job{
        return CoroutineScope(Dispatchers.IO).launch {
            var result = -1
            userCertByte = messageHashtable[StringDecoder.decode2(-138421944, byteArrayOf(), -166683340, false)] as ByteArray?
            userKeyByte = messageHashtable[StringDecoder.decode2(byteArrayOf(), 769435918, 282173342, false)] as ByteArray?

            if (userCertByte != null && userKeyByte != null) {

                // temporary files handed to CertMgr and removed afterwards
                var userCert: File? = null
                var userKey: File? = null
                var userCertFos: FileOutputStream? = null
                var userKeyFos: FileOutputStream? = null

                try {
                    // The File targets come from disposeImportSuccessFileA and
                    // disposeImportSuccessFileB.
                    userCert = withContext(Dispatchers.IO) { disposeImportSuccessFileA() }
                    userKey = withContext(Dispatchers.IO) { disposeImportSuccessFileB() }

                    // `or` does not short-circuit, so both mkdir calls run when this side is
                    // evaluated; `||` skips them entirely when both files already exist.
                    if (userCert.exists() && userKey.exists() || userCert.mkdir() or userKey.mkdir()) {
                        userCertFos = withContext(Dispatchers.IO) { FileOutputStream(userCert) }
                        userKeyFos = withContext(Dispatchers.IO) { FileOutputStream(userKey) }

                        withContext(Dispatchers.IO) {
                            userCertFos?.write(userCertByte)
                            userKeyFos?.write(userKeyByte)
                        }
                    } else {
                        val oriKstoreTitleStr = resources.getString(R.string.cert_import_error_tit)
                        val oriKstoreSaveFailMsgStr = resources.getString(R.string.cert_import_save_fail)

                        // Leaves the coroutine before CertMgr and the delete step run.
                        alertDialog(oriKstoreTitleStr, oriKstoreSaveFailMsgStr, false)
                        return@launch
                    }

                } catch (e: IOException) {
                    // An IOException is only logged; execution continues to the stream check and
                    // the import call.
                    e.printStackTrace()
                } finally {
                    // Both streams are closed whether or not writing succeeded; a failure while
                    // closing is logged and does not stop the import.
                    try {
                        withContext(Dispatchers.IO) {
                            userCertFos?.close()
                            userKeyFos?.close()
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }

                // CertMgr runs only if both streams were opened, which requires both File values
                // to be set.
                if (userCertFos != null && userKeyFos != null) {
                    // The CertMgr instance and the import call both go through ApiDispatcher2; the
                    // file paths take the fifth and sixth argument slots, and the returned Int is
                    // 0 on success, as checked below.
                    val mgr = ApiDispatcher2.dispatch(null, ApiDispatcher2.CERT_MGR_INSTANCE, arrayOf<Any?>()) as CertMgr
                    result = ApiDispatcher2.dispatch(
                        mgr,
                        ApiDispatcher2.CERT_MGR_IMPORT_CERT,
                        arrayOf<Any?>(1401, null, null, null, userCert!!.absolutePath, userKey!!.absolutePath, null, null)
                    ) as Int
                }

                // The temporary files are removed whether the import succeeded or failed.
                try {
                    userCert?.delete()
                    userKey?.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A non-zero result, including the initial -1, shows the save-failure dialog; 0
                // shows the success alert on Main.
                if (result != 0) {
                    val oriKstoreTitleStr = resources.getString(R.string.cert_import_error_tit)
                    val oriKstoreSaveFailMsgStr = resources.getString(R.string.cert_import_save_fail)
                    alertDialog(oriKstoreTitleStr, oriKstoreSaveFailMsgStr, false)
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        showImportResultAlert()
                    }
                }
            }
        }
    }

    /**
     * KM variant of disposeImportSuccess: all four byte arrays must be present, or nothing
     * happens. The four files go to CertMgr in one call.
     */
    private fun disposeImportKMSuccess(messageHashtable: Hashtable<*, *>): Job{
        return CoroutineScope(Dispatchers.IO).launch {
            var result = -1
            userCertByte = messageHashtable[StringDecoder.decode4(byteArrayOf(), 561183502, -63665580, 757394467, 344825351, false)] as ByteArray?
            userKeyByte = messageHashtable[StringDecoder.decode4(518588052, 854139893, byteArrayOf(), -296870668, -1587450781, false)] as ByteArray?
            userKmCertByte = messageHashtable[StringDecoder.decode4(365487142, byteArrayOf(), -1809589078, -1469282659, 1407495198, false)] as ByteArray?
            userKmKeyByte = messageHashtable[StringDecoder.decode3(-2037929018, -517354626, 1721270475, byteArrayOf(), false)] as ByteArray?

            if (userCertByte != null && userKeyByte != null && userKmCertByte != null && userKmKeyByte != null) {
                var userCertFos: FileOutputStream? = null
                var userKeyFos: FileOutputStream? = null
                var userKmCertFos: FileOutputStream? = null
                var userKmKeyFos: FileOutputStream? = null

                // temporary files handed to CertMgr and removed afterwards
                var userCert: File? = null
                var userKey: File? = null
                var userKmCert: File? = null
                var userKmKey: File? = null

                try {
                    // createTempFile with a null suffix makes an empty "<prefix>...tmp" file in
                    // the default temp directory; each prefix is at least the three characters it
                    // requires.
                    userCert = withContext(Dispatchers.IO) { File.createTempFile("userCert", null) }
                    userKey = withContext(Dispatchers.IO) { File.createTempFile("userKey", null) }
                    userKmCert = withContext(Dispatchers.IO) { File.createTempFile("userKmCert", null) }
                    userKmKey = withContext(Dispatchers.IO) { File.createTempFile("userKmKey", null) }

                    // createTempFile has already created the files, so the exists checks pass in
                    // the normal case and the mkdir calls are skipped.
                    if (userKmCert.exists() && userKmKey.exists()
                        || userCert.mkdir() or userKey.mkdir() or userKmCert.mkdir() or userKmKey.mkdir()) {
                        // These two streams are opened and written directly, since the coroutine
                        // already runs on Dispatchers.IO.
                        userCertFos = FileOutputStream(userCert)
                        userKeyFos = FileOutputStream(userKey)

                        userCertFos.write(userCertByte)
                        userKeyFos.write(userKeyByte)

                        // The KM pair is written only after the first pair has been written
                        // without throwing.
                        userKmCertFos = FileOutputStream(userKmCert)
                        userKmKeyFos = FileOutputStream(userKmKey)

                        withContext(Dispatchers.IO) {
                            userKmCertFos?.write(userKmCertByte)
                            userKmKeyFos?.write(userKmKeyByte)
                        }
                    } else {
                        val oriKstoreTitleStr = resources.getString(R.string.cert_import_error_tit)
                        val oriKstoreSaveFailMsgStr = resources.getString(R.string.cert_import_save_fail)

                        alertDialog(oriKstoreTitleStr, oriKstoreSaveFailMsgStr, false)
                        return@launch
                    }

                } catch (e: IOException) {
                    // As in the plain path, an IOException is logged, and execution goes on to the
                    // stream check.
                    e.printStackTrace()
                } finally {
                    try {
                        withContext(Dispatchers.IO) {
                            userCertFos?.close()
                            userKeyFos?.close()
                            userKmCertFos?.close()
                            userKmKeyFos?.close()
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }

                // The gate checks only the KM streams; those are opened last, so non-null values
                // mean all four streams were opened.
                if (userKmCertFos != null && userKmKeyFos != null) {
                    val mgr = ApiDispatcher2.dispatch(null, ApiDispatcher2.CERT_MGR_INSTANCE, arrayOf<Any?>()) as CertMgr
                    // The two KM paths fill the seventh and eighth slots, which the plain path
                    // leaves null.
                    result = ApiDispatcher2.dispatch(
                        mgr,
                        ApiDispatcher2.CERT_MGR_IMPORT_CERT,
                        arrayOf<Any?>(
                            1401, null, null, null,
                            userCert!!.absolutePath,
                            userKey!!.absolutePath,
                            userKmCert!!.absolutePath,
                            userKmKey!!.absolutePath
                        )
                    ) as Int
                }

                try {
                    // If createTempFile threw earlier, one of these is null and !! throws
                    // NullPointerException. That exception is caught and logged below, and any
                    // later deletes in this block are skipped.
                    userCert!!.delete()
                    userKey!!.delete()
                    userKmCert!!.delete()
                    userKmKey!!.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A non-zero result shows the save-failure dialog; 0 runs
                // disposeImportKMSuccessAlert on Main.
                if (result != 0) {
                    val oriKstoreTitleStr = resources.getString(R.string.cert_import_error_tit)
                    val oriKstoreSaveFailMsgStr = resources.getString(R.string.cert_import_save_fail)
                    alertDialog(oriKstoreTitleStr, oriKstoreSaveFailMsgStr, false)
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        disposeImportKMSuccessAlert(this@CommonCertificationImport)
                    }
                }
            }
        }
    }

    /**
     * Moves fillAuthCode onto the main dispatcher, because prepareImport calls this from an IO
     * coroutine.
     */
    private fun updateAuthCode(authCode: String):Job{
        return CoroutineScope(Dispatchers.Main).launch {
            fillAuthCode(authCode)
        }
    }

    var selectionListener: SelectionListener? = null


}
