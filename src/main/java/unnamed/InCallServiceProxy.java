/*
 * Shared state between the in-call service and its observers. It holds a lock-guarded reference to
 * the service and an ordered listener set. Three state flows track whether the service is active,
 * the current service state and the current call list, and a shared flow broadcasts events.
 * Writers use the Mutable fields, while readers get read-only views built from them in the
 * constructor.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class InCallServiceProxy {
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy");
    public static final GoogleLogger logger = TAG;
    /**
     * Read under lock by getInCallService, so writers should assign it while holding the same
     * lock.
     */
    public ThermalStatsReporter inCallService;
    public final Object lock = new Object();
    /**
     * LinkedHashSet keeps listeners in insertion order and ignores duplicate additions.
     */
    public final Set listeners = new LinkedHashSet();
    public final MutableStateFlow isActiveState = StateFlows.create(false);
    public final StateFlow isActive;
    public final MutableStateFlow serviceState;
    public final StateFlow serviceStateFlow;
    public final MutableStateFlow callState;
    public final StateFlow callStateFlow;
    public final SharedFlow events;
    public final MutableSharedFlow eventChannel;

    public InCallServiceProxy(MetricEvent idle) {
        idle.getClass();
        // A read-only view, so observers can collect isActiveState but not set it.
        this.isActive = FlowKt.asStateFlow(this.isActiveState);
        // Starts as null, meaning no service state yet.
        this.serviceState = StateFlows.create(null);
        this.serviceStateFlow = FlowKt.asStateFlow(this.serviceState);
        // Starts as the empty call list until calls are reported.
        this.callState = StateFlows.create(CountedList.EMPTY);
        this.callStateFlow = FlowKt.asStateFlow(this.callState);
        // Replay is 0, so new collectors see only later events. Up to 16 events are buffered for
        // slow collectors; once the buffer is full, emit suspends and tryEmit returns false.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.eventChannel);
    }

    public final ThermalStatsReporter getInCallService() {
        ThermalStatsReporter thermalStatsReporter;
        synchronized (this.lock) {
            thermalStatsReporter = this.inCallService;
        }
        return thermalStatsReporter;
    }
}
