package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the intro (splash) page: the progress bar step, the start-up ad of the update check, the first back press. */
class AdViewModel : ViewModel() {
    val progressBarPercentage = MutableLiveData<Int>()
    val adData = MutableLiveData<AppSettings>()
    val isBackPressed = MutableLiveData<Boolean>()
}
