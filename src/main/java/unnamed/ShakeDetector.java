package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer for the liveness screen: each reading reports the gravity along the
 * phone's long axis (above 9 when the phone is held upright) and the phone's tilt in degrees, which
 * the screen follows while the user nods. Listens from creation until stop().
 */
public class ShakeDetector implements SensorEventListener {
    /** Receives each reading. */
    public interface ShakeListener {
        void onShakeSpeed(float speed);

        void onShakeAngle(double angle);
    }

    private final SensorManager sensorManager;
    private ShakeListener listener;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void setOnShakeListener(ShakeListener listener) {
        this.listener = listener;
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null || event.values.length < 3) {
            return;
        }
        float y = event.values[1];
        float z = event.values[2];
        listener.onShakeSpeed(y);
        listener.onShakeAngle(Math.toDegrees(Math.atan2(z, y)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
