package unnamed;

/**
 * An enum of a message field under its readable name: getNumber() is the stored number. Some of
 * the enums name it a() or getCode(); each implements one of the three and the others return it.
 */
public interface CodedEnum {
    default int getNumber() {
        return a();
    }

    default int a() {
        return getCode();
    }

    default int getCode() {
        return getNumber();
    }
}
