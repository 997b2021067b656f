package unnamed;

/**
 * One instance is created at class initialization and shared by every caller.
 */
public final class ExecutorHolder {
    public static final ServiceFactory sharedExecutor = new ServiceFactory(4);
}
