/*
 * Stand-in for a corpus's download state in the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry
 * serves: the batch sync result writer's download commit step commits a corpus's elements only
 * when its state says so. Nothing in the app makes one.
 */
package unnamed;

public interface ExperimentState {
    /** Whether the corpus's downloaded elements are to be committed. */
    boolean shouldCommit();
}
