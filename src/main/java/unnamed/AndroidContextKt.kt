/*
 * Collects Android Context helpers for connectivity checks, cookie clearing, unit conversion, file
 * and storage-path handling, signing-certificate digests, preferences, keyboard hiding, intents
 * and notifications. Many calls pass an integer code and an argument array to a dispatcher object
 * and cast its result to the type they expect. Array sizes, slot indexes, modes and flags are
 * picked at run time by parsing decoded strings, so a decoded text that is not a number makes
 * toInt or parseInt throw. Most preference reads and writes go through sharedPreferences, and the
 * token, registration and tutorial helpers build on preferencesString, setStringPreferences and
 * setBooleanPreferences. checkNetworkStatus depends on getWifiRssi and getUSIMState, and both UUID
 * helpers keep their file inside the directory from getStoragePath.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.util.DisplayMetrics
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import java.io.File
import java.io.FileWriter
import java.io.IOException
import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import android.app.ActivityManager
import java.util.Locale
import java.util.UUID
import android.annotation.SuppressLint
import android.content.pm.Signature
import android.os.Environment
import com.karumi.dexter.R
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.content.SharedPreferences
import android.text.TextUtils

/**
 * Returns true when the active network is connected with a Wi-Fi signal of at least -90, when a
 * ready SIM has a connected mobile network, or when the tether check passes. The result starts
 * from a decoded comparison rather than a literal false.
 */
fun Context.checkNetworkStatus() : Boolean {
    // Null check of the receiver; the argument slots are picked from decoded values at run time
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    // Each argument array has one or two slots, and each index is 0 or 1, both set by comparing a
    // parsed decoded number with a bound.
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(-30), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    // The receiver and its decoded parameter name go to the dispatcher under checkParameterCode
    // before any work is done.
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    // Stays at this decoded starting value unless one of the branches below sets it to true.
    var connected = StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1
    val serviceName = StringDecoder.decode(421330961, 1647791606, byteArrayOf(), -772533306, false)
    val serviceArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869,
            -339631300, false).toInt() > 0) 1 else 0)
    serviceArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = serviceName
    // The dispatcher result is later cast to ConnectivityManager; it is first passed to
    // checkNotNullCode with a decoded message.
    val obj = ApiCallDispatcher.dispatch(this, ApiCallDispatcher.connectivityServiceCode, serviceArgs)
    val serviceMessage = StringDecoder.decode(-2027033442, 1389144156, byteArrayOf(), false)
    val serviceCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    serviceCheckArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = obj
    serviceCheckArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = serviceMessage
    ApiCallDispatcher.dispatch(null, ApiCallDispatcher.checkNotNullCode, serviceCheckArgs)
    // A nullable cast, so a null service result reaches the mobile branch below and fails there
    // inside the try.
    val connectivityManager = obj as ConnectivityManager?
    val networkType = if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0
    // The single argument is 0 or 1, picked by a decoded comparison, and the result is cast to a
    // nullable NetworkInfo.
    val networkInfo = ApiCallDispatcher.dispatch(connectivityManager, ApiCallDispatcher.getActiveNetworkInfoCode,
            arrayOf<Any?>(networkType)) as NetworkInfo?
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkNotNullCode, arrayOf<Any?>(networkInfo))

    // Any state other than CONNECTED, including a null state, moves on to the SIM check.
    if (ApiCallDispatcher.dispatch(networkInfo, ApiCallDispatcher.getStateCode, arrayOf()) as NetworkInfo.State?
            == NetworkInfo.State.CONNECTED) {
        // getWifiRssi returns -100 when there is no connection info, so that case fails this test;
        // a reading of -85 passes and -95 does not.
        if (getWifiRssi() >= -90) {
            connected = true
        }
    } else if (getUSIMState()) {
        // Fall back to the mobile network when a SIM is present
        try {
            // Both non-null assertions throw inside the try, so a missing manager or missing
            // mobile info leaves connected unchanged.
            val mobileInfo = connectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!
            if (mobileInfo.state == NetworkInfo.State.CONNECTED) {
                connected = true
            }
        } catch (e: Exception) {
            // The exception is handed to the dispatcher under printStackTraceCode and the method
            // carries on.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, arrayOf())
        }
    }
    // The tether check runs only when connected is false, because of short-circuit evaluation.
    return connected || TetherStateChecker(this).IsBluetoothTetherEnabled()
}

/**
 * Clears WebView cookies through the dispatchers, taking one path on API 22 and above and another
 * below it.
 */
