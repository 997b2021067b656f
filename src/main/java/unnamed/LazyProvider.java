package unnamed;

/**
 * A value made on first use and kept: the first get makes it, later calls return the same one.
 */
public interface LazyProvider<T> {
    T get();

    default T a() {
        return get();
    }

    /** A LazyProvider that makes its value once, from provider. */
    static <T> LazyProvider<T> of(jni<T> provider) {
        return DoubleCheckBinding.a(provider);
    }
}
