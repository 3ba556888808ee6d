package unnamed

import android.content.Context

/** The dp-to-pixel conversion of AndroidContextKt, under the name the certificate utilities call. */
object UnitConverter {
    @JvmStatic
    fun dpToPx(ctx: Context, dp: Int): Float = ctx.dpToPx(dp)
}
