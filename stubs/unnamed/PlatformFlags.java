/*
 * Stand-in for the platform's generated feature flag class that the private network check reads
 * below API level 37 (a flag cache filled on first need: loaded, then the flag value); no registry
 * serves it. The platform this app builds and runs against (SDK 35) carries no private network
 * flag, so loading reads it as off.
 */
package unnamed;

public final class PlatformFlags {
    /** Whether load() has filled the cache. */
    public static volatile boolean loaded = false;

    /** The platform's private network flag, as load() read it. */
    public static boolean privateNetworkEnabled = false;

    private PlatformFlags() {}

    /** Fills the cache; the flag stays off, as the platform has none. */
    public static void load() {
        privateNetworkEnabled = false;
        loaded = true;
    }
}
