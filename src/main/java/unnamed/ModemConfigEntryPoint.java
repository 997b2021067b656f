package unnamed;

/**
 * The entry point the modem service's config observer reads the app's one modem config deployer
 * through (the graph's configProvider).
 */
public interface ModemConfigEntryPoint {
    ModemConfigUpdater modemConfigUpdater();
}
