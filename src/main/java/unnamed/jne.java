package unnamed;

/**
 * A binding bound to one instance given to the graph.
 */
public final class jne<T> implements jnd<T> {
    private final T instance;

    private jne(T instance) {
        this.instance = instance;
    }

    public static <T> jnd<T> a(T instance) {
        instance.getClass();
        return new jne<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
