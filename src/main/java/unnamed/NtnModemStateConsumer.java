/*
 * Compares the Boolean passed to accept with the state captured at construction. When they differ,
 * it asks the relay trigger to collect metrics tagged as an NTN modem state change, recording the
 * received value as was-active and the captured one as is-active.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NtnModemStateConsumer implements Consumer {
    public final RelayMetricsTrigger relayTrigger;
    public final boolean ntnModemState;

    public NtnModemStateConsumer(RelayMetricsTrigger relayTrigger, boolean ntnModemState) {
        this.relayTrigger = relayTrigger;
        this.ntnModemState = ntnModemState;
    }

    @Override
    public final void accept(Object o) {
        Boolean state = (Boolean) o;
        boolean modemState = state;
        boolean expected = this.ntnModemState;
        // Equal states trigger nothing. A null argument throws NullPointerException when it is
        // unboxed.
        if (modemState != expected) {
            RelayMetricsTrigger relayTrigger = this.relayTrigger;
            ConditionBuilder builder = relayTrigger.buildRequest();
            builder.setNtnModemWasActive(state);
            builder.setNtnModemIsActive(expected);
            relayTrigger.triggerCollection(builder, NetworkStateReason.REASON_NTN_MODEM_STATE_CHANGED);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
