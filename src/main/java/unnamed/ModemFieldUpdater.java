package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * The fourth group of modem metric setters, selected by caseIndex. SatelliteMetricsConverter
 * uses cases 3 to 20; each writes the field that SatelliteMetrics.fieldMap pairs with the same
 * metric name, so it hands the builder and the value on to that setter.
 */
public final class ModemFieldUpdater implements BiConsumer {
    private final int caseIndex;

    public ModemFieldUpdater(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object obj) {
        switch (this.caseIndex) {
            case 16:
                // rach_failure_cnt
                new CounterSetter(1).accept(t, obj);
                return;
            case 17:
                // rach_retry_cnt
                new CounterSetter(0).accept(t, obj);
                return;
            case 18:
                // attach_req_cnt
                new CounterSetter(2).accept(t, obj);
                return;
            case 19:
                // rlc_ack_received_cnt
                new CounterSetter(3).accept(t, obj);
                return;
            case 20:
                // rlc_new_tx_pdu_cnt
                new CounterSetter(4).accept(t, obj);
                return;
            default:
                // Cases 3 to 15 (pdsch_harq_ack2nack_cnt through rach_cnt, with
                // attach_req2accept_duration at 7 and psm_duration at 8) are the setters 8 to 20
                // of ProtoIndexedConsumer, in the same order. No caller makes another case.
                if (this.caseIndex < 3 || this.caseIndex > 15) {
                    throw null;
                }
                new ProtoIndexedConsumer(this.caseIndex + 5).accept(t, obj);
                return;
        }
    }
}
