/*
 * Turns one fitness read response into a single DailyStepRecord. Steps and distance are summed
 * from the aggregate step data set by matching each field's name against decoded names. Weight and
 * calories are summed over every field of their own sets. A missing weight or calorie total is
 * replaced by a default. The record goes first to FitnessDataManager.observable and then to the
 * optional completion.
 */
package unnamed

import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.result.DataReadResponse

/**
 * startTime is passed to CertificateNameUtils.getDate to date the record; completion may be null.
 */
class StepReadCallback(val startTime: Long, val completion:((DailyStepRecord)->Unit)?) :
    (DataReadResponse) -> Unit {
    override fun invoke(dataReadResponse: DataReadResponse) {
        var stepCount = 0
        var distance = 0f
        var calories = 0f
        var weight = 0f
        // All three sets come from the same response; an empty set leaves its total at zero.
        val stepDataSet = dataReadResponse.getDataSet(DataType.AGGREGATE_STEP_COUNT_DELTA)
        val weightDataSet = dataReadResponse.getDataSet(DataType.TYPE_WEIGHT)
        val dumbedEnergy = dataReadResponse.getDataSet(DataType.TYPE_CALORIES_EXPENDED)
        if (!stepDataSet.isEmpty) {
            for (dStep in stepDataSet.dataPoints) {

                for (field in dStep.dataType.fields) {
                    // The built text is not used afterwards
                    StringDecoder.decodeIntIntBytesInt(493068710, -1990645519, byteArrayOf(), 330128701, false)
                    val fieldMessage = StringDecoder.decodeBytesIntIntIntInt(
                        byteArrayOf(),
                        1970006809,
                        641587,
                        -1823456549,
                        1350578369,
                        false
                    ) + field.name

                    try {
                        // Names are compared case-insensitively, and a field matching neither name
                        // is ignored; a failure reading one field is printed and skipped, so the
                        // loop goes on.
                        if (StringDecoder.decodeIntIntBytes(-45632684, -118981594, byteArrayOf(), false)
                                .equals(field.name, ignoreCase = true)
                        ) {
                            stepCount += dStep.getValue(field).asInt()
                        } else if (StringDecoder.decodeIntBytesInt(1573538881, byteArrayOf(), 2042084114, false)
                                .equals(
                                    field.name,
                                    ignoreCase = true
                                )
                        ) {
                            distance += dStep.getValue(field).asFloat()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        if (!weightDataSet.isEmpty)
            for (weightPoint in weightDataSet.dataPoints) {
                for (field in weightPoint.dataType.fields) {
                    try {
                        // Every field of every weight point is added, so points of 70 and 72 give
                        // 142.
                        weight += weightPoint.getValue(field).asFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        if (!dumbedEnergy.isEmpty)
            for (enegryPoint in dumbedEnergy.dataPoints) {
                for (field in enegryPoint.dataType.fields) {
                    try {
                        calories += enegryPoint.getValue(field).asFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        // Only a positive total is scaled, e.g. 2.5 becomes 2500.
        if (calories > 0) {
            calories *= 1000f
        }

        // toInt truncates, so a sum below 1, such as 0.6, also counts as missing; the shared flag
        // isReal becomes 0 for the default weight and 1 for measured data.
        if (weight.toInt() == 0) {
            weight = HealthcareDefaults.GET_HEALTHCARE_DEFAULT_WEIGHT()
            FitnessDataManager.isReal = 0
        } else
            FitnessDataManager.isReal = 1

        // This runs after scaling, so the estimate from stepCount and the chosen weight is used
        // only when the scaled total truncates to 0, e.g. 0.0004 scaled to 0.4.
        if (calories.toInt() == 0) {
            calories = HealthcareDefaults.getCalories(stepCount, weight)
        }
        // The date taken from startTime is turned into a timestamp, using a decoded second
        // argument.
        val dateTime =
            CertificateNameUtils.getDateTimestamp(
                CertificateNameUtils.getDate(startTime),
                StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -2129178820, -1448457194, 140373488, false)
            )
        // isReal is copied from the shared flag set just above, so it matches this call's weight
        // choice.
        val record = DailyStepRecord().apply {
            dateTs = dateTime
            this.stepCount = stepCount
            this.calories = calories
            this.weight = weight
            this.distance = distance
            this.isReal = FitnessDataManager.isReal
        }

        // Subscribers receive the record before the completion runs.
        FitnessDataManager.observable.onNext(record)
        completion?.invoke(record)
    }
}
