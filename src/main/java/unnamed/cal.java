package unnamed;

/**
 * Room's Migration under its shrunk name, as the shrunk migration steps extend it: b migrates on
 * the connection (cce).
 */
public abstract class cal extends SchemaMigration {

  /** The start and end versions under their shrunk names, as the migration container reads them. */
  public final int a;
  public final int b;

  public cal(int startVersion, int endVersion) {
    super(startVersion, endVersion);
    this.a = startVersion;
    this.b = endVersion;
  }

  public abstract void b(cce db);

  @Override
  public final void migrate(Database2 connection) {
    b(Database2.wrap(connection));
  }
}
