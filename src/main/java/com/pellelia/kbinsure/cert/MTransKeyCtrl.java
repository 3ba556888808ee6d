/*
 * Wires a secure keypad from the TransKey library to one input field and hands the decrypted entry
 * back to the app through a KeypadCallback. The constructor loads a server certificate and keeps
 * its public key, and initView stores the views and, for keypad type 4 or 5, builds a configured
 * Intent via getIntentParam and passes it to a TransKeyCtrl. The class then registers itself as
 * that controller's listener. The expected order is: construct, optionally call setTextSize and
 * setReduceRate, call initView, then showTransKeyPad, after which the library calls input while
 * typing and done or cancel at the end. Both done and cancel end in deliverResult, which either
 * moves focus to the next view or submits the data.
 */
package com.pellelia.kbinsure.cert;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.myLog;
import com.quarira.transkey.Global;
import com.quarira.transkey.ITransKeyActionListener;
import com.quarira.transkey.ITransKeyActionListenerEx;
import com.quarira.transkey.ITransKeyCallbackListener;
import com.quarira.transkey.TransKeyActivity;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.TransKeyCtrl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.UUID;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.AppConfig;
import unnamed.KeypadCallback;
import unnamed.CallDispatcher2;
import unnamed.IntentExtraDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.StringCallDispatcher;


/**
 * Adapter between one screen and a TransKeyCtrl: it holds the views and settings that
 * getIntentParam turns into keypad extras. It also implements the three listener interfaces the
 * library calls back on, done, cancel, input and the text size callbacks.
 */
public class MTransKeyCtrl implements ITransKeyActionListener, ITransKeyActionListenerEx, ITransKeyCallbackListener {
    public String TAG = MTransKeyCtrl.class.getSimpleName();
    public Activity mActivity;
    /**
     * Created on demand by either initTransKeyPad overload and reused on later calls; it stays
     * null until initView matches keypad type 4 or 5, and cancel, input and showTransKeyPad all
     * dispatch on it.
     */
    public TransKeyCtrl m_tkMngr = null;
    public EditText inputText;
    public ImageButton clearall;
    public LinearLayout keylayout;
    public RelativeLayout keypadballon;
    public FrameLayout keybaordContainer;
    /**
     * Minimum length sent to the keypad as an int extra, and plus one as the count in the
     * minimum-length message; with the default 2 the message is formatted with 3.
     */
    public int minCharLength = 2;
    /**
     * Replaced by the constructor's maxCount; input compares the typed length against it to finish
     * the keypad automatically, and initView passes it as the keypad's maximum.
     */
    public int maxCharLength = 64;
    /**
     * Read by getIntentParam when the Intent is built, so setTextSize only affects keypads
     * initialized afterwards.
     */
    public int textSize = 18;
    /**
     * Passed by both initTransKeyPad overloads as the reduceRate argument of getIntentParam, which
     * puts it into an int extra.
     */
    public int mReduceRate = 40;
    public boolean isUseAutoFocusing = false;
    /**
     * Set in done and cancel from a comparison on a decoded number; nothing shown here reads it
     * back.
     */
    public boolean isViewCtrlKeypad = false;
    public String publicKey;
    /**
     * Chooses the branch in initView (4 or 5; any other value sets nothing up) and is sent to the
     * keypad in showTransKeyPad.
     */
    public int keyPadType = 0;

    public View targetView;
    public View nextFocusView;
    /**
     * Receives the results: getRandomKey from done, then setData or submitData from deliverResult;
     * every call is guarded by a null check, so null simply drops the results.
     */
    public KeypadCallback mTransKeyCtrlInterface;

