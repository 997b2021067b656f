package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter under the other name of EntityInsertionAdapter, for adapters that
 * bind into a Statement.
 */
public abstract class InsertAdapter extends EntityInsertAdapter<Object> {

  public abstract void bind(Statement statement, Object entity);

  @Override
  protected final void bind(SQLiteStatement statement, Object entity) {
    bind(Statement.wrap(statement), entity);
  }
}
