/*
 * Merges the states reported by a list of KeepAliveListeners into one KeepAliveState and drives
 * the DatagramScheduler whenever that state changes. refreshCombinedState picks the maximum under
 * PRIORITY_COMPARATOR, or INACTIVE if the list is empty. transitionTo first undoes the work tied
 * to the old state, then starts the work for the new one. Leaving ACTIVE or ACTIVE_IMMEDIATE
 * clears the periodic task, and leaving SUSPENDED records a reset time. Entering ACTIVE_IMMEDIATE
 * schedules with no delay, while entering ACTIVE takes its delay from the last reset time.
 */
package unnamed;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

public final class KeepAliveStateMachine {
    private final DatagramScheduler datagramScheduler;
    public final ImmutableList activeStates;
    public final AwarenessInput stateObserver = new AwarenessInput(this);
    private KeepAliveState currentState;
    public static final LoggerFactory LOG = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/keepalive/KeepAliveStateMachine");
    public static final LoggerFactory logger = LOG;

    public KeepAliveStateMachine(
            Executor executor,
            DatagramScheduler datagramScheduler, ImmutableList activeStates) {
        // The given executor is wrapped in a SerialExecutor and stored in the public executor
        // field.
        this.executor = new SerialExecutor(executor);
        this.datagramScheduler = datagramScheduler;
        this.activeStates = activeStates;
        // Starts INACTIVE, so the first transition to an active state always schedules datagrams.
        currentState = KeepAliveState.INACTIVE;
    }

    public final void refreshCombinedState() {
        // Each element of activeStates must be a KeepAliveListener; its current state field is
        // read directly.
        KeepAliveState newState = (KeepAliveState) Collection$_EL.stream(activeStates)
                .map(listener -> ((KeepAliveListener) listener).state)
                .max(KeepAliveState.PRIORITY_COMPARATOR)
                .orElse(KeepAliveState.INACTIVE);
        transitionTo(newState);
    }

    public final void transitionTo(KeepAliveState nextState) {
        // A repeated state is a no-op, so a running periodic task is not rescheduled.
        if (nextState == currentState) {
            return;
        }
        LOG.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/KeepAliveStateMachine", "updateCombinedState", 59, "KeepAliveStateMachine.java").log("State transition: %s -> %s", currentState, nextState);
        // Teardown runs before setup and uses currentState, which still holds the old state at
        // this point.
        if (currentState.equals(KeepAliveState.ACTIVE)
                || currentState.equals(KeepAliveState.ACTIVE_IMMEDIATE)) {
            DatagramScheduler scheduler = datagramScheduler;
            scheduler.periodicTask.ifPresent(new TestHelperTask(17));
            // Clearing the field means a later schedule does not pass an already-finished task to
            // the consumer.
            scheduler.periodicTask = Optional.empty();
        } else if (currentState.equals(KeepAliveState.SUSPENDED)) {
            // Example: going from SUSPENDED to ACTIVE first stamps lastResetTime here, and the
            // ACTIVE branch below then maps that stamp into its initial delay.
            datagramScheduler.resetTimer();
        }
        if (nextState.equals(KeepAliveState.ACTIVE_IMMEDIATE)) {
            datagramScheduler.schedulePeriodicDatagram(Duration.ZERO);
        } else if (nextState.equals(KeepAliveState.ACTIVE)) {
            DatagramScheduler scheduler = datagramScheduler;
            // The reset time is mapped to a Duration by KindFunction(7); if no reset was ever
            // recorded, DefaultValueSupplier2(4) supplies the Duration.
            Duration elapsedTime = (Duration) scheduler.lastResetTime
                    .map(new KindFunction(7))
                    .orElseGet(new DefaultValueSupplier2(4));
            scheduler.schedulePeriodicDatagram(elapsedTime);
        }
        // Updated only after both the teardown and the setup, because both depend on the old
        // state.
        currentState = nextState;
    }

    public final Executor executor;

}
