/*
 * Maps an AvgTxLatency to an AvgTxLatencyCategory by ordinal, leaving the category for ordinal 8
 * and for any later ordinal to subclasses.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class LatencyMapper implements Function {
    public abstract AvgTxLatencyCategory getFallbackLatency();

    public AvgTxLatencyCategory mapUnrecognized(AvgTxLatency avgTxLatency) {
        throw null;
    }

    @Override
    public final Object apply(Object o) {
        AvgTxLatency avgTxLatency = (AvgTxLatency) o;
        // The switch keys on ordinal(), so reordering or inserting AvgTxLatency constants changes
        // which category each one gets. A null argument throws NullPointerException here.
        switch (avgTxLatency.ordinal()) {
            case 0:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_UNSPECIFIED;
            case 1:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_0_20_MS;
            case 2:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_20_40_MS;
            case 3:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_40_80_MS;
            case 4:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_80_160_MS;
            case 5:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_160_320_MS;
            case 6:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_320_640_MS;
            case 7:
                return AvgTxLatencyCategory.AVG_TX_LATENCY_HT_640_MS;
            case 8:
                // Ordinal 8 has no fixed category and takes whatever getFallbackLatency returns.
                return getFallbackLatency();
            default:
                // Ordinals above 8 go to mapUnrecognized, which receives the original value.
                return mapUnrecognized(avgTxLatency);
        }
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public LatencyMapper() {}
}
