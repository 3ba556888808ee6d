/*
 * Routes an integer selector to one fixed platform or library call, so callers reach many
 * different APIs through a single shape of receiver, selector and argument array. The three
 * forwarding entry points all hand off to invoke. Its when expression casts the receiver and the
 * positional arguments to the types the chosen call expects, runs that call and returns its
 * result. Calls with no result, and selectors with no matching branch, both return null. Some
 * selectors have readable constant names. The decoded integer fields are computed once, when the
 * object is first initialized, before any dispatch can run.
 */
package unnamed

import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import java.net.Socket

/** Calls platform and library methods selected by a numeric code; unknown codes return null. */
object ApiDispatcher {

    // Selectors and entry names the callers use.
    const val ACCOUNT_TASK_FROM_INTENT = 1150701221
    /**
     * Selects the branch that returns FirebaseAuth.getCurrentUser(). That call itself returns null
     * when no user is signed in, so a null result here does not mean the selector was unknown.
     */
    const val AUTH_CURRENT_USER = 1150701223
    /**
     * Boxes args[0] through Float.valueOf and ignores the receiver. Every selector value must stay
     * unique, because the when in invoke takes the first branch whose value matches and never
     * reaches a later one.
     */
    const val BOX_FLOAT = 1150801002
    /**
     * Empties the receiver map in place and returns null. The receiver must be a MutableMap, or
     * the cast throws before anything is cleared.
     */
    const val CLEAR = 1150801003
    /**
     * Returns the Intent from GoogleSignInClient.getSignInIntent(). It pairs with
     * ACCOUNT_TASK_FROM_INTENT, whose branch turns the returned result Intent into a Task that
     * holds the signed-in account.
     */
    const val CLIENT_SIGN_IN_INTENT = 1150701220
    /**
     * Closes the receiver Socket. This is the last step after CONNECT_OP and IS_CONNECTED_OP; a
     * closed Socket cannot be connected again, so a later CONNECT_OP on the same object throws.
     */
    const val CLOSE_OP = 1150701308
    /**
     * args[0] is the SocketAddress and args[1] is the timeout in milliseconds as an Int.
     * Socket.connect treats 0 as no timeout and throws IllegalArgumentException for a negative
     * value.
     */
    const val CONNECT_OP = 1150701306
    /**
     * Returns the text of a WebView ConsoleMessage. Selectors 1150701217 and 1150701218 return the
     * line number and the source id of the same receiver.
     */
    const val CONSOLE_MESSAGE_TEXT = 1150701216
    /**
     * Passes args[0] to String.valueOf(Object). A null argument therefore yields the text "null"
     * instead of throwing, and a boxed 42 yields "42".
     */
    const val CONVERT_STRING = 1150801008
    /**
     * Expects a receiver obtained through GET_CERT_MGR and three arguments in this order: two
     * Ints, then a nullable String.
     */
    const val DELETE_CERTIFICATE = 1150801009
    /**
     * Takes four Int arguments followed by two nullable Strings, in that order. The receiver is
     * the certificate manager returned by GET_CERT_MGR.
     */
    const val GET_CERTIFICATE_LIST = 1150801010
    /**
     * Static getInstance call: the receiver and args are never read, so callers may pass null and
     * an empty array.
     */
    const val GET_CERT_MGR = 1150801011
    /**
     * RecyclerView returns RecyclerView.NO_POSITION, which is -1, for a child view that is not
     * currently bound to an adapter item. Callers must check for it before using the value as an
     * index.
     */
    const val GET_CHILD_ADAPTER_POSITION = 1150801012
    /**
     * Reads one value from a parsed detail record, keyed by the Int in args[0]. The records come
     * from PARSE_CERT_LIST.
     */
    const val GET_DETAIL_VALUE = 1150801013
    /**
     * Accepts two kinds of receiver. A Bitmap is tested first; anything else is cast to View. A
     * 100x40 Bitmap gives 40.
     */
    const val GET_HEIGHT = 1150801014
    /**
     * Returns the view's id, which is View.NO_ID (-1) when no id has been assigned.
     */
    const val GET_ID = 1150801015
    /**
     * Reads RecyclerView.State.itemCount, the count the layout pass works with, from a State
     * passed in as the receiver.
     */
    const val GET_ITEM_COUNT = 1150801016
    /**
     * Can return null for a view whose layout params have never been set, for example before it is
     * added to a parent.
     */
    const val GET_LAYOUT_PARAMS = 1150801017
    /**
     * Property read on a detail record from PARSE_CERT_LIST; it takes no arguments.
     */
    const val GET_MEDIA_ID = 1150801018
    /**
     * Throwable.message is nullable, so a null result can also come from an exception created
     * without a message.
     */
    const val GET_MESSAGE = 1150801019
    /**
     * Uri.getQueryParameter returns the first decoded value for the key, or null when the key is
     * absent. For the query a=1&a=2, key "a" gives "1". It throws UnsupportedOperationException
     * for a non-hierarchical Uri.
     */
    const val GET_QUERY_PARAMETER = 1150801020
    /**
     * Returns the ViewTreeObserver of any View. Selector 1150701323 does the same call but accepts
     * only a FrameLayout receiver.
     */
    const val GET_VIEW_TREE_OBSERVER = 1150801021
    /**
     * Same two-way receiver test as GET_HEIGHT, checking Bitmap before View; a 100x40 Bitmap gives
     * 100.
     */
    const val GET_WIDTH = 1150801022
    /**
     * Reads MotionEvent.x, the same value that selector 1150701210 returns through getX(), so two
     * selectors reach one call.
     */
    const val GET_X = 1150801023
    /**
     * Reads MotionEvent.y; selector 1150701211 reaches the same value through getY().
     */
    const val GET_Y = 1150801024
    /**
     * Converts any Number with toInt(). A Double is truncated toward zero, so 3.9 gives 3 and -3.9
     * gives -3. A Long keeps its low 32 bits, so 4294967297 gives 1.
     */
    const val INT_VALUE = 1150801025
    /**
     * Socket.isConnected reports whether the socket was ever connected. It stays true after
     * CLOSE_OP, so it cannot tell an open socket from a closed one.
     */
    const val IS_CONNECTED_OP = 1150701307
    /**
     * Calls the controller receiver's running check with the String in args[0] and returns its
     * Boolean result.
     */
    const val IS_PRODUCT_RUNNING = 1150701235
    /**
     * Each call returns a fresh iterator over the receiver Iterable. Iteration state is not shared
     * between calls.
     */
    const val ITERATOR = 1150801028
    /**
     * LiveData.observe must run on the main thread, otherwise it throws IllegalStateException. The
     * observer is removed automatically when the LifecycleOwner in args[0] is destroyed.
     */
    const val OBSERVE = 1150801029
    /**
     * Static parse taking a nullable String and two Ints. The receiver is ignored, and the records
     * it yields feed GET_MEDIA_ID and GET_DETAIL_VALUE.
     */
    const val PARSE_CERT_LIST = 1150801030
    /**
     * Puts an Int extra and returns the same Intent, so calls can be chained. A null args[1] fails
     * the Int cast.
     */
    const val PUT_EXTRA = 1150801031
    /**
     * Schedules a layout pass for the receiver View and returns null.
     */
    const val REQUEST_LAYOUT = 1150801032
    /**
     * Replaces the WheelPicker's items with the List in args[0]; the cast does not check the
     * element type.
     */
    const val SET_DATA = 1150701140
    /**
     * Text color for items that are not selected, as a packed ARGB Int.
     */
    const val SET_ITEM_TEXT_COLOR = 1150701144
    /**
     * Item text size as an Int, passed straight to the picker.
     */
    const val SET_ITEM_TEXT_SIZE = 1150701145
    /**
     * args[0] may be null, because the cast target is the nullable LayoutParams type.
     */
    const val SET_LAYOUT_PARAMS = 1150801036
    /**
     * Registers the selection callback; the picker keeps this one listener.
     */
    const val SET_ON_ITEM_SELECTED_LISTENER = 1150701139
    /**
     * LinearLayoutManager accepts HORIZONTAL (0) or VERTICAL (1) and throws
     * IllegalArgumentException for any other value.
     */
    const val SET_ORIENTATION = 1150801038
    /**
     * Activity.setResult takes a result code and a nullable data Intent. For example,
     * Activity.RESULT_OK is -1 and RESULT_CANCELED is 0.
     */
    const val SET_RESULT = 1150701150
    /**
     * Sets View.isSelected from the Boolean in args[0] and returns null.
     */
    const val SET_SELECTED = 1150801040
    /**
     * args[0] is the target position and args[1] is a Boolean flag. Both are required, so an array
     * shorter than two throws.
     */
    const val SET_SELECTED_ITEM_POSITION = 1150701147
    /**
     * Text color for the currently selected item, as a packed ARGB Int.
     */
    const val SET_SELECTED_ITEM_TEXT_COLOR = 1150701146
    /**
     * Task.isSuccessful() is false while the task is still running, and true only after it has
     * completed without failure or cancellation.
     */
    const val TASK_SUCCESS_FLAG = 1150701222
    /**
     * FirebaseUser.getEmail() may return null, for example for an account that has no email
     * address.
     */
    const val USER_EMAIL = 1150701224
    /**
     * Shares its value with longWrapCode, so both names select the same Long.valueOf branch.
     */
    const val boxLongCode = 1150701196
    /**
     * Activity.findViewById returns null when no view in the current layout has the id in args[0].
     */
    const val findViewByIdCode = 1150701164
    /**
     * Same selector value as boxLongCode; the two are interchangeable.
     */
    const val longWrapCode = 1150701196
    /**
     * observeOn returns a new Observable and does not change the subject itself. The caller must
     * keep the returned value to see the effect.
     */
    const val observeOnCode = 1150701305
    /**
     * Emits args[0] into the ReplaySubject. The branch applies !! because RxJava forbids null
     * items, so a null argument throws here.
     */
    const val onNextCode = 1150701302
    /**
     * Runs Interceptor.Chain.proceed with the Request in args[0] and returns the Response.
     */
    const val settingCode005 = 1150801050
    /**
     * Prints the receiver Throwable's stack trace to standard error and returns null.
     */
    const val settingCode019 = 1150801051
    /**
     * Returns the Request that the current interceptor chain is handling, without side effects.
     */
    const val settingCode029 = 1150801052
    /**
     * String.isEmpty(): "abc" gives false. A receiver that is not a String fails the cast.
     */
    const val stringIsEmptyCode = 1150701205
    /**
     * Reads AppUpdateInfo.updateAvailability(), an Int status code from the Play update library.
     */
    const val updateAvailabilityId = 1150701291
    /**
     * Tests whether the update type Int in args[0] is allowed for the receiver AppUpdateInfo.
     */
    const val updateTypeAllowedId = 1150701292

