/*
 * Stand-in for the corpus test of the download library's (MDD) sync context factory, a library of
 * the maker that no registry serves, kind 3 (its older copy's kind 6): GellerBatchSyncTask and
 * BatchSyncTask walk the corpora of a batch of more than one with it, and fail the context only
 * when every corpus passes. What it tests is not shown: apply throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class CorpusPredicate implements Predicate {
    private final int kind;

    public CorpusPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object corpus) {
        throw new UnsupportedOperationException("CorpusPredicate " + kind);
    }
}
