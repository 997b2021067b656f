/*
 * Applies and clears updated wifi firmware configs. Reading a locally stored config info message,
 * it either schedules a modem reset or restarts the wifi subsystem when the device is idle. It
 * clears a stored pending config once the vendor reports a version at least that new, refreshes
 * download file groups when flags change, and schedules up to five download retries. Failures are
 * reported as a DeviceStatus log, plus a broadcast when the build is not a user build. The wifi
 * extension is bound in onStart and unbound in onStop. onPhUpdateEvent calls prepareEventHandling
 * first, which rejects the main thread and waits for the extension.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.Display;

import com.google.android.apps.scone.fwota.OtaUpdateService;
import com.google.common.util.concurrent.Futures;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;
import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Applies and clears updated wifi firmware configs.
 */
public
    final class WifiConfigUpdater implements FragmentLifecycle {
  public static final kko logger =
      kko.m("com/google/android/apps/scone/fwota/WifiConfigUpdater");
  /**
   * Build.DEVICE is read at class initialization, so a device named x always gets the folder
   * x_wifi_config_artifacts.
   */
  public static final String artifactDirName =
      Build.DEVICE + "_wifi_config_artifacts";

  /** The logger and artifact folder name under the names the older download callback reads. */
  public static final kko LOGGER = logger;
  public static final String DEVICE_ARTIFACT_DIR = artifactDirName;

  public final Context context;
  public final DataDownloadManager dataDownloadManager;
  public final WrappedState configStore;
  public final BundleHolder wifiExtManager;
  public final ConfigStore2 downloadTask;
  public final SconeUtil jobHelper;
  public final FileGroupRefresher fileGroupRefresher;
  /**
   * This is a Guava Optional. Its get() in the modem branch of enableWifiConfig throws
   * IllegalStateException when it is absent.
   */
  private final com.google.common.base.Optional modemUtils;

  /**
   * Only retryMddDownload changes this, and only upward, so the five-retry cap counts across the
   * whole life of this instance.
   */
  public int retryCount = 0;
  public int modemResetCount = 0;

  public WifiConfigUpdater(Context context, DataDownloadManager dataDownloadManager,
                           ConfigStore2 downloadTask, WrappedState configStore,
                           BundleHolder wifiExtManager, com.google.common.base.Optional modemUtils,
                           FileGroupRefresher fileGroupRefresher, SconeUtil jobHelper) {
    this.context = context;
    this.dataDownloadManager = dataDownloadManager;
    this.downloadTask = downloadTask;
    this.configStore = configStore;
    this.wifiExtManager = wifiExtManager;
    this.modemUtils = modemUtils;
    this.fileGroupRefresher = fileGroupRefresher;
    this.jobHelper = jobHelper;
  }

  /**
   * Resolves to filesDir/wifi_firmware_config/google_wifi_firmware_config_info.pb, inside the
   * directory that getConfigDir returns.
   */
  public Path getConfigInfoPath() {
    return Path.of(context.getFilesDir().getPath(), "wifi_firmware_config",
        "google_wifi_firmware_config_info.pb");
  }

  Path getConfigDir() {
    return Path.of(context.getFilesDir().getPath(), "wifi_firmware_config");
  }

  /**
   * A missing or unreadable info file, or a zero method from resetMethodOf, falls back to 1. After
   * the decrement, 1 reaches the default branch, which only logs.
   */
  public void enableWifiConfig() {
    Path configInfoPath = getConfigInfoPath();
    int enablingMethod;
    if (!Files.exists(configInfoPath)) {
      ((kkm) ((kkm) logger.g())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "getEnablingMethod", 584,
              "WifiConfigUpdater.java"))
          .s("config info file doesn't exist, Enabling shouldn't be called.");
      enablingMethod = 1;
    } else {
      // try-with-resources closes the stream on every path, including a parse failure.
      try (InputStream inputStream =
               Files.newInputStream(configInfoPath, StandardOpenOption.READ)) {
        // Parse the copied config info proto.
        loa registry = loa.a();
        lol defaultInstance = WifiFirmwareConfigInfo.DEFAULT_INSTANCE;
        lnr codedInput = lnr.T(inputStream);
        // The info is parsed into a fresh mutable copy of the default, merged from the stream
        // through the schema that SchemaFinder finds for it, and then finished by schema.g.
        lol configInfo = defaultInstance.r();
        try {
          lpz schema = SchemaFinder.a.b(configInfo);
          schema.l(configInfo, SchemaFieldReader.p(codedInput), registry);
          schema.g(configInfo);
        } catch (lpc e) {
          throw e.a ? new lpc(e) : e;
        } catch (lqj e) {
          throw e.a();
        } catch (IOException e) {
          // An IOException that wraps an lpc is unwrapped so the lpc surfaces. Any other
          // IOException is wrapped in a new lpc.
          if (e.getCause() instanceof lpc) {
            throw (lpc) e.getCause();
          }
          throw new lpc(e);
        } catch (RuntimeException e) {
          // A RuntimeException that wraps an lpc is unwrapped the same way. Any other
          // RuntimeException propagates unchanged.
          if (e.getCause() instanceof lpc) {
            throw (lpc) e.getCause();
          }
          throw e;
        }
        lol.H(configInfo);
        enablingMethod = CommonUtils.resetMethodOf(
            ((WifiFirmwareConfigInfo) configInfo).enablingMethod);
        // A zero from resetMethodOf is handled like a missing file, as value 1.
        if (enablingMethod == 0) {
          enablingMethod = 1;
        }
      } catch (IOException e) {
        ErrorLogger.logWithCause(logger.g(), "error on parsing the local copied config info.",
            "com/google/android/apps/scone/fwota/WifiConfigUpdater", "getEnablingMethod", '\u0251',
            "WifiConfigUpdater.java", e);
        enablingMethod = 1;
      }
    }

    // After this shift, 2 selects the modem reset, 3 the wifi restart, and the fallback 1 lands in
    // default. The default log therefore prints 0 for the fallback case.
    enablingMethod--;
    switch (enablingMethod) {
      case 1:
        ((kkm) ((kkm) logger.b())
            .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryResetModem", 573,
                "WifiConfigUpdater.java"))
            .s("schedule to reset modem to apply the new config.");
        // get() throws when modemUtils is absent, so the schedule below runs only when it is
        // present.
        ModemUtils presentModemUtils = (ModemUtils) modemUtils.get();
        ModemUtils.scheduleModemConfig(context, 4);
        break;
      case 2:
        if (!tryResetWifi()) {
          // If the restart is refused by any of tryResetWifi's checks, job 203 is scheduled 300000
          // ms (five minutes) later to try again.
          OtaUpdateService.scheduleJob(context, 203, 300000L);
        }
        break;
      default:
        ((kkm) ((kkm) logger.g())
            .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "enableWifiConfig", 521,
                "WifiConfigUpdater.java"))
            .t("unsupported enabling method: %d, shouldn't be called.", enablingMethod);
        break;
    }
  }

  /**
   * Clears the pending config when the vendor version has caught up, or when the caller says an
   * older vendor config is being pushed. For example, with pending 5 and vendor 5 it clears
   * without re-enabling. With vendor 3 and pushingOlderVendorConfig true, it clears and then calls
   * enableWifiConfig because 3 < 5. With vendor 3 and the flag false, nothing changes.
   */
  public void tryClearUpdatedConfig(boolean pushingOlderVendorConfig) {
    try {
      Optional storedInfo = configStore.getStoredFileGroupInfo();
      int pendingVersion;
      if (storedInfo.isPresent()) {
        pendingVersion = ((UpdatedWifiConfig) storedInfo.get()).version;
      } else {
        ((kkm) ((kkm) logger.b())
            .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "clearUpdatedConfig", 482,
                "WifiConfigUpdater.java"))
            .s("no updated config.");
        pendingVersion = -1;
      }
      // A stored version of -1, the value written back after a clear, also returns here, so a
      // second call does nothing.
      if (pendingVersion == -1) {
        return;
      }
      GrilManager grilManager = wifiExtManager.grilManager;
      int curVendorVersion = grilManager.getVendorConfigVersion();
      // A vendor version of zero or below is treated as unreadable, and nothing is cleared.
      if (curVendorVersion <= 0) {
        ((kkm) ((kkm) logger.g())
            .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "clearUpdatedConfig", 492,
                "WifiConfigUpdater.java"))
            .s("Vendor config version is not available, shouldn't be called");
        return;
      }
      if (pushingOlderVendorConfig || curVendorVersion >= pendingVersion) {
        // A non-zero result from removeUpdatedConfig is only logged. The stored info is reset
        // regardless.
        if (grilManager.removeUpdatedConfig() != 0) {
          ((kkm) ((kkm) logger.h())
              .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "clearUpdatedConfig", 501,
                  "WifiConfigUpdater.java"))
              .s("error from GRilManager for removing");
        }
        // Writes -1 for both values, which later calls read as no pending config.
        configStore.saveFileGroupInfo(-1, -1);
        if (curVendorVersion < pendingVersion) {
          enableWifiConfig();
        }
      }
    } catch (IllegalStateException e) {
      ErrorLogger.logWithCause(logger.g(), "error on clean up wifi config",
          "com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryClearUpdatedConfig", '\u01d6',
          "WifiConfigUpdater.java", e);
    }
  }

  /**
   * Must run off the main thread, because prepareEventHandling throws there and the refresh below
   * blocks for up to 5 seconds.
   */
  public void onPhUpdateEvent() {
    if (!prepareEventHandling()) {
      return;
    }

    if (!ModemUtils.isExperimentEnabled()) {
      ((kkm) ((kkm) logger.b())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "onPhUpdateEvent", 186,
              "WifiConfigUpdater.java"))
          .s("wifi config OTA is disabled, ignore ph update.");
      return;
    }

    ((kkm) ((kkm) logger.b())
        .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "onPhUpdateEvent", 189,
            "WifiConfigUpdater.java"))
        .s("PH flags updated, refresh OTA file group.");
    try {
      // Futures.getChecked waits at most 5 seconds. It also wraps a failed or interrupted refresh
      // in a TimeoutException, so those are logged under the same timeout message.
      Futures.getChecked(
          fileGroupRefresher.refreshFileGroups(dataDownloadManager), TimeoutException.class,
          5, TimeUnit.SECONDS);
    } catch (TimeoutException e) {
      ErrorLogger.logWithCause(logger.g(), "Timed out refreshing file groups on PhUpdateEvent",
          "com/google/android/apps/scone/fwota/WifiConfigUpdater", "onPhUpdateEvent", '\u00c6',
          "WifiConfigUpdater.java", e);
    }
  }

  public void retryMddDownload() {
    // Calls 1 through 5 schedule a retry. The sixth and later calls only log.
    retryCount++;
    if (retryCount > 5) {
      ((kkm) ((kkm) logger.h())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "retryMddDownload", 357,
              "WifiConfigUpdater.java"))
          .s("PH update failed too many times.");
      return;
    }
    OtaUpdateService.scheduleRetry(context);
  }

  /** reportFailure under the name the older download callback calls it by. */
  void reportWifiConfigFailure(int failureCode, int v1, int v2, int v3) {
    reportFailure(failureCode, v1, v2, v3);
  }

  /**
   * Builds a WifiInfo2 from the failure code and three values, nests it in a DeviceStatus, and
   * sends it as a log intent. Codes other than 1 may also trigger a broadcast.
   */
  void reportFailure(int failureCode, int v1, int v2, int v3) {
    // Each field write copies the message first if it is no longer mutable.
    log wifiInfoBuilder = WifiInfo2.DEFAULT_INSTANCE.p();
    if (!wifiInfoBuilder.b.G()) {
      wifiInfoBuilder.m();
    }
    WifiInfo2 wifiInfoMessage = (WifiInfo2) wifiInfoBuilder.b;
    // failureCode arrives one-based, so code 3 is stored, and broadcast, as 2.
    wifiInfoMessage.failureCode = failureCode - 1;
    // Each value sets its own presence bit: 8 for the failure code, and 1, 2 and 4 for valueA,
    // valueB and valueC.
    wifiInfoMessage.bitField |= 8;
    if (!wifiInfoBuilder.b.G()) {
      wifiInfoBuilder.m();
    }
    // b is read again after each check, because m() may have replaced the message object.
    wifiInfoMessage = (WifiInfo2) wifiInfoBuilder.b;
    wifiInfoMessage.bitField |= 1;
    wifiInfoMessage.valueA = v1;
    if (!wifiInfoBuilder.b.G()) {
      wifiInfoBuilder.m();
    }
    wifiInfoMessage = (WifiInfo2) wifiInfoBuilder.b;
    wifiInfoMessage.bitField |= 2;
    wifiInfoMessage.valueB = v2;
    if (!wifiInfoBuilder.b.G()) {
      wifiInfoBuilder.m();
    }
    wifiInfoMessage = (WifiInfo2) wifiInfoBuilder.b;
    wifiInfoMessage.bitField |= 4;
    wifiInfoMessage.valueC = v3;
    WifiInfo2 wifiInfo = (WifiInfo2) wifiInfoBuilder.j();

    log statusBuilder = DeviceStatus.DEFAULT_INSTANCE.p();
    if (!statusBuilder.b.G()) {
      statusBuilder.m();
    }
    DeviceStatus statusMessage = (DeviceStatus) statusBuilder.b;
    statusMessage.flags = 8;
    // 8 OR 1 gives 9, and adding 0x100 below for wifiInfo makes the built flags 0x109.
    statusMessage.flags |= 1;
    if (!statusBuilder.b.G()) {
      statusBuilder.m();
    }
    statusMessage = (DeviceStatus) statusBuilder.b;
    statusMessage.wifiInfo = wifiInfo;
    statusMessage.flags |= 0x100;
    DeviceStatus status = (DeviceStatus) statusBuilder.j();
    LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent(status));

    // Code 1 is only logged. Other codes also broadcast to CMBroadCastReceiver when isUserBuild()
    // is false.
    if (failureCode != 1) {
      if (!BuildInfo.isUserBuild()) {
        Intent intent =
            new Intent("com.google.android.apps.scone.fwota.action.WIFI_CONFIG_OTA_FAILURE");
        intent.putExtra("failure_code", failureCode - 1);
        intent.setClassName("com.google.android.apps.scone",
                            "com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver");
        context.sendBroadcast(intent);
      }
    }
  }

  /**
   * Throws IllegalStateException on the main looper's thread, then waits on awaitReady. A false
   * result is logged as a timeout and returned so the caller can stop.
   */
  public boolean prepareEventHandling() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Not allowed to run in main thread.");
    }

    if (!wifiExtManager.awaitReady()) {
      ((kkm) ((kkm) logger.g())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "prepareEventHandling", 138,
              "WifiConfigUpdater.java"))
          .s("timeout, wifi ext is not ready.");
      return false;
    }
    return true;
  }

  /**
   * Restarts the wifi subsystem only when no call is active, every display is off, SoftAP is
   * disabled and no OtaUpdateService job other than 203 is pending. It returns false at the first
   * check that fails, so the caller can reschedule.
   */
  public boolean tryResetWifi() {
    int buildFlag = BuildFlags.level;
    if (context.getSystemService(TelecomManager.class).isInCall()) {
      ((kkm) ((kkm) logger.b())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryResetWifi", 536,
              "WifiConfigUpdater.java"))
          .s("resetting wifi rescheduled as call is ongoing.");
      return false;
    }
    // Any display state other than STATE_OFF, dozing states included, counts as the screen being
    // on.
    if (Arrays.stream(
        context.getSystemService(DisplayManager.class).getDisplays())
        .anyMatch(display -> display.getState() != Display.STATE_OFF)) {
      ((kkm) ((kkm) logger.b())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryResetWifi", 544,
              "WifiConfigUpdater.java"))
          .s("resetting wifi rescheduled as screen is on.");
      return false;
    }

    WifiManager wifiManager = context.getSystemService(WifiManager.class);
    if (wifiManager.isWifiApEnabled()) {
      ((kkm) ((kkm) logger.b())
          .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryResetWifi", 551,
              "WifiConfigUpdater.java"))
          .s("resetting wifi rescheduled as SoftAP is enabled.");
      return false;
    }
    JobScheduler jobScheduler =
        context.getSystemService(JobScheduler.class);
    ComponentName componentName =
        new ComponentName(context, OtaUpdateService.class);
    for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
      // Job 203 is the retry that enableWifiConfig schedules, so it is skipped here and does not
      // block its own reset.
      if (Objects.equals(jobInfo.getService(), componentName)
          && jobInfo.getId() != 203) {
        ((kkm) ((kkm) logger.b())
            .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryResetWifi", 561,
                "WifiConfigUpdater.java"))
            .t("resetting wifi rescheduled as another job - %s is pending.", jobInfo.getId());
        return false;
      }
    }

    ((kkm) ((kkm) logger.b())
        .j("com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryResetWifi", 567,
            "WifiConfigUpdater.java"))
        .s("reset wifi");
    wifiManager.restartWifiSubsystem();
    return true;
  }

  @Override
  public void onStart() {
    // Binds the wifi extension that prepareEventHandling waits for and that tryClearUpdatedConfig
    // reads grilManager from. onStop unbinds it.
    wifiExtManager.bind();
  }

  @Override
  public void onStop() {
    wifiExtManager.unbind();
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onDestroy() {
  }
}
