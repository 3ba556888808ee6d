/*
 * A fragment that takes a three-part code, typed into three fields or filled from a scan result,
 * and sends the selected certificate's certificate and key bytes with that code to
 * KbInsureConfig.URL_COPY_CERT_P. initView wires the fields and the back, scanner and export
 * buttons. It also registers the scan result launcher and loads the certificate bytes, either from
 * the repository's selected KSCertificate or from selectedData through a CertMgr. procExportCert
 * reloads those bytes, joins the fields into authCode, stores a new KSICRProtocol in icrp and
 * launches the request on a coroutine. Scanning goes through initViewScan and
 * checkCameraPermission, which hand a QrScanHandler to PermissionRequester on API 23 and above.
 */
package com.pellelia.kbinsure.cert

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.KBCommonFragment
import com.selvetra.icrp.KSICRProtocol
import com.selvetra.ks.KSCertificate
import com.nortevia.xecure.crypto.CertMgr
import com.nortevia.xecure.util.XDetailData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.AuthValidEntry
import unnamed.CallDispatcher2
import unnamed.CertificateRepository
import unnamed.EncodedConfigHolder
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.PermissionRequester
import unnamed.SdkCallDispatcher
import unnamed.SearchRequest
import unnamed.SelectionListener
import unnamed.StringDecoder
import java.util.Hashtable

class CommonCertificationExport : KBCommonFragment(R.layout.view_kb_certification_export_fragment) {
    /**
     * These strings are decoded when the fragment is constructed, so each new instance repeats the
     * decode.
     */
    val CODE_SUCC_S1: String = StringDecoder.decode(-1116486906, -1679861115, byteArrayOf(), false)
    val CODE_SUCC_S2: String = StringDecoder.decode(1557214710, byteArrayOf(), 1005586307, false)
    val CODE_FAIL_NOT_FOUND_INDEX: String = StringDecoder.decodeFull(byteArrayOf(), -1628246553, -678707069, -175900281, 177777397, false)
    val CODE_FAIL_NOT_MAKED_INDEX: String = StringDecoder.decodeFull(-284901421, 1920877572, byteArrayOf(), 310461413, -2132659654, false)

    /**
     * The export task fills these from the response on its own coroutine before it launches
     * exportCert. Both stay null until an export has run.
     */
    var messageS1: String? = null
    var codeS1: String? = null

    var authValidEntry: AuthValidEntry = AuthValidEntry()

    // 선택된 인증서 정보
    var selectedCertDataKey: Array<String> = arrayOf()

    // 선택된 인증서
    var selectedData: XDetailData? = null

    // 선택된 인증서 바이트코드
    var userCertByte: ByteArray? = null
    /**
     * procExportCert sends a request only when both arrays are non-null. initView fills them
     * first. procExportCert refreshes them when a certificate source is available and otherwise
     * keeps the values from initView.
     */
    var userKeyByte: ByteArray? = null

    // 선택된 인증서
    var userCert: KSCertificate? = null

    /**
     * These are assigned in initView, and reading one earlier throws
     * UninitializedPropertyAccessException. The watchers on fields 1 and 2 refer to fields 2 and
     * 3, which are assigned later in initView but before any typing can fire those watchers.
     */
    lateinit var certExportNumberView1: EditText
    lateinit var certExportNumberView2: EditText
    lateinit var certExportNumberView3: EditText

    /**
     * Each export replaces this field. A queued task reads the field only when it runs, so a
     * second tap before then can make both tasks use the newer object.
     */
    var icrp: KSICRProtocol? = null

    var selectionListener: SelectionListener? = null

