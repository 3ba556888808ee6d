/*
 * Runs a consent screen that connects the app to Google Fit data and hands the caller a result
 * intent carrying either an account email or an error extra. onCreate subscribes to a push-message
 * bus, inflates one of two layouts and wires the agree button. On Android Q and later it then
 * checks one runtime permission before clicking that button itself; older versions click it
 * straight away. The button either reads fitness data through FitnessDataManager or asks Google
 * Sign-In for read access, whose answer arrives in onActivityResult. Permission refusals pass
 * through onRequestPermissionsResult, which can open another page through pageLauncher and
 * pageResultReceiver.
 */
package com.pellelia.kbinsure.healthcare

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import io.reactivex.observers.DisposableObserver
import unnamed.ActivityResultListener
import unnamed.AgreementObservable
import unnamed.AppInitializer
import unnamed.AppUtils
import unnamed.EventBus
import unnamed.FitnessDataManager
import unnamed.HealthcareBinding
import unnamed.LogStream
import unnamed.Logger
import unnamed.PushMessage2
import unnamed.StringDecoder
import unnamed.ToastHelper
import java.util.ArrayList

/**
 * Result codes sent back are RESULT_OK with an email extra, -101 after a permission refusal, and
 * -102 after a cancelled sign-in, a non-OK OAuth result or an exception while reading the account.
 */
class HealthCareConnectionManager: AppCompatActivity() {
    /**
     * Set in onCreate; every later access, including the performClick calls in
     * onRequestPermissionsResult, relies on onCreate having run first.
     */
    lateinit var binding: HealthcareBinding

    /**
     * Single slot for whichever page was launched last; each launch overwrites it, so only the
     * most recent listener sees a result.
     */
    var pageResultReceiver: ActivityResultListener? = null

