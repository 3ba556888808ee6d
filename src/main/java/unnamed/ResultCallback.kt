package unnamed

import java.io.Serializable

interface ResultCallback<R : ResponseBase?> : Serializable {
    fun onSuccess(response: R)

    // do nothing
    fun onFailure(response: R, errorMessage: String) {}

    // do nothing
    fun onTimeout(errorMessage: String) {}
}
