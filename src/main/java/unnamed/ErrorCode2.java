package unnamed;

/**
 * Why a connectivity-health API call failed, as its metrics log it. No code fixes the numbers;
 * they follow the order the thermal stats reporter maps failures in, after UNKNOWN as 0.
 */
public enum ErrorCode2 implements CodedEnum {
    CONNECTIVITY_HEALTH_FAILURE_CODE_UNKNOWN(0),
    CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR(1),
    CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_REQUEST_PROTO(2),
    CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_ARGUMENT(3),
    CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_TIME_RANGE_IN_REQUEST(4),
    CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_SUB_ID_IN_REQUEST(5),
    CONNECTIVITY_HEALTH_FAILURE_CODE_DATABASE_INSERT_ERROR(6),
    CONNECTIVITY_HEALTH_FAILURE_CODE_DATA_NOT_AVAILABLE(7),
    CONNECTIVITY_HEALTH_FAILURE_CODE_NOT_IMPLEMENTED(8),
    CONNECTIVITY_HEALTH_FAILURE_CODE_PARSING_FAILURE(9),
    UNRECOGNIZED(-1);

    public final int number;

    ErrorCode2(int number) {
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
