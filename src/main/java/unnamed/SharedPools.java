/*
 * Holds one process-wide SwitchProvider, created once when the class initializes.
 */
package unnamed;

public final class SharedPools {
    public static final SwitchProvider POOL;

    static {
        SwitchProvider executorDispatcher = new SwitchProvider(3);
        POOL = executorDispatcher;
    }
}
