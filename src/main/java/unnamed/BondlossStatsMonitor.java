/*
 * Holds the executor, device-id resolver and a fence client for bond-loss reporting, plus one
 * static logger. The constructor stores the same client in both dataStore and connection.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BondlossStatsMonitor {
    public static final Logger LOGGER;
    public String name;

    public final Executor executor;
    public final DeviceIdResolver deviceIdResolver;

    public final FenceClient dataStore;
    /** The Play services client the companion device is asked through (the same client). */
    public final FenceClient connection;

    public BondlossStatsMonitor(FenceClient dataStore, Executor executor, DeviceIdResolver deviceIdResolver) {
        this.executor = executor;
        this.deviceIdResolver = deviceIdResolver;
        this.dataStore = dataStore;
        this.connection = dataStore;
    }

    static {
        // Static initializers run in text order, so LOGGER is set here before the logger field
        // below copies it.
        LOGGER = Logger.getLogger("com/google/android/apps/scone/bluetooth/BondlossStatsMonitor");
    }
    /**
     * Same instance as LOGGER; BondlossStatsWriter logs through LOGGER.
     */
    public static final Logger logger = LOGGER;
}
