/*
 * Runs one of two blob operations for one subscription. Kind 0 builds a raw SELECT on the
 * ParisBlob table for the blob name in argument and returns the matching rows as a List. Any other
 * kind passes the List in argument to deleteBlobs and returns null.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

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
            repository.subscriptionDao.deleteBlobs(subscriptionId, (List) argument);
            return null;
        }
        Object[] conditionArgs = new Object[2];
        conditionArgs[0] = subscriptionId;
        // Quotes are doubled so the blob name stays a single SQL string literal.
        conditionArgs[1] = String.valueOf(argument).replace("'", "''");
        // Example: subscription 5 and name a'b.bin give SELECT * FROM ParisBlob WHERE
        // subscriptionId = 5 AND blobName = 'a''b.bin'.
        Object[] queryArgs = {"ParisBlob", String.format(Locale.US, "subscriptionId = %d AND blobName = '%s'", conditionArgs)};
        String sql = String.format(Locale.US, "SELECT * FROM %s WHERE %s", queryArgs);
        androidx.room.RoomRawQuery query = androidx.room.RoomSQLiteQuery.copyFrom(new androidx.sqlite.db.SimpleSQLiteQuery(sql)).toRoomRawQuery();
        Object dao = query.getSql();
        InsertTask action = new InsertTask(dao, query, 13);
        // The InsertTask built from the query text and the query is run against the blob DAO's
        // database, and its result is cast to List.
        return (List) ayd.o(repository.subscriptionDao.database, true, false, action);
    }
}
