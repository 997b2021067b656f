/*
 * Stand-in for the steps of Geller's batch sync result writer (com.google.android.libraries.geller
 * .gellersync), a library of the maker that no registry serves. ModemAsyncFunction's case 5 (the
 * download commit, which nothing in the app builds) chains them: per element, kind 0 after the
 * element's existing keys are read; per corpus, kind 9 on the gathered element results, kind 2 for
 * the sync after it and kind 7 to finish the corpus. What any kind does is not in the tree, so
 * apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GellerCorpusStep implements AsyncFunction {
    private final int kind;

    public GellerCorpusStep(Object committer, Object target, int kind) {
        this(committer, target, null, kind);
    }

    public GellerCorpusStep(Object committer, Object target, Object summary, int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("Geller corpus step " + kind);
    }
}
