/*
 * Completes a future with the result of a streaming PUI request. The first onNext wraps the
 * SatellitePointingActivityInfo in an Optional and sets it on the Completer, onError sets an empty
 * Optional, and onCompleted only logs. A failure therefore reaches the future's consumer as an
 * absent value, not as an exception.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.grpc.stub.StreamObserver;
import java.util.Optional;

final class PuiResponseObserver implements StreamObserver {
    final CallbackToFutureAdapter.Completer callback;

    public PuiResponseObserver(CallbackToFutureAdapter.Completer resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onCompleted() {
        ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$2", "onCompleted", 248, "SatelliteMetricsAggregator.java")).log("PUI response onCompleted");
    }

    @Override
    public final void onError(Throwable th) {
        ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$2", "onError", 242, "SatelliteMetricsAggregator.java")).logWithArg("PUI API failure, Error: %s", th.getMessage());
        // Only the first value set on a Completer counts, so an error arriving after onNext leaves
        // the earlier result in place.
        this.callback.set(Optional.empty());
    }

    @Override
    public final void onNext(Object obj) {
        // A message of any other type throws ClassCastException here, before the Completer is set.
        SatellitePointingActivityInfo satellitePointingActivityInfo = (SatellitePointingActivityInfo) obj;
        ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$2", "onNext", 236, "SatelliteMetricsAggregator.java")).log("PUI API completed fine");
        Optional of = Optional.of(satellitePointingActivityInfo);
        this.callback.set(of);
    }
}
