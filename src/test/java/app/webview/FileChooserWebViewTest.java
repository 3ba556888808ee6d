/*
 * Robolectric tests of FileChooserWebView's chrome client. Web permission requests and geolocation
 * prompts are answered by comparing them with the origin of the loaded page and with the
 * permissions the app holds. The file chooser path offers capture intents and answers a cancelled
 * permission request with null.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileChooserWebViewTest {

    /**
     * Builds a fresh activity each time and grants only the listed runtime permissions, so each
     * test states exactly what the app holds.
     */
    private FileChooserWebView webView(String... granted) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(granted);
        return new FileChooserWebView(activity);
    }

    @Test
    public void cameraAndMicrophoneRequestIsGrantedOnce() {
        FileChooserWebView view = webView(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The request's origin matches this page, and both camera and microphone are held.
        view.loadUrl("https://page.example/index.html");
        final int[] grants = new int[1];
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://page.example/");
            }

            @Override
            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                grants[0]++;
            }

            @Override
            public void deny() {
            }
        };
        view.getWebChromeClient().onPermissionRequest(request);
        // grant must be called exactly once for both resources, not once per resource.
        assertEquals(1, grants[0]);
    }

    @Test
    public void cameraRequestFromAnotherOriginThanTheLoadedPageIsDenied() {
        // CAMERA is held, so only the origin mismatch can cause the denial.
        FileChooserWebView view = webView(Manifest.permission.CAMERA);
        view.loadUrl("https://127.0.0.1:18443/web/index.html");
        final int[] answers = new int[2];
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://other.example/");
            }

            @Override
            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answers[0]++;
            }

            @Override
            public void deny() {
                answers[1]++;
            }
        };
        view.getWebChromeClient().onPermissionRequest(request);
        assertEquals(0, answers[0]);
        // The request is denied exactly once and never granted.
        assertEquals(1, answers[1]);
    }

    @Test
    public void locationIsGrantedOnlyToTheLoadedPageOrigin() {
        FileChooserWebView view = webView(Manifest.permission.ACCESS_FINE_LOCATION);
        view.loadUrl("https://127.0.0.1:18443/web/index.html");
        final List<String> answers = new ArrayList<String>();
        // Records only the origin and the allow flag of each answer, in the order the answers
        // come.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow);
        view.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://other.example/", callback);
        view.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://127.0.0.1:18443/", callback);
        // A different host gets false, while the loaded page's scheme, host and port get true.
        assertEquals(Arrays.asList("https://other.example/ false", "https://127.0.0.1:18443/ true"), answers);
    }

    @Test
    public void fileChooserOffersCameraAndRecorderAndAnswersACancelledRequest() {
        FileChooserWebView view = webView();
        // Both grants arriving for request code 1005 make the view start a chooser.
        view.handlePermissionResult(1005,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(view.activity).getNextStartedActivity();
        Parcelable[] offered = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // The chooser lists three extra intents ahead of its own targets.
        assertEquals(3, offered.length);

        final List<Uri[]> answers = new ArrayList<Uri[]>();
        view.fileCallback = answers::add;
        // Empty arrays stand for a permission dialog that was dismissed.
        view.handlePermissionResult(1005, new String[0], new int[0]);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        // The pending callback gets null once and is then cleared, so a later result cannot answer
        // the same request again.
        assertNull(view.fileCallback);
        // After a cancelled request, no chooser is started.
        assertTrue(shadowOf(view.activity).getNextStartedActivity() == null);
    }
}
