package com.pellelia.kbinsure.camera

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.pellelia.kbinsure.AppCompatActivity

/**
 * Picks one image for CameraImageHelper (camera or gallery launch) and returns it to the caller:
 * RESULT_OK with the image's Uri as the result data, or RESULT_CANCELED.
 */
class ImagePickerActivity : AppCompatActivity() {

    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            setResult(RESULT_OK, Intent().setData(uri))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            picker.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        }
    }
}
