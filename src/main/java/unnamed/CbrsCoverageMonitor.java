/*
 * Keeps the coverage file groups for the device's opportunistic carriers up to date and reports
 * their state. The constructor records each carrier's current file group version into the shared
 * CbrsHealthStatus and starts a private HandlerThread. start, setEnabled and notifyEvent hand
 * their work to that thread by posting SwitchRunnable kinds.
 * updateCoverageOfOpportunisticSubscriptions decides whether anything changed and runs every
 * refresh task through refreshFileGroups. It then calls downloadFileGroupOfCarrier per carrier,
 * which blocks on the download while holding lock. The currentlyMonitoring and
 * currentlyDownloading flags, the subscription set and currentFileGroupVersions are the state that
 * dump prints.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.SubscriptionManager;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

public final class CbrsCoverageMonitor implements CbrsMonitor {

  public static final kko logger =
      kko.m("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor");
  public static final kko LOGGER = logger;

  /**
   * Held for the whole body of downloadFileGroupOfCarrier, so only one thread at a time builds a
   * request and waits on a download; the currentlyDownloading check above it is read without this
   * lock.
   */
  private final Object lock = new Object();

  public final Context context;
  public final ConfigStore2 downloadTask;
  CbrsHealthStatus healthStatus;
  public final RecyclerViewDelegate delegate;
  public final CbrsLoggingHelper loggingHelper;
  private final DataDownloadManager downloadManager;
  private final ImmutableList refreshTasks;
  public final FileGroupStore2 fileGroupStore;
  public final Handler handler;
  private final CbrsUtils utils;

  /**
   * currentlyMonitoring is cleared when there are no opportunistic carriers or the refresh fails;
   * currentlyDownloading is set when a download starts, and downloadFileGroupOfCarrier clears it
   * only when that download throws.
   */
  public boolean currentlyMonitoring = false;
  public boolean currentlyDownloading = false;
  /**
   * Carrier ids already handled, compared with the live list so that unchanged subscriptions skip
   * a refresh.
   */
  public ImmutableSet opportunisticSubscriptions = kjm.a;
  /**
   * Maps a file group name to its version string; dump and updateGeofenceContentProvider read it,
   * and the latter writes nothing while it is empty.
   */
  public final Map<String, String> currentFileGroupVersions = new HashMap<>();

  public CbrsCoverageMonitor(
      Context context,
      CbrsHealthStatus healthStatus,
      CbrsLoggingHelper loggingHelper,
      RecyclerViewDelegate delegateUnsafe,
      DataDownloadManager downloadManager,
      ConfigStore2 downloadTask,
      ImmutableList refreshTasks,
      FileGroupStore2 fileGroupStore,
      CbrsUtils utils) {
    this.context = context;
    this.healthStatus = healthStatus;
    this.loggingHelper = loggingHelper;
    this.delegate = delegateUnsafe;
    this.downloadManager = downloadManager;
    this.downloadTask = downloadTask;
    this.refreshTasks = refreshTasks;
    this.fileGroupStore = fileGroupStore;
    this.utils = utils;

    // Record the current file group state of each opportunistic subscription.
    List<Integer> opportunisticCarriers = CbrsUtils.getCarrierIdsForOpportunistic(
        context.getSystemService(SubscriptionManager.class));

    // Each carrier gets a status entry keyed by its file group name: "no file currently on device"
    // when the store has no group, otherwise "version number = N".
    for (int carrierId : opportunisticCarriers) {
      String module = CbrsConstants.getFileGroupName(carrierId);
      Optional<FileGroupData> fgd = CbrsConstants.findFileGroup(this.fileGroupStore, module);
      if (fgd.isEmpty()) {
        recordDownloadStatus(module, "no file currently on device");
      } else {
        recordDownloadStatus(module, "version number = " + fgd.get().versionNumber);
      }
      if (fgd.isPresent()) recordDownloadStatus(module, "version number = " + fgd.get().versionNumber);
    }

    // A dedicated looper thread, so every SwitchRunnable posted through handler runs one at a time
    // in posting order.
    HandlerThread handlerThread = new HandlerThread("CbrsCoverageMonitor");
    handlerThread.start();
    this.handler = new Handler(handlerThread.getLooper());

    // currentFileGroupVersions was created empty and nothing above adds to it, so at this point
    // the call logs and returns without inserting.
    updateGeofenceContentProvider();
  }

  @Override
  public final void start() {
    // Posts SwitchRunnable kind 16, so startup work runs on the monitor's own thread instead of
    // the caller's.
    handler.post(new SwitchRunnable(this, 16));
  }

  @Override
  public final void notifyEvent(int event, Object eventData) {
    // Events 4, 5 and 6 map to SwitchRunnable kinds 13, 14 and 15 on the handler thread; any other
    // event is only logged.
    switch (event) {
      case 4:
        handler.post(new SwitchRunnable(this, 13));
        break;
      case 5:
        handler.post(new SwitchRunnable(this, 14));
        break;
      case 6:
        handler.post(new SwitchRunnable(this, 15));
        break;
      default:
        ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
            .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "processEvent", 130,
                "CbrsCoverageMonitor.java"))
            .t("Event not supported: %s", event);
    }
  }

  @Override
  public final boolean isSupported(int event) {
    return false;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    handler.post(new SwitchRunnable(this, 17));
  }

  public final void startObserving() {
    // The fetch runs asynchronously. SwitchAsyncCallback kind 1 handles its result on
    // kvb.INSTANCE.
    kox.z(
        CbrsConstants.scheduleMddTasks(downloadManager), new SwitchAsyncCallback(this, 1), kvb.INSTANCE);
  }

  /**
   * forceCoverageUpdate bypasses only the unchanged-subscriptions check: an empty carrier list
   * still stops monitoring, and a failed refresh still records failures.
   */
  public final void updateCoverageOfOpportunisticSubscriptions(boolean forceCoverageUpdate) {
    List<Integer> newOppCarriers = CbrsUtils.getCarrierIdsForOpportunistic(
        context.getSystemService(SubscriptionManager.class));

    if (newOppCarriers.isEmpty()) {
      ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor",
              "updateCoverageOfOpportunisticSubscriptions", 190, "CbrsCoverageMonitor.java"))
          .s("No opportunistic subscriptions on device.");
      currentlyMonitoring = false;
      return;
    }

    // containsAll only looks for added carriers. With {1, 2} held and the live list [1], nothing
    // is fetched; with [1, 3] the method goes on, because 3 is new.
    if (!forceCoverageUpdate && opportunisticSubscriptions.containsAll(newOppCarriers)) {
      // No change in opportunistic subscriptions, no need to fetch the file group.
      ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor",
              "updateCoverageOfOpportunisticSubscriptions", 196, "CbrsCoverageMonitor.java"))
          .s("No change in opportunistic subscriptions, not attempting to update coverage.");
      return;
    }

    // Refresh the file groups before downloading.
    if (!refreshFileGroups()) {
      ((kkm) ((kkm) logger.g().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor",
              "updateCoverageOfOpportunisticSubscriptions", 202, "CbrsCoverageMonitor.java"))
          .s("Refreshing of filegroups failed, coverage monitoring paused.");
      // Every live carrier gets its own failure entry keyed by its file group name, so the health
      // status shows the failure per carrier.
      for (int carrierId : newOppCarriers) {
        recordFailure(CbrsConstants.getFileGroupName(carrierId), "Refreshing of filegroups failed");
      }
      currentlyMonitoring = false;
      return;
    }

    // Downloads run one carrier after another, and each call first checks currentlyDownloading, so
    // a carrier is skipped while the flag is still set from an earlier attempt.
    for (int carrierId : newOppCarriers) {
      ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor",
              "updateCoverageOfOpportunisticSubscriptions", 212, "CbrsCoverageMonitor.java"))
          .t("Handle pending downloads: carrierId=%s", carrierId);
      downloadFileGroupOfCarrier(carrierId);
    }
  }

  /**
   * Returns true only after every task in refreshTasks has populated within its wait. The first
   * failing task ends the loop, so the tasks after it are not run. An empty list returns true.
   */
  private final boolean refreshFileGroups() {
    for (Object task : refreshTasks) {
      GroupPopulator refreshTask = (GroupPopulator) task;
      try {
        // Futures.getChecked waits up to 5000 ms and rethrows a timeout or a checked failure of
        // the future as TimeoutException, so both take the false path.
        Futures.getChecked(
            refreshTask.populate(downloadManager),
            TimeoutException.class,
            5000L,
            TimeUnit.MILLISECONDS);
      } catch (TimeoutException e) {
        ((kkm) ((kkm) logger.g().h(LogTagKeys.a, "CbrsCoverageMonitor"))
            .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "refreshCoverageFileGroup", 232,
                "CbrsCoverageMonitor.java"))
            .s("Timed out refreshing file groups.");
        return false;
      }

      // Record the source of the updated coverage file groups.
      if (refreshTask instanceof CbrsFileGroupPopulator) {
        // The flag source is set after populate has finished, so it affects later uses of this
        // populator, not the populate just waited on.
        CbrsFileGroupPopulator fileGroupPopulatorTask = (CbrsFileGroupPopulator) refreshTask;
        fileGroupPopulatorTask.flagSource = com.google.common.base.Optional.of(utils);
      }
    }
    return true;
  }

  /**
   * Blocks the calling thread until the download future completes. Progress goes to a
   * FileGroupDownloadCallback built with this monitor, the carrier id and the owner id.
   */
  public final void downloadFileGroupOfCarrier(int carrierId) {

    // This flag is read before taking lock, so a caller that sees it set returns at once instead
    // of waiting for the lock.
    if (currentlyDownloading) {
      ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "downloadFileGroupOfCarrier", 317,
              "CbrsCoverageMonitor.java"))
          .s("Cancelling download attempt since attempt is currently running.");
      return;
    }

    synchronized (lock) {
      String downloadOwnerId = CbrsConstants.getFileGroupName(carrierId);
      // Set before the request is built, so a call that reads the flag meanwhile skips instead of
      // queuing. Only the catch blocks below clear it.
      currentlyDownloading = true;
      try {
        DownloadRequestBuilder downloadRequest = GroupDownloadRequest.builder();
        // Artifacts go to a directory named after the carrier's file group, the same name used as
        // the status key.
        downloadRequest.setArtifactDir(CbrsConstants.getFileGroupName(carrierId));

        // Build the download conditions message field by field.
        log conditionsBuilder = GroupDownloadOptions.a.p();
        if (!conditionsBuilder.b.G()) {
          conditionsBuilder.m();
        }
        GroupDownloadOptions conditions = (GroupDownloadOptions) conditionsBuilder.b;
        // Each field write also sets a bit in b: d=1 sets the 2 bit and c=1 sets the 1 bit, so
        // both bits (mask 3) are set when the options are built.
        conditions.d = 1;
        conditions.b |= 2;
        if (!conditionsBuilder.b.G()) {
          conditionsBuilder.m();
        }
        conditions = (GroupDownloadOptions) conditionsBuilder.b;
        conditions.c = 1;
        conditions.b |= 1;

        downloadRequest.options = com.google.common.base.Optional.of((GroupDownloadOptions) conditionsBuilder.j());
        downloadRequest.listener =
            com.google.common.base.Optional.of(new FileGroupDownloadCallback(this, carrierId, downloadOwnerId));

        // get() waits for the whole download; a failed future or an interrupt lands in the
        // handlers below.
        downloadManager.download(downloadRequest.build()).get();

      } catch (ExecutionException e) {
        ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
            .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "downloadFileGroupOfCarrier", 386,
                "CbrsCoverageMonitor.java"))
            .t("ExecutionException during getFileGroup for %s", carrierId);
        // Both failure paths write a status under the owner id and clear currentlyDownloading, so
        // the next carrier or a retry can proceed.
        recordDownloadStatus(downloadOwnerId, "ExecutionException during getFileGroup");
        currentlyDownloading = false;
      } catch (InterruptedException e) {
        ((kkm) ((kkm) logger.g().h(LogTagKeys.a, "CbrsCoverageMonitor"))
            .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "downloadFileGroupOfCarrier", 391,
                "CbrsCoverageMonitor.java"))
            .t("getFileGroup interrupted for %s", carrierId);
        recordDownloadStatus(downloadOwnerId, "getFileGroup interruped");
        currentlyDownloading = false;
      }
    }
  }

  public final void dumpDebugInfo() {
    final String apiStatus = downloadManager.getDebugInfo();
    ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "CbrsCoverageMonitor"))
        .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "dumpDebugInfo", 411,
            "CbrsCoverageMonitor.java"))
        .s("MDD Lib dump:");
    // Splitting with limit -1 keeps trailing empty strings, so "a\nb\n" logs "a", "b" and an empty
    // line.
    for (final String apiStatusEntry : apiStatus.split("\n", -1)) {
      ((kkm) ((kkm) logger.f().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "dumpDebugInfo", 413,
              "CbrsCoverageMonitor.java"))
          .v("%s", apiStatusEntry);
    }
  }

  /**
   * Overwrites any earlier status for the same owner id, so the shared map holds only the latest
   * status per file group.
   */
  final void recordDownloadStatus(String downloadOwnerId, String status) {
    healthStatus.downloadStatuses.put(downloadOwnerId, status);
    healthStatus.listener.isPresent();
  }

  /**
   * Keeps only the latest failure text per owner id in the shared health status.
   */
  final void recordFailure(String downloadOwnerId, String status) {
    healthStatus.failures.put(downloadOwnerId, status);
    healthStatus.listener.isPresent();
  }

  @Override
  public final void dump(
      PrintWriter printWriter) {
    printWriter.println("CbrsCoverageMonitor:");
    printWriter.println("  currentlyMonitoring: " + currentlyMonitoring);
    printWriter.println("  currentlyDownloading: " + currentlyDownloading);
    // Ids are joined with commas in set iteration order, so {3, 7} prints "3,7"; an empty set
    // prints nothing after the label.
    String opportunisticSubscriptionIds =
        (String) Collection$_EL.stream(opportunisticSubscriptions).map(subId -> subId.toString())
        .collect(Collectors.joining(","));
    printWriter.println("  opportunisticSubscriptionsOnDevice: " + opportunisticSubscriptionIds);
    printWriter.println("  currentFileGroupVersionNumbers:");
    for (Map.Entry<String, String> entry : currentFileGroupVersions.entrySet()) {
      printWriter.println("    " + entry.getKey() + ": " + entry.getValue());
    }
  }

  /**
   * Inserts current file group version numbers into the geofence content provider.
   */
  public final void updateGeofenceContentProvider() {
    // With no versions to write, no insert is made.
    if (currentFileGroupVersions.isEmpty()) {
      ((kkm) ((kkm) logger.c().h(LogTagKeys.a, "CbrsCoverageMonitor"))
          .j("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor", "updateGeofenceContentProvider", 295,
              "CbrsCoverageMonitor.java"))
          .s("No current filegroup version numbers to update content provider.");
      return;
    }
    // Each file group name becomes a column of one row, with its version string as the value, and
    // all groups go in a single insert. The "" default applies only to a name missing from the
    // map, which cannot happen for a name taken from its key set.
    ContentValues cv = new ContentValues();
    for (String fileGroupName : currentFileGroupVersions.keySet()) {
      cv.put(fileGroupName,
          (String) Map$_EL.getOrDefault(currentFileGroupVersions, fileGroupName, ""));
    }
    context.getContentResolver().insert(GeofenceContract.CONTENT_URI, cv);
  }
}
