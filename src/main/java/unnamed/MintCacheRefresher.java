/*
 * Keeps two modem-service connections alive. The constructor starts one connection future for
 * mintProvider and one for perfStatsProvider. Each later refresh call replaces any future that
 * finished with a failure or cancellation by a fresh attempt. Every attempt fails on a false
 * result, times out after a flag-controlled number of seconds, and reports its outcome to the
 * shared RefreshResultLogger callback. ready becomes true once the mint connection is seen to
 * succeed, and nothing here resets it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class MintCacheRefresher {

    public static final Logger6 logger = Logger6.forName(
            "com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager");

    public final MintServiceManager mintProvider;
    public final ModemInfoManager perfStatsProvider;
    public final PerfStatsMintActivityBundleListener store;
    public final ModemStateListenerHolder writer;
    private final ListeningScheduledExecutorService executor;
    private FluentFuture mintFuture;
    private FluentFuture perfStatsFuture;
    private static final AsyncCallback exceptionHandler;
    public boolean ready;
    public final Map pending;

    static {
        exceptionHandler = new RefreshResultLogger(1);
    }

    public MintCacheRefresher(MintServiceManager mintProvider, ModemInfoManager perfStatsProvider,
                              PerfStatsMintActivityBundleListener writer, ModemStateListenerHolder store,
                              ListeningScheduledExecutorService executor) {
        this.ready = false;
        this.pending = new ConcurrentHashMap<>();
        this.mintProvider = mintProvider;
        this.perfStatsProvider = perfStatsProvider;
        // The parameter named writer is stored in field store, and the parameter named store in
        // field writer.
        this.store = writer;
        this.writer = store;
        this.executor = executor;
        this.mintFuture = fetchWithTimeout(mintProvider, executor);
        this.perfStatsFuture = fetchWithTimeout(perfStatsProvider, executor);
    }

    private static FluentFuture fetchWithTimeout(ModemManagerBase manager, ListeningScheduledExecutorService executor) {
        ListenableFuture modemInfoFuture;
        try {
            modemInfoFuture = manager.connect();
        } catch (SecurityException e) {
            ListenableFuture failedFuture = FutureUtils2.immediateFailedFuture(e);
            FluentFuture futureConverter = FluentFuture.from(failedFuture);
            FutureUtils2.addCallback(futureConverter, exceptionHandler, executor);
            return futureConverter;
        }
        FluentFuture futureConverter = FluentFuture.from(modemInfoFuture);
        // FutureMapper(0) turns a false connect result into a failure; the timeout then fails the
        // chain if no result arrives within getMintManagerInitTimeoutSeconds.
        ListenableFuture transformedFuture = kub.transformAsync(futureConverter, new FutureMapper(0), executor);
        FluentFuture result = ((FluentFuture) transformedFuture)
                .withTimeout(FeatureFlags6.INSTANCE.get().getMintManagerInitTimeoutSeconds(),
                        TimeUnit.SECONDS, executor);
        FutureUtils2.addCallback(result, exceptionHandler, executor);
        return result;
    }

    public final void refresh() {
        // Futures still running are left alone and only a finished one is inspected; a success of
        // the perfStats future changes no state.
        if (mintFuture.isDone()) {
            try {
                FutureUtils2.getDone(mintFuture);
                ready = true;
            } catch (ExecutionException|CancellationException e) {
                mintFuture = fetchWithTimeout(mintProvider, executor);
            }
        }

        if (perfStatsFuture.isDone()) {
            try {
                FutureUtils2.getDone(perfStatsFuture);
            } catch (ExecutionException|CancellationException e) {
                perfStatsFuture = fetchWithTimeout(perfStatsProvider, executor);
            }
        }
    }
}
