package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's RoomDatabase.Builder under the name the app's databases build by. Callers may set the
 * open-helper factory as a field; build hands it to Room's builder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DatabaseBuilderTask extends RoomDatabase.Builder {
  public SupportSQLiteOpenHelper.Factory openHelperFactory;

  public DatabaseBuilderTask(Context context, Class<? extends RoomDatabase> klass, String name) {
    super(context, (Class) klass, name);
  }

  @Override
  public RoomDatabase build() {
    if (openHelperFactory != null) {
      openHelperFactory(openHelperFactory);
    }
    return super.build();
  }
}
