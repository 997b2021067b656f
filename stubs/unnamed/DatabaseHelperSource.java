/*
 * Stand-in for the database side of Room's connection-manager factory (RoomDatabase's
 * createOpenHelper, protected in the served class) as the copied open-helper step (TaskDispatcher
 * kind 2) calls it: it makes the open helper for a configuration.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseHelperSource {
    SupportSQLiteOpenHelper execute(Request configuration);
}
