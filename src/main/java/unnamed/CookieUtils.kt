package unnamed

import android.content.Context

/** The web views' cookies (AndroidContextKt clears them). */
object CookieUtils {
    @JvmStatic fun clearCookies(context: Context) = context.clearCookies()
}
