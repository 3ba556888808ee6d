package com.solrelia.smartmedic;

/*
 * Stand-in for the smartmedic scan engine's entry point (closed native engine). init starts the
 * engine (SmartMedicJni.loaded) and reads its signature list when one is in place; K tells whether
 * a signature list is in place; c_4 tells whether the engine keeps its files under the scan base
 * path (this one does not).
 */

import android.content.Context;

import com.solrelia.smartmedic.core.SmartMedicJni;

public final class SmartMedic {

    private SmartMedic() {
    }

    public static void init(Context context) {
        SmartMedicJni.load(context);
        SmartMedicJni.loaded = true;
    }

    public static boolean c_4(Context context) {
        return false;
    }

    public static boolean K(Context context) {
        return SmartMedicJni.patternFile(context).exists();
    }
}
