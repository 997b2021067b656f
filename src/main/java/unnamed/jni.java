package unnamed;

/**
 * Provides instances of one binding; the generated graph holds one per binding. Provider3 names
 * the same thing for the other versions of the code, whose factories also read it as get.
 */
public interface jni<T> {
    T b();

    default T get() {
        return b();
    }
}