    /**
     * Stores the target and next-focus views and the callback, then derives publicKey from an
     * X.509 certificate; any failure in loading or parsing is logged and leaves publicKey null
     * rather than failing construction.
     */
    public MTransKeyCtrl(Activity activity, View targetV, int keyType, int maxCount, View nextFocus, KeypadCallback ctrl) {
        mActivity = activity;
        keyPadType = keyType;
        targetView = targetV;
        maxCharLength = maxCount;
        nextFocusView = nextFocus;
        mTransKeyCtrlInterface = ctrl;

        try {

            InputStream certInputStream = null;
            // A PEM string from the app's certificate data takes precedence; only when it is empty
            // or null does the code fall back to a certificate bundled as a raw resource.
            if (!TextUtils.isEmpty(App.getCertData().getPemData( mActivity))) {
                certInputStream = new ByteArrayInputStream(App.getCertData().getPemData().getBytes(StandardCharsets.UTF_8));
            } else {
                // The bundled certificate depends on the build mode that AppConfig.ISREAL reports:
                // one resource for the real environment, another for test.
                if(AppConfig.ISREAL()) {
                    certInputStream = mActivity.getResources().openRawResource(R.raw.server2048);
                } else {
                    certInputStream = mActivity.getResources().openRawResource(R.raw.server2048_test);
                }
            }

            // The certificate type passed to CertificateFactory comes from a decoded string; the
            // stream is parsed as a single certificate and cast to X509Certificate, so a different
            // certificate type would throw ClassCastException into the catch below.
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance(StringDecoder.decodeString4(-1043066333, -2145314370, 1621578855, new byte[]{}, -2121611976, false)).generateCertificate(certInputStream);
            PublicKey publicKey = cert.getPublicKey();
            // Base64.DEFAULT inserts line breaks into the output, so the stored string is
            // multi-line for a key longer than one Base64 line.
            this.publicKey = new String(Base64.encode(publicKey.getEncoded(), Base64.DEFAULT));
        } catch (Exception e) {
            // The decoded prefix is concatenated with the exception message; e.getMessage() may be
            // null, which appends the text "null".
            myLog.e(TAG, StringDecoder.decodeString3(1220480432, new byte[]{}, -253287039, -1990577135, false) + e.getMessage());
        }
    }



