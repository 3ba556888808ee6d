package com.pellelia.kbinsure

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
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
import com.google.android.gms.fitness.data.DataSet
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.pellelia.kbinsure.healthcare.HealthCareConnectionManager
import com.pellelia.kbinsure.cert.FinanceCertificationPage
import com.pellelia.kbinsure.login.FinCertActivity
import com.pellelia.kbinsure.widget.LoadingProgress
import com.pellelia.kbinsure.webview.MyWebView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.AuthRequestData
import unnamed.IntegratedAuthInfo
import unnamed.JsBridge
import unnamed.KbInsureConfig
import unnamed.PushBroadcaster
import unnamed.StringDecoder
import unnamed.WebViewMainBinding

/**
 * The app's main page: the insurer's web site in a web view, with the JavaScript bridge (JsBridge)
 * through which the site starts the native jobs; each job's result goes back to the site as a
 * JavaScript callback.
 */
class KBWebViewMainPage : AppCompatActivity(), JsBridge {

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

        val queryParams = App.getQueryParams()
        val pageUrl = queryParams.getPageUrl()
        webView.loadUrl(if (!pageUrl.isNullOrEmpty()) pageUrl else KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST])
        App.resetQueryParam()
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

    override fun onBackPressed() {
        if (binding.wvMain.canGoBack()) {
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
        // no handler of the page serves this call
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
        model.interfaceCallback.postValue(authRequestData.callbackUrl)
        pageResultReceiver = ReqSignResultListener(authRequestData, this)
        pageLauncher.launch(KBCertificationPage.intent(this, KBCertificationPage.Mode.SIGN, authRequestData.callbackUrl, authRequestData))
    }

    /** E-signature followed by the site's next action (ReqSignResultHandler5). */
    @JavascriptInterface
    override fun reqSignWithSubAction(authRequestData: AuthRequestData?) {
        if (authRequestData == null) return
        model.interfaceCallback.postValue(authRequestData.callbackUrl)
        pageResultReceiver = ReqSignResultHandler5(authRequestData, this)
        pageLauncher.launch(KBCertificationPage.intent(this, KBCertificationPage.Mode.SIGN, authRequestData.callbackUrl, authRequestData))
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
        model.interfaceCallback.postValue(callbackUrl)
        pageResultReceiver = RemoveCertResultListener(callbackUrl, this)
        pageLauncher.launch(KBCertificationPage.intent(this, KBCertificationPage.Mode.REMOVE, callbackUrl))
    }

    /** Certificate import from a PC: the import screen (ImportCertResultListener). */
    @JavascriptInterface
    fun importCert(callbackUrl: String?) {
        if (callbackUrl == null) return
        model.interfaceCallback.postValue(callbackUrl)
        pageResultReceiver = ImportCertResultListener(callbackUrl, this)
        pageLauncher.launch(KBCertificationPage.intent(this, KBCertificationPage.Mode.IMPORT, callbackUrl))
    }

    /** Certificate export to a PC: the certificate list, then password and export code (KBWebViewMainPageExportCertResult). */
    @JavascriptInterface
    fun exportCert(callbackUrl: String?) {
        if (callbackUrl == null) return
        model.interfaceCallback.postValue(callbackUrl)
        pageResultReceiver = KBWebViewMainPageExportCertResult(this, callbackUrl)
        pageLauncher.launch(KBCertificationPage.intent(this, KBCertificationPage.Mode.EXPORT, callbackUrl))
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

        fun getHealthData(callbackUrl: String?) {
            page.model.interfaceCallback.value = callbackUrl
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
