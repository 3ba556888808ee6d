/*
 * Thread that logs through VLog under the fragment's tag, then stops the controller's scanner if
 * there is one. Button 8042 in DialogClickListener starts it, so stop() runs off the thread that
 * delivers the click.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import com.solrelia.smartmedic.VLog;
import com.alvilin.picker.StringSelector;

final class ScannerStopThread extends Thread
{
    public final ScanController controller;
    public ScannerStopThread(ScanController scanController)
    {
        this.controller = scanController;
    }

    @Override
    public void run()
    {
        VLog.log(controller.fragment.tag, StringSelector.decode(""));
        if (controller.scanner != null) {
            controller.scanner.stop();
        }
    }
}
