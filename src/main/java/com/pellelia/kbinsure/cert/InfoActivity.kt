package com.pellelia.kbinsure.cert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.pellelia.kbinsure.AppCompatActivity

/** Shows an information message in a page of its own (a page that could not be opened). */
class InfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messageView = TextView(this)
        messageView.text = intent.getStringExtra(EXTRA_MESSAGE)
        setContentView(messageView)
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        fun intent(context: Context, message: String): Intent =
            Intent(context, InfoActivity::class.java).putExtra(EXTRA_MESSAGE, message)
    }
}
