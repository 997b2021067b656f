package unnamed;

/**
 * Room's open helper (SupportSQLiteOpenHelper) as the bundled Room copy names it, handing out the
 * database as MigrationDatabase. Only UnimplementedDatabase, the copy's placeholder helper,
 * implements it, and nothing calls it.
 */
public interface SupportHelper {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    MigrationDatabase getWritableDatabase();

    void close();
}
