/*
 * Keeps one shared ConfigFactory, built with 14 at class load.
 */
package unnamed;

public final class ImsRegistrationStuckNotifyCheckHolder {
    public static final ConfigFactory cache = new ConfigFactory(14);
}
