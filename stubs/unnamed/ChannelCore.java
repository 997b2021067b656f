/*
 * Stand-in for the core of gRPC's managed channel (io.grpc.internal.ManagedChannelImpl, package
 * private in grpc-core, so no served class can be named). Holds the state that the copied channel
 * runnables in DispatchTask read and write: the connectivity state, the balancer, the pending
 * transport, the pending-call set and the in-use tracker, the shutdown flag and the idle timer.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.Status;
import io.grpc.SynchronizationContext;
import io.grpc.internal.InUseStateAggregator;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChannelCore {
    /** The config selector a channel starts with, before the name resolver gives one. */
    static final Object INITIAL_SELECTOR = new Object();
    static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");
    static final Status SHUTDOWN_NOW_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdownNow invoked");
    static final Status SUBCHANNEL_SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Subchannel shutdown invoked");

    final ChannelLog channelLogger = new ChannelLog();
    final StateManager stateManager = new StateManager();
    /** Set once cleanUp has run. */
    boolean cleanedUp;
    /** The load balancer while the channel is out of IDLE; null while idle. */
    LoadBalancer balancer;
    PendingTransport pendingTransport;
    InUseStateAggregator<Object> inUseTracker;
    /** Stands for the pending calls in inUseTracker. */
    final Object inUseToken = new Object();
    SynchronizationContext syncContext;
    boolean idleTimerArmed;
    RescheduleTimer idleTimer;
    /** Calls waiting for a config selector; null when there are none. */
    Collection<Object> pendingCalls;
    final AtomicBoolean shutdownRequested = new AtomicBoolean();
    RetriableStreamRegistry callTracker;

    void refreshState(boolean force) {
        throw new UnsupportedOperationException("ChannelCore.refreshState: no caller shows what it refreshes");
    }

    void cleanUp() {
        throw new UnsupportedOperationException("ChannelCore.cleanUp: no caller shows what it releases");
    }

    /** Shuts the balancer down; the channel has none until it leaves IDLE again. */
    void shutdownBalancer(boolean channelIsActive) {
        if (balancer != null) {
            balancer.shutdown();
            balancer = null;
        }
    }

    void exitIdle() {
        throw new UnsupportedOperationException("ChannelCore.exitIdle: no caller shows how a balancer is made");
    }

    /** The channel's log: level and message. */
    static final class ChannelLog {
        private static final Logger logger = Logger.getLogger(ChannelCore.class.getName());

        void log(int level, String message) {
            logger.log(Level.FINE, "[{0}] {1}", new Object[] {level, message});
        }
    }

    /** The channel's current connectivity state. */
    static final class StateManager {
        volatile ConnectivityState state = ConnectivityState.IDLE;

        void setState(ConnectivityState newState) {
            state = newState;
        }
    }
}
