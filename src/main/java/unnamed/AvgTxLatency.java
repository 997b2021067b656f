/*
 * Maps latency buckets to fixed wire numbers. getNumber returns that number, except for
 * UNRECOGNIZED, which defers to EnumNumbers. toString prints the stored number, and forNumber
 * searches the values linearly.
 */
package unnamed;

public enum AvgTxLatency implements CodedEnum {
    AVG_TX_LATENCY_UNSPECIFIED(0),
    AVG_TX_LATENCY_0_20_MS(1),
    AVG_TX_LATENCY_20_40_MS(2),
    AVG_TX_LATENCY_40_80_MS(3),
    AVG_TX_LATENCY_80_160_MS(4),
    AVG_TX_LATENCY_160_320_MS(5),
    AVG_TX_LATENCY_320_640_MS(6),
    AVG_TX_LATENCY_HT_640_MS(7),
    UNRECOGNIZED(-1),
    ;

    public final int number;

    private AvgTxLatency(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    /**
     * Returns null when no constant holds the number; forNumber(-1) returns UNRECOGNIZED because
     * its stored number is -1.
     */
    public static AvgTxLatency forNumber(int number) {
        for (AvgTxLatency value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
