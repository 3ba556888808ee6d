/*
 * Holds received HTML code as LiveData so observers in the UI are notified when it changes.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class HtmlViewModel(application: Application) : AndroidViewModel(application) {

    var receivedHtmlCode: MutableLiveData<String> = MutableLiveData<String>()

}
