/*
 * Builds SQLite open helpers by copying a request's database name and callback into a new
 * configuration for this handler's context, then delegating to the framework factory. Kind 0
 * produces the same configuration as the default branch.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class ProviderRequestHandler implements SupportSQLiteOpenHelper.Factory {
    // 1 sets the builder's enabled flag; any other value builds without it
    private final int kind;
    public final Context context;

    public ProviderRequestHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration request) {
        switch (this.kind) {
            case 0:
                SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(this.context);
                builder.name(request.name);
                builder.callback(request.callback);
                // Data loss on recovery is allowed in every kind; only kind 1 uses no-backup storage.
                builder.allowDataLossOnRecovery(true);
                // A new framework factory is created for each call, and this class caches no
                // helper.
                return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
                case 1:
                    SupportSQLiteOpenHelper.Configuration.Builder builder2 = SupportSQLiteOpenHelper.Configuration.builder(this.context);
                    builder2.name(request.name);
                    builder2.callback(request.callback);
                    // Puts the database file in the app's no-backup files directory instead of the
                    // default databases directory.
                    builder2.noBackupDirectory(true);
                    builder2.allowDataLossOnRecovery(true);
                    return new FrameworkSQLiteOpenHelperFactory().create(builder2.build());
                default:
                    SupportSQLiteOpenHelper.Configuration.Builder builder3 = SupportSQLiteOpenHelper.Configuration.builder(this.context);
                    builder3.name(request.name);
                    builder3.callback(request.callback);
                    builder3.allowDataLossOnRecovery(true);
                    return new FrameworkSQLiteOpenHelperFactory().create(builder3.build());
        }
    }
}
