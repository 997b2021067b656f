/*
 * Maps each access network kind to a fixed int code from 0 to 5. getNumber reads the code,
 * forNumber turns a code back into a constant, and toString prints the stored code, so
 * UNRECOGNIZED prints -1.
 */
package unnamed;

public enum AccessNetworkType implements CodedEnum {
    ACCESS_NETWORK_UNKNOWN(0),
    ACCESS_NETWORK_2G(1),
    ACCESS_NETWORK_3G(2),
    ACCESS_NETWORK_4G(3),
    ACCESS_NETWORK_5G(4),
    ACCESS_NETWORK_WIFI(5),
    UNRECOGNIZED(-1);

    private final int number;

    private AccessNetworkType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1, but getNumber never returns that field for it; its number comes
        // from EnumUtil instead.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        return EnumUtil.unrecognizedNumber();
    }

    public static AccessNetworkType forNumber(int value) {
        switch (value) {
            case 0:
                return ACCESS_NETWORK_UNKNOWN;
            case 1:
                return ACCESS_NETWORK_2G;
            case 2:
                return ACCESS_NETWORK_3G;
            case 3:
                return ACCESS_NETWORK_4G;
            case 4:
                return ACCESS_NETWORK_5G;
            case 5:
                return ACCESS_NETWORK_WIFI;
            // Any code outside 0 to 5, -1 included, yields null rather than UNRECOGNIZED.
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
