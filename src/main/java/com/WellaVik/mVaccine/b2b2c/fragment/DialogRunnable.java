/*
 * Performs one UI step of a scan, chosen by an integer action code. It can build an alert dialog,
 * create, show or dismiss a progress dialog, load an application icon, or start or clear the
 * scanning image's animation. The results are stored in ScanController fields (dialog,
 * pendingDialog, progressDialog, dialogShowing), which DialogClickListener later reads to dismiss
 * them. The button codes given to createClickListener here (95, 961, 962, 963, 8041, 8042, 939498)
 * are exactly the cases DialogClickListener handles, so the two classes must change together.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.alvilin.picker.StringSelector;

/**
 * run() builds dialogs and changes views, so it has to execute on the main thread. The fragment
 * must also be attached, because every dialog path calls getActivity() without a null check.
 */
final class DialogRunnable implements Runnable
{
    /**
     * Controller whose fields this runnable reads and overwrites; DialogClickListener later uses
     * the same object to dismiss what was shown.
     */
    public final ScanController owner;
    public final int action;
    /**
     * Only action 803 uses this, as the package whose icon is loaded, and action 939498, as the
     * dialog message; every other branch ignores it.
     */
    public final String packageName;

    // Shows, updates or dismisses the scan dialogs and views depending on the action code
    @Override
    public void run()
    {
        int i = action;
        // The nested inequality tests act as a switch: an action passes each test for a code it
        // differs from until one test fails. For example, 803 passes the tests for 95, 961, 963,
        // 800, 801 and 802, fails the 803 test, and runs that test's else branch, which loads the
        // icon.
        if (i != 95)
                    {
                        if (i != 961)
                        {
                            if (i != 963)
                            {
                                if (i != 800)
                                {
                                    if (i != 801)
                                    {
                                        if (i != 802)
                                        {
                                            if (i != 803)
                                            {
                                                if (i != 804)
                                                {
                                                    if (i != 939498)
                                                    {
                                                        // Reached only when the action matched none of the
                                                        // earlier codes; any value other than 9001 or 9002
                                                        // leaves the UI unchanged.
                                                        switch (i)
                                                        {
                                                            case 9001:
                                                                // Action 9001 clears the scan animation; the null
                                                                // check makes it a no-op when there is no scan
                                                                // image.
                                                                if (owner.scanImage != null) {
                                                                    owner.scanImage.clearAnimation();
                                                                }
                                                                break;
                                                            case 9002:
                                                                if (owner.scanImage != null) {
                                                                    // Action 9002 attaches a fresh animation built by
                                                                    // UiScanningFragment.createScanAnimation for this
                                                                    // fragment, undoing what 9001 clears.
                                                                    owner.scanImage.setAnimation(UiScanningFragment.createScanAnimation(owner.fragment));
                                                                }
                                                                break;
                                                        }
                                                    }
                                                    else
                                                    {
                                                        // Action 939498 builds a single-button dialog whose
                                                        // message is the packageName given to the
                                                        // constructor; its button leads to result 1200 and
                                                        // finish.
                                                        AlertDialog.OnClickListener positiveButton = ScanController.createClickListener(owner, 939498);
                                                        owner.dialog = ScanController.createDialog(owner, owner.fragment.getActivity(), LogStrings.pick((Object) ""), packageName, positiveButton, null);
                                                        // Showing a dialog on a finishing activity can fail
                                                        // to attach its window, so each dialog path checks
                                                        // isFinishing() first. A dialog skipped this way
                                                        // still stays stored in owner.dialog.
                                                        if (owner.fragment.getActivity().isFinishing() == false)
                                                        {
                                                            if (owner.dialog != null) {
                                                                owner.dialog.show();
                                                            }
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    // Action 804 builds a two-button dialog. Button 8041
                                                    // terminates the scanner, cancels the task and
                                                    // finishes with 1230; button 8042 stops the scanner
                                                    // on a ScannerStopThread and clears the running
                                                    // flags.
                                                    String message = owner.appContext.getString(UiScanActivity.resolveId(owner.appContext, LogStrings.pick((Object) ""), StringSelector.decode("")));
                                                    AlertDialog.OnClickListener positiveButton = ScanController.createClickListener(owner, 8041);
                                                    AlertDialog.OnClickListener negativeButton = ScanController.createClickListener(owner, 8042);
                                                    // The dialog is kept in pendingDialog rather than
                                                    // dialog, because that is the field the 8041 and
                                                    // 8042 cases dismiss.
                                                    owner.pendingDialog = ScanController.createDialog(owner, owner.fragment.getActivity(), LogStrings.pick((Object) ""), message, positiveButton, negativeButton);
                                                    if (owner.fragment.getActivity().isFinishing() == false)
                                                    {
                                                        if (owner.pendingDialog != null)
                                                        {
                                                            // dialogShowing is set only when the dialog is
                                                            // actually shown; case 8042 resets it to false
                                                            // together with running.
                                                            owner.dialogShowing = true;
                                                            owner.pendingDialog.show();
                                                        }
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                try
                                                {
                                                    // Action 803 puts the application icon of
                                                    // packageName into iconView. getPackageInfo throws
                                                    // NameNotFoundException for a package that is not
                                                    // installed; that and any other exception are
                                                    // swallowed, leaving the previous image in place.
                                                    ApplicationInfo appInfo = owner.appContext.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
                                                    owner.iconView.setImageDrawable(appInfo.loadIcon(owner.appContext.getPackageManager()));
                                                }
                                                catch (Exception ignored) {}
                                            }
                                        }
                                        else
                                        {
                                            // Action 802 creates a horizontal-bar progress dialog
                                            // (style 1) and sets its message, but this branch does
                                            // not show it. The new dialog replaces any earlier
                                            // progressDialog reference.
                                            owner.progressDialog = new ProgressDialog((UiScanActivity)owner.fragment.getActivity());
                                            owner.progressDialog.setProgressStyle(1);
                                            owner.progressDialog.setMessage(owner.appContext.getString(UiScanActivity.resolveId(owner.appContext, LogStrings.pick((Object) ""), StringSelector.decode(""))));
                                        }
                                    }
                                    else if ((owner.progressDialog != null) && (((UiScanActivity)owner.fragment.getActivity()).isFinishing() == false)) {
                                        // Action 801 dismisses whichever progressDialog was stored
                                        // last, unless the activity is finishing; the reference
                                        // itself is kept.
                                        owner.progressDialog.dismiss();
                                    }
                                }
                                else
                                {
                                    // Action 800 creates a spinner progress dialog (style 0) and
                                    // shows it, replacing the stored reference without dismissing
                                    // an earlier dialog.
                                    owner.progressDialog = new ProgressDialog((UiScanActivity)owner.fragment.getActivity());
                                    owner.progressDialog.setProgressStyle(0);
                                    owner.progressDialog.setMessage(owner.appContext.getString(UiScanActivity.resolveId(owner.appContext, LogStrings.pick((Object) ""), StringSelector.decode(""))));
                                    if (((UiScanActivity)owner.fragment.getActivity()).isFinishing() == false) {
                                        if (owner.progressDialog != null) {
                                            owner.progressDialog.show();
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // Action 963 builds a single-button dialog; its button sets result
                                // 1240 and finishes the activity.
                                String message = owner.appContext.getString(UiScanActivity.resolveId(owner.appContext, StringSelector.decode(""), LogStrings.pick((Object) "")));
                                AlertDialog.OnClickListener positiveButton = ScanController.createClickListener(owner, 963);
                                owner.dialog = ScanController.createDialog(owner, owner.fragment.getActivity(), StringSelector.decode(""), message, positiveButton, null);
                                if (owner.fragment.getActivity().isFinishing() == false)
                                {
                                    if (owner.dialog != null) {
                                        owner.dialog.show();
                                    }
                                }
                            }
                        }
                        else
                        {
                            // Action 961 builds a two-button dialog. Button 961 sets result 1210
                            // and finishes with state 2; button 962 sets 1210 but keeps the
                            // activity open with state 1.
                            String message = owner.appContext.getString(UiScanActivity.resolveId(owner.appContext, LogStrings.pick((Object) ""), StringSelector.decode("")));
                            AlertDialog.OnClickListener positiveButton = ScanController.createClickListener(owner, 961);
                            AlertDialog.OnClickListener negativeButton = ScanController.createClickListener(owner, 962);
                            owner.dialog = ScanController.createDialog(owner, owner.fragment.getActivity(), LogStrings.pick((Object) ""), message, positiveButton, negativeButton);
                            if (owner.fragment.getActivity().isFinishing() == false) {
                                if (owner.dialog != null) {
                                    owner.dialog.show();
                                }
                            }
                        }
                    }
                    else
                    {
                        // Action 95 builds a single-button dialog; its button sets result 1220 and
                        // state 1 without finishing the activity.
                        String message = owner.appContext.getString(UiScanActivity.resolveId(owner.appContext, StringSelector.decode(""), LogStrings.pick((Object) "")));
                        AlertDialog.OnClickListener positiveButton = ScanController.createClickListener(owner, 95);
                        owner.dialog = ScanController.createDialog(owner, owner.fragment.getActivity(), StringSelector.decode(""), message, positiveButton, null);
                        if (owner.fragment.getActivity().isFinishing() == false) {
                            if (owner.dialog != null) {
                                owner.dialog.show();
                            }
                        }
                    }
        return;
    }

    /**
     * Captures everything run() needs, so the runnable can execute later without arguments;
     * packageName may be null for actions that never read it.
     */
    public DialogRunnable(ScanController owner, int action, String packageName) {
        this.owner = owner;
        this.action = action;
        this.packageName = packageName;
    }
}
