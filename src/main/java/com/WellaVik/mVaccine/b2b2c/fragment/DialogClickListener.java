/*
 * Handles the buttons of the scan alert dialogs, choosing what to do from the integer code it was
 * built with. Most cases dismiss the controller's current dialog, report a result code to the
 * fragment's activity and sometimes finish it. Codes 8041 and 8042 instead dismiss the pending
 * dialog and terminate or stop the controller's scanner. The codes match those DialogRunnable
 * passes to ScanController.createClickListener.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.solrelia.smartmedic.VLog;
import com.alvilin.picker.StringSelector;

final class DialogClickListener implements AlertDialog.OnClickListener {
    /**
     * Shared controller whose dialog fields, scanner, state and flags the cases below read and
     * write.
     */
    public final ScanController controller;
    /**
     * Fixed at construction and used to pick the case, so the button index passed to onClick is
     * ignored.
     */
    public final int buttonId;

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // A code that matches no case does nothing.
        switch (buttonId) {
            case 95:
                if (controller.dialog != null) {
                    controller.dialog.dismiss();
                }
                // getActivity() returns null once the fragment is detached, so the result is then
                // skipped, but state is still updated.
                if (controller.fragment.getActivity() != null)
                {
                    controller.fragment.getActivity().setResult(1220);
                }
                // State becomes 1 in the two cases that keep the activity open (95 and 962) and 2
                // in case 961, which finishes it.
                controller.state = 1;
                break;
            case 961:
                if (controller.dialog != null) {
                    controller.dialog.dismiss();
                }
                if (controller.fragment.getActivity() != null)
                {
                    controller.fragment.getActivity().setResult(1210);
                    controller.fragment.getActivity().finish();
                }
                controller.state = 2;
                break;
            case 962:
                if (controller.dialog != null) {
                    controller.dialog.dismiss();
                }
                if (controller.fragment.getActivity() != null) {
                    controller.fragment.getActivity().setResult(1210);
                }
                controller.state = 1;
                break;
            case 8041:
                if (controller.pendingDialog != null) {
                    controller.pendingDialog.dismiss();
                }
                if (controller.scanner != null)
                {
                    VLog.log(controller.fragment.tag, StringSelector.decode(""));
                    // This case calls terminate() on the calling thread, while 8042 calls stop()
                    // on a ScannerStopThread; only this case also cancels the task and finishes
                    // with 1230.
                    controller.scanner.terminate();
                }
                // This sits outside the scanner null check, so the task is cancelled even when
                // there is no scanner.
                controller.fragment.task.cancel(true);
                if (controller.fragment.getActivity() != null)
                {
                    controller.fragment.getActivity().setResult(1230);
                    controller.fragment.getActivity().finish();
                }
                break;
            case 8042:
                if (controller.pendingDialog != null) {
                    controller.pendingDialog.dismiss();
                }
                (new ScannerStopThread(controller)).start();
                // The ScannerStopThread started above runs scanner.stop() off this thread. These
                // flags are cleared at once, without waiting for the stop to complete, and the
                // activity stays open.
                controller.dialogShowing = false;
                controller.running = false;
                break;
            case 939498:
                if (controller.dialog != null) {
                    controller.dialog.dismiss();
                }
                if (controller.fragment.getActivity() != null)
                {
                    // Result 1200 is the answer to the single-button dialog that DialogRunnable
                    // builds for action 939498.
                    controller.fragment.getActivity().setResult(1200);
                    controller.fragment.getActivity().finish();
                }
                break;
            case 963:
                if (controller.dialog != null) {
                    controller.dialog.dismiss();
                }
                if (controller.fragment.getActivity() != null)
                {
                    // Result 1240 is the answer to the single-button dialog built for action 963.
                    controller.fragment.getActivity().setResult(1240);
                    controller.fragment.getActivity().finish();
                }
        }

    }

    public DialogClickListener(ScanController scanController, int buttonId)
    {
        this.controller = scanController;
        this.buttonId = buttonId;
    }
}
