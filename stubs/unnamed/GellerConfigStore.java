/*
 * Stand-in for the config store of Geller's sync scheduler (Google's internal sync library), which
 * no registry serves: the scheduler's build step (CallbackAdapter kind 18, which names it
 * ConfigStore2, the name of the app's file storage) makes one from the builder's context, executor
 * and name. What it stores is not shown by the first commit.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class GellerConfigStore {
    public final Context context;
    public final ExecutorService executor;
    public final String name;

    public GellerConfigStore(Context context, ExecutorService executor, String name) {
        this.context = context;
        this.executor = executor;
        this.name = name;
    }
}