    /**
     * Forwards unchanged to invoke and throws whatever invoke throws. The cast to Array<Any?> only
     * widens the view of the same array.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? = invoke(target, selector, args as Array<Any?>)

    /**
     * A second name for the same forwarding, identical in behaviour to dispatch.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchApi(target: Any?, selector: Int, args: Array<out Any?>): Any? = invoke(target, selector, args as Array<Any?>)

    /**
     * A third name for the same forwarding; all three wrappers return invoke's result unchanged.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeApi(target: Any?, selector: Int, args: Array<out Any?>): Any? = invoke(target, selector, args as Array<Any?>)
    /**
     * Core switch. It never catches anything: a receiver or argument of the wrong type throws from
     * its cast, a too-short args array throws ArrayIndexOutOfBoundsException, and the called API's
     * own exceptions pass straight to the caller. Static calls ignore the receiver. Void calls
     * return null explicitly, so the caller cannot tell them apart from an unknown selector.
     */
    @JvmStatic
    @Throws(Throwable::class)
    @Suppress("UNCHECKED_CAST")
    fun invoke(receiver: Any?, code: Int, args: Array<out Any?>): Any? = when (code) {
        // Math abs of an Int: -5 gives 5. Int.MIN_VALUE has no positive counterpart and comes back
        // unchanged and negative.
        1150701137 -> kotlin.math.abs(args[0] as Int)
        // List.indexOf uses equals and returns the first match, or -1 when args[0] is absent.
        1150701138 -> (receiver as List<Any?>).indexOf(args[0])
        // This run of selectors, up to 1150701149, requires a WheelPicker receiver. The setters
        // return null so the result is uniform.
        1150701139 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setOnItemSelectedListener(args[0] as com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener); null }
        1150701140 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setData(args[0] as List<Any?>); null }
        1150701141 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setAtmospheric(args[0] as Boolean); null }
        1150701142 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setCurved(args[0] as Boolean); null }
        1150701143 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setCyclic(args[0] as Boolean); null }
        1150701144 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setItemTextColor(args[0] as Int); null }
        1150701145 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setItemTextSize(args[0] as Int); null }
        1150701146 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setSelectedItemTextColor(args[0] as Int); null }
        1150701147 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).setSelectedItemPosition(args[0] as Int, args[1] as Boolean); null }
        // Forces a redraw after setter calls. Some setters may not invalidate on their own, so
        // callers can use this selector after a batch of changes.
        1150701148 -> { (receiver as com.aigestudio.wheelpicker.WheelPicker).invalidate(); null }
        1150701149 -> (receiver as com.aigestudio.wheelpicker.WheelPicker).getId()
        1150701150 -> { (receiver as android.app.Activity).setResult(args[0] as Int, args[1] as android.content.Intent?); null }
        // The grant result arrives later in onRequestPermissionsResult, tagged with the Int
        // request code from args[1]. This call returns null at once.
        1150701151 -> { (receiver as android.app.Activity).requestPermissions(args[0] as Array<String>, args[1] as Int); null }
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the
        // permission name in args[0].
        1150701152 -> (receiver as android.app.Activity).checkSelfPermission(args[0] as String)
        // Static lookup, so receiver is unused. The returned SharedPreferences is the receiver for
        // 1150701154, whose Editor then feeds the put selectors.
        1150701153 -> android.preference.PreferenceManager.getDefaultSharedPreferences(args[0] as android.content.Context)
        1150701154 -> (receiver as android.content.SharedPreferences).edit()
        // Stages a String value and returns the same Editor. Nothing is stored until 1150701156 or
        // 1150701163 runs.
        1150701155 -> (receiver as android.content.SharedPreferences.Editor).putString(args[0] as String, args[1] as String?)
        // Editor.apply writes asynchronously and returns nothing. Selector 1150701163 commits
        // synchronously and returns a Boolean instead.
        1150701156 -> { (receiver as android.content.SharedPreferences.Editor).apply(); null }
        1150701157 -> (receiver as android.app.Activity).getApplicationContext()
        1150701158 -> (receiver as android.app.Activity).getCacheDir()
        // Queries activities that can handle the Intent in args[0], filtered by the Int flags in
        // args[1]. The result is an empty list when none match.
        1150701159 -> (receiver as android.content.pm.PackageManager).queryIntentActivities(args[0] as android.content.Intent, args[1] as Int)
        1150701160 -> pl.aprilapps.easyphotopicker.EasyImage.configuration(args[0] as android.content.Context)
        1150701161 -> (receiver as pl.aprilapps.easyphotopicker.EasyImageConfiguration).allowsMultiplePickingInGallery()
        1150701162 -> (receiver as android.content.SharedPreferences.Editor).putInt(args[0] as String, args[1] as Int)
        1150701163 -> (receiver as android.content.SharedPreferences.Editor).commit()
        1150701164 -> (receiver as android.app.Activity).findViewById<android.view.View>(args[0] as Int)
        1150701165 -> (receiver as android.app.Activity).getCurrentFocus()
        1150701166 -> { (receiver as android.app.Application).registerActivityLifecycleCallbacks(args[0] as android.app.Application.ActivityLifecycleCallbacks); null }
        // The OkHttp builder setters here return the builder, so a caller can chain them. Each
        // takes a Long amount and a TimeUnit; 0 means no timeout.
        1150701167 -> (receiver as okhttp3.OkHttpClient.Builder).connectTimeout(args[0] as Long, args[1] as java.util.concurrent.TimeUnit)
        1150701168 -> (receiver as okhttp3.OkHttpClient.Builder).readTimeout(args[0] as Long, args[1] as java.util.concurrent.TimeUnit)
        1150701169 -> (receiver as okhttp3.OkHttpClient.Builder).writeTimeout(args[0] as Long, args[1] as java.util.concurrent.TimeUnit)
        // Application interceptors run in the order they were added.
        1150701170 -> (receiver as okhttp3.OkHttpClient.Builder).addInterceptor(args[0] as okhttp3.Interceptor)
        // CharSequence.length: "abc" gives 3.
        1150701171 -> (receiver as CharSequence).length
        1150701172 -> (receiver as android.view.View).getScrollY()
        1150701173 -> (receiver as android.content.Intent).getBooleanExtra(args[0] as String, args[1] as Boolean)
        // Starts the Dexter chain. Its result feeds 1150701175, then 1150701176, and finally
        // 1150701177, which performs the check.
        1150701174 -> com.karumi.dexter.Dexter.withActivity(args[0] as android.app.Activity)
        // Spreads the String array in args[0] as varargs to withPermissions.
        1150701175 -> (receiver as com.karumi.dexter.DexterBuilder.Permission).withPermissions(*(args[0] as Array<String>))
        1150701176 -> (receiver as com.karumi.dexter.DexterBuilder.MultiPermissionListener).withListener(args[0] as com.karumi.dexter.listener.multi.MultiplePermissionsListener)
        1150701177 -> { (receiver as com.karumi.dexter.DexterBuilder).check(); null }
        1150701178 -> com.yalantis.ucrop.UCrop.getError(args[0] as android.content.Intent)
        // The uCrop option setters return null here, so the same Options object must be held by
        // the caller and later passed to 1150701186.
        1150701179 -> { (receiver as com.yalantis.ucrop.UCrop.Options).setCompressionQuality(args[0] as Int); null }
        1150701180 -> { (receiver as com.yalantis.ucrop.UCrop.Options).setToolbarColor(args[0] as Int); null }
        1150701181 -> { (receiver as com.yalantis.ucrop.UCrop.Options).setStatusBarColor(args[0] as Int); null }
        1150701182 -> { (receiver as com.yalantis.ucrop.UCrop.Options).setActiveWidgetColor(args[0] as Int); null }
        // Aspect ratio is given as two Floats, x then y; for example 16f and 9f.
        1150701183 -> { (receiver as com.yalantis.ucrop.UCrop.Options).withAspectRatio(args[0] as Float, args[1] as Float); null }
        1150701184 -> { (receiver as com.yalantis.ucrop.UCrop.Options).withMaxResultSize(args[0] as Int, args[1] as Int); null }
        // Builds a UCrop request from the source Uri in args[0] and the destination Uri in
        // args[1]. Options then attach via 1150701186, and 1150701187 launches it.
        1150701185 -> com.yalantis.ucrop.UCrop.of(args[0] as android.net.Uri, args[1] as android.net.Uri)
        1150701186 -> (receiver as com.yalantis.ucrop.UCrop).withOptions(args[0] as com.yalantis.ucrop.UCrop.Options)
        1150701187 -> { (receiver as com.yalantis.ucrop.UCrop).start(args[0] as android.app.Activity); null }
        // Reads the cropped image Uri from a result Intent; it returns null when the Intent
        // carries none.
        1150701188 -> com.yalantis.ucrop.UCrop.getOutput(args[0] as android.content.Intent)
        1150701189 -> (receiver as com.telsarix.enginesdk.rc.RootCheckInfo).getRuleID()
        1150701190 -> (receiver as android.widget.Button).getHeight()
        // Button.setText accepts a null CharSequence.
        1150701191 -> { (receiver as android.widget.Button).setText(args[0] as CharSequence?); null }
        1150701192 -> { (receiver as android.widget.LinearLayout).invalidate(); null }
        // FirebaseMessaging.getToken() returns a Task. Its listeners are attached through
        // 1150701194 and 1150701195, and the value is read later with 1150701268.
        1150701193 -> (receiver as com.google.firebase.messaging.FirebaseMessaging).getToken()
        1150701194 -> (receiver as com.google.android.gms.tasks.Task<Any?>).addOnCanceledListener(args[0] as com.google.android.gms.tasks.OnCanceledListener)
        1150701195 -> (receiver as com.google.android.gms.tasks.Task<Any?>).addOnCompleteListener(args[0] as com.google.android.gms.tasks.OnCompleteListener<Any?>)
        // Long.valueOf returns cached boxes for values from -128 to 127, so equal small values may
        // share one object.
        1150701196 -> java.lang.Long.valueOf(args[0] as Long)
        1150701197 -> (receiver as org.json.JSONException).message
        1150701198 -> (receiver as com.google.android.gms.auth.api.signin.GoogleSignInAccount).getEmail()
        // Starts the FitnessOptions chain: add data types with 1150701200, then build with
        // 1150701201.
        1150701199 -> com.google.android.gms.fitness.FitnessOptions.builder()
        1150701200 -> (receiver as com.google.android.gms.fitness.FitnessOptions.Builder).addDataType(args[0] as com.google.android.gms.fitness.data.DataType, args[1] as Int)
        1150701201 -> (receiver as com.google.android.gms.fitness.FitnessOptions.Builder).build()
        1150701202 -> com.google.android.gms.auth.api.signin.GoogleSignIn.getAccountForExtension(args[0] as android.content.Context, args[1] as com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension)
        // Static Google Sign-In permission request taking four positional arguments: Activity, Int
        // request code, account and options extension.
        1150701203 -> { com.google.android.gms.auth.api.signin.GoogleSignIn.requestPermissions(args[0] as android.app.Activity, args[1] as Int, args[2] as com.google.android.gms.auth.api.signin.GoogleSignInAccount, args[3] as com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension); null }
        1150701204 -> (receiver as android.content.Intent).getDataString()
        1150701205 -> (receiver as String).isEmpty()
        // Static call with a Context and a String; the receiver is ignored and the branch returns
        // null.
        1150701206 -> { com.zalrira.pushagent.agent.NTPAgent.INTENT.onReceiveComplete(args[0] as android.content.Context, args[1] as String); null }
        1150701207 -> { (receiver as SurfaceView).setLayoutParams(args[0] as android.view.ViewGroup.LayoutParams); null }
        1150701208 -> { (receiver as android.widget.ImageView).setColorFilter(args[0] as Int); null }
        // TypedArray.recycle must be the last use of that TypedArray. Reading from it afterwards
        // throws.
        1150701209 -> { (receiver as android.content.res.TypedArray).recycle(); null }
        1150701210 -> (receiver as MotionEvent).getX()
        1150701211 -> (receiver as MotionEvent).getY()
        1150701212 -> (receiver as MotionEvent).getAction()
        1150701213 -> (receiver as android.widget.ImageView).getVisibility()
        // View.layout takes left, top, right and bottom, in that order, in parent coordinates.
        1150701214 -> { (receiver as SurfaceView).layout(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        1150701215 -> { (receiver as android.widget.ImageView).layout(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        1150701216 -> (receiver as android.webkit.ConsoleMessage).message()
        1150701217 -> (receiver as android.webkit.ConsoleMessage).lineNumber()
        1150701218 -> (receiver as android.webkit.ConsoleMessage).sourceId()
        // Reports whether the WebView file chooser asked for live capture instead of picking an
        // existing file.
        1150701219 -> (receiver as android.webkit.WebChromeClient.FileChooserParams).isCaptureEnabled()
        1150701220 -> (receiver as com.google.android.gms.auth.api.signin.GoogleSignInClient).getSignInIntent()
        // Static; receives the Intent that came back from the sign-in Activity and returns a Task.
        1150701221 -> com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(args[0] as android.content.Intent)
        1150701222 -> (receiver as com.google.android.gms.tasks.Task<Any?>).isSuccessful()
        1150701223 -> (receiver as com.google.firebase.auth.FirebaseAuth).getCurrentUser()
        1150701224 -> (receiver as com.google.firebase.auth.FirebaseUser).getEmail()
        // TelephonyManager.isNetworkRoaming() returns the roaming state of the current network as
        // a Boolean.
        1150701225 -> (receiver as android.telephony.TelephonyManager).isNetworkRoaming()
        1150701226 -> (receiver as android.net.wifi.WifiInfo).getMacAddress()
        // StringBuilder.append(Double) returns the same builder. Appending 1.5 adds the text
        // "1.5".
        1150701227 -> (receiver as StringBuilder).append(args[0] as Double)
        1150701228 -> androidx.core.app.ActivityCompat.checkSelfPermission(args[0] as android.content.Context, args[1] as String)
        1150701229 -> (receiver as android.webkit.WebResourceError).getErrorCode()
        1150701230 -> (receiver as android.webkit.WebResourceError).getDescription()
        1150701231 -> (receiver as android.webkit.WebResourceResponse).getStatusCode()
        1150701232 -> (receiver as String).endsWith(args[0] as String)
        1150701233 -> (receiver as android.net.http.SslError).getPrimaryError()
        1150701234 -> (receiver as android.net.http.SslError).toString()
        1150701235 -> (receiver as com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl).isV3MobileRunning(args[0] as String)
        // Rotates by args[0] degrees around the pivot (args[1], args[2]) and returns the Boolean
        // from postRotate.
        1150701236 -> (receiver as android.graphics.Matrix).postRotate(args[0] as Float, args[1] as Float, args[2] as Float)
        // mapPoints overwrites the FloatArray in place, which is why the branch returns null.
        // After a 90-degree rotation about the origin, the pair (1, 0) becomes approximately (0,
        // 1).
        1150701237 -> { (receiver as android.graphics.Matrix).mapPoints(args[0] as FloatArray); null }
        1150701238 -> android.hardware.Camera.getNumberOfCameras()
        // Camera.open takes a camera index from 0 up to one less than the count from 1150701238.
        1150701239 -> android.hardware.Camera.open(args[0] as Int)
        1150701240 -> (receiver as android.hardware.Camera).getParameters()
        1150701241 -> { (receiver as android.hardware.Camera.Parameters).setPreviewFormat(args[0] as Int); null }
        // Changes made to a Parameters object take effect only after they are passed back through
        // this call.
        1150701242 -> { (receiver as android.hardware.Camera).setParameters(args[0] as android.hardware.Camera.Parameters); null }
        // Collection size; an empty collection gives 0.
        1150701243 -> (receiver as Collection<Any?>).size
        1150701244 -> (receiver as com.google.android.gms.fitness.data.DataSource.Builder).setAppPackageName(args[0] as android.content.Context)
        1150701245 -> (receiver as com.google.android.gms.fitness.data.DataSource.Builder).setDataType(args[0] as com.google.android.gms.fitness.data.DataType)
        1150701246 -> (receiver as com.google.android.gms.fitness.data.DataSource.Builder).setType(args[0] as Int)
        // Finishes a DataSource built by the three setter selectors above.
        1150701247 -> (receiver as com.google.android.gms.fitness.data.DataSource.Builder).build()
        1150701248 -> com.google.android.gms.auth.api.signin.GoogleSignIn.hasPermissions(args[0] as com.google.android.gms.auth.api.signin.GoogleSignInAccount, args[1] as com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension)
        // Subscribes the Observer and returns null. The Disposable-free subscribe overload hands
        // disposal to the Observer.
        1150701249 -> { (receiver as io.reactivex.subjects.Subject<Any?>).subscribe(args[0] as io.reactivex.Observer<Any?>); null }
        1150701250 -> com.google.android.gms.fitness.Fitness.getHistoryClient(args[0] as android.content.Context, args[1] as com.google.android.gms.auth.api.signin.GoogleSignInAccount)
        1150701251 -> (receiver as com.google.android.gms.fitness.request.DataReadRequest.Builder).read(args[0] as com.google.android.gms.fitness.data.DataType)
        1150701252 -> (receiver as android.content.Intent).putExtra(args[0] as String, args[1] as Double)
        1150701253 -> com.google.android.gms.fitness.Fitness.getSensorsClient(args[0] as android.content.Context, args[1] as com.google.android.gms.auth.api.signin.GoogleSignInAccount)
        // Spreads the DataType array in args[0] as varargs to setDataTypes.
        1150701254 -> (receiver as com.google.android.gms.fitness.request.DataSourcesRequest.Builder).setDataTypes(*(args[0] as Array<com.google.android.gms.fitness.data.DataType>))
        // Spreads the IntArray in args[0] as varargs to setDataSourceTypes.
        1150701255 -> (receiver as com.google.android.gms.fitness.request.DataSourcesRequest.Builder).setDataSourceTypes(*(args[0] as IntArray))
        1150701256 -> (receiver as com.google.android.gms.fitness.request.DataSourcesRequest.Builder).build()
        1150701257 -> (receiver as com.google.android.gms.fitness.SensorsClient).findDataSources(args[0] as com.google.android.gms.fitness.request.DataSourcesRequest)
        1150701258 -> (receiver as com.google.android.gms.fitness.request.SensorRequest.Builder).setDataSource(args[0] as com.google.android.gms.fitness.data.DataSource)
        1150701259 -> (receiver as com.google.android.gms.fitness.request.SensorRequest.Builder).setDataType(args[0] as com.google.android.gms.fitness.data.DataType)
        // The sampling rate is a Long amount together with a TimeUnit.
        1150701260 -> (receiver as com.google.android.gms.fitness.request.SensorRequest.Builder).setSamplingRate(args[0] as Long, args[1] as java.util.concurrent.TimeUnit)
        1150701261 -> (receiver as com.google.android.gms.fitness.request.SensorRequest.Builder).build()
        // Registers the listener for sensor updates. The same listener object must later go to
        // 1150701263 to stop the updates.
        1150701262 -> (receiver as com.google.android.gms.fitness.SensorsClient).add(args[0] as com.google.android.gms.fitness.request.SensorRequest, args[1] as com.google.android.gms.fitness.request.OnDataPointListener)
        1150701263 -> (receiver as com.google.android.gms.fitness.SensorsClient).remove(args[0] as com.google.android.gms.fitness.request.OnDataPointListener)
        1150701264 -> (receiver as com.google.android.gms.fitness.data.DataPoint).getTimestamp(args[0] as java.util.concurrent.TimeUnit)
        1150701265 -> (receiver as com.google.android.gms.fitness.data.Field).getFormat()
        1150701266 -> (receiver as com.google.android.gms.fitness.data.Value).asInt()
        1150701267 -> (receiver as com.google.android.gms.fitness.data.Value).asFloat()
        // Task.getResult throws IllegalStateException when the task has not completed, and wraps a
        // task failure in RuntimeExecutionException.
        1150701268 -> (receiver as com.google.android.gms.tasks.Task<Any?>).getResult()
        1150701269 -> (receiver as com.google.android.gms.fitness.result.DataReadResponse).getStatus()
        1150701270 -> (receiver as com.google.android.gms.fitness.result.DataReadResponse).getBuckets()
        1150701271 -> (receiver as com.google.android.gms.fitness.data.Bucket).getDataSets()
        // Static MultiDex install for the Context in args[0]; it returns null.
        1150701272 -> { androidx.multidex.MultiDex.install(args[0] as android.content.Context); null }
        // These four selectors share one argument shape: a Context, a Boolean, a String and a
        // result listener, in that order. The result is reported through the listener, not through
        // the return value.
        1150701273 -> { (receiver as kr.co.sellefen.wiseportalweb.WiseMobile).initSmartArsEnable(args[0] as android.content.Context, args[1] as Boolean, args[2] as String, args[3] as kr.co.sellefen.wiseportalweb.InitResultListener); null }
        1150701274 -> { (receiver as kr.co.sellefen.wiseportalweb.WiseMobile).initDigitalArsEnable(args[0] as android.content.Context, args[1] as Boolean, args[2] as String, args[3] as kr.co.sellefen.wiseportalweb.InitResultListener); null }
        1150701275 -> { (receiver as kr.co.sellefen.wiseportalweb.WiseMobile).setSmartArsEnable(args[0] as android.content.Context, args[1] as Boolean, args[2] as String, args[3] as kr.co.sellefen.wiseportalweb.InitResultListener); null }
        1150701276 -> { (receiver as kr.co.sellefen.wiseportalweb.WiseMobile).setDigitalArsEnable(args[0] as android.content.Context, args[1] as Boolean, args[2] as String, args[3] as kr.co.sellefen.wiseportalweb.InitResultListener); null }
        // Trims args[0], not the receiver. For example, "  a b " gives "a b", with only the outer
        // whitespace removed.
        1150701277 -> (args[0] as CharSequence).trim()
        1150701278 -> org.acra.ACRA.getConfig()
        1150701279 -> (receiver as org.acra.ACRAConfiguration).customReportContent()
        // Log.e with tag, message and an optional Throwable. It returns the Int count of bytes
        // written to the log.
        1150701280 -> android.util.Log.e(args[0] as String, args[1] as String, args[2] as Throwable?)
        1150701281 -> (receiver as org.apache.http.impl.client.DefaultHttpClient).getConnectionManager()
        // Shuts down every connection owned by the manager from 1150701281.
        1150701282 -> { (receiver as org.apache.http.conn.ClientConnectionManager).shutdown(); null }
        1150701283 -> (receiver as java.net.URL).toString()
        // Each callback added here should later be removed through 1150701285 with the same
        // object.
        1150701284 -> { (receiver as SurfaceHolder).addCallback(args[0] as SurfaceHolder.Callback); null }
        1150701285 -> { (receiver as SurfaceHolder).removeCallback(args[0] as SurfaceHolder.Callback); null }
        // Integer.toHexString uses lowercase two's-complement digits: 255 gives "ff" and -1 gives
        // "ffffffff".
        1150701286 -> Integer.toHexString(args[0] as Int)
        1150701287 -> (receiver as com.wonderkiln.camerakit.CameraKitEvent).getMessage()
        1150701288 -> (receiver as com.wonderkiln.camerakit.CameraKitError).getException()
        1150701289 -> (receiver as com.wonderkiln.camerakit.CameraKitImage).getJpeg()
        1150701290 -> (receiver as com.wonderkiln.camerakit.CameraKitVideo).getVideoFile()
        1150701291 -> (receiver as com.google.android.play.core.appupdate.AppUpdateInfo).updateAvailability()
        1150701292 -> (receiver as com.google.android.play.core.appupdate.AppUpdateInfo).isUpdateTypeAllowed(args[0] as Int)
        // Static ACRA initialization for the Application in args[0]. The config and reporter
        // selectors are used after this call.
        1150701293 -> { org.acra.ACRA.init(args[0] as android.app.Application); null }
        1150701294 -> org.acra.ACRA.getErrorReporter()
        1150701295 -> { (receiver as org.acra.ErrorReporter).setReportSender(args[0] as org.acra.sender.ReportSender); null }
        1150701296 -> { com.solrelia.smartmedic.ManagerController.setCkRmOps(args[0] as Int); null }
        1150701297 -> { com.solrelia.smartmedic.ManagerController.setCkSpRmOps(args[0] as Int); null }
        1150701298 -> { com.WellaVik.mVaccine.b2b2c.util.CommonUtil.registerCkRmOnResume(args[0] as android.app.Application, args[1] as Boolean, args[2] as Boolean, args[3] as Boolean, args[4] as String, args[5] as Boolean, args[6] as com.solrelia.smartmedic.ManagerController.CkRmActivityListener); null }
        1150701299 -> com.WellaVik.mVaccine.b2b2c.util.CommonUtil.checkRmPkgByEng(args[0] as android.content.Context)
        // Calls equals on the receiver with args[0]. A null receiver fails the cast to Any, so it
        // never compares.
        1150701300 -> (receiver as Any).equals(args[0])
        1150701301 -> (receiver as android.app.Activity).getLocalClassName()
        1150701302 -> { (receiver as io.reactivex.subjects.ReplaySubject<Any?>).onNext(args[0]!!); null }
        // Resources.getDrawable with a nullable Theme in args[1]. Without a theme, theme
        // attributes in the drawable are not resolved.
        1150701303 -> (receiver as android.content.res.Resources).getDrawable(args[0] as Int, args[1] as android.content.res.Resources.Theme?)
        1150701304 -> { (receiver as android.widget.ImageView).setImageDrawable(args[0] as android.graphics.drawable.Drawable?); null }
        1150701305 -> (receiver as io.reactivex.subjects.ReplaySubject<Any?>).observeOn(args[0] as io.reactivex.Scheduler)
        // This branch and the two after it use java.net.Socket directly; they are the numeric
        // forms of CONNECT_OP, IS_CONNECTED_OP and CLOSE_OP.
        1150701306 -> { (receiver as Socket).connect(args[0] as java.net.SocketAddress, args[1] as Int); null }
        1150701307 -> (receiver as Socket).isConnected()
        1150701308 -> { (receiver as Socket).close(); null }
        // Creates an AppUpdateManager; its getAppUpdateInfo Task, from 1150701310, yields the info
        // that 1150701291 and 1150701292 read.
        1150701309 -> com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(args[0] as android.content.Context)
        1150701310 -> (receiver as com.google.android.play.core.appupdate.AppUpdateManager).getAppUpdateInfo()
        1150701311 -> (receiver as org.xmlpull.v1.XmlPullParser).nextText()
        1150701312 -> (receiver as org.xmlpull.v1.XmlPullParser).getEventType()
        // nextTag skips whitespace and throws XmlPullParserException if the next event is not a
        // start or end tag.
        1150701313 -> (receiver as org.xmlpull.v1.XmlPullParser).nextTag()
        // XML parsing chain: create a factory here, set namespace awareness with 1150701315, get a
        // parser with 1150701316, give it a Reader with 1150701317, then step with next or
        // nextTag.
        1150701314 -> org.xmlpull.v1.XmlPullParserFactory.newInstance()
        1150701315 -> { (receiver as org.xmlpull.v1.XmlPullParserFactory).setNamespaceAware(args[0] as Boolean); null }
        1150701316 -> (receiver as org.xmlpull.v1.XmlPullParserFactory).newPullParser()
        1150701317 -> { (receiver as org.xmlpull.v1.XmlPullParser).setInput(args[0] as java.io.Reader); null }
        1150701318 -> (receiver as org.xmlpull.v1.XmlPullParser).getName()
        1150701319 -> (receiver as org.xmlpull.v1.XmlPullParser).getText()
        1150701320 -> (receiver as org.xmlpull.v1.XmlPullParser).next()
        1150701321 -> { (receiver as org.xmlpull.v1.XmlPullParserException).printStackTrace(); null }
        // Calls a three-argument Kotlin function object with args[0], args[1] and args[2], and
        // returns its result.
        1150701322 -> (receiver as kotlin.jvm.functions.Function3<Any?,Any?,Any?,Any?>).invoke(args[0], args[1], args[2])
        1150701323 -> (receiver as android.widget.FrameLayout).getViewTreeObserver()
        1150701324 -> (receiver as android.widget.ImageView).getX()
        1150701325 -> (receiver as android.widget.ImageView).getY()
        1150701326 -> (receiver as android.widget.ImageView).getWidth()
        1150701327 -> (receiver as android.widget.ImageView).getHeight()
        1150701328 -> (receiver as com.bumptech.glide.load.engine.GlideException).getLocalizedMessage()
        1150701329 -> { (receiver as android.location.Criteria).setAccuracy(args[0] as Int); null }
        1150701330 -> { (receiver as android.location.Criteria).setAltitudeRequired(args[0] as Boolean); null }
        1150701331 -> { (receiver as android.location.Criteria).setBearingRequired(args[0] as Boolean); null }
        1150701332 -> { (receiver as android.location.Criteria).setCostAllowed(args[0] as Boolean); null }
        1150701333 -> { (receiver as android.location.Criteria).setPowerRequirement(args[0] as Int); null }
        // LocationManager.getBestProvider returns a provider name, or null when no provider fits
        // the criteria. args[1] limits the choice to enabled providers.
        1150701334 -> (receiver as android.location.LocationManager).getBestProvider(args[0] as android.location.Criteria, args[1] as Boolean)
        1150701335 -> (receiver as android.location.LocationManager).getProvider(args[0] as String)
        1150701336 -> { (receiver as android.location.LocationManager).removeUpdates(args[0] as android.location.LocationListener); null }
        // From here the branch values are the named constants declared above, instead of literal
        // numbers.
        GET_CERT_MGR -> com.nortevia.xecure.crypto.CertMgr.getInstance()
        GET_CERTIFICATE_LIST -> (receiver as com.nortevia.xecure.crypto.CertMgr).getCertTree(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as String?, args[5] as String?)
        DELETE_CERTIFICATE -> (receiver as com.nortevia.xecure.crypto.CertMgr).deleteCertificateWithSubjectDN(args[0] as Int, args[1] as Int, args[2] as String?)
        GET_MEDIA_ID -> (receiver as com.nortevia.xecure.util.XDetailData).mediaID
        GET_DETAIL_VALUE -> (receiver as com.nortevia.xecure.util.XDetailData).getValue(args[0] as Int)
        PARSE_CERT_LIST -> com.nortevia.xecure.util.XDetailDataParser.parse(args[0] as String?, args[1] as Int, args[2] as Int)
        CONVERT_STRING -> java.lang.String.valueOf(args[0])
        BOX_FLOAT -> java.lang.Float.valueOf(args[0] as Float)
        INT_VALUE -> (receiver as Number).toInt()
        GET_CHILD_ADAPTER_POSITION -> (receiver as androidx.recyclerview.widget.RecyclerView).getChildAdapterPosition(args[0] as android.view.View)
        GET_ITEM_COUNT -> (receiver as androidx.recyclerview.widget.RecyclerView.State).itemCount
        // Unlike 1150701252, which puts a Double, this branch stores an Int under a nullable key.
        PUT_EXTRA -> (receiver as android.content.Intent).putExtra(args[0] as String?, args[1] as Int)
        SET_ORIENTATION -> { (receiver as androidx.recyclerview.widget.LinearLayoutManager).orientation = args[0] as Int; null }
        SET_SELECTED -> { (receiver as android.view.View).isSelected = args[0] as Boolean; null }
        CLEAR -> { (receiver as MutableMap<*, *>).clear(); null }
        GET_QUERY_PARAMETER -> (receiver as android.net.Uri).getQueryParameter(args[0] as String?)
        OBSERVE -> { (receiver as androidx.lifecycle.LiveData<Any?>).observe(args[0] as androidx.lifecycle.LifecycleOwner, args[1] as androidx.lifecycle.Observer<Any?>); null }
        // Proceeds with the Request in args[0]. Within a network interceptor, OkHttp allows
        // exactly one proceed call per request.
        settingCode005 -> (receiver as okhttp3.Interceptor.Chain).proceed(args[0] as okhttp3.Request)
        settingCode019 -> { (receiver as Throwable).printStackTrace(); null }
        settingCode029 -> (receiver as okhttp3.Interceptor.Chain).request()
        // Checks for Bitmap first, so a Bitmap never reaches the View cast.
        GET_HEIGHT -> when (val x = receiver) { is android.graphics.Bitmap -> x.height; else -> (x as android.view.View).height }
        GET_ID -> (receiver as android.view.View).id
        GET_LAYOUT_PARAMS -> (receiver as android.view.View).layoutParams
        GET_MESSAGE -> (receiver as Throwable).message
        GET_VIEW_TREE_OBSERVER -> (receiver as android.view.View).viewTreeObserver
        GET_WIDTH -> when (val x = receiver) { is android.graphics.Bitmap -> x.width; else -> (x as android.view.View).width }
        GET_X -> (receiver as android.view.MotionEvent).x
        GET_Y -> (receiver as android.view.MotionEvent).y
        // Each call returns a fresh iterator.
        ITERATOR -> (receiver as Iterable<*>).iterator()
        REQUEST_LAYOUT -> { (receiver as android.view.View).requestLayout(); null }
        // Assigning the layoutParams property triggers a new layout of the view.
        SET_LAYOUT_PARAMS -> { (receiver as android.view.View).layoutParams = args[0] as android.view.ViewGroup.LayoutParams?; null }
        else -> null
    }

    // Second entry point with the same shape; always returns null.
    @JvmStatic
    @Throws(Throwable::class)
    fun fallback(receiver: Any?, code: Int, args: Array<out Any?>): Any? = null

    // Integer constants decoded from encoded strings when the object is initialized.
    @JvmField val dispatchCode001: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1157812163, 62149322, -374579843, false))
    @JvmField val dispatchCode002: Int = Integer.parseInt(StringDecoder.decodeSix(-1182370205, -1695635821, 119762003, -803958273, byteArrayOf(), false))
    @JvmField val dispatchCode003: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1934717178, 337585007, -1120252598, false))
    @JvmField val dispatchCode004: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 1000396359, -464088802, -88792742, 1763946390, false))
    @JvmField val dispatchCode005: Int = Integer.parseInt(StringDecoder.decodeSix(1928239778, 1427125923, byteArrayOf(), 1505214066, -801723404, false))
    @JvmField val dispatchCode006: Int = Integer.parseInt(StringDecoder.decodeFive(-2136317727, byteArrayOf(), 45496365, -2093334505, false))
    @JvmField val dispatchCode007: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -1596961813, -1324593880, 247929190, false))
    @JvmField val dispatchCode008: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1631801536, 287413815, 874599145, false))
    @JvmField val dispatchCode009: Int = Integer.parseInt(StringDecoder.decodeSix(1480021454, byteArrayOf(), -2050882872, 77234946, 564652959, false))
    @JvmField val dispatchCode010: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -1136171026, -758583189, 428815853, 1576206378, false))
    @JvmField val dispatchCode011: Int = Integer.parseInt(StringDecoder.decodeSix(410083103, -2060699570, -1925951878, byteArrayOf(), -214894858, false))
    @JvmField val dispatchCode012: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -2117091308, -1050275392, -1085932123, -256305626, false))
    /**
     * Three decoder arities appear below, with the byte array at different argument positions. In
     * every field, only the returned String reaches Integer.parseInt.
     */
    @JvmField val dispatchCode013: Int = Integer.parseInt(StringDecoder.decodeFour(1303015169, -528641434, byteArrayOf(), false))
    @JvmField val dispatchCode014: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -855843618, 159964187, 1581142247, false))
    @JvmField val dispatchCode015: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -945035678, 1131325346, false))
    @JvmField val dispatchCode016: Int = Integer.parseInt(StringDecoder.decodeFour(2055437598, byteArrayOf(), -471749018, false))
    @JvmField val dispatchCode017: Int = Integer.parseInt(StringDecoder.decodeSix(-1169391314, -541306784, 405040148, byteArrayOf(), -778387776, false))
    @JvmField val dispatchCode018: Int = Integer.parseInt(StringDecoder.decodeFive(-1252624974, byteArrayOf(), -43893775, -805793763, false))
    @JvmField val dispatchCode019: Int = Integer.parseInt(StringDecoder.decodeFour(-491016152, -2061311702, byteArrayOf(), false))
    @JvmField val dispatchCode020: Int = Integer.parseInt(StringDecoder.decodeSix(-949760235, 1508532408, -1192833216, byteArrayOf(), 468561250, false))
    @JvmField val dispatchCode021: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -684014528, -438128259, -1775300968, false))
    @JvmField val dispatchCode022: Int = Integer.parseInt(StringDecoder.decodeFive(-726457158, byteArrayOf(), -1634783613, -1651344192, false))
    @JvmField val dispatchCode023: Int = Integer.parseInt(StringDecoder.decodeFive(-969568716, 308403031, 1065430001, byteArrayOf(), false))
    @JvmField val dispatchCode024: Int = Integer.parseInt(StringDecoder.decodeFour(1565549969, 1008709811, byteArrayOf(), false))
    /**
     * Integer.parseInt accepts base-10 digits with an optional leading + or - sign. "-17" parses
     * to -17, but "12a" or "2147483648" throws NumberFormatException.
     */
    @JvmField val dispatchCode025: Int = Integer.parseInt(StringDecoder.decodeSix(-1576138413, -2067822944, 1349324206, byteArrayOf(), -242988718, false))
    @JvmField val dispatchCode026: Int = Integer.parseInt(StringDecoder.decodeSix(-1611000198, 1329674620, byteArrayOf(), 1232412888, 1333909971, false))
    @JvmField val dispatchCode027: Int = Integer.parseInt(StringDecoder.decodeSix(69246205, 1531238570, byteArrayOf(), -2106884256, 998761402, false))
    @JvmField val dispatchCode028: Int = Integer.parseInt(StringDecoder.decodeSix(-125317130, -113631833, -872295191, 1789854458, byteArrayOf(), false))
    @JvmField val dispatchCode029: Int = Integer.parseInt(StringDecoder.decodeFive(-524798356, 1022248117, -148123752, byteArrayOf(), false))
    @JvmField val dispatchCode030: Int = Integer.parseInt(StringDecoder.decodeSix(-569178088, -1689748708, -1716655931, -1694374104, byteArrayOf(), false))
    @JvmField val dispatchCode031: Int = Integer.parseInt(StringDecoder.decodeSix(1176517327, 254610178, -506677848, -1399996257, byteArrayOf(), false))
    @JvmField val dispatchCode032: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -1547132628, -1758550631, -222176024, false))
    @JvmField val dispatchCode033: Int = Integer.parseInt(StringDecoder.decodeFour(-689940859, 428043770, byteArrayOf(), false))
    @JvmField val dispatchCode034: Int = Integer.parseInt(StringDecoder.decodeFour(-746980727, byteArrayOf(), 1193425904, false))
    @JvmField val dispatchCode035: Int = Integer.parseInt(StringDecoder.decodeFour(-171828649, 919620750, byteArrayOf(), false))
    @JvmField val dispatchCode036: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -831296219, -1548817012, false))
    @JvmField val dispatchCode037: Int = Integer.parseInt(StringDecoder.decodeFive(475989643, -1163723399, 1720122402, byteArrayOf(), false))
    @JvmField val dispatchCode038: Int = Integer.parseInt(StringDecoder.decodeSix(-503453670, 1073413101, byteArrayOf(), -1045573477, -2079370884, false))
    @JvmField val dispatchCode039: Int = Integer.parseInt(StringDecoder.decodeFive(1272605475, 675618899, byteArrayOf(), 1801311686, false))
    @JvmField val dispatchCode040: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -872862834, -778697809, 1928838991, -1999430209, false))
    @JvmField val dispatchCode041: Int = Integer.parseInt(StringDecoder.decodeFour(1617848239, -522964247, byteArrayOf(), false))
    @JvmField val dispatchCode042: Int = Integer.parseInt(StringDecoder.decodeFive(972944754, -1883819318, 248542214, byteArrayOf(), false))
    @JvmField val dispatchCode043: Int = Integer.parseInt(StringDecoder.decodeFour(-1755723609, 383448107, byteArrayOf(), false))
    @JvmField val dispatchCode044: Int = Integer.parseInt(StringDecoder.decodeFive(-1802824208, 2026006275, 1743729949, byteArrayOf(), false))
    @JvmField val dispatchCode045: Int = Integer.parseInt(StringDecoder.decodeFive(-1920706888, 2069580360, -437467048, byteArrayOf(), false))
    @JvmField val dispatchCode046: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -2114335257, 627245644, 946019465, false))
    @JvmField val dispatchCode047: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -268925282, 54672631, -802971591, false))
    @JvmField val dispatchCode048: Int = Integer.parseInt(StringDecoder.decodeFive(-860219670, -122856194, -718677983, byteArrayOf(), false))
    @JvmField val dispatchCode049: Int = Integer.parseInt(StringDecoder.decodeSix(-1068573755, -2086875219, byteArrayOf(), -1594955420, 1422278379, false))
    @JvmField val dispatchCode050: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -962591288, 1512062261, false))
    @JvmField val dispatchCode051: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -473250884, -1872666484, -1509362815, 969825085, false))
    @JvmField val dispatchCode052: Int = Integer.parseInt(StringDecoder.decodeFour(148986210, byteArrayOf(), -150090857, false))
    @JvmField val dispatchCode053: Int = Integer.parseInt(StringDecoder.decodeSix(274391119, -645244744, 751042946, byteArrayOf(), -2121549070, false))
    @JvmField val dispatchCode054: Int = Integer.parseInt(StringDecoder.decodeSix(647862337, byteArrayOf(), -186174427, 1532435503, 312891080, false))
    @JvmField val dispatchCode055: Int = Integer.parseInt(StringDecoder.decodeFive(1846235699, 1377073106, 1354912258, byteArrayOf(), false))
    @JvmField val dispatchCode056: Int = Integer.parseInt(StringDecoder.decodeSix(1534141018, -1406478505, -31334262, 497194425, byteArrayOf(), false))
    @JvmField val dispatchCode057: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 2013159756, 1224107817, -1710907583, false))
    @JvmField val dispatchCode058: Int = Integer.parseInt(StringDecoder.decodeSix(-412910635, byteArrayOf(), -121191315, -695268398, -1503484660, false))
    @JvmField val dispatchCode059: Int = Integer.parseInt(StringDecoder.decodeFour(-1637287040, byteArrayOf(), -1643185736, false))
    @JvmField val dispatchCode060: Int = Integer.parseInt(StringDecoder.decodeSix(-67798750, -873467935, byteArrayOf(), 670191174, -1276321621, false))
    @JvmField val dispatchCode061: Int = Integer.parseInt(StringDecoder.decodeFour(-1620590777, -1172653571, byteArrayOf(), false))
    @JvmField val dispatchCode062: Int = Integer.parseInt(StringDecoder.decodeFour(1535238586, -1823785525, byteArrayOf(), false))
    @JvmField val dispatchCode063: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -1140611091, 476533783, false))
    @JvmField val dispatchCode064: Int = Integer.parseInt(StringDecoder.decodeSix(289384746, 875936181, -1092705325, -2117444130, byteArrayOf(), false))
    @JvmField val dispatchCode065: Int = Integer.parseInt(StringDecoder.decodeSix(1348965250, byteArrayOf(), 845183394, -2009570278, 545327271, false))
    @JvmField val dispatchCode066: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), 731802884, 1569471507, false))
    @JvmField val dispatchCode067: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -544934079, -595496144, 2020890, false))
    @JvmField val dispatchCode068: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 675489308, 123793581, -1230782858, 950877340, false))
    @JvmField val dispatchCode069: Int = Integer.parseInt(StringDecoder.decodeSix(752422406, -820236030, byteArrayOf(), -1916974573, 447072128, false))
    @JvmField val dispatchCode070: Int = Integer.parseInt(StringDecoder.decodeFour(-1077722940, byteArrayOf(), -1250830340, false))
    @JvmField val dispatchCode071: Int = Integer.parseInt(StringDecoder.decodeSix(-2030846640, -1619302416, -277003973, 235998847, byteArrayOf(), false))
    @JvmField val dispatchCode072: Int = Integer.parseInt(StringDecoder.decodeFive(-109140467, byteArrayOf(), 433597437, -1247126341, false))
    @JvmField val dispatchCode073: Int = Integer.parseInt(StringDecoder.decodeFour(1372883726, byteArrayOf(), -1311470964, false))
    @JvmField val dispatchCode074: Int = Integer.parseInt(StringDecoder.decodeSix(-1378189580, -1527292439, byteArrayOf(), 1623053355, -1158541513, false))
    /**
     * If any field throws during parsing, initialization of the whole object fails. The first
     * caller gets ExceptionInInitializerError and later callers get NoClassDefFoundError. The
     * const selectors stay readable because the compiler inlines them where they are used.
     */
    @JvmField val dispatchCode075: Int = Integer.parseInt(StringDecoder.decodeSix(125345180, -335063916, 1136906801, -1089150959, byteArrayOf(), false))
    @JvmField val dispatchCode076: Int = Integer.parseInt(StringDecoder.decodeSix(1292240264, -837400874, 522054549, -830408469, byteArrayOf(), false))
    @JvmField val dispatchCode077: Int = Integer.parseInt(StringDecoder.decodeFive(-1493415330, -1670848846, -1117121594, byteArrayOf(), false))
    @JvmField val dispatchCode078: Int = Integer.parseInt(StringDecoder.decodeFive(201168352, 1313074305, byteArrayOf(), -898177360, false))
    @JvmField val dispatchCode079: Int = Integer.parseInt(StringDecoder.decodeSix(-62446053, -1659662749, byteArrayOf(), 1790833887, 220557897, false))
    @JvmField val dispatchCode080: Int = Integer.parseInt(StringDecoder.decodeSix(-179119571, byteArrayOf(), -538442966, -1888444224, -1021121082, false))
    @JvmField val dispatchCode081: Int = Integer.parseInt(StringDecoder.decodeSix(-2015817614, 1772870138, byteArrayOf(), 1636061671, 781650591, false))
    @JvmField val dispatchCode082: Int = Integer.parseInt(StringDecoder.decodeFour(607451027, 2018692458, byteArrayOf(), false))
    @JvmField val dispatchCode083: Int = Integer.parseInt(StringDecoder.decodeSix(-1683140105, -1668859186, byteArrayOf(), -723910394, 731242516, false))
    @JvmField val dispatchCode084: Int = Integer.parseInt(StringDecoder.decodeFive(299993826, byteArrayOf(), -1619109326, 1591679239, false))
    @JvmField val dispatchCode085: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -759841006, 1886758635, -2245019, 2085314479, false))
    @JvmField val dispatchCode086: Int = Integer.parseInt(StringDecoder.decodeSix(-1690502303, 161271419, -1733460530, byteArrayOf(), -1042585899, false))
    @JvmField val dispatchCode087: Int = Integer.parseInt(StringDecoder.decodeFive(1394391821, byteArrayOf(), -1763412201, 146426504, false))
    @JvmField val dispatchCode088: Int = Integer.parseInt(StringDecoder.decodeSix(1841077957, 678522460, -898478664, byteArrayOf(), 627111861, false))
    @JvmField val dispatchCode089: Int = Integer.parseInt(StringDecoder.decodeFive(-1561979982, byteArrayOf(), 837565655, 121321194, false))
    @JvmField val dispatchCode090: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), 133831461, 2096942531, false))
    @JvmField val dispatchCode091: Int = Integer.parseInt(StringDecoder.decodeFive(638488003, 1297561066, 793745625, byteArrayOf(), false))
    @JvmField val dispatchCode092: Int = Integer.parseInt(StringDecoder.decodeFour(1124279525, 1856252122, byteArrayOf(), false))
    @JvmField val dispatchCode093: Int = Integer.parseInt(StringDecoder.decodeSix(-1617480885, -1493487961, -948975948, byteArrayOf(), -593208533, false))
    @JvmField val dispatchCode094: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 316172935, -178871975, 1506927683, false))
    @JvmField val dispatchCode095: Int = Integer.parseInt(StringDecoder.decodeSix(-233954217, 158561775, 92765287, -1572284280, byteArrayOf(), false))
    @JvmField val dispatchCode096: Int = Integer.parseInt(StringDecoder.decodeFour(-1283312897, byteArrayOf(), 1055674061, false))
    @JvmField val dispatchCode097: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), 1316096162, -1074347198, false))
    @JvmField val dispatchCode098: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -115972096, 1939409894, 1568012766, -555242744, false))
    @JvmField val dispatchCode099: Int = Integer.parseInt(StringDecoder.decodeSix(-412235404, 1607403673, byteArrayOf(), 1574176904, -1139773580, false))
    @JvmField val dispatchCode100: Int = Integer.parseInt(StringDecoder.decodeSix(252311765, byteArrayOf(), -1515834727, 436044259, -31035462, false))
    @JvmField val dispatchCode101: Int = Integer.parseInt(StringDecoder.decodeSix(414613333, 57570743, 462095111, byteArrayOf(), 193583153, false))
    @JvmField val dispatchCode102: Int = Integer.parseInt(StringDecoder.decodeFive(-1251028088, byteArrayOf(), -683901507, 1590853526, false))
    @JvmField val dispatchCode103: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -1314114761, -1772461498, -556778050, false))
    @JvmField val dispatchCode104: Int = Integer.parseInt(StringDecoder.decodeFive(-1062236926, byteArrayOf(), -894337365, -481499130, false))
    @JvmField val dispatchCode105: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -426849069, 1268255006, 1091163053, false))
    @JvmField val dispatchCode106: Int = Integer.parseInt(StringDecoder.decodeFour(621792705, byteArrayOf(), -245247081, false))
    @JvmField val dispatchCode107: Int = Integer.parseInt(StringDecoder.decodeSix(1570634767, -757354491, -1787169671, byteArrayOf(), 1944097475, false))
    @JvmField val dispatchCode108: Int = Integer.parseInt(StringDecoder.decodeSix(812256088, 1385868381, -1891103163, byteArrayOf(), 652348999, false))
    @JvmField val dispatchCode109: Int = Integer.parseInt(StringDecoder.decodeFour(-32713527, byteArrayOf(), -331848798, false))
    @JvmField val dispatchCode110: Int = Integer.parseInt(StringDecoder.decodeSix(-1371794032, -2054991020, 551470112, 1637376492, byteArrayOf(), false))
    @JvmField val dispatchCode111: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 630556590, 370775118, 229641985, false))
    @JvmField val dispatchCode112: Int = Integer.parseInt(StringDecoder.decodeSix(1980086202, byteArrayOf(), 1564304014, 445315042, -1259211936, false))
    @JvmField val dispatchCode113: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -1407553334, -445106461, false))
    @JvmField val dispatchCode114: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 1454859403, -1147389577, 225006293, -547860552, false))
    @JvmField val dispatchCode115: Int = Integer.parseInt(StringDecoder.decodeSix(-663225347, -1069544498, 138265887, -1043997378, byteArrayOf(), false))
    @JvmField val dispatchCode116: Int = Integer.parseInt(StringDecoder.decodeFour(406143654, byteArrayOf(), -175879432, false))
    @JvmField val dispatchCode117: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), 1277674089, -1577385461, false))
    @JvmField val dispatchCode118: Int = Integer.parseInt(StringDecoder.decodeFive(-127167297, byteArrayOf(), 2123859617, -1196238424, false))
    @JvmField val dispatchCode119: Int = Integer.parseInt(StringDecoder.decodeFive(889318187, byteArrayOf(), -854425750, -2126540120, false))
    @JvmField val dispatchCode120: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 1432589637, -1000057601, 1045606682, 1451649113, false))
    @JvmField val dispatchCode121: Int = Integer.parseInt(StringDecoder.decodeSix(213726544, -682823003, 865649193, byteArrayOf(), -1352965011, false))
    @JvmField val dispatchCode122: Int = Integer.parseInt(StringDecoder.decodeFive(-560707598, -1954804541, 1579290095, byteArrayOf(), false))
    @JvmField val dispatchCode123: Int = Integer.parseInt(StringDecoder.decodeSix(-1936216638, byteArrayOf(), -1739597068, 391617732, 127899115, false))
    @JvmField val dispatchCode124: Int = Integer.parseInt(StringDecoder.decodeFour(1809223355, 2103823995, byteArrayOf(), false))
    @JvmField val dispatchCode125: Int = Integer.parseInt(StringDecoder.decodeFive(533958734, byteArrayOf(), 1195996235, -307995584, false))
    @JvmField val dispatchCode126: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -1314818590, 836177844, 482022492, -711701555, false))
    @JvmField val dispatchCode127: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -2124262271, 1351895181, -1015104767, false))
    @JvmField val dispatchCode128: Int = Integer.parseInt(StringDecoder.decodeFive(1990222795, 1619294447, -580862359, byteArrayOf(), false))
    @JvmField val dispatchCode129: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), 1337483906, -1606885500, false))
    @JvmField val dispatchCode130: Int = Integer.parseInt(StringDecoder.decodeFive(-394251810, 1913943095, -41474718, byteArrayOf(), false))
    @JvmField val dispatchCode131: Int = Integer.parseInt(StringDecoder.decodeSix(-89504526, 134998051, -298481981, byteArrayOf(), 2071758627, false))
    @JvmField val dispatchCode132: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -243455652, -327376167, -1345448334, false))
    @JvmField val dispatchCode133: Int = Integer.parseInt(StringDecoder.decodeSix(210178547, byteArrayOf(), -367151326, 525426186, 310633860, false))
    @JvmField val dispatchCode134: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1091498759, 313748752, 468192413, false))
    @JvmField val dispatchCode135: Int = Integer.parseInt(StringDecoder.decodeFive(2071979522, 377008624, byteArrayOf(), -1741282571, false))
    @JvmField val dispatchCode136: Int = Integer.parseInt(StringDecoder.decodeFour(1913075539, 102887369, byteArrayOf(), false))
    @JvmField val dispatchCode137: Int = Integer.parseInt(StringDecoder.decodeSix(-1258055417, byteArrayOf(), -301135972, -666345659, 554611901, false))
    @JvmField val dispatchCode138: Int = Integer.parseInt(StringDecoder.decodeFour(1663175502, -2085026718, byteArrayOf(), false))
    @JvmField val dispatchCode139: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -959377002, 1938588801, -1625169053, false))
    @JvmField val dispatchCode140: Int = Integer.parseInt(StringDecoder.decodeFive(739158043, -646987442, -1627764058, byteArrayOf(), false))
    @JvmField val dispatchCode141: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 850313831, -477409788, -1047503661, -2022496029, false))
    @JvmField val dispatchCode142: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -446299434, 432918090, 923104218, false))
    @JvmField val dispatchCode143: Int = Integer.parseInt(StringDecoder.decodeFive(-1856235262, 353226047, -635852152, byteArrayOf(), false))
    @JvmField val dispatchCode144: Int = Integer.parseInt(StringDecoder.decodeFive(-1738080561, byteArrayOf(), -1164061345, -1442715850, false))
    @JvmField val dispatchCode145: Int = Integer.parseInt(StringDecoder.decodeSix(1168605497, -400521704, 110587733, 701388690, byteArrayOf(), false))
    @JvmField val dispatchCode146: Int = Integer.parseInt(StringDecoder.decodeSix(1500787975, -1117380549, 653682095, 665522512, byteArrayOf(), false))
    @JvmField val dispatchCode147: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -892686548, -1242452333, false))
    @JvmField val dispatchCode148: Int = Integer.parseInt(StringDecoder.decodeFive(1319497985, -919886477, byteArrayOf(), 1595869193, false))
    @JvmField val dispatchCode149: Int = Integer.parseInt(StringDecoder.decodeFive(-2108256371, 868105314, -1994667063, byteArrayOf(), false))
    @JvmField val dispatchCode150: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 924694079, 1132461043, 2110957788, 516191977, false))
    @JvmField val dispatchCode151: Int = Integer.parseInt(StringDecoder.decodeFive(-1901054290, -1846321074, -1132408328, byteArrayOf(), false))
    @JvmField val dispatchCode152: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -312996194, -1346465042, false))
    @JvmField val dispatchCode153: Int = Integer.parseInt(StringDecoder.decodeFive(291641590, 1659243980, byteArrayOf(), 1661791964, false))
    @JvmField val dispatchCode154: Int = Integer.parseInt(StringDecoder.decodeFive(1527971555, -325154188, 1791924450, byteArrayOf(), false))
    @JvmField val dispatchCode155: Int = Integer.parseInt(StringDecoder.decodeSix(-2073716965, 1490656286, -1418486311, byteArrayOf(), -1308035430, false))
    @JvmField val dispatchCode156: Int = Integer.parseInt(StringDecoder.decodeFive(95979886, byteArrayOf(), -2018786187, 828544377, false))
    @JvmField val dispatchCode157: Int = Integer.parseInt(StringDecoder.decodeSix(1752152133, 575414066, -1851442955, -362912995, byteArrayOf(), false))
    @JvmField val dispatchCode158: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -2072140517, -1690939171, -638566127, -57351588, false))
    @JvmField val dispatchCode159: Int = Integer.parseInt(StringDecoder.decodeFour(-774107555, byteArrayOf(), 832412072, false))
    @JvmField val dispatchCode160: Int = Integer.parseInt(StringDecoder.decodeSix(1258902875, byteArrayOf(), -1331777784, -2006835543, 2112626806, false))
    @JvmField val dispatchCode161: Int = Integer.parseInt(StringDecoder.decodeFour(-2042925731, byteArrayOf(), 50561073, false))
    @JvmField val dispatchCode162: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1753769642, 2088868458, 1942394099, false))
    @JvmField val dispatchCode163: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 18859992, 223473872, -1216789148, -18776685, false))
    @JvmField val dispatchCode164: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1239162318, -658019496, 1700405040, false))
    @JvmField val dispatchCode165: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), -972002694, 1539242600, -631089226, -1028641731, false))
    @JvmField val dispatchCode166: Int = Integer.parseInt(StringDecoder.decodeFive(-205411522, 597273251, -1587690277, byteArrayOf(), false))
    @JvmField val dispatchCode167: Int = Integer.parseInt(StringDecoder.decodeFive(280442121, -126576294, byteArrayOf(), 1103845889, false))
    @JvmField val dispatchCode168: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -1492279713, 1645905405, 1851165874, false))
    @JvmField val dispatchCode169: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -59618300, 1547700117, -669659623, false))
    @JvmField val dispatchCode170: Int = Integer.parseInt(StringDecoder.decodeFour(1467422711, byteArrayOf(), -928728179, false))
    @JvmField val dispatchCode171: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 1473946438, 577347162, -495457309, false))
    @JvmField val dispatchCode172: Int = Integer.parseInt(StringDecoder.decodeFive(-1730783313, 714852050, byteArrayOf(), -1528187425, false))
    @JvmField val dispatchCode173: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), 262114963, -1835911811, false))
    @JvmField val dispatchCode174: Int = Integer.parseInt(StringDecoder.decodeFour(1031304169, byteArrayOf(), -2079856668, false))
    /**
     * Each value is parsed once and then fixed for the life of the process; no method in this
     * object changes it.
     */
    @JvmField val dispatchCode175: Int = Integer.parseInt(StringDecoder.decodeSix(-1738157689, 1541733380, 1767028197, byteArrayOf(), -1849590072, false))
    @JvmField val dispatchCode176: Int = Integer.parseInt(StringDecoder.decodeFive(1806506162, -265951355, byteArrayOf(), -1529535251, false))
    @JvmField val dispatchCode177: Int = Integer.parseInt(StringDecoder.decodeFive(606957166, byteArrayOf(), 1649971790, -1484261828, false))
    @JvmField val dispatchCode178: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), 477078300, -924381173, 404808109, false))
    @JvmField val dispatchCode179: Int = Integer.parseInt(StringDecoder.decodeFour(-906117103, byteArrayOf(), -1949683097, false))
    @JvmField val dispatchCode180: Int = Integer.parseInt(StringDecoder.decodeSix(-718177138, -1125147788, 634728646, 361157245, byteArrayOf(), false))
    @JvmField val dispatchCode181: Int = Integer.parseInt(StringDecoder.decodeFive(1649478198, -2071062167, -752810618, byteArrayOf(), false))
    @JvmField val dispatchCode182: Int = Integer.parseInt(StringDecoder.decodeFour(byteArrayOf(), -1524382242, -387120590, false))
    @JvmField val dispatchCode183: Int = Integer.parseInt(StringDecoder.decodeFive(1481041494, byteArrayOf(), -1737065780, 7684547, false))
    @JvmField val dispatchCode184: Int = Integer.parseInt(StringDecoder.decodeFive(1885063434, byteArrayOf(), 374840508, 748829557, false))
    @JvmField val dispatchCode185: Int = Integer.parseInt(StringDecoder.decodeFive(865901117, 1599991550, -224240806, byteArrayOf(), false))
    @JvmField val dispatchCode186: Int = Integer.parseInt(StringDecoder.decodeSix(426573615, byteArrayOf(), -2062099489, -239310970, 1399702430, false))
    @JvmField val dispatchCode187: Int = Integer.parseInt(StringDecoder.decodeSix(337790004, -187667085, byteArrayOf(), -1484465307, -1839840778, false))
    @JvmField val dispatchCode188: Int = Integer.parseInt(StringDecoder.decodeSix(-542287836, byteArrayOf(), -1754658339, 812673891, 746308070, false))
    @JvmField val dispatchCode189: Int = Integer.parseInt(StringDecoder.decodeFive(byteArrayOf(), -1311525636, 1707628105, 1618799605, false))
    @JvmField val dispatchCode190: Int = Integer.parseInt(StringDecoder.decodeSix(729004555, -110433271, 1203148746, byteArrayOf(), -134057034, false))
    @JvmField val dispatchCode191: Int = Integer.parseInt(StringDecoder.decodeSix(-674888940, -76144152, -271835890, -1215065807, byteArrayOf(), false))
    @JvmField val dispatchCode192: Int = Integer.parseInt(StringDecoder.decodeSix(635213317, byteArrayOf(), 955285315, 1180288525, 1843965885, false))
    @JvmField val dispatchCode193: Int = Integer.parseInt(StringDecoder.decodeFive(-1896834724, byteArrayOf(), 1953031582, 838454698, false))
    @JvmField val dispatchCode194: Int = Integer.parseInt(StringDecoder.decodeFour(-495162447, byteArrayOf(), 1503869784, false))
    @JvmField val dispatchCode195: Int = Integer.parseInt(StringDecoder.decodeFive(-872012245, -1048330450, byteArrayOf(), 1911811727, false))
    @JvmField val dispatchCode196: Int = Integer.parseInt(StringDecoder.decodeFive(767281449, 556523303, byteArrayOf(), 115563979, false))
    @JvmField val dispatchCode197: Int = Integer.parseInt(StringDecoder.decodeFour(1230475698, byteArrayOf(), -944222245, false))
    @JvmField val dispatchCode198: Int = Integer.parseInt(StringDecoder.decodeFive(1484170906, 926486454, -1007245034, byteArrayOf(), false))
    @JvmField val dispatchCode199: Int = Integer.parseInt(StringDecoder.decodeFive(-1261397480, -2134771079, -740233471, byteArrayOf(), false))
    /**
     * Last field set in the initializer; after it is assigned, the object is fully initialized and
     * invoke is reachable.
     */
    @JvmField val dispatchCode200: Int = Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(), 1719310962, -1864520139, 130937745, 267331492, false))
}
