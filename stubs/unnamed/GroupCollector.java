/*
 * Stand-in for the Geller batch sync result writer's collect steps (GroupTask kind 1: kind 1 after
 * the wipeout, kind 0 with the source set); a library of the maker that no registry serves. What
 * the step does with its input is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupCollector implements AsyncFunction {
    private final int kind;
    public final Object writer;
    public final Object corpus;
    public final Object collected;

    public GroupCollector(Object writer, Object corpus, Object collected, int kind) {
        this.writer = writer;
        this.corpus = corpus;
        this.collected = collected;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("step GroupCollector " + kind + " is not shown by the app");
    }
}
