package unnamed;

/**
 * A binding bound to one instance given to the graph.
 */
public final class InstanceBinding<T> implements jnd<T>, InstanceProvider<T> {
    /** The instance; the graph also reads it directly. */
    public final T a;

    private InstanceBinding(T instance) {
        this.a = instance;
    }

    public static <T> jnd<T> a(T instance) {
        instance.getClass();
        return new InstanceBinding<>(instance);
    }

    /** The same for an instance the graph may be given as null: get() then gives null. */
    public static <T> InstanceBinding<T> createNullable(T instance) {
        return new InstanceBinding<>(instance);
    }

    @Override
    public T get() {
        return a;
    }
}
