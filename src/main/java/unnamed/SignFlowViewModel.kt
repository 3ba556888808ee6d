package unnamed

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of a certificate-signing web page: what the caller asked for (action, callback url, data
 * to sign, integrated-auth data), the signed result, the popup windows stacked over the page, and
 * the session values the page reports.
 */
class SignFlowViewModel : ViewModel() {
    val action = MutableLiveData<String?>()
    val callbackUrl = MutableLiveData<String?>()
    val signData = MutableLiveData<String?>()
    val integratedAuthData = MutableLiveData<IntegratedAuthInfo?>()
    val authValidEntry = MutableLiveData<AuthValidEntry>(AuthValidEntry())
    val lastWindow = WindowStack()
    var intAppKey: Int = 0
    var fhasLogined: Int = 0
    var fPlatform: Int = 1

    /** The popup windows opened over the page, newest last. */
    class WindowStack : MutableLiveData<MutableList<WebView>>(mutableListOf()) {
        fun add(window: WebView) {
            value = (value ?: mutableListOf()).apply { add(window) }
        }

        fun remove(window: WebView) {
            value = (value ?: mutableListOf()).apply { remove(window) }
        }
    }
}
