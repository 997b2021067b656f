package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter under the shrunk name the Paris insert adapters of another build
 * extend: a is createQuery and b binds an entity into the statement (brl). insertSingle and
 * insertAll are the names callers give Room's insert of one entity and of several.
 */
public abstract class bok extends EntityInsertAdapter<Object> {

  public abstract String a();

  public abstract void b(brl statement, Object entity);

  public final void insertSingle(SQLiteConnection connection, Object entity) {
    insert(Database2.unwrap(connection), entity);
  }

  public final void insertAll(SQLiteConnection connection, Iterable<?> entities) {
    insert(Database2.unwrap(connection), entities);
  }

  @Override
  protected final String createQuery() {
    return a();
  }

  @Override
  protected final void bind(SQLiteStatement statement, Object entity) {
    b(new brl(statement), entity);
  }
}
