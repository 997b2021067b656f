/*
 * Builds a NetworkEventHelper from two coroutine scopes and a DownloadHelpers config, reading all
 * three from their providers on each call to get, so every call yields a new helper.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkEventHelperFactory implements Provider2 {

    private final jni scopeProvider, backgroundScopeProvider, configProvider;

    public NetworkEventHelperFactory(jni scopeProvider,
                                      jni backgroundScopeProvider,
                                      jni configProvider) {
        this.scopeProvider = scopeProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final NetworkEventHelper get() {
        // Each provider's value is cast at runtime, so a provider giving some other type throws
        // ClassCastException here.
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        CoroutineScope scope2 = (CoroutineScope) backgroundScopeProvider.get();
        DownloadHelpers config = (DownloadHelpers) configProvider.get();
        return new NetworkEventHelper(scope, scope2, config);
    }
}
