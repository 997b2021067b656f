/*
 * One step in a loop over a list of files: checks whether the file at index is complete and
 * already has an existing uri. If it does, the chain ends with the stored request. Otherwise the
 * manager is asked to check the next index, with maxCount as the bound.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupCheckFunction implements kuk {
   public final FileStatusProto fileEntry;
   public final DownloadRequest request;
   public final List fileList;
   public final int index;
   public final int maxCount;
   public final SharedFileManager fileManager;

   public GroupCheckFunction(SharedFileManager fileManager, FileStatusProto fileEntry, DownloadRequest request, List fileList, int index, int maxCount) {
      this.fileManager = fileManager;
      this.fileEntry = fileEntry;
      this.request = request;
      this.fileList = fileList;
      this.index = index;
      this.maxCount = maxCount;
   }

   @Override
   public final ListenableFuture a(Object result) {
      SharedFileManager fileManager = this.fileManager;
      DataFileProto fileProto = (DataFileProto)result;
      // A null record, an unknown state, an incomplete file or a missing uri all fall through to
      // the next index.
      if (fileProto != null) {
         FileStatus status = FileStatus.forNumber(fileProto.state);
         if (status == null) {
            status = FileStatus.NONE;
         }

         if (status == FileStatus.DOWNLOAD_COMPLETE) {
            FileStatusProto fileEntry = this.fileEntry;
            Context context = fileManager.context;
            int priorityValue = ProtoEnums.toNumber(fileEntry.priorityCode);
            if (FileGroupUtils.existingFileUri(context, priorityValue == 0 ? 1 : priorityValue, fileProto.name, fileEntry.groupName, fileManager.fileStorage, fileManager.fileConfig, false) != null) {
               return kox.o(request);
            }
         }
      }

      // Otherwise move on to the next entry of the list.
      int maxCount = this.maxCount;
      int index = this.index;
      // For example, index 2 with maxCount 5 goes on to check index 3, with the bound passed
      // unchanged.
      return fileManager.checkNextFile(fileList, index + 1, maxCount);
   }
}
