/*
 * Stand-in for the per-corpus element tracker of Geller's batch sync result writer (Google's
 * internal sync library), which no registry serves: CallbackAdapter kind 13 takes a snapshot of
 * each. What a snapshot holds is not shown by the first commit.
 */
package unnamed;

public interface CorpusElementTracker {
    Object snapshot();
}
