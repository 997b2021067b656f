package unnamed;

/**
 * A Provider3 that may also be read, or implemented, as getValue.
 */
public interface ContextSupplier2<T> extends Provider3<T> {
    @Override
    default T get() {
        return getValue();
    }

    default T getValue() {
        return create();
    }
}
