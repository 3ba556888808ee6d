/*
 * Runs the authentication flow inside one activity. onCreate copies the login type, action,
 * callback URL, token, params and define URL from the launching intent, or from stored values,
 * into an activity-scoped AuthFlowViewModel, binds the layout to it and shows the fragment passed
 * in the intent. It then checks any stored auto-login token and subscribes to EventBus push
 * messages so a duplicate login can close the page. Back presses go to the current fragment's
 * strategy, and setResultData hands the action, callback URL and params back to the caller. The
 * push subscription is kept until onDestroy disposes it.
 */
package com.pellelia.kbinsure

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pellelia.kbinsure.common.KBCommonFragment
import io.reactivex.observers.DisposableObserver
import unnamed.AndroidContextKt
import unnamed.AppUtils
import unnamed.AuthFlowViewModel
import unnamed.AuthPageBinding
import unnamed.AuthServiceClient
import unnamed.AutoLoginStatusListener
import unnamed.EventBus
import unnamed.FragmentStackKt
import unnamed.PushMessage2
import unnamed.ReRegistInfo
import unnamed.ResponseBase
import unnamed.ResultCallback
import unnamed.SecessionInfo
import unnamed.SecretNoResponse
import unnamed.SimpleAuthInfo
import unnamed.StringDecoder

/**
 * 인증 메인 페이지
 */
class KBAuthenticationPage : AppCompatActivity() {
    lateinit var binding: AuthPageBinding
    /**
     * Shared flow state that onCreate fills and that onBackPressed, regSmplAuthTask and
     * setResultData read back later.
     */
    private val model: AuthFlowViewModel by viewModels()
    /**
     * Kept so onDestroy can dispose the EventBus subscription; it stays null until onCreate
     * subscribes.
     */
    private var duplicateLoginObserver: DisposableObserver<PushMessage2>? = null

