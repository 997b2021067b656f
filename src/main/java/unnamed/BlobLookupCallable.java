package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Mode 0 returns the List of blobs matching subscriptionId and the name in payload. Any other mode
 * deletes the blobs of subscriptionId named in the payload List and returns null.
 */
public final class BlobLookupCallable implements Callable {
    private final int mode;
    public final ParisRecordRepository repository;
    public final int subscriptionId;
    public final Object payload;

    public BlobLookupCallable(ParisRecordRepository repository, int subscriptionId, Object payload, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        if (mode != 0) {
            ParisBlobDao dao = repository.subscriptionDao;
            int subId = subscriptionId;
            List blobs = (List) payload;
            dao.deleteBlobs(subId, blobs);
            return null;
        }
        // Single quotes in the blob name are doubled so the value stays inside the SQL literal.
        String sql = String.format(java.util.Locale.US, "SELECT * FROM %s WHERE %s", 
            new Object[]{"ParisBlob", 
                String.format(java.util.Locale.US, "subscriptionId = %d AND blobName = '%s'", 
                    new Object[]{Integer.valueOf(subscriptionId), String.valueOf(payload).replace("'", "''")})});
        // payload is turned into text with String.valueOf, so a null name matches the literal text
        // null.
        RoomRawQuery query = RoomSQLiteQuery.copyFrom(new SimpleSQLiteQuery(sql)).toRoomRawQuery();
        Object queryDb = query.getSql();
        return (List) blp.e(repository.subscriptionDao.database, true, false,
            new InsertTask(queryDb, query, 13));
    }
}
