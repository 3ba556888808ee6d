/*
 * Handles a picture-taken message in three steps. First it dispatches the message with a decoded
 * string under MESSAGE_STRING_CALL. Then it dispatches fileName with a second decoded string under
 * STRING_PAIR_CALL. Last it asks the owning CameraBaseActivity to save the photo under that name.
 */
package com.pellelia.kbinsure.camera

import android.os.Handler
import android.os.Message

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * The activity and fileName are fixed when the handler is built, so each instance serves one photo
 * file.
 */
class PictureCallbackHandler(val activity: CameraBaseActivity, val fileName: String) : Handler() {
    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithTwoKeys(byteArrayOf(),-2028799568,2103396872,false)
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(146369546,-1012965163, byteArrayOf(),-1244334115,163806753,false).toInt() > 3) 3 else 2)
        args[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(85),476832653,568966712,-285768570,false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeWithFourKeys(299055676,-1403990821,byteArrayOf(),1728058678,266124304,false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.MESSAGE_STRING_CALL,args)
        // The base Handler runs before the file-related dispatch and the save.
        super.handleMessage(msg)
        val photoMessage = StringDecoder.decodeWithFourKeys(339691122,-272480102,328126645,719691205,byteArrayOf(),false)
        // This reuses the same decoded length and index tests as the first array, with the outcome
        // of the length test reversed, so its length is 2 or 3.
        val photoArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(146369546,-1012965163, byteArrayOf(),-1244334115,163806753,false).toInt() <= 3) 2 else 3)
        photoArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(85),476832653,568966712,-285768570,false).toInt() > 1) 1 else 0] = fileName
        photoArgs[if (StringDecoder.decodeWithFourKeys(299055676,-1403990821,byteArrayOf(),1728058678,266124304,false).toInt() > 0) 1 else 0] = photoMessage
        LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.STRING_PAIR_CALL,photoArgs)
        // Saving comes last, after both dispatches have been issued.
        activity.savePhoto(fileName)
    }
}
