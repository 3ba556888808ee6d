package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FitnessDataManagerTest {

    @Test
    public void readingADayWithNoFitHistoryGivesAZeroStepRecordOfThatDay() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 14, 15, 30, 0);
        DailyStepRecord[] read = {null};

        FitnessDataManager.INSTANCE.readData(context, day.getTimeInMillis(), record -> {
            read[0] = record;
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();

        assertNotNull(read[0]);
        assertEquals(0, read[0].getStepCount());
        Calendar dated = Calendar.getInstance();
        dated.setTimeInMillis(read[0].getDateTs());
        assertEquals(14, dated.get(Calendar.DATE));
        assertEquals(0, dated.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, dated.get(Calendar.MINUTE));
    }
}
