package unnamed;

/**
 * A binding made once without a lock: the first value made is kept, though two threads may each
 * make one at the start.
 */
public final class SingleCheckBinding<T> implements Provider3<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile jni<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private SingleCheckBinding(jni<T> provider) {
        this.provider = provider;
    }

    public static <T> jni<T> a(jni<T> provider) {
        provider.getClass();
        if (provider instanceof SingleCheckBinding || provider instanceof DoubleCheckBinding) {
            return provider;
        }
        return new SingleCheckBinding<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            jni<T> providerReference = provider;
            if (providerReference == null) {
                // Another thread made the value and dropped the provider meanwhile.
                local = instance;
            } else {
                local = providerReference.b();
                instance = local;
                provider = null;
            }
        }
        return (T) local;
    }
}
