package unnamed;

/**
 * Provides instances of one binding, with the method named a. See Provider3.
 */
public interface mcl<T> {
    T a();
}
