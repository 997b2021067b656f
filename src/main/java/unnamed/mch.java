package unnamed;

/**
 * A binding bound to one instance given to the graph; callers read it as the field a too.
 */
public final class mch<T> implements mcg<T> {
    public final T a;

    private mch(T instance) {
        this.a = instance;
    }

    public static <T> mch<T> b(T instance) {
        instance.getClass();
        return new mch<>(instance);
    }

    @Override
    public T a() {
        return a;
    }
}
