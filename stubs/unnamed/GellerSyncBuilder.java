/*
 * Stand-in for the builder of Geller's sync scheduler (Google's internal sync library), which no
 * registry serves: the scheduler's build step (CallbackAdapter kind 18) reads what is set on it.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.geller.portable.Geller;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class GellerSyncBuilder {
    public Context context;
    public String name;
    public ExecutorService executor;
    public ApplyFunction failureCallback;
    public ApplyFunction throwableCallback;
    public Map fetchMap;
    public ExecutorService executorService;
    public ExecutorService syncRequestExecutor;
    public Boolean usesAsyncApi;
    public SyncStatsRecorder stats;
    public Set excludeCorpora;
    public SyncDataSupplier supplier;
    public Geller database;
}
