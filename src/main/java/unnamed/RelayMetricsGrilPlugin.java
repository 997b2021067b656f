/*
 * Pulls CP payloads through SwitchTask on a sequential wrapper of the executor and exposes them as
 * metrics, a snapshot or a file dump. collectMetrics records the time since the previous pull,
 * bounds the pull with a timeout and converts the bytes with RelayMetricsCpProcessor.
 * collectSnapshot refreshes the same pull time without computing a delta. lastPullTime is the
 * state these two share, and both return immediate futures without pulling when the feature flag
 * is off.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import java.util.Optional;
import java.util.OptionalInt;

import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class RelayMetricsGrilPlugin implements RelayMetricsPlugin {
    public static final Logger6 LOGGER;
    /**
     * This is empty until the first collectMetrics or collectSnapshot call; each of those
     * overwrites it with the holder's current time.
     */
    private OptionalInt lastPullTime;
    public final Context context;
    public final BundleHolder holder;
    private final ListeningScheduledExecutorService executor;
    public final ListeningScheduledExecutorService listeningExecutor;

    static {
        LOGGER = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin");
    }

    public RelayMetricsGrilPlugin(Context context, BundleHolder holder, ListeningScheduledExecutorService executor) {
        this.lastPullTime = OptionalInt.empty();
        this.context = context;
        this.holder = holder;
        this.executor = executor;
        // Pull tasks go through this wrapper, while timeouts, transforms and callbacks run on the
        // unwrapped executor.
        ListeningScheduledExecutorService listeningMaybe = SequentialScheduledExecutor.sequential(executor);
        this.listeningExecutor = listeningMaybe;
    }

    @Override
    public final void dumpToFile(Optional optional) {
        // An absent id falls back to 2, the same id both collect paths request.
        int intVal = (Integer) optional.orElse(2);
        ((LogRecord) ((LogRecord) LOGGER.atInfo())
            .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin", "dumpToFile", 133, "RelayMetricsCpGrilPlugin.java"))
            .logInt("Dumping metrics for ID %d", intVal);
        ListenableFuture future = submitCp(intVal);
        FluentFuture converter = FluentFuture.from(future);
        ListeningScheduledExecutorService executor = this.executor;
        // The dump result is handled only by the callback; the method returns without waiting for
        // the pull.
        FutureUtils2.addCallback(converter, new SwitchAsyncCallback(this, 9), executor);
    }

    @Override
    public final boolean isAvailable() {
        // Available only when the feature flag, holder support and GRIL radio availability are all true.
        // The later checks are skipped once one fails.
        boolean flag = FeatureFlags6.isRelayMetricsEnabled();
        if (!flag) return false;
        BundleHolder holder = this.holder;
        flag = holder.isSupported();
        if (!flag) return false;
        flag = holder.bundle.isRadioAvailable();
        return flag;
    }

    @Override
    public final ListenableFuture collectMetrics(int stackId, NetworkStateReason reason) {
        boolean enabled = FeatureFlags6.isRelayMetricsEnabled();
        if (!enabled) {
            return FutureUtils2.immediate(new SwitchConsumer(12));
        }
        BundleHolder holder = this.holder;
        int currentTime = holder.currentTime();
        OptionalInt deltaOptional;
        boolean hasLast = this.lastPullTime.isPresent();
        if (hasLast) {
            int last = this.lastPullTime.getAsInt();
            // For example, a last pull at 100 and a current time of 160 give a delta of 60; the
            // first call passes an empty value instead.
            int delta = currentTime - last;
            deltaOptional = OptionalInt.of(delta);
        } else {
            deltaOptional = OptionalInt.empty();
        }
        // The time is recorded before the pull starts, so a pull that later fails or times out
        // still moves the baseline.
        this.lastPullTime = OptionalInt.of(currentTime);

        ListenableFuture cpFuture = submitCp(2);
        FluentFuture converter = FluentFuture.from(cpFuture);
        ListeningScheduledExecutorService executor = this.executor;
        // A pull slower than the configured number of seconds makes the returned future fail with
        // a TimeoutException instead of waiting.
        ListenableFuture timedFuture = converter.withTimeout(FeatureFlags6.getPullTimeoutSeconds(), TimeUnit.SECONDS, executor);
        RelayMetricsCpProcessor processor = new RelayMetricsCpProcessor(stackId, deltaOptional);
        return FutureTransforms.transform(timedFuture, processor, executor);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void resetInternal() {
    }

    @Override
    public final ListenableFuture collectSnapshot() {
        boolean enabled = FeatureFlags6.isRelayMetricsEnabled();
        if (!enabled) {
            return ImmediateFuture.NULL;
        }
        BundleHolder holder = this.holder;
        int currentTime = holder.currentTime();
        // A snapshot moves the baseline too, so the next collectMetrics delta is measured from
        // this snapshot.
        this.lastPullTime = OptionalInt.of(currentTime);
        ListenableFuture listenableFuture2 = submitCp(2);
        FluentFuture converter = FluentFuture.from(listenableFuture2);
        ListeningScheduledExecutorService executor = this.executor;
        return FutureTransforms.transform(converter, new ParisResultMapper(4), executor);
    }

    /**
     * Every pull is a SwitchTask built with the caller's int and submitted to the wrapped
     * executor.
     */
    private final ListenableFuture submitCp(int i) {
        SwitchTask task = new SwitchTask(this, i, 4);
        ListeningExecutorService factory = (ListeningExecutorService) this.listeningExecutor;
        return factory.submit(task);
    }
}
