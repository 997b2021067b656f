/*
 * Collects modem metrics and modem insight data through the radio layer, either only collecting or
 * also handing the bytes to LoggingUtil for upload, and keeps each kind on a roughly daily alarm.
 * Work arrives as intents in onHandleWork, which waits for the radio and then dispatches on the
 * action. On boot or a watch-app action it reads the last upload times from an EventStore in
 * device-protected storage and arms one alarm per kind through scheduleUpload, each aimed at
 * MetricsReceiver with an upload action. collectAndUpload uploads only after more than
 * UPLOAD_INTERVAL has passed, then records the time and rearms.
 */
package com.google.android.apps.scone.modem;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.time.Instant;

import java.util.Arrays;

import unnamed.BinderProxyBase;
import unnamed.LoggingUtil;
import unnamed.EventStore;
import unnamed.RadioAvailabilityMonitor;
import unnamed.MetricsServiceBase;
import unnamed.ModemDeferral;
import unnamed.DebugFlags;
import unnamed.WifiScorerUtil;
import unnamed.GrilManager;
import unnamed.GRilInterfaceProxy;
import unnamed.PendingIntents;
import unnamed.FeatureFlags5;

public class MetricsService extends MetricsServiceBase {
    private static final String TAG = "MetricsService";
    /**
     * 600000 ms is ten minutes; scheduleUpload uses it as the earliest alarm time after boot, so
     * an overdue upload is not armed for the moment of startup.
     */
    private static final long DELAY_AFTER_BOOT = 600000;
    // Collect and upload the modem metrics data every 24 hours.
    private static final long UPLOAD_INTERVAL = 24 * 60 * 60 * 1000;
    // Length of the alarm delivery window: 1 hour.
    private static final long DELTA_MS = 60 * 60 * 1000;

