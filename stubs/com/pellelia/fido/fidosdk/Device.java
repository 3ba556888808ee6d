// Stand-in for the device checks of the vendor's FIDO link SDK (no build of it can be had). It asks
// the package manager whether the link app "org.alvivik.fido.lnk.lnk_app" is installed; this host
// has no vendor FIDO client, so isSamsungFidoClient and the update check answer false; the client
// check intent is the link app's launch intent (null when the app is missing).
package com.pellelia.fido.fidosdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pellelia.fido.fidosdk.system.DeviceException;

public class Device {

    static final String LINK_APP = "org.alvivik.fido.lnk.lnk_app";

    private final Context context;

    public Device(Context context) {
        this.context = context;
    }

    public boolean checkLinkAppInstalled() throws DeviceException {
        try {
            context.getPackageManager().getPackageInfo(LINK_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSamsungFidoClient() throws DeviceException {
        return false;
    }

    public boolean checkSamsungFidoClientNeedUpdate() throws DeviceException {
        return false;
    }

    public Intent getFidoClientCheckIntent() throws DeviceException {
        if (!checkLinkAppInstalled()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(LINK_APP);
        return intent;
    }
}
