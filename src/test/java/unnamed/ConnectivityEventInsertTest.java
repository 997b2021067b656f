/*
 * Writes one event into a real SQLite file through the insert path, then reads the build_metadata
 * column back to check that the byte array is stored as the same blob.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityEventInsertTest {
    @Test
    public void insertedEventKeepsItsBuildMetadata() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("nimbus-insert.db").getPath();
        SQLiteConnection connection = new AndroidSQLiteDriver().open(path);
        try {
            // Creates the tables through the Room open delegate, so the insert runs against the
            // schema the app's database defines.
            new ConnectivityDatabaseDelegate(null).createAllTables(new Database(connection));
            ConnectivityEventBuilder builder = ConnectivityEvent.newBuilder();
            builder.buildMetadata = new byte[] {1, 2, 3};
            new ConnectivityEventInsert().insert(connection, builder.build());
            try (SQLiteStatement statement = connection.prepare("SELECT `build_metadata` FROM `connectivity_event`")) {
                assertTrue(statement.step());
                assertArrayEquals(new byte[] {1, 2, 3}, statement.getBlob(0));
            }
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            connection.close();
        }
    }
}
