/*
 * Applies a downloaded wifi firmware config by reading a stored info message to choose between
 * scheduling a modem reset and restarting the wifi subsystem, and defers a wifi restart while the
 * device is in use. It also clears the stored updated config once the vendor config version
 * catches up, refreshes OTA file groups when flags change, caps download retries, and reports
 * apply failures as status events and debug broadcasts. The bound wifi extension (wifiExt) is
 * shared by these paths; onStart binds it and onStop unbinds it. ensureReady must pass, off the
 * main thread, before flag updates are handled.
 */
package com.google.android.apps.scone.fwota;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Display;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Objects;
import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.Futures;

import unnamed.AppLogger;
import unnamed.CommonUtils;
import unnamed.ConfigStore;
import unnamed.ExtensionLookup;
import unnamed.DataDownloadManager;
import unnamed.FileGroupRefresher;
import unnamed.InstanceProvider;
import unnamed.ErrorLogger;
import unnamed.MissingFieldsException;
import unnamed.ConfigStore2;
import unnamed.ModemUtils;
import unnamed.SconeUtil;
import unnamed.ProtoBuilder;
import unnamed.ProtoFieldReader;
import unnamed.ProtoInputStream;
import unnamed.ProtoMessage;
import unnamed.ProtoParseException;
import unnamed.ProtoSchema;
import unnamed.SchemaLookup;
import unnamed.ServiceLifecycle;
import unnamed.UpdatedConfigInfo;
import unnamed.VendorEnhanceStatus;
import unnamed.WifiConfigFailureInfo;
import unnamed.WifiConfigInfo;
import unnamed.BundleHolder;

/**
 * Applies, clears and reports updated wifi firmware configs.
 */
public final class WifiConfigUpdater implements ServiceLifecycle {
    public static final AppLogger LOGGER = AppLogger.forClassName(
            "com/google/android/apps/scone/fwota/WifiConfigUpdater");
    public final Context context;
    public final DataDownloadManager fileGroupSpec;
    public final ConfigStore2 settingsHelper;
    public final ConfigStore configStore;
    public final BundleHolder wifiExt;
    private final InstanceProvider modemHolder;
    public final FileGroupRefresher fileGroupRefresher;
    public final SconeUtil phUpdateListener;
    /**
     * Built from the device name, so each device model gets its own artifacts directory name.
     */
    public static final String artifactsDirName =
            Build.DEVICE + "_" + "wifi_config_artifacts";
    public int spareCounter = 0;
    /**
     * Counts calls to retryMddDownload for the life of this instance; nothing shown here resets
     * it.
     */
    public int retryCount = 0;

    public WifiConfigUpdater(Context context, DataDownloadManager fileGroupSpec,
            ConfigStore2 settingsHelper,
            ConfigStore configStore, BundleHolder wifiExt,
            InstanceProvider modemHolder,
            FileGroupRefresher fileGroupRefresher,
            SconeUtil phUpdateListener) {
        this.context = context;
        this.fileGroupSpec = fileGroupSpec;
        this.settingsHelper = settingsHelper;
        this.configStore = configStore;
        this.wifiExt = wifiExt;
        this.modemHolder = modemHolder;
        this.fileGroupRefresher = fileGroupRefresher;
        this.phUpdateListener = phUpdateListener;
    }

    @Override
    public void onStart() {
        wifiExt.bind();
    }

    @Override
    public void onStop() {
        wifiExt.unbind();
    }

    /**
     * Lives inside the directory returned by getConfigDirPath, so the two paths must be changed
     * together.
     */
    public Path getConfigInfoPath() {
        return Paths.get(context.getFilesDir().getPath(), "wifi_firmware_config", "google_wifi_firmware_config_info.pb");
    }

    public Path getConfigDirPath() {
        return Paths.get(context.getFilesDir().getPath(), "wifi_firmware_config");
    }

