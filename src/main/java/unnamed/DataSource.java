/*
 * Maps the seven numeric codes 0 through 6 to data source constants and back, with each constant
 * storing its number in both value and code.
 */
package unnamed;

public enum DataSource implements CodedEnum {
    UNKNOWN_SOURCE(0),
    IMS(1),
    OOS(2),
    RADIO(3),
    DATA(4),
    CALL(5),
    WFC(6);

    public final int value;
    /** The number under the name some callers read. */
    public final int code;

    DataSource(int value) {
        this.value = value;
        this.code = value;
    }

    public static DataSource forNumber(int value) {
        return fromNumber(value);
    }

    /**
     * Any number outside 0 to 6, such as 7 or -1, yields null rather than UNKNOWN_SOURCE, so
     * callers must handle null.
     */
    public static DataSource fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SOURCE;
            case 1:
                return IMS;
            case 2:
                return OOS;
            case 3:
                return RADIO;
            case 4:
                return DATA;
            case 5:
                return CALL;
            case 6:
                return WFC;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so WFC shows as 6.
        return Integer.toString(this.value);
    }
}
