package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.ArrayList

/** The permissions KBPermissionRequestPage asks for, and the request's options. */
class PermissionRequestViewModel : ViewModel() {
    val allPermissions = MutableLiveData<ArrayList<String>>()
    val options = MutableLiveData<Permissions.Options>()
}
