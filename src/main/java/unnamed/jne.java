package unnamed;

/**
 * A binding bound to one instance given to the graph.
 */
public final class jne<T> implements jnd<T> {
    /** The instance; the graph also reads it directly. */
    public final T a;

    private jne(T instance) {
        this.a = instance;
    }

    public static <T> jnd<T> a(T instance) {
        instance.getClass();
        return new jne<>(instance);
    }

    @Override
    public T get() {
        return a;
    }
}