    /**
     * Kept so onDestroy can dispose the bus subscription; without that the observer would keep
     * calling into a finished activity.
     */
    private var duplicateLoginObserver: DisposableObserver<PushMessage2>? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires; it only forwards the result to the listener
     * currently stored.
     */
    val pageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        pageResultReceiver?.let {
            it.receive(result)
        }
    }

    companion object {
        /**
         * Passed to GoogleSignIn.requestPermissions and matched in onActivityResult.
         */
        const val REQUEST_OAUTH_PERMISSION: Int = 1
        /**
         * Passed to requestPermissions; onRequestPermissionsResult does not compare it.
         */
        const val REQUEST_DEVICE_PERMISSION: Int = 2
    }

    /**
     * Returns true only when every entry in the one-element permission array is granted; below Q
     * it returns true without checking.
     */
    private fun checkPermissionGranted(): Boolean {
        var granted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionArray : Array<String> =  arrayOf(StringDecoder.decode(-1121043018, byteArrayOf(), 789530680, false))
            val deniedPermissionArray : ArrayList<String> = arrayListOf()
            for (permission in permissionArray) {
                if(checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionArray.add(permission)
                }
            }
            granted = deniedPermissionArray.isEmpty()
        }
        else {
            granted = true
        }
        return granted
    }

    /**
     * Finishes with -101 and an error extra; reached when the user declines the settings route or
     * returns from it still without the permission.
     */
    private fun onPermissionDenied() {
        val returnIntent = Intent().apply {
            putExtra(
                StringDecoder.decode(2062189724, byteArrayOf(), -933660709, false),
                StringDecoder.decode(byteArrayOf(), 767879443, 345320094, false)
            )
        }
        ToastHelper.finishWithResult(this@HealthCareConnectionManager, -101, returnIntent)
    }

    /**
     * Handles only the Google Fit OAuth request; other request codes fall through to the
     * superclass call alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OAUTH_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                // After a granted OAuth request the email comes from the last signed-in account,
                // or a decoded fallback when there is no account or address; fitness data is not
                // read on this path.
                val account = GoogleSignIn.getLastSignedInAccount(this@HealthCareConnectionManager)
                val email = account?.email
                    ?: StringDecoder.decodeText(482704122, byteArrayOf(), -1004260848, -475886724, 147749110, false)
                val returnIntent = Intent().apply {
                    putExtra(StringDecoder.decodeString(-1145881891, 1356269645, byteArrayOf(), 429767417, false), email)
                }
                ToastHelper.finishWithResult(this@HealthCareConnectionManager, resultCode, returnIntent)
                // finishWithResult does not stop execution, so the log event is still published
                // after the result is set.
                LogStream.publish(StringDecoder.decodeText(-1956837276, 70293738, 1716732262, -1318464964, byteArrayOf(), false))
            }
            else {
                val returnIntent = Intent().apply {
                    putExtra(
                        StringDecoder.decode(2062189724, byteArrayOf(), -933660709, false),
                        StringDecoder.decodeText(-1755361526, -836747327, byteArrayOf(), -1730564805, 674700494, false)
                    )
                }
                // Any non-OK OAuth outcome, including cancel, is reported as -102.
                ToastHelper.finishWithResult(this@HealthCareConnectionManager, -102, returnIntent)
                LogStream.publish(StringDecoder.decode(-559703000, 801775465, byteArrayOf(), false))
            }
        }
    }

    /**
     * Steps run in a fixed order: bus subscription, layout and binding, click listener, LiveData
     * observer, then the permission check that may click the button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.subscribe(object: DisposableObserver<PushMessage2>() {
            override fun onNext(pushMessage: PushMessage2) {
                val code = pushMessage?.getmCode()

                // Switched to the main thread because the bus may deliver on another thread and
                // the dialog touches views; the alert appears only when the code matches a decoded
                // value and this activity is in the foreground.
                runOnUiThread {
                    if(StringDecoder.decodeText(byteArrayOf(), -644802950, -2109949724, -549349135, 2013629255, false).equals(code, false)
                        && App.isForegroundActivity(this@HealthCareConnectionManager)) {
                        AppUtils.alertMessage(this@HealthCareConnectionManager,this@HealthCareConnectionManager.resources.getString(R.string.app_name),
                            this@HealthCareConnectionManager.resources.getString(R.string.duplecate_login_message),this@HealthCareConnectionManager.resources.getString(R.string.btn_ok), object: Handler(Looper.getMainLooper()){
                                override fun handleMessage(message: Message) {
                                    super.handleMessage(message)
                                    // Closing the alert finishes the activity without setting a
                                    // result here.
                                    this@HealthCareConnectionManager.finish()
                                } })
                    }
                }
            }
            // Bus errors and completion are ignored, so the subscription ends silently on error.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }.also { duplicateLoginObserver = it })
        val viewModel: AgreementObservable = AgreementObservable()
        binding = DataBindingUtil.setContentView(
            this,
            if (StringDecoder.decode(297758167, byteArrayOf(), -1686651836, false).toInt() <= 2131558573) R.layout.healthcare_connection_manager
            else R.layout.healthcare_daily
        )

        binding.model = viewModel
        // Enabled at once; the agreementChecked observer below can change this whenever the
        // LiveData emits.
        binding.healthAgreeBtn.isEnabled = true
        binding.healthAgreeBtn.setOnClickListener {
            // FitnessDataManager.check decides between reading data now and first asking Google
            // Sign-In for fitness read access.
            if (FitnessDataManager.check(this@HealthCareConnectionManager)) {
                FitnessDataManager.readData(this@HealthCareConnectionManager) {
                    try {
                        val account = GoogleSignIn.getLastSignedInAccount(this@HealthCareConnectionManager)
                        var email = account?.email
                            ?: StringDecoder.decodeText(-392323692, byteArrayOf(), -918461792, 650585135, -264423174, false)
                        // email is non-null after the elvis fallback, so this branch runs only
                        // when the resolved address is empty.
                        if (TextUtils.isEmpty(email)) {
                            val intentToEmailSignIn = Intent(this@HealthCareConnectionManager, GoogleAccountGetter::class.java)
                            // Stored before launching so pageLauncher forwards the sign-in page's
                            // result here; a non-OK result finishes with -102.
                            pageResultReceiver = object: ActivityResultListener {
                                override fun onReceive(result: ActivityResult) {
                                    if(result.resultCode == Activity.RESULT_OK) {
                                        email = result.data?.getStringExtra(StringDecoder.decode(598819360, byteArrayOf(), -1503864944, false))
                                            ?: StringDecoder.decodeText(-1351471508, 540360154, byteArrayOf(), -1766757558, -1037300776, false)
                                        val returnIntent = Intent().apply {
                                            putExtra(StringDecoder.decode(598819360, byteArrayOf(), -1503864944, false), email)
                                        }
                                        ToastHelper.finishWithResult(this@HealthCareConnectionManager, Activity.RESULT_OK, returnIntent)
                                    } else {
                                        val returnIntent = Intent().apply {
                                            putExtra(
                                                StringDecoder.decode(1344305072, 982083472, byteArrayOf(), false),
                                                StringDecoder.decodeString(41928194, 1515876604, byteArrayOf(), 1195627139, false)
                                            )
                                        }
                                        ToastHelper.finishWithResult(this@HealthCareConnectionManager, -102, returnIntent)
                                    }
                                }
                            }
                            // The result comes back asynchronously through pageLauncher; this
                            // activity stays open until then.
                            pageLauncher.launch(intentToEmailSignIn)
                        }
                        else {
                            // A non-empty address is returned at once with RESULT_OK.
                            val returnIntent = Intent().apply {
                                putExtra(StringDecoder.decodeText(1251738922, byteArrayOf(), -1747094470, -2095344964, -1198873793, false), email)
                            }
                            ToastHelper.finishWithResult(this@HealthCareConnectionManager, Activity.RESULT_OK, returnIntent)
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        val returnIntent = Intent().apply {
                            putExtra(
                                StringDecoder.decodeText(-884716330, -43960548, 20746478, -1407524260, byteArrayOf(), false),
                                StringDecoder.decodeString(byteArrayOf(), -782661459, 961526377, 1275167006, false)
                            )
                        }
                        ToastHelper.finishWithResult(this@HealthCareConnectionManager, -102, returnIntent)
                    }
                }
            }
            else {
                // Requests read access to aggregate step count, weight summary and calories
                // expended; the user's answer arrives in onActivityResult with
                // REQUEST_OAUTH_PERMISSION.
                val fitnessOptions = FitnessOptions.builder()
                    .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.AGGREGATE_WEIGHT_SUMMARY, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                    .build()
                GoogleSignIn.requestPermissions(
                    this@HealthCareConnectionManager,
                    REQUEST_OAUTH_PERMISSION,
                    GoogleSignIn.getAccountForExtension(this@HealthCareConnectionManager, fitnessOptions),
                    fitnessOptions
                )
                LogStream.markStart()
            }
        }
        // Ties the button's enabled state to agreementChecked for as long as this activity's
        // lifecycle is active.
        viewModel.agreementChecked.observe(this, Observer {
            binding.healthAgreeBtn.isEnabled = it
        })
        ToastHelper.setTaskBarColored(this, 0, R.color.White)
        AppInitializer.initialize(this)
        // From Q on, one runtime permission is checked before the button is clicked; below Q the
        // button is clicked without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionArray : Array<String> =  arrayOf(StringDecoder.decode(-1121043018, byteArrayOf(), 789530680, false))
            val deniedPermissionArray : ArrayList<String> = arrayListOf()
            val rationale = this@HealthCareConnectionManager.resources.getString(R.string.permission_lifecare_message)
            Logger.PermissionRationale()
                .setRationaleDialogTitle(this@HealthCareConnectionManager.resources.getString(R.string.permission_alert_title))
                .setSettingsText(this@HealthCareConnectionManager.resources.getString(R.string.permission_dialog_setting_btn))
                .setSettingsDialogMessage(this@HealthCareConnectionManager.resources.getString(R.string.permission_dialog_setting_text))
                .setSettingsDialogTitle(this@HealthCareConnectionManager.resources.getString(R.string.permission_dialog_lifecare_title))
                .run {
                val noRationalePermissionArray : ArrayList<String> = arrayListOf()
                // true while no denied permission needs a rationale, so they can be requested directly
                var goToSettings = true
                // Example: one permission denied on a first request makes
                // shouldShowRequestPermissionRationale false, so it goes straight to the system
                // prompt; if the user declined earlier, it is true and the rationale dialog is
                // shown first.
                for (permission in permissionArray) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissionArray.add(permission)
                        if(shouldShowRequestPermissionRationale(permission)) {
                            goToSettings = false
                        }
                        else {
                            noRationalePermissionArray.add(permission)
                        }
                    }
                } /** End of for loop */
                // With nothing denied the agree flow starts automatically through performClick.
                if (deniedPermissionArray.isEmpty()) {
                    binding.healthAgreeBtn.performClick()
                }
                else {
                    if(goToSettings) {
                        // The system prompt's answer is handled in onRequestPermissionsResult.
                        requestPermissions(deniedPermissionArray.toTypedArray(), REQUEST_DEVICE_PERMISSION)
                    }
                    else {
                        AppUtils.alertMessage(this@HealthCareConnectionManager,rationaleDialogTitle, rationale,
                            resources.getString(android.R.string.ok), resources.getString(android.R.string.cancel), object: Handler() {
                            override fun handleMessage(message: Message) {
                                super.handleMessage(message)
                                // A message whose what is 0 re-requests the permission; any other
                                // value finishes with -101.
                                if(message.what == 0) {
                                    requestPermissions(deniedPermissionArray.toTypedArray(), REQUEST_DEVICE_PERMISSION)
                                }
                                else {
                                    val returnIntent = Intent().apply {
                                        putExtra(
                                            StringDecoder.decodeString(1576796566, byteArrayOf(), 2037722946, -243539951, false),
                                            StringDecoder.decode(1205634428, -1231012699, byteArrayOf(), false)
                                        )
                                    }
                                    ToastHelper.finishWithResult(this@HealthCareConnectionManager, -101, returnIntent)
                                }
                            }
                        })
                    }
                }
            } /** End of run */
        }
        else {
            binding.healthAgreeBtn.performClick()
        }
    }

    override fun onDestroy() {
        duplicateLoginObserver?.dispose()
        super.onDestroy()
    }

    /**
     * Rechecks the permission itself rather than reading grantResults, and treats every request
     * code the same way.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionArray : Array<String> =  arrayOf(StringDecoder.decode(-1121043018, byteArrayOf(), 789530680, false))
            val deniedPermissionArray : ArrayList<String> = arrayListOf()
            for (permission in permissionArray) {
                if(checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionArray.add(permission)
                }
            }

            // Granted now, so the agree flow starts exactly as in onCreate.
            if (deniedPermissionArray.isEmpty()) {
                binding.healthAgreeBtn.performClick()
            }
            else {
                // Still denied: a dialog offers to open another page; what equal to 0 opens it,
                // anything else calls onPermissionDenied.
                AppUtils.alertMessage(this@HealthCareConnectionManager,resources.getString(R.string.permission_alert_title),
                    resources.getString(R.string.permission_lifecare_message_to_setting), resources.getString(android.R.string.ok), resources.getString(android.R.string.cancel),
                    object: Handler() {
                    override fun handleMessage(message: Message) {
                        super.handleMessage(message)
                        if(message.what == 0) {
                            val action: String = StringDecoder.decodeString(1081762819, byteArrayOf(), -1620406721, -502166630, false)
                            val scheme: String = StringDecoder.decodeString(-47923576, byteArrayOf(), 1818833659, -190712575, false)

                            // The URI is built from a decoded scheme and this app's package name,
                            // with no fragment.
                            val uri: Uri = Uri.fromParts(scheme, packageName, null)
                            val intent = Intent(action,uri)
                            // The page's result code is ignored; when it closes, only the current
                            // grant state is checked.
                            pageResultReceiver = object: ActivityResultListener {
                                override fun onReceive(result: ActivityResult) {
                                    // Still not granted finishes with -101; once granted, this
                                    // callback does nothing further.
                                    if(!checkPermissionGranted()) {
                                        onPermissionDenied()
                                    }
                                }
                            }
                            pageLauncher.launch(intent)
                        }
                        else {
                            onPermissionDenied()
                        }
                    }
                })
            }
        }
    }
}
