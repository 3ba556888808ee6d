package com.pellelia.kbinsure

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.kakao.sdk.link.LinkClient
import com.pellelia.fido.fidosdk.PelleliaFidoManager
import com.pellelia.fido.fidosdk.appInterface.FidoInterface
import com.pellelia.kbinsure.camera.CameraBaseActivity
import com.pellelia.kbinsure.healthcare.HealthCareConnectionManager
import com.pellelia.kbinsure.cert.FinanceCertificationPage
import com.pellelia.kbinsure.cert.KBBankCertificationPage
import com.pellelia.kbinsure.ars.AgreementARS
import com.pellelia.kbinsure.common.KBCommonFragment
import com.pellelia.kbinsure.data.SmplAuthCfcd
import com.pellelia.kbinsure.legacy.BillingDocActivity
import com.pellelia.kbinsure.legacy.BillingDocDetailActivity
import com.pellelia.kbinsure.login.FinCertActivity
import com.pellelia.kbinsure.login.KBAuthNumberFragment
import com.pellelia.kbinsure.login.KBAuthPatternFragment
import com.pellelia.kbinsure.login.KakaoPayAgreementActivity
import com.pellelia.kbinsure.widget.CustomWheelDateSelector
import com.pellelia.kbinsure.widget.CustomWheelTimeSelector
import com.pellelia.kbinsure.widget.LoadingProgress
import com.pellelia.kbinsure.webview.MyWebView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.AuthRequestData
import unnamed.AuthServiceClient
import unnamed.BioAuthUnregistrationRequest
import unnamed.DriverInfoRequest
import unnamed.EmergencyDispatchTask
import unnamed.FitnessDataManager
import unnamed.IntegratedAuthInfo
import unnamed.JsBridge
import unnamed.KbInsureConfig
import unnamed.PickerOptions
import unnamed.PushBroadcaster
import unnamed.RegistrationBioAuthRequest
import unnamed.SsoLauncher
import unnamed.StringDecoder
import unnamed.UpdateCallback
import unnamed.VoiceRecognitionDialog
import unnamed.WebViewMainBinding

/**
 * The app's main page: the insurer's web site in a web view, with the JavaScript bridge (JsBridge)
 * through which the site starts the native jobs; each job's result goes back to the site as a
 * JavaScript callback.
 */
class KBWebViewMainPage : AppCompatActivity(), JsBridge, UpdateCallback {

    lateinit var binding: WebViewMainBinding

    val model: KBWebViewMainPageModel by viewModels()

    var pageResultReceiver: ActivityResultListener? = null

