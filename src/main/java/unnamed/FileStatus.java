package unnamed;

/**
 * Where a shared file of a download group stands, as its entry stores it: not yet known,
 * subscribed to, downloading, downloaded. No code fixes the numbers; they follow that order from
 * NONE as 0.
 */
public enum FileStatus implements CodedEnum {
    NONE(0),
    SUBSCRIBED(1),
    DOWNLOAD_IN_PROGRESS(2),
    DOWNLOAD_COMPLETE(3);

    public final int number;

    FileStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The status of a stored number, or null for a number no status has. */
    public static FileStatus forNumber(int number) {
        switch (number) {
            case 0:
                return NONE;
            case 1:
                return SUBSCRIBED;
            case 2:
                return DOWNLOAD_IN_PROGRESS;
            case 3:
                return DOWNLOAD_COMPLETE;
            default:
                return null;
        }
    }

    public static FileStatus fromNumber(int number) {
        return forNumber(number);
    }

    public static FileStatus fromCode(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
