package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.core.content.ContextCompat

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory

// Android context helpers: functions that look up activity classes, app signatures and versions,
// read asset text, fetch the auto-login token and fetch compat drawables.

@Throws(Exception::class)
public fun Context.getActivityClass(target: String?): Class<out Activity> {
  @Suppress("UNCHECKED_CAST")
  val cls = classLoader.loadClass(target) as Class<out Activity>
  return cls
}

public fun Context.getAppSignData(): String {
  val packageInfo =
      packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

  val signatureByteArray =
      packageInfo.signatures[0].toByteArray()

  val inputStream = ByteArrayInputStream(signatureByteArray)
  val certificateFactory = CertificateFactory.getInstance(
      StringDecoder.decodeText(1809949667, 745867737, -1088995992, -489681121, byteArrayOf(), false)
  )
  val certificate: Certificate =
      certificateFactory.generateCertificate(inputStream)

  val md = MessageDigest.getInstance(
      StringDecoder.decodeText(1186917460, 1983658968, byteArrayOf(), -1013944690, 1392020450, false)
  )
  val digestBytes = md.digest(certificate.encoded)

  // flags 3: no padding, no line wrap
  return Base64.encodeToString(digestBytes, 3)
}

public fun Context.getAppVersion(): String {
  val packageInfo: PackageInfo? = try {
    packageManager.getPackageInfo(packageName, 0)
  } catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    null
  }

  val versionCode: Int = packageInfo?.versionCode ?: 0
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

public fun Context.getAssetFileToString(
    path: String?,
    filename: String?
): String? {
  return try {
    assets.open(filename!!).run {
      val size = available()
      val buffer = ByteArray(size)
      read(buffer)
      close()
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

public fun Context.getAutoLoginToken(): String? {
  return preferencesString(
      StringDecoder.decodeValue(-502628005, -1232717359, byteArrayOf(), -1220964560, false),
      StringDecoder.decodeText(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
  )
}

public fun Context.getCompatDrawable(resourceId: Int): Drawable? {
  return ContextCompat.getDrawable(this, resourceId)
}
