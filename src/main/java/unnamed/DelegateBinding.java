package unnamed;

/**
 * A binding made before the one it stands for, so that two bindings can depend on each other:
 * the graph builds it empty, hands it out, and sets its delegate once the other exists.
 */
public final class DelegateBinding<T> implements jnd<T> {
    private jni<T> delegate;

    public DelegateBinding() {
    }

    /** Sets the delegate of an empty DelegateBinding; it can be set once. */
    public static <T> void a(DelegateBinding<T> delegateFactory, jni<T> delegate) {
        delegate.getClass();
        if (delegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        delegateFactory.delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.b();
    }
}
