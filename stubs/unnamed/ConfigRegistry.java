/*
 * Stand-in for the holder of the flag values that DownloadHelpers reads (after
 * ConfigBootstrap.ensureInit): instance supplies them once set up.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ConfigRegistry {
    public static volatile Supplier<FlagValues> instance;

    private ConfigRegistry() {
    }
}
