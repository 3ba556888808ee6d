/*
 * Extension functions on KBCommonFragment that show a string array either in a MessageDialog
 * (alert) or in a ConfirmBottomSheetDialog (confirm). Both follow the same path. First, the
 * receiver and msg are each paired with a decoded name and passed to a parameter-check dispatch.
 * Then, only if the fragment has a context, they build the dialog and pass msg through a copy
 * dispatch, a list dispatch and a toArray dispatch. The result goes, with a decoded value, to one
 * more dispatch and is then set as the dialog's message before show. The DialogHelpersKt object
 * forwards to both for callers that name the file as a class.
 */
package unnamed

import android.content.DialogInterface
import com.pellelia.kbinsure.common.BottomButtonType
import com.pellelia.kbinsure.common.KBCommonFragment

/**
 * The optional dismiss listener is set on the dialog before show, so it covers this dialog's
 * dismissal. When the fragment has no context, no dialog is built and the listener is never
 * attached.
 */
fun KBCommonFragment.alert(msg: Array<String>, listener: DialogInterface.OnDismissListener? = null) {
    // This decoded name goes with the receiver into the check below. The size of the argument
    // array and the slot each value lands in also come from decoded values, so both depend on what
    // StringDecoder returns.
    val receiverName = StringDecoder.decodeWithThreeKeys(-954825471, -1054784008, byteArrayOf(), 1647871568, false)
    val receiverCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1021330184, -324043828,
            byteArrayOf(), 69148743, false).toInt() > 3) 3 else 2)
    receiverCheckArgs[if (StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118,
            byteArrayOf(), false).toInt() > 1) 1 else 0] = this
    receiverCheckArgs[if (StringDecoder.decodeWithThreeKeys(1013361878, -1572584085, byteArrayOf(), -1269695203,
            false).toInt() > 0) 1 else 0] = receiverName
    // The receiver is checked first, then msg, and only then is context read. Both checks run even
    // when no dialog ends up shown.
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverCheckArgs)

    val msgName = StringDecoder.decodeWithTwoKeys(674300580, -1316966990, byteArrayOf(), false)
    // The size comes out as 2 or 3 depending on the decoded value, and the two index expressions
    // below put msg and msgName in slot 0 or 1.
    val msgCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1021330184, -324043828,
            byteArrayOf(), 69148743, false).toInt() <= 3) 2 else 3)
    msgCheckArgs[if (StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118,
            byteArrayOf(), false).toInt() > 1) 1 else 0] = msg
    msgCheckArgs[if (StringDecoder.decodeWithThreeKeys(1013361878, -1572584085, byteArrayOf(), -1269695203,
            false).toInt() > 0) 1 else 0] = msgName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, msgCheckArgs)

    // Read once into a local, so the null test and the MessageDialog constructor see the same
    // value.
    val context = this.context
    if (context != null) {
        // The result is converted and then dropped; nothing later uses it.
        StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118, byteArrayOf(), false)
            .toInt()
        val dialog = MessageDialog(context)
        // msg.size is passed as the length argument of the copy dispatch, so a three-element msg
        // asks for three elements.
        val length = msg.size
        val copyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1021330184, -324043828,
                byteArrayOf(), 69148743, false).toInt() > 1) 2 else 1)
        copyArgs[if (StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118,
                byteArrayOf(), false).toInt() > 1) 1 else 0] = msg
        copyArgs[if (StringDecoder.decodeWithThreeKeys(1013361878, -1572584085, byteArrayOf(), -1269695203,
                false).toInt() > 0) 1 else 0] = length
        // The copy result is cast to Array<*>, passed to the list dispatch and cast to List and
        // then Collection. It is then given, with the empty String array from below, to the
        // toArray dispatch.
        val copied = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.copyArrayCode, copyArgs) as Array<*>
        val collection = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.asListCode,
            arrayOf<Any?>(copied)) as List<*> as Collection<*>
        val emptyArray = arrayOf<String>()
        val message = SdkCallDispatcher.invokeSdkMethod(collection, SdkCallDispatcher.toArrayCode,
            arrayOf<Any?>(emptyArray)) as Array<*>
        // A decoded value that goes with the converted array into the next dispatch. That
        // dispatch's result is not used.
        val expression = StringDecoder.decodeWithFourKeys(byteArrayOf(), -171942913, -134533417, -970371220,
            -1161681726, false)
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.showMessageCode, arrayOf<Any?>(message, expression))

        // The message is assigned before show, so the dialog has its text when it first appears.
        @Suppress("UNCHECKED_CAST")
        dialog.message = message as Array<String>
        // A null listener is passed through unchanged.
        dialog.setOnDismissListener(listener)
        dialog.show()
    }
}

