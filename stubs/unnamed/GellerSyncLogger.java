/*
 * Stand-in for the sync scheduler of the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry
 * serves; the first commit holds only the steps its futures run, which read it under the names
 * below (its other version's steps named it GellerSyncState), and nothing in the app creates one.
 * It holds the lock its batch steps run under (scanConfigProvider, also lock), the pending sync
 * requests by corpus (corpusRequests, also scheduledSyncs), the running sync future by corpus
 * (corpusFutures, also activeSyncs), the sync client (sharedPreferences, also syncManager), the
 * Geller store, the context, the account (configHolder, also account), the executor the results
 * are mapped on (executor, also callbackExecutor), the Geller config of each client id and whether
 * the required corpora have been downloaded without failures (requiredCorporaSynced).
 * The sync settings (defaultWifiSignalThresholds: which corpora may sync) and the subscriber store
 * are only held; starting a sync and pairing corpora with a subscriber are not shown by any caller
 * and throw. The latency logger is SyncLatencyLogger.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.geller.portable.Geller;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class GellerSyncLogger {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/libraries/geller/gellersync/GellerSyncSchedulerImpl");

    public final Object scanConfigProvider, lock;
    public final Map corpusRequests, scheduledSyncs;
    public final Map corpusFutures, activeSyncs;
    public final GellerSyncClient sharedPreferences, syncManager;
    public final Geller geller;
    public final Context context;
    public final Optional configHolder, account;
    public final Executor executor, callbackExecutor;
    /** Gives the Geller config (a SyncContext) of a client id. */
    public final ApplyFunction loggingContext;
    /** Set once every required corpus has been downloaded without failures. */
    public boolean requiredCorporaSynced;
    /** Records how long each corpus's sync took. */
    public final SyncLatencyLogger latencyLogger = new SyncLatencyLogger();
    /** A default value the build step reads only to load the class; nothing shows what it is. */
    public static Object defaultValue;
    /** What the builder's build step (CallbackAdapter kind 18) hands on and nothing here reads yet. */
    public Object supplier, failureCallback, excludeCorpora, throwableCallback, stats, usesAsyncApi,
            corpusStatusChecker, syncRequestExecutor, executorService, fetchMap, clock;

    public GellerSyncLogger(GellerSyncClient client, Geller geller, Context context, Optional account, Executor executor,
            ApplyFunction loggingContext) {
        this.scanConfigProvider = this.lock = new Object();
        this.corpusRequests = this.scheduledSyncs = new HashMap();
        this.corpusFutures = this.activeSyncs = new HashMap();
        this.sharedPreferences = this.syncManager = client;
        this.geller = geller;
        this.context = context;
        this.configHolder = this.account = account;
        this.executor = this.callbackExecutor = executor;
        this.loggingContext = loggingContext;
    }

    /**
     * The scheduler as its builder's build step (CallbackAdapter kind 18) makes it: no sync client
     * or Geller config source is given there, so those stay null.
     */
    public GellerSyncLogger(Optional account, Geller geller, SyncDataSupplier supplier, ApplyFunction failureCallback,
            java.util.Set excludeCorpora, ApplyFunction throwableCallback, SyncStatsRecorder stats, Boolean usesAsyncApi,
            CorpusStatusChecker corpusStatusChecker, java.util.concurrent.ExecutorService syncRequestExecutor,
            java.util.concurrent.ExecutorService executorService, java.util.concurrent.ExecutorService executor,
            Map fetchMap, TimeSource clock, Context context) {
        this(null, geller, context, account, executor, null);
        this.supplier = supplier;
        this.failureCallback = failureCallback;
        this.excludeCorpora = excludeCorpora;
        this.throwableCallback = throwableCallback;
        this.stats = stats;
        this.usesAsyncApi = usesAsyncApi;
        this.corpusStatusChecker = corpusStatusChecker;
        this.syncRequestExecutor = syncRequestExecutor;
        this.executorService = executorService;
        this.fetchMap = fetchMap;
        this.clock = clock;
    }

    /** The sync settings: which corpora may sync (read by CorpusReadinessChecker). */
    public CorpusSyncSettings defaultWifiSignalThresholds;
    /** Where the subscribers of syncs are kept, by key. */
    public Object subscriberStore;

    /** The corpora of a sync paired with the subscriber told of it. Not shown, so it throws. */
    public static Object withSubscriber(java.util.Set corpora, Object subscriber) {
        throw new UnsupportedOperationException("GellerSyncLogger.withSubscriber");
    }

    /** Starts a sync of the given corpora for the account. Not shown, so it throws. */
    public com.google.common.util.concurrent.ListenableFuture startSync(String account, String tag, String sessionId,
            Object request, Object corpora, SyncReason reason, int priority, int mode, boolean force) {
        throw new UnsupportedOperationException("GellerSyncLogger.startSync");
    }

    /**
     * The corpora of a sync paired with the Geller config of its client, as the other version's
     * scheduler step (GellerSyncCallable) makes the target. Not shown, so it throws.
     */
    public static Object createSyncTarget(java.util.Set corpora, Object gellerConfig) {
        throw new UnsupportedOperationException("GellerSyncLogger.createSyncTarget");
    }

    /** startSync under the name the other version's scheduler step calls it by. */
    public com.google.common.util.concurrent.ListenableFuture scheduleSync(String account, String tag, String sessionId,
            Object request, Object corpora, SyncReason reason, int priority, int mode, boolean force) {
        return startSync(account, tag, sessionId, request, corpora, reason, priority, mode, force);
    }
}
