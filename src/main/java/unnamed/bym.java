package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter under its shrunk name, as the shrunk insert adapters extend it: a is
 * createQuery and b binds an entity into the statement (cbk).
 */
public abstract class bym extends EntityInsertAdapter<Object> {

  public abstract String a();

  public abstract void b(cbk statement, Object entity);

  @Override
  protected final String createQuery() {
    return a();
  }

  @Override
  protected final void bind(SQLiteStatement statement, Object entity) {
    b((cbk) Statement.wrap(statement), entity);
  }
}
