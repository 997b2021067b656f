package unnamed;

import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A database's connection manager as the copied clear-tables step (SuspendLambdaImpl kind 5, the
 * body of Room's performClear) uses it: the served RoomDatabase keeps its RoomConnectionManager
 * private (read reflectively, as {@link LottieViews} does), and the step runs its block on a
 * writer connection, as Room's own performClear does.
 */
public final class ConnectionManager {
    private final RoomConnectionManager manager;

    private ConnectionManager(RoomConnectionManager manager) {
        this.manager = manager;
    }

    /** The database's manager, or null while the database is not initialized yet. */
    public static ConnectionManager of(RoomDatabase database) {
        try {
            Field field = RoomDatabase.class.getDeclaredField("connectionManager");
            field.setAccessible(true);
            RoomConnectionManager manager = (RoomConnectionManager) field.get(database);
            return manager == null ? null : new ConnectionManager(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object useConnection(Function2 block, Continuation continuation) {
        return manager.useConnection(false, block, continuation);
    }
}
