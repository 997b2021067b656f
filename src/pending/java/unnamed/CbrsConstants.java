package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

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
}
