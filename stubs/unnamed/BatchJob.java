/*
 * Stand-in for the migration step of a bundled storage library (no registry serves this internal
 * type) that runs once every migration's check future is done (RollbackCleanupTask 3): the
 * runner, the data being migrated, the attempt and the check futures. What the step does with
 * them shows nowhere in the code (the older copy, ModeAsyncFunction 3, hands the same values to a
 * task kind that is not in the first commit), so it throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class BatchJob implements AsyncCallable {
    public final UpgradeBatch batch;
    public final Object input;
    public final int attempt;
    public final List dependencies;
    private final int kind;

    public BatchJob(UpgradeBatch batch, Object input, int attempt, List dependencies, int kind) {
        this.batch = batch;
        this.input = input;
        this.attempt = attempt;
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        throw new UnsupportedOperationException("storage migration step " + kind + " not known");
    }
}
