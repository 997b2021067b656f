package unnamed;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthDatabase;

/**
 * Builds the connectivity health database (call and data stats) from the application context, as
 * cry builds the PARIS record database. The file name is a judgement: no caller names it.
 */
public final class ConnectivityHealthDatabaseProvider implements Provider2 {
    private final jni contextProvider;

    public ConnectivityHealthDatabaseProvider(jni contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return (ConnectivityHealthDatabase) DatabaseBuilder.databaseBuilder(
                ((ContextSupplier) this.contextProvider).getContext(), ConnectivityHealthDatabase.class,
                "connectivity_health_database").build();
    }
}