    /**
     * Obtained in onCreate; scheduleUpload relies on it, so alarms can only be armed after
     * onCreate has run.
     */
    AlarmManager alarmManager;
    /**
     * Created lazily by the first work item with a non-empty action, reused by later items, and
     * closed in onDestroy.
     */
    RadioAvailabilityMonitor ril;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MetricsService.class, 101, work);
    }
    public static void enqueue3(Context context, Intent work) { enqueueWork(context, work); }

    private static void logDebug(String m) {
        if (DebugFlags.isEnabled()) {
            Log.d(TAG, m);
        }
    }

    @Override
    public final void onHandleWork(Intent intent) {
        Log.d(TAG, "onHandleWork");
        String action = intent.getAction();
        // A missing or empty action returns before the radio monitor is created or waited on.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (ril == null) {
            ril = new RadioAvailabilityMonitor(this);
        }
        // Every action, including the boot-time scheduling below, is dropped if the radio does not
        // become available, so in that case no alarm is armed.
        if (!ril.awaitRadioAvailable()) {
            logDebug("Failed to collect metrics data: RIL not ready");
            return;
        }
        if (action.equals("com.google.android.apps.scone.modem.COLLECT_METRICS_DATA")) {
            collectMetrics(false);
        } else if (action.equals("com.google.android.apps.scone.modem.COLLECT_INSIGHT_DATA")) {
            collectMetrics(true);
        } else if (action.equals("com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_METRICS_DATA")) {
            collectAndUpload(intent, false);
        } else if (action.equals("com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_INSIGHT_DATA")) {
            collectAndUpload(intent, true);
        } else if (
                action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED)
                        || WifiScorerUtil.isWatchAppEnabledAction(this, action)) {
            // Device-protected storage can be read before the user unlocks, which the locked-boot
            // action needs.
            EventStore store = EventStore.getInstance(createDeviceProtectedStorageContext());
            Long lastUploadTime = store.getEventTime("Metrics Upload");
            if (lastUploadTime == null) {
                // First time run, save current time as last upload time.
                lastUploadTime = Instant.now().toEpochMilli();
                store.recordEvent("Metrics Upload", lastUploadTime);
                logDebug("First time run: saved current time as last upload time");
            }
            // Metrics and insight each keep their own upload record; insight starts from the
            // metrics time when it has none yet.
            scheduleUpload(lastUploadTime, "com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_METRICS_DATA");
            Long lastInsightUploadTime = store.getEventTime("Insight Upload");
            if (lastInsightUploadTime == null) {
                lastInsightUploadTime = lastUploadTime;
                store.recordEvent("Insight Upload", lastInsightUploadTime);
            }
            scheduleUpload(lastInsightUploadTime, "com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_INSIGHT_DATA");
        }
    }

    /**
     * Reads the stored time for the requested kind, falling back to the metrics time for insight;
     * with no record at all it returns without rearming. The incoming intent's action is reused
     * for the next alarm.
     */
    private final void collectAndUpload(Intent intent, boolean isInsight) {
        if (!isCollectionEnabled(isInsight)) {
            return;
        }
        EventStore store = EventStore.getInstance(createDeviceProtectedStorageContext());
        String eventName = isInsight ? "Insight Upload" : "Metrics Upload";
        Long lastUploadTime = store.getEventTime(eventName);
        if (lastUploadTime == null && isInsight) {
            lastUploadTime = store.getEventTime("Metrics Upload");
        }
        if (lastUploadTime == null) {
            logDebug("Something is wrong, new event record!");
            return;
        }
        // This is the time elapsed since the last upload: a record from 25 hours ago gives
        // 90,000,000 ms, above the 86,400,000 ms interval, so it uploads; a record from 23 hours
        // ago is skipped. A negative value means the stored time is ahead of the current clock.
        long expectedToUpload = Instant.now().minusMillis(lastUploadTime).toEpochMilli();
        logDebug("Last upload at " + expectedToUpload + "ms ago.");
        // Only upload when the last upload is more than a day ago (or in the future).
        if (expectedToUpload < 0 || (expectedToUpload > UPLOAD_INTERVAL)) {
            // Passes false for isAsync, since the bytes are put into the upload intent right away.
            byte[] data = collectData(false, isInsight);
            if (data != null) {
                logDebug("Uploading metrics " + data.length + " bytes");
                Intent uploadIntent = new Intent();
                // The extras carry the source tag, MODEM_INSIGHT or MODEM_METRICS, and the raw
                // collected bytes.
                uploadIntent.putExtra(
                        "com.google.android.apps.scone.log.extra.LOG_SOURCE",
                        isInsight ? "MODEM_INSIGHT" : "MODEM_METRICS");
                uploadIntent.putExtra("com.google.android.apps.scone.log.extra.LOG_BYTES", data);
                LoggingUtil.sendLog(this, uploadIntent);
            } else {
                logDebug("Failed to collect metrics");
            }
            // The time is recorded and the alarm reset even when collection returned null, so a
            // failed attempt waits a full interval. Each kind records only its own time.
            store = EventStore.getInstance(createDeviceProtectedStorageContext());
            lastUploadTime = Instant.now().toEpochMilli();
            store.recordEvent(eventName, lastUploadTime);
            scheduleUpload(lastUploadTime, intent.getAction());
        }
    }

     /**
      * Aims at one interval after lastUploadTime but never earlier than ten minutes after boot.
      * Example: booted 2 minutes ago with the last upload 30 hours ago, the target (6 hours ago)
      * is before boot plus 10 minutes, so the alarm is set for 8 minutes from now.
      */
     private final void scheduleUpload(long lastUploadTime, String action) {
         // Wall-clock boot time is estimated by subtracting the elapsed realtime since boot from
         // the current time.
         long bootTime = Instant.now().minusMillis(SystemClock.elapsedRealtime()).toEpochMilli();
         // Never schedule the upload earlier than DELAY_AFTER_BOOT after boot.
         long suggestedTime = bootTime + DELAY_AFTER_BOOT;
         long expectedToUploadMs = lastUploadTime + UPLOAD_INTERVAL;
         if (expectedToUploadMs < suggestedTime) {
             logDebug("Delay upload action " + DELAY_AFTER_BOOT + "ms after boot completed");
             expectedToUploadMs = suggestedTime;
         }
         Intent uploadIntent = new Intent(this, MetricsReceiver.class);
         uploadIntent.setAction(action);
         PendingIntent pendingIntent = PendingIntents.getBroadcast(this, 0,
             uploadIntent, PendingIntent.FLAG_IMMUTABLE);
         // RTC_WAKEUP takes a wall-clock time and wakes the device; setWindow lets the system
         // deliver anywhere within DELTA_MS after the target.
         alarmManager.setWindow(
                AlarmManager.RTC_WAKEUP, expectedToUploadMs, DELTA_MS, pendingIntent);
        logDebug("Scheduled upload after " + UPLOAD_INTERVAL + "ms.");
    }

    /**
     * Collects with isAsync true and only logs the size; nothing is uploaded or recorded, so the
     * upload schedule is not touched.
     */
    private final void collectMetrics(boolean isInsight) {
        if (!isCollectionEnabled(isInsight)) {
            return;
        }
        byte[] data = collectData(true, isInsight);
        if (data != null) {
            logDebug("Collected " + data.length + " bytes");
        }
    }

    /**
     * Returns the data bytes, or null on failure. Metrics, and insight on a watch, come from
     * GrilManager.getMetricsData; insight on other devices uses a direct binder transaction.
     */
    private final byte[] collectData(boolean isAsync, boolean isInsight) {
        if (isInsight) {
            if (ModemDeferral.getInstance().isWatch(this)) {
                return ril.radioMonitor.getMetricsData(isAsync);
            }
            GrilManager radioMonitor = ril.radioMonitor;
            GRilInterfaceProxy service = radioMonitor.service;
            // A missing service or a device without radio returns null before any transaction.
            if (service == null || !radioMonitor.deviceHasRadio()) {
                Log.e("GRIL-L", "GRil service is not ready");
                return null;
            }
            byte[] insightData = null;
            try {
                BinderProxyBase proxy = radioMonitor.service;
                // The request holds the interface token followed by 1 or 0 for isAsync; the reply
                // is read as a single byte array.
                Parcel request = proxy.obtainAndWriteInterfaceToken();
                request.writeInt(isAsync ? 1 : 0);
                // Transaction 49 returns the modem insight data.
                Parcel reply = proxy.transactAndReadException(49, request);
                byte[] response = reply.createByteArray();
                reply.recycle();
                insightData = response;
                GrilManager.log("getInsightData response = " + Arrays.toString(response));
            } catch (RemoteException | NullPointerException e) {
                Log.e("GRIL-L", "getInsightData exception ", e);
            }
            return insightData;
        }
        return ril.radioMonitor.getMetricsData(isAsync);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        alarmManager = getSystemService(AlarmManager.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // ril is still null if no work with an action ever arrived.
        if (ril != null) {
            ril.close();
        }
        logDebug("MetricsService destroyed");
    }

    /**
     * Insight depends on a config flag from FeatureFlags5, metrics on FeatureFlags5.isSupported();
     * when the kind is disabled both callers skip the whole request.
     */
    private static final boolean isCollectionEnabled(boolean isInsight) {
        if (isInsight) {
            // Insight data collection should be enabled.
            if (!FeatureFlags5.INSTANCE.getConfig().modemInsightEnabled()) {
                logDebug("Modem insight collection is not enabled");
                return false;
            }
        } else {
            // Metrics data collection should be enabled.
            if (!FeatureFlags5.isSupported()) {
                logDebug("Modem metrics collection is not enabled");
                return false;
            }
        }
        return true;
    }
}
