/*
 * Stand-in for flogger's platform (com.google.common.flogger.backend.Platform) as the bundled
 * Nimbus backend copy names it: f is the metadata the platform injects into every statement.
 */
package unnamed;

import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.backend.Platform;

public final class knb {
    private knb() {
    }

    public static Metadata f() {
        return Platform.getInjectedMetadata();
    }
}
