/*
 * Stand-in for Room's DatabaseConfiguration as the copied connection manager (CaretLayout) and its
 * open-helper step (TaskDispatcher kind 2) hold it: the served class names its fields otherwise
 * (sqliteOpenHelperFactory, migrationContainer, an enum journal mode), so the copy's shape is kept
 * here. It only carries the settings; the constructor takes them in the copy's order.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Request {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory helperFactory;
    public final ServiceHub serviceHub;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    /** 3 is write-ahead logging, as Room's JournalMode.WRITE_AHEAD_LOGGING ordinal plus one. */
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigration;
    public final Set migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    public Request(Context context, String name, SupportSQLiteOpenHelper.Factory helperFactory,
            ServiceHub serviceHub, List callbacks, boolean allowMainThreadQueries, int journalMode,
            Executor queryExecutor, Executor transactionExecutor, boolean requireMigration,
            boolean allowDestructiveMigration, Set migrationNotRequiredFrom, String copyFromAssetPath,
            List typeConverters, List autoMigrationSpecs) {
        this.context = context;
        this.name = name;
        this.helperFactory = helperFactory;
        this.serviceHub = serviceHub;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
