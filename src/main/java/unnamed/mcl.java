package unnamed;

/**
 * Provides instances of one binding, with the method named a. See Provider3.
 */
public interface mcl<T> extends jni<T> {
    T a();

    /** Read as a jni, it gives the same instance. */
    @Override
    default T b() {
        return a();
    }
}
