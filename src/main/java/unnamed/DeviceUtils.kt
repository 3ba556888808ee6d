package unnamed

import android.content.Context

/** The device's screen measures (AndroidContextKt measures them). */
object DeviceUtils {
    @JvmStatic fun getDeviceWidth(context: Context): Int = context.getDeviceWidth()
}
