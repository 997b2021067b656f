package unnamed;

/**
 * The activity component's bindings made once without a lock, under the name it calls: provider
 * wraps a binding in SingleCheckBinding, so its first value is kept.
 */
public final class Lazies {
    private Lazies() {}

    @SuppressWarnings("unchecked")
    public static <T> Provider3<T> provider(Provider3<T> provider) {
        return (Provider3<T>) SingleCheckBinding.a(provider);
    }
}
