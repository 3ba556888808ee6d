// Stand-in for the certificate SDK's base Application class (com.nortevia.xecure.XApplication),
// which no registry serves. The SDK's own start-up work needs its native library; here the class
// is a plain Application so that the app's Application (App) can extend it.
package com.nortevia.xecure;

import android.app.Application;

public class XApplication extends Application {
}
