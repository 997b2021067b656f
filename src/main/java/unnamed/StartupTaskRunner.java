package unnamed;

import android.content.Context;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runs the app's startup listeners once the app starts: each listener's startup work is launched
 * in its own coroutine, and the run waits until all of them have finished before it logs that the
 * startup listeners completed. listenerProvider gives the set of StartupListener bindings.
 */
public final class StartupTaskRunner {
    public static final Logger6 logger = kko.m("com/google/android/apps/scone/shared/startup/StartupTaskRunner");

    public final Provider listenerProvider;

    public StartupTaskRunner(Provider listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    /** Launches the run (ConnectivityCoroutine's startup block) in the given scope. */
    public final Job runStartupTasks(CoroutineScope scope, Context context) {
        return CoroutineBuilders.launch(scope, 0, new ConnectivityCoroutine(this, context, null, 6), 3);
    }
}