    /**
     * Reads the config info file to get the hard reset method and resets the modem or the wifi
     * to enable the config.
     */
    public void applyUpdatedConfig() {
        // enableType starts at 1, the unknown-method value, so a missing or unreadable info file
        // falls through to the warning branch below.
        final Path configInfoPath = getConfigInfoPath();
        int enableType = 1;
        if (!Files.exists(configInfoPath)) {
            LOGGER.atWarning().withLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "getEnablingMethod", 582,
                    "WifiConfigUpdater.java").log("config info file doesn't exist, Enabling shouldn't be called.");
        } else {
            try {
                int parsedType;
                // try-with-resources closes the stream whether parsing succeeds or throws.
                try (InputStream stream =
                             Files.newInputStream(configInfoPath, StandardOpenOption.READ);) {
                    ExtensionLookup registry = ExtensionLookup.empty();
                    ProtoMessage defaultInstance = WifiConfigInfo.DEFAULT_INSTANCE;
                    ProtoInputStream input = ProtoInputStream.newInstance(stream);
                    ProtoMessage message = defaultInstance.newMutableInstance();
                    // Parsing failures of every kind are turned into ProtoParseException, or
                    // rethrown as is when they are already one or wrap one.
                    try {
                        ProtoSchema schema = SchemaLookup.INSTANCE.schemaFor(message);
                        schema.mergeFrom(message, ProtoFieldReader.forInput(input), registry);
                        schema.makeImmutable(message);
                    } catch (ProtoParseException e) {
                        throw e.fromInputStream ? new ProtoParseException(e) : e;
                    } catch (MissingFieldsException e) {
                        throw e.toParseException();
                    } catch (IOException e) {
                        if (e.getCause() instanceof ProtoParseException) {
                            throw (ProtoParseException) e.getCause();
                        }
                        throw new ProtoParseException(e);
                    } catch (RuntimeException e) {
                        if (e.getCause() instanceof ProtoParseException) {
                            throw (ProtoParseException) e.getCause();
                        }
                        throw e;
                    }
                    ProtoMessage.checkInitialized(message);
                    // A reset method that maps to 0 is treated like 1, so it also reaches the
                    // unsupported branch.
                    parsedType = CommonUtils.resetMethodOf(((WifiConfigInfo) message).hardResetMethod);
                    if (parsedType == 0) {
                        parsedType = 1;
                    }
                }
                enableType = parsedType;
            } catch (IOException e) {
                ErrorLogger.logWithCause(LOGGER.atWarning(),
                        "error on parsing the local copied config info.",
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "getEnablingMethod",
                        '\u024f',
                        "WifiConfigUpdater.java",
                        e);
            }
        }
        // 1 marks an unknown method; 2 resets the modem, 3 resets the wifi.
        switch (--enableType) {
            case 1: {
                LOGGER.atInfo().withLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "tryResetModem",
                        571,
                        "WifiConfigUpdater.java").log("schedule to reset modem to apply the new config.");
                ModemUtils modemResetter = (ModemUtils) modemHolder.get();
                ModemUtils.scheduleModemConfig(context, 4);
                break;
            }
            case 2:
                // A refused reset is retried through job 203; tryResetWifi ignores a pending job
                // with that id, so the retry job cannot block its own reset.
                if (!tryResetWifi()) {
                    OtaUpdateService.scheduleJob(context,
                            203,
                            300000L);
                }
                break;
            default:
                // The logged number is the decremented value, one less than the stored method.
                LOGGER.atWarning().withLogSite(
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "enableWifiConfig",
                        518,
                        "WifiConfigUpdater.java").logFormat("unsupported enabling method: %d, shouldn't be called.", enableType);
        }
    }

    /**
     * Restarts the wifi subsystem when no call is ongoing, all screens are off, SoftAP is disabled
     * and no other {@link OtaUpdateService} job is pending.
     * @return {@code true} if the wifi subsystem was restarted.
     */
    public boolean tryResetWifi() {
        // The checks run in order: ongoing call, any display not off, SoftAP enabled, another
        // pending OtaUpdateService job. The first one that matches logs its reason and returns
        // false, and applyUpdatedConfig then schedules a retry.
        int sdkInt = Build.VERSION.SDK_INT;
        if (context.getSystemService(TelephonyManager.class).getCallState()
                != TelephonyManager.CALL_STATE_IDLE) {
            LOGGER.atInfo().withLogSite(
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "tryResetWifi",
                    534,
                    "WifiConfigUpdater.java").log("resetting wifi rescheduled as call is ongoing.");
            return false;
        }
        for (Display display : context.getSystemService(DisplayManager.class).getDisplays()) {
            // Any state other than STATE_OFF blocks the reset, so a dozing display also counts as
            // on.
            if (display.getState() != Display.STATE_OFF) {
                LOGGER.atInfo().withLogSite(
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "tryResetWifi",
                        542,
                        "WifiConfigUpdater.java").log("resetting wifi rescheduled as screen is on.");
                return false;
            }
        }
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        if (wifiManager.isWifiApEnabled()) {
            LOGGER.atInfo().withLogSite(
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "tryResetWifi",
                    549,
                    "WifiConfigUpdater.java").log("resetting wifi rescheduled as SoftAP is enabled.");
            return false;
        }
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        ComponentName componentName = new ComponentName(
                context, OtaUpdateService.class);
        // Only jobs aimed at OtaUpdateService are considered; a pending job with id 203 is skipped
        // because it is the wifi-reset retry itself.
        for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
            if (Objects.equals(jobInfo.getService(), componentName)
                    && jobInfo.getId() != 203) {
                LOGGER.atInfo().withLogSite(
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "tryResetWifi",
                        559,
                        "WifiConfigUpdater.java").logFormat(
                        "resetting wifi rescheduled as another job - %s is pending.",
                        jobInfo.getId());
                return false;
            }
        }
        LOGGER.atInfo().withLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                "tryResetWifi",
                565,
                "WifiConfigUpdater.java").log("reset wifi");
        // Reached only when all four checks passed; the subsystem restart is what makes the new
        // config take effect.
        wifiManager.restartWifiSubsystem();
        return true;
    }

    public void onPhUpdate() {
        // ensureReady throws on the main thread and returns false if the wifi extension is not
        // ready in time, in which case the update is dropped.
        if (!ensureReady()) {
            return;
        }
        // When the experiment is off, flag updates are ignored and no refresh happens.
        if (!ModemUtils.isExperimentEnabled()) {
            LOGGER.atInfo().withLogSite(
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "onPhUpdateEvent",
                    182,
                    "WifiConfigUpdater.java").log("wifi config OTA is disabled, ignore ph update.");
            return;
        }
        LOGGER.atInfo().withLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater",
                "onPhUpdateEvent",
                185,
                "WifiConfigUpdater.java").log("PH flags updated, refresh OTA file group.");
        try {
            // Blocks for at most 5 seconds. Guava reports a timeout, an interruption or a checked
            // failure as a TimeoutException, which is only logged, so the caller never sees an
            // error.
            Futures.getChecked(
                    fileGroupRefresher.refreshFileGroups(fileGroupSpec),
                    TimeoutException.class,
                    5L,
                    TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            ErrorLogger.logWithCause(LOGGER.atWarning(),
                    "Timed out refreshing file groups on PhUpdateEvent",
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "onPhUpdateEvent",
                    '\u00c2',
                    "WifiConfigUpdater.java",
                    e);
        }
    }

    public void retryMddDownload() {
        // The counter is incremented before the test, so calls 1 to 5 schedule a retry and the
        // sixth and later calls only log.
        if (++retryCount > 5) {
            LOGGER.atSevere().withLogSite(
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "retryMddDownload",
                    352,
                    "WifiConfigUpdater.java").log("PH update failed too many times.");
            return;
        }
        OtaUpdateService.scheduleRetry(context);
    }

    /**
     * Removes the updated config once the vendor config version has caught up with it, or always
     * when {@code checkEqual} is set. If the vendor version is still older, the config is enabled
     * again.
     */
    public void clearUpdatedConfig(boolean checkEqual) {
        // Worked cases with a stored version of 5: vendor 3 and checkEqual false does nothing;
        // vendor 5 or higher removes the config and resets nothing; vendor 3 and checkEqual true
        // removes the config and then calls applyUpdatedConfig.
        try {
            int configVersion;
            Optional<UpdatedConfigInfo> wifiConfigData = configStore.getUpdatedConfig();
            if (wifiConfigData.isPresent()) {
                configVersion = wifiConfigData.get().configVersion;
            } else {
                LOGGER.atInfo().withLogSite(
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "clearUpdatedConfig",
                        477,
                        "WifiConfigUpdater.java").log("no updated config.");
                // -1 is the no-config value, and it returns early just like a stored version of -1
                // would.
                configVersion = -1;
            }
            if (configVersion == -1) {
                return;
            }
            int vendorVersion = wifiExt.grilManager.getVendorConfigVersion();
            // A vendor version of zero or less is treated as unavailable, and the stored config is
            // left in place.
            if (vendorVersion <= 0) {
                LOGGER.atWarning().withLogSite(
                        "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                        "clearUpdatedConfig",
                        487,
                        "WifiConfigUpdater.java").log(
                        "Vendor config version is not available, shouldn't be called");
                return;
            }
            if (checkEqual || vendorVersion >= configVersion) {
                // A nonzero result is logged as an error, but the store is still cleared on the
                // next step.
                if (wifiExt.grilManager.removeUpdatedConfig() != 0) {
                    LOGGER.atSevere().withLogSite(
                            "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                            "clearUpdatedConfig",
                            496,
                            "WifiConfigUpdater.java").log("error from GRilManager for removing");
                }
                // Stores -1 for both values, the same value the early return above checks for.
                configStore.setUpdatedConfig(-1, -1);
                if (vendorVersion < configVersion) {
                    applyUpdatedConfig();
                }
            }
        } catch (IllegalStateException e){
            ErrorLogger.logWithCause(LOGGER.atWarning(),
                    "error on clean up wifi config",
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "tryClearUpdatedConfig",
                    '\u01d1',
                    "WifiConfigUpdater.java",
                    e);
        }
    }

    /**
     * Returns true if the wifi ext is ready to handle an event. Throws when called on the main
     * thread.
     */
    public boolean ensureReady() {
        // The main-thread check comes first because awaitReady may block.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Not allowed to run in main thread.");
        }
        if (!wifiExt.awaitReady()) {
            LOGGER.atWarning().withLogSite(
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater",
                    "prepareEventHandling",
                    136,
                    "WifiConfigUpdater.java").log("timeout, wifi ext is not ready.");
            return false;
        }
        return true;
    }

    /**
     * Reports a failure of applying the updated wifi config and, on non-user builds, broadcasts
     * the failure code to the connectivity monitor.
     */
    public void reportWifiConfigFailure(int properWifiFailure,
            int firstWifiFailureInfo, int firstWifiFailureSe, int firstWifiFailurePm) {
        // Each field write first makes sure the builder's instance is mutable and then re-reads
        // it, because copyOnWrite may swap the instance.
        ProtoBuilder failureBuilder = WifiConfigFailureInfo.DEFAULT_INSTANCE.newBuilder();
        if (!failureBuilder.instance.isMutable()) {
            failureBuilder.copyOnWrite();
        }
        WifiConfigFailureInfo failureInfo = (WifiConfigFailureInfo) failureBuilder.instance;
        // Stored one lower than the argument, so an argument of 3 is reported as code 2; bit 8
        // marks the code as set.
        failureInfo.failureCode = properWifiFailure - 1;
        failureInfo.bitField |= 8;
        if (!failureBuilder.instance.isMutable()) {
            failureBuilder.copyOnWrite();
        }
        failureInfo = (WifiConfigFailureInfo) failureBuilder.instance;
        // Bits 1, 2 and 4 mark the first failure info, SE and PM fields as present.
        failureInfo.bitField |= 1;
        failureInfo.firstFailureInfo = firstWifiFailureInfo;
        if (!failureBuilder.instance.isMutable()) {
            failureBuilder.copyOnWrite();
        }
        failureInfo = (WifiConfigFailureInfo) failureBuilder.instance;
        failureInfo.bitField |= 2;
        failureInfo.firstFailureSe = firstWifiFailureSe;
        if (!failureBuilder.instance.isMutable()) {
            failureBuilder.copyOnWrite();
        }
        failureInfo = (WifiConfigFailureInfo) failureBuilder.instance;
        failureInfo.bitField |= 4;
        failureInfo.firstFailurePm = firstWifiFailurePm;
        WifiConfigFailureInfo post = (WifiConfigFailureInfo) failureBuilder.build();
        ProtoBuilder statusBuilder = VendorEnhanceStatus.DEFAULT_INSTANCE.newBuilder();
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        VendorEnhanceStatus statusInfo = (VendorEnhanceStatus) statusBuilder.instance;
        // Status 8 is paired with presence bit 1, and bit 0x100 below marks the nested failure
        // info as present.
        statusInfo.configStatus = 8;
        statusInfo.bitField |= 1;
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
        }
        statusInfo = (VendorEnhanceStatus) statusBuilder.instance;
        // Null check before storing the failure info.
        post.getClass();
        statusInfo.wifiConfigFailureInfo = post;
        statusInfo.bitField |= 0x100;
        VendorEnhanceStatus status = (VendorEnhanceStatus) statusBuilder.build();
        // The status event is always sent, whatever the failure value or build type.
        CommonUtils.sendStatusEvent(context, CommonUtils.toStatusEvent(status));
        // An argument of 1, which maps to failure code 0, is never broadcast, and user builds
        // never broadcast.
        if (properWifiFailure != 1
                && !"user".equals(Build.TYPE)) {
            Intent tmpIntent =
                    new Intent("com.google.android.apps.scone.fwota.action.WIFI_CONFIG_OTA_FAILURE");
            tmpIntent.putExtra(
                    "failure_code", properWifiFailure - 1);
            // The explicit class name delivers the broadcast only to that receiver in that
            // package.
            tmpIntent.setClassName(
                    "com.google.android.apps.scone", "com.google.android.apps.scone.connectivitymonitor.CMBroadCastReceiver");
            context.sendBroadcast(tmpIntent);
        }
    }

}
