package unnamed;

/**
 * The providers of the two schedulers a delayed task may run on, which the thermal stats
 * reporter's createScheduledTask reads: the primary one and the one it falls back to.
 */
public final class ExecutorProviders {
    public final mcl primaryExecutorProvider;
    public final mcl secondaryExecutorProvider;

    public ExecutorProviders(mcl primaryExecutorProvider, mcl secondaryExecutorProvider) {
        this.primaryExecutorProvider = primaryExecutorProvider;
        this.secondaryExecutorProvider = secondaryExecutorProvider;
    }
}
