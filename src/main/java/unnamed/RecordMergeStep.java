package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/**
 * Merges the records a RecordSyncTask's source loaded with the stored list of one subscription
 * (WfcNotificationCallback kind 2). No caller shows how the lists merge, so the step throws.
 */
public final class RecordMergeStep implements AsyncFunction {
    public final RecordSyncTask task;
    public final List stored;
    public final int subId;

    public RecordMergeStep(RecordSyncTask task, List stored, int subId) {
        this.task = task;
        this.stored = stored;
        this.subId = subId;
    }

    @Override
    public ListenableFuture apply(Object loaded) {
        throw new UnsupportedOperationException("record merge not known");
    }
}
