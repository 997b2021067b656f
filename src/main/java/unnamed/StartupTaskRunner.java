package unnamed;

import javax.inject.Provider;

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
}
