/*
 * Hosts web pages in a WebView and answers their requests for files, camera, microphone, location
 * and downloads with Android intents and runtime permissions. The constructor calls init, which
 * sets up the settings, the page client, ChromeClient, a JavaScript bridge and a download
 * listener. When a request needs a runtime permission, the pending request is kept in a field
 * (fileCallback, geoCallback, permissionRequest or downloadInfo) and a permission request goes out
 * with a code from 1001 to 1009. handlePermissionResult reads that code and resumes the same flow.
 * Page requests for camera, microphone and location are granted only to the origin of the URL last
 * given to loadUrl or postUrl.
 */
package app.webview;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import lib.sdk.internal.core.log.AppLogger;
import app.device.util.DeviceUtils;
import kr.co.sellefen.android.R;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;

public class FileChooserWebView extends WebView {

    /**
     * Receives a page URL; setPageChangeListener stores it on pageClient.
     */
    public interface PageChangeListener {
        public void onPageChanged(String url);
    }

    /**
     * The host activity, taken from the Context in init. Every permission request, intent launch,
     * string lookup and receiver registration goes through it.
     */
    public Activity activity = null;

    /**
     * Details of the most recent download. The listener in init fills it, and startDownload reads
     * it, either at once or after the 1007 storage permission result.
     */
    public DownloadInfo downloadInfo;
    public DownloadManager downloadManager;

    public PageWebViewClient pageClient;

    /**
     * Origin and callback of the pending geolocation prompt, kept until the 1006 permission result
     * answers it.
     */
    public String geoOrigin = "";
    public GeolocationPermissions.Callback geoCallback;

    /**
     * The page's pending file chooser callback. At most one is held, and a new chooser cancels the
     * old one with null.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * The content URI the latest capture or recording intent is told to write to. Each call to
     * createCaptureIntent or getAudioRecordIntent replaces it.
     */
    public Uri cameraImageUri;

    /**
     * A page media request waiting on camera (1008) or microphone (1009) permission;
     * handlePermissionResult grants or denies it.
     */
    public PermissionRequest permissionRequest;

    // the page this view was asked to load; only its origin is granted camera, microphone and location
    public Uri loadedUri;

    /**
     * This has an effect only once init has created pageClient. The constructor calls init, so a
     * constructed view always takes the listener.
     */
    public void setPageChangeListener(PageChangeListener l) {
        if (pageClient != null) {
            pageClient.pageChangeListener = l;
        }
    }

