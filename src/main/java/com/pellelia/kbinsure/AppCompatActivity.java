package com.pellelia.kbinsure;

/**
 * The app's base for its screens: AndroidX's AppCompatActivity under the app's own name, so every
 * screen shares one place for common behaviour.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
