package unnamed;

/**
 * Room's EntityInsertAdapter (as InsertAdapter, with its insertSingle and insertAll) under the
 * shrunk name the Paris insert adapters of another build extend: a is createQuery and b binds an
 * entity into the statement (brl).
 */
public abstract class bok extends InsertAdapter {

  public abstract String a();

  public abstract void b(brl statement, Object entity);

  @Override
  protected final String createQuery() {
    return a();
  }

  @Override
  public final void bind(Statement statement, Object entity) {
    b(new brl(statement.statement), entity);
  }
}
