package unnamed

import android.content.Context
import android.util.Log
import com.pellelia.kbinsure.App
import kr.co.sellefen.wiseportalweb.InitResultListener
import kr.co.sellefen.wiseportalweb.WiseMobile

/** The digital and smart ARS consent of this device, kept by the WiseMobile portal library. */
class ArsManager(private val context: Context) {

    private val resultListener = InitResultListener { resultCode ->
        Log.d("ArsManager", "ARS result: $resultCode")
    }

    /** Registers the device's consent state with the portal when the app starts. */
    fun initDigitalArs(enable: Boolean) {
        WiseMobile.getInstance().initDigitalArsEnable(context, enable, App.getFcmToken(), resultListener)
    }

    fun setDigitalArs(enable: Boolean) {
        WiseMobile.getInstance().setDigitalArsEnable(context, enable, App.getFcmToken(), resultListener)
    }

    fun setSmartARS(enable: Boolean) {
        WiseMobile.getInstance().setSmartArsEnable(context, enable, App.getFcmToken(), resultListener)
    }
}
