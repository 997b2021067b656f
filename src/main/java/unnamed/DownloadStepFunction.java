/*
 * Two-stage continuation that moves one shared file toward download, with mode choosing the stage.
 * The non-zero stage takes the file record and returns early when it is already DOWNLOAD_COMPLETE.
 * Otherwise it resolves the file's uri, runs a MultiStepFunction on a builder filled from the
 * record, and chains a new zero-mode instance that holds the uri future. The zero stage reads that
 * uri, picks a request-based or a file-based download listener, registers the download with the
 * manager and hands it to the cell state tracker.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class DownloadStepFunction implements kuk {
   // Non-zero: check the file state and resolve its uri; zero: start the download for the resolved uri.
   private final int mode;

   public final FileStatusProto fileEntry;
   public final Object fileKey;
   public final ErrorMessage groupKey;
   public final int priority;
   public final long fileSize;
   public final String checksum;
   public final FileDownloadProgressListener progressListener;
   public final int attempt;
   public final List fileList;
   /**
    * Holds the DownloadExtras when built by the first constructor and the uri future when built by
    * the second. fileKey swaps the other way, holding the key string or the extras. Each stage
    * casts both fields according to which constructor made it.
    */
   public final Object pendingFuture;
   public final SharedFileManager fileManager;
   public final DownloadRequest request;
   public final FileInfo fileInfo;

   /**
    * Used for the non-zero stage: extras goes into pendingFuture and the String key goes into
    * fileKey.
    */
   public DownloadStepFunction(SharedFileManager fileManager, FileStatusProto fileEntry, String fileKey, FileInfo fileInfo, DownloadRequest request, ErrorMessage groupKey, int priority, long fileSize, String checksum, FileDownloadProgressListener progressListener, int attempt, List fileList, DownloadExtras extras, int mode) {
      this.mode = mode;
      this.fileManager = fileManager;
      this.fileEntry = fileEntry;
      this.fileKey = fileKey;
      this.fileInfo = fileInfo;
      this.request = request;
      this.groupKey = groupKey;
      this.priority = priority;
      this.fileSize = fileSize;
      this.checksum = checksum;
      this.progressListener = progressListener;
      this.attempt = attempt;
      this.fileList = fileList;
      this.pendingFuture = extras;
   }

   /**
    * Used for the zero stage: the uri future goes into pendingFuture and extras goes into fileKey,
    * matching the casts at the start of that stage.
    */
   public DownloadStepFunction(SharedFileManager fileManager, ListenableFuture pendingFuture, DownloadRequest request, FileInfo fileInfo, FileStatusProto fileEntry, ErrorMessage groupKey, int priority, long fileSize, String checksum, FileDownloadProgressListener progressListener, int attempt, List fileList, DownloadExtras extras, int mode) {
      this.mode = mode;
      this.fileManager = fileManager;
      this.pendingFuture = pendingFuture;
      this.request = request;
      this.fileInfo = fileInfo;
      this.fileEntry = fileEntry;
      this.groupKey = groupKey;
      this.priority = priority;
      this.fileSize = fileSize;
      this.checksum = checksum;
      this.progressListener = progressListener;
      this.attempt = attempt;
      this.fileList = fileList;
      this.fileKey = extras;
   }

   @Override
   public final ListenableFuture a(Object result) throws Exception {
      if (this.mode != 0) {
         DataFileProto fileProto = (DataFileProto)result;
         // An unknown state number makes forNumber return null and is treated as NONE, so such a
         // file takes the download path.
         FileStatus status = FileStatus.forNumber(fileProto.state);
         if (status == null) {
            status = FileStatus.NONE;
         }

         if (status == FileStatus.DOWNLOAD_COMPLETE) {
            return kwa.a;
         } else {
            FileStatusProto fileEntry = this.fileEntry;
            // A builder is taken from the record through a(5, null) and filled from it with o; it
            // is then handed to the MultiStepFunction below.
            log builder = (log)fileProto.a(5, (Object)null);
            builder.o(fileProto);
            int priorityValue = ProtoEnums.toNumber(fileEntry.priorityCode);
            int priorityOrDefault = priorityValue;
            if (priorityValue == 0) {
               priorityOrDefault = 1;
            }

            Object pendingFuture = this.pendingFuture;
            List fileList = this.fileList;
            int attempt = this.attempt;
            FileDownloadProgressListener progressListener = this.progressListener;
            String checksum = this.checksum;
            long fileSize = this.fileSize;
            int priority = this.priority;
            ErrorMessage groupKey = this.groupKey;
            DownloadRequest request = this.request;
            FileInfo fileInfo = this.fileInfo;
            Object key = this.fileKey;
            SharedFileManager fileManager = this.fileManager;
            String url = fileInfo.url;
            // The key string and the file's url locate the uri. downloadFuture is also handed to
            // the next instance so that it can read the resolved uri once the chain reaches it.
            ListenableFuture downloadFuture = fileManager.resolveFileUri(priorityOrDefault, (String)key, url);
            FluentFuture chained = FluentFuture.from(downloadFuture);
            SharedFileManager manager;
            MultiStepFunction stepFunction = new MultiStepFunction((Object) (manager = fileManager), (Object) builder, (Object) fileEntry, 9, (byte[]) null);
            Executor executor = manager.executor;
            // Steps run in order on the manager's executor, first the MultiStepFunction with code
            // 9 and then the zero stage; a failure in either skips what follows. Values are passed
            // in the second constructor's order, so the extras move from pendingFuture into
            // fileKey.
            return chained.transformAsync(stepFunction, executor).transformAsync(new DownloadStepFunction(manager, downloadFuture, request, fileInfo, fileEntry, groupKey, priority, fileSize, checksum, progressListener, attempt, fileList, (DownloadExtras) pendingFuture, 0), executor);
         }
      } else {
         Boolean ready = (Boolean)result;
         // Read directly because this stage only runs after the chain that began from
         // downloadFuture has succeeded.
         Uri uri = (Uri)kox.x((Future)this.pendingFuture);
         SharedFileManager fileManager = this.fileManager;
         FileInfo fileInfo = this.fileInfo;
         FileStatusProto fileEntry = this.fileEntry;
         ErrorMessage groupKey = this.groupKey;
         int priority = this.priority;
         long fileSize = this.fileSize;
         String checksum = this.checksum;
         FileDownloadProgressListener progressListener = this.progressListener;
         int attempt = this.attempt;
         List fileList = this.fileList;
         Object fileKey = this.fileKey;
         com.google.common.base.Optional configHolder = fileManager.downloadSettings;
         // The request-based listener is used only when download settings exist and a request was
         // given. Otherwise control falls through to the file-based listener below.
         if (configHolder.isPresent()) {
            DownloadRequest request = this.request;
            if (request != null) {
               Context context = fileManager.context;
               SharedFileStore store = fileManager.sharedFileStore;
               ConfigStore2 task = fileManager.downloadTask;
               ConfigStore2 storage = fileManager.fileStorage;
         int priorityOrDefault;
         // Besides the request and the settings, this listener also gets the context, file storage
         // and file config, which the file-based one does not.
         RequestDownloadListener listener = new RequestDownloadListener(context, store, task, storage, fileInfo, (priorityOrDefault = ProtoEnums.toNumber(fileEntry.priorityCode)) == 0 ? 1 : priorityOrDefault, (DownloadSettings) configHolder.get(), request, fileManager.eventLogger, groupKey, priority, fileSize,
         checksum, fileManager.fileConfig, fileManager.options, fileManager.executor);
               // In both branches the download is registered with the manager before it is
               // started.
               fileManager.trackDownload(groupKey, uri);
               // Source url and byte size come from the request here, and from fileInfo in the
               // fallback branch.
               return fileManager.cellStateTracker
                  .startDownload(fileEntry.groupName, groupKey, priority, fileSize, checksum, uri, request.sourceUrl, request.byteSize, progressListener, listener, attempt, fileList, (DownloadExtras)fileKey);
            }
         }

         SharedFileStore store = fileManager.sharedFileStore;
         ConfigStore2 task = fileManager.downloadTask;
         int priorityOrDefault;
         FileInfo info;
         FileDownloadListener listener;
         listener = new FileDownloadListener(store, task, info = fileInfo, (priorityOrDefault = ProtoEnums.toNumber(fileEntry.priorityCode)) == 0 ? 1 : priorityOrDefault, fileManager.eventLogger, groupKey, priority, fileSize, checksum, fileManager.options, fileManager.executor);
         fileManager.trackDownload(groupKey, uri);
         return fileManager.cellStateTracker
            .startDownload(fileEntry.groupName, groupKey, priority, fileSize, checksum, uri, info.sourceUrl, info.byteSize, progressListener, listener, attempt, fileList, (DownloadExtras)fileKey);
      }
   }
}
