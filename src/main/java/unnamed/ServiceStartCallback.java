package unnamed;

/** Listener whose action depends on the callback type. */
public final class ServiceStartCallback implements UpdateListener {
    private final int callbackType;
    public final Object owner;

    public ServiceStartCallback(Object owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    /**
     * The owner's type must match callbackType or the cast fails. 0 refreshes a ClearcutLoggerImpl
     * opt-in, 1 queries Logger3 opt-in again, and other values clear a held reference.
     */
    @Override
    public final void onUpdate() {
        int type = this.callbackType;
        if (type != 0) {
            if (type != 1) {
                ((ReferenceHolder) this.owner).reference.set(null);
            } else {
                // Queries the user opt-in again.
                RunnableByTask task = new RunnableByTask(2);
                ((Logger3) this.owner).checkUserOptIn(task);
            }
        } else {
            // Refreshes the opt-in flag of the logger.
            ClearcutLoggerImpl impl = (ClearcutLoggerImpl) this.owner;
            AudioInjectionCoroutine launch = new AudioInjectionCoroutine(impl, null, 0);
            CoroutineLauncher.launch(impl.scope, null, 0, launch, 3);
        }
    }
}
