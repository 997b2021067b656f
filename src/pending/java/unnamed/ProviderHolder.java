package unnamed;

public final class ProviderHolder {
    public static final CompositionLocalKey LOCAL;

    static {
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        // Without a provided value, reads give FallbackValues.DEFAULT.
        LOCAL = new ProvidableLocal(policy, new DefaultProvider(2));
    }
}