    var pageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        pageResultReceiver?.receive(result)
    }

    var loadingProgress: LoadingProgress? = null

    /** The web page's pending <input type=file> callback. */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /** Callback URL of a signing request that only signs (no login). */
    var signOnlyCallback: String? = null

    val fileChooser = FileChooser()
    val fileUploadHandler = FileUploadHandler(this)
    val fileUploadListener = FileUploadListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.page_webview_main)
        binding.setModel(model)
        binding.lifecycleOwner = this
        App.setActivity(this)

        val webView: MyWebView = binding.wvMain
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = PageWebViewClient(this, fileChooser)
        webView.webChromeClient = KBWebViewMainPageChromeClient(fileChooser, this, webView)
        webView.addJavascriptInterface(this, MyWebView.JAVA_BRIDGE_NAME)
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.coverView.animate().alpha(0f).setListener(OnCreateAnimationListener(this))
        model.targetUrl.observe(this, SelectServerObserver(System.currentTimeMillis(), this))
        CoroutineScope(Dispatchers.Main).launch { initPushService(1, this@KBWebViewMainPage) }

        val queryParams = App.getQueryParams()
        val pageUrl = queryParams.getPageUrl()
        webView.loadUrl(if (!pageUrl.isNullOrEmpty()) pageUrl else KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST])
        App.resetQueryParam()
        App.runV3(this, this)
    }

    /** V3 is not installed: the install guide, whose yes downloads it (PatchStateResultListener). */
    override fun onNeedInstall() = openV3Guide(R.layout.page_v3_install_guide_dialog)

    /** V3 asks for a restart after its patch: the update guide, with the same answer. */
    override fun onUpdate() = openV3Guide(R.layout.page_v3_update_guide_dialog)

    override fun onComplete() {}

    private fun openV3Guide(layout: Int) = runOnUiThread {
        pageResultReceiver = PatchStateResultListener(this)
        pageLauncher.launch(Intent(this, KBV3GuidePage::class.java).putExtra(KBV3GuidePage.EXTRA_LAYOUT, layout))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val pageUrl = App.getQueryParams().getPageUrl()
        if (!pageUrl.isNullOrEmpty()) {
            binding.wvMain.loadUrl(pageUrl)
            App.resetQueryParam()
        }
    }

    /** Back to the page: the login session is checked again (loginCheckCoroutine). */
    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.Main).launch { loginCheckCoroutine(this@KBWebViewMainPage) }
    }

    /** The site's login-session notice: the no button keeps the session (new login time), the yes button logs out (AlertButtonHandler). */
    @JavascriptInterface
    fun alertButton(title: String?, message: String?, okText: String?, noText: String?) {
        runOnUiThread {
            unnamed.ConfirmBottomSheetDialog(this).apply {
                this.message = arrayOf(title.orEmpty(), message.orEmpty(), okText.orEmpty(), noText.orEmpty())
                clickListener = AlertButtonHandler(this@KBWebViewMainPage)
            }.show()
        }
    }

    /** The back-button rule the site set (editBackButtonStrategy / editBackButtonAlert) goes first, then the history. */
    override fun onBackPressed() {
        val backUrl = model.savedBackButtonUrl.value
        val alertUrl = model.savedBackButtonUrlWithAlert.value
        if (!backUrl.isNullOrEmpty()) {
            binding.wvMain.loadUrl(backUrl)
        } else if (!alertUrl.isNullOrEmpty()) {
            AppUtils.alertMessage(this, model.savedBackButtonAlertTitle.value, model.savedBackButtonAlertMessage.value,
                model.savedBackButtonAlertOkButtonMessage.value, model.savedBackButtonAlertNoButtonMessage.value,
                Handler(Looper.getMainLooper()) { if (it.what == AppUtils.ALERT_OK) binding.wvMain.loadUrl(alertUrl); true })
        } else if (binding.wvMain.canGoBack()) {
            binding.wvMain.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /** Runs a "javascript:" callback URL in the page. */
    fun callJavascriptCallBack(url: String?) {
        if (url.isNullOrEmpty()) return
        runOnUiThread { binding.wvMain.loadUrl(url) }
    }

    /** A native result from another page: its values go to the pending JavaScript callback. */
    fun procResult(data: Intent?, requestCode: Int) {
        val callbackUrl = model.interfaceCallback.value ?: return
        val extras = data?.extras ?: return
        val values = extras.keySet().sorted().mapNotNull { key ->
            when (val value = extras.get(key)) {
                is Array<*> -> value.joinToString(",")
                null -> null
                else -> value.toString()
            }
        }.toTypedArray<String?>()
        callbackMethod(values, callbackUrl)
        model.interfaceCallback.value = null
    }

    /** Opens a page whose result answers the site's callback: the callback waits in the model, receiver takes the result. */
    private fun launchForCallback(callbackUrl: String?, receiver: ActivityResultListener, intent: Intent) {
        model.interfaceCallback.postValue(callbackUrl)
        pageResultReceiver = receiver
        pageLauncher.launch(intent)
    }

    /** A result from the authentication pages: the same as procResult, for a login-flow result. */
    fun procResultNew(data: Intent) {
        procResult(data, 0)
    }

    /** Ends the page and the task (after a signing flow, on logout). */
    fun finishCompletely() {
        finishAndRemoveTask()
    }

    /** Ends the login session: tokens and JS storage are cleared and the site's start page loads. */
    fun forceLogout() {
        App.setAccessToken(null)
        App.setRefreshToken(null)
        App.setJavascriptStorageValue(null)
        model.loginTime.value = null
        model.loginExtensionCheckCount.value = null
        binding.wvMain.loadUrl(KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST])
    }

    /** The web page's file chooser asked for a photo: the camera (capture) or the picker. */
    fun checkRunCamera(hasCapture: Boolean) {
        pageResultReceiver = FileChooserResultHandler(this, mFilePathCallback)
        if (hasCapture) {
            PermissionResultReceiver(this).onReceive(0, arrayOf(), intArrayOf())
        } else {
            pageLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        }
    }

    /** Registers this device for push messages under the logged-in customer. */
    fun requestDvcInfoRegistration(custNo: String) {
        App.custNo = custNo
        PushBroadcaster.requestDvcInfoRegistration(this, App.getFidoDeviceId(), App.getFcmToken(),
            AppUtils.getAppVersion(this), "android", android.os.Build.MODEL,
            resources.displayMetrics.widthPixels.toString(), resources.displayMetrics.heightPixels.toString(),
            resources.configuration.locales[0].toString(), null, packageName, true)
    }

    // ---- JsBridge ----

    @JavascriptInterface
    override fun callbackMethod(params: Array<String?>?, data: String?) {
        callJavascriptCallBack(AppUtils.buildCallbackWithValue(data, *(params ?: arrayOf())))
    }

    @JavascriptInterface
    override fun hideHeaderView(data: String?, data1: String?) {
        runOnUiThread { binding.webviewContinerTab.visibility = android.view.View.GONE }
    }

    @JavascriptInterface
    override fun showHeaderView() {
        runOnUiThread { binding.webviewContinerTab.visibility = android.view.View.VISIBLE }
    }

    @JavascriptInterface
    override fun hideKey() {
        runOnUiThread {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.wvMain.windowToken, 0)
        }
    }

    @JavascriptInterface
    override fun loadLogin(urls: Array<String?>?, userEmail: String?, userPw: String?) {
        loadLogin(urls, userEmail, userPw, null)
    }

    @JavascriptInterface
    override fun loadLogin(urls: Array<String?>?, userEmail: String?, userPw: String?, vcarCd: String?) {
        val url = urls?.firstOrNull() ?: return
        runOnUiThread { binding.wvMain.loadUrl(url) }
    }

    @JavascriptInterface
    override fun openOtherLogin(url: String?) {
        if (url.isNullOrEmpty()) return
        runOnUiThread { binding.wvMain.loadUrl(url) }
    }

    @JavascriptInterface
    override fun openEmergency() {
        // no handler of the page serves this call: the driver task needs the reception data (emergencyDispatch)
    }

    @JavascriptInterface
    override fun setKey(publicKey: String?) {
        fileUploadHandler.cryptKey = publicKey
    }

    @JavascriptInterface
    override fun saveString(key: String?, value: String?, url: String?, jsonStringValue: String?) {
        if (key == null) return
        App.getJavascriptStorageValue()[key] = value
        callbackMethod(arrayOf(key, value), url)
    }

    @JavascriptInterface
    override fun clearHistory() {
        runOnUiThread { binding.wvMain.clearHistory() }
    }

    @JavascriptInterface
    override fun clearCache() {
        runOnUiThread { binding.wvMain.clearCache(true) }
    }

    @JavascriptInterface
    override fun appExit() {
        App.appQuit(this)
    }

    /** E-signature: the certificate page signs the request; ReqSignResultListener returns its result. */
    @JavascriptInterface
    override fun reqSign(authRequestData: AuthRequestData?) {
        if (authRequestData == null) return
        signOnlyCallback = authRequestData.callbackUrl
        launchForCallback(authRequestData.callbackUrl, ReqSignResultListener(authRequestData, this),
            KBCertificationPage.intent(this, KBCertificationPage.Mode.SIGN, authRequestData.callbackUrl, authRequestData))
    }

    /** E-signature followed by the site's next action (ReqSignWithSubActionResultListener). */
    @JavascriptInterface
    override fun reqSignWithSubAction(authRequestData: AuthRequestData?) {
        if (authRequestData == null) return
        launchForCallback(authRequestData.callbackUrl, ReqSignWithSubActionResultListener(authRequestData, this),
            KBCertificationPage.intent(this, KBCertificationPage.Mode.SIGN, authRequestData.callbackUrl, authRequestData))
    }

    /** Integrated authentication with a certificate (IntegratedAuthResultListener). */
    @JavascriptInterface
    override fun reqIntgrnOfapvAuth(integratedAuthInfo: IntegratedAuthInfo?) {
        if (integratedAuthInfo == null) return
        pageResultReceiver = IntegratedAuthResultListener(integratedAuthInfo, this)
        pageLauncher.launch(KBCertificationPage.intent(this, KBCertificationPage.Mode.INTEGRATED_AUTH,
            integratedAuthInfo.callbackUrl, null, integratedAuthInfo))
    }

    /**
     * Integrated authentication with the finance certificate (IntegratedFinanceAuthListener):
     * FinanceCertificationPage, the one of the two finance-certificate pages that reads the request.
     */
    @JavascriptInterface
    override fun reqIntgrnPrvAuth(integratedAuthInfo: IntegratedAuthInfo?) {
        if (integratedAuthInfo == null) return
        pageResultReceiver = IntegratedFinanceAuthListener(integratedAuthInfo, this)
        pageLauncher.launch(Intent(this, FinanceCertificationPage::class.java)
            .putExtra(StringDecoder.decode(-962784016, byteArrayOf(), 768848068, false), integratedAuthInfo.callbackUrl)
            .putExtra(StringDecoder.decode(-1837982703, byteArrayOf(), 2070811610, false), integratedAuthInfo))
    }

    /** Finance certificate management: FinCertActivity with the action its startCheck opens management for. */
    @JavascriptInterface
    override fun manageFinCert() {
        startActivity(Intent(this, FinCertActivity::class.java).putExtra(
            StringDecoder.decodeFirst(byteArrayOf(), -1432703580, -1853689022, false),
            StringDecoder.decodeWithKeyPair(351539640, 1828783422, byteArrayOf(), false)))
    }

    /** Certificate removal: the certificate list, where a picked certificate is deleted (RemoveCertResultListener). */
    @JavascriptInterface
    fun removeCert(callbackUrl: String?) {
        if (callbackUrl == null) return
        launchForCallback(callbackUrl, RemoveCertResultListener(callbackUrl, this),
            KBCertificationPage.intent(this, KBCertificationPage.Mode.REMOVE, callbackUrl))
    }

    /** Certificate import from a PC: the import screen (ImportCertResultListener). */
    @JavascriptInterface
    fun importCert(callbackUrl: String?) {
        if (callbackUrl == null) return
        launchForCallback(callbackUrl, ImportCertResultListener(callbackUrl, this),
            KBCertificationPage.intent(this, KBCertificationPage.Mode.IMPORT, callbackUrl))
    }

    /** Certificate export to a PC: the certificate list, then password and export code (KBWebViewMainPageExportCertResult). */
    @JavascriptInterface
    fun exportCert(callbackUrl: String?) {
        if (callbackUrl == null) return
        launchForCallback(callbackUrl, KBWebViewMainPageExportCertResult(this, callbackUrl),
            KBCertificationPage.intent(this, KBCertificationPage.Mode.EXPORT, callbackUrl))
    }

    /** Health data link: the Google Fit connection page, then the 90-day history (HealthDataPermissionResultHandler). */
    @JavascriptInterface
    override fun showHealthCare(data: String?) {
        if (data == null) return
        pageResultReceiver = HealthDataPermissionResultHandler(fileUploadHandler, data, this)
        pageLauncher.launch(Intent(this, HealthCareConnectionManager::class.java))
    }

    /** Today's step count: the Google Fit connection page, then the count (StepCountResultListener). */
    @JavascriptInterface
    override fun getStepCount(data: String?) {
        if (data == null) return
        pageResultReceiver = StepCountResultListener(this, data)
        pageLauncher.launch(Intent(this, HealthCareConnectionManager::class.java))
    }

    /** Update check: Play's update information goes to KBWebViewMainPageCheckUpdateCallback with the site's message. */
    @JavascriptInterface
    override fun checkUpdate(data: String?) {
        val callback = KBWebViewMainPageCheckUpdateCallback(data.orEmpty(), this)
        AppUpdateManagerFactory.create(this).appUpdateInfo.addOnSuccessListener { info -> callback(info) }
    }

    // ---- site calls: uploads, FIDO, push, alerts, share, SAS ----

    /** A photo from the camera page (CameraBaseActivity); its result values go to the callback (PhotoResultListener). */
    @JavascriptInterface
    override fun getPhoto(data: String?) {
        if (data == null) return
        launchForCallback(data, PhotoResultListener(this), Intent(this, CameraBaseActivity::class.java))
    }

    /** Photo upload for a claim form: permissions, the picker, then FileUploadTask (AppFileUploadCoroutine). */
    @JavascriptInterface
    fun appFileUpload(formNo: String?, callbackUrl: String?) {
        if (formNo == null || callbackUrl == null) return
        CoroutineScope(Dispatchers.Main).launch { AppFileUploadCoroutine(this@KBWebViewMainPage, formNo, callbackUrl, fileUploadHandler)(this) }
    }

    /** KB Bank's app through SSO with the site's parameters, or its store page when it is not installed (SsoLauncher). */
    @JavascriptInterface
    override fun openKBBankApp(data: String?) {
        SsoLauncher.getInstance(this, data).open()
    }

    /** Fingerprint (FIDO) registration through the link app, then with the auth server (RegBioAuthSuccessHandler / RegBioAuthErrorHandler). */
    @JavascriptInterface
    override fun fidoInit(data: String?) {
        if (data == null) return
        runOnUiThread {
            fidoManager(data) { _, deviceId, ticket ->
                AuthServiceClient.registrationBioAuth(RegistrationBioAuthRequest().apply { trmdvcId = deviceId.orEmpty() }) { ok, status, resData ->
                    if (ok) RegBioAuthSuccessHandler(this, ticket.orEmpty(), data)(ok, status, resData)
                    else RegBioAuthErrorHandler(this, data)(ok, status, resData)
                }
            }.registration(App.getFidoDeviceId(), App.custId)
        }
    }

    /** Fingerprint (FIDO) deregistration through the link app, then with the auth server; its result goes to the callback. */
    @JavascriptInterface
    override fun fidoRevoke(data: String?) {
        if (data == null) return
        runOnUiThread {
            fidoManager(data) { success, deviceId, _ ->
                AuthServiceClient.unregistrationRegBioAuth(BioAuthUnregistrationRequest().apply { trmdvcId = deviceId.orEmpty() }) { ok, status, resData ->
                    if (ok) callbackMethod(arrayOf(success.toString(), resData?.toString()), data)
                    else RegBioAuthErrorHandler(this, data)(ok, status, resData)
                }
            }.unRegistration(App.getFidoDeviceId())
        }
    }

    /** The FIDO manager answering this page: success to onSuccess, errors (code, message) to the callback. */
    private fun fidoManager(callbackUrl: String, onSuccess: (Int, String?, String?) -> Unit) =
        PelleliaFidoManager(this, object : FidoInterface {
            override fun setProgress(isShow: Boolean) {}
            override fun onStatus(status: Int, data: String?) {}
            override fun onSucess(success: Int, response: String?, title: String?) = onSuccess(success, response, title)
            override fun onError(errorCode: Int, errorMsg: String?) = callbackMethod(arrayOf(errorCode.toString(), errorMsg), callbackUrl)
        }).apply { setDebugMode(KbInsureConfig.ISTEST == 1) }

    /** Native one-button alert; the button pressed (msg.what) goes to the callback (AlertMessageHandler). */
    @JavascriptInterface
    fun showAlert(title: String?, message: String?, okText: String?, callbackUrl: String?) {
        if (callbackUrl == null) return
        runOnUiThread { AppUtils.alertMessage(this, title, message, okText, AlertMessageHandler(callbackUrl, this)) }
    }

    /** Native confirm with yes and no buttons; the button pressed (msg.what) goes to the callback (ConfirmMessageHandler). */
    @JavascriptInterface
    fun showConfirm(title: String?, message: String?, okText: String?, cancelText: String?, callbackUrl: String?) {
        if (callbackUrl == null) return
        runOnUiThread { AppUtils.alertMessage(this, title, message, okText, cancelText, ConfirmMessageHandler(callbackUrl, this)) }
    }

    /** Voice search (VoiceRecognitionDialog); the recognised text goes to the callback (VoiceSearchCallback). */
    @JavascriptInterface
    fun openVoiceSearch(callbackUrl: String?) {
        if (callbackUrl == null) return
        runOnUiThread { VoiceRecognitionDialog(this).setVoiceToTextListener(VoiceSearchCallback(this, callbackUrl)).build() }
    }

    /** Shares the page at url through KakaoTalk (AppShareCallback opens the share screen). */
    @JavascriptInterface
    fun shareApp(url: String?) {
        if (url == null) return
        LinkClient.instance.scrapTemplate(this, url, callback = AppShareCallback(this))
    }

    /** Sends the page at url to KakaoTalk friends; the outcome goes to the callback (FriendsLinkCallback). */
    @JavascriptInterface
    fun shareFriendsLink(url: String?, callbackUrl: String?) {
        if (url == null || callbackUrl == null) return
        LinkClient.instance.scrapTemplate(this, url, callback = FriendsLinkCallback(this, fileUploadHandler, callbackUrl))
    }

    /** Google sign-out: access is revoked, then Firebase and Google sign out (GoogleLogoutSuccessHandler). */
    @JavascriptInterface
    fun googleLogout(callbackUrl: String?) {
        if (callbackUrl == null) return
        val client = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val handler = GoogleLogoutSuccessHandler(FirebaseAuth.getInstance(), client, this, callbackUrl)
        client.revokeAccess().addOnSuccessListener { handler(it) }
    }

    /** Insurance policy download into Downloads under fileName (DownInsPlcyThread). */
    @JavascriptInterface
    fun downInsPlcy(downloadUrl: String?, fileName: String?, callbackUrl: String?) {
        if (downloadUrl == null || fileName == null || callbackUrl == null) return
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val item = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
        val pfd = contentResolver.openFileDescriptor(item, "w") ?: return
        DownInsPlcyThread(fileUploadHandler, downloadUrl, this, callbackUrl, values, contentResolver, item, pfd).start()
    }

    /** After a login: tokens, session time, device registration and logout push (saveLoginDataCoroutine). */
    @JavascriptInterface
    fun saveLoginData(custNo: String?, accessToken: String?, refreshToken: String?, custId: String?,
                      logoutPushId: String?, callbackUrl: String?) {
        if (custNo == null || accessToken == null || refreshToken == null || custId == null || logoutPushId == null || callbackUrl == null) return
        CoroutineScope(Dispatchers.Main).launch {
            saveLoginDataCoroutine(custNo, this@KBWebViewMainPage, accessToken, refreshToken, custId, logoutPushId, callbackUrl, fileUploadListener)
        }
    }

    /** SAS scraping login: the request's encrypted fields are decrypted, then SASManager runs it (solledorLogin). */
    @JavascriptInterface
    fun solledorLogin(callbackUrl: String?, jsonTxt: String?, index: Int) {
        if (callbackUrl == null || jsonTxt == null) return
        CoroutineScope(Dispatchers.Main).launch { com.pellelia.kbinsure.solledorLogin(this@KBWebViewMainPage, callbackUrl, fileUploadHandler, jsonTxt, index) }
    }

    /** SAS scraping run of a request as given (solledorRun). */
    @JavascriptInterface
    fun solledorRun(callbackUrl: String?, index: Int, json: String?) {
        if (callbackUrl == null || json == null) return
        CoroutineScope(Dispatchers.Main).launch { com.pellelia.kbinsure.solledorRun(this@KBWebViewMainPage, callbackUrl, fileUploadHandler, index, json) }
    }

    /** SAS scraping simple login (runSolledorSmplLogin). */
    @JavascriptInterface
    fun solledorSmplLogin(callbackUrl: String?, jsonTxt: String?, index: Int) {
        if (callbackUrl == null || jsonTxt == null) return
        CoroutineScope(Dispatchers.Main).launch { runSolledorSmplLogin(this@KBWebViewMainPage, callbackUrl, fileUploadHandler, jsonTxt, index) }
    }

    /** SAS scraping run with a target url and file path to decrypt (FileUploadHandler.solledor_family). */
    @JavascriptInterface
    fun solledorFamily(callbackUrl: String?, jsonTxt: String?, index: Int) {
        if (callbackUrl == null || jsonTxt == null) return
        fileUploadHandler.solledor_family(callbackUrl, jsonTxt, index)
    }

    /** The url the back button goes to (EditBackButtonStrategyCoroutine). */
    @JavascriptInterface
    fun editBackButtonStrategy(backUrl: String?) {
        CoroutineScope(Dispatchers.Main).launch { EditBackButtonStrategyCoroutine(this@KBWebViewMainPage, backUrl)(this) }
    }

    /** The url the back button goes to after a confirm with these texts (EditBackButtonAlertCoroutine). */
    @JavascriptInterface
    fun editBackButtonAlert(backUrl: String?, title: String?, message: String?, okText: String?, noText: String?) {
        CoroutineScope(Dispatchers.Main).launch { EditBackButtonAlertCoroutine(this@KBWebViewMainPage, backUrl, title, message, okText, noText)(this) }
    }

    /** Emergency dispatch: the driver's info, location and photo for the reception (EmergencyDispatchTask, DriverTaskHandler). */
    @JavascriptInterface
    fun emergencyDispatch(callbackUrl: String?, rcvNo: String?, mvoDgre: String?, driverIndex: String?) {
        if (callbackUrl == null || driverIndex == null) return
        runOnUiThread {
            val request = DriverInfoRequest(this).apply { setRcvNo(rcvNo); setMvoDgre(mvoDgre) }
            EmergencyDispatchTask(this, request, true, DriverTaskHandler(this, callbackUrl, driverIndex, this)).execute(*request.urls)
        }
    }

    /** Today's steps and distance with the account and device to the callback (HealthDataSender). */
    @JavascriptInterface
    fun sendHealthData(callbackUrl: String?) {
        if (callbackUrl == null) return
        val sender = HealthDataSender(this, callbackUrl)
        FitnessDataManager.getHistoryDataToday(this) { record -> if (record != null) sender(record) }
    }

    // ---- site calls: pages (login, pickers, club/pay, V3, ARS, billing) ----

    /** Opens KBAuthenticationPage with the screen (PIN or pattern fragment), action and callback it reads. */
    private fun launchAuthentication(receiver: ActivityResultListener, fragment: KBCommonFragment, action: String?, callbackUrl: String?) {
        launchForCallback(callbackUrl, receiver, Intent(this, KBAuthenticationPage::class.java)
            .putExtra(StringDecoder.decode(-1599837444, -1109913983, byteArrayOf(), -1139682693, false), action)
            .putExtra(StringDecoder.decode(byteArrayOf(), -26733267, 1667900710, -111105095, -1621819250, false), callbackUrl)
            .putExtra(StringDecoder.decode(-1300967094, 1942111826, byteArrayOf(), 1215798481, false), fragment))
    }

    /** The member's simple-auth screen: the pattern for PATTERN_AUTH, otherwise the PIN pad. */
    private fun simpleAuthFragment(smplAuthCfcd: String?): KBCommonFragment =
        if (SmplAuthCfcd.PATTERN_AUTH.value == smplAuthCfcd) KBAuthPatternFragment() else KBAuthNumberFragment()

    /** Simple login with the member's PIN or pattern (SimpleLoginResultListener). */
    @JavascriptInterface
    fun simpleLogin(action: String?, callbackUrl: String?, smplAuthCfcd: String?) {
        launchAuthentication(SimpleLoginResultListener(this), simpleAuthFragment(smplAuthCfcd), action, callbackUrl)
    }

    /** Withdrawal from simple authentication, confirmed with the PIN or pattern (SimpleWithdrawResultListener). */
    @JavascriptInterface
    fun simpleWithdraw(action: String?, callbackUrl: String?, smplAuthCfcd: String?) {
        launchAuthentication(SimpleWithdrawResultListener(this), simpleAuthFragment(smplAuthCfcd), action, callbackUrl)
    }

    /** Pattern registration (RegPatternResultListener). */
    @JavascriptInterface
    fun regPattern(action: String?, callbackUrl: String?) {
        if (callbackUrl == null) return
        launchAuthentication(RegPatternResultListener(callbackUrl, this), KBAuthPatternFragment(), action, callbackUrl)
    }

    /** Simple password (PIN) registration (RegSimplePasswordResultListener). */
    @JavascriptInterface
    fun regSimplePassword(action: String?, callbackUrl: String?) {
        if (callbackUrl == null) return
        launchAuthentication(RegSimplePasswordResultListener(callbackUrl, this), KBAuthNumberFragment(), action, callbackUrl)
    }

    /** The simple-auth registration panel for the PIN or pattern (SmplAuthRegPanelResultListener). */
    @JavascriptInterface
    fun smplAuthRegPanel(action: String?, callbackUrl: String?, smplAuthCfcd: String?) {
        launchAuthentication(SmplAuthRegPanelResultListener(this), simpleAuthFragment(smplAuthCfcd), action, callbackUrl)
    }

    /** Date wheel (CustomWheelDateSelector) with the title and date the site gives (OpenCalendarResultListener). */
    @JavascriptInterface
    fun openCalendar(title: String?, defaultValue: String?, callbackUrl: String?) {
        launchForCallback(callbackUrl, OpenCalendarResultListener(this), Intent(this, CustomWheelDateSelector::class.java)
            .putExtra(StringDecoder.decodeWith3Keys(byteArrayOf(), -1327301526, 575544492, 1621666490, false), pickerOptions(title, defaultValue))
            .putExtra(StringDecoder.decodeWith2Keys(1016659684, byteArrayOf(), -1411968938, false), callbackUrl))
    }

    /** Time wheel (CustomWheelTimeSelector) with the title and time the site gives (OpenPickerTimeResultListener). */
    @JavascriptInterface
    fun openPickerTime(title: String?, defaultValue: String?, callbackUrl: String?) {
        launchForCallback(callbackUrl, OpenPickerTimeResultListener(this), Intent(this, CustomWheelTimeSelector::class.java)
            .putExtra(StringDecoder.decodeFourKeys(1189877137, 100123006, byteArrayOf(), -447472200, -808611548, false), pickerOptions(title, defaultValue))
            .putExtra(StringDecoder.decodeFourKeys(byteArrayOf(), 50332354, 411215202, 33872736, 453786923, false), callbackUrl))
    }

    private fun pickerOptions(title: String?, defaultValue: String?) = PickerOptions().apply {
        this.title = title
        if (defaultValue != null) this.defaultValue = defaultValue
    }

    /** KB Club's pages in KBClubPage; its result is not used (KbClubResultListener). */
    @JavascriptInterface
    fun kbClub(url: String?) {
        pageResultReceiver = KbClubResultListener()
        pageLauncher.launch(clubPageIntent(url))
    }

    /** KB Pay's pages in KBClubPage; on return the callback is called (KbPayResultListener). */
    @JavascriptInterface
    fun kbPay(url: String?, callbackUrl: String?) {
        if (callbackUrl == null) return
        pageResultReceiver = KbPayResultListener(this, callbackUrl)
        pageLauncher.launch(clubPageIntent(url))
    }

    private fun clubPageIntent(url: String?) = Intent(this, KBClubPage::class.java)
        .putExtra(StringDecoder.decodeC(byteArrayOf(), 747660625, -1047824583, 375952267, 70987297, false), url)

    /** Google Fit connection for step recording, then FitnessDataManager.subscribe (GetStepPermissionListener). */
    @JavascriptInterface
    fun getStepPermission(callbackUrl: String?) {
        if (callbackUrl == null) return
        pageResultReceiver = GetStepPermissionListener(this, callbackUrl)
        pageLauncher.launch(Intent(this, HealthCareConnectionManager::class.java))
    }

    /** KakaoPay certificate agreement; its result values go to the callback (ProcResultFlagListener). */
    @JavascriptInterface
    override fun kakaoInit(data: String?) {
        if (data == null) return
        launchForCallback(data, ProcResultFlagListener(this), Intent(this, KakaoPayAgreementActivity::class.java)
            .putExtra(StringDecoder.decodeWith3Keys(-488113084, -422540766, -352554409, byteArrayOf(), false), data))
    }

    /** KB certificate request in KBBankCertificationPage (its request type); its result values go to the callback (ProcResultDelegateListener). */
    @JavascriptInterface
    override fun kbInit(data: String?) {
        if (data == null) return
        launchForCallback(data, ProcResultDelegateListener(this), Intent(this, KBBankCertificationPage::class.java)
            .putExtra(StringDecoder.decodeText3(-888242508, -1952529646, ByteArray(0), -661159431, false),
                StringDecoder.decodeText4(-698466124, ByteArray(0), 903534522, 1286159229, -170452034, false))
            .putExtra(StringDecoder.decodeText2(-1065822198, -205910704, ByteArray(0), false), data))
    }

    /** Claim documents: camera or gallery, QR and upload in BillingDocActivity; on submit the callback is called (ProcResultListener). */
    @JavascriptInterface
    fun billingDoc(sourceType: String?, shotLimit: String?, callbackUrl: String?, params: Array<String?>?) {
        launchForCallback(callbackUrl, ProcResultListener(this), Intent(this, BillingDocActivity::class.java)
            .putExtra(StringDecoder.decodeFourKeys(-1653511493, -836994629, 2010416725, byteArrayOf(), 1534764751, false), sourceType)
            .putExtra(StringDecoder.decodeThreeKeys(-1208884734, 1673236883, -265228922, byteArrayOf(), false), shotLimit)
            .putExtra(StringDecoder.decodeFourKeys(1279247491, -997498031, -467276774, 1968162932, byteArrayOf(), false), callbackUrl)
            .putExtra(StringDecoder.decodeThreeKeys(169780143, 1205171126, 1138752409, byteArrayOf(), false), params))
    }

    /** A claim document's image, zoomable (BillingDocDetailActivity). */
    @JavascriptInterface
    fun billingDocDetail(imageUrl: String?) {
        startActivity(Intent(this, BillingDocDetailActivity::class.java)
            .putExtra(StringDecoder.decodeString4(-625337454, byteArrayOf(), 1917213168, 1414929762, -1823082393, false), imageUrl))
    }

    /** Digital ARS consent (AgreementARS), with the phone number it reads. */
    @JavascriptInterface
    fun agreementARS(phoneNumber: String?) {
        startActivity(Intent(this, AgreementARS::class.java)
            .putExtra(StringDecoder.decodeValue3(ByteArray(0), 1845225685, -1438572196, 186186526, false), phoneNumber))
    }

    /** After a login: StickyService clears the session (tokens, storage, cookies) when the app's task is removed. */
    @JavascriptInterface
    override fun resultLogin() {
        startService(Intent(this, StickyService::class.java))
    }

    /** The web view's file chooser: <input type=file>, popup windows and page-load notices. */
    inner class FileChooser {

        fun launchFileChooser(webView: WebView, valueCallback: ValueCallback<Array<Uri>>,
                              fileChooserParams: WebChromeClient.FileChooserParams) {
            mFilePathCallback = valueCallback
            FileChooserPermissionHandler(this, webView, valueCallback, fileChooserParams,
                this@KBWebViewMainPage, Looper.getMainLooper()).sendEmptyMessage(0)
        }

        fun closeWindow(window: WebView) {
            binding.webviewContainer.removeView(window)
            window.destroy()
        }

        fun onPageLoaded(view: WebView, url: String?) {
            model.targetUrl.value = url
            model.pageTitle.value = view.title
            loadingProgress?.dismiss(url)
            CoroutineScope(Dispatchers.Main).launch { LoginStateUpdater(this@KBWebViewMainPage)(this) }
            LoadCompleteLogWriter(this@KBWebViewMainPage).write()
        }
    }

    /** Uploads (photos, policy files), health data and the SAS scraping runs the page starts. */
    class FileUploadHandler(private val page: KBWebViewMainPage) : com.pellelia.kbinsure.FileUploadHandler(page) {

        /** Key of the encrypted fields the site sends (setKey). */
        var cryptKey: String? = null

        override val sasCryptKey: String
            get() = cryptKey.orEmpty()

        /** OCR text of the photo being uploaded, sent with it. */
        var ocrResult: String? = null

        fun startUpload(interfaceCallback: String, formNo: String) {
            page.model.interfaceCallback.value = interfaceCallback
            page.model.formNo.value = formNo
            page.pageResultReceiver = ActivityResultReceiver(page, this)
            page.pageLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        }

        fun handleFile(file: File) {
            FileUploadTask(page, page.model.formNo.value, this, page.model.interfaceCallback.value, page).execute(file)
        }

        fun openDownloadStream(url: String): InputStream? = URL(url).openStream()

        fun readStreamBytes(input: InputStream): ByteArray {
            val out = ByteArrayOutputStream()
            input.use { it.copyTo(out) }
            return out.toByteArray()
        }

        /** The last 90 days' steps by day to the callback (ReadNinetyStepDataCallback). */
        fun getHealthData(callbackUrl: String) {
            page.model.interfaceCallback.value = callbackUrl
            val callback = ReadNinetyStepDataCallback(this, page, callbackUrl)
            val end = System.currentTimeMillis()
            Fitness.getHistoryClient(page, FitnessDataManager.getGoogleAccount(page)!!).readData(DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA).bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(end - TimeUnit.DAYS.toMillis(90), end, TimeUnit.MILLISECONDS).build())
                .addOnSuccessListener { response -> callback(response) }
        }

        fun appendDataSet(dataRes: JSONArray, dataSet: DataSet) {
            for (point in dataSet.dataPoints) {
                val item = JSONObject()
                for (field in point.dataType.fields) {
                    item.put(field.name, point.getValue(field).toString())
                }
                dataRes.put(item)
            }
        }

        override fun onSASRunCompleted(index: Int, errorCode: Int, outString: String?) {
            page.callbackMethod(arrayOf(index.toString(), errorCode.toString(), outString), page.model.interfaceCallback.value)
        }

        override fun onSASRunStatusChanged(index: Int, status: Int, message: String?) {
        }

        companion object {
            @JvmStatic
            fun normalizeUri(uri: String?): String? = uri?.let { Uri.parse(it).normalizeScheme().toString() }
        }
    }

    /** Builds the parameters of a page callback from the login state. */
    inner class FileUploadListener {
        fun buildCallbackParams(values: Array<String>): Array<String?> =
            arrayOf<String?>(App.getAccessToken(), App.getRefreshToken(), *values)
    }

}
