package unnamed;

/**
 * How a connectivity-health API call or insight generation ended, as its metrics log it. No code
 * fixes the numbers; SUCCESS and FAILURE follow UNKNOWN as 0.
 */
public enum ResultStatus implements CodedEnum {
    CONNECTIVITY_HEALTH_RESULT_STATUS_UNKNOWN(0),
    CONNECTIVITY_HEALTH_RESULT_STATUS_SUCCESS(1),
    CONNECTIVITY_HEALTH_RESULT_STATUS_FAILURE(2),
    UNRECOGNIZED(-1);

    public final int number;

    ResultStatus(int number) {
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
