/*
 * Stand-in for WorkManager's generated SystemIdInfoDao_Impl (androidx.work.impl.model) as the
 * bundled copy in WorkUtils.getSystemIdInfo reads it: its database. The served class keeps the
 * database private, and the served DAO is not this class, so the copy's cast would fail on it.
 */
package unnamed;

import androidx.room.RoomDatabase;

public class SystemIdInfoDaoImpl {
    public final RoomDatabase database;

    public SystemIdInfoDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
