/*
 * Continuation that starts a group file's download once the group record is loaded. It takes
 * priority, size and checksum from the DataFileGroupInternal result and resolves the file's uri.
 * It then chains a MultiStepFunction with code 5 and a DownloadFinishFunction on the manager's
 * executor. The uri future is handed to DownloadFinishFunction so it can read the uri once the
 * chain reaches it.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class GroupDownloadStarter implements kuk {
   public final SharedFileManager fileManager;
   public final log builder;
   public final FileStatusProto fileEntry;
   public final String fileKey;
   public final ErrorMessage groupKey;
   public final FileInfo fileInfo;
   public final FileDownloadProgressListener progressListener;
   public final DownloadCallback callback;

   public GroupDownloadStarter(SharedFileManager fileManager, log builder, FileStatusProto fileEntry, String fileKey, ErrorMessage groupKey, FileInfo fileInfo, FileDownloadProgressListener progressListener, DownloadCallback callback) {
      this.fileManager = fileManager;
      this.builder = builder;
      this.fileEntry = fileEntry;
      this.fileKey = fileKey;
      this.groupKey = groupKey;
      this.fileInfo = fileInfo;
      this.progressListener = progressListener;
      this.callback = callback;
   }

   @Override
   public final ListenableFuture a(Object result) {
      DataFileGroupInternal dataFileGroupInternal = (DataFileGroupInternal)result;
      int priority = dataFileGroupInternal.priority;
      long fileSize = dataFileGroupInternal.fileSize;
      String checksum = dataFileGroupInternal.checksum;
      FileStatusProto fileEntry = this.fileEntry;
      int priorityValue = ProtoEnums.toNumber(fileEntry.priorityCode);
      int priorityOrDefault = priorityValue;
      // A priority code mapping to 0 becomes 1 for uri resolution only; the group's own priority
      // value is passed on separately.
      if (priorityValue == 0) {
         priorityOrDefault = 1;
      }

      DownloadCallback callback = this.callback;
      FileDownloadProgressListener progressListener = this.progressListener;
      FileInfo fileInfo = this.fileInfo;
      ErrorMessage groupKey = this.groupKey;
      String fileKey = this.fileKey;
      log builder = this.builder;
      SharedFileManager fileManager = this.fileManager;
      ListenableFuture urlFuture = fileManager.resolveFileUri(priorityOrDefault, fileKey, fileInfo.url);
      FluentFuture chained = FluentFuture.from(urlFuture);
      MultiStepFunction stepFunction = new MultiStepFunction( fileManager,  builder,  fileEntry, 5, (byte[]) null);
      Executor executor = fileManager.executor;
      // Both steps run in order. A failure in uri resolution or in the MultiStepFunction fails the
      // returned future without starting the download.
      return chained.transformAsync(stepFunction, executor).transformAsync(new DownloadFinishFunction(fileManager, urlFuture, fileInfo, fileEntry, groupKey, priority, fileSize, checksum, progressListener, callback), executor);
   }
}