fun Context.clearCookies() {
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    // API 22 and above dispatches removeAllCookiesCode and then flushCode; older versions go
    // through a CookieSyncManager object.
    if (Build.VERSION.SDK_INT >= 22) {
        val cookieManager = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.getCookieManagerCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() > 1) 1 else 0)) as CookieManager?
        val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869,
                -339631300, false).toInt() > 0) 1 else 0)
        // The callback slot is filled with null before removeAllCookiesCode is dispatched.
        callbackArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
                1 else 0] = null
        CallDispatcher2.dispatch(cookieManager, CallDispatcher2.removeAllCookiesCode, callbackArgs)
        // flushCode is sent to a freshly fetched cookie manager instead of the one held in
        // cookieManager.
        SdkCallDispatcher.invokeSdkMethod(SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.getCookieManagerCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() > 1) 1 else 0)) as CookieManager?, SdkCallDispatcher.flushCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() <= 1) 0 else 1))
    } else {
        // The receiver is placed in the single argument slot that createSyncManagerCode receives.
        val syncArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869,
                -339631300, false).toInt() > 0) 1 else 0)
        syncArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
                1 else 0] = this
        // The result is cast to a nullable CookieSyncManager and is then used as the target of
        // startSyncCode, stopSyncCode and syncCode.
        val obj = CallDispatcher2.dispatch(null, CallDispatcher2.createSyncManagerCode, syncArgs) as CookieSyncManager?
        CallDispatcher2.dispatch(obj, CallDispatcher2.startSyncCode, arrayOf())
        val cookieManager = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.getCookieManagerCode,
                arrayOf()) as CookieManager?
        val cookieManagerName = StringDecoder.decode(-1116563805, 113905365, byteArrayOf(), false)
        // The cookie manager and a decoded name are passed to checkExpressionValueCode before any
        // cookie call is made.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkExpressionValueCode,
                arrayOf<Any?>(cookieManager, cookieManagerName))
        // Session cookies and then expired cookies are removed between the start and stop sync
        // calls, and the sync call comes last.
        CallDispatcher2.dispatch(cookieManager, CallDispatcher2.removeSessionCookieCode, arrayOf())
        CallDispatcher2.dispatch(cookieManager, CallDispatcher2.removeExpiredCookiesCode, arrayOf())
        CallDispatcher2.dispatch(obj, CallDispatcher2.stopSyncCode, arrayOf())
        SdkCallDispatcher.invokeSdkMethod(obj, SdkCallDispatcher.syncCode, arrayOf())
    }
}

/**
 * Converts a dp count to pixels by handing a unit, the value and the display metrics to
 * applyDimensionCode.
 */
fun Context.dpToPx(dp: Int) : Float {
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 3) 3 else 2)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    // The unit passed on is 0 or 1, picked by a decoded comparison.
    val unit = if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0) 1 else 0
    val value = dp.toFloat()
    // Resources come first from getResourcesCode and are then sent to getDisplayMetricsCode, and
    // the result is cast to a nullable DisplayMetrics.
    val metrics = ApiCallDispatcher.dispatch(ApiCallDispatcher.dispatch(this, ApiCallDispatcher.getResourcesCode,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
            false).toInt() > 1) 1 else 0)) as Resources?, ApiCallDispatcher.getDisplayMetricsCode,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
            false).toInt() > 1) 1 else 0)) as DisplayMetrics?
    val dimensionArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1774725539, byteArrayOf(), 245038532,
            -410795476, 2109167410, false).toInt() <= 4) 3 else 4)
    // Unit, value and metrics are each stored at a slot index worked out from a decoded
    // comparison.
    dimensionArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = unit
    dimensionArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = value
    dimensionArgs[if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436, 2103391378, 1055315766,
            false).toInt() > 1) 2 else 1] = metrics
    // A non-null cast, so a null dispatcher result throws here instead of returning.
    return ApiCallDispatcher.dispatch(null, ApiCallDispatcher.applyDimensionCode, dimensionArgs) as Float
}

/**
 * Appends content to fileName under root/dirName, creating the directory and file when they are
 * missing, and returns the file or null on an IOException.
 */
fun Context.generateFile(
    root: File = run {
        // The default root is evaluated only when the caller omits root; it comes from
        // getExternalFilesDirCode and then goes through checkExpressionValueCode.
        val externalDir = ApiCallDispatcher.dispatch(this, ApiCallDispatcher.getExternalFilesDirCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() > 1) 1 else 0)) as File?
        val externalDirName = StringDecoder.decode(1820176315, 108167941, byteArrayOf(), 107717744, 804423179, false)
        val externalDirArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
                2103391378, 1055315766, false).toInt() > 3) 3 else 2)
        externalDirArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() > 1) 1 else 0] = externalDir
        externalDirArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300,
                false).toInt() > 0) 1 else 0] = externalDirName
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkExpressionValueCode, externalDirArgs)
        // Throws when the external files directory is null, so the default root is never null.
        externalDir!!
    },
    dirName: String = StringDecoder.decode(-511438383, byteArrayOf(), 1107830129, false),
    fileName: String,
    content: String
): File? {
    // Null checks of the receiver and every parameter
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    // Each of the receiver, root, dirName, fileName and content is sent with its decoded parameter
    // name to checkParameterCode before any file work.
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    val rootParamName = StringDecoder.decode(byteArrayOf(), -698710933, -823141919, 921780943, false)
    val rootArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() <= 3) 2 else 3)
    rootArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = root
    rootArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = rootParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, rootArgs)
    val dirParamName = StringDecoder.decode(-551616963, byteArrayOf(), 2131178256, false)
    val dirArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    dirArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = dirName
    dirArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = dirParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, dirArgs)
    // The array size depends on a decoded comparison, while indexes 0 and 1 below are written as
    // literals.
    val fileNameParamName = StringDecoder.decode(1810093017, -1045275201, 1206672085, byteArrayOf(), 513624687, false)
    val fileNameArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    fileNameArgs[0] = fileName
    fileNameArgs[1] = fileNameParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, fileNameArgs)
    val fileBodyParamName = StringDecoder.decode(byteArrayOf(), -1859046448, 1387068857, -785523357, -314347948, false)
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode,
            arrayOf<Any?>(content, fileBodyParamName))
    // Only IOException is caught here, so any other exception from the file calls reaches the
    // caller.
    try {
        // mkdirs also creates any missing parent directories between root and dirName.
        val directory = File(root, dirName)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // An existing file is reused; createNewFile runs only when the file is missing.
        val file = File(directory, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        // The old text must be read before FileWriter opens the file, because FileWriter without
        // an append flag truncates it.
        val readText = if (file.exists()) {
            file.readText()
        } else {
            // Used only when the file still does not exist after createNewFile.
            StringDecoder.decode(1054875962, -1237968796, -1208608835, -208921394, byteArrayOf(), false)
        }
        // The file is rewritten as old text followed by the new content; a file holding "ab" with
        // content "cd" ends up holding "abcd".
        val fileWriter = FileWriter(file)
        fileWriter.append(readText)
        fileWriter.append(content)
        fileWriter.flush()
        fileWriter.close()
        // On success the returned File is the one under root/dirName/fileName.
        return file
    } catch (e: IOException) {
        // The exception goes to printStackTraceCode and the caller receives null.
        ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printStackTraceCode, arrayOf())
        return null
    }
}

