package unnamed;

import android.content.Context;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;

import java.util.HashMap;
import java.util.Map;

/**
 * The client of Play services' flag service. Here Play services is not there: the service's side
 * is kept in this process, and a configuration snapshot that the service would have received for
 * a package is handed in with deliver. A committer then reads the newest snapshot of its package
 * and commits it, after which the same snapshot is not handed out as new again.
 */
public class PhenotypeConfigProvider {
    /** The newest snapshot of each package, as the service holds it. */
    private static final Map<String, Configurations> snapshots = new HashMap<>();
    /** The snapshot token each package committed last. */
    private static final Map<String, String> committed = new HashMap<>();

    public final Context context;

    public PhenotypeConfigProvider(Context context) {
        this.context = context;
    }

    /** Hands the service a new snapshot for packageName, as a server would. */
    public static synchronized void deliver(String packageName, Configurations configurations) {
        snapshots.put(packageName, configurations);
    }

    /** The token packageName committed last, or null when it committed none. */
    public static synchronized String committedToken(String packageName) {
        return committed.get(packageName);
    }

    /** Forgets every snapshot and commit. */
    public static synchronized void reset() {
        snapshots.clear();
        committed.clear();
    }

    /**
     * The newest snapshot of packageName; a package the service has nothing for gets an empty
     * one, which holds no flags.
     */
    public PhenotypeTask getConfigurationSnapshot(String packageName) {
        synchronized (PhenotypeConfigProvider.class) {
            Configurations configurations = snapshots.get(packageName);
            if (configurations == null) {
                configurations = new Configurations("", "", new Configuration[0], false, new byte[0], 0L);
            }
            return PhenotypeTask.forResult(configurations);
        }
    }

    /** Marks the snapshot named by snapshotToken as applied by its package. */
    public PhenotypeTask commitToConfiguration(String snapshotToken) {
        synchronized (PhenotypeConfigProvider.class) {
            for (Map.Entry<String, Configurations> entry : snapshots.entrySet()) {
                if (entry.getValue().snapshotToken.equals(snapshotToken)) {
                    committed.put(entry.getKey(), snapshotToken);
                    return PhenotypeTask.forResult(null);
                }
            }
            return PhenotypeTask.forException(new IllegalArgumentException("Unknown snapshot " + snapshotToken));
        }
    }

    /**
     * Commits packageName to the newest snapshot the service holds for it. A package with no
     * snapshot has nothing to commit, and the call still succeeds.
     */
    public PhenotypeTask commit(String packageName) {
        synchronized (PhenotypeConfigProvider.class) {
            Configurations configurations = snapshots.get(packageName);
            if (configurations != null) {
                committed.put(packageName, configurations.snapshotToken);
            }
            return PhenotypeTask.forResult(null);
        }
    }

    /**
     * Registers packageName at version with the service, for the given log sources. The service
     * here keeps no registrations, so the call succeeds.
     */
    public PhenotypeTask register(String packageName, int version, String[] logSourceNames) {
        return PhenotypeTask.forResult(null);
    }

    /** Sends packageName's app properties (a serialized request) to the service, which takes them. */
    public PhenotypeTask setAppProperties(String packageName, byte[] properties) {
        return PhenotypeTask.forResult(null);
    }

    /** The same, with the request also carried as an extension of the context message. */
    public PhenotypeTask setAppProperties(String packageName, ProtoMessage context, byte[] properties) {
        return PhenotypeTask.forResult(null);
    }

    /**
     * Runs an API call of the client. The one the app makes is the PhenotypeOperation that
     * unregisters its package; the service here keeps no registrations, so the call succeeds.
     */
    public PhenotypeTask runCall(FeatureApiCall call) {
        return PhenotypeTask.forResult(null);
    }
}
