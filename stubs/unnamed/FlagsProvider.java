/*
 * Stand-in for the bundled Clearcut library's flag provider (no registry serves it): gives the
 * client log config flag. No flags are served here, so the config is the flag's default, the empty
 * message.
 */
package unnamed;

import android.content.Context;

public final class FlagsProvider {
    public static final FlagsProvider instance = new FlagsProvider();

    public FlagsProvider flags() {
        return this;
    }

    public ClientLogConfig getClientLogConfig(Context context) {
        return ClientLogConfig.DEFAULT_INSTANCE;
    }
}
