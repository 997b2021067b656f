package unnamed;

/**
 * A LazyProvider that is also read as getValue and tells whether its value has been made.
 */
public interface Lazy<T> extends LazyProvider<T> {
    default T getValue() {
        return get();
    }

    boolean isInitialized();
}
