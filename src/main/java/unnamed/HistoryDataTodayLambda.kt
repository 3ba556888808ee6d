/*
 * Turns a Google Fit history read response into one day's totals of steps, weight and calories,
 * then publishes them. invoke pulls three data sets out of the response (aggregated step deltas,
 * weight samples, calories expended), walks every field of every data point through
 * LibraryCallDispatcher and adds the values into local totals. Missing weight and calories fall
 * back to HealthcareDefaults, and the calorie estimate uses steps and the resolved weight, so
 * weight must be settled first. The totals are broadcast twice, checked against a step goal,
 * packed into a DailyStepRecord dated by startTime, pushed to FitnessDataManager.observable and
 * finally passed to the optional completion callback.
 */
package unnamed

import android.content.Context
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResponse

/**
 * Implements the function type so an instance can be handed over directly as a response handler;
 * context, startTime and completion are fixed at construction and read only after all totals are
 * computed.
 */
class HistoryDataTodayLambda(
    private val context: Context,
    private val startTime: Long,
    private val completion: ((DailyStepRecord) -> Unit)?
) : (DataReadResponse) -> Unit {
    override fun invoke(data: DataReadResponse) {
        // The starting count is 0 or 1, chosen by whether a runtime string parses to an integer
        // above 1; toInt throws NumberFormatException if that string is not numeric, and nothing
        // here catches it.
        var steps = if (StringDecoder.decodeString4(
                1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
            ).toInt() > 1
        ) 1 else 0
        // Holds the sum of every readable weight field; it is divided by weightCount further down
        // to give the mean weight.
        var weightSum = 0f
        // Chosen at runtime the same way as steps, and it grows by one per successfully read
        // weight field, so its starting value also adds to the divisor of the mean.
        var weightCount = if (StringDecoder.decodeString4(
                1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
            ).toInt() > 1
        ) 1 else 0
        // Raw sum of calorie fields; it is scaled and possibly replaced by an estimate before use.
        var calories = 0f

        // The library calls go through the dispatcher; the argument array sizes and indexes are decoded at runtime
        val stepsDSet: DataSet = LibraryCallDispatcher.dispatch(
            data,
            LibraryCallDispatcher.getDataSetCall,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeString3(byteArrayOf(-73), 1035216386, 1834007632, -362419922, false)
                        .toInt() > 0
                ) 1 else 0
            ).apply {
                this[if (StringDecoder.decodeString4(
                        1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
                    ).toInt() > 1
                ) 1 else 0] = DataType.AGGREGATE_STEP_COUNT_DELTA
            }
        ) as DataSet
        // Same lookup as for steps, but for raw weight samples.
        val weightDSet: DataSet = LibraryCallDispatcher.dispatch(
            data,
            LibraryCallDispatcher.getDataSetCall,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeString3(byteArrayOf(-73), 1035216386, 1834007632, -362419922, false)
                        .toInt() > 0
                ) 1 else 0
            ).apply {
                this[if (StringDecoder.decodeString4(
                        1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
                    ).toInt() > 1
                ) 1 else 0] = DataType.TYPE_WEIGHT
            }
        ) as DataSet
        // Same lookup again, for calories expended.
        val calDSet: DataSet = LibraryCallDispatcher.dispatch(
            data,
            LibraryCallDispatcher.getDataSetCall,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeString3(byteArrayOf(-73), 1035216386, 1834007632, -362419922, false)
                        .toInt() > 0
                ) 1 else 0
            ).apply {
                this[if (StringDecoder.decodeString4(
                        1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
                    ).toInt() > 1
                ) 1 else 0] = DataType.TYPE_CALORIES_EXPENDED
            }
        ) as DataSet

        // An empty set skips the whole loop, so steps keeps its starting value.
        val stepsEmpty: Boolean = LibraryCallDispatcher.dispatch(
            stepsDSet,
            LibraryCallDispatcher.isEmptyCall,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeString4(
                        1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
                    ).toInt() > 1
                ) 1 else 0
            )
        ) as Boolean
        if (!stepsEmpty) {
            val stepsDataPoints: List<DataPoint> = LibraryCallDispatcher.dispatch(
                stepsDSet,
                LibraryCallDispatcher.getDataPointsCall,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeString4(
                            1203573443, byteArrayOf(), -1470782492, 458126580, -2116387360, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as List<DataPoint>
            // Iteration goes through explicit hasNext/next calls on the dispatcher; the loop ends
            // only when hasNext returns false.
            val stepsIterator: Iterator<DataPoint> = LibraryCallDispatcher.dispatch(
                stepsDataPoints, LibraryCallDispatcher.iteratorCall, arrayOf()
            ) as Iterator<DataPoint>
            while (true) {
                val hasNextStep: Boolean = LibraryCallDispatcher.dispatch(
                    stepsIterator, LibraryCallDispatcher.hasNextCall, arrayOf()
                ) as Boolean
                if (!hasNextStep) break
                val point: DataPoint = LibraryCallDispatcher.dispatch(
                    stepsIterator, LibraryCallDispatcher.nextCall, arrayOf()
                ) as DataPoint
                // Fields come from each point's own DataType, so every field the point carries is
                // added, not one chosen field.
                val dataType: DataType = LibraryCallDispatcher.dispatch(
                    point, LibraryCallDispatcher.getDataTypeCall, arrayOf()
                ) as DataType
                val fields: List<Field> = LibraryCallDispatcher.dispatch(
                    dataType, LibraryCallDispatcher.getFieldsCall, arrayOf()
                ) as List<Field>
                val fieldsIterator: Iterator<Field> = LibraryCallDispatcher.dispatch(
                    fields, LibraryCallDispatcher.iteratorCall, arrayOf()
                ) as Iterator<Field>
                while (true) {
                    val hasNextField: Boolean = LibraryCallDispatcher.dispatch(
                        fieldsIterator, LibraryCallDispatcher.hasNextCall, arrayOf()
                    ) as Boolean
                    if (!hasNextField) break
                    val field: Field = LibraryCallDispatcher.dispatch(
                        fieldsIterator, LibraryCallDispatcher.nextCall, arrayOf()
                    ) as Field
                    // A field whose value cannot be read as an int throws; the stack trace is
                    // printed and the loop goes on, so one bad field only drops its own value.
                    // Example: two points holding 1200 and 800 add 2000 to steps.
                    try {
                        steps += point.getValue(field).asInt()
                    } catch (e: Exception) {
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCall, arrayOf())
                    }
                }
            }
        }

        val weightEmpty: Boolean = LibraryCallDispatcher.dispatch(
            weightDSet, LibraryCallDispatcher.isEmptyCall, arrayOf()
        ) as Boolean
        // Same walk as for steps, summing floats instead of ints.
        if (!weightEmpty) {
            val w_data_points: List<DataPoint> = LibraryCallDispatcher.dispatch(
                weightDSet, LibraryCallDispatcher.getDataPointsCall, arrayOf()
            ) as List<DataPoint>
            val w_iterator: Iterator<DataPoint> = LibraryCallDispatcher.dispatch(
                w_data_points, LibraryCallDispatcher.iteratorCall, arrayOf()
            ) as Iterator<DataPoint>
            while (true) {
                val hasNext: Boolean = LibraryCallDispatcher.dispatch(
                    w_iterator, LibraryCallDispatcher.hasNextCall, arrayOf()
                ) as Boolean
                if (!hasNext) break
                val point: DataPoint = LibraryCallDispatcher.dispatch(
                    w_iterator, LibraryCallDispatcher.nextCall, arrayOf()
                ) as DataPoint
                val dataType: DataType = LibraryCallDispatcher.dispatch(
                    point, LibraryCallDispatcher.getDataTypeCall, arrayOf()
                ) as DataType
                val fields: List<Field> = LibraryCallDispatcher.dispatch(
                    dataType, LibraryCallDispatcher.getFieldsCall, arrayOf()
                ) as List<Field>
                val f_iterator: Iterator<Field> = LibraryCallDispatcher.dispatch(
                    fields, LibraryCallDispatcher.iteratorCall, arrayOf()
                ) as Iterator<Field>
                while (true) {
                    val hasNextF: Boolean = LibraryCallDispatcher.dispatch(
                        f_iterator, LibraryCallDispatcher.hasNextCall, arrayOf()
                    ) as Boolean
                    if (!hasNextF) break
                    val field: Field = LibraryCallDispatcher.dispatch(
                        f_iterator, LibraryCallDispatcher.nextCall, arrayOf()
                    ) as Field
                    // weightCount is incremented only after asFloat succeeds, so a failed read
                    // changes neither the sum nor the count.
                    try {
                        weightSum += point.getValue(field).asFloat()
                        weightCount += 1
                    } catch (e: Exception) {
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCall, arrayOf())
                    }
                }
            }
        }
        // The zero test uses the truncated sum, so a total below 1 (e.g. 0.6) counts as missing
        // and the default weight is used. Otherwise the mean is taken: samples 70.0 and 72.0 with
        // weightCount starting at 0 give 142 / 2 = 71.0.
        val w =
            if (weightSum.toInt() == 0) HealthcareDefaults.GET_HEALTHCARE_DEFAULT_WEIGHT() else weightSum / weightCount

        val calEmpty: Boolean = LibraryCallDispatcher.dispatch(
            calDSet, LibraryCallDispatcher.isEmptyCall, arrayOf()
        ) as Boolean
        // Same walk again, summing calorie fields as floats.
        if (!calEmpty) {
            val c_data_points: List<DataPoint> = LibraryCallDispatcher.dispatch(
                calDSet, LibraryCallDispatcher.getDataPointsCall, arrayOf()
            ) as List<DataPoint>
            val c_iterator: Iterator<DataPoint> = LibraryCallDispatcher.dispatch(
                c_data_points, LibraryCallDispatcher.iteratorCall, arrayOf()
            ) as Iterator<DataPoint>
            while (true) {
                val hasNextC: Boolean = LibraryCallDispatcher.dispatch(
                    c_iterator, LibraryCallDispatcher.hasNextCall, arrayOf()
                ) as Boolean
                if (!hasNextC) break
                val point: DataPoint = LibraryCallDispatcher.dispatch(
                    c_iterator, LibraryCallDispatcher.nextCall, arrayOf()
                ) as DataPoint
                val dataType: DataType = LibraryCallDispatcher.dispatch(
                    point, LibraryCallDispatcher.getDataTypeCall, arrayOf()
                ) as DataType
                val fields: List<Field> = LibraryCallDispatcher.dispatch(
                    dataType, LibraryCallDispatcher.getFieldsCall, arrayOf()
                ) as List<Field>
                val f_iterator: Iterator<Field> = LibraryCallDispatcher.dispatch(
                    fields, LibraryCallDispatcher.iteratorCall, arrayOf()
                ) as Iterator<Field>
                while (true) {
                    val hasNextF: Boolean = LibraryCallDispatcher.dispatch(
                        f_iterator, LibraryCallDispatcher.hasNextCall, arrayOf()
                    ) as Boolean
                    if (!hasNextF) break
                    val field: Field = LibraryCallDispatcher.dispatch(
                        f_iterator, LibraryCallDispatcher.nextCall, arrayOf()
                    ) as Field
                    try {
                        calories += point.getValue(field).asFloat()
                    } catch (e: Exception) {
                        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCall, arrayOf())
                    }
                }
            }
            // Scaling applies only to a positive sum, e.g. 1.85 becomes 1850.0; an empty set
            // leaves calories at 0 and skips this block.
            if (calories > 0) {
                calories *= 1000
            }
        }
        // A total that truncates to 0 is replaced by an estimate from steps and the weight w
        // worked out above, which is why weight is resolved before this point.
        if (calories.toInt() == 0) {
            calories = HealthcareDefaults.getCalories(steps, w)
        }

        // The same three totals are broadcast twice, each time with a different runtime string as
        // the second argument.
        FitnessDataManager.broadcastHealthData(
            context,
            StringDecoder.decodeString4(-768812514, 973003602, byteArrayOf(), -2134757638, -1656993723, false),
            steps,
            w.toDouble(),
            calories.toDouble()
        )
        FitnessDataManager.broadcastHealthData(
            context,
            StringDecoder.decodeString2(-1714287157, 2107960749, byteArrayOf(), false),
            steps,
            w.toDouble(),
            calories.toDouble()
        )
        // The goal check gets the same totals as the broadcasts, after both broadcasts have been
        // sent.
        FitnessDataManager.checkStepGoal(
            context,
            StringDecoder.decodeString2(564997013, byteArrayOf(), -533474203, false),
            steps,
            w.toDouble(),
            calories.toDouble()
        )

        // The timestamp comes from the date of startTime formatted with a runtime pattern, so the
        // record is keyed to the requested day rather than to the moment of reading.
        val ts = CertificateNameUtils.getDateTimestamp(
            CertificateNameUtils.getDate(startTime),
            StringDecoder.decodeString4(-192347704, 1003528598, byteArrayOf(), -1896250904, 1981254975, false)
        )
        // Weight and calories here are the final values, after any fallback to defaults.
        val record = DailyStepRecord().apply {
            dateTs = ts
            stepCount = steps
            weight = w
            this.calories = calories
            // isReal is copied from FitnessDataManager's shared state as it stands at this call.
            isReal = FitnessDataManager.isReal
        }
        // Observers receive the record before the completion callback runs.
        FitnessDataManager.observable.onNext(record)
        // With no completion, the elvis return leaves invoke here, so observers are still
        // notified; otherwise the callback gets the record as its single argument through the
        // dispatcher.
        LibraryCallDispatcher.dispatch(
            completion ?: return,
            LibraryCallDispatcher.invokeCall,
            arrayOf(record)
        )
    }
}
