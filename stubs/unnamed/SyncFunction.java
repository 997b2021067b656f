/*
 * Stand-in for a step of the download library's GDD file group populator (MDD, a library of the
 * maker that no registry serves): kind 18, over the populator, its corpus and the configuration
 * name, is the first link of GroupSyncCallable's per-account private sync chain. What it does
 * with the previous account's result is not shown: apply throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SyncFunction implements AsyncFunction<Object, Object> {
    public final Object populator, corpus, configuration;
    private final int kind;

    public SyncFunction(Object populator, Object corpus, Object configuration, int kind, short[] unused) {
        this.populator = populator;
        this.corpus = corpus;
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        throw new UnsupportedOperationException("SyncFunction " + kind);
    }
}
