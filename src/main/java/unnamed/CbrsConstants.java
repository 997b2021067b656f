package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ExecutionException;

/**
 * Holds one shared static instance, created when the class loads.
 */
public final class CbrsConstants {
  public static final ServiceFactory CACHE = new ServiceFactory(5);

  /** Read by callers only so that this class is initialized first; always 0. */
  public static final int ProtoEnums = 0;

  /** Read by the coverage download callback only so that this class is initialized first; always 0. */
  public static final int DEFAULT_VALUE = 0;

  /**
   * The name of the MDD file group that holds the coverage map of one carrier (the downloader's
   * artifact directory and the key of its status and stored version). The first commit does not
   * show how a carrier id becomes a group name.
   */
  public static String getFileGroupName(int carrierId) {
    throw null;
  }

  /**
   * Schedules the download manager's periodic background tasks (the boot-up handlers call it once
   * MDD updates are on); the future fails when scheduling fails.
   */
  public static ListenableFuture scheduleMddTasks(DataDownloadManager downloadManager) {
    return downloadManager.schedulePeriodicBackgroundTasks();
  }

  /**
   * The stored entry of one coverage file group in the downloaded-file-groups store, read at once;
   * empty when the group was never stored or the store cannot be read.
   */
  public static Optional<FileGroupData> findFileGroup(FileGroupStore2 store, String groupName) {
    DownloadedFileGroups groups;
    try {
      groups = (DownloadedFileGroups) store.read().get();
    } catch (ExecutionException | InterruptedException e) {
      Log.e("SconeMobileDataDownloads", "Error reading downloadedFileGroups ProtoDataStore", e);
      return Optional.empty();
    }
    for (Object group : groups.groups) {
      if (((FileGroupData) group).groupName.equals(groupName)) {
        return Optional.of((FileGroupData) group);
      }
    }
    return Optional.empty();
  }
}
