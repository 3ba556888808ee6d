package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context

/** Whether the device shares its connection over Bluetooth (the PAN profile's tethering state). */
class TetherStateChecker(context: Context) {

    private var panProxy: BluetoothProfile? = null

    init {
        try {
            BluetoothAdapter.getDefaultAdapter()?.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    panProxy = proxy
                }

                override fun onServiceDisconnected(profile: Int) {
                    panProxy = null
                }
            }, PAN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** False until the PAN profile service is connected, then its isTetheringOn(). */
    fun IsBluetoothTetherEnabled(): Boolean {
        val proxy = panProxy ?: return false
        return try {
            proxy.javaClass.getMethod("isTetheringOn").invoke(proxy) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        /** BluetoothProfile.PAN, hidden in the SDK. */
        private const val PAN = 5
    }
}
