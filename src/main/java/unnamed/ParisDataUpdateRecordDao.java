/*
 * Keeps the database handle and the ParisDataUpdateRecord insertion adapter. It builds a DELETE
 * for one subscription's records whose parisVersion is in a list, and hands it to blp.e inside a
 * WorkSpecQuery tagged 8.
 */
package unnamed;

import java.util.List;

/** Dao object for accessing ParisDataUpdateRecord table */
public final class ParisDataUpdateRecordDao extends ParisDao {
  public final bzb database;
  public final bym insertionAdapter;

  public ParisDataUpdateRecordDao(bzb database) {
    super(null);
    this.database = database;
    insertionAdapter = new ParisDataUpdateRecordInsertionAdapter();
  }

  /** Delete ParisDataUpdate by SubId, Version */
  public final void deleteRecords(int subscriptionId, List versions) {
    StringBuilder builder = new StringBuilder();
    builder.append(
        "DELETE FROM ParisDataUpdateRecord WHERE subscriptionId = ? AND parisVersion IN (");
    // One placeholder per version.
    bmu.k(builder, versions == null ? 1 : versions.size());
    String sql = builder.append(")").toString();
    blp.e(database, false, true, new WorkSpecQuery(sql, subscriptionId, versions, 8));
  }

  /**
   * throw null raises NullPointerException, so only the database constructor gives an instance.
   */
  public ParisDataUpdateRecordDao() {
    throw null;
  }
}
