/*
 * UI scan screen. It builds its layout in code: a fragment container with a fixed id, a finish
 * button and a version button. It binds MvcIsolService through UiScanServiceConnection, which
 * fills in the public service and serviceBound fields. The scanning page is added only on first
 * creation. The fragments then call showResult or showFinish, which swap the page inside the
 * container.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.fragment.UiScanFinishFragment;
import com.WellaVik.mVaccine.b2b2c.fragment.UiScanResultFragment;
import com.WellaVik.mVaccine.b2b2c.fragment.UiScanningFragment;
import com.WellaVik.mVaccine.b2b2c.service.MvcIsolService;

import java.util.ArrayList;
import java.util.Map;

/** UI scan screen: the scanning page, then the result page (apps found) or the finish page. */
public class UiScanActivity extends Activity {

    private static final String TAG = "UiScanActivity";
    /**
     * The container is created in code with no layout file, so it gets a fixed id that fragment
     * transactions can use as their target.
     */
    private static final int CONTAINER_ID = 0x7f0e1001;

    public IMvcIsolService service;
    public boolean serviceBound;
    public View finishButton;

    private UiScanServiceConnection connection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        finishButton = new Button(this);
        Button version = new Button(this);
        version.setOnClickListener(new UiScanVersionClickListener(this));
        // A height of 0 with weight 1 makes the container take all the vertical space the two
        // buttons leave free.
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(finishButton);
        layout.addView(version);
        setContentView(layout);

        connection = new UiScanServiceConnection(this);
        bindService(new Intent(this, MvcIsolService.class), connection, Context.BIND_AUTO_CREATE);

        // After recreation the framework restores the fragment already in the container, so adding
        // the scanning page again would put a second page there.
        if (savedInstanceState == null) {
            show(new UiScanningFragment());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connection != null) {
            try {
                // unbindService throws when the connection is not registered. The exception is
                // caught so destruction still completes.
                unbindService(connection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the page change even after onSaveInstanceState, for example
        // when a scan ends while the screen is in the background. A plain commit would throw
        // IllegalStateException there, but this change may be lost if the activity is later
        // restored.
        getFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitAllowingStateLoss();
    }

    /** The scan ended: the result page when apps were found, else the finish page (clean). */
    public void showResult(int scannedCount, ArrayList<Map> items) {
        // When nothing is found, the finish page opens in its zero state with the scanned count
        // and two zeros. For example, 87 scanned apps give {87, 0, 0}.
        if (items.isEmpty()) {
            showFinish(UiScanFinishFragment.STATE_ZERO, new int[]{scannedCount, 0, 0});
        } else {
            show(UiScanResultFragment.newInstance(scannedCount, items));
        }
    }

    public void showFinish(int position, int[] values) {
        show(UiScanFinishFragment.newInstance(position, values));
    }

    public static String getLogTag(UiScanActivity activity) {
        return TAG;
    }

    /**
     * getIdentifier returns 0 when this package has no resource with that name and type; resolveId
     * gives the same result.
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int resolveId(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }
}
