/*
 * Rewrites a subscription's stored data in three ordered steps. Kind 1 deletes the given update
 * records, inserts config items from itemsToRemove, then inserts the subscription entries with the
 * experiment delta. Kind 0 builds a kind-1 copy of itself and runs it through the repository
 * database's runInTransaction, so all three steps share one transaction.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class ParisInsertCallable implements Callable {
    private final int kind;
    public final ParisRecordRepository repository;
    public final int subscriptionId;
    public final List recordsToDelete;
    public final List itemsToRemove;
    public final List entries;
    public final ExperimentEntry experimentDelta;

    public ParisInsertCallable(ParisRecordRepository repository, int subscriptionId, List recordsToDelete,
            List itemsToRemove, List entries, ExperimentEntry experimentDelta, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.recordsToDelete = recordsToDelete;
        this.itemsToRemove = itemsToRemove;
        this.entries = entries;
        this.experimentDelta = experimentDelta;
    }

    @Override
    public final Object call() {
        // Any kind other than 0 runs the steps directly and opens no transaction itself.
        if (kind != 0) {
            ParisDataUpdateRecordDao rollbackDao = repository.snapshotDao;
            rollbackDao.deleteRecords(subscriptionId, recordsToDelete);
            repository.configDao.insertConfigItems(subscriptionId, itemsToRemove);
            // The subscription is keyed by an Index built from subscriptionId alone.
            Index index = new Index(subscriptionId);
            repository.insertSubscription(index, entries, experimentDelta);
            return null;
        }
        // Runs the same work as kind 1 inside a database transaction.
        ParisInsertCallable transactionTask = new ParisInsertCallable(repository, subscriptionId, recordsToDelete,
                itemsToRemove, entries, experimentDelta, 1);
        // Casting the transaction's result to Void means call yields null after the steps
        // complete.
        return (Void) repository.database.runInTransaction(transactionTask);
    }
}
