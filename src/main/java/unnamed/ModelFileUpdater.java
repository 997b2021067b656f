/*
 * Coordinates updates of the scorer model file. A flag-change trigger refreshes file groups
 * through the refresher, waiting at most 5 seconds. ModelDownloadCallback handles download
 * outcomes and calls back into getDownloadDir, deleteDirectory, retryMddDownload and reportStatus
 * here. retryCount is shared with that callback: each retry request raises it, and a handled
 * completion clears it, which caps consecutive retries. reportStatus builds an OTA report message,
 * nests it in an overlay status message and dispatches it as a log intent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;

import java.nio.file.Files;
import java.nio.file.Path;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.Futures;

/**
 * Downloads and installs model file updates.
 */
public final class ModelFileUpdater {
  public static final LoggerFactory LOGGER = LoggerFactory.forInjectedClassName(
      "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater");
  public static final LoggerFactory logger = LOGGER;

  /**
   * Prefixed with Build.DEVICE; in the shown code it appears only in log messages.
   */
  public static final String artifactDirName =
      String.valueOf(Build.DEVICE).concat("_wifi_scorer_model_file_artifacts");
  public final Context context;
  public final DataDownloadManager fileGroupClient;
  public final ConfigStore2 downloader;
  public final ServiceBridge dataStore;
  public final FileGroupRefresher fileGroupRefresher;
  public final SconeUtil eventSender;
  public int failureCount = 0;
  /**
   * Counts consecutive retry requests. retryMddDownload raises it, and the download callback sets
   * it to 0 after a handled completion.
   */
  public int retryCount = 0;

  public ModelFileUpdater(
      Context context, DataDownloadManager fileGroupClient, ConfigStore2 downloader,
      ServiceBridge dataStore, FileGroupRefresher fileGroupRefresher,
      SconeUtil eventSender) {
    this.context = context;
    this.fileGroupClient = fileGroupClient;
    this.downloader = downloader;
    this.dataStore = dataStore;
    this.fileGroupRefresher = fileGroupRefresher;
    this.eventSender = eventSender;
  }

  public static void deleteDirectory(Path dir) throws IOException {
    // A missing directory is not an error. The visitor deletes only files, so the directory tree
    // itself remains.
    if (Files.exists(dir)) {
      Files.walkFileTree(dir, new FileDeletingVisitor());
    }
  }

  public Path getDownloadDir() {
    // A fixed folder under the app's private files directory; every call builds the same path.
    return Path.of(context.getFilesDir().getPath(), "downloaded_wifiscorer_model_file");
  }

  /** OTA trigger from phenotype flags change. */
  public void onPhFlagsUpdated() {

    // With updates disabled, the refresh is skipped entirely.
    if (!WifiScorerFlags.isModelFileUpdateEnabled()) {
      ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "onPhUpdateEvent", 119, "WifiScorerModelFileUpdater.java")).log("wifi scorer OTA is disabled, ignore ph update.");
      return;
    }
    ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
            "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "onPhUpdateEvent", 122, "WifiScorerModelFileUpdater.java"))
        .log("PH flags updated, refresh OTA file group.");
    try {
        // Blocks for up to 5 seconds. getChecked turns checked failures into TimeoutException, so
        // they end up in the same catch, which only logs them.
        Futures.getChecked(
              fileGroupRefresher.refreshFileGroups(fileGroupClient), TimeoutException.class, 5L, TimeUnit.SECONDS);
    } catch (TimeoutException e) {
      SupportUtils.logError(LOGGER.atSevere(), "Timed out refreshing file groups on PhUpdateEvent.",
                    "com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "onPhUpdateEvent", (char) 131,
                    "WifiScorerModelFileUpdater.java", e);
    }
  }

  public void retryMddDownload() {
    int i = this.retryCount + 1;
    this.retryCount = i;
    // Calls one to five each send the download action; the sixth call makes retryCount 6 and only
    // logs a warning. The count keeps growing past the cap until it is reset.
    if (i > 5) {
      ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/scone/wifiscorer/WifiScorerModelFileUpdater", "retryMddDownload", 232, "WifiScorerModelFileUpdater.java")).log("PH update failed too many times.");
    } else {
      WifiScorerService.sendAction(context, "com.google.android.apps.scone.wifiscorer.MDD_DOWNLOAD");
    }
  }

  /**
   * @param status 1: update success, 2: update failure, 3: copy failed, 4: parse model failed
   * @param latest the latest version been update locally.
   * @param current the uploaded version been download
   */
  void reportStatus(int status, int latest, int current) {
        // Before each field write, the builder copies its instance if it is immutable, and the
        // instance is read again afterwards because the copy may replace it.
        MessageBuilder reportBuilder = ScannerModelFileOTAReported.DEFAULT_INSTANCE.createBuilder();
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        ScannerModelFileOTAReported report = (ScannerModelFileOTAReported) reportBuilder.instance;
        // The status is stored one lower, so status 1 is written as 0 and status 4 as 3. The
        // bitField0_ bits mark which fields are set: 4 for status, 1 for latest and 2 for current.
        report.currentUpdateStatus = status - 1;
        report.bitField0_ |= 4;
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        report = (ScannerModelFileOTAReported) reportBuilder.instance;
        report.bitField0_ |= 1;
        report.latestVersion = latest;
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        report = (ScannerModelFileOTAReported) reportBuilder.instance;
        report.bitField0_ |= 2;
        report.currentVersion = current;
        ScannerModelFileOTAReported reportProto = (ScannerModelFileOTAReported) reportBuilder.build();
        MessageBuilder statusBuilder = OverlayStatus.DEFAULT_INSTANCE.createBuilder();
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        OverlayStatus overlayStatus = (OverlayStatus) statusBuilder.instance;
        overlayStatus.version = 9;
        overlayStatus.bitField0_ |= 1;
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        overlayStatus = (OverlayStatus) statusBuilder.instance;
        // The built OTA report is nested in the overlay status with presence bit 0x200, and the
        // whole message becomes the dispatched log intent.
        overlayStatus.scannerModelFileOtaReported = reportProto;
        overlayStatus.bitField0_ |= 0x200;
        OverlayStatus statusProto = (OverlayStatus) statusBuilder.build();
        SconeUtil.dispatchLogIntent(context, LoggingUtil.buildLogIntent(statusProto));
    }
}
