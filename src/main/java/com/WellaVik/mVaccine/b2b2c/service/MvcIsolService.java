package com.WellaVik.mVaccine.b2b2c.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;

import java.io.File;

/**
 * Runs in an isolated process and answers whether Magisk is present, looking from outside the
 * app's own process for the files Magisk leaves on the device.
 */
public class MvcIsolService extends Service {

    static final String[] MAGISK_PATHS = {"/sbin/.magisk", "/cache/.disable_magisk", "/dev/.magisk.unblock",
            "/cache/magisk.log", "/data/adb/magisk", "/sbin/magisk", "/system/bin/magisk", "/data/adb/magisk.img"};

    private final IMvcIsolService.Stub binder = new IMvcIsolService.Stub() {
        @Override
        public boolean isMagiskPresent() {
            for (String path : MAGISK_PATHS) {
                if (new File(path).exists()) {
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
