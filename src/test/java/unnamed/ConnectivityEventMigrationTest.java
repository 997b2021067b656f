/*
 * Builds a version-1 connectivity_event table by hand with one row, then runs the 1-to-2 migration
 * and the 3-to-4 migration directly on the same connection. The checks read the rebuilt row and
 * count the table's indexes in sqlite_master. They also read the tags column the later step adds,
 * so the SQL each migration runs is exercised on real data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Room's migration calls reach the connectivity event steps on a real database; rows keep their ids. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityEventMigrationTest {
    private SQLiteConnection connection;

    @Before
    public void openVersion1() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("nimbus-v1.db").getPath();
        connection = new AndroidSQLiteDriver().open(path);
        // Version-1 schema: there are no event_timestamp_ms, connectivity_event_data or tags
        // columns yet.
        SQLite.execSQL(connection, "CREATE TABLE `connectivity_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_timestamp_ms` INTEGER NOT NULL, `expiration_timestamp_ms` INTEGER NOT NULL, `source` TEXT, `type` INTEGER, `subtype` INTEGER, `connectivity_monitor_proto` BLOB)");
        // Id 7, not the 1 a fresh autoincrement would give, lets the test see that the rebuild
        // copies ids; only the required columns and type are filled.
        SQLite.execSQL(connection, "INSERT INTO `connectivity_event` (`id`,`creation_timestamp_ms`,`expiration_timestamp_ms`,`type`) VALUES (7, 100, 200, 3)");
    }

    @After
    public void close() {
        connection.close();
    }

    @Test
    public void rebuildKeepsRowsAndIndexesThenTagsAreAdded() {
        new ConnectivityEventMigration1To2().migrate(connection);
        try (SQLiteStatement statement = connection.prepare(
                "SELECT `id`, `event_timestamp_ms`, `connectivity_event_data` IS NULL, `type` FROM `connectivity_event`")) {
            assertTrue(statement.step());
            assertEquals(7L, statement.getLong(0));
            // The column added by the rebuild reads 0 for an old row.
            assertEquals(0L, statement.getLong(1));
            // "IS NULL" yields 1, so the rebuilt row carries no data blob.
            assertEquals(1L, statement.getLong(2));
            assertEquals(3L, statement.getLong(3));
        }
        try (SQLiteStatement statement = connection.prepare(
                "SELECT count(*) FROM sqlite_master WHERE type = 'index' AND tbl_name = 'connectivity_event'")) {
            assertTrue(statement.step());
            // The rebuild must leave five indexes on the new table, each listed in sqlite_master
            // under its tbl_name.
            assertEquals(5L, statement.getLong(0));
        }

        // Applied straight to the rebuilt table; the added tags column is NULL for the existing
        // row.
        new ConnectivityEventMigration3To4().migrate(connection);
        try (SQLiteStatement statement = connection.prepare("SELECT `tags` IS NULL FROM `connectivity_event` WHERE `id` = 7")) {
            assertTrue(statement.step());
            assertEquals(1L, statement.getLong(0));
        }
    }
}
