package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.io.File

// Array sizes, indexes and some flags below are picked by numbers parsed from decoded strings.
fun Context.removePreferences(item: String): Boolean {
    var status = Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1
    try {
        val editor = getSharedPreferences(
            AppUtils.PreferenceTAG,
            if (Integer.parseInt(StringDecoder.decodeText(1711370684, 264008485, byteArrayOf(), -602092126, false)) > 3) 4 else 3
        ).edit()
        editor.remove(item)
        status = editor.commit()
    } catch (e: Exception) {
        ApiCallDispatcher.dispatch(
            e,
            ApiCallDispatcher.messageCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1) 1 else 0
            )
        ) as String?
        Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false))
    }
    return status
}
fun Context.sendToAction(url: String,action: String) {
    val actionIntent = Intent(StringDecoder.decodeString(byteArrayOf(), 1979532119, -633715232, false))
    val flags = if (Integer.parseInt(
            StringDecoder.decodeValue(-1812661217, -768172741, -556081748, 1836190573, byteArrayOf(), false)
        ) <= 1073741825) 1073741824 else 1073741825
    LibraryCallDispatcher.dispatch(
        actionIntent,
        LibraryCallDispatcher.intentFlagsCode,
        arrayOf<Any?>(flags)
    ) as Intent?
    // Use the url as it is when it matches the action, else put the action in front of it
    if (!(LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.blankCheckCode,
            arrayOf<Any?>(url as CharSequence)
        ) as Boolean) && (
            SdkCallDispatcher.invokeSdkMethod(
            null,
            SdkCallDispatcher.stringMatchCode,
            arrayOf<Any?>(url, action, false, 2, null)
        ) as Boolean)) {
        val uri = LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.uriParseCode,
            arrayOf<Any?>(url)
        ) as Uri?
        LibraryCallDispatcher.dispatch(
            actionIntent,
            LibraryCallDispatcher.setDataCode,
            arrayOf<Any?>(uri)
        ) as Intent?
    } else {
        val simpleURL = LibraryCallDispatcher.dispatch(
            StringBuilder(),
            LibraryCallDispatcher.appendCode,
            arrayOf<Any?>(action)
        ) as StringBuilder?
        val urlWithAction = LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(
                simpleURL,
                LibraryCallDispatcher.appendCode,
                arrayOf<Any?>(url)
            ) as StringBuilder?,
            LibraryCallDispatcher.toStringCode,
            arrayOf<Any?>()
        ) as String?
        val uri = LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.uriParseCode,
            arrayOf<Any?>(urlWithAction)
        ) as Uri?
        LibraryCallDispatcher.dispatch(
            actionIntent,
            LibraryCallDispatcher.setDataCode,
            arrayOf<Any?>(uri)
        ) as Intent?
    }
    try {
        startActivity(actionIntent)
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, arrayOf<Any?>())
    }
}
fun Context.setAutoLoginToken(token: String) {
    val tokenItemKey = StringDecoder.decodeText(-502628005, -1232717359, byteArrayOf(), -1220964560, false)
    setStringPreferences(
            tokenItemKey,
            token
    )
}
fun Context.setBooleanPreferences(item: String, value: Boolean) {
    try {
        val editor = sharedPreferences().edit()
        editor?.putBoolean(item, value)
        editor?.apply()
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(
            e,
            LibraryCallDispatcher.printStackTraceCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) <= 1) 0 else 1
            )
        )
    }
}
fun Context.setForceKeyboardDown(editText: EditText) {
    val serviceArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -2036693030, -689385869, -339631300, false)) > 0) 1 else 0
    )
    serviceArgs[if (Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1) 1 else 0] =
        StringDecoder.decodeValue(byteArrayOf(), 1968958422, -61831495, 1848480648, -700480763, false)
    val inputMethodManager = ApiCallDispatcher.dispatch(
        this,
        ApiCallDispatcher.getSystemServiceCode,
        serviceArgs
    ) as InputMethodManager
    InputCallDispatcher.dispatch(
        inputMethodManager,
        InputCallDispatcher.toggleSoftInputCode,
        arrayOf<Any?>(1, 0)
    )
    val binder = SdkCallDispatcher.invokeSdkMethod(
        editText,
        SdkCallDispatcher.windowTokenCode,
        arrayOf<Any?>()
    ) as IBinder?
    InputCallDispatcher.dispatch(
        inputMethodManager,
            InputCallDispatcher.hideSoftInputFromWindowCode,
        arrayOf<Any?>(binder, 0)
    )
}
fun Context.setNewDefaultUUID(uuid: String): String {
    val dir = getStoragePath()
    // Whether the storage folder gets created is also gated by decoded values
    val createFolder = if (dir != null) {
        if (!(ApiCallDispatcher.dispatch(
                dir,
                ApiCallDispatcher.existsCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1) 1 else 0
                )
            ) as Boolean)) {
            Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -2036693030, -689385869, -339631300, false)) > 0
        } else {
            Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1
        }
    } else {
        Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1
    }
    if (createFolder) {
        ApiCallDispatcher.dispatch(
            dir,
            ApiCallDispatcher.mkdirsCode,
            arrayOf<Any?>()
        ) as Boolean
    }
    val targetFile = File(dir, StringDecoder.decodeText(byteArrayOf(), -867527670, 1762754808, 1080552261, false))
    return try {
        if (targetFile.exists()) {
            targetFile.delete()
        }
        UuidStore.writeUUID(targetFile, uuid)
        uuid
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, arrayOf<Any?>())
        StringDecoder.decodeValue(807787929, -1573885143, 1315560995, 1670928060, byteArrayOf(), false)
    }
}
