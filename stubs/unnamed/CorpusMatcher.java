/*
 * Stand-in for the corpus match of the download library's (MDD) sync context factory, a library
 * of the maker that no registry serves, kind 4 over the factory's GDD corpora: GellerBatchSyncTask
 * and BatchSyncTask take the first corpus of a one-corpus batch it accepts (UNKNOWN when none
 * does). It accepts a corpus that is one of the GDD corpora, as its callers say.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collection;

public final class CorpusMatcher implements Predicate {
    public final Object gddCorpora;
    private final int kind;

    public CorpusMatcher(Object gddCorpora, int kind) {
        this.gddCorpora = gddCorpora;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object corpus) {
        return ((Collection) gddCorpora).contains(corpus);
    }
}
