/*
 * Serves queryLatest and insert by handing the stored database handle and a task object built from
 * the arguments to blp.e, with the two boolean flags swapped between the calls; insert unboxes the
 * result as a Long and returns nothing.
 */
package unnamed;

public final class PersonalisedDataDaoImpl implements TestStatsSource {
    public final bzb database;
    public final bym insertionAdapter;

    public PersonalisedDataDaoImpl(bzb __db) {
        this.database = __db;
        this.insertionAdapter = new PersonalisedDataStatsInsertAdapter();
    }

    @Override
    public final RoamingApnEvent queryLatest(int subId, boolean isInRoaming) {
        LatestDataStatsQuery query = new LatestDataStatsQuery(subId, isInRoaming);
        return (RoamingApnEvent) blp.e(this.database, true, false, query);
    }

    @Override
    public final void insert(PersonalisedDataStatsEntity stats) {
        InsertTask arg = new InsertTask(this, stats, 7, null);
        ((Long) blp.e(this.database, false, true, arg)).longValue();
    }
}
