/*
 * Stand-in for the ErrorCollector DownloadHelpers.collectFailures makes: failures in the order
 * first met, each with its features; errors() is a copy, so failures can be removed while it is
 * walked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ErrorCollectorImpl implements ErrorCollector {
    private final Map<Throwable, List<Object>> features = new LinkedHashMap<>();

    @Override
    public void add(Throwable error, Object feature) {
        features.computeIfAbsent(error, unused -> new ArrayList<>()).add(feature);
    }

    @Override
    public Collection errors() {
        return new ArrayList<>(features.keySet());
    }

    @Override
    public void remove(Throwable error) {
        features.remove(error);
    }
}