    /**
     * Builds the Intent that TransKeyCtrl.init consumes, targeting TransKeyActivity and carrying
     * every keypad setting as an extra whose key name comes from a decoded string. The
     * maxCharLength parameter shadows the field, so the caller's value, not this.maxCharLength,
     * goes into the extra; the text size comes from this.textSize instead. Any Throwable is passed
     * out unchecked through rethrow.
     */
    public Intent getIntentParam(int keypadtype, int inputType, String keyTitle, String keyDesc, int maxCharLength, String keyName, int textPixelSize, int reduceRate, boolean plusKey) {
        try {
            Intent Param = new Intent(mActivity, TransKeyActivity.class);

            String keypadTypeKey = StringDecoder.decodeString3(-87535528, 1475684224, 168505806, new byte[]{}, false);
            // The argument array's length and the key's slot are both chosen by comparisons on
            // decoded numbers, so the key and the value must land in the positions the put-int
            // dispatcher reads; the same pattern repeats for the next two extras.
            Object[] keypadTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1802097114, new byte[]{}, 861163833, -2068041635, false)) > 3 ? 3 : 2];
            keypadTypeArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = keypadTypeKey;
            keypadTypeArgs[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0] = keypadtype;
            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, keypadTypeArgs);

            String inputTypeKey = StringDecoder.decodeString4(-1481921993, 630659250, 786058369, -1556760392, new byte[]{}, false);
            Object[] inputTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1802097114, new byte[]{}, 861163833, -2068041635, false)) > 3 ? 3 : 2];
            inputTypeArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = inputTypeKey;
            inputTypeArgs[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0] = inputType;
            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, inputTypeArgs);

            String keypadFlagKey = StringDecoder.decodeString4(-1529150119, 520039136, 1487271316, new byte[]{}, -869412636, false);
            // The flag value is itself a comparison on a decoded number rather than a literal true
            // or false.
            boolean keypadFlag = Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0;
            Object[] keypadFlagArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(1802097114, new byte[]{}, 861163833, -2068041635, false)) <= 3 ? 2 : 3];
            keypadFlagArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = keypadFlagKey;
            keypadFlagArgs[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0] = keypadFlag;
            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, keypadFlagArgs);

            // String extras go through LibraryCallDispatcher while int and boolean extras go
            // through IntentExtraDispatcher; each call adds one key and value pair to Param.
            LibraryCallDispatcher.dispatch(Param, LibraryCallDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeString4(607475662, -614280174, new byte[]{}, -1624306947, 285183847, false), keyTitle});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString3(125677456, 804005864, -1132531344, new byte[]{}, false), false});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(992815633, 26799032, 1666383541, new byte[]{}, -1804732135, false), false});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString2(-302260195, new byte[]{}, -1709296960, false), maxCharLength});

            LibraryCallDispatcher.dispatch(Param, LibraryCallDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeString3(799845502, -709424903, new byte[]{}, -1415229545, false), keyName});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString2(new byte[]{}, -926445005, 630115891, false), 1});

            String secureKeyKey = StringDecoder.decodeString4(735627736, new byte[]{}, -437292540, -1118490932, 2024572902, false);
            // The secure key bytes are stored under the same decoded key name that done reads back
            // from the result Intent and gives to TransKeyCipher.setSecureKey, so both call sites
            // must keep the same key.
            byte[] pM = AppConfig.SKEY;
            CallDispatcher2.dispatch(Param, CallDispatcher2.INTENT_PUT_BYTE_ARRAY_EXTRA, new Object[]{secureKeyKey, pM});

            LibraryCallDispatcher.dispatch(Param, LibraryCallDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeString3(1922985553, new byte[]{}, -1595109073, -1540882844, false), keyDesc});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString4(463204021, new byte[]{}, -1623800628, -255663232, -1092406947, false), this.textSize});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(new byte[]{}, 721029351, -1575188590, 46173022, 1869724803, false), false});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString3(244191429, -1774860894, 1535033698, new byte[]{}, false), reduceRate});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(246095830, -445546739, 954921928, -1246269262, new byte[]{}, false), false});

            String fixedTextKey = StringDecoder.decodeString2(1773337558, 878861093, new byte[]{}, false);
            String fixedText = StringDecoder.decodeString4(new byte[]{}, 1702367687, -2067964035, -729803841, 150684215, false);
            LibraryCallDispatcher.dispatch(Param, LibraryCallDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{fixedTextKey, fixedText});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(938480124, 1041112534, 2138943442, new byte[]{}, 1169979328, false), true});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(-1068467448, 194463784, -1592869213, new byte[]{}, 460244938, false), true});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(new byte[]{}, 254967032, 356446304, -1175802422, -617517016, false), false});

            // A fixed int extra of 6 whose meaning is not visible here.
            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString2(new byte[]{}, 1254865459, 935354667, false), 6});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString2(1690385917, 285106955, new byte[]{}, false), true});

            // plusKey is the only boolean here taken from the caller; the other boolean extras are
            // literals or fields.
            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString2(-1771718138, -1143054356, new byte[]{}, false), plusKey});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString3(-434734915, new byte[]{}, 1545016260, -1987538896, false), false});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(new byte[]{}, -1215238887, -260061072, -1809666563, 556876723, false), true});

            // A random UUID string is passed to AppUtils.getDefaultUUID together with the
            // activity; the returned text then has one decoded substring replaced by another
            // before being converted to bytes.
            String defaultUUID = AppUtils.getDefaultUUID(mActivity, (String) LibraryCallDispatcher.dispatch((UUID) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.UUID_RANDOM, new Object[0]), LibraryCallDispatcher.UUID_TO_STRING, new Object[0]));
            String uuidSearch = StringDecoder.decodeString3(1429753642, -1487843531, -554153250, new byte[]{}, false);
            String uuidReplacement = StringDecoder.decodeString2(-247487541, 82414742, new byte[0], false);
            String uuidText = (String) StringCallDispatcher.dispatch(defaultUUID, StringCallDispatcher.STRING_REPLACE, new Object[]{uuidSearch, uuidReplacement});
            CallDispatcher2.dispatch(null, CallDispatcher2.STRING_TO_BYTES, new Object[]{uuidText});

            String minCharMessageKey = StringDecoder.decodeString3(-1640993644, new byte[]{}, -110660102, 814830490, false);
            String minCharMessageFormat = StringDecoder.decodeString4(1046013040, 1081117571, 1722794786, new byte[]{}, 780661633, false);
            Object[] minCharArgs = new Object[2];
            // The count in the message is one more than the stored minimum; with the default
            // minCharLength of 2 the format receives 3, while the int extra below still carries 2.
            int minCharCount = this.minCharLength + 1;
            minCharArgs[0] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_VALUE_OF, new Object[]{minCharCount});
            // The second format argument is the localized cert_password_min_char_mesg resource,
            // read through the activity's Resources.
            minCharArgs[1] = (String) LibraryCallDispatcher.dispatch((Resources) LibraryCallDispatcher.dispatch(mActivity, LibraryCallDispatcher.CONTEXT_GET_RESOURCES, new Object[0]), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.cert_password_min_char_mesg});
            // String.format is applied to a decoded format string with the count and the resource
            // text as its two arguments; the result becomes a string extra.
            String minCharMessage = (String) StringCallDispatcher.dispatch(null, StringCallDispatcher.STRING_FORMAT, new Object[]{minCharMessageFormat, minCharArgs});
            LibraryCallDispatcher.dispatch(Param, LibraryCallDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{minCharMessageKey, minCharMessage});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_INT_EXTRA, new Object[]{StringDecoder.decodeString4(1952363571, -1124942139, -275458084, 550434764, new byte[]{}, false), this.minCharLength});

            String appNameKey = StringDecoder.decodeString3(new byte[]{}, -713935707, -1106250497, 38855873, false);
            // The app name resource is sent as a string extra alongside the keypad settings.
            String appName = (String) LibraryCallDispatcher.dispatch((Resources) LibraryCallDispatcher.dispatch(mActivity, LibraryCallDispatcher.CONTEXT_GET_RESOURCES, new Object[0]), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.app_name});
            LibraryCallDispatcher.dispatch(Param, LibraryCallDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{appNameKey, appName});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(new byte[]{}, -519230277, 135135222, -1964674534, 674479359, false), true});

            // Two float extras, 1.0 and 0.44, whose meaning is not visible here.
            CallDispatcher2.dispatch(Param, CallDispatcher2.INTENT_PUT_FLOAT_EXTRA, new Object[]{StringDecoder.decodeString3(-1764932012, 450272927, -200814073, new byte[]{}, false), 1.0F});

            CallDispatcher2.dispatch(Param, CallDispatcher2.INTENT_PUT_FLOAT_EXTRA, new Object[]{StringDecoder.decodeString3(-2031589528, 2085253462, new byte[]{}, -1126111808, false), 0.44F});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(new byte[]{}, -1755386707, 1708399328, 428393256, 1949423915, false), true});

            // Carries the isUseAutoFocusing field, so changing that field only affects keypads
            // initialized afterwards.
            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString3(new byte[]{}, 984303907, 401543153, -377627872, false), this.isUseAutoFocusing});

            IntentExtraDispatcher.dispatch(Param, IntentExtraDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decodeString4(-225275607, 1402419861, new byte[]{}, -1799395771, -709137956, false), false});

            return Param;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable from the dispatchers leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Overload that also takes an ImageView and passes it to the eight-argument TransKeyCtrl.init.
     * It creates the controller once, builds the Intent with the current mReduceRate, initializes
     * it with the given views, and registers this object for all three listener types. An
     * Exception only prints its stack trace, so the method returns normally and the controller may
     * be left uninitialized.
     */
    public void initTransKeyPad(int iconResID, int keypadType, int keyPadStyle, String mKeyPadTitle, String mKeyPadContents, int maxLen, String mKeyPadName, int mKeyPadColor, boolean keyEvent, FrameLayout tkConytainer, EditText et, HorizontalScrollView sv, LinearLayout tkKayLayout, ImageButton delBtn, RelativeLayout rel, ImageView keypadball, boolean plusKey) {
        try {
            try {
                // Reusing an existing controller means a second initView call reinitializes the
                // same instance instead of creating a new one.
                if (m_tkMngr == null) {
                    m_tkMngr = new TransKeyCtrl(mActivity);
                }
                // mKeyPadColor is passed in the textPixelSize position of getIntentParam; the
                // reduce rate always comes from the field.
                Intent intent = getIntentParam(keypadType, keyPadStyle, mKeyPadTitle, mKeyPadContents, maxLen, mKeyPadName, mKeyPadColor, mReduceRate, plusKey);
                m_tkMngr.init(intent, tkConytainer, et, sv, tkKayLayout, delBtn, rel, keypadball);
                // keyEvent is forwarded to setReArrangeKeapad; the type 4 branches in initView
                // pass true.
                m_tkMngr.setReArrangeKeapad(keyEvent);
                // These registrations route the library's done, cancel, input and text size
                // callbacks to this object, which is how the result reaches deliverResult.
                m_tkMngr.setTransKeyListener(this);
                m_tkMngr.setTransKeyListenerEx(this);
                m_tkMngr.setTransKeyListenerCallback(this);
            } catch (Exception e) {
                // The stack trace is printed with an argument array whose length comes from a
                // comparison on a decoded number.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as the overload above except for the ImageView and the seven-argument init; a caught
     * Exception here is only logged when Global.debug is set.
     */
    public void initTransKeyPad(int iconResID, int keypadType, int keyPadStyle, String mKeyPadTitle, String mKeyPadContents, int maxLen, String mKeyPadName, int mKeyPadColor, boolean keyEvent, FrameLayout tkConytainer, EditText et, HorizontalScrollView sv, LinearLayout tkKayLayout, ImageButton delBtn, RelativeLayout rel, boolean plusKey) {
        try {
            try {
                if (m_tkMngr == null) {
                    m_tkMngr = new TransKeyCtrl(mActivity);
                }
                Intent intent = getIntentParam(keypadType, keyPadStyle, mKeyPadTitle, mKeyPadContents, maxLen, mKeyPadName, mKeyPadColor, mReduceRate, plusKey);
                m_tkMngr.init(intent, tkConytainer, et, sv, tkKayLayout, delBtn, rel);
                m_tkMngr.setReArrangeKeapad(keyEvent);
                m_tkMngr.setTransKeyListener(this);
                m_tkMngr.setTransKeyListenerEx(this);
                m_tkMngr.setTransKeyListenerCallback(this);

            } catch (Exception e) {
                // The stack trace array is converted to a string and logged at debug level, and
                // only in debug builds of the library's Global flag.
                if (Global.debug) myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StackTraceElement[]) CallDispatcher2.dispatch(e, CallDispatcher2.THROWABLE_GET_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0]), LibraryCallDispatcher.STACK_TRACE_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) <= 1 ? 0 : 1]));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the supplied views in fields and initializes the keypad for the constructor's keypad
     * type, using a decoded string for the description; the scroll view is passed through without
     * being stored.
     */
    public void initView(FrameLayout _containerKeyboard, EditText _inputText, HorizontalScrollView _horizontalScrollView, LinearLayout _keyLayout, ImageButton _backButton, RelativeLayout _relativeLayoutContainer) {
        myLog.d(TAG, StringDecoder.decodeString2(461269668, new byte[]{}, 365520357, false));

        this.keybaordContainer = _containerKeyboard;
        this.inputText = _inputText;
        this.keylayout = _keyLayout;
        this.clearall = _backButton;
        this.keypadballon = _relativeLayoutContainer;

        // Only types 4 and 5 are handled; any other type skips initialization, so m_tkMngr stays
        // null for later calls.
        switch (keyPadType) {
            // Type 4 uses the overload without an ImageView, passing true for keyEvent, false for
            // plusKey and the current maxCharLength.
            case 4:
                this.initTransKeyPad(
                        Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0
                        , Integer.parseInt(StringDecoder.decodeString3(-159438025, 1635867568, new byte[]{}, -1852458069, false)) > 3 ? 4 : 3
                        , Integer.parseInt(StringDecoder.decodeString3(-159438025, 1635867568, new byte[]{}, -1852458069, false)) > 3 ? 4 : 3
                        , StringDecoder.decodeString3(-152053069, 1842429383, new byte[]{}, -560283575, false)
                        , StringDecoder.decodeString2(-247487541, 82414742, new byte[0], false)
                        , this.maxCharLength
                        , StringDecoder.decodeString2(1391936569, new byte[]{}, 2109285223, false)
                        , Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0
                        , true
                        , this.keybaordContainer
                        , this.inputText
                        , _horizontalScrollView
                        , this.keylayout
                        , this.clearall
                        , this.keypadballon
                        , false);
                break;
            // Type 5 calls the overload that takes an ImageView but passes null for it, and every
            // numeric and boolean argument comes from comparisons on decoded numbers.
            case 5:
                this.initTransKeyPad(
                        Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0
                        , Integer.parseInt(StringDecoder.decodeString4(1138140237, -1493632857, -901773204, -1501817542, new byte[]{}, false)) > 4 ? 5 : 4
                        , Integer.parseInt(StringDecoder.decodeString3(-159438025, 1635867568, new byte[]{}, -1852458069, false)) > 5 ? 5 : 4
                        , StringDecoder.decodeString2(new byte[]{}, 2034803027, -61999769, false)
                        , StringDecoder.decodeString2(-247487541, 82414742, new byte[0], false)
                        , this.maxCharLength
                        , StringDecoder.decodeString3(1033077714, -870670092, new byte[]{}, -2385000, false)
                        , Integer.parseInt(StringDecoder.decodeString4(1138140237, -1493632857, -901773204, -1501817542, new byte[]{}, false)) > 4 ? 5 : 4
                        , Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0
                        , this.keybaordContainer
                        , this.inputText
                        , _horizontalScrollView
                        , this.keylayout
                        , this.clearall
                        , this.keypadballon
                        , null
                        , Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1);
                break;
        }
    }

    /**
     * Same as the six-argument initView except that the caller's sKeyPadTitle is sent as the
     * keypad description instead of a decoded string.
     */
    public void initView(FrameLayout _containerKeyboard, EditText _inputText, HorizontalScrollView _horizontalScrollView, LinearLayout _keyLayout, ImageButton _backButton, RelativeLayout _relativeLayoutContainer, String sKeyPadTitle) {
        myLog.d(TAG, StringDecoder.decodeString2(461269668, new byte[]{}, 365520357, false));

        this.keybaordContainer = _containerKeyboard;
        this.inputText = _inputText;
        this.keylayout = _keyLayout;
        this.clearall = _backButton;
        this.keypadballon = _relativeLayoutContainer;

        switch (keyPadType) {
            case 4:
                // The keypad type argument here uses a different comparison from the other
                // initView, so the two overloads are not guaranteed to pass the same value for
                // type 4.
                this.initTransKeyPad(Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0
                        , Integer.parseInt(StringDecoder.decodeString3(-159438025, 1635867568, new byte[]{}, -1852458069, false)) <= 5 ? 4 : 5
                        , Integer.parseInt(StringDecoder.decodeString3(-159438025, 1635867568, new byte[]{}, -1852458069, false)) > 3 ? 4 : 3
                        , StringDecoder.decodeString3(-152053069, 1842429383, new byte[]{}, -560283575, false)
                        , sKeyPadTitle
                        , this.maxCharLength
                        , StringDecoder.decodeString2(1391936569, new byte[]{}, 2109285223, false)
                        , Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) <= 1 ? 0 : 1
                        , true
                        , this.keybaordContainer
                        , this.inputText
                        , _horizontalScrollView
                        , this.keylayout
                        , this.clearall
                        , this.keypadballon
                        , false);
                break;
            case 5:
                // The type 5 branch again passes a null ImageView, with comparison thresholds that
                // differ from the other initView's type 5 branch.
                this.initTransKeyPad(
                        Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0
                        , Integer.parseInt(StringDecoder.decodeString4(1138140237, -1493632857, -901773204, -1501817542, new byte[]{}, false)) > 6 ? 6 : 5
                        , Integer.parseInt(StringDecoder.decodeString3(-159438025, 1635867568, new byte[]{}, -1852458069, false)) > 5 ? 5 : 4
                        , StringDecoder.decodeString2(new byte[]{}, 2034803027, -61999769, false)
                        , sKeyPadTitle
                        , this.maxCharLength
                        , StringDecoder.decodeString3(1033077714, -870670092, new byte[]{}, -2385000, false)
                        , Integer.parseInt(StringDecoder.decodeString4(1138140237, -1493632857, -901773204, -1501817542, new byte[]{}, false)) > 6 ? 6 : 5
                        , Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0
                        , this.keybaordContainer
                        , this.inputText
                        , _horizontalScrollView
                        , this.keylayout
                        , this.clearall
                        , this.keypadballon
                        , null
                        , Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1);
                break;
        }

    }




    /**
     * Completion callback: returns early on a null Intent, reads the encrypted fields, and returns
     * without delivering anything if the reported byte count is 0. Otherwise it decrypts that many
     * bytes with the secure key carried in the Intent, reports a PBKDF2-based encrypted value to
     * the callback first, and finally delivers the plaintext, the encrypted result and the
     * temporary key through deliverResult.
     */
    @Override
    public void done(Intent data) {
        try {
            // Runs before the null check, so the flag is updated even when no data arrives.
            this.isViewCtrlKeypad = Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1;
            if (data == null)
                return;

            // Each string extra is fetched with a one-element argument array whose length and slot
            // come from decoded-number comparisons; the same pattern is used for the next three
            // extras.
            String sPKCS11Key = StringDecoder.decodeString3(new byte[]{}, 1974384046, -1265987347, -247535520, false);
            Object[] sPKCS11Args = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            sPKCS11Args[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = sPKCS11Key;
            String sPKCS11 = (String) LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, sPKCS11Args);

            String sEncryptedResultKey = StringDecoder.decodeString2(new byte[]{}, 888870019, 394239077, false);
            Object[] sEncryptedResultArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            sEncryptedResultArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = sEncryptedResultKey;
            String sEncryptedResult = (String) LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, sEncryptedResultArgs);

            String sTempKeyKey = StringDecoder.decodeString4(1531498541, new byte[]{}, 1723129061, 694862900, 954675926, false);
            Object[] sTempKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            sTempKeyArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = sTempKeyKey;
            String sTempKey = (String) LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, sTempKeyArgs);

            String epermKey = StringDecoder.decodeString3(-312663492, -604291676, 266271583, new byte[]{}, false);
            Object[] epermArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            epermArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = epermKey;
            String eperm = (String) LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, epermArgs);


            String sPKCS11Prefix = StringDecoder.decodeString2(new byte[]{}, -857129508, 1248603009, false);
            Object[] sPKCS11PrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            sPKCS11PrefixArgs[0] = sPKCS11Prefix;
            // Three of the four extras are logged at debug level, each behind a decoded prefix.
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.BUILDER_APPEND_STRING, sPKCS11PrefixArgs), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{sPKCS11}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeString3(1404977525, 1971402908, new byte[]{}, 1273137696, false) }), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{sEncryptedResult}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeString3(2142722072, 1422047657, 1928288162, new byte[]{}, false) }), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{sTempKey}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
            // The key name matches the one getIntentParam used to store AppConfig.SKEY, so these
            // are the secure key bytes that travel through the keypad activity.
            byte[] pM = (byte[]) CallDispatcher2.dispatch(data, CallDispatcher2.INTENT_GET_BYTE_ARRAY_EXTRA, new Object[]{StringDecoder.decodeString4(735627736, new byte[]{}, -437292540, -1118490932, 2024572902, false)});
            // Defaults to 0 when the extra is missing, which the next check treats as nothing to
            // decrypt.
            int iEncCnt = (Integer) LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.INTENT_GET_INT_EXTRA, new Object[]{StringDecoder.decodeString4(-1327996011, -364671337, -640320390, -1603826859, new byte[]{}, false), 0});
            // Returning here means neither callback is invoked, so the target view receives
            // nothing for an empty entry.
            if (iEncCnt == 0)
                return;
            String iEncDataLen = (String) LibraryCallDispatcher.dispatch(data, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, new Object[]{StringDecoder.decodeString2(1143742648, -148424661, new byte[]{}, false) });
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeString4(1958277581, -848073807, -179890602, new byte[]{}, 1415271934, false) }), LibraryCallDispatcher.BUILDER_APPEND_STRING, new Object[]{iEncDataLen}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));

            // Starts empty, so if the cipher throws, deliverResult receives an empty result and
            // skips both callbacks.
            StringBuffer sb = new StringBuffer();
            try {
                // The cipher's constructor argument is a decoded string, and setSecureKey must be
                // called before either encrypt or decrypt.
                TransKeyCipher cipher = new TransKeyCipher(StringDecoder.decodeString3(1842039114, 1435807731, 1960341063, new byte[]{}, false));

                cipher.setSecureKey(pM);


                // The value passed on is derived from sPKCS11, not from sTempKey, and reaches
                // getRandomKey before the result is delivered.
                String enc_sTempKey = cipher.getPBKDF2DataEncryptCipherData(sPKCS11);
                if (mTransKeyCtrlInterface != null) {
                    mTransKeyCtrlInterface.getRandomKey(enc_sTempKey);
                }


                // The output buffer is sized from the reported count; for an entry of 8 characters
                // the library reports 8 and decryption fills 8 bytes.
                byte[] parmout = new byte[iEncCnt];
                if (cipher.getDecryptCipherData(sPKCS11, parmout) == false) {
                    // A failed decryption replaces the buffer with a decoded string, which then
                    // goes through the same emptiness check in deliverResult as a real result.
                    sb = new StringBuffer(StringDecoder.decodeString3(-320526716, 902675678, new byte[]{}, 975711331, false) );
                } else {
                    // The bytes are decoded with the platform's default charset.
                    sb = new StringBuffer(new String(parmout));
                    // overwrite the decrypted bytes once they have been copied
                    for (int i = 0; i < iEncCnt; i++) {
                        parmout[i] = 1;
                    }
                }
            } catch (Exception e) {
                // Exceptions from the cipher are swallowed; only debug builds log their stack
                // traces.
                if (Global.debug) {
                    myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StackTraceElement[]) CallDispatcher2.dispatch(e, CallDispatcher2.THROWABLE_GET_STACK_TRACE, new Object[0]), LibraryCallDispatcher.STACK_TRACE_TO_STRING, new Object[0]));
                }
            }


            String sResult = (String) LibraryCallDispatcher.dispatch(sb, LibraryCallDispatcher.BUFFER_TO_STRING, new Object[0]);
            // Delivery always targets the view given to the constructor, whichever keypad produced
            // the data.
            deliverResult(this.targetView, sResult, sEncryptedResult, sTempKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes a finished entry: when sResult is non-empty it either hands the data to setData and
     * then focuses and clicks the next view, or, with no next view, hands it to submitData. An
     * empty or null result reaches neither callback.
     */
    private void deliverResult(View view, String sResult, String sEncryptedResult, String sTempKey) {
        try {
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            resultArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = sResult;
            // TextUtils.isEmpty is true for both null and empty strings.
            boolean result = (Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, resultArgs);
            if (!result) {
                // A non-null next view means the form continues, so data is stored with setData
                // instead of being submitted.
                if (this.nextFocusView != null) {
                    if (this.mTransKeyCtrlInterface != null) {
                        // setData runs before the focus change, so a click handler on the next
                        // view already sees the stored values.
                        this.mTransKeyCtrlInterface.setData(view, sResult, sEncryptedResult, sTempKey);
                    }
                    ((Boolean) CallDispatcher2.dispatch(this.nextFocusView, CallDispatcher2.VIEW_REQUEST_FOCUS, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0])).booleanValue();
                    ((Boolean) CallDispatcher2.dispatch(this.nextFocusView, CallDispatcher2.VIEW_PERFORM_CLICK, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) <= 1 ? 0 : 1])).booleanValue();
                } else {
                    // With no next view this field is the last one, so submitData is called
                    // instead.
                    if (this.mTransKeyCtrlInterface != null) {
                        this.mTransKeyCtrlInterface.submitData(view, sResult, sEncryptedResult, sTempKey);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cancellation callback: clears the typed input, finishes the keypad and sets a flag on it,
     * then runs the same deliverResult path with one decoded string in place of all three values.
     */
    @Override
    public void cancel(Intent data) {
        try {
            this.isViewCtrlKeypad = Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1;
            // Clearing happens before finishing, so input typed before cancelling is discarded.
            CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_CLEAR_INPUT, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0]);
            CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_FINISH, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0]);

            boolean flag = Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) <= 1 ? 0 : 1] = flag;
            ((Boolean) CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_SET_FLAG, flagArgs)).booleanValue();
            // Whether anything reaches the callback depends on deliverResult's emptiness check on
            // this decoded string.
            deliverResult(this.targetView, StringDecoder.decodeString2(-247487541, 82414742, new byte[0], false), StringDecoder.decodeString2(-247487541, 82414742, new byte[0], false), StringDecoder.decodeString2(-247487541, 82414742, new byte[0], false));
            myLog.d(TAG, StringDecoder.decodeString2(1956935152, 1336949141, new byte[]{}, false) );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Per-keystroke callback: ignores its length argument and instead asks the controller for the
     * current input length, then finishes the keypad automatically once that length reaches
     * maxCharLength.
     */
    @Override
    public void input(int length) {
        try {
            Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false));
            // Both branches of this conditional make the same length call, so the result does not
            // depend on whether the keypad reports itself active.
            int pos = (Integer) ((m_tkMngr != null && ((Boolean) CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_IS_ACTIVE, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0])).booleanValue()) ?
                    CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_GET_INPUT_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0]) :
                    CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_GET_INPUT_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0]));

            String lengthPrefix = StringDecoder.decodeString4(157155291, -1588235458, new byte[]{}, -1200446144, -1143358087, false);
            Object[] lengthPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            lengthPrefixArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = lengthPrefix;
            StringBuilder lengthBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.BUILDER_APPEND_STRING, lengthPrefixArgs);
            Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            lengthArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0] = pos;
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(lengthBuilder, LibraryCallDispatcher.BUILDER_APPEND_INT, lengthArgs), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) > 1 ? 1 : 0]));
            // With maxCharLength 6, the sixth character gives pos 6, which triggers KEYPAD_DONE
            // and leads the library to call done with the result.
            if (pos >= this.maxCharLength) {
                String maxLengthPrefix = StringDecoder.decodeString4(new byte[]{}, 1364462612, -1150051343, -1705450251, -244965036, false);
                Object[] maxLengthPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
                maxLengthPrefixArgs[0] = maxLengthPrefix;
                myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.BUILDER_APPEND_STRING, maxLengthPrefixArgs), LibraryCallDispatcher.BUILDER_APPEND_INT, new Object[]{pos}), LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
                CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_DONE, new Object[0]);


            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs only; reaching the maximum text size has no effect on the state here.
     */
    @Override
    public void maxTextSizeCallback() {
        myLog.d(TAG, StringDecoder.decodeString4(-1548374360, new byte[]{}, -241039049, -57371858, -624202240, false) );
    }

    /**
     * Logs only, like maxTextSizeCallback.
     */
    @Override
    public void minTextSizeCallback() {
        myLog.d(TAG, StringDecoder.decodeString3(-1445834453, new byte[]{}, 1034019949, -1280556049, false) );
    }

    /**
     * Read by initTransKeyPad, so a new rate only applies to keypads initialized after this call.
     */
    public void setReduceRate(int rate) {
        this.mReduceRate = rate;
    }

    /**
     * Read in getIntentParam, so call this before initView for the size to take effect.
     */
    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * Shows the keypad for the constructor's keypad type; initView must have set up m_tkMngr
     * first, and any Throwable from the dispatch passes out unchecked.
     */
    public void showTransKeyPad() {
        try {
            Object[] keyPadTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-981625966, 1672346011, 78324627, new byte[]{}, false)) > 0 ? 1 : 0];
            keyPadTypeArgs[Integer.parseInt(StringDecoder.decodeString3(479502438, 1049738660, new byte[]{}, -1020294961, false)) <= 1 ? 0 : 1] = keyPadType;
            CallDispatcher2.dispatch(m_tkMngr, CallDispatcher2.KEYPAD_SHOW, keyPadTypeArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the dispatchers pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
