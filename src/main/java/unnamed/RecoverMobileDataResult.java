/*
 * Numbers the outcomes of a mobile data service recovery: success and recovered variants at 0 to
 * 5, failed variants at 200 to 202, plus UNRECOGNIZED.
 */
package unnamed;

public enum RecoverMobileDataResult implements lop {
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED(0),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_SUCCESS(1),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_ADDED(2),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_DELETED(3),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED_APN_MODIFIED(4),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_RECOVERED(5),
    /**
     * The numbers jump from 5 to 200 here, so ordinal() and the number differ: this constant is
     * ordinal 6 but number 200.
     */
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_OTHERS(200),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON(201),
    RECOVER_MOBILE_DATA_SERVICE_DIAGNOSTIC_RESULT_FAILED_POOR_SIGNAL(202),
    UNRECOGNIZED(-1);

    private final int number;

    RecoverMobileDataResult(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED reports lox.b() rather than its stored -1; every other constant returns its
        // own number.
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
