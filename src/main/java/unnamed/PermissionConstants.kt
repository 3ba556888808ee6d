/*
 * Holds shared constants: two integer codes and four strings that StringDecoder.decode produces
 * once, when the object first loads, and that Java sees as static fields.
 */
package unnamed

object PermissionConstants {
    /**
     * The two codes have different values, so callers can tell them apart.
     */
    const val RC_PERMISSION = 6937
    const val RC_SETTINGS = 6739
    @JvmField
    val EXTRA_PERMISSIONS: String = StringDecoder.decode(-995711986,1114495077,byteArrayOf(), 246652054,-715634000,false)
    @JvmField
    val EXTRA_RATIONALE: String = StringDecoder.decode(-2055077331,byteArrayOf(), -407306062,-1203960247,false)
    @JvmField
    val EXTRA_OPTIONS: String = StringDecoder.decode(63386515,byteArrayOf(), -2038956100, 766079732,-1904174635,false)
    @JvmField
    val EXPOSURE_DEFAULT_LAYOUT: String = StringDecoder.decode(byteArrayOf(), -1196451670,-704513890,false)
}
