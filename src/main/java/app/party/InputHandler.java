/*
 * Gathers player input in one place: an accelerometer listener keeps the latest Y-axis reading, a
 * gesture listener sets touchHeld while a double-tap touch is down, and public flags hold driving
 * commands. The GestureDetector only reacts if its owner passes touch events to it.
 */
package app.party;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class InputHandler {

    public class AccelerometerListener implements SensorEventListener {
        public float accelY;

        public AccelerometerListener(Context context) {
            final SensorManager mSensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
            // Without an accelerometer no listener is registered and accelY stays 0; otherwise the
            // first sensor of that type is used at game rate.
            if (mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0){
                mSensorManager.registerListener(this, mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0), SensorManager.SENSOR_DELAY_GAME);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[1] is the acceleration along the device's Y axis in m/s², overwritten on
            // every event.
            accelY = event.values[1];
        }
    }

    public final GestureDetector gestureDetector;
    public AccelerometerListener accelerometer;
    public boolean touchHeld = false;

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // onDoubleTapEvent receives the down, move and up events of the second tap, so
            // touchHeld is true only while that tap is held.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                touchHeld = true;
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            } else if (e.getAction() == MotionEvent.ACTION_UP) {
                touchHeld = false;
            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }
    };

    public InputHandler(Context context) {
        // gestureListener is a field initializer, which runs before the constructor body, so it is
        // already set here.
        this.gestureDetector = new GestureDetector(context, gestureListener);
        this.accelerometer = new AccelerometerListener(context);
    }



    public boolean accelerate;
    public boolean lookBack;
    public boolean brake;
    public boolean left;
    public boolean right;
}
