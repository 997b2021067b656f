/*
 * Holds one shared ConfigRecord, built with 16, for static access.
 */
package unnamed;

public final class SizedCacheHolder {
    public static final ConfigRecord cache = new ConfigRecord(16);
}
