package unnamed;

import java.util.Collections;

/**
 * Holds the UE capability overrides UeCapaJobService reads when its periodic job starts. The first
 * commit neither binds it in the graph nor writes any override, so a new store holds none.
 */
public final class OverridesStore {
    private final UeCapaOverrides overrides = new UeCapaOverrides(Collections.emptyMap());

    public UeCapaOverrides getOverrides() {
        return overrides;
    }
}
