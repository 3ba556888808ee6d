/*
 * Runs the scan on a background task while a spinning image is shown, then hands the scanned count
 * and item list to the activity's result page. onCreateView creates the ScanController and gives
 * it the two image views. onStart starts the task once; the task reads the controller, so the view
 * must exist before it runs. The activity is told only when the scan reports success and the
 * activity is still there and not finishing.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;

/** The UI scan's scanning page: runs the scan in a task and then shows the result or finish page. */
public final class UiScanningFragment extends Fragment
{
    public final String tag = UiScanningFragment.class.getSimpleName();
    /**
     * Kept so onStart starts the scan only once per fragment instance.
     */
    public AsyncTask<Void, Void, Boolean> task;
    /**
     * Created in onCreateView; ScanTask reads it from the background thread and again on the main
     * thread.
     */
    public ScanController controller;

    public static Animation createScanAnimation(UiScanningFragment fragment)
    {
        // A full turn around the image's own centre, one second per turn, repeated with no end.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The controller gets the application context, so it holds no reference to the activity.
        controller = new ScanController(this, getActivity().getApplicationContext());
        controller.scanImage = new ImageView(container.getContext());
        controller.iconView = new ImageView(container.getContext());
        layout.addView(controller.scanImage);
        layout.addView(controller.iconView);
        return layout;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // onStart runs again each time the fragment comes back into view; the null check keeps
        // that from starting a second scan.
        if (task == null)
        {
            task = new ScanTask(this).execute();
        }
    }

    /** Scans, then hands the result to the screen. */
    static final class ScanTask extends AsyncTask<Void, Void, Boolean>
    {
        private final UiScanningFragment fragment;

        ScanTask(UiScanningFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            // Runs off the main thread; the lifecycle puts onCreateView before onStart, so
            // controller is set by now.
            return fragment.controller.runScan();
        }

        @Override
        protected void onPostExecute(Boolean done)
        {
            // Runs on the main thread. Skipping a false result, a detached fragment or a finishing
            // activity keeps showResult from running on an activity that is gone.
            if (done && fragment.getActivity() != null && !fragment.getActivity().isFinishing())
            {
                ((UiScanActivity) fragment.getActivity()).showResult(fragment.controller.scannedCount, fragment.controller.items);
            }
        }
    }
}