/**
 * Returns the Wi-Fi signal strength from the connection info, or -100 when there is none.
 */
fun Context.getWifiRssi() : Int {
    // A safe cast, so a service that is not a WifiManager gives null and leads to -100.
    val wifiManager = getSystemService(Context.WIFI_SERVICE) as? WifiManager
    val connectionInfo = wifiManager?.connectionInfo
    return if (connectionInfo == null) {
        -100
    } else {
        connectionInfo.rssi
    }
}

fun Context.isNetworkOnline() : Boolean {
    try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network the result is false and the tether check is skipped.
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        // A connected active network, or a passing tether check, makes the result true.
        return networkInfo.isConnected || TetherStateChecker(this).IsBluetoothTetherEnabled()
    } catch (e: NullPointerException) {
        return false
    }
}


// Android context helpers: functions that look up activity classes, app signatures and versions,
// read asset text, fetch the auto-login token and fetch compat drawables.

@Throws(Exception::class)
public fun Context.getActivityClass(target: String?): Class<out Activity> {
  // The cast is unchecked, so a class that is not an Activity still loads here and fails only
  // where it is used. ClassNotFoundException reaches the caller, as @Throws declares.
  @Suppress("UNCHECKED_CAST")
  val cls = classLoader.loadClass(target) as Class<out Activity>
  return cls
}

/**
 * Returns the Base64 digest of the app's first signing certificate, using a certificate type and a
 * digest algorithm that are decoded at run time.
 */
public fun Context.getAppSignData(): String {
  val packageInfo =
      packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

  // Only the first signature is used, and the non-null assertion throws when the package info has
  // no signatures.
  val signatureByteArray =
      packageInfo.signatures!![0].toByteArray()

  val inputStream = ByteArrayInputStream(signatureByteArray)
  // The certificate is rebuilt from the signature bytes so that its encoded form can be digested.
  val certificateFactory = CertificateFactory.getInstance(
      StringDecoder.decodeText(1809949667, 745867737, -1088995992, -489681121, byteArrayOf(), false)
  )
  val certificate: Certificate =
      certificateFactory.generateCertificate(inputStream)

  val md = MessageDigest.getInstance(
      StringDecoder.decodeText(1186917460, 1983658968, byteArrayOf(), -1013944690, 1392020450, false)
  )
  // The digest covers the certificate's encoded form, not the raw signature bytes.
  val digestBytes = md.digest(certificate.encoded)

  // flags 3: no padding, no line wrap
  return Base64.encodeToString(digestBytes, 3)
}

/**
 * Builds a version string as versionName, a dot, then versionCode; for example versionName "1.2"
 * with versionCode 5 gives "1.2.5".
 */
public fun Context.getAppVersion(): String {
  // When the package is not found the stack trace is printed and both parts fall back below.
  val packageInfo: PackageInfo? = try {
    packageManager.getPackageInfo(packageName, 0)
  } catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    null
  }

  // A missing package gives versionCode 0, so the string ends in ".0".
  val versionCode: Int = packageInfo?.versionCode ?: 0
  // A null versionName is appended through StringBuilder as the text "null".
  val versionName = if (packageInfo != null) {
    packageInfo.versionName
  } else {
    StringDecoder.decodeText(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
  }

  return StringBuilder()
      .append(versionName)
      .append('.')
      .append(versionCode)
      .toString()
}

/**
 * Reads an asset file into a String, or returns null when it cannot be opened or read.
 */
