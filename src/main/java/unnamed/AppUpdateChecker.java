/*
 * Runs the start-up handshake for an Activity. initGoogleAppId settles a device identifier from a
 * ResultTask result and then requests a Firebase Cloud Messaging token. checkAppUpdate sends a
 * ServerRequestTask and maps the Handler message codes it gets back onto an InitResponseListener.
 * Both paths report only through the listener given to the constructor, which every callback
 * shares. On a success code, saveAuthData first clears stored preference entries and then copies
 * the returned AppSettings into App-wide state and shared preferences, all before responseSuccess
 * fires. Any Throwable inside the callbacks is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pellelia.kbinsure.App;

import java.util.Locale;
import java.util.UUID;

/**
 * Each method uses activity as the context for preferences, stored identifiers and server URLs,
 * and initialListener as the only way to report results back.
 */
public class AppUpdateChecker {
    /**
     * Computed once per instance when the object is constructed, from StringDecoder output, not as
     * a static constant.
     */
    public String TAG = StringDecoder.decodeString4(1752340138, 73726780,
            1757282718, new byte[]{}, -1249948944, false);
    public Activity activity;
    /**
     * Replaced on every checkAppUpdate call, so the field refers only to the most recent request
     * task.
     */
    public ServerRequestTask checkUpdateTask;
    /**
     * Shared by the token callbacks in initGoogleAppId and by the Handler in checkAppUpdate; a
     * null value surfaces as a NullPointerException inside a callback, which sneakyThrow passes
     * on.
     */
    public InitResponseListener initialListener;

    /**
     * Callback contract for both start-up paths. The three abstract methods correspond to Handler
     * codes 0, 1 and 2 in checkAppUpdate. responseRetry handles code 3 and onUpdatedDeviceId marks
     * the end of the token request; both default to no-ops, so implementers may leave them out.
     */
    public interface InitResponseListener {
        void responseSuccess(AppSettings appSettings);

        void responseFailure(AppSettings appSettings);

        void responseTimeout(AppSettings appSettings);

        default void responseRetry(AppSettings appSettings) {
        }

        /**
         * Called after the FCM token has been stored, and also when the token request fails or is
         * cancelled. It therefore signals that the request has ended, not that it succeeded.
         */
        default void onUpdatedDeviceId() {
        }
    }

    /**
     * Stores both references without checks; nothing runs until one of the public methods is
     * called.
     */
    public AppUpdateChecker(Activity appActivity, InitResponseListener listener) {
        this.activity = appActivity;
        this.initialListener = listener;
    }

