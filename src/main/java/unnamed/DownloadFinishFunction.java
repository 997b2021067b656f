/*
 * Continuation that starts a file download once the file's uri is known. GroupDownloadStarter
 * builds it with the group's priority, size and checksum, and chains it after a future that
 * resolves the uri. Its a method builds a FileDownloadListener from those values plus the
 * manager's store, options, executor, event logger and download task. It then chains the cell
 * state tracker's prepare step into a StartDownloadFunction that runs on the tracker's executor.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class DownloadFinishFunction implements kuk {
   public final SharedFileManager fileManager;
   public final ListenableFuture request;
   public final FileInfo fileInfo;
   public final FileStatusProto fileEntry;
   public final ErrorMessage groupKey;
   public final int priority;
   public final long fileSize;
   public final String checksum;
   public final FileDownloadProgressListener progressListener;
   public final DownloadCallback callback;

   public DownloadFinishFunction(SharedFileManager fileManager, ListenableFuture pendingFuture, FileInfo fileInfo, FileStatusProto fileEntry, ErrorMessage groupKey, int priority, long fileSize, String checksum, FileDownloadProgressListener progressListener, DownloadCallback callback) {
      this.fileManager = fileManager;
      this.request = pendingFuture;
      this.fileInfo = fileInfo;
      this.fileEntry = fileEntry;
      this.groupKey = groupKey;
      this.priority = priority;
      this.fileSize = fileSize;
      this.checksum = checksum;
      this.progressListener = progressListener;
      this.callback = callback;
   }

   @Override
   public final ListenableFuture a(Object result) throws Exception {
      Boolean ready = (Boolean)result;
      // The stored future is read directly. This works because the function runs as a later
      // transformAsync step of a chain that began from that same future, so that future has
      // already succeeded by now.
      Uri uri = (Uri)kox.x(this.request);
      FileStatusProto fileEntry = this.fileEntry;
      int priorityValue = ProtoEnums.toNumber(fileEntry.priorityCode);
      // A priority code that maps to 0 is treated as 1, while a code that maps to 3 stays 3.
      int priorityOrDefault = priorityValue == 0 ? 1 : priorityValue;
      SharedFileManager fileManager = this.fileManager;
      DownloadCallback callback = this.callback;
      FileDownloadProgressListener progressListener = this.progressListener;
      String checksum = this.checksum;
      long fileSize = this.fileSize;
      int priority = this.priority;
      ErrorMessage groupKey = this.groupKey;
      FileInfo fileInfo = this.fileInfo;
      SharedFileStore store = fileManager.sharedFileStore;
      DownloadOptions options = fileManager.options;
      Executor executor = fileManager.executor;
      EventLogger eventLogger = fileManager.eventLogger;
      ConfigStore2 task = fileManager.downloadTask;
      FileDownloadListener listener = new FileDownloadListener(store, task, fileInfo, priorityOrDefault, eventLogger, groupKey, priority, fileSize, checksum, options, executor);
      String groupName = fileEntry.groupName;
      String sourceUrl = fileInfo.sourceUrl;
      long byteSize = fileInfo.byteSize;
      CellStateTracker tracker = fileManager.cellStateTracker;
      // prepare must finish before StartDownloadFunction runs. A failed prepare skips the start
      // and fails the returned future, as transformAsync propagates failures.
      return FutureTransforms.transformAsync(tracker.prepare(groupName, uri), new StartDownloadFunction(tracker, groupName, uri, listener, sourceUrl, byteSize, progressListener, callback, 0), (Executor)(tracker.executor));
   }
}
