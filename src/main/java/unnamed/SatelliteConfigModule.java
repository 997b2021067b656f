package unnamed;

/**
 * The satellite config module ServiceSupplier kind 3 reads (no caller builds that kind): it holds
 * the lazy provider of the config source whose loaded config the kind hands on. Nothing shows
 * who builds it.
 */
public final class SatelliteConfigModule {
    public final mad sourceProvider;

    public SatelliteConfigModule(mad sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
