package unnamed;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open helper's callback of the copied connection manager (CaretLayout), as Room's
 * SupportOpenHelperCallback: opened at the schema version, it hands a new database to the
 * manager's onCreate over a Room connection, which writes room_master_table.
 */
public final class HelperCallback extends SupportSQLiteOpenHelper.Callback {
    private final CaretLayout manager;

    public HelperCallback(CaretLayout manager, int version) {
        super(version);
        this.manager = manager;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        manager.onCreate(new Database2(new SupportSQLiteConnection(db)));
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // The copy keeps no migration step of the manager's, so nothing shows what an upgrade runs.
        throw new UnsupportedOperationException(
                "copied connection manager: no migration from " + oldVersion + " to " + newVersion);
    }
}
