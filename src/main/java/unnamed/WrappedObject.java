package unnamed;

/**
 * The local side of an object wrapper: it holds the object, and unwrap gives it back. Only a
 * wrapper made in this process can be unwrapped; one that came from another process throws
 * IllegalArgumentException.
 */
public final class WrappedObject extends RemoteInterfaceStub implements RemoteObjectWrapper {
    private final Object wrapped;

    public WrappedObject(Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.wrapped = wrapped;
    }

    public static Object unwrap(RemoteObjectWrapper wrapper) {
        Object binder = wrapper.asBinder();
        if (binder instanceof WrappedObject) {
            return ((WrappedObject) binder).wrapped;
        }
        throw new IllegalArgumentException("The object wrapper was not made in this process");
    }
}
