package unnamed

import androidx.activity.result.ActivityResult

/** Receives the result of a page started for a result. */
interface PageResultReceiver {
    fun receive(result: ActivityResult) {
        onReceive(result)
    }

    fun onReceive(result: ActivityResult)
}
