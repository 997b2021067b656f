/*
 * Holds one shared ConfigFactory, created once when the class is loaded.
 */
package unnamed;

public final class ConfigCache {

    public static final ConfigFactory CACHE = new ConfigFactory(20);
}
