package com.pellelia.kbinsure;

/**
 * The app's base for its screens: AndroidX's AppCompatActivity under the app's own name, so every
 * screen shares one place for common behaviour.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The screens look up views their layouts hold: the view, typed as the caller asks. */
    @androidx.annotation.NonNull
    @Override
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
