/*
 * Serves pointing status calls by running work on an injected executor against a shared
 * SatellitePointingInfoUpdater. onStart and onStop each install a cancel handler on the call,
 * submit a task (a PointingStatusTask or a kind 7 TaskDispatcher), and attach a failure logger to
 * its future instead of waiting on it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.stub.ServerCallStreamObserver;

public final class SatellitePointingServer extends ParcelCodec {
    public static final hyo LOGGER = hyo.m("com/google/android/apps/scone/satellite/pointingui/server/impl/SatellitePointingServerImpl");

    private final ijf executor;

    public final SatellitePointingInfoUpdater pointingStateHolder;

    public SatellitePointingServer(ijf executor, SatellitePointingInfoUpdater pointingStateHolder) {
        super(null);
        this.executor = executor;
        this.pointingStateHolder = pointingStateHolder;
    }

    /**
     * Shifts the code down by two: 3, 4, 5 and 6 map to POOR, MODERATE, GOOD and GREAT; anything
     * else, including the 1 that callers substitute for 0, maps to NONE. Example: 5 gives 3 and so
     * GOOD.
     */
    public static final SignalStrength3 toSignalStrength(int i) {
        int i1 = i - 2;
        if (i1 != 1) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        return SignalStrength3.SIGNAL_STRENGTH_NONE;
                    } else {
                        return SignalStrength3.SIGNAL_STRENGTH_GREAT;
                    }
                } else {
                    return SignalStrength3.SIGNAL_STRENGTH_GOOD;
                }
            } else {
                return SignalStrength3.SIGNAL_STRENGTH_MODERATE;
            }
        } else {
            return SignalStrength3.SIGNAL_STRENGTH_POOR;
        }
    }

    @Override
    public final void onStart(RpcStreamObserver callback) {
        // The cast requires a gRPC ServerCallStreamObserver; the handler is set before the task is
        // submitted.
        RunnableByTask task = new RunnableByTask(17);
        ((ServerCallStreamObserver) callback).setOnCancelHandler(task);
        ListenableFuture obtainedInfo = ikr.o(
            new PointingStatusTask(this, callback),
            this.executor
        );
        SatelliteFutureProcessor.addFailureLogger(obtainedInfo, "failed to obtain pointing activity info");
    }

    @Override
    public final void onStop(RpcStreamObserver callback) {
        RunnableByTask task = new RunnableByTask(18);
        ((ServerCallStreamObserver) callback).setOnCancelHandler(task);
        ListenableFuture listenerRegistration = ikr.o(
            new TaskDispatcher(this, callback, 7),
            this.executor
        );
        SatelliteFutureProcessor.addFailureLogger(listenerRegistration, "failed to listen to pointing status change");
    }
}
