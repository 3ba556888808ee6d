/*
 * Click listener for a snackbar's action: any click dismisses the snackbar it was built with.
 */
package app.webview;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snackbar's action button: closes the snackbar.
 */
public class SnackbarActionListener implements View.OnClickListener {

    private final View view;
    private final Snackbar snackbar;

    public SnackbarActionListener(View view, Snackbar snackbar) {
        this.view = view;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
