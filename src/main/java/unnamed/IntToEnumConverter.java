package unnamed;

/** Converts the int stored in a list field into the value it stands for (an enum constant). */
public interface IntToEnumConverter {
    /**
     * The value the stored int stands for. Converters whose enum the code does not name answer
     * none.
     */
    default Object convert(int value) {
        throw new UnsupportedOperationException();
    }
}
