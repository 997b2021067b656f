package unnamed;

/**
 * One instance is created at class initialization and shared by every caller.
 */
public final class ExecutorHolder {
    public static final ServiceFactory sharedExecutor = new ServiceFactory(4);

    /** Read by the merged supplier SwitchSupplier (kind 9) before it builds its scheduler; nothing sets it. */
    public static final java.util.concurrent.atomic.AtomicReference logger = new java.util.concurrent.atomic.AtomicReference();
}
