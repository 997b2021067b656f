/*
 * Stand-in for the listener the file-group download library (MDD), a library of the maker that no
 * registry serves, tells how one shared file's download goes (the plain kind, without a download
 * request): the older shared-file steps build it over the shared file store, the app's file
 * storage, the file, its priority, the event logger, the group key, the download's priority, size
 * and checksum, the download options and the executor, and hand it to the downloader. What it does
 * with a download's outcome is not shown by the first commit, so it keeps what it was given and
 * has no other members.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FileDownloadListener {
    public final SharedFileStore store;
    public final ConfigStore2 storage;
    public final FileInfo fileInfo;
    public final int filePriority;
    public final EventLogger eventLogger;
    public final ErrorMessage groupKey;
    public final int priority;
    public final long fileSize;
    public final String checksum;
    public final DownloadOptions options;
    public final Executor executor;

    public FileDownloadListener(SharedFileStore store, ConfigStore2 storage, FileInfo fileInfo, int filePriority,
            EventLogger eventLogger, ErrorMessage groupKey, int priority, long fileSize, String checksum,
            DownloadOptions options, Executor executor) {
        this.store = store;
        this.storage = storage;
        this.fileInfo = fileInfo;
        this.filePriority = filePriority;
        this.eventLogger = eventLogger;
        this.groupKey = groupKey;
        this.priority = priority;
        this.fileSize = fileSize;
        this.checksum = checksum;
        this.options = options;
        this.executor = executor;
    }
}
