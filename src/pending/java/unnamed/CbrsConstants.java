package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds one shared static instance, created when the class loads.
 */
public final class CbrsConstants {
  public static final ServiceFactory CACHE = new ServiceFactory(5);

  /** Read by callers only so that this class is initialized first; always 0. */
  public static final int ProtoEnums = 0;

  /**
   * Schedules the download manager's periodic background tasks (the boot-up handlers call it once
   * MDD updates are on); the future fails when scheduling fails.
   */
  public static ListenableFuture scheduleMddTasks(DataDownloadManager downloadManager) {
    return downloadManager.schedulePeriodicBackgroundTasks();
  }
}
