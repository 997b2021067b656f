package unnamed;

/**
 * An enum of a message field under its readable name: getNumber() is the stored number. Some of
 * the enums name it a(), getCode() or getValue(); each implements one of the four and the others return it.
 */
public interface CodedEnum {
    default int getNumber() {
        return a();
    }

    default int a() {
        return getCode();
    }

    default int getCode() {
        return getValue();
    }

    default int getValue() {
        return getNumber();
    }
}
