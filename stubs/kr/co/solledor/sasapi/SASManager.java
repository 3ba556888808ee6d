/*
 * Stand-in for the SAS script-automation engine's entry point (SASManager of the closed
 * "sasapi" library), which no registry serves. It keeps the settings and listeners it is given
 * and answers run() through the listeners; having no script engine, every run completes with
 * ERROR_NO_ENGINE and the script text it was handed.
 */
package kr.co.solledor.sasapi;

import android.content.Context;

import java.net.Proxy;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.solledor.sasapi.common.SASException;

public class SASManager {
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int ERROR_NO_ENGINE = 9001;

    private static SASManager instance;
    private static Context context;
    private static boolean debugMode;
    private static boolean cryptoMode;
    private static boolean v8Mode;
    private static Proxy proxy;
    private static KeyStore trustedCertificateAuthority;

    private final List<SASRunCompletedListener> completedListeners = new CopyOnWriteArrayList<>();
    private final List<SASRunStatusChangedListener> statusListeners = new CopyOnWriteArrayList<>();

    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new SASManager();
        }
    }

    public static synchronized SASManager getInstance() {
        return instance;
    }

    public static void setContext(Context ctx) throws SASException {
        if (ctx == null) {
            throw new SASException(1, "context is null");
        }
        context = ctx;
    }

    public static void setDebugMode(boolean mode) throws SASException {
        debugMode = mode;
    }

    public static void setCryptoMode(boolean mode) throws SASException {
        cryptoMode = mode;
    }

    public static void setV8Mode(boolean mode) throws SASException {
        v8Mode = mode;
    }

    /** The proxy HttpManager connects through; null connects directly. */
    public static Proxy getProxy() {
        return proxy;
    }

    public static void setProxy(Proxy p) {
        proxy = p;
    }

    /** The CA key store HttpManager checks servers against on a retry; null means the system's. */
    public static KeyStore getTrustedCertificateAuthority() {
        return trustedCertificateAuthority;
    }

    public static void setTrustedCertificateAuthority(KeyStore keyStore) {
        trustedCertificateAuthority = keyStore;
    }

    public void addSASRunCompletedListener(SASRunCompletedListener listener) {
        if (listener != null && !completedListeners.contains(listener)) {
            completedListeners.add(listener);
        }
    }

    public void addSASRunStatusChangedListener(SASRunStatusChangedListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void run(int index, String json) {
        for (SASRunStatusChangedListener l : statusListeners) {
            l.onSASRunStatusChanged(index, STATUS_STARTED, "started");
        }
        for (SASRunStatusChangedListener l : statusListeners) {
            l.onSASRunStatusChanged(index, STATUS_FINISHED, "no script engine");
        }
        for (SASRunCompletedListener l : completedListeners) {
            l.onSASRunCompleted(index, ERROR_NO_ENGINE, json);
        }
    }
}
