/*
 * Keeps the database handle and a ParisConfigItem insertion adapter, and handles each insert by
 * passing blp.e a WorkSpecQuery built from this DAO, the subscription id, the values and tag 7.
 */
package unnamed;

import java.util.List;

/** Dao object for accessing ParisConfigItem table */
public final class ParisConfigItemDao extends ParisConfigItemDaoBase {
  public final bzb database;
  public final bym insertionAdapter;

  public ParisConfigItemDao(bzb database) {
    this.database = database;
    insertionAdapter = new ParisConfigItemInsertionAdapter();
  }

  @Override
  public final void insertConfigItems(int subscriptionId, List values) {
    WorkSpecQuery block = new WorkSpecQuery(this, subscriptionId, values, 7);
    blp.e(database, false, true, block);
  }
}
