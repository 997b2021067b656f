/*
 * Stand-in for the listener the file-group download library (MDD), a library of the maker that no
 * registry serves, tells how one shared file's download goes when the download reports to a
 * request (DownloadStepFunction, when the shared file manager's download settings are present):
 * built like FileDownloadListener plus the context, the file storage, the download settings, the
 * request and the file config. What it does with a download's outcome is not shown by the first
 * commit, so it keeps what it was given and has no other members.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

public final class RequestDownloadListener {
    public final Context context;
    public final SharedFileStore store;
    public final ConfigStore2 task;
    public final ConfigStore2 storage;
    public final FileInfo fileInfo;
    public final int filePriority;
    public final DownloadSettings settings;
    public final DownloadRequest request;
    public final EventLogger eventLogger;
    public final ErrorMessage groupKey;
    public final int priority;
    public final long fileSize;
    public final String checksum;
    public final Optional fileConfig;
    public final DownloadOptions options;
    public final Executor executor;

    public RequestDownloadListener(Context context, SharedFileStore store, ConfigStore2 task, ConfigStore2 storage,
            FileInfo fileInfo, int filePriority, DownloadSettings settings, DownloadRequest request,
            EventLogger eventLogger, ErrorMessage groupKey, int priority, long fileSize, String checksum,
            Optional fileConfig, DownloadOptions options, Executor executor) {
        this.context = context;
        this.store = store;
        this.task = task;
        this.storage = storage;
        this.fileInfo = fileInfo;
        this.filePriority = filePriority;
        this.settings = settings;
        this.request = request;
        this.eventLogger = eventLogger;
        this.groupKey = groupKey;
        this.priority = priority;
        this.fileSize = fileSize;
        this.checksum = checksum;
        this.fileConfig = fileConfig;
        this.options = options;
        this.executor = executor;
    }
}
