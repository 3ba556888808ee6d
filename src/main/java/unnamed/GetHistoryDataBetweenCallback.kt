/*
 * Turns a history read response into one DailyStepRecord per bucket, kept in bucket order.
 * Depending on sendDataFlag, it then either saves the list through
 * FitnessDataManager.saveHealthRecordsList with the handler, or posts the list straight to the
 * handler as message 0.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Message

import com.google.android.gms.fitness.result.DataReadResponse

class GetHistoryDataBetweenCallback(
    private val sendDataFlag: Boolean,
    private val context: Context,
    private val resultHandler: Handler,
) : Function1<DataReadResponse, Unit> {

    override fun invoke(it: DataReadResponse) {
        val dailyStepRecordGoogleFit = ArrayList<DailyStepRecord>()
        for (bucket in it.buckets) {
            val dataSets = bucket.dataSets
            val sortedDataSet = FitnessDataManager.parseDataSets(dataSets)
            dailyStepRecordGoogleFit.add(sortedDataSet)
        }
        if (sendDataFlag) {
            FitnessDataManager.saveHealthRecordsList(
                context,
                dailyStepRecordGoogleFit,
                resultHandler,
            )
        } else {
            // A response with no buckets still posts a message, and that message carries an empty
            // list.
            val msg =
                Message().apply {
                    what = 0
                    obj = dailyStepRecordGoogleFit
                }
            resultHandler.sendMessage(msg)
        }
    }
}
