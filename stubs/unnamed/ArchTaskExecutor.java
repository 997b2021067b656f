/*
 * Stand-in for AndroidX arch core's ArchTaskExecutor (androidx.arch.core.executor) as the bundled
 * MutableLiveData copy reads it: the one instance and the executor it delegates to (the default
 * one). The served class keeps the delegate private.
 */
package unnamed;

public final class ArchTaskExecutor extends TaskExecutor {
    private static volatile ArchTaskExecutor instance;

    public final TaskExecutor executor = new DefaultTaskExecutor();

    private ArchTaskExecutor() {}

    public static ArchTaskExecutor getInstance() {
        if (instance == null) {
            synchronized (ArchTaskExecutor.class) {
                if (instance == null) {
                    instance = new ArchTaskExecutor();
                }
            }
        }
        return instance;
    }
}
