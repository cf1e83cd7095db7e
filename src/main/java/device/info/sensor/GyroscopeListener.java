/*
 * An eagerly built singleton listener that copies each gyroscope event into a fixed three-slot
 * array for readers to poll. Registering it with sensorManager is left to the code that uses it.
 */
package device.info.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Keeps the last gyroscope reading (rad/s around x, y, z). */
public class GyroscopeListener implements SensorEventListener {
    private static final GyroscopeListener INSTANCE = new GyroscopeListener();

    public SensorManager sensorManager;
    public final float[] values = new float[3];

    public static GyroscopeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Copies at most three values, so a shorter event leaves the remaining slots holding older
        // readings.
        System.arraycopy(event.values, 0, values, 0, Math.min(3, event.values.length));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
