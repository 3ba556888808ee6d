package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the language the app keeps in its settings to a screen's resources. */
object AppInitializer {

    @JvmStatic
    fun initialize(context: Context?) {
        if (context == null) return
        val language = AppUtils.getSharedPreferencesString(
            StringDecoder.decodeWithTwoKeys(byteArrayOf(), 260657364, 1391426899, false), context)
        if (language.isNullOrEmpty()) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}

/** The same initializer under the name the certificate pages use. */
typealias ModuleInitializer = AppInitializer
