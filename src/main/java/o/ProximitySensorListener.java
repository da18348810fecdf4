/*
 * Turns sensor readings into true or false signals, posting a ProximityRunnable to a Handler when
 * the first value crosses one of two thresholds.
 */
package o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public Context context;
    public SensorStateListener callback;
    public Sensor sensor;
    private Handler handler;
    ProximityListener listener;

    public ProximitySensorListener(Context context, ProximityListener proximityListener, SensorStateListener sensorStateListener) {
        this.context = context;
        this.listener = proximityListener;
        this.callback = sensorStateListener;
        // The Handler binds to the Looper of the thread that builds this object, so posted
        // runnables run on that thread.
        this.handler = new Handler();
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float f = sensorEvent.values[0];
        if (this.listener != null) {
            // Readings at or below 45 post true, those at or above 450 post false, and those in
            // between, such as 100, post nothing.
            if (f <= 45.0f) {
                this.handler.post(new ProximityRunnable(this, true));
            } else if (f >= 450.0f) {
                this.handler.post(new ProximityRunnable(this, false));
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
