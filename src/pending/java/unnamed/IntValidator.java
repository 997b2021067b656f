package unnamed;

/** Tells whether an int is one of an enum's numbers, under its readable name. */
public interface IntValidator {
    boolean isInRange(int number);
}
