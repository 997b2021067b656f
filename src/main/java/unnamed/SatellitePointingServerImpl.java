/*
 * Serves two pointing RPCs by registering a cancel handler on the call and handing the work to a
 * task on the executor; both tasks receive this object and so share the PointingInfoUpdater in
 * state. signalStrengthOf turns a mapped code into a SignalStrength2 and is also used by
 * PointingInfoTask.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

public final class SatellitePointingServerImpl extends SatellitePointingServiceBase
{
    public static final ClassLogger logger = ClassLogger.forName("com/google/android/apps/scone/satellite/pointingui/server/impl/SatellitePointingServerImpl");
    private final ListeningExecutorService executor;
    public final PointingInfoUpdater state;

    public SatellitePointingServerImpl(final ListeningExecutorService executor, final PointingInfoUpdater pointingInfoUpdater) {
        this.executor = executor;
        this.state = pointingInfoUpdater;
    }
    
    public static final SignalStrength2 signalStrengthOf(final int n) {
        // Codes are offset by 2: 6 gives GREAT, 5 GOOD, 4 MODERATE, 3 POOR, and any other value,
        // including 0 and 1, gives NONE.
        switch (n - 2) {
            case 4: {
                return SignalStrength2.SIGNAL_STRENGTH_GREAT;
            }
            case 3: {
                return SignalStrength2.SIGNAL_STRENGTH_GOOD;
            }
            case 2: {
                return SignalStrength2.SIGNAL_STRENGTH_MODERATE;
            }
            case 1: {
                return SignalStrength2.SIGNAL_STRENGTH_POOR;
            }
            default: {
                return SignalStrength2.SIGNAL_STRENGTH_NONE;
            }
        }
    }
    
    @Override
    public final void satellitePointingActivityInfo(final StreamObserver observer) {
        // The cast requires the observer gRPC passes to be a ServerCallStreamObserver; the handler
        // is set before the task is queued, so it is in place before any response is written.
        final RunnableByTask handler = new RunnableByTask(17);
        ((ServerCallStreamObserver) observer).setOnCancelHandler(handler);
        Checks.logOnFailure(FutureUtils2.submit(new PointingInfoTask(this, observer), this.executor), "failed to obtain pointing activity info");
    }
    
    @Override
    public final void satellitePointingInfo(final StreamObserver observer) {
        final RunnableByTask handler = new RunnableByTask(18);
        ((ServerCallStreamObserver) observer).setOnCancelHandler(handler);
        Checks.logOnFailure(FutureUtils2.submit(new DispatchRunnable6(this, observer, 20), this.executor), "failed to listen to pointing status change");
    }
}
