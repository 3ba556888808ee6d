package unnamed;

import android.content.Context;

import com.pellelia.kbinsure.R;

/** App settings read under this name; the server switch is KbInsureConfig's. */
public class AppConfig {

    public static int ISTEST = KbInsureConfig.ISTEST;

    /** Keep files in the app's own storage rather than the shared one. */
    public static boolean STORAGE_USE_APPDATA = true;

    /** Key bytes of the stored settings: hidden data, not in the sources. */
    public static byte[] SKEY = new byte[0];

    /** Parameter names the KB mobile SSO call reads: hidden data, not in the sources. */
    public static String[] KB_MOBILE_SSO_PARAMS_ARRAY = new String[0];

    /** Icons of certificate issuers, by issuer index; index 0 is the default. */
    public static int[] CERTIFICATE_ICONS = {R.drawable.ico_cert_default};

    public static boolean ISREAL() {
        return KbInsureConfig.ISREAL();
    }

    public static boolean isTestMode(Context context) {
        return KbInsureConfig.isTestMode(context);
    }
}
