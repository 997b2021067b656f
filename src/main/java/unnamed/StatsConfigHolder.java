/*
 * Exposes one shared ConfigRecord, constructed with the argument 2.
 */
package unnamed;

public final class StatsConfigHolder {
    public static final ConfigRecord CONFIG = new ConfigRecord(2);
}
