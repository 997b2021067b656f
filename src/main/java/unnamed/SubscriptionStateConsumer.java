/*
 * A Consumer whose opcode picks one of three reactions to the value passed to accept. Opcode 0
 * compares a recorded dual-SIM state with flag and triggers a relay collection when they differ,
 * and opcode 1 does the same for carrier roaming NTN mode. Any other opcode forwards the target
 * ListenerEntry's info and flag to a P2pAvailabilityCallback.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SubscriptionStateConsumer implements Consumer {
    private final int opcode;
    public final Object target;
    public final boolean flag;

    public SubscriptionStateConsumer(Object target, boolean flag, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object o) {
        int opcode = this.opcode;
        if (opcode != 0) {
            if (opcode != 1) {
                // Here o is the callback, and flag is the availability value passed to it.
                P2pAvailabilityCallback callback = (P2pAvailabilityCallback) o;
                boolean flag = this.flag;
                callback.onAvailabilityChanged(((ListenerEntry) this.target).info, flag);
                return;
            }
            Boolean state = (Boolean) o;
            // Equal values do nothing. On a difference, the received state is recorded as
            // carrierRoamingNtnActive before the collection is triggered.
            if (state.booleanValue() != this.flag) {
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) this.target;
                ConditionBuilder builder = relayTrigger.buildRequest();
                builder.setCarrierRoamingNtnActive(state);
                relayTrigger.triggerCollection(builder, NetworkStateReason.REASON_CARRIER_ROAMING_NTN_MODE_CHANGED);
                return;
            }
        } else {
            Boolean state = (Boolean) o;
            boolean modemState = state;
            boolean flag = this.flag;
            // Same check as case 4 of MultiTaskRunnable. On a change it logs flag and records the
            // received state as dsdsWasEnabled.
            if (modemState != flag) {
                Object target = this.target;
                ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.atFine())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "onSubscriptionInfoChanged",
                        484, "RelayMetricsTrigger.java")).logWithArg("DSDS state changed to: %b", flag);
                RelayMetricsTrigger relayTrigger = (RelayMetricsTrigger) target;
                ConditionBuilder builder = relayTrigger.buildRequest();
                builder.setDsdsWasEnabled(state);
                relayTrigger.triggerCollection(builder, NetworkStateReason.REASON_DSDS_STATE_CHANGED);
            }
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Each branch returns the standard composition, which runs this accept first and then the
        // given consumer.
        int opcode = this.opcode;
        if (opcode != 0) {
            if (opcode != 1) {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
