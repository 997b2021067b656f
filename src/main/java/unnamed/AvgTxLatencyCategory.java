package unnamed;

/**
 * The average transmit latency bucket as the modem metrics atom reports it; the modem reports it as AvgTxLatency, with the same numbers.
 */
public enum AvgTxLatencyCategory implements CodedEnum {
    AVG_TX_LATENCY_UNSPECIFIED(0),
    AVG_TX_LATENCY_0_20_MS(1),
    AVG_TX_LATENCY_20_40_MS(2),
    AVG_TX_LATENCY_40_80_MS(3),
    AVG_TX_LATENCY_80_160_MS(4),
    AVG_TX_LATENCY_160_320_MS(5),
    AVG_TX_LATENCY_320_640_MS(6),
    AVG_TX_LATENCY_HT_640_MS(7);

    public final int number;

    AvgTxLatencyCategory(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static AvgTxLatencyCategory forNumber(int number) {
        switch (number) {
            case 0:
                return AVG_TX_LATENCY_UNSPECIFIED;
            case 1:
                return AVG_TX_LATENCY_0_20_MS;
            case 2:
                return AVG_TX_LATENCY_20_40_MS;
            case 3:
                return AVG_TX_LATENCY_40_80_MS;
            case 4:
                return AVG_TX_LATENCY_80_160_MS;
            case 5:
                return AVG_TX_LATENCY_160_320_MS;
            case 6:
                return AVG_TX_LATENCY_320_640_MS;
            case 7:
                return AVG_TX_LATENCY_HT_640_MS;
            default:
                return null;
        }
    }

    public static AvgTxLatencyCategory fromCode(int number) {
        return forNumber(number);
    }

    public static AvgTxLatencyCategory fromNumber(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
