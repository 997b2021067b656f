package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The download module's event logger; MddEventLogger is the one the app builds. The download
 * code of the other versions calls three of its methods by other names: logEvent for logCode (an
 * empty event, sampled), logCount for logQuota (a count of one quota kind) and log for logCounter
 * (an empty event, logged without sampling under the sample interval given).
 */
public interface EventLogger {
    ListenableFuture logTask(AsyncCallable callable);

    ListenableFuture logStorage(AsyncCallable callable);

    ListenableFuture logUpload(AsyncCallable callable);

    ListenableFuture logNamedFile(String groupName, Optional sessionMessage, Optional kind);

    void logDetails(ClientDetails clientDetails);

    void logGroupState(TaskDetails taskDetails, GroupState groupBuilder);

    void logAppState(AppStateInfo appStateBuilder);

    void logResult(TaskDetails taskDetails, int code);

    void logFailure(TaskDetails taskDetails, FailureInfo failureBuilder);

    void logCounter(int messageType, int count);

    void logCode(int messageType);

    void logStatus(int messageType, String downloadName, int bytesDownloaded, long offset, String hash);

    void logQuota(int messageType, int count);

    void logTiming(TaskDetails taskDetails, int messageType, long startTimeMillis, long elapsedTimeMillis, String label, int retryCount);

    void logState(TaskDetails taskDetails, int result);

    void logEnumState(int messageType, TaskDetails taskDetails, int enumValue);

    default void logEvent(int messageType) {
        logCode(messageType);
    }

    default void logCount(int messageType, int count) {
        logQuota(messageType, count);
    }

    default void log(int messageType, int sampleInterval) {
        logCounter(messageType, sampleInterval);
    }

    /**
     * Logs a download's execution stats, the message the download log steps build once a group's
     * download has ended. How a logger writes it out is not shown by the first commit.
     */
    default void log(ProtoMessage stats) {
        throw new UnsupportedOperationException("logging download stats is not shown by the app");
    }
}
