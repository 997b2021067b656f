/*
 * Replaces stored data for one subscription in a fixed order. Any nonzero task type wraps the same
 * arguments into a type 0 task run through the repository database's runInTransaction; type 0
 * deletes the given records for the subscription, inserts the new data update record, inserts
 * config items, inserts the subscription with its versions and experiment entry, then deletes the
 * subscription's blobs for ParisRecordRepository.columnNames.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;

public final class SubscriptionUpdateTask implements Callable {
    private final int taskType;
    public final ParisRecordRepository owner;
    public final int subscriptionId;
    public final List records;
    /**
     * A single record; it is inserted as a one-element list.
     */
    public final DataUpdateRecord durations;
    public final List ids;
    public final List extras;
    public final ExperimentEntry store;

    public SubscriptionUpdateTask(ParisRecordRepository recordRepository, int id, List allRecords, DataUpdateRecord props, List serverRecords, List serverVersions, ExperimentEntry selector, int mixin) {
        this.taskType = mixin;
        this.owner = recordRepository;
        this.subscriptionId = id;
        this.records = allRecords;
        this.durations = props;
        this.ids = serverRecords;
        this.extras = serverVersions;
        this.store = selector;
    }

    @Override
    public final Object call() {
        // Any value other than 0 takes this path, not just 1.
        if (taskType != 0) {
            // Re-run the update as task type 0 inside the repository's database.
            ParisRecordRepository paris = owner;
            SubscriptionUpdateTask task = new SubscriptionUpdateTask(paris, subscriptionId, records, durations, ids, extras, store, 0);
            return (Void) paris.database.runInTransaction(task);
        }
        ParisRecordRepository paris = owner;
        ParisDataUpdateRecordDao data = paris.snapshotDao;
        int id = subscriptionId;
        data.deleteRecords(id, records);
        // ImmutableList.of throws NullPointerException if durations is null, which happens after
        // deleteRecords has already run.
        ImmutableList list = ImmutableList.of(durations);
        DbUtil.runTransaction(
            data.database,
            false,
            true,
            new InsertTask(data, list, 15, null)
        );
        paris.configDao.insertConfigItems(id, ids);
        Index sub = new Index(id);
        paris.insertSubscription(sub, extras, store);
        paris.subscriptionDao.deleteBlobs(id, ParisRecordRepository.columnNames);
        return null;
    }
}
