package unnamed;

/**
 * The config source SatelliteConfigModule's provider gives (ServiceSupplier kind 3, which no caller
 * builds); only loadConfig is called. InjectingService2 and the Java copy of
 * DialerCodeProgressActivity use this name for the enablement state source (EnablementStateSource).
 */
public interface SatelliteConfigSource {
    Object loadConfig();
}
