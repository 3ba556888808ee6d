package com.pellelia.kbinsure.cert

import android.content.Intent
import android.os.Handler
import android.os.Message

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class CertImportResultHandler(private val owner: com.pellelia.kbinsure.cert.CommonCertificationImport) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val activity = owner.activity
        if (activity is com.pellelia.kbinsure.KBCertificationPage) {
            val intent = Intent()
            val extraKey = StringDecoder.decodeWithFourKeys(-529264151, -738900029, byteArrayOf(), 1269809894, -72224780, false)
            val extraValues = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(585584161, 2059710916, byteArrayOf(102), false)) > 1) 1 else 0)
            // Puts the string array extra on the result intent
            LibraryCallDispatcher.dispatch(
                intent,
                LibraryCallDispatcher.putStringArrayExtraCall,
                arrayOfNulls<Any>(if (Integer.parseInt(
                        StringDecoder.decodeWithTwoKeys(
                            -1778465179, byteArrayOf(74), -1702641850, false
                        )
                    ) > 1) 2 else 1
                ).apply {
                    set(
                        if (Integer.parseInt(
                                StringDecoder.decodeWithTwoKeys(
                                    585584161, 2059710916, byteArrayOf(102), false
                                )
                            ) > 1
                        ) 1 else 0,
                        extraKey
                    )
                    set(
                        if (Integer.parseInt(
                                StringDecoder.decodeWithTwoKeys(
                                    -354803664, 1168831631, byteArrayOf(-101), false
                                )
                            ) <= 0
                        ) 0 else 1,
                        extraValues
                    )
                }
            ) as Intent
            activity.setResult(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-603625793, 94536750, byteArrayOf(), 1932679642, -506680398, false)) > -2) -1 else -2, intent)
            activity.finish()
        }
    }
}
