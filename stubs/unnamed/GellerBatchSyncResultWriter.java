/*
 * Stand-in for Geller's batch sync result writer (com.google.android.libraries.geller.gellersync),
 * a class of the maker's library that no registry serves; the first commit holds only the steps
 * that its futures run, which read it under the names below, and nothing in the app creates one.
 * It holds the Geller store and its database name, the account, the two executors the steps run
 * on, the event logger of failed commits, the element trackers per corpus and the completion
 * future per corpus (completionFor, also callbackFor and forCorpus), and for the download commit
 * step the batch sync response (holder) and the element store it writes to (statusWriter), both
 * unset until a writer is given them, and for the same step the batch it commits (config) and
 * the store of the corpora's download states (store).
 */
package unnamed;

import com.google.android.libraries.geller.portable.Geller;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AbstractFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class GellerBatchSyncResultWriter {
    /** The logger the writer's steps write under. */
    public static final Logger6 logger = GellerSyncLogs.logger;
    public static final Logger6 LOGGER = logger;

    /** The corpora whose stored data is cleared before a download is committed; none here. */
    public static final Set wipeoutCorpora = ImmutableSet.of();

    public final Geller geller;
    /** The name of the Geller database the results are written to. */
    public final String storagePath, storeName, groupNamespace;
    /** The account the synced elements belong to. */
    public final String accountName, accountKey;
    /** Runs the per-element steps. */
    public final ExecutorService executor;
    /** Runs the per-corpus steps that follow them. */
    public final ExecutorService backgroundExecutor, callbackExecutor, executorService;
    /** Logs each corpus whose commit failed, with the failure reason (e.g. UPLOAD_COMMIT_FAILURE). */
    public SyncEventLogger eventLogger;
    /** The element tracker of each corpus, by FeatureName. */
    public final Map corpusTrackers = new HashMap();
    /** The batch sync response whose downloaded elements the commit step writes. */
    public BatchSyncResponse holder;
    /** Where the commit step writes each corpus's elements and their metadata. */
    public FileStatusWriter statusWriter;
    /**
     * The batch the download commit step commits, and the store it records each corpus's download
     * state in first (older steps name them configHolder and commitStore); unset until a writer
     * is given them.
     */
    public CorpusConfigHolder config, configHolder;
    public DownloadStore store, commitStore;
    /** The Geller store the upload commit step writes each corpus's upload batch to. */
    public final com.google.android.libraries.geller.portable.database.GellerDatabase database;

    private final Map<FeatureName, Completion> completions = new HashMap<>();

    public GellerBatchSyncResultWriter(Geller geller, String storagePath, String accountName,
            ExecutorService executor, ExecutorService backgroundExecutor) {
        this.geller = geller;
        this.database = geller.database();
        this.storagePath = this.storeName = this.groupNamespace = storagePath;
        this.accountName = this.accountKey = accountName;
        this.executor = executor;
        this.backgroundExecutor = this.callbackExecutor = this.executorService = backgroundExecutor;
    }

    /**
     * The key query that selects the given element keys in the element store. The first argument
     * is the query's kind as the caller passes it; the upload commit step passes 1.
     */
    public static Set buildKeyQuery(int kind, java.util.List elementKeys) {
        return ImmutableSet.copyOf(elementKeys);
    }

    /** The batch of uploads of the given kind (the upload commit step passes 3) holding the entries. */
    public static UploadBatch buildBatch(int kind, java.util.List<UploadEntry> entries) {
        return new UploadBatch(kind, entries);
    }

    /** The future that completes when the corpus's results are committed, made on first use. */
    public final synchronized Completion completionFor(FeatureName corpus) {
        return completions.computeIfAbsent(corpus, unused -> new Completion());
    }

    public final Completion callbackFor(FeatureName corpus) {
        return completionFor(corpus);
    }

    public final Completion forCorpus(FeatureName corpus) {
        return completionFor(corpus);
    }

    /** A corpus's commit: set with what was committed, or failed with why it was not. */
    public static final class Completion extends AbstractFuture<Object> {
        public final boolean setResult(Object result) {
            return set(result);
        }

        @Override
        public final boolean setException(Throwable failure) {
            return super.setException(failure);
        }

        public final boolean markFailed(Throwable failure) {
            return setException(failure);
        }
    }
}
