package unnamed;

/**
 * Codes 1 to 6 are ordered duration buckets: 1 is below 30, 2 is 30-59, and so on up to 6 for
 * above 149. Code 0 is the default and sits outside that scale.
 */
public enum PathLossDuration
        implements CodedEnum {
    PATH_LOSS_DURATION_DEFAULT(0),
    PATH_LOSS_DURATION_LOWER_THAN_30(1),
    PATH_LOSS_DURATION_BETWEEN_30_59(2),
    PATH_LOSS_DURATION_BETWEEN_60_89(3),
    PATH_LOSS_DURATION_BETWEEN_90_119(4),
    PATH_LOSS_DURATION_BETWEEN_120_149(5),
    PATH_LOSS_DURATION_HIGHER_THAN_149(6),
    /** A number no duration has, as the message runtime reads it; it has no number of its own. */
    UNRECOGNIZED(-1);

    public final int durationCode;

    PathLossDuration(int code) {
        this.durationCode = code;
    }

    @Override
    public final int getValue() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return durationCode;
    }

    @Override
    public final String toString() {
        return Integer.toString(durationCode);
    }
}
