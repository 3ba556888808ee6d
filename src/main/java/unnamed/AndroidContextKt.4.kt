package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Environment
import com.karumi.dexter.R
import java.io.File
import java.security.MessageDigest

// Android context helpers for hash keys, navigation bar height,
// registration keys and storage paths.
fun Context.getHashKey(): Unit {
    try {
        val info: PackageInfo
        if (Build.VERSION.SDK_INT > 28) {
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)

            val infoSigs: Array<out Signature> = info.signingInfo.apkContentsSigners
            for (key: Signature in infoSigs) {
                try {
                    val md = MessageDigest.getInstance(
                        StringCipher.decryptWithTwoKeys(-1094316924, byteArrayOf(), 1306311362, false)
                    )
                    md.update(key.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val infoSigs: Array<out Signature> = info.signatures
            // Older signatures are only iterated, nothing is computed from them.
            for (key: Signature in infoSigs) {
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Suppress("unused")
fun Context.getNavigationBarHeight(): Int {
    val resources = resources
    val resourceId = resources.getIdentifier(
        StringCipher.decryptWithFourKeys(-343446769, byteArrayOf(), 564288996, 906065542, -385278029, false),
        StringCipher.decryptWithTwoKeys(byteArrayOf(), 395081314, -648428547, false),
        StringCipher.decryptWithThreeKeys(549223056, -535527216, byteArrayOf(), -1019675560, false)
    )
    var height = 0
    if (resourceId > 0) {
        height = resources.getDimensionPixelSize(resourceId)
    }
    return height
}

fun Context.getRegYnInqKey():String{
    val ret = preferencesString(
        StringCipher.decryptWithFourKeys(686669919, -1054356041, byteArrayOf(), -1598546751, 425781348, false),
        StringCipher.decryptWithFourKeys(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)
    )
    return ret
}

fun Context.getStoragePath(): File? {
    var storageDirFile: File? = null
    try {
        storageDirFile =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AppConfig.STORAGE_USE_APPDATA) {
                val pathExt = Environment.getExternalStorageDirectory()
                Environment.getExternalStoragePublicDirectory(
                    pathExt.toString() + File.separator + resources.getString(if (StringCipher.decryptWithFourKeys(byteArrayOf(), 622597626, -1216861095, 799701445, 960942021, false)
                            .toInt() <= 2131887388
                    ) com.pellelia.kbinsure.R.string.path else R.string.path_password_eye)
                )
            } else {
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
        val path = resources.getString(if (StringCipher.decryptWithFourKeys(byteArrayOf(), 622597626, -1216861095, 799701445, 960942021, false)
                .toInt() > 2131887386
        ) com.pellelia.kbinsure.R.string.path else R.string.password_toggle_content_description)
        storageDirFile = File(path)
    }

    return storageDirFile
}

/**
 * Storage Path 를 가져온다.
 */
@SuppressLint("ObsoleteSdkInt")
fun Context.getStoragePath(filename: String?): File {
    StringCipher.decryptWithFourKeys(1054875962, -1237968796, -1208608835, -208921394, ByteArray(0), false)

    //  01. 파일 경로를 생성한다.
    val retPath = StringBuilder()

    val resultPath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !AppConfig.STORAGE_USE_APPDATA) {
        retPath.append(Environment.getExternalStorageDirectory().absolutePath)
        retPath.append(File.separator)
        retPath.append(resources.getString(com.pellelia.kbinsure.R.string.path))
        retPath.toString()
    } else {
        retPath.append(Environment.getRootDirectory().absolutePath)
        retPath.append(File.separator)
        retPath.append(resources.getString(com.pellelia.kbinsure.R.string.path))

        val storageDirFile = this.getExternalFilesDir(retPath.toString())!!
        storageDirFile.path
    }

    //  02. 적용된 패스를 따라서 생성한다.
    if (!File(resultPath).exists()) {
        File(resultPath).mkdirs()
    } else if (!File(resultPath).isDirectory) {
        File(resultPath).delete()
        File(resultPath).mkdirs()
    }
    return File(resultPath, filename)
}
