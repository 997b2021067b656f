/*
 * Builds a rotation matrix from the latest accelerometer and magnetometer readings and reports it
 * asynchronously. Each sensor event logs its values and stores them in the matching
 * SensorReadingHolder; once both holders have a reading, SensorManager.getRotationMatrix combines
 * them into a 4x4 matrix. A matrix that is built is handed to a DispatchRunnable6 task on the
 * scheduled executor, and a failure of that task is only logged. MultiTaskFunction variant 1 fills
 * pendingTarget, which must be empty first, before it starts a task on sequentialExecutor.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class SensorRotationMatrixMonitor implements SensorEventListener {
    public final SensorReadingHolder accelerometerReading;
    public final Context context;
    public final SensorReadingHolder magnetometerReading;
    /**
     * Holds at most one target, because setting a second one while one is present fails the
     * checkState in MultiTaskFunction.
     */
    public Optional pendingTarget;
    private final int timeoutMillis;
    public final ListeningExecutorService sequentialExecutor;
    public final ListeningScheduledExecutorService executor;
    public static final Logger6 logger = kko.m("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/SensorRotationMatrixMonitor");

    public SensorRotationMatrixMonitor(Context context, ListeningExecutorService sequentialExecutor, ListeningScheduledExecutorService executor) {
        Optional empty = Optional.empty();
        this.pendingTarget = empty;
        this.accelerometerReading = new SensorReadingHolder(null);
        this.magnetometerReading = new SensorReadingHolder(null);
        this.context = context;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
        // The long flag value is narrowed to int and becomes the interval argument of the
        // per-reading log calls.
        this.timeoutMillis = (int) SatelliteConfigHolder.getSatelliteFlags().sensorLogIntervalMillis();
    }

    /**
     * Accuracy changes are ignored; the magnetometer accuracy is only logged from each event.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Optional rotationMatrix;
        // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2 is Sensor.TYPE_MAGNETIC_FIELD; an event
        // of any other type stores nothing but still rebuilds the matrix from the stored readings.
        if (sensorEvent.sensor.getType() == 1) {
            ((kkm) ((kkm) ((kkm) logger.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).g(this.timeoutMillis, TimeUnit.MILLISECONDS)).j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/SensorRotationMatrixMonitor", "onSensorChanged", 121, "SensorRotationMatrixMonitor.java")).L("accelerometer sensor value (%f, %f, %f)", sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]);
            this.accelerometerReading.b(sensorEvent.values);
        } else if (sensorEvent.sensor.getType() == 2) {
            ((kkm) ((kkm) ((kkm) logger.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).g(this.timeoutMillis, TimeUnit.MILLISECONDS)).j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/SensorRotationMatrixMonitor", "onSensorChanged", 126, "SensorRotationMatrixMonitor.java")).M("magnetic sensor value (%f, %f, %f), accuracy: %d", sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2], sensorEvent.accuracy);
            this.magnetometerReading.b(sensorEvent.values);
        }
        SensorReadingHolder accelerometer = this.accelerometerReading;
        // No matrix can be built until each sensor has reported at least once, so early events
        // return here.
        if (((Optional) accelerometer.a_2).isEmpty()) {
            return;
        }
        if (((Optional) this.magnetometerReading.a_2).isEmpty()) {
            return;
        }
        float[] accelerometerValues = (float[]) ((Optional) accelerometer.a_2).get();
        float[] magnetometerValues = (float[]) ((Optional) this.magnetometerReading.a_2).get();
        float[] matrix = new float[16];
        // No inclination matrix is requested; on false the matrix is dropped and nothing is
        // dispatched.
        if (!SensorManager.getRotationMatrix(matrix, null, accelerometerValues, magnetometerValues)) {
            ((kkm) ((kkm) logger.h().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/SensorRotationMatrixMonitor", "getRotationMatrixFromSensorData", 180, "SensorRotationMatrixMonitor.java")).s("Failed to get rotation matrix");
            rotationMatrix = Optional.empty();
        } else {
            rotationMatrix = Optional.of(matrix);
        }
        // The consumer serves only to carry this object as the target into the dispatched task.
        CallbackConsumer callbackConsumer = new CallbackConsumer(this, 13);
        if (true == rotationMatrix.isPresent()) {
            Object matrixValue = rotationMatrix.get();
            Object target = callbackConsumer.target;
            ListenableFuture future = kox.r(new DispatchRunnable6(target, matrixValue, 18), ((SensorRotationMatrixMonitor) target).executor);
            Checks.logOnFailure(future, "failed to notify antenna direction change from sensor changes");
        }
    }
}
