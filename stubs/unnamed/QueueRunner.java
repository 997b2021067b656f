/*
 * Stand-in for the runner of a bundled library copy's queued job (DispatchRunnable kind 9). What a
 * run does is not shown, so runQueue throws.
 */
package unnamed;

public class QueueRunner {
    public void runQueue(WorkQueue queue) {
        throw new UnsupportedOperationException("queue run: not shown");
    }
}
