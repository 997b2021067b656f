package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * The scheduled task runner the older graph builds (ComponentFactory3 kind 2) from its config,
 * state, callback, settings and the scheduler. Nothing reads it, so it keeps them only.
 */
public final class ScheduledTaskRunner {
    public final RunnerConfig config;
    public final RunnerState state;
    public final RunnerCallback callback;
    public final Object settings;
    public final ListeningScheduledExecutorService scheduler;

    public ScheduledTaskRunner(RunnerConfig config, RunnerState state, RunnerCallback callback, Object settings, ListeningScheduledExecutorService scheduler) {
        this.config = config;
        this.state = state;
        this.callback = callback;
        this.settings = settings;
        this.scheduler = scheduler;
    }
}
