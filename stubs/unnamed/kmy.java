/*
 * Stand-in for flogger's metadata processor (com.google.common.flogger.backend.MetadataProcessor)
 * as the bundled Nimbus backend copy names it: g combines the scope metadata with a statement's.
 */
package unnamed;

import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.backend.MetadataProcessor;

public final class kmy {
    private kmy() {
    }

    public static MetadataProcessor g(Metadata scope, kmb.Metadata logged) {
        return MetadataProcessor.forScopeAndLogSite(scope, logged.metadata);
    }
}
