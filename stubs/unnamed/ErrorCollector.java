/*
 * Stand-in for the collector DownloadHelpers.collectFailures gathers failures in: each failure
 * with the features that met it; errors() lists the failures gathered, and remove takes one out.
 */
package unnamed;

import java.util.Collection;

public interface ErrorCollector {
    void add(Throwable error, Object feature);

    Collection errors();

    void remove(Throwable error);
}
