package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Applies the flag values Play services holds for one package: reads the package's newest
 * configuration snapshot from the client, makes its flags the overrides in FlagStore, and commits
 * the snapshot. A full snapshot replaces every override; a delta one sets the flags it holds and
 * drops the ones it names for deletion.
 */
public abstract class PhenotypeFlagCommitterBase {
    private static final String TAG = "PhenotypeFlagCommitter";

    public final PhenotypeConfigProvider configProvider;
    public final String packageName;
    public final Context context;

    public PhenotypeFlagCommitterBase(PhenotypeConfigProvider configProvider, String packageName, Context context) {
        this.configProvider = configProvider;
        this.packageName = packageName;
        this.context = context;
    }

    /**
     * Commits on executor, trying again up to retries more times, delayMillis apart, while it
     * fails, and then tells callback whether it went through.
     */
    public final void execute(Executor executor, PhenotypeCommitCallback callback, int retries, long delayMillis) {
        executor.execute(() -> {
            for (int attempt = 0; ; attempt++) {
                if (commit()) {
                    callback.handlePhenotypeCommit(true);
                    return;
                }
                if (attempt >= retries) {
                    callback.handlePhenotypeCommit(false);
                    return;
                }
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    callback.handlePhenotypeCommit(false);
                    return;
                }
            }
        });
    }

    /** Reads, applies and commits the newest snapshot; false when any step fails. */
    public final boolean commit() {
        PhenotypeTask snapshot = configProvider.getConfigurationSnapshot(packageName);
        if (!snapshot.isSuccessful()) {
            Log.w(TAG, "Could not read the configurations of " + packageName, snapshot.getException());
            return false;
        }
        Configurations configurations = (Configurations) snapshot.getResult();
        if (!processConfigurations(configurations)) {
            return false;
        }
        // An empty token names no snapshot: the service had nothing for this package.
        if (configurations.snapshotToken == null || configurations.snapshotToken.isEmpty()) {
            return true;
        }
        PhenotypeTask commit = configProvider.commitToConfiguration(configurations.snapshotToken);
        if (!commit.isSuccessful()) {
            Log.w(TAG, "Could not commit the configurations of " + packageName, commit.getException());
        }
        return commit.isSuccessful();
    }

    /** Makes the snapshot's flags the overrides in FlagStore. */
    protected boolean processConfigurations(Configurations configurations) {
        Map<String, Object> values = new HashMap<>();
        for (Configuration configuration : configurations.d) {
            for (Flag flag : configuration.b) {
                values.put(flag.a_2, valueOf(flag));
            }
        }
        if (!configurations.isDelta) {
            FlagStore.replaceAll("", values);
            return true;
        }
        for (Configuration configuration : configurations.d) {
            if (configuration.deleteFlags != null) {
                for (String name : configuration.deleteFlags) {
                    FlagStore.put(name, null);
                }
            }
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            FlagStore.put(entry.getKey(), entry.getValue());
        }
        return true;
    }

    /** The flag's value in the field its type names. */
    private static Object valueOf(Flag flag) {
        switch (flag.valueType) {
            case Flag.TYPE_LONG:
                return flag.longValue;
            case Flag.TYPE_BOOLEAN:
                return flag.booleanValue;
            case Flag.TYPE_DOUBLE:
                return flag.doubleValue;
            case Flag.TYPE_BYTES:
                return flag.bytesValue;
            default:
                return flag.stringValue;
        }
    }
}
