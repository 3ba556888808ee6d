package com.pellelia.kbinsure

import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener

class KbClubResultListener : ActivityResultListener {
    override fun onReceive(activityResult: ActivityResult) {
        // The returned result is not used
    }
}
