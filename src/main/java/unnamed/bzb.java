package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The base of the app's Room databases (the generated *_Impl classes), over
 * androidx.room.RoomDatabase. Their open delegates call Room's internalInitInvalidationTracker
 * under the names below when a connection opens. AppDatabase2 is its other name.
 */
public abstract class bzb extends bpb {

  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(Database2.unwrap(connection));
  }

  public final void onOpenDatabase(SQLiteConnection connection) {
    internalInitInvalidationTracker(Database2.unwrap(connection));
  }

  public final void onDatabaseCreated(SQLiteConnection connection) {
    internalInitInvalidationTracker(Database2.unwrap(connection));
  }

  public final void x(SQLiteConnection connection) {
    internalInitInvalidationTracker(Database2.unwrap(connection));
  }

  /**
   * Opens the database for writing under the name the test event populator calls before its run;
   * q() closes it after.
   */
  public final void p() {
    getOpenHelper().getWritableDatabase();
  }

  /** Room's close under the name the test database helpers call. */
  public final void q() {
    close();
  }
}
