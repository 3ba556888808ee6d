/*
 * Serializable record of one day's steps, copied field by field from a FitnessRecord. A missing
 * goal falls back to shared preferences and then to a healthcare default. toString assembles a
 * one-line dump of the fields for logging.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

import java.io.Serializable

class DailyStepRecord internal constructor() : Serializable {

  /**
   * Filled only by copyFromHealthCareEntry, from the entry's wrDate via AppUtils.getDateTimestamp.
   */
  var dateTs: Long =0

    //걸음수
  var stepCount: Int=0
    //목표 걸음수
    var stepGoalCount: Int=0
    //사용자 몸무게
  var weight: Float =0f
    //칼로리
  var calories: Float=0f
    //거리
  var distance: Float=0f

  //genuine data or not
  var isReal: Int=0

  /**
   * @param entry FitnessRecord
   */
  fun copyFromHealthCareEntry(entry: FitnessRecord?) {
    // A null entry leaves every field unchanged. distance and isReal are never copied from the
    // entry.
    if (entry != null) {
        dateTs = AppUtils.getDateTimestamp(entry.wrDate, StringDecoder.decodeString4(byteArrayOf(),-246109199,1724368337,-108041228,-730769967,false))
        stepCount = entry.fstepCnt
        stepGoalCount = entry.goalFstepCnt
        weight = entry.bodyCapa
        calories = entry.calolieUseqt
    }
  }

  fun getStepGoalCount(context: Context): Int {

    // Only a zero goal triggers the fallback. The result is stored back into the field, so later
    // calls return it directly.
    if (stepGoalCount == 0) {
      // 정보가 정상적으로 동기화 되어있지 않은 경우를 위해 보강
        val sharedPreferencesString = AppUtils.getSharedPreferencesString(StringDecoder.decodeString3(-431639603,-1203550510,-250407442,byteArrayOf(),false),context)
        // Parsed only when justNumber returns non-empty text; otherwise the goal stays 0 and falls
        // through to the default.
        stepGoalCount = if (!TextUtils.isEmpty(AppUtils.justNumber(sharedPreferencesString))) Integer.parseInt(AppUtils.justNumber(sharedPreferencesString)) else 0

      // 설정값이 없을 경우, 기본값 사용
      if (stepGoalCount == 0)
          // With no stored goal, the healthcare default is used, so the method returns a non-zero
          // goal whenever that default is non-zero.
          stepGoalCount = HealthcareDefaults.GET_HEALTHCARE_DEFAULT_STEP()
    }

    return stepGoalCount
  }

    override fun toString(): String =
        StringBuilder(StringDecoder.decodeString3(byteArrayOf(),-1744871530,1399630347,1259162318,false))
            .append(dateTs)
            .append(StringDecoder.decodeString4(2074266543,1439124686,-2106903046,712746782,byteArrayOf(),false)).append(stepCount).append(StringDecoder.decodeString3(-802060966,byteArrayOf(),-856086998,1970236006,false))
            .append(stepGoalCount)
            .append(StringDecoder.decodeString4(-2142512232,byteArrayOf(),-1282990913,940597302,1717003755,false))
            .append(weight)
            .append(StringDecoder.decodeString2(1608475394,byteArrayOf(),-1842333737,false))
            .append(calories)
            .append(StringDecoder.decodeString4(-1439792073,byteArrayOf(),664328536,1209954988,577145334,false))
            .append(isReal)
            .append('}').toString()
}
