/*
 * Holds certification request state in LiveData fields, so the values outlive configuration
 * changes and can be observed by the screen.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class CertificationViewModel : AndroidViewModel {

    /**
     * 구분타입
     */
    var type: MutableLiveData<String>

    /**
     * Callback URL
     */
    var callbackUrl: MutableLiveData<String>

    /**
     * 액션구분
     */
    var action: MutableLiveData<String>

    var serialNumber: MutableLiveData<String>

    var reqSignData: MutableLiveData<SignRequestData>

    /**
     * Every field is created empty here, so observers can attach at once but must treat a null
     * value as not yet set.
     */
    constructor(application: Application) : super(application) {
        type = MutableLiveData()
        callbackUrl = MutableLiveData()
        action = MutableLiveData()
        serialNumber = MutableLiveData()
        reqSignData = MutableLiveData()
    }
}
