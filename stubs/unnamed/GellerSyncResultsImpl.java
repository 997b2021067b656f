/*
 * Stand-in for the per-corpus sync results of the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry serves:
 * the elements a batch sync changed and uploaded for one corpus, and the failures it recorded. The
 * sync client's completion step logs them per corpus and merges the results of two batches of one
 * corpus.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class GellerSyncResultsImpl {
    public final ImmutableSet changedElements;
    public final ImmutableSet uploadedElements;
    /** The failures (Throwables) recorded for the corpus, in order. */
    public final ImmutableList failures;

    public GellerSyncResultsImpl(ImmutableSet changedElements, ImmutableSet uploadedElements, ImmutableList failures) {
        this.changedElements = changedElements;
        this.uploadedElements = uploadedElements;
        this.failures = failures;
    }

    /** Both batches' elements, and this batch's failures before the other's. */
    public final GellerSyncResultsImpl merge(GellerSyncResultsImpl other) {
        return new GellerSyncResultsImpl(
                ImmutableSet.builder().addAll(changedElements).addAll(other.changedElements).build(),
                ImmutableSet.builder().addAll(uploadedElements).addAll(other.uploadedElements).build(),
                ImmutableList.builder().addAll(failures).addAll(other.failures).build());
    }
}
