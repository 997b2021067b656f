/*
 * Reacts to a change in a relay state flag, or notifies a P2P availability callback. For kinds 0
 * and 1 the consumed Boolean is compared with the stored flag; only when they differ, a request is
 * built from the trigger, the changed field is set, and a collection is triggered with the reason
 * for that change. andThen goes through the desugared default Consumer chaining for every kind.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Consumer whose behavior and target type depend on kind: 0 and 1 use a RelayMetricsTrigger, any
 * other kind a ListenerEntry (the P2P availability listener and its subscription).
 */
public final class ModeChangeListener implements Consumer {
    /**
     * Fixed at construction; the target must be of the type this kind casts to, or accept throws
     * ClassCastException.
     */
    private final int kind;
    public final Object target;
    public final boolean expected;

    public ModeChangeListener(Object target, boolean expectedActive, int kind) {
        this.kind = kind;
        this.target = target;
        this.expected = expectedActive;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Equal values return without collecting; for example, a consumed true with
                // expected true does nothing, while false with expected true triggers a
                // collection.
                if (bool.booleanValue() != this.expected) {
                    RelayMetricsTrigger trigger = (RelayMetricsTrigger) this.target;
                    ConditionBuilder builder = trigger.buildRequest();
                    builder.setCarrierRoamingNtnActive(bool);
                    trigger.triggerCollection(builder, NetworkStateReason.REASON_CARRIER_ROAMING_NTN_MODE_CHANGED);
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue() != this.expected) {
                    RelayMetricsTrigger trigger2 = (RelayMetricsTrigger) this.target;
                    ConditionBuilder builder2 = trigger2.buildRequest();
                    // The consumed value becomes the "was active" state and the stored flag the
                    // "is active" state; for example, obj false with expected true records false
                    // to true.
                    builder2.setNtnModemWasActive(bool2);
                    builder2.setNtnModemIsActive(this.expected);
                    trigger2.triggerCollection(builder2, NetworkStateReason.REASON_NTN_MODEM_STATE_CHANGED);
                    return;
                }
                return;
            default:
                // Any other kind passes the entry's subscription and the flag to the callback,
                // with no comparison.
                P2pAvailabilityCallback valueListener = (P2pAvailabilityCallback) obj;
                valueListener.onAvailabilityChanged(((ListenerEntry) this.target).info, this.expected);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