    /**
     * 화면 생성
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            // When the intent has this extra, it wins. The app-wide login type is set only if it
            // is still empty, the model type comes from the int extra with the mapped app login
            // type as default, and the result is saved for later launches without the extra.
            if (intent.hasExtra(StringDecoder.decode(-630851976, -996271099, -1837127762, -932720350, byteArrayOf(), false))) {
                if (TextUtils.isEmpty(App.getLoginType())) {
                    App.setLoginType(getIntent().getStringExtra(StringDecoder.decode(-630851976, -996271099, -1837127762, -932720350, byteArrayOf(), false)))
                }
                model.defType.setValue(getIntent().getIntExtra(StringDecoder.decode(-630851976, -996271099, -1837127762, -932720350, byteArrayOf(), false), AppUtils.getLoginType(App.getLoginType())))
                // Saved as the decimal text of the int, so the fallback branch below can parse it
                // back with toInt; for example, type 2 is stored as "2".
                AppUtils.saveSharedPreferencesString(StringDecoder.decode(618351570, byteArrayOf(), 1880106667, 1453600332, false), model.defType.getValue().toString(), this)
            } else {
                // Without the extra, an app-wide login type that is already set takes precedence
                // over the saved preference.
                if (!TextUtils.isEmpty(App.getLoginType())) {
                    model.defType.setValue(AppUtils.getLoginType(App.getLoginType()))
                } else {
                    // 저장된 로그인 유형이 없거나 읽을 수 없으면 4를 사용한다.
                    var loginType = 4
                    // Any exception here, such as a NumberFormatException when toInt gets
                    // non-numeric text, leaves the default of 4.
                    try {
                        val loginTypeTxt = AppUtils.getSharedPreferencesString(StringDecoder.decode(618351570, byteArrayOf(), 1880106667, 1453600332, false), this)
                        if (!TextUtils.isEmpty(loginTypeTxt)) {
                            loginType = loginTypeTxt.toInt()
                        }
                    } catch (e: Exception) {
                        loginType = 4
                    }

                    model.defType.setValue(loginType)
                }
            }
            model.action.setValue(getIntent().getStringExtra(StringDecoder.decode(-1599837444, -1109913983, byteArrayOf(), -1139682693, false)))
            model.callbackUrl.setValue(getIntent().getStringExtra(StringDecoder.decode(byteArrayOf(), -26733267, 1667900710, -111105095, -1621819250, false)))
            model.token.setValue(getIntent().getStringExtra(StringDecoder.decode(-830512088, byteArrayOf(), 1208637214, 1693638874, 1442200200, false)))
            model.params.setValue(getIntent().getStringArrayExtra(StringDecoder.decode(byteArrayOf(), -1926241751, 1228977667, 483637422, -326757225, false)))
            model.defineUrl.setValue(getIntent().getStringExtra(StringDecoder.decode(byteArrayOf(), -574267947, -1317582978, false)))
            // A null or empty define URL falls back to the phone login URL resource.
            if (TextUtils.isEmpty(model.defineUrl.getValue())) {
                model.defineUrl.setValue(resources.getString(R.string.url_login_phone))
            }
        }
        // The binding is made after the model fields are filled, so the layout starts with these
        // values.
        this.binding = DataBindingUtil.setContentView(this, R.layout.page_kb_authentication)
        this.binding.model = model

        // The fragment gets the action, params and callback URL as arguments, read back from the
        // model; each is null if the intent lacked it.
        val extra = Bundle()
        extra.putString(StringDecoder.decode(-1599837444, -1109913983, byteArrayOf(), -1139682693, false), model.action.getValue())
        extra.putStringArray(StringDecoder.decode(byteArrayOf(), -1926241751, 1228977667, 483637422, -326757225, false), model.params.getValue())
        extra.putString(StringDecoder.decode(byteArrayOf(), -26733267, 1667900710, -111105095, -1621819250, false), model.callbackUrl.getValue())

        // The safe cast gives null when the extra is missing or has another type. Then no fragment
        // is shown, the model's fragment stays null, and onBackPressed simply finishes.
        val fragment = intent.getSerializableExtra(StringDecoder.decode(-1300967094, 1942111826, byteArrayOf(), 1215798481, false)) as? KBCommonFragment
        if (fragment != null) {
            fragment.arguments = extra
            FragmentStackKt.replaceFragment(this, binding.container.id, fragment)
        }
        model.fragment.setValue(fragment)

        // The server check is made only when a non-empty auto-login token is stored.
        val token = AndroidContextKt.getAutoLoginToken(this)
        if (!TextUtils.isEmpty(token)) {
            AuthServiceClient.requestAutoLoginToken(token!!) { isSuccess, status, response ->
                val data = response?.let { ResponseBase.json(it, StringDecoder.decode(153242316, -1530336781, byteArrayOf(), -1037379534, 1412900975, false))?.let { ResponseBase.string(it, StringDecoder.decode(-302156425, -1624422575, byteArrayOf(), false)) } }
                // A listening fragment is told whether data matches the expected decoded value.
                // Any other fragment, or none, causes the stored token to be cleared.
                if (fragment is AutoLoginStatusListener) {
                    fragment.setAutoLoginStatus(StringDecoder.decode(375649770, -991544570, 265317772, byteArrayOf(), -1595634876, false).equals(data, ignoreCase = Integer.parseInt(StringDecoder.decode(1227698053, byteArrayOf(), 423669454, false)) > 0))
                } else {
                    AndroidContextKt.setAutoLoginToken(this, null)
                }
            }
        }

        /**
         * 다시로그인 되었다는 메시지를 받으면 현재 로그인된 세션을 종료 한다.
         */
        EventBus.subscribe(object : DisposableObserver<PushMessage2>() {
            // The alert goes through runOnUiThread, so it runs on the main thread whichever thread
            // delivers the message.
            override fun onNext(`object`: PushMessage2) {
                val msgCode = `object`?.getmCode()
                this@KBAuthenticationPage.runOnUiThread { showDuplicateLoginAlert(msgCode, this@KBAuthenticationPage, this@KBAuthenticationPage) }
            }

            // Errors and completion are ignored; the observer stays subscribed until onDestroy
            // disposes it.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}

            private fun showDuplicateLoginAlert(msgCode: String?, pageAuth: KBAuthenticationPage, page: KBAuthenticationPage) {
                // The alert appears only for a matching message code and only while this page is
                // in the foreground.
                if (StringDecoder.decode(-932134100, 1978147603, 1174313845, 1391369020, byteArrayOf(), false).equals(msgCode, ignoreCase = Integer.parseInt(StringDecoder.decode(-662875141, -1199669864, byteArrayOf(), -1181997159, false)) > 0)
                    && App.isForegroundActivity(pageAuth)) {
                    val title = page.resources.getString(R.string.app_name)
                    val message = page.resources.getString(R.string.duplecate_login_message)
                    val commitTxt = page.resources.getString(R.string.btn_ok)
                    // Finishing happens in the handler on the main looper, which the alert is
                    // given as its callback.
                    AppUtils.alertMessage(pageAuth, title, message, commitTxt, object: Handler(Looper.getMainLooper()) {
                        override fun handleMessage(mesage: Message) {
                            super.handleMessage(mesage)
                            page.finish()
                        }
                    })
                }
            }
        }.also { duplicateLoginObserver = it })
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops push messages from reaching an activity that is
        // being destroyed.
        duplicateLoginObserver?.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If the current fragment has a back-press strategy, it handles the press; with no
        // fragment or no strategy, the page finishes.
        val fragment = model.fragment.getValue() as KBCommonFragment?
        val listener = fragment?.backPressStrategy

