package unnamed;

/**
 * A provider made over one instance, which it hands out on every call; providers that wrap a bound
 * instance read it from here.
 */
public final class InstanceSupplier implements ContextSupplier2 {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object getValue() {
        return instance;
    }
}
