/*
 * Runs a bottom-anchored speech-input dialog. onCreate styles the window, inflates the layout,
 * installs the animated microphone icon and hands off to initViews, which wires the close button,
 * slides the box in and starts the audio-permission flow through a VoicePermissionHandler bound to
 * the main looper. There are two recognition paths: startSpeechRecognition drives the platform
 * SpeechRecognizer, and startVoiceClient drives the SDK SpeechRecognizerClient kept in the client
 * field; both register listener objects that receive this dialog. dismiss reverses the flow: it
 * slides the box out, then stops recording, releases the SDK, calls onClose and only then closes
 * the dialog. Most framework calls go through dispatcher classes keyed by constants, and every
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.sdk.newtoneapi.SpeechRecognizerClient;
import com.kakao.sdk.newtoneapi.SpeechRecognizerManager;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.DialogCommon;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;

// Voice input dialog shown at the bottom of the screen.
public class VoiceRecognitionDialog extends Dialog implements View.OnClickListener {
    public String TAG = VoiceRecognitionDialog.class.getSimpleName();
    /**
     * Decoded once at construction. startVoiceClient passes it to the builder as the
     * user-dictionary argument.
     */
    public String userdict = StringDecoder.decodeText(-275081717,
            new byte[]{}, -460774127, -567056181, false);
    /**
     * Kept apart from the Dialog context because later steps need Activity APIs: runOnUiThread,
     * the permission requester, SDK initialization and alert dialogs.
     */
    public Activity activity;
    public ImageView voiceImageView;
    public TextView voiceImageTitleView;
    /**
     * Built only on the first startVoiceClient call and reused after that. dismiss stops its
     * recording only when it is non-null.
     */
    public SpeechRecognizerClient client;
    public ArrayList<String> texts;
    public ArrayList<Integer> confs;
    /**
     * May stay null; dismiss checks for that before calling onClose.
     */
    public VoiceToTextListener voiceToTextListener;
    /**
     * restoreVolume passes this manager to the dispatcher together with mStreamVolume.
     */
    public AudioManager mAudioManager;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, so
     * delayed volume restores run on that thread.
     */
    public Handler mHandler = new Handler();
    /**
     * The volume level restoreVolume writes back. It starts at 0 until something assigns it.
     */
    public int mStreamVolume = 0;

    /**
     * Keeps the Activity as well as passing it to Dialog, since the Dialog context alone does not
     * expose the Activity methods used later.
     */
    public VoiceRecognitionDialog(Activity context) {
        super(context);
        activity = context;
    }

    /**
     * show() also creates the dialog when it has not been created yet. On older versions onCreate
     * therefore runs inside show(), and on API 21 and above it runs in the explicit create() just
     * before.
     */
    public void build() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            create();
        }
        show();
    }

    /**
     * Callbacks for the owner of the dialog. onAction receives a list of answer strings; onClose
     * runs from dismiss after recording has stopped and before the window is removed.
     */
    public interface VoiceToTextListener {
        void onAction(ArrayList<String> answers);
        void onClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must run before setContentView below, or Android throws. The
            // feature id is 1 when the decoded integer parses above 0, otherwise 0.
            requestWindowFeature(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false))
                    > 0 ? 1 : 0);
            // Inset background over a ColorDrawable. The color and the inset both come from the
            // same decoded comparison, so each is 0 or 1.
            InsetDrawable inset = new InsetDrawable(new ColorDrawable(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    74462284, -1781543417, false)) > 1 ? 1 : 0),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0);
            Window window = getWindow();
            // The length of this argument array and the slot index are computed separately from
            // decoded comparisons, and they must agree. For example, a length of 0 combined with
            // index 0 would throw ArrayIndexOutOfBoundsException on the store.
            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058,
                    904638825, false)) > 0 ? 1 : 0];
            backgroundArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = inset;
            // The dispatcher call tagged SET_BACKGROUND_DRAWABLE receives the window and the inset
            // drawable.
            ApiDispatcher2.dispatchApi(window, ApiDispatcher2.SET_BACKGROUND_DRAWABLE, backgroundArgs);
            Window gravityWindow = getWindow();
            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058,
                    904638825, false)) > 0 ? 1 : 0];
            gravityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = Gravity.BOTTOM;
            // Gravity.BOTTOM is passed for the window, which anchors the dialog to the lower edge.
            ApiDispatcher2.dispatchApi(gravityWindow, ApiDispatcher2.SET_GRAVITY, gravityArgs);
            // The first three margin values come from the same comparison, so each is 0 or 1; the
            // last is a fixed 0.
            DialogCommon.setMargins(this,
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0, 0);
            // The layout must be set before any findViewById call below, or those lookups return
            // null.
            setContentView(R.layout.menu_voice);
            AppUtils.getKeyHash(activity);
            AppInitializer.initialize(activity);
            voiceImageView = (ImageView) findViewById(R.id.menu_voice_img);
            Context context = getContext();
            // setAnimationRunning later casts this image's drawable to AnimationDrawable. The
            // resource therefore has to be an animation drawable, or that cast throws
            // ClassCastException.
            Drawable animationIcon = (Drawable) ApiDispatcher2.dispatchApi(null, ApiDispatcher2.LOAD_DRAWABLE,
                    new Object[]{context, R.drawable.voice_anim_icon});
            ApiDispatcher2.dispatchApi(voiceImageView, ApiDispatcher2.SET_IMAGE_DRAWABLE, new Object[]{animationIcon});
            voiceImageTitleView = (TextView) this.findViewById(R.id.menu_voice_title);
            // Runs last because it uses the views looked up above.
            initViews();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wires the click listener, starts the slide-in and starts the permission flow, in that order.
     * Any throwable is rethrown unchanged.
     */
    private void initViews() {
        try {
            // A decoded number compared with a fixed id threshold picks the view: the close button
            // when the number is at most the threshold, otherwise the image. onClick reacts only
            // to menu_voice_close_btn.
            View clickTarget = findViewById(Integer.parseInt(StringDecoder.decodeValue(1526976412, -1938595068, 2059208479,
                    305033236, new byte[]{}, false)) <= 2131363311
                    ? R.id.menu_voice_close_btn : R.id.menu_voice_img);
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = this;
            CallDispatcher.invoke(clickTarget, CallDispatcher.SET_ON_CLICK_LISTENER, clickArgs);
            // The permission handler is built on the main looper, so its messages are handled on
            // the UI thread whichever thread sends them.
            Looper mainLooper = (Looper) CallDispatcher.invoke(null, CallDispatcher.GET_MAIN_LOOPER,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            VoicePermissionHandler permissionCallback = new VoicePermissionHandler(this, mainLooper);
            // The slide-in target is menu_voice_box or the close button, depending on another
            // decoded comparison.
            showVoiceBoxAnimation(findViewById(Integer.parseInt(StringDecoder.decodeText(-1002238769, -479205284, -1890144753,
                    new byte[]{}, false)) <= 2131363310 ? R.id.menu_voice_box
                    : R.id.menu_voice_close_btn));
            // Runtime permissions exist from API 23, so the requester checks audio permission with
            // the handler as its callback. Older versions grant the permission at install time, so
            // a message is sent straight to the handler instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionRequester permissionRequester = new PermissionRequester(activity, permissionCallback);
                permissionRequester.checkPermissionAudio();
            } else {
                // The message code is 0 or 1, taken from the same comparison used elsewhere for
                // slot indexes.
                int what = Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1
                        : 0;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                        false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) <= 1 ? 0 : 1] = what;
                ((Boolean) CallDispatcher.invoke(permissionCallback, CallDispatcher.SEND_EMPTY_MESSAGE, messageArgs)).booleanValue();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Slides the given view up from one view-height below its laid-out position to that position
     * over 300 ms. VoiceBoxShowListener, built with this dialog, receives the animation callbacks.
     */
    private void showVoiceBoxAnimation(View voiceBox) {
        try {
            // getHeight returns an int in pixels, which is widened to float for
            // TranslateAnimation.
            float height = ((Integer) ApiCallDispatcher.dispatch(voiceBox, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0])).intValue();
            // Brought to front so it draws over sibling views while it moves.
            ApiDispatcher2.dispatchApi(voiceBox, ApiDispatcher2.BRING_TO_FRONT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            // fromYDelta is the height and toYDelta is 0. For example, a 300 px box starts 300 px
            // below its place and ends at its laid-out position.
            TranslateAnimation toShowAnimation = new TranslateAnimation(0, 0, height, 0);
            Object[] durationArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            durationArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = 300L;
            ApiDispatcher2.dispatchApi(toShowAnimation, ApiDispatcher2.SET_DURATION, durationArgs);
            // Whether the end transform persists after the animation finishes depends on this
            // decoded comparison.
            boolean fillAfter = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0;
            Object[] fillArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            fillArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = fillAfter;
            ApiDispatcher2.dispatchApi(toShowAnimation, ApiDispatcher2.SET_FILL_AFTER, fillArgs);
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            Object[] interpolatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            interpolatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = interpolator;
            ApiDispatcher2.dispatchApi(toShowAnimation, ApiDispatcher2.SET_INTERPOLATOR, interpolatorArgs);
            VoiceBoxShowListener showListener = new VoiceBoxShowListener(this);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            // Slot 0 is fixed here while the array length is computed. A computed length of 0
            // would make this store throw.
            listenerArgs[0] = showListener;
            ApiDispatcher2.dispatchApi(toShowAnimation, ApiDispatcher2.SET_ANIMATION_LISTENER, listenerArgs);
            // Starting the animation on the view attaches it and begins it on the next frame.
            ApiDispatcher2.dispatchApi(voiceBox, ApiDispatcher2.START_ANIMATION, new Object[]{toShowAnimation});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Mirrors showVoiceBoxAnimation in the opposite direction. function is handed to
     * VoiceBoxHideListener, and dismiss uses it to run the teardown once the slide-out is set up.
     */
    private void hideVoiceBoxAnimation(final View voiceBox, final Callable<Void> function) {
        try {
            float height = ((Integer) ApiCallDispatcher.dispatch(voiceBox, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0])).intValue();
            ApiDispatcher2.dispatchApi(voiceBox, ApiDispatcher2.BRING_TO_FRONT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            // From 0 down to the height. For example, a 300 px box ends 300 px lower, which moves
            // it off the bottom of a bottom-gravity window.
            TranslateAnimation toHideAnimation = new TranslateAnimation(0, 0, 0, height);
            Object[] durationArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            durationArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = 300L;
            ApiDispatcher2.dispatchApi(toHideAnimation, ApiDispatcher2.SET_DURATION, durationArgs);
            boolean fillAfter = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0;
            Object[] fillArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            fillArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = fillAfter;
            ApiDispatcher2.dispatchApi(toHideAnimation, ApiDispatcher2.SET_FILL_AFTER, fillArgs);
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            Object[] interpolatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            interpolatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = interpolator;
            ApiDispatcher2.dispatchApi(toHideAnimation, ApiDispatcher2.SET_INTERPOLATOR, interpolatorArgs);
            // The listener gets both this dialog and the callable, so the teardown is tied to this
            // animation's callbacks rather than run immediately.
            VoiceBoxHideListener hideListener = new VoiceBoxHideListener(this, function);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            listenerArgs[0] = hideListener;
            ApiDispatcher2.dispatchApi(toHideAnimation, ApiDispatcher2.SET_ANIMATION_LISTENER, listenerArgs);
            ApiDispatcher2.dispatchApi(voiceBox, ApiDispatcher2.START_ANIMATION, new Object[]{toHideAnimation});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets any thread start or stop the icon animation. A new Handler on the main looper is
     * created on each call and the toggle is posted to it, because drawable animation belongs on
     * the UI thread.
     */
    final void postToggleAnimation(final boolean animationOn) {
        try {
            Handler handler = new Handler((Looper) CallDispatcher.invoke(null, CallDispatcher.GET_MAIN_LOOPER,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]));
            Runnable toggle = () -> setAnimationRunning(animationOn);
            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            // The slot is 0 when the comparison is at most 1, otherwise 1, and it must fit the
            // array length computed above.
            postArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) <= 1 ? 0 : 1] = toggle;
            ((Boolean) CallDispatcher.invoke(handler, CallDispatcher.POST, postArgs)).booleanValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Schedules restoreVolume on mHandler after delay milliseconds. The call reaches restoreVolume
     * only if mHandler's thread is still looping when the delay expires.
     */
    final void postDelayedVolumeRestore(long delay) {
        try {
            Runnable restore = () -> restoreVolume();
            // The array is sized 2 or 1 by a decoded comparison. The runnable and the delay go
            // into separately computed slots, runnable first and delay second, the order
            // postDelayed takes.
            Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1030497345, 2026649167,
                    1417296599, -490582723, false)) > 1 ? 2 : 1];
            postArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = restore;
            postArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) <= 0 ? 0 : 1] = delay;
            ((Boolean) ApiDispatcher2.dispatchApi(mHandler, ApiDispatcher2.POST_DELAYED, postArgs)).booleanValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a recognition Intent with a decoded action and three extras, creates a platform
     * SpeechRecognizer on the dialog context, attaches VoiceRecognitionListener and starts
     * listening. SpeechRecognizer has to be created and driven from the main thread.
     */
    private void startSpeechRecognition() {
        try {
            Intent i = new Intent(StringDecoder.decodeValue(1793744073, -1286168562,
                    new byte[]{},
                    -54213129, 566849147, false));
            // Extra keys and the action are decoded at call time. Their values are not shown here.
            String firstKey = StringDecoder.decodeValue(-1675791902, 2060798346, 657844655,
                    new byte[]{}, 1556381983, false);
            String packageName = (String) ApiCallDispatcher.dispatch(getContext(), ApiCallDispatcher.GET_PACKAGE_NAME,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1030497345, 2026649167,
                    1417296599, -490582723, false)) > 1 ? 2 : 1];
            packageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = firstKey;
            packageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0 ? 1 : 0] = packageName;
            // Intent.putExtra returns the same Intent, so packageIntent, localeIntent and
            // flagIntent all refer to i.
            Intent packageIntent = (Intent) CallDispatcher.invoke(i, CallDispatcher.PUT_STRING_EXTRA, packageArgs);
            String secondKey = StringDecoder.decodeValue(new byte[]{}, 1994210753, -1160401560,
                    -1666077030, 1268736039, false);
            // Locale.getDefault is read on each call, so a locale change takes effect on the next
            // recognition.
            Locale locale = (Locale) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_LOCALE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            Object[] localeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1030497345, 2026649167,
                    1417296599, -490582723, false)) > 1 ? 2 : 1];
            localeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = secondKey;
            localeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0 ? 1 : 0] = locale;
            Intent localeIntent = (Intent) CallDispatcher.invoke(i, CallDispatcher.PUT_SERIALIZABLE_EXTRA, localeArgs);
            String thirdKey = StringDecoder.decode(629175703,
                    new byte[]{}, 1680324547, false);
            boolean flag = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1030497345, 2026649167,
                    1417296599, -490582723, false)) > 1 ? 2 : 1];
            // These two slots are fixed at 0 and 1, so this array must come out with length 2, or
            // the second store throws.
            flagArgs[0] = thirdKey;
            flagArgs[1] = flag;
            Intent flagIntent = (Intent) ApiDispatcher2.dispatchApi(i, ApiDispatcher2.PUT_BOOLEAN_EXTRA, flagArgs);
            Context context = getContext();
            SpeechRecognizer mRecognizer = (SpeechRecognizer) ApiDispatcher2.dispatchApi(null,
                    ApiDispatcher2.CREATE_SPEECH_RECOGNIZER, new Object[]{context});
            // The listener keeps this dialog, the recognizer and the same Intent i that
            // startListening receives next.
            VoiceRecognitionListener recognitionListener = new VoiceRecognitionListener(this, mRecognizer, i);
            ApiDispatcher2.dispatchApi(mRecognizer, ApiDispatcher2.SET_RECOGNITION_LISTENER, new Object[]{recognitionListener});
            CallDispatcher.invoke(mRecognizer, CallDispatcher.START_LISTENING, new Object[]{i});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Initializes the SDK library with the activity, then configures a builder with a decoded
     * option and userdict. It builds and registers the client only once, then starts recording.
     * Any other throwable is rethrown unchanged.
     */
    final void startVoiceClient() {
        try {
            SpeechRecognizerManager manager = (SpeechRecognizerManager) SdkCallDispatcher.dispatch(null,
                    SdkCallDispatcher.GET_MANAGER_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            Object[] initializeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            initializeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = activity;
            ((Boolean) SdkCallDispatcher.dispatch(manager, SdkCallDispatcher.INITIALIZE_LIBRARY, initializeArgs)).booleanValue();

            SpeechRecognizerClient.Builder builder = new SpeechRecognizerClient.Builder();
            String option = StringDecoder.decodeValue(-929748917, -1690205855, 1203614753, new byte[]{}, -201240609,
                    false);
            Object[] optionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            optionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = option;
            SpeechRecognizerClient.Builder optionBuilder = (SpeechRecognizerClient.Builder) SdkCallDispatcher.dispatch(builder,
                    SdkCallDispatcher.SET_BUILDER_OPTION, optionArgs);
            Object[] dictionaryArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            dictionaryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = userdict;
            SpeechRecognizerClient.Builder dictionaryBuilder = (SpeechRecognizerClient.Builder) SdkCallDispatcher.dispatch(optionBuilder,
                    SdkCallDispatcher.SET_USER_DICTIONARY, dictionaryArgs);
            // The builder is reconfigured on every call, but an existing client is kept. Later
            // calls therefore reuse the option and dictionary of the first build.
            if (client == null) {
                client = (SpeechRecognizerClient) SdkCallDispatcher.dispatch(dictionaryBuilder,
                        SdkCallDispatcher.BUILD_CLIENT,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false))
                        > 1 ? 1 : 0]);
                // VoiceClientListener receives this dialog and is registered once, together with
                // the new client.
                VoiceClientListener clientListener = new VoiceClientListener(this);
                Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                        false)) > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = clientListener;
                SdkCallDispatcher.dispatch(client, SdkCallDispatcher.SET_SPEECH_RECOGNIZE_LISTENER, listenerArgs);
            }

            try {
                // UnsatisfiedLinkError is the one failure handled here: it is thrown when the
                // native code behind the recorder cannot be linked. Any other error falls through
                // to the outer sneakyThrow.
                client.startRecording(true);
            } catch (UnsatisfiedLinkError error) {
                SdkCallDispatcher.dispatch(error, SdkCallDispatcher.PRINT_ERROR, new Object[0]);
                // Shows an alert whose title, message and button text come from the activity's
                // resources. new Handler(callback) binds to the current thread's looper, and its
                // callback onErrorMessage dismisses the dialog.
                AppUtils.alertMessage(activity,
                        (String) CallDispatcher.invoke((Resources) CallDispatcher.invoke(activity,
                        CallDispatcher.GET_RESOURCES, new Object[0]), CallDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(io.adbrix.sdk.R.string.app_name)}),
                        (String) CallDispatcher.invoke((Resources) CallDispatcher.invoke(activity,
                        CallDispatcher.GET_RESOURCES, new Object[0]), CallDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.menu_voice_ndk_error)}),
                        (String) CallDispatcher.invoke((Resources) CallDispatcher.invoke(activity,
                        CallDispatcher.GET_RESOURCES, new Object[0]), CallDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.btn_ok)}),
                        new Handler(message -> onErrorMessage(message)));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the client passed in, not the field. VoiceRestartRunnable runs on the UI thread,
     * immediately if already on it, before recording is stopped and started again. Exceptions are
     * printed and swallowed, while Errors reach the outer sneakyThrow.
     */
    final void restartRecording(SpeechRecognizerClient client) {
        try {
            try {
                activity.runOnUiThread(new VoiceRestartRunnable(this));
                client.stopRecording();
                // The restart flag is true when the decoded value parses above 0.
                client.startRecording(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                        false)) > 0);
            } catch (Exception e) {
                CallDispatcher.invoke(e, CallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false))
                        <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handler.Callback for the native-library alert. It dismisses the dialog, and a true return
     * marks the message as handled so the Handler does not process it further.
     */
    private boolean onErrorMessage(Message osMessage) {
        dismiss();
        return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0;
    }

    /**
     * Writes mStreamVolume back through the audio manager. The stream type is 4 or 3 and the flags
     * 0 or 1, each picked by a decoded comparison.
     */
    private void restoreVolume() {
        try {
            AudioManager audioManager = mAudioManager;
            int streamType = Integer.parseInt(StringDecoder.decodeValue(-1264423937, -1667830224, 126229162, new byte[]{},
                    -368923465, false)) > 4 ? 4 : 3;
            int streamVolume = mStreamVolume;
            int flags = Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0;
            // The array length comes from the same comparison as streamType, so it is 4 or 3. Only
            // three slots are filled: type, volume and flags.
            Object[] volumeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1264423937, -1667830224, 126229162,
                    new byte[]{}, -368923465, false)) > 4 ? 4 : 3];
            volumeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1 ? 1 : 0] = streamType;
            volumeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825, false)) > 0 ? 1 : 0] = streamVolume;
            volumeArgs[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1030497345, 2026649167, 1417296599, -490582723,
                    false)) > 1 ? 2 : 1] = flags;
            SdkCallDispatcher.dispatch(audioManager, SdkCallDispatcher.SET_STREAM_VOLUME, volumeArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Overrides Dialog.dismiss so that closing animates. The slide-out is posted to the UI thread,
     * and the real close happens inside the callable: stop recording, release the library, call
     * onClose, then Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        try {
            Runnable hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // The target is menu_voice_box or menu_top_user_name, chosen by another
                    // decoded comparison.
                    hideVoiceBoxAnimation(findViewById(Integer.parseInt(StringDecoder.decodeText(-1758722658,
                            new byte[]{}, 1452948312, 1056216366, false))
                            > 2131363308 ? R.id.menu_voice_box : R.id.menu_top_user_name), new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            try {
                                try {
                                    // client is null when startVoiceClient never ran, and only
                                    // then is the stop skipped.
                                    if (client != null) {
                                        client.stopRecording();
                                    }
                                    // finalizeLibrary runs even when no client was built.
                                    SpeechRecognizerManager.getInstance().finalizeLibrary();
                                } catch (UnsatisfiedLinkError error) {
                                    SdkCallDispatcher.dispatch(error, SdkCallDispatcher.PRINT_ERROR,
                                            new Object[Integer.parseInt(StringDecoder.decodeText(620074149, 2047209740,
                                            new byte[]{}, -1990105831, false)) <= 1 ? 0 : 1]);
                                }

                                if (voiceToTextListener != null) {
                                    voiceToTextListener.onClose();
                                }

                                // The qualified super call is required. A plain dismiss() here
                                // would call this override again and start another hide animation
                                // instead of closing.
                                VoiceRecognitionDialog.super.dismiss();

                                return null;
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        // Local copy of the rethrow helper for the callable. It throws the caught
                        // throwable unchanged, even when it is checked.
                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }
            };
            Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1754351058, 904638825,
                    false)) > 0 ? 1 : 0];
            runArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) <= 1 ? 0 : 1] = hideRunnable;
            // The hide runnable goes to the activity for runOnUiThread, which runs it immediately
            // when already on the UI thread.
            CallDispatcher.invoke(activity, CallDispatcher.RUN_ON_UI_THREAD, runArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Starts or stops the icon's AnimationDrawable. It must run on the UI thread, which
     * postToggleAnimation provides.
     */
    private void setAnimationRunning(boolean run) {
        try {
            // The cast needs the drawable installed in onCreate. Calling this before onCreate
            // leaves voiceImageView null.
            AnimationDrawable voiceImageAnimationDrawable = (AnimationDrawable) SdkCallDispatcher.dispatch(voiceImageView,
                    SdkCallDispatcher.GET_DRAWABLE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) > 1
                    ? 1 : 0]);
            if (run) {
                SdkCallDispatcher.dispatch(voiceImageAnimationDrawable, SdkCallDispatcher.START,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false))
                        <= 1 ? 0 : 1]);
            } else {
                SdkCallDispatcher.dispatch(voiceImageAnimationDrawable, SdkCallDispatcher.STOP,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false))
                        <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns this for chaining, for example new
     * VoiceRecognitionDialog(a).setVoiceToTextListener(l).build().
     */
    public VoiceRecognitionDialog setVoiceToTextListener(VoiceToTextListener voiceToTextListener) {
        this.voiceToTextListener = voiceToTextListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (((Integer) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 74462284, -1781543417, false)) <= 1
                    ? 0 : 1])).intValue()) {
                case R.id.menu_voice_close_btn:
                    dismiss();
                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type variable is erased at runtime, so the original throwable propagates
     * unchanged, checked or not, without a throws clause. The RuntimeException return type lets
     * callers write throw sneakyThrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
