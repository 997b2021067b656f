/*
 * Stand-in for the queue a bundled library copy's runner works through (DispatchRunnable kind 9);
 * nothing in the tree reads a member of it.
 */
package unnamed;

public interface WorkQueue {
}
