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

fun Context.checkNetworkStatus() : Boolean {
    // Null check of the receiver; the argument slots are picked from decoded values at run time
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(-30), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    var connected = StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1
    val serviceName = StringDecoder.decode(421330961, 1647791606, byteArrayOf(), -772533306, false)
    val serviceArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869,
            -339631300, false).toInt() > 0) 1 else 0)
    serviceArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = serviceName
    val obj = ApiCallDispatcher.dispatch(this, ApiCallDispatcher.connectivityServiceCode, serviceArgs)
    val serviceMessage = StringDecoder.decode(-2027033442, 1389144156, byteArrayOf(), false)
    val serviceCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    serviceCheckArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = obj
    serviceCheckArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = serviceMessage
    ApiCallDispatcher.dispatch(null, ApiCallDispatcher.checkNotNullCode, serviceCheckArgs)
    val connectivityManager = obj as ConnectivityManager?
    val networkType = if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0
    val networkInfo = ApiCallDispatcher.dispatch(connectivityManager, ApiCallDispatcher.getActiveNetworkInfoCode,
            arrayOf<Any?>(networkType)) as NetworkInfo?
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkNotNullCode, arrayOf<Any?>(networkInfo))

    if (ApiCallDispatcher.dispatch(networkInfo, ApiCallDispatcher.getStateCode, arrayOf()) as NetworkInfo.State?
            == NetworkInfo.State.CONNECTED) {
        if (getWifiRssi() >= -90) {
            connected = true
        }
    } else if (getUSIMState()) {
        // Fall back to the mobile network when a SIM is present
        try {
            val mobileInfo = connectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!
            if (mobileInfo.state == NetworkInfo.State.CONNECTED) {
                connected = true
            }
        } catch (e: Exception) {
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode, arrayOf())
        }
    }
    return connected || TetherStateChecker(this).IsBluetoothTetherEnabled()
}

fun Context.clearCookies() {
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    if (Build.VERSION.SDK_INT >= 22) {
        val cookieManager = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.getCookieManagerCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() > 1) 1 else 0)) as CookieManager?
        val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869,
                -339631300, false).toInt() > 0) 1 else 0)
        callbackArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
                1 else 0] = null
        CallDispatcher2.dispatch(cookieManager, CallDispatcher2.removeAllCookiesCode, callbackArgs)
        SdkCallDispatcher.invokeSdkMethod(SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.getCookieManagerCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() > 1) 1 else 0)) as CookieManager?, SdkCallDispatcher.flushCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
                false).toInt() <= 1) 0 else 1))
    } else {
        val syncArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869,
                -339631300, false).toInt() > 0) 1 else 0)
        syncArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
                1 else 0] = this
        val obj = CallDispatcher2.dispatch(null, CallDispatcher2.createSyncManagerCode, syncArgs) as CookieSyncManager?
        CallDispatcher2.dispatch(obj, CallDispatcher2.startSyncCode, arrayOf())
        val cookieManager = SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.getCookieManagerCode,
                arrayOf()) as CookieManager?
        val cookieManagerName = StringDecoder.decode(-1116563805, 113905365, byteArrayOf(), false)
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkExpressionValueCode,
                arrayOf<Any?>(cookieManager, cookieManagerName))
        CallDispatcher2.dispatch(cookieManager, CallDispatcher2.removeSessionCookieCode, arrayOf())
        CallDispatcher2.dispatch(cookieManager, CallDispatcher2.removeExpiredCookiesCode, arrayOf())
        CallDispatcher2.dispatch(obj, CallDispatcher2.stopSyncCode, arrayOf())
        SdkCallDispatcher.invokeSdkMethod(obj, SdkCallDispatcher.syncCode, arrayOf())
    }
}

fun Context.dpToPx(dp: Int) : Float {
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
    val receiverArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 3) 3 else 2)
    receiverArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = this
    receiverArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = receiverParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, receiverArgs)
    val unit = if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0) 1 else 0
    val value = dp.toFloat()
    val metrics = ApiCallDispatcher.dispatch(ApiCallDispatcher.dispatch(this, ApiCallDispatcher.getResourcesCode,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
            false).toInt() > 1) 1 else 0)) as Resources?, ApiCallDispatcher.getDisplayMetricsCode,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678,
            false).toInt() > 1) 1 else 0)) as DisplayMetrics?
    val dimensionArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1774725539, byteArrayOf(), 245038532,
            -410795476, 2109167410, false).toInt() <= 4) 3 else 4)
    dimensionArgs[if (StringDecoder.decode(-1668199713, byteArrayOf(), -133116802, 531370678, false).toInt() > 1)
            1 else 0] = unit
    dimensionArgs[if (StringDecoder.decode(byteArrayOf(), -2036693030, -689385869, -339631300, false).toInt() > 0)
            1 else 0] = value
    dimensionArgs[if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436, 2103391378, 1055315766,
            false).toInt() > 1) 2 else 1] = metrics
    return ApiCallDispatcher.dispatch(null, ApiCallDispatcher.applyDimensionCode, dimensionArgs) as Float
}

fun Context.generateFile(
    root: File = run {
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
        externalDir!!
    },
    dirName: String = StringDecoder.decode(-511438383, byteArrayOf(), 1107830129, false),
    fileName: String,
    fileBody: String
): File? {
    // Null checks of the receiver and every parameter
    val receiverParamName = StringDecoder.decode(1803972802, -196542638, byteArrayOf(), 1712079955, 1941619175, false)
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
    val fileNameParamName = StringDecoder.decode(1810093017, -1045275201, 1206672085, byteArrayOf(), 513624687, false)
    val fileNameArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-189026641, byteArrayOf(), 1440664436,
            2103391378, 1055315766, false).toInt() > 1) 2 else 1)
    fileNameArgs[0] = fileName
    fileNameArgs[1] = fileNameParamName
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, fileNameArgs)
    val fileBodyParamName = StringDecoder.decode(byteArrayOf(), -1859046448, 1387068857, -785523357, -314347948, false)
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode,
            arrayOf<Any?>(fileBody, fileBodyParamName))
    try {
        val directory = File(root, dirName)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        val readText = if (file.exists()) {
            file.readText()
        } else {
            StringDecoder.decode(1054875962, -1237968796, -1208608835, -208921394, byteArrayOf(), false)
        }
        val fileWriter = FileWriter(file)
        fileWriter.append(readText)
        fileWriter.append(fileBody)
        fileWriter.flush()
        fileWriter.close()
        return file
    } catch (e: IOException) {
        ApiCallDispatcher.dispatch(e, ApiCallDispatcher.printStackTraceCode, arrayOf())
        return null
    }
}

fun Context.getWifiRssi() : Int {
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
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        return networkInfo.isConnected || TetherStateChecker(this).IsBluetoothTetherEnabled()
    } catch (e: NullPointerException) {
        return false
    }
}
