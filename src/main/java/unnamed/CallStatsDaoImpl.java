/*
 * Runs each call-statistics storage operation as a task object passed to DbUtil.performBlocking on
 * the held database. Inserts bind their values through one CallStatsInsertAdapter, which the
 * constructor creates once and keeps for every call.
 */
package unnamed;

import java.time.Instant;

import java.util.List;

public final class CallStatsDaoImpl implements CallStatsDao {
    public final AppDatabase2 __db;
    public final EntityInsertionAdapter __insertionAdapterOfPersonalisedCallStatsEntity;

    public CallStatsDaoImpl(AppDatabase2 appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfPersonalisedCallStatsEntity = new CallStatsInsertAdapter();
    }

    @Override // unnamed.CallStatsDao
    public final void insert(PersonalisedCallStatsEntity personalisedCallStatsEntity) {
        // The blocking call's result is unboxed as a Long and then dropped, so insert returns
        // nothing to its caller.
        InsertTask insertTask = new InsertTask(this, personalisedCallStatsEntity, 6, null);
        ((Long) DbUtil.performBlocking(this.__db, false, true, insertTask)).longValue();
    }

    @Override // unnamed.CallStatsDao
    public final List getEvents(int i, Instant instant, Instant instant2) {
        // The query passes the opposite pair of boolean flags to the ones insert uses.
        WorkSpecQuery workSpecQuery = new WorkSpecQuery(i, instant, instant2, 3);
        return (List) DbUtil.performBlocking(this.__db, true, false, workSpecQuery);
    }
}
