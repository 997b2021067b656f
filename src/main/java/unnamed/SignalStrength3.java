package unnamed;

public enum SignalStrength3 implements CodedEnum{
    SIGNAL_STRENGTH_NONE(0),
    SIGNAL_STRENGTH_POOR(1),
    SIGNAL_STRENGTH_MODERATE(2),
    SIGNAL_STRENGTH_GOOD(3),
    SIGNAL_STRENGTH_GREAT(4),
    UNRECOGNIZED(-1);

    private final int number;

    SignalStrength3(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
