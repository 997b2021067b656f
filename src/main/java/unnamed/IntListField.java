package unnamed;

/** List field of ints (and of enum numbers). */
public interface IntListField extends low<Integer> {
    int d(int index);

    void g(int value);

    /** Appends a value, under the name the readable callers use. */
    default void addInt(int value) {
        g(value);
    }

    default int getInt(int index) {
        return d(index);
    }

    @Override
    IntListField e(int capacity);
}
