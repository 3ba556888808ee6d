/*
 * Screen that lists the apps found by a scan and lets the user uninstall them. onCreate reads the
 * scan target, two flags and a state string from the intent and loads the detected items through
 * PackageChecker.readDetected. It then builds the layout in code: a count, the list, a cure button
 * and a close button, each button with its own listener class. Listener classes in the package
 * read this activity's private state through the static accessors. isCured and cureApp ask
 * PackageManager again on every call, so they reflect what the user has actually removed so far.
 * showIsCureDialog keeps its dialog in a field so that onDestroy can dismiss it.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;
import com.WellaVik.mVaccine.b2b2c.util.NotificationSender;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Result log screen opened from the post-scan dialog (request 777) and from DetectionResultSendService: the detected apps, to check, cure (uninstall) and close. */
public class ResultLogActivity extends Activity {

    private static final String TAG = "ResultLogActivity";
    /**
     * This is the same notification id that ScanActivity uses, so runStartNotification reuses the
     * slot of the scan notification instead of adding a second one.
     */
    private static final int SCAN_NOTIFICATION_ID = 12345;

    private String scanTarget;
    private boolean resultFlag;
    private boolean showLog;
    private String logState = "";
    /**
     * The list is initialised so the accessors see an empty list before onCreate; onCreate then
     * replaces it with the PackageChecker result.
     */
    private List<Map<String, String>> resultItems = new ArrayList<Map<String, String>>();
    private ResultLogAdapter adapter;
    private AlertDialog dialog;
    private TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        scanTarget = intent.getStringExtra(MessageStrings.message((Object) ""));
        resultFlag = intent.getBooleanExtra(MessageStrings.message((Object) ""), false);
        showLog = intent.getBooleanExtra(MessageStrings.message((Object) ""), false);
        String state = intent.getStringExtra(IntentKeys.key(""));
        // A missing extra becomes the default value instead of null, so getLogState never returns
        // null.
        logState = state == null ? "" : state;

        resultItems = PackageChecker.readDetected(getApplicationContext(), scanTarget);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        // The status text is the number of items. For example, 3 detected apps give "3".
        // getStatusText returns this text and showIsCureDialog uses it as its message.
        statusView.setText(String.valueOf(resultItems.size()));
        ListView list = new ListView(this);
        // The adapter is given resultItems itself, so the list view and the static accessors work
        // on the same list object.
        adapter = new ResultLogAdapter(this, this, android.R.layout.simple_list_item_1, resultItems);
        list.setAdapter(adapter);
        Button cure = new Button(this);
        cure.setOnClickListener(new CureAppClickListener(this));
        Button close = new Button(this);
        close.setOnClickListener(new ResultLogClickListener(this));
        layout.addView(statusView);
        layout.addView(list);
        layout.addView(cure);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * getIdentifier looks up a resource by name at run time and returns 0 when no such resource
     * exists in this package.
     */
    public int getResourceId(String type, String name) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    public static String getLogTag() {
        return TAG;
    }

    public static List<Map<String, String>> getResultItems(ResultLogActivity a) {
        return a.resultItems;
    }

    public static AlertDialog getDialog(ResultLogActivity a) {
        return a.dialog;
    }

    public static String getLogState(ResultLogActivity a) {
        return a.logState;
    }

    public static boolean hasLog(ResultLogActivity a) {
        return a.showLog;
    }

    public static String getStatusText(ResultLogActivity a) {
        // statusView is only created in onCreate, so this accessor needs onCreate to have run
        // first.
        return a.statusView.getText().toString();
    }

    /** The caller asked to report the log as handled. */
    public static boolean checkResultFlag(ResultLogActivity a) {
        return a.resultFlag;
    }

    /** The log lists detected apps. */
    public static boolean hasThreats(ResultLogActivity a) {
        return !a.resultItems.isEmpty();
    }

    /** None of the detected apps is installed any more. */
    public static boolean isCured(ResultLogActivity a) {
        // An empty result list also counts as cured, because then no package is left to find.
        return installedPackages(a).isEmpty();
    }

    /**
     * Every non-empty value in every item map is treated as a package name. A name is kept if
     * PackageManager still reports it installed, and each name is kept only once. For example,
     * items {a=p1} and {b=p1, c=p2} with only p2 installed give [p2].
     */
    private static List<String> installedPackages(ResultLogActivity a) {
        List<String> installed = new ArrayList<String>();
        for (Map<String, String> item : a.resultItems) {
            for (String value : item.values()) {
                if (value != null && value.length() > 0 && !installed.contains(value)
                        && PackageChecker.isInstalled(a.getPackageManager(), value)) {
                    installed.add(value);
                }
            }
        }
        return installed;
    }

    public static void setResultCode(ResultLogActivity a, int code) {
        // The code is set as the activity result and also passed to NotificationSender.sendResult
        // through the application context, so delivery does not depend on this activity staying
        // alive.
        a.setResult(code);
        NotificationSender.sendResult(a.getApplicationContext(), code);
    }

    public static void sendBroadcastAction(ResultLogActivity a, String action) {
        Intent intent = new Intent(action);
        // setPackage limits the broadcast to receivers inside this app.
        intent.setPackage(a.getPackageName());
        a.sendBroadcast(intent);
    }

    /** Asks to uninstall each detected app that is still installed. */
    public void cureApp() {
        // Each still-installed package gets its own system uninstall screen, and the user can
        // cancel any of them. This is why isCured checks PackageManager again instead of assuming
        // removal.
        for (String packageName : installedPackages(this)) {
            // ACTION_DELETE needs a "package:" URI that names the app to uninstall.
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    /** Asks whether to close the log. */
    public void showIsCureDialog() {
        dialog = new AlertDialog.Builder(this)
                .setMessage(statusView.getText())
                .setPositiveButton(android.R.string.ok, new ResultLogDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new ResultLogDismissListener(this))
                .create();
        // Showing a dialog on an activity that is finishing can fail because its window token is
        // no longer valid, so the dialog is only shown while the activity is alive.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** Nothing was found: the scan notification shows again. */
    public void runStartNotification() {
        NotificationHelper.showNotification(getApplicationContext(), SCAN_NOTIFICATION_ID);
    }

    /** Apps were found: the notice of the result stays. */
    public void runResultLogNotification() {
        NotificationSender.showNotification(getApplicationContext(), 1100);
    }
}
