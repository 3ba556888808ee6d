/*
 * Reads step, calorie and weight data for the Google account through the Fitness sensors,
 * recording and history clients, and turns it into DailyStepRecord objects. The singleton shares
 * state between calls: the FitnessOptions, the live sensor listener and the last weight seen.
 * Because of that, results depend on call order, and findFitnessDataSources needs options already
 * built by getGoogleAccount or check. Today's data goes from a sensor event or a recording
 * subscription into a history read, then out to observable and an optional completion. A second
 * path reads 90 days bucketed by day and either posts the list to a Handler or uploads it first,
 * reporting to that Handler with message codes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataSourcesRequest
import com.google.android.gms.fitness.request.OnDataPointListener
import com.google.android.gms.fitness.request.SensorRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.pellelia.kbinsure.App

import io.adbrix.sdk.R
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Singleton holding shared Fit state, so every caller in the process sees the same options,
 * listener and last weight.
 */
object FitnessDataManager {

    var isReal = 0

    /**
     * Built lazily by getGoogleAccount and rebuilt on every check call. findFitnessDataSources
     * returns false while it is still null.
     */
    var fitnessOptions: FitnessOptions? = null
    /**
     * Set by registerSensorListener and used by unregisterFitnessDataListener, which does nothing
     * while this is null.
     */
    var dataListener: OnDataPointListener? = null
    var dataSource: DataSource? = null

    /**
     * Weight from the most recent weight data point parsed by parseDataSets. Each new record
     * starts with it, so a day with no weight point reports the weight last seen in any earlier
     * parse.
     */
    var weightAverage: Float = 0f

    /**
     * PublishSubject, so observers added through addObserver only get records emitted after they
     * subscribe, with no replay of earlier reads.
     */
    var observable: Subject<DailyStepRecord> = PublishSubject.create()


    /**
     * Compares todayStep with the stored goal. When the goal is met, it broadcasts the totals and
     * may post one notification per day. When the goal is not met, it clears the stored notified
     * date.
     */
    internal fun checkStepGoal(context: Context, action: String, todayStep: Int, calorie: Double, distance: Double) {
        val goalStr = context.preferencesString(
            STLbm.method_name_2(byteArrayOf(), 234283142, 748580621, false)
        )
        val uuid = context.preferencesString(
            STLbm.method_name_3(-2023057531, -1562200503, 1784824170, byteArrayOf(), false),
            STLbm.method_name_2(995453521, byteArrayOf(), -115928476, false)
        )

        // The goal is the stored preference reduced by CertificateNameUtils.justNumber and parsed
        // as an Int. An empty result gives 0.
        var goal: Int?
        if (!TextUtils.isEmpty(CertificateNameUtils.justNumber(goalStr))) {
            val justGoal = CertificateNameUtils.justNumber(goalStr)
            goal = justGoal?.toInt()
        } else {
            goal = 0
        }

        // A goal of 0, either stored or from an empty preference, is replaced by the healthcare
        // default. If justNumber yields null, goal stays null and the test below compares with 0,
        // so any step count meets it.
        if (goal != null && goal == 0) {
            goal = HealthcareDefaults.GET_HEALTHCARE_DEFAULT_STEP()
        }

        //사용자가 설정한 목표 걸음에 도달했을때
        if (todayStep >= (goal ?: 0)) {

            //걸음 목표 달성 브로드 캐스트전송
            val manager = LocalBroadcastManager.getInstance(context)
            // The same three extras as broadcastHealthData are sent through the local broadcast
            // manager, so only receivers inside this process get them.
            val resultInt = Intent(action)
            resultInt.putExtra(STLbm.method_name_4(byteArrayOf(), -1136917366, -1869507809, -1445861622, -1017842389, false), todayStep)
            resultInt.putExtra(STLbm.method_name_2(584306762, -423842647, byteArrayOf(), false), calorie)
            resultInt.putExtra(STLbm.method_name_2(byteArrayOf(), 224962185, -456795220, false), distance)
            manager.sendBroadcast(resultInt)

            val prevTodayDateStr = context.preferencesString(
                STLbm.method_name_3(-1112966131, 1752843371, -545415587, byteArrayOf(), false)
            )
            // True when a stored date string exists and equals today's date timestamp. The
            // timestamp comes from formatting now as a date and parsing it back with the same
            // pattern, which drops the time of day.
            val alreadyNotified = !TextUtils.isEmpty(prevTodayDateStr) && prevTodayDateStr.toLong() == CertificateNameUtils.getDateTimestamp(
                CertificateNameUtils.getDate(System.currentTimeMillis()),
                STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
            )

            //중복으로 목표를 달성하지 않았을 경우
            if (STLbm.method_name_3(239576675, 324148035, byteArrayOf(), 312597724, false) != uuid && !alreadyNotified) {

                //목표 달성 시간 설정.
                val goalMet = CertificateNameUtils.getDateTimestamp(
                    CertificateNameUtils.getDate(System.currentTimeMillis()),
                    STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
                ).toString()
                // Stores today's date timestamp before showing the notification, so later calls on
                // the same day see alreadyNotified and post nothing more.
                setStringPreferences(
                    context,
                    STLbm.method_name_3(-1112966131, 1752843371, -545415587, byteArrayOf(), false),
                    goalMet
                )

                val title = context.resources.getString(R.string.app_name)
                val resources = context.resources
                val stepText = String.format(
                    STLbm.method_name_3(-1430421147, -402686041, 376632982, byteArrayOf(), false),
                    todayStep
                )
                // Uses notification id 1 with the app name as title. The message fills the
                // formatted step count into the congratulation string resource.
                showNotification(
                    context,
                    1,
                    title,
                    resources.getString(com.pellelia.kbinsure.R.string.health_congratulation_goal_message, stepText)
                )
            }
        } else {
            // Below the goal, the stored date is removed. If steps later reach the goal that day,
            // alreadyNotified is false again and the notification can fire.
            context.removePreferences(STLbm.method_name_3(-1112966131, 1752843371, -545415587, byteArrayOf(), false))
        }
    }

