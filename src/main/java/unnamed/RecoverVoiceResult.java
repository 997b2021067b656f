/*
 * Numbers the outcomes of a voice service recovery: success at 1, recovered at 2, failures from
 * 200 to 203, plus UNRECOGNIZED.
 */
package unnamed;

public enum RecoverVoiceResult implements lop {
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_UNSPECIFIED(0),
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_SUCCESS(1),
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_RECOVERED(2),
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_UNKNOWN_REASON(200),
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_SERVER_UNAVAILABLE(201),
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_POOR_SIGNAL(202),
    RECOVER_VOICE_SERVICE_DIAGNOSTIC_RESULT_FAILED_SUBSCRIPTION_DENIED(203),
    UNRECOGNIZED(-1);

    private final int number;

    RecoverVoiceResult(int number) {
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
        // Gives the number as text, so FAILED_POOR_SIGNAL prints "202" and UNRECOGNIZED "-1",
        // never a constant name.
        return Integer.toString(number);
    }

}
