/*
 * Handles each fused orientation update: tracks whether interference is degrading heading
 * accuracy, logs the update, turns the orientation into a 4x4 rotation matrix, and hands the
 * matrix and orientation.b to the monitor's sequential executor for notification. The interference
 * flag lives on the shared monitor, so its log messages appear once on entering and once on
 * leaving the degraded state rather than on every update.
 */
package unnamed;

import android.hardware.SensorManager;

import com.google.android.gms.location.DeviceOrientation;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.Futures;

// Turns fused device orientation updates into rotation matrices for the monitor.
public final class DeviceOrientationListener implements DeviceOrientationCallback {

    public final FusedOrientationRotationMatrixMonitor monitor;

    public DeviceOrientationListener(FusedOrientationRotationMatrixMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    final public void onDeviceOrientationChanged(DeviceOrientation orientation) {
        // Both must hold: accuracy at or above the flag threshold and orientation.b above the flag
        // limit; e.g. with threshold 3 and limit 10, accuracy 3 and b of 15 set the flag, and a
        // later update with b of 5 logs once and clears it.
        if (monitor.accuracyLevel >= ConfigBundles.getFlagValues().interferenceAccuracyThreshold()
                && (orientation.b > ConfigBundles.getFlagValues().maxHeadingErrorDegrees())) {

            // The flag keeps this message to one log per entry into the degraded state.
            if (!monitor.interferenceWarned) {
                FusedOrientationRotationMatrixMonitor.logger.atInfo()
                        .with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/FusedOrientationRotationMatrixMonitor",
                                "registerDeviceOrientationListener",
                                129,
                                "FusedOrientationRotationMatrixMonitor.java")
                        .log("interference impacts accuracy, heading error degrees: %f", orientation.b);

                monitor.interferenceWarned = true;
            }
        } else if (monitor.interferenceWarned){
            // Leaving the degraded state logs b and the accuracy once, then resets the flag.
            FusedOrientationRotationMatrixMonitor.logger.atInfo()
                    .with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/FusedOrientationRotationMatrixMonitor",
                            "registerDeviceOrientationListener",
                            135,
                            "FusedOrientationRotationMatrixMonitor.java").logValuesOnly(orientation.b, monitor.accuracyLevel);
            monitor.interferenceWarned = false;
        }

        // The array from c() is passed to SensorManager below as a rotation vector.
        float[] rotationMatrix = orientation.c();
        // The raw orientation is logged only when supported is false, throttled to once per
        // updateIntervalMillis.
        if (!monitor.supported) {
            FusedOrientationRotationMatrixMonitor.logger.atFine()
                    .with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")
                    .atMostEvery(monitor.updateIntervalMillis, TimeUnit.MILLISECONDS)
                    .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/FusedOrientationRotationMatrixMonitor",
                            "registerDeviceOrientationListener",
                            143,
                            "FusedOrientationRotationMatrixMonitor.java")
                    .log("Device orientation %s", orientation);
        }

        // A 16-element array makes getRotationMatrixFromVector fill a 4x4 matrix instead of a 3x3
        // one.
        float[] outRotationMatrix = new float[16];
        SensorManager.getRotationMatrixFromVector(outRotationMatrix, rotationMatrix);
        if (ConfigBundles.getFlagValues().headingErrorLoggingEnabled()) {
            // b is truncated toward zero to an int for this log.
            monitor.antennaController.logHeadingError((int) orientation.b);
        }

        // The sequential executor delivers matrices in arrival order, one at a time; a failed
        // notification is only logged.
        SatelliteFutureProcessor.addFailureLogger(
                Futures.submit(
                        new InvertedMatrixNotifier(monitor, outRotationMatrix, orientation.b, 1),
                        monitor.executor),
                "failed to notify antenna direction from device orientation changes");
    }
}