    public class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Logs the message and returns false, which leaves the WebView to handle the alert as
            // it would without this override.
            AppLogger.log("alert:" + message);
            return false;
        }

        // grants camera / microphone access requested by the loaded page's origin, asking for runtime permission first if needed
        @Override
        public void onPermissionRequest(final PermissionRequest request) {

            // Runs on the UI thread. The two flags live in the Runnable and are set from the
            // requested resource list before any decision is made.
            activity.runOnUiThread(new Runnable() {
                boolean isVideoRequested = false;
                boolean isAudioRequested = false;

                @Override
                public void run() {
                    String[] list = request.getResources();

                    for(String item : list ) {
                        AppLogger.log("item:" + item);
                        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(item)) {
                            isVideoRequested = true;
                        }

                        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(item)) {
                            isAudioRequested = true;
                        }
                    }

                    AppLogger.log("request.getOrigin().toString():" + request.getOrigin().toString());
                    // A request from any origin other than the loaded page is denied before any
                    // permission is checked.
                    if (!isLoadedOrigin(request.getOrigin())) {
                        request.deny();
                        return;
                    }

                    // Example: video plus audio, camera granted, microphone not. This block stores
                    // the request without granting, because audio is still needed, and the audio
                    // block below asks for the microphone with code 1009. Without camera
                    // permission, code 1008 goes out and the audio block is skipped; the 1008
                    // result then chains to 1009.
                    if (isVideoRequested) {
                        if (!DeviceUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                            permissionRequest = request;
                            DeviceUtils.requestPermission(activity, Manifest.permission.CAMERA, 1008);
                        }
                        else {
                            permissionRequest = request;
                            if (!isAudioRequested) {
                                request.grant(request.getResources());
                            }
                        }
                    }

                    // Audio is handled here only when no camera grant is still outstanding, so at
                    // most one runtime request is in flight for each page request.
                    if (isAudioRequested && (!isVideoRequested || DeviceUtils.hasPermission(activity, Manifest.permission.CAMERA))) {
                        if (!DeviceUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                            permissionRequest = request;
                            DeviceUtils.requestPermission(activity, Manifest.permission.RECORD_AUDIO, 1009);
                        }
                        else {
                            permissionRequest = request;
                            request.grant(request.getResources());
                        }
                    }
                }
            });
        }


        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();

            AppLogger.log("onGeolocationPermissionsHidePrompt");
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);

            AppLogger.log("onGeolocationPermissionsShowPrompt");
            if (!isLoadedOrigin(Uri.parse(origin))) {
                callback.invoke(origin, false, false);
                return;
            }

            // Stored so that the 1006 permission result can answer this same prompt.
            geoOrigin = origin;
            geoCallback = callback;

            if (DeviceUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                geoCallback.invoke(geoOrigin, true, false);
            }
            else {
                DeviceUtils.requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, 1006);
            }
        }


        @Override
        public boolean onShowFileChooser (WebView webView, ValueCallback< Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            AppLogger.log("onShowFileChooser");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fileCallback != null) {
                    // cancel the pending chooser before starting a new one
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }

                fileCallback = filePathCallback;

                boolean isCapture = fileChooserParams.isCaptureEnabled();
                AppLogger.log("isCapture:" + isCapture);

                String acceptType = "";
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null) {
                    for (String item : acceptTypes) {
                        if (item.startsWith("image")) {
                            acceptType = "image/*";
                        }
                        else if (item.startsWith("video")) {
                            acceptType = "video/*";
                        }
                    }
                }
                AppLogger.log("acceptType:" + acceptType);

                // Request codes let the permission and activity results resume the right flow:
                // 1001 image capture, 1002 video capture, 1003 image chooser with camera, 1004
                // video chooser with camera.
                if (isVideoType(FileChooserWebView.this, acceptType) || isImageType(FileChooserWebView.this, acceptType)) {

                    // Capture mode opens the camera directly. Without camera permission the
                    // permission request is made first, and fileCallback stays pending until its
                    // result arrives.
                    if (isCapture) {
                        // presenting camera intent
                        // prepare runtime permission
                        if (!DeviceUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                            if (isImageType(FileChooserWebView.this, acceptType)) {
                                DeviceUtils.requestPermission(activity, Manifest.permission.CAMERA, 1001);
                            }
                            else if (isVideoType(FileChooserWebView.this, acceptType)) {
                                DeviceUtils.requestPermission(activity, Manifest.permission.CAMERA, 1002);
                            }
                        }
                        else {
                            Intent intent = createCaptureIntent(acceptType);
                            if (isImageType(FileChooserWebView.this, acceptType)) {
                                activity.startActivityForResult(intent, 1001);
                            }
                            else if (isVideoType(FileChooserWebView.this, acceptType)) {
                                activity.startActivityForResult(intent, 1002);
                            }
                        }
                    }
                    else {
                        // Picker mode puts a camera intent inside a GET_CONTENT chooser of the
                        // same type.
                        if (!DeviceUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                            if (isImageType(FileChooserWebView.this, acceptType)) {
                                DeviceUtils.requestPermission(activity, Manifest.permission.CAMERA, 1003);
                            }
                            else if (isVideoType(FileChooserWebView.this, acceptType)) {
                                DeviceUtils.requestPermission(activity, Manifest.permission.CAMERA, 1004);
                            }
                        }
                        else {
                            Intent captureIntent = createCaptureIntent(acceptType);
                            Intent intent = createChooserIntent(acceptType, captureIntent);
                            if (isImageType(FileChooserWebView.this, acceptType)) {
                                activity.startActivityForResult(intent, 1003);
                            }
                            else if (isVideoType(FileChooserWebView.this, acceptType)) {
                                activity.startActivityForResult(intent, 1004);
                            }
                        }
                    }

                    // Returning true tells the WebView that this client will deliver the result
                    // through fileCallback.
                    return true;
                }
                else {
                    // any other type: offer camera, video and sound recorder alongside the file picker
                    if (!DeviceUtils.hasAllPermissions(activity, new String[] { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
                        ActivityCompat.requestPermissions(
                                activity,
                                new String[] { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                                1005);
                    }
                    else {

                        // Both permissions are held here, so the list gets image capture, video
                        // capture and audio recording. cameraImageUri ends up pointing at the
                        // audio file, the last one built.
                        ArrayList<Intent> list = new ArrayList<Intent>();
                        if (DeviceUtils.hasPermission(activity, Manifest.permission.CAMERA)) {
                            Intent pickIntent1 = createCaptureIntent("image/*");
                            Intent pickIntent2 = createCaptureIntent("video/*");
                            list.add(pickIntent1);
                            list.add(pickIntent2);
                        }

                        if (DeviceUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                            Intent pickIntent3 = audioIntentFor(FileChooserWebView.this);
                            list.add(pickIntent3);
                        }

                        Intent[] intents = list.toArray(new Intent[list.size()]);

                        Intent chooserIntent;
                        boolean hasIntent = (intents != null);
                        boolean isNotEmpty = (intents.length > 0);
                        if ((hasIntent & isNotEmpty)) {
                            chooserIntent = createChooserIntent("*/*", intents);
                        }
                        else {
                            chooserIntent = createChooserIntent("*/*", new Intent[0]);
                        }

                        activity.startActivityForResult(chooserIntent, 1005);
                    }

                    return true;
                }

            }
            else {
                AppLogger.log("Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP");
                return false;
            }
        }

    } // end chromeclient


    @Override
    public void loadUrl(String url) {
        // host check always passes
        AppLogger.log("isHostValid:true");
        // Recorded before loading, so permission requests from the new page are compared against
        // it.
        loadedUri = Uri.parse(url);
        super.loadUrl(url);
    }


    @Override
    public void postUrl(String url, byte[] postData) {
        // host check always passes
        AppLogger.log("isHostValid:true");
        // As in loadUrl, the posted URL becomes the origin for later permission checks.
        loadedUri = Uri.parse(url);
        super.postUrl(url, postData);
    }

    // same scheme, host and port as the page this view was asked to load
    public final boolean isLoadedOrigin(Uri origin) {
        return loadedUri != null && origin != null && String.valueOf(loadedUri.getScheme()).equalsIgnoreCase(origin.getScheme())
                && String.valueOf(loadedUri.getHost()).equalsIgnoreCase(origin.getHost()) && loadedUri.getPort() == origin.getPort();
    }


    public static boolean isVideoType(FileChooserWebView view, String acceptType) {
        return "video/*".equals(acceptType);
    }

    public static boolean isImageType(FileChooserWebView view, String acceptType) {
        return "image/*".equals(acceptType);
    }

    /**
     * Goes through the view because getAudioRecordIntent is private and this helper is static.
     */
    public static Intent audioIntentFor(FileChooserWebView view) {
        return view.getAudioRecordIntent();
    }


    public final String createFileName(String acceptType) {
        String filename = "";
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        if ("image/*".equals(acceptType)) {
            filename = "IMG_" + dataFormat.format(new Date()) + ".jpg";
        }
        else if ("video/*".equals(acceptType)) {
            filename = "VID_" + dataFormat.format(new Date()) + ".mp4";
        }
        else if (acceptType.equals("audio")) {
            filename = "AUD_" + dataFormat.format(new Date()) + ".m4a";
        }

        return filename;
    }

    public final Intent createCaptureIntent(String filetype) {
        Intent intent = new Intent();
        if ("image/*".equals(filetype)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        else if ("video/*".equals(filetype)) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        // Files go in the smartars folder under the app's private files directory. FileProvider
        // turns each file into a content URI that the capture app can write to, under an authority
        // built from the package name.
        File path = new File(activity.getFilesDir(), "smartars");
        if (!path.exists()) {
            try {
                path.mkdirs();
            } catch (Exception e) {
                AppLogger.log(e);
            }
        }

        String filename = createFileName(filetype);
        File file = new File(path, DeviceUtils.stripPathPrefix(filename));
        cameraImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".digitalars.fileprovider", file);
        AppLogger.log("cameraImageUri: " + cameraImageUri);

        // EXTRA_OUTPUT asks the capture app to write its result to cameraImageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        return intent;
    }

    /**
     * Follows the same steps as createCaptureIntent, but uses the record-sound action and an AUD_
     * .m4a name. It also replaces cameraImageUri.
     */
    private Intent getAudioRecordIntent() {
        Intent intent = new Intent();
        intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);

        File path = new File(activity.getFilesDir(), "smartars");
        if (!path.exists()) {
            try {
                path.mkdirs();
            } catch (Exception e) {
                AppLogger.log(e);
            }
        }

        String filename = createFileName("audio");
        File file = new File(path, DeviceUtils.stripPathPrefix(filename));
        cameraImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".digitalars.fileprovider", file);
        AppLogger.log("cameraImageUri: " + cameraImageUri);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        return intent;
    }

    /**
     * Wraps a GET_CONTENT picker of the given MIME type in a system chooser titled from
     * R.string.please_choose. The varargs become EXTRA_INITIAL_INTENTS, so capture apps appear
     * next to the pickers. A null array, as the 1003 and 1004 results pass when the camera is
     * refused, leaves that extra off.
     */
    public final Intent createChooserIntent(String filetype, Intent... intentlist) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(filetype);

        Intent ret = Intent.createChooser(intent, activity.getString(R.string.please_choose));
        if (intentlist != null) {
            ret.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentlist);
        }

        return ret;
    }

    /**
     * Resumes the flow behind each request code once the activity forwards a permission result.
     * For every code except 1005, only grantResults[0] is read, and an empty array counts the same
     * as a refusal.
     */
    public void handlePermissionResult(int requestCode, String permissions[], int[] grantResults) {
        // Location: the stored prompt is answered true or false and is never retained.
        if (requestCode == 1006) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (geoCallback != null) {
                    geoCallback.invoke(geoOrigin, true, false);
                }
            } else {
                if (geoCallback != null) {
                    geoCallback.invoke(geoOrigin, false, false);
                }
            }
        }
        else if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = createCaptureIntent("video/*");
                activity.startActivityForResult(intent, 1002);
            }
            else {
                AppLogger.log("check permission");
                // report an empty result so the page can open the chooser again
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
            }
        }
        else if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = createCaptureIntent("image/*");
                activity.startActivityForResult(intent, 1001);

            }
            else {
                AppLogger.log("check permission");
                // report an empty result so the page can open the chooser again
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
            }
        }
        else if (requestCode == 1003) {
            // An image chooser opens whether or not the camera was granted; the camera intent is
            // added only when it was.
            int captureMode = 0;
            Intent[] captureIntents = null;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureMode = 1;
            }

            if (captureMode == 1) {
                captureIntents = new Intent[] { createCaptureIntent("image/*") };
            }
            Intent chooserIntent = createChooserIntent("image/*", captureIntents);
            activity.startActivityForResult(chooserIntent, 1003);
        }
        else if (requestCode == 1004) {
            int captureMode = 0;
            Intent[] captureIntents = null;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureMode = 1;
            }

            if (captureMode == 1) {
                captureIntents = new Intent[] { createCaptureIntent("video/*") };
            }
            Intent chooserIntent = createChooserIntent("video/*", captureIntents);
            activity.startActivityForResult(chooserIntent, 1004);
        }
        else if (requestCode == 1005) {
            Intent[] intentArr = null;
            ArrayList<Intent> intentList = new ArrayList<Intent>();
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[i].equals(Manifest.permission.CAMERA)) {
                            Intent pickIntent1 = createCaptureIntent("image/*");
                            Intent pickIntent2 = createCaptureIntent("video/*");
                            intentList.add(pickIntent1);
                            intentList.add(pickIntent2);
                        }
                        else if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                            Intent pickIntent3 = getAudioRecordIntent();
                            intentList.add(pickIntent3);
                        }
                    }
                }

                if (!intentList.isEmpty()) {
                    intentArr = intentList.toArray(new Intent[intentList.size()]);
                }
                Intent chooserIntent = createChooserIntent("*/*", intentArr);
                activity.startActivityForResult(chooserIntent, 1005);
            }
            else if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        }
        else if (requestCode == 1008 || requestCode == 1009) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a 1008 camera grant, a page that also asked for audio without
                    // microphone permission gets a 1009 request. Otherwise, or after a 1009 grant,
                    // every requested resource is granted. A refusal at either step denies the
                    // whole request.
                    if (requestCode == 1008 && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                            && !DeviceUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                        // camera first, then the microphone, one runtime request at a time
                        DeviceUtils.requestPermission(activity, Manifest.permission.RECORD_AUDIO, 1009);
                    }
                    else {
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                }
                else {
                    permissionRequest.deny();
                }
            }
            else {
                AppLogger.log("Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP");
            }
        }
        else if (requestCode == 1007) {
            // Storage permission for a pending download. A refusal leaves downloadInfo set but
            // starts nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            }
        }

    }


    /**
     * Runs on a download-complete broadcast and unregisters itself on the first one it receives.
     * It then shows the saved file name in a snackbar with an OK action.
     */
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.log("onDownloadComplete");
            activity.unregisterReceiver(this);

            String msg = downloadInfo.fileName + activity.getString(R.string.download_complete);

            Snackbar snackbar = Snackbar.make(FileChooserWebView.this, msg, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(activity.getString(R.string.ok), new SnackbarActionListener(FileChooserWebView.this, snackbar));
            // The explicit duration replaces LENGTH_INDEFINITE, so the bar hides after 4000 ms.
            snackbar.setDuration(4000);
            snackbar.show();
        }
    };

    public final void startDownload() {
        // Does nothing until the download listener has filled downloadInfo.
        if (downloadInfo != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadInfo.url));
            request.setMimeType(downloadInfo.mimeType);
            request.addRequestHeader("Setting-Agent", downloadInfo.userAgent);
            request.setDescription("Downloading file");
            // The title is the content disposition with the inline filename prefix and the quotes
            // removed, e.g. inline; filename="report.pdf" becomes report.pdf.
            String title = downloadInfo.contentDisposition.replace("inline; filename=", "");
            title = title.replaceAll("\"", "");
            request.setTitle(title);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves under the public Downloads folder with the unused name chosen by the download
            // listener.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadInfo.fileName);
            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);

            String msg = activity.getString(R.string.download_start);

            Snackbar snackbar = Snackbar.make(FileChooserWebView.this, msg, Snackbar.LENGTH_INDEFINITE);
            snackbar.setDuration(4000);
            snackbar.show();

            // Registered after enqueue so that downloadReceiver can report completion.
            activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }


    public final void init(Context context) {
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;

        // Fills its parent, with zero weight inside a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        setLayoutParams(params);

        pageClient = new PageWebViewClient();
        setWebViewClient(pageClient);

        setWebChromeClient(new ChromeClient());

        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setAllowFileAccess(true);

        String userAgent = getSettings().getUserAgentString();
        userAgent += " SMART_IVR_Client/" + WMCommonUtil.getLibraryVersion();
        getSettings().setUserAgentString(userAgent);
        AppLogger.log("userAgent:" + getSettings().getUserAgentString());

        // Keeps text scaling at 100 percent whatever the system font size setting is.
        getSettings().setTextZoom(100);

        //clear history
        clearHistory();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // enable cookies for any host.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }

        // Pages reach JavaScriptBridge through the global object WebViewHandler.
        addJavascriptInterface(new JavaScriptBridge(context, this), "WebViewHandler");

        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                AppLogger.log("url:" + url);
                AppLogger.log("userAgent:" + userAgent);
                AppLogger.log("contentDisposition:" + contentDisposition);
                AppLogger.log("mimetype:" + mimetype);
                AppLogger.log("contentLength:" + contentLength);

                // One DownloadInfo is reused and overwritten by each new download.
                if (downloadInfo == null) {
                    downloadInfo = new DownloadInfo();
                }

                downloadInfo.url = url;
                downloadInfo.userAgent = userAgent;
                downloadInfo.contentDisposition = contentDisposition;
                downloadInfo.mimeType = mimetype;

                String fileName = "";
                // The name is everything after the last slash in the URL, e.g.
                // .../files/report.pdf gives report.pdf.
                int index = url.lastIndexOf("/");
                fileName = url.substring(index + 1);

                // pick a name not yet taken in the downloads folder: name(1).ext, name(2).ext, ...
                int lastPoint = fileName.lastIndexOf(".");
                // Splits at the last dot: report.pdf gives report and .pdf, so a taken name
                // becomes report(1).pdf, then report(2).pdf. A name without a dot gets no
                // extension, e.g. data(1).
                String prefixName = lastPoint >= 0 ? fileName.substring(0, lastPoint) : fileName;
                String format = lastPoint >= 0 ? "." + fileName.substring(lastPoint + 1) : "";
                int fileNameIndex = 1;
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(folder.getAbsolutePath(), DeviceUtils.stripPathPrefix(fileName));
                while (file.exists()) {
                    fileName = prefixName + "(" + fileNameIndex + ")" + format;
                    file = new File(folder.getAbsolutePath(), DeviceUtils.stripPathPrefix(fileName));
                    fileNameIndex++;
                }

                downloadInfo.fileName = fileName;

                try {
                    // Without storage permission the download waits for the 1007 result, which
                    // calls startDownload.
                    if (!DeviceUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DeviceUtils.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1007);
                    }
                    else {
                        startDownload();
                    }
                }
                catch (Exception e) {
                    AppLogger.log(3, e, null, new Object[0]);
                }
            }
        });

    }


    /**
     * Every construction runs init, so the clients, settings and activity are ready before any
     * page loads.
     */
    public FileChooserWebView(Context context) {
        super(context);

        init(context);
    }

}
