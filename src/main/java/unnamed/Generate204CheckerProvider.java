/*
 * Builds a new Generate204Checker on every get. The connectivity manager and executor are fetched
 * from their providers right away. The engine provider is passed through ProviderUtil.get and
 * stored in the checker, which asks it for the engine only when getCronetEngine is first called.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;

public final class Generate204CheckerProvider implements Provider2 {
    private final Provider3 connectivityManagerProvider;
    private final Provider3 executorProvider;
    private final Provider3 cronetEngineProvider;

    public Generate204CheckerProvider(Provider3 connectivityManagerProvider, Provider3 executorProvider,
            Provider3 cronetEngineProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.executorProvider = executorProvider;
        this.cronetEngineProvider = cronetEngineProvider;
    }

    /**
     * Each call makes a fresh checker, so the cached engine belongs to one checker instance, not
     * to this provider.
     */
    @Override
    public final Generate204Checker get() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.connectivityManagerProvider.get();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) this.executorProvider.get();
        return new Generate204Checker(connectivityManager, executor,
                ProviderUtil.get(this.cronetEngineProvider));
    }
}
