package unnamed;

/**
 * The graph's lazy values under the name the perf stats services' bases call: lazy gives a value
 * made once from provider, on first use (see DoubleCheckBinding).
 */
public final class LazyProviders {
    private LazyProviders() {}

    public static <T> mad<T> lazy(jni<T> provider) {
        return (DoubleCheckBinding<T>) DoubleCheckBinding.a(provider);
    }
}
