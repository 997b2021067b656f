/*
 * Deletes a subscription's ParisDataUpdateRecord rows whose parisVersion is in a list. It builds
 * the SQL here and runs it as a mode 3 DbOperation, which takes DbOperation's default branch.
 */
package unnamed;

import java.util.List;

public final class DataUpdateRecordDao extends ParisDao {
    public final bpb database;
    public final bok insertAdapter;

    public DataUpdateRecordDao(bpb database) {
        super(null);
        this.database = database;
        this.insertAdapter = new DataUpdateRecordInsertAdapter();
    }

    public final void deleteRecords(int i, List list) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ParisDataUpdateRecord WHERE subscriptionId = ? AND parisVersion IN (");
        // Gives one slot per list entry, or one for a null list, matching the positions the
        // default branch fills after position 1.
        ayd.g(sb, list == null ? 1 : list.size());
        sb.append(")");
        // The entries are compared with parisVersion as DataUpdateRecordInsertAdapter stores it,
        // which is ModemVersion.toString(). Callers therefore pass those strings.
        ayd.o(this.database, false, true, new DbOperation(sb.toString(), i, list, 3));
    }
}
