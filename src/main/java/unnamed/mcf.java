package unnamed;

/**
 * jnc for providers named mcl: c scopes one, b makes a lazy value of one.
 */
public final class mcf {
    private mcf() {}

    @SuppressWarnings("unchecked")
    public static <T> mcl<T> c(mcl<T> provider) {
        provider.getClass();
        if (provider instanceof jnc) {
            return provider;
        }
        return (mcl<T>) jnc.c(provider::a);
    }

    public static <T> mad<T> b(mcl<T> provider) {
        provider.getClass();
        if (provider instanceof jnc) {
            return (jnc<T>) provider;
        }
        return (jnc<T>) jnc.a(provider::a);
    }
}
