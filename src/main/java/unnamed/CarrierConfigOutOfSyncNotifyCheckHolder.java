/*
 * Keeps one ConfigFactory, built with 13, created on first class initialization.
 */
package unnamed;

public final class CarrierConfigOutOfSyncNotifyCheckHolder {
    public static final ConfigFactory cache = new ConfigFactory(13);
}
