package unnamed;

/**
 * DoubleCheckBinding for providers named mcl: c scopes one, b makes a lazy value of one.
 */
public final class mcf {
    private mcf() {}

    @SuppressWarnings("unchecked")
    public static <T> mcl<T> c(mcl<T> provider) {
        provider.getClass();
        if (provider instanceof DoubleCheckBinding) {
            return provider;
        }
        return (mcl<T>) DoubleCheckBinding.c(provider::a);
    }

    public static <T> mad<T> b(mcl<T> provider) {
        provider.getClass();
        if (provider instanceof DoubleCheckBinding) {
            return (DoubleCheckBinding<T>) provider;
        }
        return (DoubleCheckBinding<T>) DoubleCheckBinding.a(provider::a);
    }
}
