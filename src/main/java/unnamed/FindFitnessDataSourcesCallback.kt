/*
 * Receives a list of fitness data sources and passes each one of a step-count, weight or calorie
 * type to FitnessDataManager.registerSensorListener along with its own data type; sources of any
 * other type are skipped.
 */
package unnamed

import android.content.Context

import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType

class FindFitnessDataSourcesCallback(private val context: Context) : Function1<List<DataSource>, Unit> {

    override fun invoke(it: List<DataSource>) {
        // The dataListener check runs again for every source, so whether a later source registers
        // depends on the value FitnessDataManager holds at that point in the loop.
        for (dataSource in it) {
            // Step, weight and calorie sources get a sensor listener only while none is set
            if ((dataSource.dataType == DataType.TYPE_STEP_COUNT_DELTA || dataSource.dataType == DataType.TYPE_STEP_COUNT_CUMULATIVE) && FitnessDataManager.dataListener == null) {
                FitnessDataManager.registerSensorListener(this.context, dataSource, dataSource.dataType)
            } else if (dataSource.dataType == DataType.TYPE_WEIGHT && FitnessDataManager.dataListener == null) {
                FitnessDataManager.registerSensorListener(this.context, dataSource, dataSource.dataType)
            } else if (dataSource.dataType == DataType.TYPE_CALORIES_EXPENDED && FitnessDataManager.dataListener == null) {
                FitnessDataManager.registerSensorListener(this.context, dataSource, dataSource.dataType)
            }
        }
    }
}
