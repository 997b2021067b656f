package unnamed;

/**
 * The satellite diagnostic activity's Satellite__ flags under the names it reads them by: its
 * switch, and through instance.get() the minimum dialer and Stargate versions its conditions
 * check. Each hands on to the SatelliteConfigFlags getter of its key.
 */
public final class SatelliteReformFlags {
    public static final SatelliteReformFlags instance = new SatelliteReformFlags();

    private SatelliteReformFlags() {}

    public static boolean getEnableSatelliteDiagnosticActivity() {
        return SatelliteConfigHolder.get().isEnableSatelliteDiagnosticActivity();
    }

    public SatelliteReformFlags get() {
        return this;
    }

    /** The lowest dialer version the diagnostic conditions accept. */
    public long getEnableOnNewIntentFix() {
        return SatelliteConfigHolder.getDialerMinimumRequiredApkVersion();
    }

    /** The lowest Stargate version the diagnostic conditions accept. */
    public long getEnableSatelliteConfig() {
        return SatelliteConfigHolder.getStargateMinimumRequiredApkVersion();
    }
}
