/*
 * Bridges the platform SQLiteOpenHelper lifecycle to a SupportSQLiteOpenHelper.Callback: each
 * platform hook wraps the raw SQLiteDatabase it receives in a FrameworkSQLiteDatabase and passes
 * it, with any version numbers, straight to the matching callback method.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** The platform open helper SwitchTask2 kind 14 makes; it hands creation and upgrades to the callback. */
public final class CallbackForwardingOpenHelper extends SQLiteOpenHelper {
  private final lyd holder;
  private final SupportSQLiteOpenHelper.Callback callback;
  private final boolean allowDataLossOnRecovery;

  public CallbackForwardingOpenHelper(
      Context context,
      String name,
      lyd holder,
      SupportSQLiteOpenHelper.Callback callback,
      boolean allowDataLossOnRecovery) {
    // No cursor factory is given. The callback's version is what the platform compares with the
    // stored version to choose onCreate, onUpgrade or onDowngrade.
    super(context, name, null, callback.version);
    this.holder = holder;
    this.callback = callback;
    this.allowDataLossOnRecovery = allowDataLossOnRecovery;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Each hook builds its own wrapper, so the callback gets a new FrameworkSQLiteDatabase on
    // every call.
    callback.onCreate(new FrameworkSQLiteDatabase(db));
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
  }

  @Override
  public void onConfigure(SQLiteDatabase db) {
    callback.onConfigure(new FrameworkSQLiteDatabase(db));
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Overriding replaces the platform default, which throws on a downgrade, so the callback
    // decides what a lower version means.
    callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
  }

  @Override
  public void onOpen(SQLiteDatabase db) {
    callback.onOpen(new FrameworkSQLiteDatabase(db));
  }
}
