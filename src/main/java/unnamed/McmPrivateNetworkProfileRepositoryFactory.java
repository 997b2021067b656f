/*
 * Factory producing a new McmPrivateNetworkProfileRepository on each a() call from a context, a
 * coroutine context and a managed-configuration client source.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class McmPrivateNetworkProfileRepositoryFactory implements mcg {
    private final mcl contextProvider;
    private final mcl profileSourceProvider;
    private final mcl scopeProvider;

    /**
     * The arguments are context, scope and profile source in that order. Swapping the last two
     * still compiles, because both are mcl, but a() then fails with ClassCastException.
     */
    public McmPrivateNetworkProfileRepositoryFactory(mcl contextProvider, mcl scopeProvider, mcl profileSourceProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.profileSourceProvider = profileSourceProvider;
    }

    @Override
    public final McmPrivateNetworkProfileRepository a() {
        // The context provider must be an mbw and the profile source provider a
        // ManagedConfigurationHelperFactory; any other provider type throws ClassCastException.
        Context context = ((mbw) this.contextProvider).b();
        CoroutineContext scope = (CoroutineContext) this.scopeProvider.a();
        ManagedConfigurationClientProviderImpl profileSource = ((ManagedConfigurationHelperFactory) this.profileSourceProvider).a();
        return new McmPrivateNetworkProfileRepository(context, scope, profileSource);
    }
}
