/*
 * Numbers the reasons a mobile data capability check can fail, 0 to 3, plus UNRECOGNIZED.
 */
package unnamed;

public enum MobileDataFailureReason implements lop {
    MOBILE_DATA_CAPABILITY_FAILURE_REASON_UNSPECIFIED(0),
    MOBILE_DATA_CAPABILITY_FAILURE_REASON_NOT_ATTACHED_TO_NETWORK(1),
    MOBILE_DATA_CAPABILITY_FAILURE_REASON_SUBSCRIPTION_DENIED(2),
    MOBILE_DATA_CAPABILITY_FAILURE_REASON_TIMEOUT(3),
    UNRECOGNIZED(-1);

    private final int number;

    MobileDataFailureReason(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name: SUBSCRIPTION_DENIED becomes "2" and UNRECOGNIZED "-1",
        // since this reads the field rather than calling a().
        return Integer.toString(number);
    }

}
