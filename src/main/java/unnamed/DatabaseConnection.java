package unnamed;

import androidx.room.TransactionScope;
import androidx.room.Transactor;
import androidx.sqlite.SQLiteStatement;
import androidx.room.driver.SupportSQLiteConnection;
import java.lang.reflect.Constructor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The connection the copied connection manager (CaretLayout) hands its blocks: Room's own pooled
 * connection over an open helper's database (SupportSQLitePooledConnection, package-private in
 * the served Room and so built reflectively), to which every call goes on.
 */
public final class DatabaseConnection implements Transactor {
    private final Transactor pooled;

    public DatabaseConnection(SupportSQLiteConnection connection) {
        try {
            Constructor<?> constructor = Class.forName("androidx.room.driver.SupportSQLitePooledConnection")
                    .getDeclaredConstructor(SupportSQLiteConnection.class);
            constructor.setAccessible(true);
            this.pooled = (Transactor) constructor.newInstance(connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <R> Object withTransaction(SQLiteTransactionType type,
            Function2<? super TransactionScope<R>, ? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> continuation) {
        return pooled.withTransaction(type, block, continuation);
    }

    @Override
    public Object inTransaction(Continuation<? super Boolean> continuation) {
        return pooled.inTransaction(continuation);
    }

    @Override
    public <R> Object usePrepared(String sql, Function1<? super SQLiteStatement, ? extends R> block,
            Continuation<? super R> continuation) {
        return pooled.usePrepared(sql, block, continuation);
    }
}
