/*
 * Keeps permission-screen state as LiveData: an observable list of permission strings, and a
 * rationale options value that starts as a default-constructed instance.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PermissionsViewModel(application: Application) : AndroidViewModel(application) {

    var allPermissions: ObservableListLiveData<String> = ObservableListLiveData()

    var options: MutableLiveData<Logger2.PermissionRationale> = MutableLiveData(Logger2.PermissionRationale())

}
