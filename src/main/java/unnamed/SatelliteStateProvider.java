/*
 * Builds a new CoroutineHolder on each get call, using two CoroutineScope values and a
 * ClockProvider fetched from the three providers at that moment. The casts are unchecked, so a
 * provider that returns another type raises ClassCastException in get.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SatelliteStateProvider implements Provider2 {
    private final Provider3 scopeProvider;
    private final Provider3 dispatcherProvider;
    private final Provider3 settingsProvider;

    public SatelliteStateProvider(Provider3 scopeProvider, Provider3 dispatcherProvider, Provider3 settingsProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final CoroutineHolder get() {
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.a();
        CoroutineScope dispatcherScope = (CoroutineScope) this.dispatcherProvider.a();
        ClockProvider settings = (ClockProvider) this.settingsProvider.a();
        return new CoroutineHolder(scope, dispatcherScope, settings);
    }
}
