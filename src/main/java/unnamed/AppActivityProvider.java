package unnamed;

import java.util.concurrent.Executor;

/**
 * The older network selector's provider of app activity over the app activity tracker. Only its construction (ServiceFactory2 kind 1, the older graph's factory) is in the tree:
 * nothing shows a member it is asked for, so it only keeps what it is made with.
 */
public final class AppActivityProvider {
    public final Object[] dependencies;

    public AppActivityProvider(AppActivityTracker tracker, Executor executor) {
        this.dependencies = new Object[] {tracker, executor};
    }
}
