/*
 * Continuation that either reuses a download already running for a file or starts a new one. Its
 * input is an Optional holding a future. When the Optional is present, the uri is registered
 * against the group key and that future is returned as is. When it is absent, every stored value
 * is passed to the manager's downloadFile, and the future it returns becomes the result.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileRequestFunction implements kuk {
   public final SharedFileManager fileManager;
   public final ErrorMessage groupKey;
   public final Uri fileUri;
   public final FileStatusProto fileEntry;
   public final String fileName;
   public final int priority;
   public final long fileSize;
   public final String checksum;
   public final FileInfo fileInfo;
   public final DownloadRequest request;
   public final FileDownloadProgressListener progressListener;
   public final int retryCount;
   public final List fileList;
   public final DownloadExtras extras;

   /**
    * Takes the uri separately from fileInfo; the uri is used only when a running download is
    * reused.
    */
   public FileRequestFunction(SharedFileManager fileManager, ErrorMessage groupKey,Uri uri,
    FileStatusProto fileEntry, String fileName, int priority, long fileSize, String checksum,
    FileInfo fileInfo, DownloadRequest downloadRequest, FileDownloadProgressListener progressListener,
    int retryCount, List fileList, DownloadExtras extras) {
      this.fileManager = fileManager;
      this.groupKey = groupKey;
      this.fileUri = uri;
      this.fileEntry = fileEntry;
      this.fileName = fileName;
      this.priority = priority;
      this.fileSize = fileSize;
      this.checksum = checksum;
      this.fileInfo = fileInfo;
      this.request = downloadRequest;
      this.progressListener = progressListener;
      this.retryCount = retryCount;
      this.fileList = fileList;
      this.extras = extras;
   }

   @Override
   public final ListenableFuture a(Object result) {
      // The Optional's content is taken to be a ListenableFuture; any other content would fail the
      // cast in the present branch.
      com.google.common.base.Optional configHolder = (com.google.common.base.Optional)result;
      boolean isPresent = configHolder.isPresent();
      SharedFileManager fileManager = this.fileManager;
      ErrorMessage groupKey = this.groupKey;
      if (isPresent) {
         // A download for this file is already running; reuse it.
         fileManager.trackDownload(groupKey, this.fileUri);
         return (ListenableFuture)configHolder.get();
      } else {
         DownloadExtras extras = this.extras;
         List fileList = this.fileList;
         int retryCount = this.retryCount;
         FileDownloadProgressListener progressListener = this.progressListener;
         DownloadRequest request = this.request;
         FileInfo fileInfo = this.fileInfo;
         String checksum = this.checksum;
         long fileSize = this.fileSize;
         int priority = this.priority;
         String fileName = this.fileName;
         // The file name is passed in the key position. The retry count, file list and extras are
         // passed through unchanged.
         return fileManager.downloadFile(this.fileEntry, fileName, priority, fileSize, checksum, groupKey, fileInfo, request, progressListener, retryCount, fileList, extras);
      }
   }
}
