/*
 * Stand-in for a result function of a bundled storage library (no registry serves this internal
 * type): RollbackCleanupTask's clean-up step maps the list of finished clean-ups through kind 7.
 * What it returns shows nowhere in the code (the older copy, ModeAsyncFunction, uses a result
 * mapper the first commit lacks too), so it throws.
 */
package unnamed;

import com.google.common.base.Function;

public final class CombinedResultFunction implements Function {
    private final int kind;

    public CombinedResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException("storage migration result " + kind + " not known");
    }
}