    override fun initView(container: ViewGroup?, savedInstanceState: Bundle?) {
        // The id is chosen by comparing a parsed decoded number with a fixed constant.
        // Integer.parseInt throws NumberFormatException if the decoded text is not an integer.
        val buttonBack: View? = find(if (Integer.parseInt(StringDecoder.decodeExtended(byteArrayOf(), 459328030, 1561799325, 610841043, false)) > 2131362125) R.id.backButton else R.id.back)
        // A back click passes the hosting activity to a library call with no further arguments.
        LibraryCallDispatcher.dispatch(buttonBack, LibraryCallDispatcher.decodedConstant010, arrayOf<Any?>(View.OnClickListener {
            EncodedConfigHolder.dispatchLibraryCall(requireActivity(), EncodedConfigHolder.configInt109, arrayOf<Any?>())
        }))
        certExportNumberView1 = find(if (Integer.parseInt(StringDecoder.decodeExtended(1934864900, 1838995587, byteArrayOf(), -889286710, false)) > 2131362276) R.id.cert_export_num2 else R.id.cert_export_num1) as EditText
        // Of the three TextWatcher callbacks, only onTextChanged does any work.
        ApiDispatcher2.dispatchApi(certExportNumberView1, ApiDispatcher2.settingCode158, arrayOf<Any?>(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The local count hides the callback's count parameter. It is 0 when the check on
                // text returns true. Otherwise it is the Int taken from the string form of s,
                // which is rebuilt from s for that call.
                val text: String = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode, arrayOf<Any?>(s)) as String
                val count: Int = if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(text)) as Boolean) 0 else LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode, arrayOf<Any?>(s)) as String, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int
                // The threshold is 5 when the decoded number exceeds 5 and 4 otherwise. Reaching
                // it runs a call on the second field, and that call's Boolean result is dropped.
                if (count >= (if (Integer.parseInt(StringDecoder.decode(-190659909, byteArrayOf(), -726054568, false)) > 5) 5 else 4)) {
                    SdkCallDispatcher.invokeSdkMethod(certExportNumberView2, SdkCallDispatcher.sdkCallCode158, arrayOf<Any?>()) as Boolean
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }))
        // On focus gain the field's current text is checked. If the check returns false and the
        // Int from the text reaches 4 (decoded number above 3) or 3 (otherwise), a library call
        // runs on this field. On focus loss a different call runs on the view that lost focus, and
        // it is skipped when view is null.
        ApiDispatcher2.dispatchApi(certExportNumberView1, ApiDispatcher2.focusChangeListenerCode, arrayOf<Any?>(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val text: String = LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(certExportNumberView1, ApiDispatcher2.settingCode129, arrayOf<Any?>()) as Editable?, LibraryCallDispatcher.decodedConstant043, arrayOf<Any?>()) as String
                val empty: Boolean = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(text)) as Boolean
                if (!empty && LibraryCallDispatcher.dispatch(text, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int >= (if (Integer.parseInt(StringDecoder.decodeFull(byteArrayOf(), 1535792806, -1058625828, -1371059085, 276004762, false)) > 3) 4 else 3)) {
                    EncodedConfigHolder.dispatchLibraryCall(certExportNumberView1, EncodedConfigHolder.configInt146, arrayOf<Any?>())
                }
            } else {
                view?.let { EncodedConfigHolder.dispatchLibraryCall(it, EncodedConfigHolder.configInt051, arrayOf<Any?>()) }
            }
        }))
        // The id is chosen the same way as for the first field, with another decoded number and
        // constant.
        certExportNumberView2 = find(if (Integer.parseInt(StringDecoder.decodeFull(1325680020, byteArrayOf(), 1022215089, 1275373786, -1302965347, false)) > 2131362277) R.id.cert_export_num3 else R.id.cert_export_num2) as EditText
        ApiDispatcher2.dispatchApi(certExportNumberView2, ApiDispatcher2.settingCode158, arrayOf<Any?>(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text: String = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode, arrayOf<Any?>(s)) as String
                val count: Int = if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(text)) as Boolean) 0 else LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode, arrayOf<Any?>(s)) as String, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int
                // This watcher mirrors the first one but acts on the third field. Its threshold is
                // 3 when the decoded number is at most 3 and 4 otherwise.
                if (count >= (if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -936389570, -367453681, false)) <= 3) 3 else 4)) {
                    SdkCallDispatcher.invokeSdkMethod(certExportNumberView3, SdkCallDispatcher.sdkCallCode158, arrayOf<Any?>()) as Boolean
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }))
        // The focus rule matches the first field's and reuses the same decoded number for the
        // 4-or-3 threshold.
        ApiDispatcher2.dispatchApi(certExportNumberView2, ApiDispatcher2.focusChangeListenerCode, arrayOf<Any?>(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val text: String = LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(certExportNumberView2, ApiDispatcher2.settingCode129, arrayOf<Any?>()) as Editable?, LibraryCallDispatcher.decodedConstant043, arrayOf<Any?>()) as String
                val empty: Boolean = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(text)) as Boolean
                if (!empty && LibraryCallDispatcher.dispatch(text, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int >= (if (Integer.parseInt(StringDecoder.decodeFull(byteArrayOf(), 1535792806, -1058625828, -1371059085, 276004762, false)) > 3) 4 else 3)) {
                    EncodedConfigHolder.dispatchLibraryCall(certExportNumberView2, EncodedConfigHolder.configInt146, arrayOf<Any?>())
                }
            } else {
                view?.let { EncodedConfigHolder.dispatchLibraryCall(it, EncodedConfigHolder.configInt051, arrayOf<Any?>()) }
            }
        }))
        // Unlike the first two fields, this one is looked up by a fixed id.
        certExportNumberView3 = find(R.id.cert_export_num3) as EditText
        ApiDispatcher2.dispatchApi(certExportNumberView3, ApiDispatcher2.settingCode158, arrayOf<Any?>(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text: String = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode, arrayOf<Any?>(s)) as String
                val count: Int = if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(text)) as Boolean) 0 else LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.valueOfCode, arrayOf<Any?>(s)) as String, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int
                // The threshold is 3 when the decoded number is at most 3 and 4 otherwise. Once it
                // is reached, a call runs on this field itself, before the keyboard steps below.
                if (count >= (if (Integer.parseInt(StringDecoder.decode(1067527949, byteArrayOf(), -687957806, false)) <= 3) 3 else 4)) {
                    SdkCallDispatcher.invokeSdkMethod(certExportNumberView3, SdkCallDispatcher.sdkCallCode090, arrayOf<Any?>())
                    // 마지막 칸이 채워지면 키보드를 닫는다.
                    val context: Context? = this@CommonCertificationExport.context
                    // The service is fetched by a decoded name only while the fragment still has a
                    // context. The as? cast gives null for any other type, which skips the hide
                    // step.
                    val service: Any? = if (context != null) CallDispatcher2.dispatch(context, CallDispatcher2.systemServiceCode, arrayOf<Any?>(StringDecoder.decode(-1116472536, byteArrayOf(), -696510713, false))) else null
                    val inputMethodManager: InputMethodManager? = service as? InputMethodManager
                    if (inputMethodManager != null) {
                        // A token from the field, which may be null, is passed with flags 0 to the
                        // input method manager, and the Boolean result is ignored.
                        val binder: IBinder? = SdkCallDispatcher.invokeSdkMethod(certExportNumberView3, SdkCallDispatcher.sdkCallCode100, arrayOf<Any?>()) as IBinder?
                        ApiDispatcher2.dispatchApi(inputMethodManager, ApiDispatcher2.hideKeyboardCode, arrayOf<Any?>(binder, 0)) as Boolean
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }))
        ApiDispatcher2.dispatchApi(certExportNumberView3, ApiDispatcher2.focusChangeListenerCode, arrayOf<Any?>(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val text: String = LibraryCallDispatcher.dispatch(ApiDispatcher2.dispatchApi(certExportNumberView3, ApiDispatcher2.settingCode129, arrayOf<Any?>()) as Editable?, LibraryCallDispatcher.decodedConstant043, arrayOf<Any?>()) as String
                val empty: Boolean = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(text)) as Boolean
                // Unlike the other two fields, this threshold is 4 when the shared decoded number
                // is at most 5 and 5 otherwise.
                if (!empty && LibraryCallDispatcher.dispatch(text, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int >= (if (Integer.parseInt(StringDecoder.decodeFull(byteArrayOf(), 1535792806, -1058625828, -1371059085, 276004762, false)) <= 5) 4 else 5)) {
                    EncodedConfigHolder.dispatchLibraryCall(certExportNumberView3, EncodedConfigHolder.configInt146, arrayOf<Any?>())
                }
            } else {
                view?.let { EncodedConfigHolder.dispatchLibraryCall(it, EncodedConfigHolder.configInt051, arrayOf<Any?>()) }
            }
        }))
        // AndroidX refuses registration once the fragment is STARTED, so the launcher is
        // registered during view setup rather than inside the scanner click. initViewScan later
        // hands it to QrScanHandler.
        val scanResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (LibraryCallDispatcher.dispatch(activityResult, LibraryCallDispatcher.decodedConstant161, arrayOf<Any?>()) as Int == (if (Integer.parseInt(StringDecoder.decodeFull(byteArrayOf(), -1994179896, 813178354, 248159316, -1447581218, false)) > -2) -1 else -2)) {
                // This runs only when the result code equals the expected value: -1 (the value of
                // Activity.RESULT_OK) if the decoded number exceeds -2, and -2 otherwise. A null
                // Intent leaves scanned null, and then nothing happens.
                val intent: Intent? = LibraryCallDispatcher.dispatch(activityResult, LibraryCallDispatcher.decodedConstant053, arrayOf<Any?>()) as Intent?
                val scanned: String? = if (intent != null) LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant025, arrayOf<Any?>(StringDecoder.decodeExtended(1091454458, 434164888, byteArrayOf(), 682006521, false))) as String? else null
                if (scanned != null) {
                    // A scan is accepted when the check returns false and the Int from the text is
                    // at least 12. Otherwise a mismatch toast is shown.
                    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(scanned)) as Boolean) && LibraryCallDispatcher.dispatch(scanned, LibraryCallDispatcher.decodedConstant153, arrayOf<Any?>()) as Int >= 12) {
                        // 스캔한 번호를 4자리씩 나누어 세 칸에 입력한다.
                        val firstPart: String? = LibraryCallDispatcher.dispatch(scanned, LibraryCallDispatcher.substringCode, arrayOf<Any?>(0, 4)) as String?
                        EncodedConfigHolder.dispatchLibraryCall(certExportNumberView1, EncodedConfigHolder.configInt136, arrayOf<Any?>(firstPart))
                        // For example, a scanned "123456789012" fills "1234", "5678" and "9012",
                        // and characters from index 12 on are dropped. Each part goes to a library
                        // call on its field, followed by the same call the third watcher makes
                        // when it fills up.
                        SdkCallDispatcher.invokeSdkMethod(certExportNumberView1, SdkCallDispatcher.sdkCallCode090, arrayOf<Any?>())
                        val secondPart: String? = LibraryCallDispatcher.dispatch(scanned, LibraryCallDispatcher.substringCode, arrayOf<Any?>(4, 8)) as String?
                        EncodedConfigHolder.dispatchLibraryCall(certExportNumberView2, EncodedConfigHolder.configInt136, arrayOf<Any?>(secondPart))
                        SdkCallDispatcher.invokeSdkMethod(certExportNumberView2, SdkCallDispatcher.sdkCallCode090, arrayOf<Any?>())
                        val thirdPart: String? = LibraryCallDispatcher.dispatch(scanned, LibraryCallDispatcher.substringCode, arrayOf<Any?>(8, 12)) as String?
                        EncodedConfigHolder.dispatchLibraryCall(certExportNumberView3, EncodedConfigHolder.configInt136, arrayOf<Any?>(thirdPart))
                        SdkCallDispatcher.invokeSdkMethod(certExportNumberView3, SdkCallDispatcher.sdkCallCode090, arrayOf<Any?>())
                    } else {
                        // This message covers every accepted result whose scanned text fails the
                        // check above.
                        val message: String = this.getResources().getString(R.string.export_certificate_mismatch_numb_scan)
                        showToast(message)
                    }
                }
            }
        }

        val certExportScannerButton: View? = find(R.id.scanner_view)
        // The click passes this fragment, the launcher and the clicked view to initViewScan.
        LibraryCallDispatcher.dispatch(certExportScannerButton, LibraryCallDispatcher.decodedConstant010, arrayOf<Any?>(View.OnClickListener { initViewScan(this@CommonCertificationExport, scanResultLauncher, it) }))

        val exportCertificationButton: View? = find(R.id.exportCertificationButton)
        // In the code here, this button is the only path into procExportCert.
        LibraryCallDispatcher.dispatch(exportCertificationButton, LibraryCallDispatcher.decodedConstant010, arrayOf<Any?>(View.OnClickListener { this@CommonCertificationExport.procExportCert() }))

        // 인증서를 설정한다.
        App.setCertData(SearchRequest())
        // The repository's certificate takes priority. Only when it is null does selectedData
        // serve as the fallback source.
        val selectedCert: KSCertificate? = CertificateRepository.getSelectedCert()
        userCert = selectedCert
        if (selectedCert != null) {
            // The certificate bytes come from a call on the certificate itself, and the key bytes
            // from a call that receives it as an argument. Either result may be null.
            userCertByte = EncodedConfigHolder.dispatchLibraryCall(selectedCert, EncodedConfigHolder.configInt084, arrayOf<Any?>()) as ByteArray?
            userKeyByte = EncodedConfigHolder.dispatchLibraryCall(null, EncodedConfigHolder.configInt081, arrayOf<Any?>(selectedCert)) as ByteArray?
        } else {
            // selectedData starts as null, so unless it was assigned before initView runs, neither
            // byte field is set on this path.
            val selectedData = selectedData
            if (selectedData != null) {
                val cm: CertMgr? = ApiDispatcher2.dispatchApi(null, ApiDispatcher2.settingCode186, arrayOf<Any?>()) as CertMgr?
                val ret: Int = ApiDispatcher2.dispatchApi(selectedData, ApiDispatcher2.settingCode080, arrayOf<Any?>()) as Int
                // Here the media id comes from selectedData and the index argument is fixed at 2.
                // procExportCert instead uses the SearchRequest media id and an index of 3 or 2.
                // The Int returned by the CertMgr call is discarded.
                val pri: String? = ApiDispatcher2.dispatchApi(selectedData, ApiDispatcher2.settingCode051, arrayOf<Any?>(2)) as String?
                EncodedConfigHolder.dispatchLibraryCall(cm, EncodedConfigHolder.configInt077, arrayOf<Any?>(ret, pri)) as Int
                // The CertMgr is loaded with the id and string above before both byte arrays are
                // read from it.
                userCertByte = EncodedConfigHolder.dispatchLibraryCall(cm, EncodedConfigHolder.configInt008, arrayOf<Any?>()) as ByteArray?
                userKeyByte = EncodedConfigHolder.dispatchLibraryCall(cm, EncodedConfigHolder.configInt074, arrayOf<Any?>()) as ByteArray?
            }
        }
    }

    /**
     * This builds a QrScanHandler on the Looper returned by a library call, tied to the given
     * fragment and launcher, and starts the permission check with it.
     */
    private fun initViewScan(commonCertificationExport: CommonCertificationExport, scanResultLauncher: ActivityResultLauncher<Intent>, view: View?) {
        val looper: Looper = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant099, arrayOf<Any?>()) as Looper
        commonCertificationExport.checkCameraPermission(QrScanHandler(commonCertificationExport, scanResultLauncher, looper))
    }

    private fun checkCameraPermission(scanResultHandler: Handler) {
        // Android 6.0 (API 23) 이상이면 권한을 확인한다.
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, the request goes through PermissionRequester with the
            // fragment's activity, which may be null.
            val permissionRequester: PermissionRequester = PermissionRequester(activity, scanResultHandler)
            permissionRequester.checkPermissionBillingdoc()
        } else {
            // Below API 23 no runtime request is made. The handler is called directly with 1 if
            // the decoded number exceeds 1, and 0 otherwise.
            LibraryCallDispatcher.dispatch(scanResultHandler, LibraryCallDispatcher.decodedConstant188, arrayOf<Any?>(if (Integer.parseInt(StringDecoder.decodeExtended(-291583559, byteArrayOf(), 440149168, -1462730382, false)) > 1) 1 else 0)) as Boolean
        }
    }

    private fun procExportCert() {
        // The bytes are reloaded on every tap, so any change to userCert or selectedData made
        // since initView is picked up.
        val userCert = userCert
        if (userCert != null) {
            userCertByte = EncodedConfigHolder.dispatchLibraryCall(userCert, EncodedConfigHolder.configInt084, arrayOf<Any?>()) as ByteArray?
            userKeyByte = EncodedConfigHolder.dispatchLibraryCall(null, EncodedConfigHolder.configInt081, arrayOf<Any?>(userCert)) as ByteArray?
        } else {
            // Without a KSCertificate, both App.getCertData() and selectedData must be non-null
            // for the CertMgr path to run.
            val certData: SearchRequest? = App.getCertData()
            if (certData != null) {
                val selectedData = selectedData
                if (selectedData != null) {
                    val cm: CertMgr? = ApiDispatcher2.dispatchApi(null, ApiDispatcher2.settingCode186, arrayOf<Any?>()) as CertMgr?
                    val ret: Int = certData.getaMediaId()
                    // The index argument is 3 when the decoded number exceeds 3, and 2 otherwise.
                    val pri: String? = ApiDispatcher2.dispatchApi(selectedData, ApiDispatcher2.settingCode051, arrayOf<Any?>(if (Integer.parseInt(StringDecoder.decodeExtended(1555396508, -1936456866, byteArrayOf(), 234563849, false)) > 3) 3 else 2)) as String?
                    EncodedConfigHolder.dispatchLibraryCall(cm, EncodedConfigHolder.configInt077, arrayOf<Any?>(ret, pri)) as Int
                    userCertByte = EncodedConfigHolder.dispatchLibraryCall(cm, EncodedConfigHolder.configInt008, arrayOf<Any?>()) as ByteArray?
                    userKeyByte = EncodedConfigHolder.dispatchLibraryCall(cm, EncodedConfigHolder.configInt074, arrayOf<Any?>()) as ByteArray?
                }
            }
        }
        // The export runs only when both byte arrays exist. Otherwise an alert is shown with the
        // app name, the export error text, an OK button and ExportCertHandler.
        if (userCertByte != null && userKeyByte != null) {
            // 세 칸에 입력된 번호를 이어 붙여 인증 코드를 만든다.
            var authCode: String = StringDecoder.decodeFull(byteArrayOf(), 435650419, 699992150, 1424794087, 89444072, false)
            // Adding an Editable to a String appends its toString(), and a null Editable appends
            // "null". For example, fields "1234", "5678" and "9012" give the decoded prefix
            // followed by "123456789012".
            authCode = authCode + (ApiDispatcher2.dispatchApi(certExportNumberView1, ApiDispatcher2.settingCode129, arrayOf<Any?>()) as Editable?)
            authCode = authCode + (ApiDispatcher2.dispatchApi(certExportNumberView2, ApiDispatcher2.settingCode129, arrayOf<Any?>()) as Editable?)
            authCode = authCode + (ApiDispatcher2.dispatchApi(certExportNumberView3, ApiDispatcher2.settingCode129, arrayOf<Any?>()) as Editable?)
            // When the check on the joined code returns false, the code is replaced by the string
            // form of an ApiDispatcher result computed from it.
            if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(authCode)) as Boolean)) {
                authCode = LibraryCallDispatcher.dispatch(ApiDispatcher.invokeApi(null, ApiDispatcher.dispatchCode144, arrayOf<Any?>(authCode)) as CharSequence, LibraryCallDispatcher.decodedConstant043, arrayOf<Any?>()) as String
            }
            // A new protocol object is built for each export, using the URL entry selected by
            // KbInsureConfig.ISTEST.
            icrp = KSICRProtocol(KbInsureConfig.URL_COPY_CERT_P[KbInsureConfig.ISTEST], 10500)
            val ioDispatcher: CoroutineDispatcher = EncodedConfigHolder.dispatchLibraryCall(null, EncodedConfigHolder.configInt033, arrayOf<Any?>()) as CoroutineDispatcher
            val scope: CoroutineScope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant168, arrayOf<Any?>(ioDispatcher)) as CoroutineScope
            // The task captures authCode as it is now, but reads icrp and both byte arrays from
            // the fields when it runs. It stores the response's two looked-up values in codeS1 and
            // messageS1, then launches exportCert(this) in a scope on the main dispatcher.
            val exportTask: suspend CoroutineScope.() -> Unit = {
                Hashtable<Any?, Any?>()
                val protocol: KSICRProtocol = this@CommonCertificationExport.icrp!!
                val userCertByte: ByteArray? = this@CommonCertificationExport.userCertByte
                val userKeyByte: ByteArray? = this@CommonCertificationExport.userKeyByte
                val response: Hashtable<*, *>? = ApiCallDispatcher.dispatch(protocol, ApiCallDispatcher.exportRequestCode, arrayOf<Any?>(userCertByte, userKeyByte, authCode)) as Hashtable<*, *>?
                this@CommonCertificationExport.codeS1 = SdkCallDispatcher.invokeSdkMethod(response, SdkCallDispatcher.hashtableGetCode, arrayOf<Any?>(StringDecoder.decodeFull(732093860, 71882583, byteArrayOf(), -341656960, 2013283196, false))) as String?
                this@CommonCertificationExport.messageS1 = SdkCallDispatcher.invokeSdkMethod(response, SdkCallDispatcher.hashtableGetCode, arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), 345348802, 1991383183, false))) as String?
                val mainDispatcher: MainCoroutineDispatcher = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.mainDispatcherCode, arrayOf<Any?>()) as MainCoroutineDispatcher
                val mainScope: CoroutineScope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant168, arrayOf<Any?>(mainDispatcher)) as CoroutineScope
                val showResult: suspend CoroutineScope.() -> Unit = { exportCert(this@CommonCertificationExport) }
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.launchCode, arrayOf<Any?>(mainScope, null, null, showResult, 3, null)) as Job
            }
            // Launching this task is the last step, so procExportCert returns before any response
            // arrives.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.launchCode, arrayOf<Any?>(scope, null, null, exportTask, 3, null)) as Job
        } else {
            AppUtils.alertMessage(activity, this.getResources().getString(R.string.app_name), this.getResources().getString(R.string.cert_export_error), this.getResources().getString(R.string.btn_ok), ExportCertHandler())
        }
    }
}
