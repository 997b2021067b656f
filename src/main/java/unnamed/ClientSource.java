package unnamed;

/**
 * Who called the connectivity-health API, as its metrics log it. No code fixes the numbers; they
 * follow the order the thermal stats reporter maps its sources in, after UNKNOWN as 0.
 */
public enum ClientSource implements CodedEnum {
    CONNECTIVITY_HEALTH_CLIENT_SOURCE_UNKNOWN(0),
    CONNECTIVITY_HEALTH_CLIENT_SOURCE_PIXEL_TROUBLESHOOTING_APP(1),
    CONNECTIVITY_HEALTH_CLIENT_SOURCE_INTERNAL_TEST_APP(2),
    CONNECTIVITY_HEALTH_CLIENT_SOURCE_DIAGNOSTIC_NOTIFICATIONS(3),
    UNRECOGNIZED(-1);

    public final int number;

    ClientSource(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
