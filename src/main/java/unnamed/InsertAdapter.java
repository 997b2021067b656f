package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter under the other name of EntityInsertionAdapter, for adapters that
 * bind into a Statement. insertSingle and insertAll are the names callers give Room's insert of one
 * entity and of several.
 */
public abstract class InsertAdapter extends EntityInsertAdapter<Object> {

  public abstract void bind(Statement statement, Object entity);

  public final void insertSingle(SQLiteConnection connection, Object entity) {
    insert(Database2.unwrap(connection), entity);
  }

  public final void insertAll(SQLiteConnection connection, Iterable<?> entities) {
    insert(Database2.unwrap(connection), entities);
  }

  @Override
  protected final void bind(SQLiteStatement statement, Object entity) {
    bind(Statement.wrap(statement), entity);
  }
}
