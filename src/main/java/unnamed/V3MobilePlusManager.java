/*
 * Wraps the V3MobilePlusCtl library control behind one shared instance. A caller gets it through
 * getInstance, calls startV3MobilePlus with a license key and an UpdateCallback, and later calls
 * stopV3MobilePlus. Starting registers this object as the control's result listener, so the
 * library's patch and started callbacks are forwarded to the stored UpdateCallback.
 * isInstalledV3MobilePlus looks up v3_packagename in the package manager, and isRunV3MobilePlus
 * asks the control whether the product is running. When mLicenseKey is empty, the run check and
 * stop first load it from a string resource, and every failure is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.myLog;

public class V3MobilePlusManager implements V3MobilePlusResultListener {
    /**
     * Created once by getInstance and shared by every caller; startV3MobilePlus also registers it
     * as the control's listener.
     */
    public static V3MobilePlusManager instance = null;
    public V3MobilePlusCtl     mV3MPlusCtl = null;
    /**
     * Static and assigned only by the constructor, so it keeps the context from the first
     * getInstance call and later contexts are ignored.
     */
    public static Context mCtx;
    public String TAG = V3MobilePlusManager.class.getSimpleName();
    /**
     * Set by startV3MobilePlus even when the control is null; it may be null, so each forwarding
     * callback checks it first.
     */
    public UpdateCallback v3Listener;
    /**
     * Computed once at class load and used only by isInstalledV3MobilePlus.
     */
    public static String v3_packagename = StringDecoder.decodeFourKeys(1207748359, 746953824, 688610709, 1532072810, new byte[]{}, false);

    /**
     * Shared by start, run check and stop: start overwrites it with the caller's key, while the
     * other two fill it from a resource only when it is empty.
     */
    public String mLicenseKey = null;

    /**
     * Double-checked locking: the outer test skips the lock once the object exists, and the inner
     * test keeps two threads that both saw null from each building one.
     */
    public static V3MobilePlusManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (V3MobilePlusManager.class) {
                if (instance == null) {
                    instance = new V3MobilePlusManager(ctx);
                }
            }
        }

        return instance;
    }

    private V3MobilePlusManager(Context ctx) {
        mCtx = ctx;
        // The library control is fetched once here; every later method tests it for null before
        // using it.
        mV3MPlusCtl = V3MobilePlusCtl.getInstance(mCtx);
    }

    /**
     * Status reports from the library are accepted and ignored.
     */
    @Override
    public void OnV3MobilePlusStatus(int nErrCode, String szMsg) {
    }

    @Override
    public void OnPatchState(boolean isPatchRestartRequested) {
        // A true flag is forwarded as onUpdate and false as onComplete; with no callback set,
        // nothing happens.
        if (isPatchRestartRequested) {
            if (v3Listener != null)
                v3Listener.onUpdate();
        } else {
            if (v3Listener != null)
                v3Listener.onComplete();
        }

    }

    @Override
    public void OnV3MobilePlusStarted() {
        if(v3Listener != null) {
            v3Listener.onStarted();
        }

    }

    /*
     * vaccine 설치 유무
     * */
    public boolean isInstalledV3MobilePlus(){
        try {
            boolean fallback = true;
            // The result starts from a parsed comparison, and a successful package lookup leaves
            // it unchanged.
            boolean installed = Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0;
            PackageManager pm = (PackageManager) ApiCallDispatcher.dispatch(mCtx, ApiCallDispatcher.GET_PACKAGE_MANAGER,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0]);
            try {
                pm.getPackageInfo(v3_packagename, 16384);
            }
            catch(PackageManager.NameNotFoundException e) {
                // When the package is not found, the result becomes false or the fallback of true,
                // depending on a second parsed comparison.
                installed = Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) <= 1 ? false : fallback;
            }
            return installed;
        } catch (Throwable t) {
            // Any other throwable, including a parse failure or a dispatcher error, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /*
     * vaccine 구동 유무
     * */
    public boolean isRunV3MobilePlus(){
        try {
            int one = 1;
            Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false));
            // Without a control, the answer comes from a parsed comparison alone and no library
            // call is made.
            if (mV3MPlusCtl == null)
                return Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) <= 1 ? false : one != 0;
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = mLicenseKey;
            // The key is loaded only when it is empty, so a key set earlier by startV3MobilePlus
            // is kept.
            if ((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, emptyCheckArgs)) {
                Resources resources = (Resources) ApiCallDispatcher.dispatch(mCtx, ApiCallDispatcher.GET_RESOURCES,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0]);
                // A parsed value compared against a fixed constant picks which of two string
                // resources supplies the key.
                int stringId = Integer.parseInt(StringDecoder.decodeThreeKeys(-624878982, new byte[]{}, 1941537185, -814791558, false)) <= 2131887766
                        ? R.string.v3mobile_plus_product_number : R.string.validate_birthday_error;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = stringId;
                mLicenseKey = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.RESOURCES_GET_STRING, stringArgs);
            }
            Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0];
            runArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) <= 1 ? 0 : one] = mLicenseKey;
            // The result is cast to Boolean and unboxed, so a null return would throw
            // NullPointerException, which is then rethrown.
            return (Boolean) ApiDispatcher.invokeApi(mV3MPlusCtl, ApiDispatcher.IS_PRODUCT_RUNNING, runArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns RET (-2 or -1) when there is no control; otherwise it returns the run command's
     * result, or the installer's result in the 101 case.
     */
    public int startV3MobilePlus(String licenseKey, UpdateCallback listener) {
        try {
            byte[] keyBytes = { -13, 65 };
            int zero = 0;
            int check = Integer.parseInt(StringDecoder.decodeThreeKeys(-177872825, 1436639240, keyBytes, 657122133, false));
            int RET = -2;
            if (check > -2) {
                RET = -1;
            }

            // The callback is stored before the control check, so it is kept even when the method
            // returns early.
            v3Listener = listener;

            myLog.d(TAG, StringDecoder.decodeFourKeys(-544901549, 96886889, new byte[]{}, 553622987, -34858601, false));
            if (mV3MPlusCtl == null)
                return RET;

            // The caller's key replaces any key previously loaded from resources.
            mLicenseKey = licenseKey;
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = instance;
            // Registers the shared instance, which is this object, as the result listener; this
            // happens before INIT_CONTROL and the run command.
            EncodedConfigHolder.dispatchLibraryCall(mV3MPlusCtl, EncodedConfigHolder.SET_RESULT_LISTENER, listenerArgs);
            EncodedConfigHolder.dispatchLibraryCall(mV3MPlusCtl, EncodedConfigHolder.INIT_CONTROL,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0]);

            //vaccine 수행
            int mode = Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0;
            // The array length (2 or 3) and the slots for mode and key are each chosen by parsed
            // comparisons.
            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(178399565, 1059682059, new byte[]{ 78 }, false)) > 3 ? 3 : 2];
            startArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = mode;
            startArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0] = mLicenseKey;
            int start = (Integer) EncodedConfigHolder.dispatchLibraryCall(mV3MPlusCtl, EncodedConfigHolder.RUN_PRODUCT_COMMAND, startArgs);

            // For a result of 101 with a callback set, onNeedInstall is called and 101 is
            // returned. Without a callback, the market installer's return value replaces start,
            // and if it throws, the stack trace is printed and 101 is kept.
            if(101 == start)
            {
                if(v3Listener != null) {
                    v3Listener.onNeedInstall();
                }else {
                    try {
                        start = mV3MPlusCtl.startProductMarketInstaller();
                    } catch (Exception e) {
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                                new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : zero]);
                    }
                }
            }

            return start;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public int stopV3MobilePlus() {
        try {
            int check = Integer.parseInt(StringDecoder.decodeThreeKeys(-177872825, 1436639240, new byte[]{}, 657122133, false));
            int RET = -2;
            if (check > -2) {
                RET = -1;
            }
            myLog.d(TAG, StringDecoder.decodeFourKeys(-429749461, 663753151, -426216440, new byte[]{}, 340019905, false));

            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = mLicenseKey;
            // Same lazy key load as in isRunV3MobilePlus, but with its own comparison and
            // alternative resource.
            if ((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, emptyCheckArgs)) {
                Resources resources = (Resources) ApiCallDispatcher.dispatch(mCtx, ApiCallDispatcher.GET_RESOURCES,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0]);
                int stringId = Integer.parseInt(StringDecoder.decodeThreeKeys(-624878982, new byte[]{}, 1941537185, -814791558, false)) > 2131887764
                        ? R.string.v3mobile_plus_product_number : R.string.v3_need_update;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1238893233, 423075509, 1845602172, new byte[]{}, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = stringId;
                mLicenseKey = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.RESOURCES_GET_STRING, stringArgs);
            }
            // Without a control, RET (-2 or -1) is returned and no library call is made.
            if(mV3MPlusCtl != null) {
                int mode = Integer.parseInt(StringDecoder.decodeTwoKeys(178399565, 1059682059, new byte[]{ 78 }, false)) > 3 ? 3 : 2;
                Object[] stopArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(178399565, 1059682059, new byte[]{ 78 }, false)) <= 3 ? 2 : 3];
                stopArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-1274197630, 509297434, new byte[]{}, 963824890, false)) > 1 ? 1 : 0] = mode;
                // The key always goes in slot 1, whichever slot the mode took.
                stopArgs[1] = mLicenseKey;
                RET = (Integer) EncodedConfigHolder.dispatchLibraryCall(mV3MPlusCtl, EncodedConfigHolder.RUN_PRODUCT_COMMAND, stopArgs);
                // Releases this object as listener after the stop command; v3Listener is not
                // cleared, so the callback stays stored.
                EncodedConfigHolder.dispatchLibraryCall(mV3MPlusCtl, EncodedConfigHolder.RELEASE_LISTENER, new Object[] { this });
            }
            return RET;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable from the dispatchers without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and the
        // declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
