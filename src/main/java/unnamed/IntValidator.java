package unnamed;

/**
 * Tells whether an int is one of an enum's numbers, under its readable name. The classes beside
 * it name the check isInRange, validate, isValid or test; each implements one of them and the
 * others pass the call on to it.
 */
public interface IntValidator {
    default boolean isInRange(int number) {
        return validate(number);
    }

    default boolean validate(int number) {
        return isValid(number);
    }

    default boolean isValid(int number) {
        return test(number);
    }

    default boolean test(int number) {
        throw new UnsupportedOperationException(getClass().getName() + " names no enum check");
    }
}
