package unnamed;

/**
 * Why the internet network selector decided a switch, as its metrics log it. No code fixes the
 * numbers; after UNKNOWN and NONE they follow SwitchReason's order, which the evaluator maps by.
 */
public enum DeterminationReason implements CodedEnum {
    DETERMINATION_REASON_UNKNOWN(0),
    DETERMINATION_REASON_NONE(1),
    DETERMINATION_REASON_BAD_INTERNET_SCORING(2),
    DETERMINATION_REASON_INSUFFICIENT_BANDWIDTH(3),
    DETERMINATION_REASON_AOSP_SCORER(4),
    DETERMINATION_REASON_GUARDING_TIMER_EXPIRED(5),
    DETERMINATION_REASON_BAD_CELLULAR_QUALITY(6),
    DETERMINATION_REASON_FRAMEWORK_DATA_STALL(7);

    public final int number;

    DeterminationReason(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
