/*
 * Stand-in for the set-up check that DownloadHelpers runs before reading ConfigRegistry: the
 * flag values must have been set up. How they are set up is not in the first commit, so a
 * registry that was never filled throws here.
 */
package unnamed;

public final class ConfigBootstrap {
    private ConfigBootstrap() {
    }

    public static void ensureInit() {
        if (ConfigRegistry.instance == null) {
            throw new UnsupportedOperationException("flag values were never set up");
        }
    }
}
