// Stand-in for the certificate SDK's base Application class (com.nortevia.xecure.XApplication),
// which no registry serves. The SDK's own start-up work needs its native library; here the class
// is a plain Application that keeps itself where the SDK stand-ins (CertMgr) find their storage.
package com.nortevia.xecure;

import android.app.Application;

public class XApplication extends Application {

    private static XApplication current;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        lateInit1();
    }

    /** Hook the SDK calls once its application is set up; the app's Application overrides it. */
    public void lateInit1() {
    }

    /** The running SDK application, or null before its onCreate. */
    public static XApplication getCurrent() {
        return current;
    }
}
