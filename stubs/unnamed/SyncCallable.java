/*
 * Stand-in for a merged callable of the file-group download library's GDD sync (MDD, a library of
 * the maker that no registry serves): the older corpus sync (SwitchingAsyncFunction kind 16) runs
 * kind 2 with the populator, the account and token futures, the corpus and the configuration id.
 * What it builds from them is not shown by the first commit, so call throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SyncCallable implements Callable {
    private final int kind;

    public SyncCallable(Object populator, Object accountFuture, Object tokenFuture, Object corpus,
            Object configurationId, int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("GDD sync step " + kind + " is not shown by the app");
    }
}
