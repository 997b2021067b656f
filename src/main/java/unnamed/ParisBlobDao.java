package unnamed;

import java.util.List;

/** Dao object for accessing ParisBlob table */
public final class ParisBlobDao extends ParisDao {
  public final bzb database;
  public final bym insertionAdapter;

  public ParisBlobDao(bzb database) {
    super(null);
    this.database = database;
    insertionAdapter = new ParisBlobInsertionAdapter();
  }

  /** Deletes blobs by subscription id and blob name. */
  public final void deleteBlobs(int subscriptionId, List blobNames) {
    // Rows of other subscriptions are never touched, since subscriptionId is always in the WHERE
    // clause. A null list still gets one placeholder.
    StringBuilder builder = new StringBuilder();
    builder.append("DELETE FROM ParisBlob WHERE subscriptionId = ? AND blobName IN (");
    // One placeholder per blob name.
    bmu.k(builder, blobNames == null ? 1 : blobNames.size());
    String sql = builder.append(")").toString();
    blp.e(database, false, true, new WorkSpecQuery(sql, subscriptionId, blobNames, 6));
  }

  public ParisBlobDao() {
    throw null;
  }
}
