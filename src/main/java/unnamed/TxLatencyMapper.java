/*
 * Maps an AvgTxLatency value to an AvgTxLatency constant chosen by its ordinal, so input and
 * output share the enum type. apply fixes the results for ordinals 0 to 7. It asks the subclass
 * through mapExtended for ordinal 8 and sends anything else to mapFallback.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class TxLatencyMapper implements java.util.function.Function {
    public TxLatencyMapper() {}

    /**
     * Supplies the result for ordinal 8. apply returns it unchanged.
     */
    public abstract AvgTxLatency mapExtended();

    @Override
    public final Object apply(Object obj) {
        // The mapping is by ordinal, so reordering or inserting AvgTxLatency constants silently
        // changes results. Ordinal 8 is left to the subclass, and any higher ordinal goes to
        // mapFallback.
        switch (((AvgTxLatency) obj).ordinal()) {
            case 0:
                return AvgTxLatency.AVG_TX_LATENCY_UNSPECIFIED;
            case 1:
                return AvgTxLatency.AVG_TX_LATENCY_0_20_MS;
            case 2:
                return AvgTxLatency.AVG_TX_LATENCY_20_40_MS;
            case 3:
                return AvgTxLatency.AVG_TX_LATENCY_40_80_MS;
            case 4:
                return AvgTxLatency.AVG_TX_LATENCY_80_160_MS;
            case 5:
                return AvgTxLatency.AVG_TX_LATENCY_160_320_MS;
            case 6:
                return AvgTxLatency.AVG_TX_LATENCY_320_640_MS;
            case 7:
                return AvgTxLatency.AVG_TX_LATENCY_HT_640_MS;
            case 8:
                return mapExtended();
        }

        // Only ordinals above 8 reach here.
        return mapFallback((AvgTxLatency) obj);
    }

    /**
     * Throwing null raises NullPointerException, so apply fails for those ordinals unless a
     * subclass overrides this method.
     */
    public AvgTxLatency mapFallback(AvgTxLatency obj) {
        throw null;
    }

    @Override
    public final Function andThen(Function function) { return Function$_CC.$default$andThen(this, function); }

    @Override
    public final Function compose(Function function) { return Function$_CC.$default$compose(this, function); }
}
