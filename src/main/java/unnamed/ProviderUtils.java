package unnamed;

/**
 * The graph's lazy values under the name the factories of the other versions call: lazy gives a
 * LazyProvider that makes its value once from provider, on first use (see DoubleCheckBinding).
 */
public final class ProviderUtils {
    private ProviderUtils() {}

    public static LazyProvider lazy(jni provider) {
        return DoubleCheckBinding.a(provider);
    }
}
