package unnamed;

public final class ProviderConstants {
    /**
     * Shared instance, created once when the class is first used.
     */
    public static final SwitchingProvider2 SWITCHING_PROVIDER = new SwitchingProvider2(7);
}
