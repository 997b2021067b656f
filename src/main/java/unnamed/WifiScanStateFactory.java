/*
 * Builds a new WifiScanState from the context provider on every call; create() delegates to a(),
 * so both return fresh instances.
 */
package unnamed;

import android.content.Context;

public final class WifiScanStateFactory implements mcg {
    private final mcl contextProvider;

    public WifiScanStateFactory(mcl provider) {
        this.contextProvider = provider;
    }

    @Override
    public final WifiScanState a() {
        // The provider's value must be a Context, or the cast throws.
        return new WifiScanState((Context) this.contextProvider.a());
    }

    @Override
    public final WifiScanState create() {
        return a();
    }
}
