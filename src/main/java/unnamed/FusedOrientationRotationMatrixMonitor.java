/*
 * Holds the state shared with DeviceOrientationListener on each orientation update: the latest
 * magnetic accuracy, the interference-warning flag, the log throttle interval, the heading-error
 * logger and a sequential executor. Magnetic accuracy arrives through onMagneticAccuracyChanged,
 * and one static request with an interval of 20000 serves every instance. stopListening needs a
 * pending request, empties it, unregisters from the accuracy registry and submits a follow-up task
 * to the UI executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Preconditions;

// Listens to the fused orientation API for rotation matrices.
public final class FusedOrientationRotationMatrixMonitor implements MagneticFieldListener {
    private static final int DEFAULT_SENSOR_MILLIS = 20000;
    public static final Logger6 logger = Logger4.forName("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/FusedOrientationRotationMatrixMonitor");
    public static final Logger6 LOGGER = logger;
    /**
     * Present while updates are requested; stopListening checks it and then empties it.
     */
    public Optional pendingRequest = Optional.empty();
    private final ListeningExecutorService uiExecutor;
    public final ScheduledExecutorService2 scheduledExecutor;
    public final MagneticFieldSensorAccuracyMonitor registry;
    public final FenceClient locationClient;
    public final PointingUiLogger antennaController;
    /**
     * Sequential wrapper over the scheduled executor, so tasks submitted from the listener never
     * overlap and keep their submission order.
     */
    public final Executor executor;
    /**
     * Starts at 3 until onMagneticAccuracyChanged is called, and is compared with the interference
     * threshold on each orientation update.
     */
    public int accuracyLevel = 3;
    /**
     * Read once from flags at construction; throttles the fine-level orientation log.
     */
    public final int updateIntervalMillis;
    public final boolean supported;
    public DeviceOrientationCallback orientationListener;
    /**
     * Set and cleared only by DeviceOrientationListener, so the interference message logs once per
     * episode.
     */
    public boolean interferenceWarned = false;
    public static final DeviceOrientationRequest orientationRequest;

    static {
        Preconditions.checkArgument(true,
                "Invalid interval: 20000 should be greater than or equal to 0. Note: Long.MAX_VALUE is not a valid interval.");
        // Built once in the static initializer and shared by every instance.
        orientationRequest = new DeviceOrientationRequest(DEFAULT_SENSOR_MILLIS, false);
    }

    public FusedOrientationRotationMatrixMonitor(Context context,
            ListeningExecutorService uiExecutor, ScheduledExecutorService2 scheduledExecutor,
            MagneticFieldSensorAccuracyMonitor registry, FenceClient locationClient,
            PointingUiLogger antennaController) {
        this.uiExecutor = uiExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.registry = registry;
        this.executor = MoreExecutors.newSequentialExecutor(scheduledExecutor);
        this.locationClient = locationClient;
        this.antennaController = antennaController;
        this.updateIntervalMillis = (int) ConfigBundles.getFlagValues().orientationLogIntervalMillis();
        this.supported = ParcelCodec.isWatch(context);
    }

    /**
     * Throws IllegalStateException when nothing is pending, so a second call without a new request
     * fails.
     */
    public final ListenableFuture stopListening() {
        //  assert: has pending request
        Preconditions.checkState(this.pendingRequest.isPresent());
        this.pendingRequest = Optional.empty();

        this.registry.unregisterListener(this);

        // The returned future completes once RestartTask with mode 8 has run on the UI executor.
        ListenableFuture future = Futures.submit(
                new RestartTask(this, 8),
                this.uiExecutor);

        return future;
    }

    @Override
    public final void onMagneticAccuracyChanged(int signal_accuracy) {
        // Any value replaces the initial 3 and is used from the next orientation update on.
        this.accuracyLevel = signal_accuracy;
    }
}
