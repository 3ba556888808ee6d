package com.telsarix.v3mobileplus.secureview;

/*
 * Stand-in for the V3 Mobile Plus SDK's secure-view (screen overlay guard) manager: keeps the
 * options, exceptions and device id it is given; no overlay is drawn.
 */

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecureViewManager {

    protected boolean detect;
    protected boolean check;
    protected boolean block;
    protected final List<Class> excepted = new ArrayList<Class>();
    private int deviceId;

    public void setWithOptions(Context context, boolean detect, boolean check, boolean block) {
        this.detect = detect;
        this.check = check;
        this.block = block;
    }

    public void remove(Context context) {
        detect = false;
        check = false;
        block = false;
    }

    public void except(Context context, Class... classes) {
        excepted.addAll(Arrays.asList(classes));
    }

    public int getDeviceId(Context context) {
        return deviceId;
    }

    public void setDeviceId(Context context, int deviceId) {
        this.deviceId = deviceId;
    }
}
