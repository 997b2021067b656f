/*
 * Gives the rest of the app one entry point to the DAOs of a single database. Blob reads, writes
 * and deletes are wrapped in callables and run on the executor, while insertSubscription writes
 * synchronously on the caller's thread. Each async method fixes a mode number that selects a
 * branch in BlobLookupCallable or TaskCallable, so those numbers must stay in step with the
 * callables' switches.
 */
package unnamed;

import com.google.android.apps.scone.modem.paris.data.ParisRecordDatabase;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Holds the daos of one ParisRecordDatabase. The async methods return the ListenableFuture from
 * executor.submit.
 */
public final class ParisRecordRepository {
    /**
     * Eight fixed names; KEYS is the same list object, just as LOGGER is logger.
     */
    public static final ImmutableList columnNames = ImmutableList.of(
            "parisNewModemConfigs",
            "parisRollbackModemConfigs",
            "parisSnapshot",
            "pendingParisDelta",
            "pendingTotalDelta",
            "pendingExperimentDelta",
            "parisVersions",
            "parisNewestRecordedVersion"
    );
    public static final ImmutableList KEYS = columnNames;
    public static final kko logger = kko.m("com/google/android/apps/scone/modem/paris/data/repo/ParisRecordRepository");
    public static final kko LOGGER = logger;

    public final ParisConfigItemDaoBase configDao;
    public final ParisRecordDatabase database;
    public final ParisDataUpdateRecordDao snapshotDao;
    public final ParisBlobDao subscriptionDao;
    public final NetworkEventHelper recordDao;
    public final ParisExperimentOverlayRecordDao versionDao;
    public final CqeEstimator experimentDao;
    public final SubscriptionDao deltaDao;
    public final ListeningExecutorService executor;

    public ParisRecordRepository(ParisRecordDatabase database, ListeningExecutorService executor) {
        this.database = database;
        // Field names do not follow the accessors: subscriptionDao holds blobDao(), recordDao the
        // cross-ref DAO, versionDao subscriptionDao(), experimentDao overlayRecordDao() and
        // deltaDao experimentDeltaDao(), so pick a DAO by its assignment here.
        this.configDao = database.configItemDao();
        this.snapshotDao = database.updateRecordDao();
        this.subscriptionDao = database.blobDao();
        this.recordDao = database.subscriptionCrossRefDao();
        this.versionDao = database.subscriptionDao();
        this.experimentDao = database.overlayRecordDao();
        this.deltaDao = database.experimentDeltaDao();
        this.executor = executor;
    }

    /**
     * deleteBlobs under the older update step's name (UpdateParisConfigFunction): once the rollback
     * retries run out, both clear the KEYS blobs of the subscription (as the twin UpgradeResultTask).
     */
    public final ListenableFuture saveVersions(int subscriptionId, List list) {
        return deleteBlobs(subscriptionId, list);
    }

    public final ListenableFuture deleteBlobs(int subscriptionId, List list) {
        // Mode 1 takes the delete branch, which casts the payload to List.
        BlobLookupCallable callable = new BlobLookupCallable(this, subscriptionId, list, 1);
        return executor.submit(callable);
    }

    public final ListenableFuture queryBlob(int subscriptionId, String name) {
        // Mode 0 passes the name as payload; BlobLookupCallable escapes it into its SQL text.
        BlobLookupCallable callable = new BlobLookupCallable(this, subscriptionId, name, 0);
        return executor.submit(callable);
    }

    public final ListenableFuture submitTask(int subscriptionId) {
        SwitchTask task = new SwitchTask(this, subscriptionId, 3);
        return executor.submit(task);
    }

    public final ListenableFuture writeBlob(ParisBlob blob) {
        TaskCallable callable = new TaskCallable(this, blob, 0);
        return executor.submit(callable);
    }

    public final ListenableFuture writeBlobs(List configs) {
        // The four-argument constructor stores its first argument as secondArg, so configs becomes
        // firstArg and this repository secondArg, the layout case 2 reads.
        TaskCallable callable = new TaskCallable(this, configs, 2, null);
        return executor.submit(callable);
    }

    public final void insertSubscription(Index subscription, List entries, ExperimentEntry experiment) {
        long subId = deltaDao.insertSubscription(subscription);
        // A -1 row id throws before any entry or experiment is written, and the exception
        // propagates out of BatchInsertCallable's runInTransaction call.
        if (subId == -1L) {
            throw new IllegalStateException("Failed to insert new subscription!");
        }
        // Each entry is inserted, then linked through a cross-ref row (IndexedTime) built from
        // subscription.subscriptionId, not from the returned subId.
        for (ExperimentOverlayEntry entry : (List<ExperimentOverlayEntry>) entries) {
            ParisExperimentOverlayRecordDao helper = versionDao;
            Object helperDb = helper.database;
            blp.e((bzb) helperDb, false, true, new InsertTask(helper, entry, 20, null));
            NetworkEventHelper holder = recordDao;
            int subIdInt = subscription.index;
            long configId = entry.id;
            holder.insertCrossRef(new IndexedTime(subIdInt, configId));
        }
        CqeEstimator cqe = experimentDao;
        Object cqeDb = cqe.context;
        // The experiment is inserted once, after every entry and its cross-ref row; each element
        // of entries is cast to ExperimentOverlayEntry, so another type fails mid-loop with
        // earlier entries already inserted.
        blp.e((bzb) cqeDb, false, true, new InsertTask(cqe, experiment, 18, null));
    }
}