        if (fragment == null || listener == null) {
            finish()
        } else {
            listener.onBackPressed()
        }
    }

    /**
     * 간편인증 정보가 있으면 등록 정보를 채우고, 없으면 안내 후 화면을 다시 시작한다.
     */
    fun procRegistMember(smplAuthInfo: SimpleAuthInfo?) {
        // When the info is present, it only fills the re-registration entry; the callback passed
        // here does nothing on success.
        if (smplAuthInfo != null) {
            regSmplAuthTask(smplAuthInfo, object: ResultCallback<SecretNoResponse> {
                override fun onSuccess(data: SecretNoResponse) {}
            })
        } else {
            val title = resources.getString(if (Integer.parseInt(StringDecoder.decode(-265871749, -1613047970, 1065751486, byteArrayOf(), false)) > 2131886171) R.string.app_name else R.string.api_success_code_001)
            val message = resources.getString(if (Integer.parseInt(StringDecoder.decode(-147306072, 759517424, 14829426, byteArrayOf(), false)) > 2131887509) R.string.reg_unknown_error_message else R.string.reg_success_smplreg_message)
            val commitTxt = resources.getString(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -892584609, 1627697025, -786006981, 584369514, false)) > 2131886482) R.string.btn_open else R.string.btn_ok)
            val page = this
            // The handler finishes the page and starts it again with the same intent, so onCreate
            // runs again with the original extras. The Boolean is what Handler.Callback reports as
            // whether the message was handled.
            AppUtils.alertMessage(this, title, message, commitTxt, Handler {
                page.finish()
                page.startActivity(page.intent)
                Integer.parseInt(StringDecoder.decode(-1593074463, 1601958258, byteArrayOf(), -933457132, 2062176003, false)) > 0
            })
        }
    }

    fun procReRegMember(retKeyInfo: ReRegistInfo, isFullRegUser: Boolean) {
    }

    fun procSecessionMember(secessionInfo: SecessionInfo) {

    }

    private fun regSmplAuthTask(simpleAuthInfo: SimpleAuthInfo, internalCaller: ResultCallback<SecretNoResponse>) {
        // The entry is created lazily, so repeated calls update the same ReRegistInfo.
        if(model.reAuthValidEntry.value == null) {
            model.reAuthValidEntry.value = ReRegistInfo()
        }
        model.reAuthValidEntry.value?.apply {
            smplAuthRegstYn = StringDecoder.decode(-1966407562, -1670582560, -1771318345, byteArrayOf(), -1770517369, false)
            smplAuthCfcd = simpleAuthInfo.smplAuthType.value
            smplAuthKey = simpleAuthInfo.smplAuthPwhash
            // The entry's existing token is kept when the model has no token.
            token = model.token.value ?: token
        }
    }

    /**
     * 결과 데이터를 설정하고 화면을 종료한다.
     */
    fun setResultData(params: Array<String>? = null) {
        // The result intent uses the model action as its action and also carries it as an extra,
        // together with the callback URL and the params, which default to null.
        val macIntent = Intent(model.action.getValue())
        macIntent.putExtra(StringDecoder.decode(-1599837444, -1109913983, byteArrayOf(), -1139682693, false), model.action.getValue())
        macIntent.putExtra(StringDecoder.decode(byteArrayOf(), -26733267, 1667900710, -111105095, -1621819250, false), model.callbackUrl.getValue())
        macIntent.putExtra(StringDecoder.decode(-2019266922, 2017970142, byteArrayOf(), 800588269, 1228545656, false), params)
        // RESULT_OK is set before finish, so a caller that started this page for a result receives
        // the intent.
        setResult(RESULT_OK, macIntent)
        finish()
    }
}
