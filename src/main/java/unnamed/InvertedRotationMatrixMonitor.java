/*
 * Turns each incoming 4x4 rotation matrix into its inverse and passes the inverse, with the float
 * that came with it, to the listener held in the listener field. invertAndNotify does the
 * inversion on the calling thread, then hands a RotationMatrixNotifier to a
 * SequentialExecutorWrapper built around the task executor, and that notifier reads listener when
 * it runs. MultiTaskFunction variant 1 sets started and registers this object as the sensor
 * monitor's pendingTarget.
 */
package unnamed;

import android.opengl.Matrix;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class InvertedRotationMatrixMonitor {
    public static final kko logger = kko.m("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl");
    public static final kko LOGGER = logger;
    /**
     * Holds a PointingInfoUpdater when set; it is read when the notifier runs, so an empty value
     * drops the update.
     */
    public Optional listener = Optional.empty();
    public boolean started = false;
    public final ListeningScheduledExecutorService executorService;
    private final Executor executor;
    public final FusedOrientationRotationMatrixMonitor rotationState;
    public final SensorRotationMatrixMonitor sensorMonitor;

    public InvertedRotationMatrixMonitor(ListeningScheduledExecutorService taskExecutor, FusedOrientationRotationMatrixMonitor fusedOrientationRotationMatrixMonitor, SensorRotationMatrixMonitor sensorRotationMatrixMonitor) {
        this.executorService = taskExecutor;
        this.rotationState = fusedOrientationRotationMatrixMonitor;
        this.sensorMonitor = sensorRotationMatrixMonitor;
        this.executor = new SequentialExecutorWrapper(taskExecutor);
    }

    public final void invertAndNotify(float[] rotationMatrix, float value) {
        // Sixteen floats give the 4x4 layout that Matrix.invertM reads and writes at offset 0.
        float[] inverted = new float[16];
        if (!Matrix.invertM(inverted, 0, rotationMatrix, 0)) {
            ((kkm) ((kkm) logger.h().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "onRotationMatrixChanged", 108, "InvertedRotationMatrixMonitorImpl.java")).s("Failed to invert rotation matrix");
        }
        // Delivery is handed to the SequentialExecutorWrapper wrapper around taskExecutor. A failure of that task is
        // only logged.
        ListenableFuture future = kox.r(new RotationMatrixNotifier(this, inverted, value, 0), this.executor);
        Checks.logOnFailure(future, "failed to notify inverted rotation matrix change");
    }
}
