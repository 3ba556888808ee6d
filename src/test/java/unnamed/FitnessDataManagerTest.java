/*
 * Tests two fitness callbacks against the shared FitnessDataManager singleton. The data-sources
 * callback sets up a data listener on it, and the history callback turns a day-bucketed read into
 * one handler message. The singleton's listener is cleared after each test so one test's listener
 * does not carry into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.result.DataReadResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FitnessDataManagerTest {

    @After
    public void dropListener() {
        FitnessDataManager.INSTANCE.setDataListener(null);
    }

    private static DataSource source(Context context, DataType type) {
        // A raw data source of the given type, owned by the app's package.
        return new DataSource.Builder().setAppPackageName(context).setDataType(type).setType(DataSource.TYPE_RAW).build();
    }

    @Test
    public void sourcesWithoutAStepDeltaGetASensorListenerThatLaterFindsKeep() {
        Context context = RuntimeEnvironment.getApplication();
        FindFitnessDataSourcesCallback onSourcesFound = new FindFitnessDataSourcesCallback(context);

        // The first batch has a cumulative step count source and a weight source, and afterwards a
        // data listener must be set on the manager.
        onSourcesFound.invoke(Arrays.asList(
                source(context, DataType.TYPE_STEP_COUNT_CUMULATIVE), source(context, DataType.TYPE_WEIGHT)));
        OnDataPointListener listener = FitnessDataManager.INSTANCE.getDataListener();
        assertNotNull(listener);

        // A later batch with only a calories source must keep the listener already set rather than
        // replace it.
        onSourcesFound.invoke(Collections.singletonList(source(context, DataType.TYPE_CALORIES_EXPENDED)));
        assertSame(listener, FitnessDataManager.INSTANCE.getDataListener());
    }

    @Test
    public void aDayBucketedHistoryReadGivesTheHandlerOneRecordADay() {
        Context context = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis();
        // Reads aggregated step deltas in one-day buckets over the range from end minus 3 days to
        // end, which gives 3 buckets.
        DataReadResponse response = Fitness.getHistoryClient(context, FitnessDataManager.INSTANCE.getGoogleAccount(context))
                .readData(new DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(end - TimeUnit.DAYS.toMillis(3), end, TimeUnit.MILLISECONDS).build())
                .getResult();
        Message[] got = {null};
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            // The looper recycles a message once it is handled, so the callback keeps a copy for
            // the assertions.
            got[0] = Message.obtain(msg);
            return true;
        });

        new GetHistoryDataBetweenCallback(false, context, handler).invoke(response);
        ShadowLooper.idleMainLooper();

        assertNotNull(got[0]);
        assertEquals(0, got[0].what);
        // what 0 and one list entry per bucket: three days give three records.
        assertEquals(3, ((List<?>) got[0].obj).size());
    }
}
