package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** List field of a message: modifiable while its message is being built, frozen after. */
public interface low<E> extends List<E>, RandomAccess {
    /** Whether the list can still be changed. */
    boolean c();

    /** Freezes the list. */
    void b();

    default boolean isMutable() {
        return c();
    }

    default boolean isWritable() {
        return c();
    }

    default boolean isModifiable() {
        return c();
    }

    /** A modifiable copy with room for at least the given number of elements. */
    low<E> e(int capacity);
}
