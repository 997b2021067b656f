/*
 * Runs one of six state-change actions chosen by opcode, with flag as the new boolean state.
 * Opcode 0 reports an NTN modem becoming active, and 1 reacts to airplane mode. Opcode 2 starts or
 * stops satellite metrics collection for each modem listener, 3 forwards the enabled state, and 4
 * rebuilds the pointing state message. Any other opcode updates a transport's enabled state and
 * keep-alive timer.
 */
package unnamed;

import com.google.android.apps.scone.perfstats.SatelliteMetricsService;

import j$.lang.Iterable$_EL;
import java.util.Optional;

import java.util.Iterator;

public final class StateChangeRunnable implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 4 each have their own case, and any other value takes
     * the transport branch.
     */
    private final int opcode;
    public final Object target;
    /**
     * The new boolean state that each branch applies or compares against.
     */
    public final boolean flag;

    public StateChangeRunnable(Object target, boolean flag, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        if (opcode != 0) {
            if (opcode == 1) {
                RelayMetricsTrigger trigger = (RelayMetricsTrigger) this.target;
                // An empty airplaneModeEnabled counts as false. After the cache is cleared, a true
                // flag therefore triggers a collection, while a false flag is only recorded.
                boolean airplaneModeEnabled = (Boolean) trigger.airplaneModeEnabled.orElse(false);
                boolean flag = this.flag;
                if (airplaneModeEnabled != flag) {
                    ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atFine())
                            .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "onAirplaneModeChanged",
                            498, "RelayMetricsTrigger.java")).logWithArg("Airplane mode changed to: %b", flag);
                    ConditionBuilder builder = trigger.buildRequest();
                    builder.setAirplaneModeEnabled(flag);
                    trigger.triggerCollection(builder, NetworkStateReason.REASON_AIRPLANE_MODE_CHANGED);
                }
                // Stored even when the value is unchanged, which also fills an empty cache.
                trigger.airplaneModeEnabled = Optional.of(flag);
                return;
            }
            if (opcode != 2) {
                if (opcode != 3) {
                    if (opcode != 4) {
                        // A true flag enables the transport, and restarts the keep-alive timer
                        // only when keepAliveTime is positive. A false flag leaves enabled as it
                        // was, and pendingStart is cleared either way.
                        if (this.flag) {
                            TransportState transport = ((TransportStateHandler) this.target).transport;
                            transport.enabled = true;
                            if (transport.keepAliveTime > 0L) {
                                TimerCell timer = transport.keepAliveTimer;
                                timer.reset();
                                timer.start();
                            }
                        }
                        ((TransportStateHandler) this.target).transport.pendingStart = false;
                        return;
                    }
                    PointingInfoUpdater updater = (PointingInfoUpdater) this.target;
                    ProtoMessage pointingState = updater.pointingState;
                    // The message is copied into a builder rather than changed in place.
                    // copyOnWrite runs when the builder's message is not mutable, so the original
                    // pointingState is not modified.
                    MessageBuilder builder = (MessageBuilder) pointingState.dynamicMethod(5, null);
                    builder.mergeFromInstance(pointingState);
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    boolean flag = this.flag;
                    PointingState state = (PointingState) builder.message;
                    DataCallStatsProtoDefaultInstance enumVerifier = PointingState.ENUM_VERIFIER;
                    state.active = flag;
                    // The rebuilt message replaces pointingState before each pending listener is
                    // handed the flag.
                    updater.pointingState = (PointingState) builder.build();
                    Iterable$_EL.forEach(updater.pendingListeners, new BooleanDispatchConsumer(flag, 0));
                    return;
                }
                boolean flag = this.flag;
                ((ServiceStateDurationMetricsListener) this.target).onEnabledChanged(flag);
                return;
            }
            // For each modem listener, its service's scheduler starts collection when flag is true
            // and stops it when flag is false.
            Iterator iterator = ((SatelliteMetricsHelper) this.target).modemListeners.iterator();
            while (iterator.hasNext()) {
                boolean flag = this.flag;
                RecyclerViewDelegate delegate = (RecyclerViewDelegate) iterator.next();
                if (flag) {
                    ((LogRecord) ((LogRecord) SatelliteMetricsService.LOGGER.atFine())
                            .withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsService$1",
                            "onSatelliteSessionStarted", 31, "SatelliteMetricsService.java"))
                            .log("[SatelliteMetrics] Satellite Session started");
                    mad provider = ((SatelliteMetricsService) delegate.delegate).executorProvider;
                    provider.getClass();
                    ((SatelliteMetricsScheduler) provider.get()).startSatelliteMetricsCollection();
                    continue;
                }
                ((LogRecord) ((LogRecord) SatelliteMetricsService.LOGGER.atFine())
                        .withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsService$1",
                        "onSatelliteSessionEnded", 37, "SatelliteMetricsService.java"))
                        .log("[SatelliteMetrics] Satellite Session stopped");
                mad provider = ((SatelliteMetricsService) delegate.delegate).executorProvider;
                provider.getClass();
                ((SatelliteMetricsScheduler) provider.get()).stopSatelliteMetricsCollection();
            }
        } else if (this.flag) {
            // Opcode 0 acts only on true, reporting a modem that went from inactive to active.
            // False does nothing.
            RelayMetricsTrigger trigger = (RelayMetricsTrigger) this.target;
            ConditionBuilder builder = trigger.buildRequest();
            builder.setNtnModemWasActive(false);
            builder.setNtnModemIsActive(true);
            trigger.triggerCollection(builder, NetworkStateReason.REASON_NTN_MODEM_STATE_CHANGED);
        }
    }

    /**
     * Same field setup as the first constructor, typed for the transport branch.
     */
    public StateChangeRunnable(TransportStateHandler target, boolean flag, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.target = target;
    }
}
