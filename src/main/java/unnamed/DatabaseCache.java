package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The wrapper over one SQLiteDatabase, with the two hidden framework methods a read-only
 * transaction needs, each looked up once: the database's thread session (primary) and that
 * session's beginTransaction (secondary). Either is null where the platform lacks it.
 */
public final class DatabaseCache {
    public static final Lazy primary = LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    });

    public static final Lazy secondary = LazyKt.lazy(() -> {
        try {
            Method threadSession = (Method) primary.getValue();
            if (threadSession == null) {
                return null;
            }
            return threadSession.getReturnType().getDeclaredMethod("beginTransaction", int.class,
                    SQLiteTransactionListener.class, int.class, CancellationSignal.class);
        } catch (Throwable e) {
            return null;
        }
    });

    public final SQLiteDatabase database;

    public DatabaseCache(SQLiteDatabase database) {
        this.database = database;
    }
}
