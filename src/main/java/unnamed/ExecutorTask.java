package unnamed;

import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.apps.scone.container.ContainerReceiver;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * One Runnable for many small jobs with three captured values: kind picks the job in run(), and
 * first, second and third hold its arguments in the order the caller passes them. The trailing
 * array parameter of the other constructors only selects an overload.
 */
public final class ExecutorTask implements Runnable {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecutorTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ExecutorTask(Object first, Object second, Object third, int kind, byte[] marker) {
        this(first, second, third, kind);
    }

    public ExecutorTask(Object first, Object second, Object third, int kind, short[] marker) {
        this(first, second, third, kind);
    }

    public ExecutorTask(Object first, Object second, Object third, int kind, int[] marker) {
        this(first, second, third, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // The work launcher's start: its processor starts the token's work with the
                // runtime extras (null when the launcher's enqueue passed none).
                ((androidx.work.impl.Processor) ((WorkTagEntry) this.first).target).startWork((androidx.work.impl.StartStopToken) this.second, (androidx.work.WorkerParameters.RuntimeExtras) this.third);
                return;
            case 8: {
                // A detector's update: its set replaces its last one, and the tracker's state is
                // the union of every detector's set. Listeners hear only of a changed state, each
                // on its own executor.
                AppActivityTracker tracker = (AppActivityTracker) this.first;
                ActivityList previous;
                ActivityList current;
                synchronized (tracker) {
                    tracker.detectorStates.put(this.second, this.third);
                    ImmutableSet.Builder builder = ImmutableSet.builder();
                    for (Object activities : tracker.detectorStates.values()) {
                        builder.addAll((ImmutableSet) activities);
                    }
                    previous = tracker.currentState;
                    current = new ActivityList(builder.build());
                    if (current.equals(previous)) {
                        return;
                    }
                    tracker.currentState = current;
                }
                ActivityDiff diff = ActivityDiff.diff(previous, current);
                for (Map.Entry entry : (Set<Map.Entry>) tracker.listeners.entrySet()) {
                    ((Executor) entry.getValue()).execute(new DeferredTask(entry, diff, 6));
                }
                return;
            }
            case 7: {
                // A Thread SAR push finished: once the channel max powers are set, they become the
                // controller's last pushed limits, so the same row is not pushed again; a failed
                // push is only logged and leaves the last limits as they were.
                ThreadSarController controller = (ThreadSarController) this.first;
                try {
                    Futures.getDone((Future) this.second);
                    controller.lastCapabilities = (SparseIntArray) this.third;
                } catch (ExecutionException | CancellationException e) {
                    Log.w("ThreadSarController", "Failed to set Thread channel max powers", e);
                }
                return;
            }
            case 16:
            case 17: {
                // The database write test: the same event is written again and again until five
                // seconds have passed since the start instant, counting each write.
                ConnectivityEventWriter writer = (ConnectivityEventWriter) this.second;
                while (Duration.between((Temporal) this.first, Instant.now()).toSeconds() < 5L) {
                    writer.writeProtoEvent((TelephonyMetrics) this.third);
                    EventSampler.nextEventId.incrementAndGet();
                }
                return;
            }
            case 18: {
                // The retention receiver's expiry by id: the data expiration (TaskRunner 7), then
                // the scheduler's global max data size cleanup (TaskRunner 8), are posted to the
                // handler of the runner the Nimbus storage's retention scheduler keeps under the id
                // (none while the storage is off, or for an unknown id); then the broadcast is
                // finished.
                try {
                    AlarmScheduler scheduler = MetricsDatabaseProvider.getInstance((android.content.Context) this.first).retentionScheduler;
                    ConnectivityMonitorManager runner = scheduler == null ? null : (ConnectivityMonitorManager) scheduler.pendingAlarms.get(this.second);
                    if (runner != null) {
                        ((android.os.Handler) runner.helper).post(new TaskRunner(runner, 7));
                        ((android.os.Handler) runner.helper).post(new TaskRunner(scheduler.clock, 8));
                    } else {
                        Log.d("DataRetentionReceiver", "Cannot expire data, no runner with id: " + this.second);
                    }
                } finally {
                    ((android.content.BroadcastReceiver.PendingResult) this.third).finish();
                }
                return;
            }
            case 19: {
                // The container receiver's intent: each of its listeners gets it, on the receiver's
                // executor.
                ContainerReceiver receiver = (ContainerReceiver) this.first;
                for (Object listener : receiver.listeners) {
                    ((IntentListener) listener).onIntent((Intent) this.third);
                }
                return;
            }
            case 20: {
                // The eUICC boot work: the MEP modem check starts as on a flag change
                // (SconeUtil.onPhenotypeFlagsChanged), and the repository starts its Developer
                // Settings observer; then the broadcast is finished.
                com.google.android.apps.scone.euicc.EuiccStartupReceiver receiver = (com.google.android.apps.scone.euicc.EuiccStartupReceiver) this.first;
                try {
                    com.google.android.apps.scone.euicc.EuiccModemService.startModemAction((android.content.Context) this.second, "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP");
                    receiver.callDropRepository.startDevSettingsObserver();
                } finally {
                    ((android.content.BroadcastReceiver.PendingResult) this.third).finish();
                }
                return;
            }
            // Kinds that call sites construct and whose work nothing shows: 2 (a task run for a
            // completer unless cancelled), 9 (the audio controller's active media sessions), 12
            // (the validated APN request), 13 and 14 (the PDM event manager's device setting event
            // and service state) and 15 (a network's new capabilities).
            default:
                throw null;
        }
    }
}
