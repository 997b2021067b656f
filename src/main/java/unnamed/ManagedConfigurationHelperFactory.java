/*
 * Factory that builds a new ManagedConfigurationClientProviderImpl on each a() call. It takes the
 * context from mbw.b(), the executor as a ListeningExecutorService and the CoroutineContext from
 * the three providers given at construction. The context provider must be an mbw, or the cast
 * fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ManagedConfigurationHelperFactory implements mcg {
    private final mcl contextProvider;
    private final mcl executorProvider;
    private final mcl coroutineContextProvider;

    public ManagedConfigurationHelperFactory(mcl contextProvider, mcl executorProvider, mcl coroutineContextProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final ManagedConfigurationClientProviderImpl a() {
        return new ManagedConfigurationClientProviderImpl(
                ((mbw) contextProvider).b(),
                (ListeningExecutorService) executorProvider.a(),
                (CoroutineContext) coroutineContextProvider.a());
    }
}
