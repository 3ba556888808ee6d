// Stand-in for android-shake-detector's ShakeDetector (safety.com.br.android_shake_detector),
// which Maven Central does not serve: counts accelerometer peaks above the options' sensibility and
// tells the callback when shakeCount of them came within the interval.
package safety.com.br.android_shake_detector.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private final ShakeOptions options;
    private ShakeCallback callback;
    private SensorManager sensorManager;
    private long firstShakeTime;
    private int shakes;

    public ShakeDetector(ShakeOptions options) {
        this.options = options;
    }

    public ShakeDetector start(Context context, ShakeCallback callback) {
        this.callback = callback;
        return start(context);
    }

    public ShakeDetector start(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        return this;
    }

    public void stopShakeDetector(Context context) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gx = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gy = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gz = event.values[2] / SensorManager.GRAVITY_EARTH;
        double force = Math.sqrt(gx * gx + gy * gy + gz * gz);
        if (force <= options.sensibility) {
            return;
        }
        long now = System.currentTimeMillis();
        if (shakes == 0 || now - firstShakeTime > options.interval) {
            firstShakeTime = now;
            shakes = 0;
        }
        shakes++;
        if (shakes >= options.shakeCount) {
            shakes = 0;
            if (callback != null) {
                callback.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
