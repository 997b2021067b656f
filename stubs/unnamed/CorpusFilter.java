/*
 * Stand-in for the result step of the Geller sync scheduler (com.google.android.libraries.geller),
 * a library of the maker that no registry serves: the sync scheduler copy (CorpusReadinessChecker)
 * maps a sync's result with it, given the requested corpora (kind 8). What it makes of the result
 * is not shown, so it throws.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class CorpusFilter implements Function<Object, Object> {
    public final Map requestedCorpora;
    private final int kind;

    public CorpusFilter(Map requestedCorpora, int kind) {
        this.requestedCorpora = requestedCorpora;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        throw new UnsupportedOperationException("CorpusFilter kind " + kind);
    }
}