    /**
     * Sends the same step, calorie and distance extras as the goal branch of checkStepGoal, but
     * with no goal test and no notification.
     */
    internal fun broadcastHealthData(context: Context, action: String, todayStep: Int, calorie: Double, distance: Double) {
        val manager = LocalBroadcastManager.getInstance(context)
        val resultInt = Intent(action)
        resultInt.putExtra(STLbm.method_name_4(byteArrayOf(), -1136917366, -1869507809, -1445861622, -1017842389, false), todayStep)
        resultInt.putExtra(STLbm.method_name_2(584306762, -423842647, byteArrayOf(), false), calorie)
        resultInt.putExtra(STLbm.method_name_2(byteArrayOf(), 224962185, -456795220, false), distance)

        manager.sendBroadcast(resultInt)
    }

    /**
     * Returns the account bound to the step, weight and calorie aggregate types, each added with
     * access value 0. It builds fitnessOptions on first use and reuses them afterwards.
     */
    fun getGoogleAccount(context: Context): GoogleSignInAccount? {
        if (fitnessOptions == null) {
            fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0)
                .addDataType(DataType.AGGREGATE_WEIGHT_SUMMARY, 0)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, 0)
                .build()
        }

        val options = fitnessOptions
        return if (options != null) {

            // getAccountForExtension gives an account object for these options without an
            // interactive sign-in. Whether it holds the permissions is checked separately in
            // check.
            GoogleSignIn.getAccountForExtension(context, options)

        } else null

    }

    /**
     * Rebuilds fitnessOptions and dataSource on every call, then reports whether the account holds
     * the Fit permissions. On Android Q and later it also requires a runtime permission whose name
     * comes from STLbm.
     */
    fun check(context: Context): Boolean {

        fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0)
            .addDataType(DataType.AGGREGATE_WEIGHT_SUMMARY, 0)
            .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, 0)
            .build()

        // The builder receives three data types in a row before a raw source type. This field is
        // not read by the other methods shown here.
        dataSource = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
            .setDataType(DataType.AGGREGATE_WEIGHT_SUMMARY)
            .setDataType(DataType.AGGREGATE_CALORIES_EXPENDED)
            .setType(DataSource.TYPE_RAW)
            .build()


        val account: GoogleSignInAccount = GoogleSignIn.getAccountForExtension(context, fitnessOptions!!)

        // Below Q only the Google Fit grant is checked. From Q onward the runtime permission must
        // also be granted, so both must hold for true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GoogleSignIn.hasPermissions(account, fitnessOptions!!) && ActivityCompat.checkSelfPermission(
                context,
                STLbm.method_name_3(byteArrayOf(), 787762040, 2054684758, 1028153970, false)
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            GoogleSignIn.hasPermissions(account, fitnessOptions!!)
        }
    }


    /**
     * Registers a listener for dataType from dataSource, sampling every 10 seconds.
     * getGoogleAccount must return an account, since the call below asserts non-null.
     */
    internal fun registerSensorListener(context: Context, dataSource: DataSource, dataType: DataType) {
        // Replaces any earlier listener reference. A listener registered before and not removed
        // stays registered, but can no longer be removed through this field.
        dataListener = OnDataPointListener { dataPoint -> onDataPoint(context, dataPoint) }

        val account = getGoogleAccount(context)

        val sensorsClient = Fitness.getSensorsClient(context, account!!)

        val request = SensorRequest.Builder()
            .setDataSource(dataSource) // Optional but recommended for
            // custom data sources.
            .setDataType(dataType) // Can't be omitted.
            .setSamplingRate(10, TimeUnit.SECONDS)
            .build()


        // The completion only reaches onListenerRegistered. A failed registration produces no
        // other signal.
        sensorsClient.add(request, dataListener!!)
            .addOnCompleteListener { task -> onListenerRegistered(task) }
    }

    /**
     * Removes the listener stored by registerSensorListener. It uses the last signed-in account,
     * not the options-bound account used for adding.
     */
    fun unregisterFitnessDataListener(context: Context) {
        if (dataListener == null) {
            return
        }
        STLbm.method_name_3(239576675, 324148035, byteArrayOf(), 312597724, false).toInt()

        val account = GoogleSignIn.getLastSignedInAccount(context)

        Fitness.getSensorsClient(context, account!!).remove(dataListener!!)
            .addOnCompleteListener { task -> onListenerUnregistered(task) }
    }

    /**
     * Starts a Recording API subscription to cumulative step counts. When it succeeds, it reads
     * today's data once. It returns quietly when no account is available.
     */
    fun subscribe(context: Context) {
        try {

            // To create a subscription, invoke the Recording API. As soon as the subscription is
            // active, fitness data starts recording.
            val account = getGoogleAccount(context) ?: return

            Fitness.getRecordingClient(context, account)
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener {
                    onSubscribeComplete(
                        context,
                        it
                    )
                }
                .addOnFailureListener { ex ->
                    logSubscribeFailure(
                        ex
                    )
                }

        } catch (se: Exception) {
            // Exceptions thrown while setting up the subscription are only printed. Asynchronous
            // failures go to logSubscribeFailure instead.
            se.printStackTrace()
        }
    }

    /**
     * Only a successful subscription triggers readData with its default start time of now, so
     * today's record reaches observable.
     */
    private fun onSubscribeComplete(context: Context, task: Task<*>) {
        if (task.isSuccessful()) {
            readData(context)
        }
    }

    private fun logSubscribeFailure(e: Exception) {
    }


    /**
     * Ends the cumulative step subscription made by subscribe. The results only reach empty
     * handlers.
     */
    fun unsubscribe(context: Context) {
        try {

            val account = getGoogleAccount(context) ?: return

            Fitness.getRecordingClient(context, account)
                .unsubscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener { onUnsubscribeComplete(it) }
                .addOnFailureListener { ex ->
                    logUnsubscribeFailure(ex)
                }

        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    private fun onUnsubscribeComplete(task: Task<*>) {
    }

    private fun logUnsubscribeFailure(e: Exception) {
    }

    /**
     * Reads raw step, weight and calorie data for the calendar day that contains startTime.
     * Success is handed to StepReadCallback with the day start and completion. Failure is only
     * logged, and completion is not called on failure.
     */
    fun readData(
        context: Context,
        startTime: Long = Calendar.getInstance().timeInMillis,
        completion: ((DailyStepRecord?) -> Unit)? = null
    ) {

        try {
            val cl = Calendar.getInstance()
            cl.timeInMillis = (startTime)
            // Calendar.set with year, month, date, hour, minute and second keeps the millisecond
            // field. For example, a startTime of 14:37:12.345 gives a start of 00:00:00.345.
            cl[cl[Calendar.YEAR], cl[Calendar.MONTH], cl[Calendar.DATE], 0, 0] = 0
            val startTimeMillis = cl.timeInMillis
            // The end of the range is the same day at 23:59:59 with the same leftover
            // milliseconds, for example 23:59:59.345.
            cl[cl[Calendar.YEAR], cl[Calendar.MONTH], cl[Calendar.DATE], 23, 59] = 59
            val endTimeMillis = cl.timeInMillis

            val account = getGoogleAccount(context)

            // The account is asserted non-null. An exception here, or from building the request,
            // is caught by the surrounding try and only printed.
            val task = Fitness.getHistoryClient(context, account!!)
                .readData(
                    DataReadRequest.Builder()
                        .read(DataType.TYPE_STEP_COUNT_DELTA)
                        .read(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .read(DataType.TYPE_WEIGHT)
                        .read(DataType.TYPE_CALORIES_EXPENDED)
                        .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                        .build()
                )

            val onRead: (DataReadResponse) -> Unit = { response ->
                val dailyStepRecord = parseDataSets(response.dataSets)
                if (dailyStepRecord.dateTs == 0L) {
                    dailyStepRecord.dateTs = startTimeMillis
                }
                observable.onNext(dailyStepRecord)
                completion?.invoke(dailyStepRecord)
            }

            // StepReadCallback is given the day start so it can date the result. The failure path
            // ends in logReadDataFailure.
            task.addOnSuccessListener { response -> StepReadCallback(startTimeMillis, completion)(response) }
                .addOnFailureListener { e -> logReadDataFailure(e) }


        } catch (e: Exception) {

            e.printStackTrace()

        }

    }

    private fun logReadDataFailure(e: Exception) {
        e.printStackTrace()
    }

    /**
     * Returns true as soon as the permission check passes and the asynchronous source lookup is
     * issued, not when sources are found. It returns false when fitnessOptions is null or the last
     * signed-in account lacks the permissions.
     */
    fun findFitnessDataSources(context: Context) : Boolean {

        if (fitnessOptions != null) {

            if (GoogleSignIn.hasPermissions(
                    GoogleSignIn.getLastSignedInAccount(context),
                    fitnessOptions!!
                )) {
                val account = GoogleSignIn.getAccountForExtension(context, fitnessOptions!!)

                val onSourcesFound: (List<DataSource>) -> Unit = { dataSources ->
                    dataSources.firstOrNull { it.dataType == DataType.TYPE_STEP_COUNT_DELTA }?.let {
                        registerSensorListener(context, it, it.dataType)
                    }
                }

                // Asks the sensors client for raw sources of four data types. Each result list
                // goes to FindFitnessDataSourcesCallback with the context.
                Fitness.getSensorsClient(context, account).findDataSources(
                    DataSourcesRequest.Builder()
                        // At least one datatype must be specified.
                        .setDataTypes(
                            DataType.TYPE_STEP_COUNT_DELTA,
                            DataType.TYPE_STEP_COUNT_CUMULATIVE,
                            DataType.TYPE_WEIGHT,
                            DataType.TYPE_CALORIES_EXPENDED
                        )// Can specify whether data type is raw or derived.
                        .setDataSourceTypes(DataSource.TYPE_RAW).build()
                )
                    .addOnSuccessListener { dataSources -> FindFitnessDataSourcesCallback(context)(dataSources) }
                    .addOnFailureListener { e ->
                        logFindSourcesFailure(e)
                    }

                // This result says nothing about whether a source was found or a listener
                // registered. Those outcomes arrive later in the callbacks.
                return true
            }
        }

        return false
    }

    private fun logFindSourcesFailure(e: Exception) {
        e.printStackTrace()
    }

    /**
     * The data point's value is ignored. Each sensor event triggers a full history read for today,
     * which emits a fresh record on observable.
     */
    private fun onDataPoint(context: Context, dataPoint: DataPoint) {
        getHistoryDataToday(
            context
        )
    }


    private fun onListenerRegistered(task: Task<Void>) {
        task.isSuccessful()
    }

    private fun onListenerUnregistered(task: Task<Void>) {
    }

    /**
     * Reads today's step, weight and calorie history from the start of today up to the date
     * timestamp of the moment one day ahead. Success goes to HistoryDataTodayLambda, and failure
     * calls completion with null.
     */
    fun getHistoryDataToday(context: Context, completion: ((DailyStepRecord?) -> Unit)? = null) {

        val startTimeMillis = CertificateNameUtils.getDateTimestamp(
            CertificateNameUtils.getDate(System.currentTimeMillis()),
            STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
        )

        // The offset is 86,400,000 ms or 86,400,001 ms, chosen by comparing an STLbm value. The
        // result is then cut back to a date timestamp with the same pattern as the start.
        val endTimeMillis = CertificateNameUtils.getDateTimestamp(
            CertificateNameUtils.getDate(
                System.currentTimeMillis() + (if (STLbm.method_name_2(-98599137, byteArrayOf(), 1207731534, false)
                        .toInt() <= 86400001) 86400000 else 86400001)
            ),
            STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
        )

        val account = getGoogleAccount(context)

        // The account is asserted non-null. Nothing here catches that, so callers such as
        // onDataPoint see the exception.
        val client = Fitness.getHistoryClient(context, account!!)

        val request = DataReadRequest.Builder()
            .read(DataType.TYPE_STEP_COUNT_DELTA)
            .read(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .read(DataType.TYPE_WEIGHT)
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
            .build()

        val onToday: (DataReadResponse) -> Unit = { response ->
            val dailyStepRecord = parseDataSets(response.dataSets)
            if (dailyStepRecord.dateTs == 0L) {
                dailyStepRecord.dateTs = startTimeMillis
            }
            observable.onNext(dailyStepRecord)
            completion?.invoke(dailyStepRecord)
        }

        client.readData(request)
            .addOnSuccessListener { response -> HistoryDataTodayLambda(context, startTimeMillis, completion)(response) }
            .addOnFailureListener { e -> notifyTodayFailure(completion, e) }

    }

    /**
     * Passes null to completion so callers can tell a failed read from an empty day. Without a
     * completion the failure is dropped.
     */
    private fun notifyTodayFailure(completion: ((DailyStepRecord?) -> Unit)?, e: Exception) {
        if (completion != null) {
            STLbm.method_name_3(239576675, 324148035, byteArrayOf(), 312597724, false).toInt()
            completion.invoke(null)
        }
    }

    /**
     * Observers receive each DailyStepRecord emitted after this call, from either the today read
     * or the day read.
     */
    fun addObserver(observer: Observer<in DailyStepRecord>) {
        observable.subscribe(observer)
    }

    /**
     * Collects the last 90 days and reports to resultHandler. A failed permission check gives an
     * empty message 2 or 3 and a toast. A thrown exception gives 3. A range already downloaded is
     * skipped without any message.
     */
    fun getHistoryDataBetween(context: Context, resultHandler: Handler, sendDataFlag : Boolean) {
        // The value is assigned inside the try. Every catch path returns, so it is definitely set
        // when used below.
        val currentTS: Long
        try {
            // check rebuilds fitnessOptions, so the reads that follow use freshly built options.
            if (!check(context)) {
                resultHandler.sendEmptyMessage(
                    if (STLbm.method_name_3(byteArrayOf(), -413875004, -891151741, -902501187, false).toInt() > 2) 3 else 2
                )
                STLbm.method_name_3(byteArrayOf(), -771011745, -28276918, -897052195, false)
                context.resources.getString(
                    if (STLbm.method_name_4(-1982273590, -376468207, -1483331860, -2047670190, byteArrayOf(), false)
                            .toInt() > 2131887347) com.pellelia.kbinsure.R.string.need_google_fit_account
                    else com.pellelia.kbinsure.R.string.nav_app_bar_open_drawer_description
                )
                STLbm.method_name_3(239576675, 324148035, byteArrayOf(), 312597724, false).toInt()
                // The toast text is chosen by the same STLbm comparison as the resource looked up
                // just above.
                Toast.makeText(
                    context,
                    context.resources.getString(
                        if (STLbm.method_name_4(-1982273590, -376468207, -1483331860, -2047670190, byteArrayOf(), false)
                                .toInt() > 2131887347) com.pellelia.kbinsure.R.string.need_google_fit_account
                        else com.pellelia.kbinsure.R.string.nav_app_bar_open_drawer_description
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            STLbm.method_name_4(60335480, 1899932226, -2137309074, byteArrayOf(), 536142830, false)
            // sendDataFlag is passed on to saveHealthRecords. There it decides between uploading
            // the records and posting them straight to the handler.
            if (sendDataFlag) {
                STLbm.method_name_4(-83101151, -1871700044, -1681406530, -1507251317, byteArrayOf(), false)
            } else {
                STLbm.method_name_2(-897993939, 1937340309, byteArrayOf(), false)
            }
            currentTS = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            resultHandler.sendEmptyMessage(3)
            return
        }

        val endTS = currentTS.toDouble()
        // 7.776E9 ms is 90 days of 86,400,000 ms. For example, now = 1,000,000,000,000 gives a
        // start of 992,224,000,000 before both ends are cut back to date timestamps.
        val startTS = (endTS - 7.776E9).toLong()

        try {
            val requestStartTS = CertificateNameUtils.getDateTimestamp(
                CertificateNameUtils.getDate(startTS),
                STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
            )
            val requestEndTS = CertificateNameUtils.getDateTimestamp(
                CertificateNameUtils.getDate(endTS.toLong()),
                STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
            )

            val lastDownLoadStartTime: String =
                AppUtils.getSharedPreferencesString(
                    STLbm.method_name_4(-412058754, -478186337, byteArrayOf(), 1995181868, 1147219928, false),
                    context
                )

            // Returns early only when a stored last-download start exists and equals this
            // request's start, so the same 90-day window is not fetched twice. An empty preference
            // always proceeds.
            if (!TextUtils.isEmpty(lastDownLoadStartTime) && (TextUtils.isEmpty(lastDownLoadStartTime) || requestStartTS == lastDownLoadStartTime.toLong())) {
                STLbm.method_name_2(1962556349, byteArrayOf(), -728881869, false)
                return
            }

            // Any exception from date parsing or the preference lookup lands in the catch below
            // and becomes empty message 3.
            saveHealthRecords(context, requestStartTS, requestEndTS, resultHandler, sendDataFlag)

        } catch (e: Exception) {
            e.printStackTrace()
            resultHandler.sendEmptyMessage(3)
        }


    }

    /**
     * 데이터 구글피트니스에서 가져와서 서버에 저장하기..
     *
     * @param context
     * @param startTimeMillis
     * @param endTimeMillis
     * @param resultHandler
     */
    private fun saveHealthRecords(context: Context, startTimeMillis: Long, endTimeMillis: Long, resultHandler: Handler, sendDataFlag: Boolean) {

        val dateRange = STLbm.method_name_4(-1812904626, byteArrayOf(), 90957637, -622472002, -1421634056, false) +
                CertificateNameUtils.getDate(startTimeMillis) +
                STLbm.method_name_2(byteArrayOf(), 894704169, 627477699, false) +
                CertificateNameUtils.getDate(endTimeMillis)
        STLbm.method_name_3(239576675, 324148035, byteArrayOf(), 312597724, false).toInt()
        val timestampRange = STLbm.method_name_4(-1812904626, byteArrayOf(), 90957637, -622472002, -1421634056, false) +
                startTimeMillis +
                STLbm.method_name_2(byteArrayOf(), 894704169, 627477699, false) +
                endTimeMillis

        try {
            HistoryReadHelper()
            // Steps, calories and weight are aggregated into one-day buckets. A 90-day range
            // therefore yields about 90 buckets, each parsed into one record by the success path.
            val readRequest = DataReadRequest.Builder()
                .aggregate(
                    DataType.TYPE_STEP_COUNT_DELTA,
                    DataType.AGGREGATE_STEP_COUNT_DELTA
                )
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                .aggregate(DataType.TYPE_WEIGHT, DataType.AGGREGATE_WEIGHT_SUMMARY)
                .bucketByTime(
                    1,
                    TimeUnit.DAYS
                )
                .setTimeRange(
                    startTimeMillis,
                    endTimeMillis,
                    TimeUnit.MILLISECONDS
                )
                .build()

            // A null account makes the assertion below throw NullPointerException. This catch does
            // not cover it, so it reaches the caller's catch, which sends message 3.
            val account = getGoogleAccount(context)

            val onHistoryRead: (DataReadResponse) -> Unit = { response ->
                val records = ArrayList<DailyStepRecord>()
                for (bucket in response.buckets) {
                    records.add(parseDataSets(bucket.dataSets))
                }
                if (sendDataFlag) {
                    saveHealthRecordsList(context, records, resultHandler)
                } else {
                    val message = Message()
                    message.what = 0
                    message.obj = records
                    resultHandler.sendMessage(message)
                }
            }

            // The complete listener runs for success and failure alike, after the other listeners
            // have been added.
            Fitness.getHistoryClient(context, account!!)
                .readData(readRequest)
                .addOnSuccessListener { response -> GetHistoryDataBetweenCallback(sendDataFlag, context, resultHandler)(response) }
                .addOnFailureListener { e -> notifyHandlerFailure(resultHandler, e) }
                .addOnCompleteListener { task ->
                    logReadResponse(task)
                }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
            val message = Message()
            message.what = 1
            message.obj = e.message
            resultHandler.sendMessage(message)
        }


    }

    /**
     * Posts what 1 with the exception message as obj. That obj can be null when the exception
     * carries no message.
     */
    private fun notifyHandlerFailure(handler: Handler, e: Exception) {
        val message = Message()
        message.what = 1
        message.obj = e.message
        handler.sendMessage(message)
    }


    private fun logReadResponse(task: Task<DataReadResponse>) {
        // Task.getResult throws on a failed task, so failures return before reading the status.
        if (!task.isSuccessful()) {
            return
        }

        val statusText = STLbm.method_name_3(-293473807, byteArrayOf(), -2136641930, 376699392, false) +
                task.getResult().getStatus()
    }

    /**
     * Runs as the Handler callback for the save task's reply. The reply's obj must be a
     * HealthSaveResponse, or the cast throws.
     */
    private fun handleHistoryMessage(handler: Handler, request: Message, response: Message): Boolean {

        val result = response.obj as HealthSaveResponse

        val resultCode = response.what
        if (resultCode == 1 || resultCode == 2) {
            STLbm.method_name_4(1568106344, 912469294, -2049988850, byteArrayOf(), 121186227, false)
            STLbm.method_name_2(byteArrayOf(), -1630142078, -1540770791, false)
        }

        // The prepared message, with what 0 and the original record list, is forwarded whatever
        // the result code, so the caller always gets its list back after the upload answers.
        handler.sendMessage(request)

        //return false and the rest of the pipeline still runs. True, and it stops.
        return true
    }


    /**
     * Folds every data point of the given sets into one record. Callers pass either one day's raw
     * sets or one aggregate bucket. Empty input returns a record with dateTs 0 and the last-seen
     * weight.
     */
    internal fun parseDataSets(dataSets: List<DataSet>): DailyStepRecord {
        val dailyStepRecord = DailyStepRecord()
        dailyStepRecord.weight = weightAverage


        dataSets.forEach { dataSet ->
            dataSet.dataPoints.forEach { dp ->
                dailyStepRecord.dateTs = AppUtils.getDateTimestamp(
                    AppUtils.getDate(dp.getStartTime(TimeUnit.MILLISECONDS)),
                    STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
                )

                // Fields are matched by name, without regard to case, against STLbm values. A
                // field whose format is neither INT32 nor FLOAT is ignored.
                for (field in dp.dataType.fields) {

                    when (field.format) {
                        Field.FORMAT_INT32 -> {
                            if (field.name.equals(
                                    STLbm.method_name_4(1232909274, -1525591689, byteArrayOf(), 1850520127, 1269417727, false),
                                    ignoreCase = true
                                )) { //걸음

                                // This is an assignment, not a sum, so with several step points
                                // only the last one's value remains.
                                dailyStepRecord.stepCount = dp.getValue(field).asInt()

                            }
                        }
                        Field.FORMAT_FLOAT -> {
                            if (field.name.equals(STLbm.method_name_2(584306762, -423842647, byteArrayOf(), false), ignoreCase = true)
                                || field.name.equals(STLbm.method_name_3(-1685766155, byteArrayOf(), -429642575, -1845546849, false), ignoreCase = true)) {
                                // Also updates the shared weightAverage, so later records start
                                // from this weight even when they carry none of their own.
                                weightAverage = dp.getValue(field).asFloat()
                                dailyStepRecord.weight = dp.getValue(field).asFloat()
                            } else if (field.name.equals(STLbm.method_name_2(byteArrayOf(), 224962185, -456795220, false), ignoreCase = true)) { //칼로리.

                                // The float value is scaled by 1000 before storing. For example,
                                // 0.25 becomes 250.
                                dailyStepRecord.calories = dp.getValue(field).asFloat() * 1000

                            }
                        }
                    }

                }
            }

        }

        return dailyStepRecord
    }


    /**
     * save health data to healthcare server
     *
     * @param list
     * @param resultHandler
     */
    internal fun saveHealthRecordsList(context: Context, list: ArrayList<DailyStepRecord>, resultHandler: Handler) {

        var customerId: String? = if (App.getMainResponse() != null) {
            App.getMainResponse().custId
        } else {
            STLbm.method_name_3(1232480853, byteArrayOf(), 1984127044, -158470671, false)
        }
        if (TextUtils.isEmpty(customerId)) {
            customerId = AppUtils.getSharedPreferencesString(
                STLbm.method_name_4(byteArrayOf(), 1764577958, -1338431949, -1783481284, -1735867456, false),
                context
            )
        }

        // The default UUID lookup is given a fresh random UUID as its fallback value.
        val uuid = AppUtils.getDefaultUUID(context, UUID.randomUUID().toString())

        STLbm.method_name_4(1568106344, 912469294, -2049988850, byteArrayOf(), 121186227, false)
        val customerText = STLbm.method_name_4(byteArrayOf(), -1160216597, -1683308760, 1478539264, 608550250, false) +
                customerId +
                STLbm.method_name_3(-126313698, byteArrayOf(), -627749111, -787295796, false) +
                uuid

        STLbm.method_name_4(1568106344, 912469294, -2049988850, byteArrayOf(), 121186227, false)
        val sizeText = STLbm.method_name_3(-202481171, 1486732103, byteArrayOf(), 765838762, false) + list.size

        if (!TextUtils.isEmpty(customerId)) {

            // The UUID-taking constructor is used only when the UUID is non-empty.
            val requestData: ServiceRequest = if (!TextUtils.isEmpty(uuid)) {
                ServiceRequest(context, uuid)
            } else {
                ServiceRequest(context)
            }

            requestData.custId = customerId

            val goalStr = AppUtils.getSharedPreferencesString(
                STLbm.method_name_2(byteArrayOf(), 234283142, 748580621, false),
                context
            )
            // The stored goal is parsed the same way as in checkStepGoal. An empty result falls
            // back to the healthcare default here, whereas checkStepGoal first produces 0 and then
            // replaces it.
            val defaultGoalStep: Int = if (!TextUtils.isEmpty(AppUtils.justNumber(goalStr))) {
                val justGoal: String = AppUtils.justNumber(goalStr)
                justGoal.toInt()
            } else {
                HealthcareDefaults.GET_HEALTHCARE_DEFAULT_STEP()
            }

            for (it in list) {

                // Records with dateTs 0 are left out of the request but stay in the list that is
                // later handed back through prevMessage.
                if (it.dateTs > 0L) {

                    val fitnessRecord = FitnessRecord()
                    fitnessRecord.wrDate = AppUtils.getDateYMD(
                        it.dateTs,
                        STLbm.method_name_3(byteArrayOf(), 1245186845, 1443408104, -1550794950, false)
                    )
                    fitnessRecord.fstepCnt = it.stepCount
                    fitnessRecord.calolieUseqt = it.calories // 칼로리
                    fitnessRecord.bodyCapa = it.weight // 무게

                    // This writes the default goal into the caller's own record, so the list
                    // forwarded in prevMessage carries the filled-in goal too.
                    if (it.stepGoalCount == 0) {
                        //목표걸음이 0 일 경우 ... 가입된 경우의 default 값을 취한다.
                        it.stepGoalCount = defaultGoalStep
                    }
                    fitnessRecord.goalFstepCnt = it.stepGoalCount

                    requestData.addHealthCareEntry(fitnessRecord)

                    STLbm.method_name_4(1568106344, 912469294, -2049988850, byteArrayOf(), 121186227, false)
                    val entryText = STLbm.method_name_2(1279131436, byteArrayOf(), 826532271, false) + fitnessRecord
                }
            }

            STLbm.method_name_4(1568106344, 912469294, -2049988850, byteArrayOf(), 121186227, false)
            val requestText = STLbm.method_name_4(-2007526100, -351770743, 134265886, byteArrayOf(), -289314479, false) + requestData

            // Built before the upload and posted only when the save task's reply reaches
            // handleHistoryMessage, carrying what 0 and the original list.
            val prevMessage = Message()
            prevMessage.what = 0
            prevMessage.obj = list

            // The task gets the site URL picked by the test flag and the save path from resources.
            // The Handler wraps handleHistoryMessage as its callback, so the task's reply turns
            // into prevMessage for resultHandler.
            HealthSaveTask(null, false, requestData, Handler { response ->
                handleHistoryMessage(resultHandler, prevMessage, response)
            }).execute(
                KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST],
                context.resources.getString(com.pellelia.kbinsure.R.string.url_healthcare_save)
            )
        } else {
            // No customer id means no upload, and resultHandler is never notified on this branch.
            STLbm.method_name_4(1568106344, 912469294, -2049988850, byteArrayOf(), 121186227, false)
            STLbm.method_name_2(127898798, 1395495331, byteArrayOf(), false)
        }
    }

}
