package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open helper's settings SwitchTask2 kind 14 builds the framework helper from: context, name,
 * callback, whether the file goes in the no-backup directory, whether data loss is allowed on
 * recovery, and whether write-ahead logging is on.
 */
public final class OpenHelperSettings {
  public final Context a;
  public final String b;
  public final SupportSQLiteOpenHelper.Callback c;
  public final boolean d;
  public final boolean e;
  public final boolean f;

  public OpenHelperSettings(Context a, String b, SupportSQLiteOpenHelper.Callback c, boolean d, boolean e, boolean f) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