    /**
     * The ResultTask is started with executeSync. Its callback either settles the device
     * identifier and starts the token request (onResulted) or only builds an error message
     * (onError).
     */
    public void initGoogleAppId() {
        LogStream.INSTANCE.markStart();

        new ResultTask(this.activity, new ResultTask.ResultCallback() {
            @Override
            public void onResulted(String token) {
                try {
                    String TAG2 = AppUpdateChecker.this.TAG;
                    StringBuilder sb = new StringBuilder();
                    String prefix = StringDecoder.decodeString2(new byte[]{}, -1673559265, 1384023918, false);
                    // The array length and the slot written next are both computed from integers
                    // parsed from StringDecoder output. Text that is not a number throws
                    // NumberFormatException, which the catch block rethrows.
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = prefix;
                    // Each dispatcher call returns the builder that the next call continues from,
                    // so the prefix is appended before the token.
                    StringBuilder sb1 = (StringBuilder) LibraryCallDispatcher.dispatch(sb,
                            LibraryCallDispatcher.BUILDER_APPEND, prefixArgs);
                    Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    tokenArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = token;
                    String message = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb1,
                            LibraryCallDispatcher.BUILDER_APPEND, tokenArgs),
                            LibraryCallDispatcher.BUILDER_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                                    new byte[]{}, -769758411, false)) > 1 ? 1 : 0]);
                    // The parsed value is discarded. The only effect of this line is the parse
                    // itself, which throws on non-numeric text.
                    Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245, new byte[]{},
                            -769758411, false));

                    LogStream logStream = LogStream.INSTANCE;
                    Locale locale = Locale.ENGLISH;
                    String format = StringDecoder.decodeString4(2042223354, -758711944,
                            new byte[]{}, -603648042, 1297841949, false);
                    Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = token;
                    // Slots 1 and 2 are written with fixed indices below, so the computed length
                    // must be at least three for those writes to succeed.
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            -1357697781, -587674963, 376029487, 1194018297, false)) > 2 ? 3 : 2];
                    formatArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = locale;
                    formatArgs[1] = format;
                    formatArgs[2] = objArr;
                    // The locale, format and argument array go to the STRING_FORMAT selector with
                    // a null receiver, as for a static call. The resulting text is passed to
                    // LogStream.publish.
                    logStream.publish((String) LibraryCallDispatcher.dispatch(null,
                            LibraryCallDispatcher.STRING_FORMAT, formatArgs));

                    // When the token is non-empty and contains the StringDecoder text, the stored
                    // default identifier is read with a fresh random UUID as the second argument.
                    // Otherwise the token itself becomes the new default identifier, so an empty
                    // token always takes the else branch.
                    if (!((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                            new Object[]{token}))
                            &&
                            ((Boolean) LibraryCallDispatcher.dispatch(token, LibraryCallDispatcher.STRING_CONTAINS,
                                    new Object[]{StringDecoder.decodeString3(1457468454, 290375905, -505014976,
                                            new byte[]{}, false)}))) {
                        // A new random UUID is generated and turned into text on every call before
                        // getDefaultUUID receives it, so each call offers a different value.
                        String emptyDeviceID = AppUtils.getDefaultUUID(activity,
                                (String) LibraryCallDispatcher.dispatch((UUID) LibraryCallDispatcher.dispatch(null,
                                                LibraryCallDispatcher.RANDOM_UUID, new Object[0]),
                                        LibraryCallDispatcher.UUID_TO_STRING, new Object[0]));

                        // Assembles part1, the token, part2, the identifier and part3 in that
                        // order, one dispatcher append after another, and ends with the
                        // BUILDER_TO_STRING selector.
                        String TAG3 = AppUpdateChecker.this.TAG;
                        StringBuilder sb2 = new StringBuilder();
                        String part1 = StringDecoder.decodeString3(-744731802, new byte[]{}, -1809406125,
                                2137474765, false);
                        StringBuilder a3 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb2,
                                LibraryCallDispatcher.BUILDER_APPEND, new Object[]{part1}),
                                LibraryCallDispatcher.BUILDER_APPEND, new Object[]{token});
                        String part2 = StringDecoder.decodeString2(new byte[]{}, -332823700, -134686957, false);
                        StringBuilder a4 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(a3,
                                LibraryCallDispatcher.BUILDER_APPEND, new Object[]{part2}),
                                LibraryCallDispatcher.BUILDER_APPEND, new Object[]{emptyDeviceID});
                        String part3 = StringDecoder.decodeString2(558747121, 1294859890, new byte[]{}, false);
                        String deviceIdMessage = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(a4,
                                LibraryCallDispatcher.BUILDER_APPEND, new Object[]{part3}),
                                LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]);
                    } else {
                        // Stores the token as the default identifier under this activity's
                        // context.
                        AppUtils.setNewDefaultUUID(activity, token);
                    }

                    // Called a second time, after the identifier branch has finished and right
                    // before the token request starts.
                    LogStream.INSTANCE.markStart();
                    // Obtains the FirebaseMessaging instance with a null receiver and asks it for
                    // a token Task. The listeners below are attached to that Task in sequence.
                    Task task = (Task) TaskCallDispatcher.dispatch((FirebaseMessaging) MessagingCallDispatcher.dispatch(null,
                            MessagingCallDispatcher.GET_INSTANCE, new Object[0]),
                            TaskCallDispatcher.GET_TOKEN, new Object[0]);
                    // On success the token is stored in App before the listener is told, so the
                    // value is already set when onUpdatedDeviceId runs.
                    OnSuccessListener<String> successListener = fcmToken -> onTokenReceived(fcmToken);
                    // The success and failure listeners go through TaskListenerDispatcher, while
                    // the cancel and completion listeners go through TaskCallDispatcher. Each
                    // result serves as the Task for the next attachment.
                    Task task1 = (Task) TaskListenerDispatcher.dispatch(task,
                            TaskListenerDispatcher.ADD_ON_SUCCESS_LISTENER, new Object[]{successListener});
                    OnFailureListener failureListener = e -> onTaskFailure(e);
                    Task task2 = (Task) TaskListenerDispatcher.dispatch(task1,
                            TaskListenerDispatcher.ADD_ON_FAILURE_LISTENER, new Object[]{failureListener});
                    OnCanceledListener canceledListener = () -> onTaskCanceled();
                    Task task3 = (Task) TaskCallDispatcher.dispatch(task2,
                            TaskCallDispatcher.ADD_ON_CANCELED_LISTENER, new Object[]{canceledListener});
                    // Under the Tasks API the completion listener runs for success, failure and
                    // cancellation alike, but it notifies no one. Notification happens only in the
                    // success, failure and cancel handlers.
                    OnCompleteListener completeListener = completed -> onTaskComplete(completed);
                    TaskCallDispatcher.dispatch(task3,
                            TaskCallDispatcher.ADD_ON_COMPLETE_LISTENER, new Object[]{completeListener});
                } catch (Throwable thrown) {
                    // sneakyThrow throws unconditionally, so this throw statement only satisfies
                    // the compiler; the original Throwable, checked or not, leaves the callback
                    // unchanged.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onError(String msg) {
                try {
                    String TAG2 = AppUpdateChecker.this.TAG;
                    StringBuilder sb = new StringBuilder();
                    String prefix = StringDecoder.decodeString4(new byte[]{}, 1339588180, 64846705, 877960088,
                            1244263049, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder sb1 = (StringBuilder) LibraryCallDispatcher.dispatch(sb,
                            LibraryCallDispatcher.BUILDER_APPEND, prefixArgs);
                    Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    msgArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = msg;
                    String message = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb1,
                            LibraryCallDispatcher.BUILDER_APPEND, msgArgs),
                            LibraryCallDispatcher.BUILDER_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                                    new byte[]{}, -769758411, false)) > 1 ? 1 : 0]);
                    Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245, new byte[]{},
                            -769758411, false));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Task listeners attached without an executor are called on the main thread under the
            // Tasks API, so App.setFcmToken and the listener run there.
            private void onTokenReceived(String fcmToken) {
                App.setFcmToken(fcmToken);
                initialListener.onUpdatedDeviceId();
            }

            // Publishes a StringDecoder message, builds a second one from a prefix and the
            // exception's message, and then still calls onUpdatedDeviceId. The listener learns
            // that the token step ended even though App's token was not set.
            private void onTaskFailure(Exception exc) {
                try {
                    LogStream.INSTANCE.publish(StringDecoder.decodeString4(380350338, -35857725,
                            998476655, -2134567518, new byte[]{}, false));
                    String TAG2 = AppUpdateChecker.this.TAG;
                    StringBuilder sb = new StringBuilder();
                    String prefix = StringDecoder.decodeString4(2085404581, 120475589, new byte[]{}, 1573130212,
                            -1789903865, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder a = (StringBuilder) LibraryCallDispatcher.dispatch(sb,
                            LibraryCallDispatcher.BUILDER_APPEND, prefixArgs);
                    // The text comes from exc through the THROWABLE_MESSAGE selector and is placed
                    // after the prefix.
                    String errorMessage = (String) LibraryCallDispatcher.dispatch(exc,
                            LibraryCallDispatcher.THROWABLE_MESSAGE,
                            new Object[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                                    new byte[]{}, -769758411, false)) > 1 ? 1 : 0]);
                    Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{},
                            992155986, -409854298, 1547713271, 1453078200, false)) > 0 ? 1 : 0];
                    errorArgs[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                            new byte[]{}, -769758411, false)) > 1 ? 1 : 0] = errorMessage;
                    String failureMessage = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(a,
                            LibraryCallDispatcher.BUILDER_APPEND, errorArgs),
                            LibraryCallDispatcher.BUILDER_TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245,
                                    new byte[]{}, -769758411, false)) > 1 ? 1 : 0]);
                    Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245, new byte[]{},
                            -769758411, false));
                    // Reached only if every step above succeeded; a throw earlier in this block
                    // skips the notification.
                    initialListener.onUpdatedDeviceId();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Publishes the same StringDecoder message as the failure handler and then notifies
            // onUpdatedDeviceId. A cancelled request is thus reported like a failed one, with no
            // exception text.
            private void onTaskCanceled() {
                LogStream.INSTANCE.publish(StringDecoder.decodeString4(380350338, -35857725,
                        998476655, -2134567518, new byte[]{}, false));
                String TAG2 = AppUpdateChecker.this.TAG;
                StringDecoder.decodeString3(new byte[]{}, 1890874804, 1839558240, 693812739, false);
                Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245, new byte[]{},
                        -769758411, false));
                initialListener.onUpdatedDeviceId();
            }

            // Only produces StringDecoder text and parses another value. It touches neither the
            // listener nor App state.
            private void onTaskComplete(Task task) {
                String TAG2 = AppUpdateChecker.this.TAG;
                StringDecoder.decodeString3(-1614252673, 1178778308, 2088910577, new byte[]{}, false);
                Integer.parseInt(StringDecoder.decodeString4(-122940991, -405566402, 681810245, new byte[]{},
                        -769758411, false));
            }
        }).executeSync();
    }

    /**
     * The Handler is created with the no-argument constructor, which binds it to the Looper of the
     * calling thread. This method therefore has to be called on a thread that has one, such as the
     * UI thread, and messages delivered to that Handler are handled there.
     */
    public void checkAppUpdate() {
        LogStream.INSTANCE.markStart();

        // The boolean argument is true only when the parsed StringDecoder value exceeds 1; the
        // same value also picks the server URL's slot below.
        this.checkUpdateTask = new ServerRequestTask(this.activity, Integer.parseInt(StringDecoder.decodeString4(1734646290,
                -1827479451, -2125432561, 1111422954, new byte[]{}, false)) > 1, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // msg.obj is cast to AppSettings before the code is examined, so a message
                    // carrying another object type fails with ClassCastException even for code 3.
                    // A null obj passes the cast and reaches the listener as null.
                    super.handleMessage(msg);
                    AppSettings appSets = (AppSettings) msg.obj;

                    // Codes 0 to 3 map to success, failure, timeout and retry. Any other what
                    // value is ignored, and the listener hears nothing.
                    switch (msg.what) {
                        case 0:
                            LogStream logStream = LogStream.INSTANCE;
                            Locale locale = Locale.ENGLISH;
                            // All three logging cases use the same StringDecoder format text; only
                            // their argument arrays differ.
                            String format = StringDecoder.decodeString2(new byte[]{}, -805788969,
                                    1894877084, false);
                            Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decodeString3(-1904682133,
                                    new byte[]{}, 1948702939, -377541436, false)) > 0 ? 1 : 0)];
                            objArr[(Integer.parseInt(StringDecoder.decodeString3(1370229613, -717065885, -1696732892,
                                    new byte[]{}, false)) > 1 ? 1 : 0)] = StringDecoder.decodeString2(1373695366,
                                    new byte[]{}, 552523472, false);
                            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(844989465,
                                    19975877, -1574748627, new byte[]{}, false)) > 2 ? 3 : 2];
                            formatArgs[Integer.parseInt(StringDecoder.decodeString3(1370229613, -717065885,
                                    -1696732892, new byte[]{}, false)) > 1 ? 1 : 0] = locale;
                            formatArgs[Integer.parseInt(StringDecoder.decodeString3(-1904682133, new byte[]{},
                                    1948702939, -377541436, false)) > 0 ? 1 : 0] = format;
                            formatArgs[Integer.parseInt(StringDecoder.decodeString4(-681745566, 1359224733,
                                    1738506130, 1949578519, new byte[]{}, false)) > 1 ? 2 : 1] = objArr;

                            logStream.publish((String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FORMAT,
                                    formatArgs));

                            // Settings are saved before responseSuccess, so the listener runs
                            // after App state and preferences have been updated.
                            saveAuthData(appSets);
                            initialListener.responseSuccess(appSets);
                            break;
                        case 1:
                            LogStream logStream2 = LogStream.INSTANCE;
                            Locale locale2 = Locale.ENGLISH;
                            String format2 = StringDecoder.decodeString2(new byte[]{}, -805788969,
                                    1894877084, false);
                            Object[] objArr2 = new Object[(Integer.parseInt(StringDecoder.decodeString3(-1904682133,
                                    new byte[]{}, 1948702939, -377541436, false)) > 0 ? 1 : 0)];
                            objArr2[(Integer.parseInt(StringDecoder.decodeString3(1370229613, -717065885,
                                    -1696732892, new byte[]{}, false)) > 1 ? 1 : 0)] = StringDecoder.decodeString4(new byte[]{},
                                    541328016, 1529581773, 1269406044, 1034930596, false);
                            // Slots 1 and 2 are again written with fixed indices below, so the
                            // computed length must leave room for index 2.
                            Object[] formatArgs2 = new Object[Integer.parseInt(StringDecoder.decodeString3(844989465,
                                    19975877, -1574748627, new byte[]{}, false)) > 4 ? 4 : 3];
                            formatArgs2[Integer.parseInt(StringDecoder.decodeString3(1370229613, -717065885,
                                    -1696732892, new byte[]{}, false)) > 1 ? 1 : 0] = locale2;
                            formatArgs2[1] = format2;
                            formatArgs2[2] = objArr2;

                            logStream2.publish((String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FORMAT,
                                    formatArgs2));
                            initialListener.responseFailure(appSets);
                            break;
                        case 2:
                            LogStream logStream3 = LogStream.INSTANCE;
                            Locale locale3 = Locale.ENGLISH;
                            String format3 = StringDecoder.decodeString2(new byte[]{}, -805788969,
                                    1894877084, false);
                            // The timeout case formats with an empty argument array, so the format
                            // text receives no values.
                            Object[] objArr3 = {};

                            logStream3.publish((String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FORMAT,
                                    new Object[]{locale3, format3, objArr3}));
                            initialListener.responseTimeout(appSets);
                            break;
                        case 3:
                            // Retry skips logging and goes straight to the listener, whose default
                            // implementation does nothing.
                            initialListener.responseRetry(appSets);
                            break;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
        // The server URL goes to slot 1 when the shared parsed value exceeds 1, and the
        // check-update URL goes to slot 1 when its own parsed value is positive; otherwise each
        // goes to slot 0. The array is handed to execute as varargs.
        String[] urls = new String[Integer.parseInt(StringDecoder.decodeString3(1664876188, new byte[]{}, 775005278,
                348639766, false)) > 1 ? 2 : 1];
        urls[Integer.parseInt(StringDecoder.decodeString4(1734646290, -1827479451, -2125432561, 1111422954,
                new byte[]{}, false)) > 1 ? 1 : 0] = UrlHelper.getServerUrl(this.activity);
        urls[Integer.parseInt(StringDecoder.decodeString3(-994633553, new byte[]{}, -24864947, 722835211,
                false)) <= 0 ? 0 : 1] = UrlHelper.getCheckUpdate(this.activity);
        this.checkUpdateTask.execute(urls);
    }

    /**
     * Clears three preference entries first and then, only for non-null settings, copies fields
     * into App and preferences. With null settings the entries stay removed and nothing else
     * changes.
     */
    private void saveAuthData(AppSettings appSettings) {
        try {
            AppUtils.removeSharedPreferences(StringDecoder.decodeString4(-875752673, 1049733929,
                    -1813873946, 1823307973, new byte[]{}, false), this.activity);
            AppUtils.removeSharedPreferences(StringDecoder.decodeString2(1155396949, new byte[]{},
                    1951476552, false), this.activity);
            AppUtils.removeSharedPreferences(StringDecoder.decodeString4(294296484, -698317605,
                    -1249077104, new byte[]{}, 1956897044, false), this.activity);

            if (appSettings != null) {
                App.setLoginType(appSettings.getAuthType());
                // The PEM data reaches App's certificate data even when empty; only the preference
                // copy further down is skipped for empty values.
                App.getCertData().setPemData(appSettings.getPemData());
                String copyright = appSettings.getCopyright();
                Object[] copyrightArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-994633553,
                        new byte[]{}, -24864947, 722835211, false)) > 0 ? 1 : 0];
                copyrightArgs[Integer.parseInt(StringDecoder.decodeString4(1734646290, -1827479451, -2125432561,
                        1111422954, new byte[]{}, false)) > 1 ? 1 : 0] = copyright;
                App.setCopyrightString(!((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                        copyrightArgs))
                        ? appSettings.getCopyright()
                        :
                        StringDecoder.decodeString4(2123330595, new byte[0], -1728143796, 1197739843,
                                790441525, false));
                String otherAuth = appSettings.getOtherAuth();
                Object[] otherAuthArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-994633553,
                        new byte[]{}, -24864947, 722835211, false)) > 0 ? 1 : 0];
                otherAuthArgs[Integer.parseInt(StringDecoder.decodeString4(1734646290, -1827479451, -2125432561,
                        1111422954, new byte[]{}, false)) > 1 ? 1 : 0] = otherAuth;
                App.setOtherAuth(!((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                        otherAuthArgs))
                        ? appSettings.getOtherAuth()
                        :
                        StringDecoder.decodeString4(-1201389844, new byte[]{}, 756479400,
                                -469040572, 856665332, false));
                String pemData = appSettings.getPemData();
                Object[] pemDataArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-994633553,
                        new byte[]{}, -24864947, 722835211, false)) > 0 ? 1 : 0];
                pemDataArgs[Integer.parseInt(StringDecoder.decodeString4(1734646290, -1827479451, -2125432561,
                        1111422954, new byte[]{}, false)) > 1 ? 1 : 0] = pemData;
                if (!((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                        pemDataArgs))) {
                    AppUtils.saveSharedPreferencesString(StringDecoder.decodeString3(-630602724,
                                    new byte[]{}, 1338685686, 242855852, false), appSettings.getPemData(),
                            this.activity);
                }
                // memberFlag and updateFlag come from identical StringDecoder arguments, so both
                // compare against the same text, and that same text is what gets stored when they
                // match.
                String memberFlag = StringDecoder.decodeString2(-650505530, new byte[]{}, 1742514294, false);
                String memberYn = appSettings.getMemberYn();
                Object[] memberYnArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-994633553,
                        new byte[]{}, -24864947, 722835211, false)) > 0 ? 1 : 0];
                memberYnArgs[Integer.parseInt(StringDecoder.decodeString4(1734646290, -1827479451, -2125432561,
                        1111422954, new byte[]{}, false)) > 1 ? 1 : 0] = memberYn;
                // The constant is the receiver of the equality check. The key written here is the
                // first one removed at the top of the method, so a non-matching value leaves that
                // entry absent rather than stale.
                if (((Boolean) LibraryCallDispatcher.dispatch(memberFlag, LibraryCallDispatcher.STRING_EQUALS,
                        memberYnArgs))) {
                    AppUtils.saveSharedPreferencesString(StringDecoder.decodeString4(-875752673, 1049733929,
                            -1813873946, 1823307973, new byte[]{}, false), StringDecoder.decodeString2(-650505530,
                            new byte[]{}, 1742514294, false), this.activity);
                }
                String updateFlag = StringDecoder.decodeString2(-650505530, new byte[]{}, 1742514294, false);
                String updateYn = appSettings.getUpdateYn();
                Object[] updateYnArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-994633553,
                        new byte[]{}, -24864947, 722835211, false)) > 0 ? 1 : 0];
                updateYnArgs[Integer.parseInt(StringDecoder.decodeString4(1734646290, -1827479451, -2125432561,
                        1111422954, new byte[]{}, false)) > 1 ? 1 : 0] = updateYn;
                if (((Boolean) LibraryCallDispatcher.dispatch(updateFlag, LibraryCallDispatcher.STRING_EQUALS,
                        updateYnArgs))) {
                    // This key is the second one removed at the top of the method, so the update
                    // marker exists only when the latest settings matched.
                    AppUtils.saveSharedPreferencesString(StringDecoder.decodeString2(1155396949,
                            new byte[]{}, 1951476552, false), StringDecoder.decodeString2(-650505530,
                            new byte[]{}, 1742514294, false), this.activity);
                }

                // authAllow reaches App together with the activity and is also stored as a
                // preference string below, so both copies come from the same settings object.
                App.setAuthAllow(this.activity, appSettings.getAuthAllow());

                App.setFidoDeviceId(appSettings.getFidoDeviceId());

                AppUtils.saveSharedPreferencesString(StringDecoder.decodeString2(1214296736, 47379577,
                        new byte[]{}, false), appSettings.getAuthAllow(), this.activity);
                // Runs last, after every preference write, and its result is not kept.
                AppUtils.getKeyHash(activity);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original object is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy the
        // compiler's flow analysis.
        throw (T) thrown;
    }
}
