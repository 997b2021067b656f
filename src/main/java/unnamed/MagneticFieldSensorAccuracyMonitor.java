/*
 * Watches a sensor's accuracy and forwards each change to a set of registered
 * MagneticAccuracyListener objects. Adding the first listener submits a SatelliteTaskRunnable of
 * kind 18 to executor, logged as registering the underlying sensor listener; removing the last one
 * submits kind 19 to unregister it. A listener added while others exist is handed the last known
 * accuracy at once. onAccuracyChanged drops values equal to lastAccuracy, records new ones in the
 * metrics logger and in lastAccuracy, then has StateConsumer notify every listener through
 * notifyListenerAsync on callbackExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import j$.lang.Iterable$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public final class MagneticFieldSensorAccuracyMonitor implements SensorEventListener {
    public static final int DEFAULT_ACCURACY = 0;
    private static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor");
    public final Context context;
    private final ListeningExecutorService executor;
    private final ListeningScheduledExecutorService callbackExecutor;
    private final PointingUiLogger metricsLogger;
    /**
     * Backed by a ConcurrentHashMap, so adding a listener twice keeps one entry, and the set can
     * be iterated while listeners are added or removed.
     */
    private final Set listeners = Collections.newSetFromMap(new ConcurrentHashMap());
    private final int timeoutMillis;
    /**
     * Starts at 3, so a first sensor report of 3 counts as no change and is not forwarded. It is
     * also the value handed to listeners that join while others are already registered.
     */
    private int lastAccuracy = 3;

    public MagneticFieldSensorAccuracyMonitor(Context context, ListeningExecutorService executor, ListeningScheduledExecutorService callbackExecutor, PointingUiLogger metricsLogger) {
        this.context = context;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.metricsLogger = metricsLogger;
        this.timeoutMillis = (int) SatelliteConfigHolder.getSatelliteFlags().getTimeoutMillis();
    }

    /**
     * Runs the notification as a SwitchedTaskRunnable on callbackExecutor rather than on the
     * calling thread. The returned future carries any failure, and every caller shown only logs
     * it.
     */
    public final ListenableFuture notifyListenerAsync(int accuracy, MagneticAccuracyListener listener) {
        return FutureUtils2.submit(new SwitchedTaskRunnable(listener, accuracy, 19), this.callbackExecutor);
    }

    public final void registerListener(MagneticAccuracyListener listener) {
        ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor", "registerMagneticFieldSensorAccuracyListener", 69, "MagneticFieldSensorAccuracyMonitor.java")).info2("Registering magnetic field sensor accuracy listener");
        // Emptiness is sampled before the add, so only the change from zero listeners to one
        // submits the registration task.
        boolean isEmpty = this.listeners.isEmpty();
        this.listeners.add(listener);
        if (isEmpty) {
            ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor", "registerMagneticFieldSensorAccuracyListener", 73, "MagneticFieldSensorAccuracyMonitor.java")).info2("Attempting to register underlying sensor listener");
            Checks.logOnFailure(FutureUtils2.submit(new SatelliteTaskRunnable(this, 18), this.executor), "failed to register sensor listener");
        } else {
            // The first listener gets no immediate value and waits for the next reported change.
            // Re-adding a listener that is already registered still sends it the current value.
            Checks.logOnFailure(notifyListenerAsync(this.lastAccuracy, listener), "failed to notify change");
        }
    }

    public final void unregisterListener(MagneticAccuracyListener listener) {
        ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor", "unregisterMagneticFieldSensorAccuracyListener", 85, "MagneticFieldSensorAccuracyMonitor.java")).info2("Unregistering magnetic field sensor accuracy listener");
        this.listeners.remove(listener);
        // Runs whenever the set ends up empty, even when the removed listener was never
        // registered, so the unregister task can be submitted more than once.
        if (this.listeners.isEmpty()) {
            ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor", "unregisterMagneticFieldSensorAccuracyListener", 89, "MagneticFieldSensorAccuracyMonitor.java")).info2("Attempting to unregister underlying sensor listener");
            Checks.logOnFailure(FutureUtils2.submit(new SatelliteTaskRunnable(this, 19), this.executor), "failed to unregister sensor listener");
        }
    }

    /**
     * Individual readings are ignored; only accuracy callbacks drive this class.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.contextOf().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withTimeout(this.timeoutMillis, TimeUnit.MILLISECONDS)).at("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor", "onAccuracyChanged", 99, "MagneticFieldSensorAccuracyMonitor.java")).warn("Magnetic field sensor accuracy %d reported", accuracy);
        // Repeated values stop here, so metrics and listeners see only changes; the report itself
        // is still logged above.
        int i = this.lastAccuracy;
        if (i == accuracy) {
            return;
        }
        ((LogRecord) ((LogRecord) LOGGER.context().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/pointingui/data/magneticsensoraccuracy/MagneticFieldSensorAccuracyMonitor", "onAccuracyChanged", 104, "MagneticFieldSensorAccuracyMonitor.java")).infoTwo("Magnetic field sensor accuracy changed from %d to %d", i, accuracy);
        this.metricsLogger.logCompassAccuracy(accuracy);
        this.lastAccuracy = accuracy;
        // Each listener gets its own task on callbackExecutor through StateConsumer kind 0, and a
        // failed notification is only logged.
        Iterable$_EL.forEach(this.listeners, new StateConsumer(this, accuracy, 0));
    }
}
