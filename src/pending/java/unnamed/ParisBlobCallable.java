package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Kind 0 loads the rows for one blob name. Any other kind deletes the blob list in argument for
 * the subscription.
 */
public final class ParisBlobCallable implements Callable {
    private final int kind;
    public final ParisRecordRepository repository;
    public final int subscriptionId;
    public final Object argument;

    public ParisBlobCallable(ParisRecordRepository repository, int subscriptionId, Object argument, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        if (kind != 0) {
            repository.snapshotDao.deleteBlobs(subscriptionId, (List) argument);
            return null;
        }
        Object[] conditionArgs = new Object[2];
        conditionArgs[0] = subscriptionId;
        // Quotes are doubled so the blob name stays a single SQL string literal.
        conditionArgs[1] = String.valueOf(argument).replace("'", "''");
        Object[] queryArgs = {"ParisBlob", String.format(Locale.US, "subscriptionId = %d AND blobName = '%s'", conditionArgs)};
        String sql = String.format(Locale.US, "SELECT * FROM %s WHERE %s", queryArgs);
        QueryHandle query = bpi.f(new brm(sql)).k();
        Object dao = query.dao;
        DaoActionFunction action = new DaoActionFunction(dao, query, 4, null);
        return (List) ayd.o(repository.snapshotDao.database, true, false, action);
    }
}
