/*
 * Describes one schema step from startVersion to endVersion. Both migrate overloads end in the
 * MigrationDatabase one, which throws NotImplementedError unless a subclass overrides it.
 */
package unnamed;

public class Migration {

    public final int startVersion;

    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(MigrationDatabase database) {
        throw new kotlin.NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    /**
     * The driver-based overload forwards the support database under database's connection to the
     * support-database overload.
     */
    public void migrate(Database database) {
        // The cast requires database.connection to be a SupportSQLiteConnection; any other
        // connection type throws ClassCastException before migrate is reached.
        this.migrate(new MigrationDatabase(((androidx.room.driver.SupportSQLiteConnection) database.connection).getDb()));
    }
}
