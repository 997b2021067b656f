/*
 * Stand-in for the holder of the batch a Geller batch sync result writer commits, in the Geller
 * sync library (com.google.android.libraries.geller.gellersync), a library of the maker that no
 * registry serves: the download commit step reads the current batch from it (its older version as
 * config, the newer as current). Nothing in the app makes one.
 */
package unnamed;

public final class CorpusConfigHolder {
    /** The batch being committed; config and current are the same value. */
    public final CorpusConfig config, current;

    public CorpusConfigHolder(CorpusConfig batch) {
        this.config = this.current = batch;
    }
}
