/*
 * Stand-in for the component that the file-group download library's (MDD) factory methods in
 * DownloadHelpers are given: it has the application context (read through
 * ComponentContexts.getContext) and makes the execution tracker of a tracked executor.
 */
package unnamed;

import android.content.Context;

public interface SyncComponents {
    Context getApplicationContext();

    ExecutionTracker createTracker(ExecutorConfig config);
}
