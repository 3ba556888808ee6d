package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the authentication page: login type, the caller's action, callback URL, token and parameters, the page URL, the shown fragment, the re-registration entry. */
class AuthFlowViewModel : ViewModel() {
    val defType = MutableLiveData<Int>()
    val action = MutableLiveData<String>()
    val callbackUrl = MutableLiveData<String>()
    val token = MutableLiveData<String>()
    val params = MutableLiveData<Array<String>>()
    val defineUrl = MutableLiveData<String>()
    val fragment = MutableLiveData<Fragment>()
    val reAuthValidEntry = MutableLiveData<ReRegistrationInfo>()
}
