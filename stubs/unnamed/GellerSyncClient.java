/*
 * Stand-in for the sync client of the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry serves;
 * the first commit holds only the steps its sync futures run, which read it under the names below
 * (they log under its log sites; their other versions named it SyncManager and
 * ConnectivityRepository), and nothing in the app creates one. It holds the account, the pending
 * batch settings the last request set, the retry count, the sync context generators by account,
 * the Geller config of each client id, the executors the steps run on, the event logger of failed
 * corpora and the listeners told of each sync, and it fails the corpora of a batch that could not
 * run (failCorpora). Members whose behaviour or types the first commit does not show (requesting
 * a sync, the sync stats) are not here.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.android.libraries.geller.portable.GellerException;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class GellerSyncClient {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/libraries/geller/gellersync/GellerSyncClient");

    /** The account the client syncs for; absent when it syncs for none. */
    public Optional account = Optional.absent();
    /** The limits the last batch request set. */
    public int batchLimit;
    public long minInterval;
    public long deadline;
    /** Batch retries so far; a new batch resets it. */
    public int retryCount;
    /** The sync context generator of each account name. */
    public final Map generator = new HashMap();
    /** Runs the sync steps. */
    public ExecutorService executor;
    public ExecutorService backgroundExecutor;
    /** Runs the steps that must not overlap. */
    public Executor sequentialExecutor;
    /** Gives the Geller config (a SyncContext) of a client id. */
    public ApplyFunction loggingContext;
    /** Logs each corpus whose sync failed. */
    public SyncEventLogger eventLogger;
    /** The listeners told when a corpus's sync fails and when a batch completes. */
    public ImmutableSet syncListeners = ImmutableSet.of();
    /** The sync steps, each prepared for every corpus of a batch before it starts. */
    public Object entries;
    /** The client's corpus syncers. */
    public Object syncers;
    /** Batches that failed in the last sync. */
    public int failedBatchCount;
    /** Records each batch's results with the number of failed batches. */
    public SyncStatsRecorder syncStats;

    /**
     * Requests the sync of the corpora for the subscriber (its older version's fetch kind passes
     * the subscription id and the request's SyncReason). What the request sends and its result
     * are not shown by the first commit.
     */
    public com.google.common.util.concurrent.ListenableFuture fetch(java.util.Set corpora, Subscriber subscriber,
            int subscriptionId, SyncReason reason) {
        throw new UnsupportedOperationException("GellerSyncClient.fetch: the sync request is not shown");
    }

    /**
     * fetch under its older name (ParisRollbackRecord), with the Geller config as the sync context.
     * Not shown either.
     */
    public com.google.common.util.concurrent.ListenableFuture requestSync(java.util.Set corpora, SyncContext syncContext,
            int subscriptionId, SyncReason reason) {
        throw new UnsupportedOperationException("GellerSyncClient.requestSync: the sync request is not shown");
    }

    /**
     * Fails the sync of each corpus before its batch ran, as the server-failure step does: each gets
     * a result without entries whose failure is a GellerException with the code and message around
     * the cause, and the listeners hear of each failure and then of the completed batch. The
     * results come back by corpus.
     */
    public ImmutableMap failCorpora(Collection corpora, Exception cause, int code, String message) {
        ImmutableMap.Builder results = ImmutableMap.builder();
        for (Object corpus : corpora) {
            results.put(corpus, new SyncResultBuilder(0).setException(new GellerException(code, message, cause)).build());
            for (Object listener : syncListeners) {
                ((SyncListener) listener).onSyncFailed();
            }
        }
        for (Object listener : syncListeners) {
            ((SyncListener) listener).onSyncCompleted();
        }
        return results.buildKeepingLast();
    }
}
