/*
 * Runs one of twenty actions (types 0 to 19), picked by the int given at construction, against a
 * single target that each branch casts to the type it needs. Any other int falls to the default
 * branch, which calls perform on a DeferredOperation. The branches handle channel shutdown and
 * idle transitions, finish pending calls, reset reconnect backoff, fire a rescheduled timer and
 * deliver buffered-stream listener callbacks. Some work in pairs: 5 defers a graceful shutdown
 * that 8 completes once the last pending call leaves, and 14 and 15 pass a timer back and forth
 * between scheduler and executor.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.InUseStateAggregator;
import io.grpc.internal.ClientStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; the target must have the type that branch casts to, or run fails
     * with ClassCastException.
     */
    private final int type;
    final Object target;

    /**
     * Behaves like the Object constructor; a SyncTask target suits the branches that call execute
     * (10 to 13).
     */
    public DispatchTask(SyncTask task, int i) {
        this.type = i;
        this.target = task;
    }

    public DispatchTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The three-part task of another version (TaskRunnable kind 10, mode 8, which no caller
     * builds). Its run step is not shown, so building one throws.
     */
    public DispatchTask(Object first, Object second, Object third, int i, Object unused) {
        throw new UnsupportedOperationException("three-part dispatch task not known");
    }

    // Runs the action selected by type against the target.
    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((ChannelCore) target).channelLogger.log(2, "Entering SHUTDOWN state");
                ((ChannelCore) target).stateManager.setState(ConnectivityState.SHUTDOWN);
                break;
            case 1:
                ((ChannelCore) target).refreshState(true);
                break;
            case 2:
                ChannelCore channel = (ChannelCore) target;
                // The flag is set before cleanUp runs, so a later case-2 task for the same channel
                // finds it set and does nothing.
                if (!channel.cleanedUp) {
                    channel.cleanedUp = true;
                    channel.cleanUp();
                    break;
                }
                break;
            case 3:
                ChannelCore idleChannel = (ChannelCore) target;
                // With no balancer the channel is left untouched: no balancer shutdown, no
                // reprocessing and no IDLE state.
                if (idleChannel.balancer == null) {
                    return;
                }
                idleChannel.shutdownBalancer(true);
                PendingTransport pendingTransport = idleChannel.pendingTransport;
                pendingTransport.reprocess(null);
                idleChannel.channelLogger.log(2, "Entering IDLE state");
                idleChannel.stateManager.setState(ConnectivityState.IDLE);
                InUseStateAggregator inUseTracker = idleChannel.inUseTracker;
                // After entering IDLE the channel leaves it again at once if either the in-use
                // token or the pending transport is still marked in use; the break stops at the
                // first hit, so exitIdle runs at most once here.
                for (Object obj : new Object[]{idleChannel.inUseToken, pendingTransport}) {
                    if (inUseTracker.anyObjectInUse(obj)) {
                        idleChannel.exitIdle();
                        break;
                    }
                }
                break;
            case 4:
                ChannelCore timerChannel = ((ChannelTimerTask) target).channel;
                // Queued sync-context work is drained before the idle timer is rescheduled.
                timerChannel.syncContext.drain();
                if (timerChannel.idleTimerArmed) {
                    timerChannel.idleTimer.reschedule();
                    break;
                }
                break;
            case 5:
                ChannelScope scope = (ChannelScope) target;
                // A graceful shutdown waits while pending calls exist; case 8 calls the same
                // tracker shutdown once the last one is removed and shutdown was requested.
                if (scope.channel.pendingCalls != null) {
                    return;
                }
                AtomicReference selector = scope.configSelector;
                // Only the initial placeholder selector is cleared; a selector that already
                // replaced it stays.
                if (selector.get() == ChannelCore.INITIAL_SELECTOR) {
                    selector.set(null);
                }
                scope.channel.callTracker.shutdown(ChannelCore.SHUTDOWN_STATUS);
                break;
            case 6:
                ChannelScope forcedScope = (ChannelScope) target;
                AtomicReference forcedSelector = forcedScope.configSelector;
                if (forcedSelector.get() == ChannelCore.INITIAL_SELECTOR) {
                    forcedSelector.set(null);
                }
                ChannelCore forcedChannel = forcedScope.channel;
                // Forced shutdown cancels every pending call with a fixed message, then uses
                // SHUTDOWN_NOW_STATUS for the tracker, for each tracked stream and for the pending
                // transport.
                Collection calls = forcedChannel.pendingCalls;
                if (calls != null) {
                    for (PendingCall call : (Collection<PendingCall>) calls) {
                        call.cancel("Channel is forcefully shutdown", null);
                    }
                }
                RetriableStreamRegistry tracker = forcedChannel.callTracker;
                Status status = ChannelCore.SHUTDOWN_NOW_STATUS;
                tracker.shutdown(status);
                List streams;
                // Streams are copied under the lock and cancelled outside it, so cancel never
                // runs while the lock is held.
                synchronized (tracker.lock) {
                    streams = new ArrayList<>(tracker.streams);
                }
                int size = streams.size();
                for (int i = 0; i < size; i++) {
                    ((ClientStream) streams.get(i)).cancel(status);
                }
                tracker.owner.pendingTransport.shutdownNow(status);
                return;
            case 7:
                ((ChannelScope) target).channel.exitIdle();
                break;
            case 8:
                // Example: shutdown requested with two pending calls. Case 5 returned early; the
                // first finishing call leaves one; the second empties the collection, clears the
                // in-use token, nulls pendingCalls and shuts the tracker down.
                Object finishedCall = target;
                ChannelCore callChannel = ((PendingCall) finishedCall).scope.channel;
                Collection pending = callChannel.pendingCalls;
                if (pending != null) {
                    pending.remove(finishedCall);
                    if (callChannel.pendingCalls.isEmpty()) {
                        callChannel.inUseTracker.updateObjectInUse(callChannel.inUseToken, false);
                        callChannel.pendingCalls = null;
                        if (callChannel.shutdownRequested.get()) {
                            callChannel.callTracker.shutdown(ChannelCore.SHUTDOWN_STATUS);
                            break;
                        }
                    }
                }
                break;
            case 9:
                ((SubchannelHolder) target).transport.shutdown(ChannelCore.SUBCHANNEL_SHUTDOWN_STATUS);
                break;
            case 10:
                // The reconnect future is cleared and the backoff reset before execute runs.
                ReconnectTask reconnect = (ReconnectTask) target;
                reconnect.reconnectFuture = null;
                reconnect.backoff.reset();
                ((SyncTask) target).execute();
                break;
            case 11:
                // Clears the shutdown future; execute runs only while the backoff reports pending.
                ReconnectTask retry = (ReconnectTask) target;
                retry.shutdownFuture = null;
                if (retry.backoff.isPending()) {
                    ((SyncTask) target).execute();
                }
                break;
            case 12:
                ((SyncTask) target).execute();
                break;
            case 13:
                ((SyncTask) target).execute();
                break;
            case 14:
                // Example: runAtNanos 1000, now 400, delay 600, so a case-15 task is scheduled 600
                // ns out; it posts case 14 to the executor, where now is at least 1000, so the
                // timer is disabled and its task runs. If the timer was disabled in between, only
                // the future is cleared.
                Object timerTarget = target;
                RescheduleTimer timer = (RescheduleTimer) timerTarget;
                if (!timer.enabled) {
                    timer.future = null;
                    break;
                } else {
                    long now = timer.currentNanos();
                    long delay = timer.runAtNanos - now;
                    if (delay > 0) {
                        timer.future = timer.scheduler.schedule(new DispatchTask(timerTarget, 15), delay, TimeUnit.NANOSECONDS);
                        break;
                    } else {
                        // Flag and future are cleared before task.run, so a task that re-arms this
                        // timer is not overwritten afterwards.
                        timer.enabled = false;
                        timer.future = null;
                        timer.task.run();
                        break;
                    }
                }
            case 15:
                ((RescheduleTimer) target).executor.execute(new DispatchTask(target, 14));
                break;
            case 16:
                BufferedStream closedStream = ((ClosedStreamTask) target).stream;
                // Pending work is drained before closed is delivered, so the listener gets queued
                // calls ahead of the close; case 18 does the same for a stream reached through a
                // StreamListenerTask.
                BufferedStream.drainPending(closedStream);
                closedStream.listener.closed((Status) closedStream.closeInfo.status, (ClientStreamListener.RpcProgress) closedStream.closeInfo.progress, (Metadata) closedStream.closeInfo.trailers);
                return;
            case 17:
                BufferedStream readyStream = (BufferedStream) target;
                // onReady is dropped once the stream is closed; case 19 repeats this for a
                // StreamListenerTask.
                if (readyStream.closed) {
                    break;
                } else {
                    readyStream.listener.onReady();
                    break;
                }
            case 18:
                BufferedStream ownedStream = ((StreamListenerTask) target).stream;
                BufferedStream.drainPending(ownedStream);
                ownedStream.listener.closed((Status) ownedStream.closeInfo.status, (ClientStreamListener.RpcProgress) ownedStream.closeInfo.progress, (Metadata) ownedStream.closeInfo.trailers);
                return;
            case 19:
                BufferedStream listenedStream = ((StreamListenerTask) target).stream;
                if (listenedStream.closed) {
                    break;
                } else {
                    listenedStream.listener.onReady();
                    break;
                }
            default:
                ((DeferredOperation) target).perform();
                break;
        }
    }
}
