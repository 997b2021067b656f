package unnamed;

/**
 * Supplies one flags object: a Provider3 whose implementations may also name the method
 * getConfig. Each implementation overrides one of get, getConfig and create, and the others lead
 * to it.
 */
public interface ConfigHolder2 extends Provider3<Object> {
    @Override
    default Object get() {
        return getConfig();
    }

    default Object getConfig() {
        return create();
    }
}
