package unnamed;

public enum EventLevel implements CodedEnum {
    EVENT_LEVEL_UNSPECIFIED(0),
    EVENT_LEVEL_CRITICAL(1),
    EVENT_LEVEL_WARNING(2),
    EVENT_LEVEL_INFO(3),
    EVENT_LEVEL_DEBUG(4),
    UNRECOGNIZED(-1);

    private final int number;

    private EventLevel(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        return EnumUtil.unrecognizedNumber();
    }

    public static EventLevel forNumber(int value) {
        switch (value) {
            case 0:
                return EVENT_LEVEL_UNSPECIFIED;
            case 1:
                return EVENT_LEVEL_CRITICAL;
            case 2:
                return EVENT_LEVEL_WARNING;
            case 3:
                return EVENT_LEVEL_INFO;
            case 4:
                return EVENT_LEVEL_DEBUG;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
