package unnamed;

/**
 * A scoped binding: the first call asks the wrapped provider for the instance, under a lock, and
 * every later call returns that same instance without asking again (double-checked, like Dagger's
 * DoubleCheck). c wraps a provider so, and a gives the same as a lazy value.
 */
public final class DoubleCheckBinding<T> implements Provider2<T>, InstanceProvider<T>, mad<T>, jln<T>, Lazy<T>, ControllerProvider<T>, ContextSupplier2<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile jni<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheckBinding(jni<T> provider) {
        this.provider = provider;
    }

    /** The scoped form of provider; one that is scoped already comes back as it is. */
    public static <T> jni<T> c(jni<T> provider) {
        provider.getClass();
        if (provider instanceof DoubleCheckBinding) {
            return provider;
        }
        return new DoubleCheckBinding<>(provider);
    }

    /** A lazy value made once from provider; a DoubleCheckBinding serves as one as it is. */
    public static <T> jln<T> a(jni<T> provider) {
        provider.getClass();
        if (provider instanceof DoubleCheckBinding) {
            return (DoubleCheckBinding<T>) provider;
        }
        return new DoubleCheckBinding<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.b();
                    // A provider that reached this binding again while making it has set the
                    // instance already; two different instances would break the scope.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The provider is not needed any more; let it and what it holds go.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    @Override
    public T a() {
        return get();
    }

    @Override
    public T b() {
        return get();
    }

    @Override
    public T create() {
        return get();
    }

    @Override
    public T getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return instance != UNINITIALIZED;
    }
}
