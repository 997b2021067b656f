/*
 * Holds one shared ConfigRecord, built with the value 20, under the name LIMITER.
 */
package unnamed;

public final class ConfigConstants {
    public static final ConfigRecord LIMITER = new ConfigRecord(20);
}
