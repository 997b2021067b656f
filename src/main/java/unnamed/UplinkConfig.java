package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The uplink priority (AUP) config the collector reads through FeatureFlags3: the upstream
 * bandwidth threshold in kbps below which every rule applies (0 or below: never), the rules by
 * category config key, and the category ids whose prioritized apps are reported and marked.
 */
public final class UplinkConfig {
    /** No rules and no allowed ids, so no app gets uplink priority. */
    public static final UplinkConfig DEFAULT = new UplinkConfig(0, Collections.emptyMap(), Collections.emptyList());

    public final int threshold;
    public final Map priorityMap;
    public final List allowedIds;

    public UplinkConfig(int threshold, Map priorityMap, List allowedIds) {
        this.threshold = threshold;
        this.priorityMap = priorityMap;
        this.allowedIds = allowedIds;
    }
}
