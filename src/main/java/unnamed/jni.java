package unnamed;

/**
 * Provides instances of one binding; the generated graph holds one per binding. Provider3 names
 * the same thing for the other versions of the code.
 */
public interface jni<T> {
    T b();
}
