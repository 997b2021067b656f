/*
 * Runs configuration loading tasks on one wrapped executor: refreshAsync submits ConfigTask kind
 * 15 and then chains DispatchingAsyncFunction kind 4 on its result. fetchAsync submits ConfigTask
 * kind 14 alone. cachedRegion and listeners are public state that these tasks receive through
 * this.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class SatelliteConfigLoader {
    public static final Logger4 logger = Logger4.create("com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl");
    public Optional cachedRegion = Optional.empty();
    private final Executor executor;
    /**
     * CopyOnWriteArrayList lets the listeners be iterated while others are added or removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public SatelliteConfigLoader(Executor executor) {
        this.executor = new SerialExecutor(executor);
    }

    public final ListenableFuture refreshAsync() {
        ListenableFuture loadFuture = FutureUtils.submit(new ConfigTask(this, 15), this.executor);
        return FutureChains.chainAsync(loadFuture, new DispatchingAsyncFunction(this, 4), this.executor);
    }

    public final ListenableFuture fetchAsync() {
        return FutureUtils.submit(new ConfigTask(this, 14), this.executor);
    }
}
