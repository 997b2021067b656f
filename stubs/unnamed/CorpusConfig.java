/*
 * Stand-in for the batch a Geller batch sync result writer commits, in the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry
 * serves: each corpus's synced elements (CorpusUpload), which the download commit step walks
 * (its older version reads them as summaries, the newer as entries). Nothing in the app makes one.
 */
package unnamed;

import java.util.List;

public final class CorpusConfig {
    /** The batch's corpora, one CorpusUpload each; summaries and entries are the same list. */
    public final List summaries, entries;

    public CorpusConfig(List corpora) {
        this.summaries = this.entries = corpora;
    }
}
