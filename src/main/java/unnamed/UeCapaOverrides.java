package unnamed;

import java.util.Map;

/** The UE capability overrides: the per-build-id overrides the periodic job logs before it runs. */
public final class UeCapaOverrides {
    public final Map buildIdOverrides;

    public UeCapaOverrides(Map buildIdOverrides) {
        this.buildIdOverrides = buildIdOverrides;
    }
}
