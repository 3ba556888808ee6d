/*
 * Holds web screen state, the last received page URL and whether a window is open, in LiveData
 * that outlives configuration changes.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class WebViewModel : AndroidViewModel {

    var receivedPageUrl: MutableLiveData<String>

    var flagWindowOpened: MutableLiveData<Boolean>

    constructor(application: Application) : super(application) {
        flagWindowOpened = MutableLiveData<Boolean>()
        receivedPageUrl = MutableLiveData<String>()
    }
}
