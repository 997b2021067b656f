package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open delegate of the older generated IMS registration database
 * (connectivitymonitor.database.AppDatabase_Impl), which opens through Room's RoomOpenHelper. Its
 * schema is the one the newer generated database (voimsoptin.AppDatabase_Impl) opens with, so each
 * step goes to that database's delegate, ImsRegistrationOpenHelperDelegate, over the opened
 * database as a connection.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    private final ImsRegistrationOpenHelperDelegate schema;

    public AppDatabaseOpenDelegate(bzb database) {
        super(1);
        this.schema = new ImsRegistrationOpenHelperDelegate(database);
    }

    private static Database connection(SupportSQLiteDatabase db) {
        return Database2.wrap(new SupportSQLiteConnection(db));
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        schema.createAllTables(connection(db));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        schema.dropAllTables(connection(db));
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        schema.onCreate(connection(db));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        schema.onOpen(connection(db));
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        schema.onPreMigrate(connection(db));
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        schema.onPostMigrate(connection(db));
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        ImsRegistrationOpenHelperDelegate.ValidationResult result = schema.onValidateSchema(connection(db));
        return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
