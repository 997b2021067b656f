package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;

/**
 * The database callback the copied connection manager (CaretLayout) adds to a configuration's
 * callbacks, as Room's installOnOpenCallback does: on open it hands the database to its block
 * (TaskDispatcher kind 0, which keeps it as the manager's open database).
 */
public final class TaskCallback extends RoomDatabase.Callback {
    private final Function1 onOpen;

    public TaskCallback(Function1 onOpen) {
        this.onOpen = onOpen;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        onOpen.invoke(db);
    }
}
