package com.pellelia.kbinsure.login;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher;
import com.pellelia.kbinsure.widget.myLog;
import java.util.ArrayList;

import unnamed.AuthValidEntry;
import unnamed.StringDecoder;
import unnamed.AppInitializer;
import unnamed.CallDispatcher2;
import unnamed.ApiDispatcher2;
import unnamed.LibraryCallDispatcher;

public class FinCertActivity extends AppCompatActivity {
    public String                       TAG     = FinCertActivity.class.getSimpleName();
    public LoadingProgress              loadingProgress;
    public FrameLayout                  mWebviewContiner;
    public AuthValidEntry                authValidEntry;
    public SoftKeyboardStateWatcher     softKeyboardStateWatcher;
    public SoftKeyboardStateWatcher.SoftKeyboardStateListener    softKeyboardStateListener;
    public ArrayList<WebView>           lastWindow = new  ArrayList<WebView>();
    public WebView mWebView;


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        try {
            // Log the number of child views in the popup container
            String containerTag = TAG;
            StringBuilder containerBuilder = new StringBuilder();
            String containerLabel = StringDecoder.decode(new byte[]{},
                    -1432577667, -390911226, false);
            int appendContainerLabel = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
            Object[] containerLabelArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            containerLabelArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = containerLabel;
            StringBuilder containerLabelled = (StringBuilder) LibraryCallDispatcher.dispatchCall(containerBuilder, appendContainerLabel, containerLabelArgs);
            int childCount = (Integer) LibraryCallDispatcher.dispatchCall(this.mWebviewContiner, LibraryCallDispatcher.VIEW_GROUP_GET_CHILD_COUNT,
                    new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]);
            int appendChildCount = LibraryCallDispatcher.STRING_BUILDER_APPEND_INT;
            Object[] childCountArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            childCountArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = childCount;
            myLog.d(containerTag,
                    (String) LibraryCallDispatcher.dispatchCall((StringBuilder) LibraryCallDispatcher.dispatchCall(containerLabelled, appendChildCount, childCountArgs),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]));

            // Log the number of opened popup windows
            String windowTag = TAG;
            StringBuilder windowBuilder = new StringBuilder();
            String windowLabel = StringDecoder.decrypt(1732524781,
                    new byte[]{}, 1786892144, -543026831, false);
            int appendWindowLabel = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
            Object[] windowLabelArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            windowLabelArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = windowLabel;
            StringBuilder windowLabelled = (StringBuilder) LibraryCallDispatcher.dispatchCall(windowBuilder, appendWindowLabel, windowLabelArgs);
            int windowCount = (Integer) LibraryCallDispatcher.dispatchCall(this.lastWindow, LibraryCallDispatcher.ARRAY_LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]);
            int appendWindowCount = LibraryCallDispatcher.STRING_BUILDER_APPEND_INT;
            Object[] windowCountArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            windowCountArgs[0] = windowCount;
            myLog.d(windowTag,
                    (String) LibraryCallDispatcher.dispatchCall((StringBuilder) LibraryCallDispatcher.dispatchCall(windowLabelled, appendWindowCount, windowCountArgs),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

            if (mWebviewContiner != null && ((Integer) LibraryCallDispatcher.dispatchCall(lastWindow,
                    LibraryCallDispatcher.ARRAY_LIST_SIZE, new Object[0])).intValue() > 0) {
                // Close the most recently opened popup window
                int lastIndex = ((Integer) LibraryCallDispatcher.dispatchCall(lastWindow, LibraryCallDispatcher.ARRAY_LIST_SIZE, new Object[0]))
                        .intValue() - 1;
                View lastView = (View) LibraryCallDispatcher.dispatchCall(lastWindow, LibraryCallDispatcher.ARRAY_LIST_GET,
                        new Object[]{lastIndex});
                LibraryCallDispatcher.dispatchCall(mWebviewContiner, LibraryCallDispatcher.VIEW_GROUP_REMOVE_VIEW, new Object[]{lastView});
                int removeIndex = ((Integer) LibraryCallDispatcher.dispatchCall(lastWindow, LibraryCallDispatcher.ARRAY_LIST_SIZE,
                        new Object[0])).intValue() - 1;
                CallDispatcher2.dispatchCall(lastWindow, CallDispatcher2.ARRAY_LIST_REMOVE,
                        new Object[]{removeIndex});
                if (((Integer) LibraryCallDispatcher.dispatchCall(mWebviewContiner, LibraryCallDispatcher.VIEW_GROUP_GET_CHILD_COUNT,
                        new Object[0])).intValue() == 0) {
                    // 8 == View.GONE
                    LibraryCallDispatcher.dispatchCall(findViewById(R.id.webview_container_dim), LibraryCallDispatcher.VIEW_SET_VISIBILITY,
                            new Object[]{8});
                    LibraryCallDispatcher.dispatchCall(mWebviewContiner, LibraryCallDispatcher.FRAME_LAYOUT_SET_VISIBILITY, new Object[]{8});
                }
            } else if (loadingProgress.isShow()) {
                loadingProgress.dismiss( StringDecoder.decrypt(662739850,
                        new byte[]{}, -446837592, -1774541521,
                        false));
            } else if (!goBack(mWebView)) {
                super.onBackPressed();
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = Integer.parseInt(StringDecoder.unscramble(1518650676, 1965974982, -587489539, new byte[]{},
                    1093753818, false)) > 1 ? 2 : 1;
            layoutParams.dimAmount = (float) 0.7;
            Window window = getWindow();
            int setAttributes = ApiDispatcher2.WINDOW_SET_ATTRIBUTES;
            Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            attributeArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) <= 1 ? 0 : 1] = layoutParams;
            ApiDispatcher2.dispatchApi(window, setAttributes, attributeArgs);
            setContentView(Integer.parseInt(StringDecoder.decode(-93782266, -1139305778,
                    new byte[]{}, false)) > 2131558726 ? R.layout.sub_content_popup : R.layout.sub_content);
            loadingProgress = LoadingProgress.getInstance(this);

            AppInitializer.initialize(this);
            authValidEntry = new AuthValidEntry();
            setUI();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    @Override
    public void onDestroy() {
        try {
            try {
                if (softKeyboardStateWatcher != null && softKeyboardStateListener != null) {
                    softKeyboardStateWatcher.removeSoftKeyboardStateListener(softKeyboardStateListener);
                }
            } catch (Exception e) {
                LibraryCallDispatcher.dispatchCall(e, LibraryCallDispatcher.THROWABLE_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) <= 1 ? 0 : 1]);
            }
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            myLog.d(TAG, StringDecoder.unscramble(-125929750, 1961264163, -1787095428,
                    new byte[]{}, 38774619,
                    false));
            if (intent != null) {
                String intentTag = TAG;
                StringBuilder intentBuilder = new StringBuilder();
                String intentLabel = StringDecoder.decode(new byte[]{}, 1569963759, 1411817799, false);
                int appendLabel = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = intentLabel;
                StringBuilder intentLabelled = (StringBuilder) LibraryCallDispatcher.dispatchCall(intentBuilder, appendLabel, labelArgs);
                String intentValue = (String) ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.INTENT_STRING_ACCESSOR,
                        new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) > 1 ? 1 : 0]);
                int appendValue = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = intentValue;
                myLog.d(intentTag,
                        (String) LibraryCallDispatcher.dispatchCall((StringBuilder) LibraryCallDispatcher.dispatchCall(intentLabelled, appendValue, valueArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) > 1 ? 1 : 0]));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
