package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Open helper factory whose configuration depends on the mode. */
public final class ConnectivityRequestHandler implements SupportSQLiteOpenHelper.Factory {
  private final int mode;
  public final Context context;

  public ConnectivityRequestHandler(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }

  /**
   * Every mode copies the request's name and callback onto a fresh builder obtained from context
   * and allows data loss on recovery. Only mode 1 also keeps the database in the no-backup
   * directory; mode 0 and any other value build identically.
   */
  @Override
  public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration request) {
    switch (mode) {
      case 0:
        {
          SupportSQLiteOpenHelper.Configuration.Builder mergedRequestBuilder = SupportSQLiteOpenHelper.Configuration.builder(context);
          mergedRequestBuilder.name(request.name);
          mergedRequestBuilder.callback(request.callback);
          mergedRequestBuilder.allowDataLossOnRecovery(true);
          SupportSQLiteOpenHelper.Configuration mergedRequest = mergedRequestBuilder.build();
          return new FrameworkSQLiteOpenHelperFactory().create(mergedRequest);
        }
      case 1:
        {
          String name = request.name;
          SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
          builder.name(name);
          builder.callback(request.callback);
          builder.noBackupDirectory(true);
          builder.allowDataLossOnRecovery(true);
          return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
        }
      default:
        {
          SupportSQLiteOpenHelper.Configuration.Builder defaultRequestBuilder = SupportSQLiteOpenHelper.Configuration.builder(context);
          defaultRequestBuilder.name(request.name);
          defaultRequestBuilder.callback(request.callback);
          defaultRequestBuilder.allowDataLossOnRecovery(true);
          SupportSQLiteOpenHelper.Configuration mergedRequest = defaultRequestBuilder.build();
          return new FrameworkSQLiteOpenHelperFactory().create(mergedRequest);
        }
    }
  }
}
