/*
 * Runs the UI scan for the scanning page and keeps its state: the scanner, the dialogs, the count
 * and the detected items. runScan runs on the caller's thread and initialises the engine,
 * returning false after posting action 95 if the native library did not load. Otherwise the
 * scanner's callbacks post action codes, and DialogRunnable carries each one out on the main
 * thread through the handler. Each result adds to scannedCount, and packages scored above 41 are
 * added to items as maps that ResultAdapter can show. createDialog and createClickListener build
 * the non-cancellable dialogs and the button listeners.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.alvilin.picker.StringSelector;
import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.core.SmartMedicJni;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the UI scan for the scanning page and shows its progress and dialogs on the UI thread
 * (DialogRunnable actions: 95 no engine, 800-804 progress and the stop question, 803 the app being
 * scanned, 9001/9002 the scan animation off/on, 939498 a message that ends the scan).
 */
public final class ScanController
{
    public final UiScanningFragment fragment;
    public final Context appContext;
    public AlertDialog dialog;
    public AlertDialog pendingDialog;
    public ProgressDialog progressDialog;
    public SmartMedicScannerImpl scanner;
    public ImageView scanImage;
    public ImageView iconView;
    public int state;
    public boolean dialogShowing;
    public boolean running;
    public int scannedCount;
    public final ArrayList<Map> items = new ArrayList<Map>();

    /**
     * Because the handler is bound to the main looper, posts made from the scanning thread run on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScanController(UiScanningFragment fragment, Context appContext)
    {
        this.fragment = fragment;
        this.appContext = appContext;
    }

    /**
     * The action is queued rather than run at once. packageName is only given for 803 and is null
     * for the other actions.
     */
    public void post(int action, String packageName)
    {
        handler.post(new DialogRunnable(this, action, packageName));
    }

    public static AlertDialog.OnClickListener createClickListener(ScanController controller, int buttonId)
    {
        return new DialogClickListener(controller, buttonId);
    }

    public static AlertDialog createDialog(ScanController controller, Activity activity, String title, String message,
                                           DialogInterface.OnClickListener positiveButton, DialogInterface.OnClickListener negativeButton)
    {
        // With no activity, for example when the fragment is detached, no dialog is built and
        // callers get null.
        if (activity == null)
        {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false);
        // Buttons are added only for listeners that are not null. With both null the dialog has no
        // buttons, and because it cannot be cancelled the user has no way to close it.
        if (positiveButton != null)
        {
            builder.setPositiveButton(android.R.string.ok, positiveButton);
        }
        if (negativeButton != null)
        {
            builder.setNegativeButton(android.R.string.cancel, negativeButton);
        }
        return builder.create();
    }

    /** The scan, on the caller's thread; false when the engine could not start or the scan was stopped. */
    public boolean runScan()
    {
        // running is set before the engine starts loading, so the page sees a running scan during
        // initialisation too.
        running = true;
        SmartMedic.init(appContext);
        // The native library's loaded flag is checked after init. If it is false, no scanner is
        // created.
        if (!SmartMedicJni.loaded)
        {
            running = false;
            post(95, null);
            return false;
        }
        scanner = new SmartMedicScannerImpl(appContext, new OnScanListener()
        {
            @Override
            public void onScanStart(String scanCode, int totalCount)
            {
                post(9002, null);
            }

            @Override
            public void onScanFinish(String message)
            {
                post(9001, null);
            }

            @Override
            public void onStatusChanged(boolean isUpdating)
            {
                // Status 800 means the engine is updating and 801 means it is not.
                post(isUpdating ? 800 : 801, null);
            }

            @Override
            public void onScanResult(String packageName, float suspiciousPercent)
            {
                // Every result is counted and its package name is posted with 803 for display,
                // whatever its score.
                scannedCount++;
                post(803, packageName);
                // This is the same strict threshold ScanActivity uses: 41.0 is not recorded and
                // 41.5 is.
                if (suspiciousPercent > 41)
                {
                    Map<String, String> item = new HashMap<String, String>();
                    // The flag entry goes under the key ResultAdapter also reads through
                    // StringSelector.decode for its check box.
                    item.put(StringSelector.decode(""), "");
                    // The package name goes under the display key that ResultAdapter shows in each
                    // row.
                    item.put(LogStrings.pick((Object) ""), packageName);
                    items.add(item);
                }
            }

            @Override
            public void onThreatFound(String packageName, String threatCode)
            {
            }
        });
        // This call blocks until the scan returns. running is then cleared, and the scanner's
        // result is returned whether or not the scan completed.
        boolean done = scanner.runScan();
        running = false;
        return done;
    }
}
