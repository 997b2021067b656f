/*
 * Logs failed futures. addFailureLogger attaches a listener that runs on DirectExecutor with the
 * future, format string and arguments captured. reportFailure inspects a finished future and
 * writes one severe log line if it failed.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class SatelliteFutureProcessor {

    public static void addFailureLogger(ListenableFuture future, String str, Object... objArr) {
        future.addListener(new FailureLogRunnable((Object) future, (Object) str, (Object) objArr, 14, (boolean[]) null), DirectExecutor.INSTANCE);
    } 

    private static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/scone/satellite/common/logging/NimbusSatelliteFutureProcessor");

    public static void reportFailure(ListenableFuture future, String str, Object[] objArr) {
        try {
            // Futures.getDone throws IllegalStateException for a future that is not done yet, so
            // this must run only after completion. A successful future returns normally and
            // nothing is logged.
            Futures.getDone(future);
        } catch (ExecutionException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atSevere().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withCause(e.getCause()))
                    .withSource("com/google/android/apps/scone/satellite/common/logging/NimbusSatelliteFutureProcessor", "logOnFailure", 48, "NimbusSatelliteFutureProcessor.java"))
                    .logArray(str, objArr);
            // Logs the underlying cause rather than the ExecutionException wrapper, using str as
            // the format and objArr as its arguments.
            return;
        } catch (CancellationException e2) {
            // Cancellation is treated as expected and produces no log.
            return;
        }
    }

}
