package unnamed;

/**
 * The link direction as the modem metrics atoms write it: ModemMetricsConverter.unknownEnumConverter
 * turns a LinkDirection into the constant with the same number (UNKNOWN when none has it), through
 * ProtoConverter2 kind 14.
 */
public enum BandwidthMapper implements CodedEnum {
    UNKNOWN(0),
    DOWN_LINK(1),
    UP_LINK(2),
    UP_AND_DOWN_LINK(3);

    public final int number;

    BandwidthMapper(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /** The constant with this number, or null when none has it. */
    public static BandwidthMapper fromValue(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return DOWN_LINK;
            case 2:
                return UP_LINK;
            case 3:
                return UP_AND_DOWN_LINK;
            default:
                return null;
        }
    }
}
