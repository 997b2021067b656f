/*
 * Deletes a subscription's ParisBlob rows whose names are in a list. It builds the SQL here and
 * runs it through ayd.o as a mode 0 DbOperation.
 */
package unnamed;

import java.util.List;

public final class BlobDao extends ParisDao {
    public final bpb database;
    public final bok insertAdapter;

    public BlobDao(bpb database) {
        super(null);
        this.database = database;
        this.insertAdapter = new BlobInsertAdapter();
    }

    public final void deleteBlobs(int i, List list) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ParisBlob WHERE subscriptionId = ? AND blobName IN (");
        // The count matches the positions DbOperation mode 0 fills after position 1: the list
        // size, or 1 for a null list. A non-null list must be an ImmutableList of String, because
        // mode 0 casts it to that.
        ayd.g(sb, list == null ? 1 : list.size());
        sb.append(")");
        ayd.o(this.database, false, true, new DbOperation(sb.toString(), i, list, 0));
    }
}
