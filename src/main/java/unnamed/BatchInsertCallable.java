package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Mode 0 resubmits a copy of itself with mode 1 through repo.database.f and returns that result.
 * Mode 1 performs the writes.
 */
public final class BatchInsertCallable implements Callable {
    private final int mode;
    public final ParisRecordRepository repository;
    public final int subscriptionId;
    public final List newConfigs;
    public final List deltas;
    public final List versions;
    public final ExperimentEntry update;

    public BatchInsertCallable(ParisRecordRepository repository, int subscriptionId,
                               List newConfigs, List deltas, List versions,
                               ExperimentEntry update, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.newConfigs = newConfigs;
        this.deltas = deltas;
        this.versions = versions;
        this.update = update;
    }

    @Override
    public final Object call() {
        if (mode != 0) {
            ParisRecordRepository repo = repository;
            List configs = newConfigs;
            ParisDataUpdateRecordDao snapshotDao = repo.snapshotDao;
            int subId = subscriptionId;
            // The listed update records go first (the DAO's one statement deletes them, as in
            // ParisInsertCallable), then the config deltas, then the subscription with its versions
            // and experiment.
            snapshotDao.deleteRecords(subId, configs);
            List deltaList = deltas;
            repo.configDao.insertConfigItems(subId, deltaList);
            Index sub = new Index(subId);
            ExperimentEntry exp = update;
            List ver = versions;
            repo.insertSubscription(sub, ver, exp);
            return null;
        }
        ParisRecordRepository repo = repository;
        // Runs the write branch of this callable inside a database transaction.
        return (Void) repo.database.runInTransaction(new BatchInsertCallable(repo, subscriptionId, newConfigs, deltas, versions, update, 1));
    }
}
