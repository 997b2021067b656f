package unnamed;

import java.util.List;

/** DAO for accessing {@link ImsRegistrationEntity} table. */
public final class ImsRegistrationEventDaoImpl implements ImsRegistrationEventDao {
  // A database instance that can be used to interact(read/write) with the database
  public final AppDatabase2 database;
  // A ImsRegistrationEntity insertion adapter that to allow insert a new ImsRegistrationEntity
  public final EntityInsertionAdapter insertionAdapter;

  public ImsRegistrationEventDaoImpl(AppDatabase2 database) {
    this.database = database;
    // Each DAO builds its own insertion adapter, and the adapter holds no state of its own.
    this.insertionAdapter = new ImsRegistrationEventInsertionAdapter();
  }

  /**
   * Fetches all ims registration status event which happened with selected {@code imsEvents}.
   *
   * @param imsEvents the ims registration event values to match
   * @param subId the subscriber id of SIM card to observe with
   * @return list of {@link ImsRegistrationEntity}
   */
  @Override
  public final List queryByImsEventsAndSubId(int[] imsEvents, int subId) {
    // The IN list always gets exactly two placeholders, followed by one for subId, so the SQL
    // carries three bound parameters whatever the array length.
    StringBuilder _stringBuilder1 = new StringBuilder();
    _stringBuilder1.append("SELECT * FROM ims_registration_event where imsEvent IN (");
    TableInfoReader.appendPlaceholders(_stringBuilder1, 2);
    final String _sql_query = _stringBuilder1.append(") AND subId = ?").toString();
    WorkSpecQuery query = new WorkSpecQuery(_sql_query, imsEvents, subId, 5);
    // The result of running the query is cast to List for the caller.
    return (List) DbUtil.performBlocking(database, true, false, query);
  }
}
