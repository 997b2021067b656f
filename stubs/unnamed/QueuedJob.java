/*
 * Stand-in for a bundled library copy's queued job (DispatchRunnable kind 9): whether it was
 * cancelled and the runner that takes it.
 */
package unnamed;

public class QueuedJob implements WorkQueue {
    public boolean cancelled;
    public QueueRunner runner;
}