/**
 * Same sequence as alert, but builds a ConfirmBottomSheetDialog and stores a callback that
 * receives a BottomButtonType.
 */
fun KBCommonFragment.confirm(msg: Array<String>, listener: ((BottomButtonType) -> Unit)? = null) {
    val receiverName = StringDecoder.decodeWithThreeKeys(-954825471, -1054784008, byteArrayOf(), 1647871568, false)
    val receiverCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1021330184, -324043828,
            byteArrayOf(), 69148743, false).toInt() > 3) 3 else 2)
    receiverCheckArgs[if (StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118,
            byteArrayOf(), false).toInt() > 1) 1 else 0] = this
    receiverCheckArgs[if (StringDecoder.decodeWithThreeKeys(1013361878, -1572584085, byteArrayOf(), -1269695203,
            false).toInt() > 0) 1 else 0] = receiverName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverCheckArgs)

    val msgName = StringDecoder.decodeWithTwoKeys(674300580, -1316966990, byteArrayOf(), false)
    // Here the size is written as > 3 ? 3 : 2, while alert uses <= 3 ? 2 : 3. For any decoded
    // value both expressions give the same size.
    val msgCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1021330184, -324043828,
            byteArrayOf(), 69148743, false).toInt() > 3) 3 else 2)
    msgCheckArgs[if (StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118,
            byteArrayOf(), false).toInt() > 1) 1 else 0] = msg
    msgCheckArgs[if (StringDecoder.decodeWithThreeKeys(1013361878, -1572584085, byteArrayOf(), -1269695203,
            false).toInt() > 0) 1 else 0] = msgName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, msgCheckArgs)

    val context = this.context
    if (context != null) {
        StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118, byteArrayOf(), false)
            .toInt()
        val dialog = ConfirmBottomSheetDialog(context)
        val length = msg.size
        // alert sizes its copy arguments with > 1 ? 2 : 1, but this one uses > 3 ? 3 : 2. For the
        // same decoded value the two functions can therefore build arrays of different size.
        val copyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1021330184, -324043828,
                byteArrayOf(), 69148743, false).toInt() > 3) 3 else 2)
        copyArgs[if (StringDecoder.decodeWithFourKeys(90274732, 837938432, -1624235994, -1362612118,
                byteArrayOf(), false).toInt() > 1) 1 else 0] = msg
        copyArgs[if (StringDecoder.decodeWithThreeKeys(1013361878, -1572584085, byteArrayOf(), -1269695203,
                false).toInt() > 0) 1 else 0] = length
        val copied = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.copyArrayCode, copyArgs) as Array<*>
        val collection = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.asListCode,
            arrayOf<Any?>(copied)) as List<*> as Collection<*>
        val emptyArray = arrayOf<String>()
        val message = SdkCallDispatcher.invokeSdkMethod(collection, SdkCallDispatcher.toArrayCode,
            arrayOf<Any?>(emptyArray)) as Array<*>
        val expression = StringDecoder.decodeWithFourKeys(byteArrayOf(), -171942913, -134533417, -970371220,
            -1161681726, false)
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.showMessageCode, arrayOf<Any?>(message, expression))

        @Suppress("UNCHECKED_CAST")
        dialog.message = message as Array<String>
        // The callback is stored before show, so it is in place for the first button press. A null
        // listener is kept as null.
        dialog.clickListener = listener
        dialog.show()
    }
}

/** The functions of this file for callers that name it as a class. */
@Suppress("UNCHECKED_CAST")
object DialogHelpersKt {
    @JvmStatic fun alert(fragment: KBCommonFragment, msg: Array<out String?>, listener: DialogInterface.OnDismissListener? = null) =
        fragment.alert(msg as Array<String>, listener)
    @JvmStatic fun confirm(fragment: KBCommonFragment, msg: Array<out String?>, listener: ((BottomButtonType) -> Unit)? = null) =
        fragment.confirm(msg as Array<String>, listener)
}
