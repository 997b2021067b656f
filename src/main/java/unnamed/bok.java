package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter under the shrunk name the Paris insert adapters of another build
 * extend: a is createQuery and b binds an entity into the statement (brl).
 */
public abstract class bok extends EntityInsertAdapter<Object> {

  public abstract String a();

  public abstract void b(brl statement, Object entity);

  @Override
  protected final String createQuery() {
    return a();
  }

  @Override
  protected final void bind(SQLiteStatement statement, Object entity) {
    b(new brl(statement), entity);
  }
}
