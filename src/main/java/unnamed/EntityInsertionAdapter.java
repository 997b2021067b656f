package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter as the app's generated insert adapters extend it: they bind an entity
 * into the statement under its app name, SqlCursor. Room's insert methods prepare createQuery()
 * and call bind for each entity.
 */
public abstract class EntityInsertionAdapter extends EntityInsertAdapter<Object> {

  public abstract void bind(SqlCursor statement, Object entity);

  @Override
  protected final void bind(SQLiteStatement statement, Object entity) {
    bind(Statement.wrap(statement), entity);
  }
}
