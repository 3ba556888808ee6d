package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Locale
import java.util.UUID

fun Context.getConfig(key: String): String {
    var value = preferencesString(key)
    if (value.isBlank()) {
        // A blank value for this particular key falls back to the device locale
        if (StringDecoder.decode(1940590872, byteArrayOf(), -103821570, -396307133, -437788739, false) == key) {
            value = Locale.getDefault().language
        }
    }
    return value
}

fun Context.getDefaultUUID(default: String = UUID.randomUUID().toString()): String {
    val storagePath = getStoragePath()
    if (storagePath != null && !storagePath.exists()) storagePath.mkdirs()
    val uuidFile = File(storagePath, StringDecoder.decode(byteArrayOf(), -867527670, 1762754808, 1080552261, false))
    var uuid = StringDecoder.decode(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
    try {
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
        writeUUID(uuidFile, default)
        default
    }
}

fun Context.getDeviceHeight(): Int {
    return resources.displayMetrics.heightPixels
}

fun Context.getDeviceWidth(): Int {
    return resources.displayMetrics.widthPixels
}

// Builds the facet ID from a digest of the app's signing certificate
fun Context.getFacetID(): String? {
    try {
        val bs = packageManager
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures[0]
            .toByteArray()
        val byteArrayInputStream = ByteArrayInputStream(bs)
        val certificate: Certificate =
            CertificateFactory.getInstance(StringDecoder.decode(1809949667, 745867737, -1088995992, -489681121, byteArrayOf(), false))
                .generateCertificate(byteArrayInputStream)
        val messageDigest = MessageDigest.getInstance(StringDecoder.decode(1186917460, 1983658968, byteArrayOf(), -1013944690, 1392020450, false))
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

fun Context.getForegroundActivityClass(): Class<out Activity>? {
    return try {
        val activityManager = getSystemService(StringDecoder.decode(559721644, byteArrayOf(), -97194632, 1532035839, 522828278, false)) as ActivityManager
        val runningTasks = activityManager.getRunningTasks(1)

        val runningActivityPackageName = runningTasks[0].topActivity!!.packageName

        val runningActivityClassPath = runningTasks[0].topActivity!!.className

        getActivityClass(runningActivityClassPath)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