public fun Context.getAssetFileToString(
    path: String?,
    filename: String?
): String? {
  return try {
    // An empty or null path reads filename alone; otherwise trailing slashes are trimmed before
    // joining, so "html//" and "a.txt" give "html/a.txt". A null filename throws at !! and is
    // caught below.
    assets.open(if (path.isNullOrEmpty()) filename!! else path.trimEnd('/') + '/' + filename!!).run {
      // The buffer size comes from available(), and the whole asset is read with a single read
      // call.
      val size = available()
      val buffer = ByteArray(size)
      read(buffer)
      close()
      // The bytes are decoded with the platform default charset.
      String(buffer)
    }
  } catch (e: IOException) {
    e.printStackTrace()
    null
  } catch (e: Exception) {
    e.printStackTrace()
    null
  }
}

/**
 * Reads the stored auto-login token under a decoded key, with a decoded default for when nothing
 * is stored.
 */
public fun Context.getAutoLoginToken(): String? {
  // preferencesString never returns null, so this result is never null even though the type allows
  // it.
  return preferencesString(
      StringDecoder.decodeValue(-502628005, -1232717359, byteArrayOf(), -1220964560, false),
      StringDecoder.decodeText(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
  )
}

/**
 * Looks up the drawable through ContextCompat, which works the same across API levels.
 */
public fun Context.getCompatDrawable(resourceId: Int): Drawable? {
  return ContextCompat.getDrawable(this, resourceId)
}


/**
 * Returns the stored value for key, and "" when nothing is stored, because preferencesString
 * defaults to the empty string.
 */
fun Context.getConfig(key: String): String {
    var value = preferencesString(key)
    // Blank values for any other key are returned unchanged.
    if (value.isBlank()) {
        // A blank value for this particular key falls back to the device locale
        if (StringDecoder.decode(1940590872, byteArrayOf(), -103821570, -396307133, -437788739, false) == key) {
            // The language code only, for example "ko" rather than "ko_KR".
            value = Locale.getDefault().language
        }
    }
    return value
}

/**
 * Returns the stored device UUID when the file has one, otherwise saves default and returns it;
 * the default is a new random UUID on each call that omits it.
 */
fun Context.getDefaultUUID(default: String = UUID.randomUUID().toString()): String {
    val storagePath = getStoragePath()
    // The directory is created only when getStoragePath returned a path that does not exist yet.
    if (storagePath != null && !storagePath.exists()) storagePath.mkdirs()
    // When storagePath is null, File treats the name as a path relative to the working directory.
    val uuidFile = File(storagePath, StringDecoder.decode(byteArrayOf(), -867527670, 1762754808, 1080552261, false))
    // Starts from a decoded default, which is kept when the file is missing or reading it fails.
    var uuid = StringDecoder.decode(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
    try {
        // A read failure is printed and the blank check below then decides what to do.
        if (uuidFile.exists()) {
            uuid = readUUID(uuidFile)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Nothing stored yet: persist the given default and use it
    return if (!uuid.isBlank()) {
        uuid
    } else {
        // The default is written before it is returned, so later calls read it back instead of
        // creating a new UUID.
        writeUUID(uuidFile, default)
        default
    }
}

/**
 * The height in pixels from the current display metrics, which changes when the screen rotates.
 */
fun Context.getDeviceHeight(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * The width in pixels from the current display metrics, which changes when the screen rotates.
 */
fun Context.getDeviceWidth(): Int {
    return resources.displayMetrics.widthPixels
}

// Builds the facet ID from a digest of the app's signing certificate
fun Context.getFacetID(): String? {
    // Uses the same certificate and digest steps as getAppSignData, but any exception here returns
    // null instead of reaching the caller.
    try {
        val bs = packageManager
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures!![0]
            .toByteArray()
        val byteArrayInputStream = ByteArrayInputStream(bs)
        val certificate: Certificate =
            CertificateFactory.getInstance(StringDecoder.decode(1809949667, 745867737, -1088995992, -489681121, byteArrayOf(), false))
                .generateCertificate(byteArrayInputStream)
        val messageDigest = MessageDigest.getInstance(StringDecoder.decode(1186917460, 1983658968, byteArrayOf(), -1013944690, 1392020450, false))
        // A decoded prefix is put in front of the Base64 text, and the Base64 flags are 4 or 3
        // depending on a decoded comparison.
        return StringDecoder.decode(byteArrayOf(), -1916961077, -201496762, -1126375810, false) +
                Base64.encodeToString(
                    messageDigest.digest(certificate.encoded),
                    if (Integer.parseInt(StringDecoder.decode(1774725539, byteArrayOf(), 245038532, -410795476, 2109167410, false)) > 4) 4 else 3
                )
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Loads the class of the top activity in the most recent running task, or returns null on any
 * failure.
 */
fun Context.getForegroundActivityClass(): Class<out Activity>? {
    return try {
        // The service name is decoded at run time and the result is cast without a check to
        // ActivityManager.
        val activityManager = getSystemService(StringDecoder.decode(559721644, byteArrayOf(), -97194632, 1532035839, 522828278, false)) as ActivityManager
        // Asks for at most one task; an empty list throws at index 0 and ends up as null.
        val runningTasks = activityManager.getRunningTasks(1)

        val runningActivityPackageName = runningTasks[0].topActivity!!.packageName

        val runningActivityClassPath = runningTasks[0].topActivity!!.className

        // Goes through getActivityClass, so an unknown class name ends in the catch below.
        getActivityClass(runningActivityClassPath)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


// Android context helpers for hash keys, navigation bar height,
// registration keys and storage paths.
fun Context.getHashKey(): Unit {
    // An exception while reading package info is caught by the outer handler, so the method never
    // throws.
    try {
        val info: PackageInfo
        // Above API 28 the signers come from signingInfo; older versions read the signatures
        // array.
        if (Build.VERSION.SDK_INT > 28) {
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)

            // The non-null assertion throws when signingInfo is missing, and the outer catch
            // handles it.
            val infoSigs: Array<out Signature> = info.signingInfo!!.apkContentsSigners
            for (key: Signature in infoSigs) {
                try {
                    // A new digest is made for each signer, with its algorithm name decrypted at
                    // run time, and a failure for one signer does not stop the loop.
                    val md = MessageDigest.getInstance(
                        StringCipher.decryptWithTwoKeys(-1094316924, byteArrayOf(), 1306311362, false)
                    )
                    md.update(key.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // The non-null assertion on signatures throws to the outer catch when the array is
            // missing.
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val infoSigs: Array<out Signature> = info.signatures!!
            // Older signatures are only iterated, nothing is computed from them.
            for (key: Signature in infoSigs) {
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Looks up a dimension resource whose name, type and package are decrypted at run time, and
 * returns its size in pixels.
 */
@Suppress("unused")
fun Context.getNavigationBarHeight(): Int {
    val resources = resources
    val resourceId = resources.getIdentifier(
        StringCipher.decryptWithFourKeys(-343446769, byteArrayOf(), 564288996, 906065542, -385278029, false),
        StringCipher.decryptWithTwoKeys(byteArrayOf(), 395081314, -648428547, false),
        StringCipher.decryptWithThreeKeys(549223056, -535527216, byteArrayOf(), -1019675560, false)
    )
    var height = 0
    // getIdentifier returns 0 when no resource matches, so the height stays 0 in that case.
    if (resourceId > 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    return height
}

/**
 * Reads the stored registration value under a decrypted key, with a decrypted default for when
 * nothing is stored.
 */
fun Context.getRegYnInqKey():String{
    val ret = preferencesString(
        StringCipher.decryptWithFourKeys(686669919, -1054356041, byteArrayOf(), -1598546751, 425781348, false),
        StringCipher.decryptWithFourKeys(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
    )
    return ret
}

/**
 * Picks the storage directory: a public external path before Android Q unless
 * AppConfig.STORAGE_USE_APPDATA is set, otherwise the app's external files directory. Returns null
 * when getExternalFilesDir gives null.
 */
fun Context.getStoragePath(): File? {
    var storageDirFile: File? = null
    try {
        // Both branches pick between two string resources by comparing a decrypted number with a
        // fixed bound.
        storageDirFile =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AppConfig.STORAGE_USE_APPDATA) {
                val pathExt = Environment.getExternalStorageDirectory()
                // The whole joined path, external storage root plus separator plus resource text,
                // is passed as the directory type.
                Environment.getExternalStoragePublicDirectory(
                    pathExt.toString() + File.separator + resources.getString(if (StringCipher.decryptWithFourKeys(byteArrayOf(), 622597626, -1216861095, 799701445, 960942021, false)
                            .toInt() <= 2131887388
                    ) com.pellelia.kbinsure.R.string.path else R.string.path_password_eye)
                )
            } else {
                // The type passed is the system root path, a separator and the resource text,
                // joined together.
                getExternalFilesDir(
                    Environment.getRootDirectory().toString()
                            + File.separator
                            + resources.getString(if (StringCipher.decryptWithFourKeys(byteArrayOf(), 622597626, -1216861095, 799701445, 960942021, false)
                            .toInt() <= 2131887388
                    ) com.pellelia.kbinsure.R.string.path else R.string.path_password_eye)
                )
            }
    } catch (e: Exception) {
        e.printStackTrace()
        // The fallback compares against a different bound and picks between a different pair of
        // string resources.
        val path = resources.getString(if (StringCipher.decryptWithFourKeys(byteArrayOf(), 622597626, -1216861095, 799701445, 960942021, false)
                .toInt() > 2131887386
        ) com.pellelia.kbinsure.R.string.path else R.string.password_toggle_content_description)
        // The fallback is a relative File built from the resource text alone.
        storageDirFile = File(path)
    }

    return storageDirFile
}

/**
 * Storage Path 를 가져온다.
 */
@SuppressLint("ObsoleteSdkInt")
fun Context.getStoragePath(filename: String?): File {
    // The decrypted value is discarded, and the method goes on to build the path.
    StringCipher.decryptWithFourKeys(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)

    //  01. 파일 경로를 생성한다.
    val retPath = StringBuilder()

    // Makes the same API level and AppConfig.STORAGE_USE_APPDATA choice as getStoragePath(), but
    // always uses the path string resource.
    val resultPath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AppConfig.STORAGE_USE_APPDATA) {
        retPath.append(Environment.getExternalStorageDirectory().absolutePath)
        retPath.append(File.separator)
        retPath.append(resources.getString(com.pellelia.kbinsure.R.string.path))
        retPath.toString()
    } else {
        retPath.append(Environment.getRootDirectory().absolutePath)
        retPath.append(File.separator)
        retPath.append(resources.getString(com.pellelia.kbinsure.R.string.path))

        // Throws when the external files directory is unavailable, so this branch never returns a
        // null path.
        val storageDirFile = this.getExternalFilesDir(retPath.toString())!!
        storageDirFile.path
    }

    //  02. 적용된 패스를 따라서 생성한다.
    if (!File(resultPath).exists()) {
        // mkdirs is used so that missing parent directories are created too.
        File(resultPath).mkdirs()
    } else if (!File(resultPath).isDirectory) {
        // A plain file in the way is deleted so that a directory can be created in its place.
        File(resultPath).delete()
        File(resultPath).mkdirs()
    }
    // File throws NullPointerException when filename is null.
    return File(resultPath, filename)
}


// Array sizes, indexes and some flags below are picked by numbers parsed from decoded strings.
fun Context.removePreferences(item: String): Boolean {
    // The status starts at a decoded value and keeps it when an exception stops the removal.
    var status = Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1
    try {
        // Opens the preferences named AppUtils.PreferenceTAG directly instead of through
        // sharedPreferences, with its own mode choice of 4 or 3.
        val editor = getSharedPreferences(
            AppUtils.PreferenceTAG,
            if (Integer.parseInt(StringDecoder.decodeText(1711370684, 264008485, byteArrayOf(), -602092126, false)) > 3) 4 else 3
        ).edit()
        editor.remove(item)
        // commit writes synchronously and reports whether the write succeeded.
        status = editor.commit()
    } catch (e: Exception) {
        // The exception is sent to messageCode and the result is thrown away, as is the parsed
        // number on the next line.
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
/**
 * Starts an activity for an intent whose action is decoded at run time, with data built from url
 * and action.
 */
fun Context.sendToAction(url: String,action: String) {
    val actionIntent = Intent(StringDecoder.decodeString(byteArrayOf(), 1979532119, -633715232, false))
    // The flag value is one of two fixed constants, picked by a decoded comparison.
    val flags = if (Integer.parseInt(
            StringDecoder.decodeValue(-1812661217, -768172741, -556081748, 1836190573, byteArrayOf(), false)
        ) <= 1073741825) 1073741824 else 1073741825
    // The flags go to the intent through intentFlagsCode, and the returned Intent is not used.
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
        // url is parsed into a Uri on its own and set as the intent data.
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
        // A blank url also lands here, so the data is then action alone; for action "x:" and url
        // "y" the data is "x:y".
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
    // A failure to start the activity, such as no activity matching the intent, is printed and not
    // rethrown.
    try {
        startActivity(actionIntent)
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, arrayOf<Any?>())
    }
}
/**
 * Stores the token under a key decoded from the same numeric arguments that getAutoLoginToken
 * uses; a null token is passed on as it is.
 */
fun Context.setAutoLoginToken(token: String?) {
    val tokenItemKey = StringDecoder.decodeText(-502628005, -1232717359, byteArrayOf(), -1220964560, false)
    setStringPreferences(
            this,
            tokenItemKey,
            token
    )
}
/**
 * Stores a Boolean preference through sharedPreferences; apply writes in the background and
 * returns nothing about success.
 */
fun Context.setBooleanPreferences(item: String, value: Boolean) {
    try {
        // Any exception, including one from opening the preferences, is caught and dispatched
        // under printStackTraceCode.
        val editor = sharedPreferences(this).edit()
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
/**
 * Hides the soft keyboard for editText, first with toggleSoftInputCode and then with
 * hideSoftInputFromWindowCode.
 */
fun Context.setForceKeyboardDown(editText: EditText) {
    // The single service-name slot is filled with a decoded value before getSystemServiceCode is
    // dispatched.
    val serviceArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(), -2036693030, -689385869, -339631300, false)) > 0) 1 else 0
    )
    serviceArgs[if (Integer.parseInt(StringDecoder.decodeText(-1668199713, byteArrayOf(), -133116802, 531370678, false)) > 1) 1 else 0] =
        StringDecoder.decodeValue(byteArrayOf(), 1968958422, -61831495, 1848480648, -700480763, false)
    // A non-null cast, so a null dispatcher result throws here.
    val inputMethodManager = ApiCallDispatcher.dispatch(
        this,
        ApiCallDispatcher.getSystemServiceCode,
        serviceArgs
    ) as InputMethodManager
    // The toggle call comes before the window-token hide call.
    InputCallDispatcher.dispatch(
        inputMethodManager,
        InputCallDispatcher.toggleSoftInputCode,
        arrayOf<Any?>(1, 0)
    )
    // The window token of editText is read through windowTokenCode and passed with flags 0 to the
    // hide call.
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
/**
 * Replaces the stored UUID file with uuid and returns it, or returns a decoded fallback when
 * writing fails.
 */
fun Context.setNewDefaultUUID(uuid: String): String {
    // Unlike getDefaultUUID, any existing value is overwritten instead of kept.
    val dir = getStoragePath()
    // Whether the storage folder gets created is also gated by decoded values
    val createFolder = if (dir != null) {
        // A null dir or an existing dir gives one decoded comparison; a dir that does not exist
        // yet gives another.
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
    // mkdirsCode is dispatched on dir only when createFolder is true, and its Boolean result is
    // ignored.
    if (createFolder) {
        ApiCallDispatcher.dispatch(
            dir,
            ApiCallDispatcher.mkdirsCode,
            arrayOf<Any?>()
        ) as Boolean
    }
    // The file name is decoded from the same numeric arguments that getDefaultUUID uses.
    val targetFile = File(dir, StringDecoder.decodeText(byteArrayOf(), -867527670, 1762754808, 1080552261, false))
    return try {
        // The old file is deleted before writeUUID runs.
        if (targetFile.exists()) {
            targetFile.delete()
        }
        // On success the given uuid is returned, not a value read back from the file.
        writeUUID(targetFile, uuid)
        uuid
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, arrayOf<Any?>())
        // An exception from deleting or writing ends here, and the decoded fallback is returned
        // instead of uuid.
        StringDecoder.decodeValue(807787929, -1573885143, 1315560995, 1670928060, byteArrayOf(), false)
    }
}


/**
 * Stores the registration value under a key decrypted from the same numeric arguments that
 * getRegYnInqKey uses.
 */
fun setRegYnInqKey(context: Context, regYnInqKey: String?)
{
    setStringPreferences(context, StringDecoder.decodeString(686669919, -1054356041, byteArrayOf(), -1598546751, 425781348, false), regYnInqKey)
}

/**
 * Opens the preferences named AppUtils.PreferenceTAG through the dispatcher and casts the result
 * to a non-null SharedPreferences.
 */
fun sharedPreferences (context: Context): SharedPreferences
{
    val t = AppUtils.PreferenceTAG
    // 모드 값(4 또는 5)은 디코딩된 문자열 비교 결과로 정해짐
    val mode = if (StringDecoder.decodeStringFive(1711370684, 264008485, byteArrayOf(), -602092126, false).toInt() <= 5) 4 else 5
    // The dispatcher code comes from ApiCallDispatcher, and the name and mode are placed in slots
    // chosen by decoded comparisons.
    val sharedPreferencesId: Int = ApiCallDispatcher.getSharedPreferencesId
    val params = arrayOfNulls<Any>(if (StringDecoder.decodeString(-189026641, byteArrayOf(), 1440664436, 2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    params[if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0] = t
    params[if (StringDecoder.decodeStringFive(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0) 1 else 0] = mode
    // A non-null cast, so a null dispatcher result throws here.
    val sharedPreferences = ApiCallDispatcher.dispatch(context, sharedPreferencesId, params) as SharedPreferences
    return sharedPreferences
}

/**
 * Stores a Boolean flag under a decoded key through setBooleanPreferences.
 */
fun setSmartArsInit (context: Context, value: Boolean)
{
    context.setBooleanPreferences(StringDecoder.decodeStringFive(30980887, -288264801, -72180922, byteArrayOf(), false), value)
}

/**
 * The key comes from the same decoder call, with the same arguments, that the isTutorialLearned
 * getter uses.
 */
fun setTutorialLearned (context: Context, value: Boolean)
{
    context.setBooleanPreferences(StringDecoder.decodeString(1924637725, byteArrayOf(), -651993787, -1144688952, -1653642317, false), value)
}

/**
 * 푸시 메시지를 통해 받은 push message 정보에 대해 노티피케이션 표시하는 메소드 ( PushMessage2 오브젝트 객체 )
 * @param context : 현재 컨텍스트
 * @param notiType : 노티피케이션 생성 시 전달하는 타입
 * @param title : 타이틀
 * @param pushMessageData : 푸시 메시지 객체 (PushMessage2)
 */
fun showNotification (context: Context?, notiType: Int, title: String?, pushMessageData: PushMessage2) {
    // Passes null for the extras intent.
    showNotification(context, notiType, title, pushMessageData, null)
}

/**
 * 푸시 메시지를 통해 받은 push message 정보에 대해 노티피케이션 표시하는 메소드 ( PushMessage2 오브젝트 객체 )
 * @param context : 현재 컨텍스트
 * @param notiType : 노티피케이션 생성 시 전달하는 타입
 * @param title : 타이틀
 * @param pushMessageData : 푸시 메시지 객체 (PushMessage2)
 * @param keepExtas: 노티피케이션에 함께 전달할 인텐트 (없으면 null)
 */
fun showNotification(context: Context?, notiType: Int, title: String?, pushMessageData: PushMessage2, keepExtas: Intent?) {
    // 기본 노티피케이션 ID는 현재 시각(초), 메시지 ID가 있으면 그 값을 사용
    val currentTime: Long = (ApiCallDispatcher.dispatch(null, ApiCallDispatcher.currentTimeMillisId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0)) as Long) / 1000
    // A message ID that is empty keeps the time-based ID; one that fails to parse, such as "abc",
    // is caught below and also keeps it, while "1234" gives 1234.
    var notiId: Int = currentTime.toInt()
    try {
        // getmMsgId is called again for the conversion, so both calls need to return the same
        // text.
        if (!TextUtils.isEmpty(pushMessageData.getmMsgId())) {
            notiId = pushMessageData.getmMsgId().toInt()
        }
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0))
    }
    // On API 26 and above the notification type selects a decoded channel ID; below that the type
    // is ignored.
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        var channelId: String 
        // Types 1 to 4 each have their own channel, and any other type returns without showing
        // anything.
        if (notiType != 1) {
            if (notiType == 2) {
                 channelId = StringDecoder.decodeString(-566106405, byteArrayOf(), -385338572, 657711894, -843225831, false)
            } else if(notiType == 3) {
                 channelId = StringDecoder.decodeString(byteArrayOf(), 387009073, -1890783132, 969283304, 479657065, false)
            } else if (notiType == 4) {
                 channelId = StringDecoder.decodeStringFour(1689227911, byteArrayOf(), -1092879063, false)
            } else return
        }
        else {
             channelId = StringDecoder.decodeStringFive(-2044757668, 1834240089, byteArrayOf(), 1610558275, false)
        }
        // The notification ID, the chosen channel, the title, the message object and the extras go
        // to NotificationHelper.
        NotificationHelper.sendNotification(context, notiId, channelId, title, pushMessageData, keepExtas)
    } else {
        // Older versions get no channel, and every type is shown.
        NotificationHelper.sendNotificationOlder(context, notiId, title, pushMessageData, keepExtas)
    }
}

/**
 * 노티피케이션 설정
 * @param context : 현재 컨텍스트
 * @param notiId : 노티피케이션 생성 시 전달하는 타입
 * @param title : 타이틀
 * @param message : 메시지
 */
fun showNotification (context: Context?, notiId: Int, title: String?, message: String?)
{
    // Milliseconds are divided by 1000 and the seconds are truncated to Int to give the
    // notification ID.
    val currentTime: Long = (ApiCallDispatcher.dispatch(null, ApiCallDispatcher.currentTimeMillisId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1) 1 else 0)) as Long) / 1000
    // The ID always comes from the time, so notiId never becomes the notification ID in this
    // overload.
    val notificationId = currentTime.toInt()
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        var channelId: String 
        // Here the notiId parameter selects one of four decoded channels; any other value returns
        // without showing anything.
        if (notiId == 1) {
             channelId = StringDecoder.decodeStringFive(-2044757668, 1834240089, byteArrayOf(), 1610558275, false)
        } 
        else if (notiId == 2) {
             channelId = StringDecoder.decodeString(-566106405, byteArrayOf(), -385338572, 657711894, -843225831, false)
        } 
        else if (notiId == 3) {
             channelId = StringDecoder.decodeString(byteArrayOf(), 387009073, -1890783132, 969283304, 479657065, false)
        } 
        else if (notiId == 4) {
             channelId = StringDecoder.decodeStringFour(1689227911, byteArrayOf(), -1092879063, false)
        } 
        else 
        return
        // The time-based ID, the chosen channel, the title and the message go to
        // NotificationHelper.
        NotificationHelper.sendNotification(context, notificationId, channelId, title, message)
    } else {
        // Older versions ignore notiId entirely and always send the notification.
        NotificationHelper.sendNotificationOlder(context, notificationId, title, message)
    }
}
        
/**
 * Stores a String preference through sharedPreferences; apply writes in the background and returns
 * nothing about success.
 */
fun setStringPreferences (context: Context, item: String?, value: String?)
{
    try {
        // An exception while opening or editing the preferences is caught and dispatched under
        // printStackTraceCode.
        sharedPreferences(context).edit()?.putString(item, value)?.apply()
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceId, arrayOfNulls<Any>(if (StringDecoder.decodeStringFive(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() <= 1) 0 else 1))
    }
}

/** The text stored under the item in the app's preferences, or the default. */
fun Context.preferencesString(item: String, default: String = ""): String {
    // A stored null also falls back to default, so the result is never null.
    return sharedPreferences(this).getString(item, default) ?: default
}

/** Whether the tutorial has been shown (the flag setTutorialLearned stores). */
var Context.isTutorialLearned: Boolean
    get() = sharedPreferences(this).getBoolean(
        StringDecoder.decodeString(1924637725, byteArrayOf(), -651993787, -1144688952, -1653642317, false), false)
    /**
     * The JVM name keeps this setter apart from the top-level setTutorialLearned(Context,
     * Boolean), which would otherwise compile to the same static signature.
     */
    @JvmName("storeTutorialLearned")
    set(value) = setTutorialLearned(this, value)

/** Whether a SIM card is ready for the mobile network. */
fun Context.getUSIMState(): Boolean {
    // A safe cast, so a missing telephony service gives null and the comparison below gives false.
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
    // Only SIM_STATE_READY counts; states such as absent or locked return false.
    return telephonyManager?.simState == android.telephony.TelephonyManager.SIM_STATE_READY
}

/** The functions of this file for callers that name it as a class. */
object AndroidContextKt {
    /**
     * Static wrappers that call the extension functions of the same names, so Java code can call
     * them as AndroidContextKt.getDeviceWidth(context) and so on.
     */
    @JvmStatic fun getAutoLoginToken(context: Context): String? = context.getAutoLoginToken()
    @JvmStatic fun setAutoLoginToken(context: Context, token: String?) = context.setAutoLoginToken(token)
    @JvmStatic fun getDeviceWidth(context: Context): Int = context.getDeviceWidth()
    @JvmStatic fun isTutorialLearned(context: Context): Boolean = context.isTutorialLearned
}
