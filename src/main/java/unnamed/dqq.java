package unnamed;

/**
 * The network event helper of the application's graph (the graph wraps it in a ThermalStatsReporter): it holds
 * the background executor binding and the main-thread scheduler binding it was made with.
 */
public final class dqq {
    private final jni executor;
    private final jni scheduler;

    public dqq(jni executor, jni scheduler) {
        executor.getClass();
        scheduler.getClass();
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
