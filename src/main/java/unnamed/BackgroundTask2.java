/*
 * Runs one of several small jobs picked by taskType, with cases 0 to 19 each having a branch and
 * any other value taking the default. Each job reads its inputs from the untyped target and
 * payload fields and casts them to the types it expects, so a taskType paired with the wrong
 * objects fails with ClassCastException when run. The jobs update per-SIM and Wi-Fi event
 * trackers, insert and clean up stored connectivity events, schedule an alarm, switch duration
 * settings, handle update jobs and remove listeners. Some jobs hand work on rather than doing it:
 * case 1 queues a case 4 task on the Wi-Fi tracker's executor, and case 6 posts a case 7 task to
 * the cleaner's handler.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.job.JobParameters;
import android.database.Cursor;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.util.Log;

import com.google.android.apps.scone.cqe.CqeService;
import com.google.android.apps.scone.fwota.OtaUpdateService;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class BackgroundTask2 implements Runnable {
  /**
   * Selects the branch in run; values 0 to 19 have their own case and every other value runs the
   * default listener removal.
   */
  private final int taskType;
  public final Object target;
  public final Object payload;

  /**
   * Stores target and payload in the order given; case 1 uses it to build a case 4 task with the
   * Wi-Fi tracker as target and the WifiInfo as payload.
   */
  public BackgroundTask2(Object target, Object payload, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Takes payload first and target second, the reverse of the other constructor, and ignores the
   * byte array, which only tells the overloads apart. Case 6 uses it to build a case 7 task with
   * the cleaner as payload and the event category as target.
   */
  public BackgroundTask2(Object payload, Object target, int taskType, byte[] unused) {
    this.taskType = taskType;
    this.payload = payload;
    this.target = target;
  }

  @Override
  public final void run() {
    int operation = this.taskType;
    // Only case 7 uses this, to remember the first event of its first deleted batch for the
    // summary log.
    ConnectivityEvent firstDeleted = null;
    // Only case 9 reads this; it starts true, so the network counts as bad unless all three checks
    // there pass.
    boolean isBadNetwork = true;
    switch (operation) {
      case 0:
        {
          // An absent subscription id is stored as -1; SimConnectionStateTask compares incoming
          // subscription ids against this field.
          int subId = (Integer) ((ConnectivityMonitorEventMetadata) payload).subscriptionId.orElse(-1);
          ((PdmEventManager) target).defaultDataSubId = subId;
          break;
        }
      case 1:
        {
          WifiPdmEventTracker wifiTracker = ((PdmEventManager) target).statsAggregator.defaultNetworkStats;
          // Nothing is changed here: the WifiInfo is wrapped in a case 4 task and queued on the
          // tracker's sequential executor, so the RSSI update runs there in order with that
          // tracker's other work.
          BackgroundTask2 wifiInfoChangedTask = new BackgroundTask2(wifiTracker, payload, 4);
          wifiTracker.sequentialExecutor.execute(wifiInfoChangedTask);
          return;
        }
      case 2:
        {
          PdmEventManager manager = (PdmEventManager) target;
          // Transport type 2 is passed on as a flag, and the payload reaches the dispatched
          // runnable unchanged.
          boolean isWifiTransport = manager.defaultTransportType == 2;
          WifiPdmEventTracker wifiTracker = manager.statsAggregator.defaultNetworkStats;
          DispatchRunnable3 dispatchTask = new DispatchRunnable3(wifiTracker, payload, isWifiTransport, 0);
          wifiTracker.sequentialExecutor.execute(dispatchTask);
          return;
        }
      case 3:
        {
          ServiceState serviceState = (ServiceState) payload;
          boolean roaming = serviceState.getRoaming();
          PerSimPdmEventTracker tracker = (PerSimPdmEventTracker) target;
          tracker.isRoaming = roaming;
          // Asks for registration in domain 2 over transport 1; a null result leaves the SIM
          // counted as unregistered and keeps the tracked access network type as it is.
          NetworkRegistrationInfo registrationInfo = serviceState.getNetworkRegistrationInfo(
            2/*NetworkRegistrationInfo.DOMAIN_PS*/,
            1/*AccessNetworkConstants.TRANSPORT_TYPE_WWAN*/
          );
          boolean isNetworkRegistered;
          if (registrationInfo != null) {
            isNetworkRegistered = registrationInfo.isNetworkRegistered();
            AccessNetworkType newType = ErrorLogger.toAccessNetworkType(registrationInfo.getAccessNetworkTechnology());
            AccessNetworkType unknownType = AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
            // The tracked type changes only when both the new and the old type are known and they
            // differ; an unknown new type is ignored, and an unknown old type is never replaced
            // here.
            if (newType != unknownType) {
              AccessNetworkType oldType = tracker.accessNetworkType;
              if (oldType != unknownType && newType != oldType) {
                // Reports an unknown connection state under the old type first, then switches the
                // type and reports the earlier state again under the new one; swapping these steps
                // would attribute the reset to the new type.
                ConnectionState oldState = tracker.connectionState;
                tracker.updateConnectionState(ConnectionState.CONNECTION_STATE_UNKNOWN, oldType);
                tracker.accessNetworkType = newType;
                tracker.updateConnectionState(oldState, tracker.accessNetworkType);
              }
            }
          } else {
            isNetworkRegistered = false;
          }
          // Activity is whatever isReportable returns for the service state, the registration
          // result and whether the SIM is absent.
          tracker.setActive(PerSimPdmEventTracker.isReportable(serviceState.getState(), isNetworkRegistered, !tracker.isSimPresent()));
          return;
        }
      case 4:
        {
          int rssi = ((WifiInfo) payload).getRssi();
          WifiPdmEventTracker tracker = (WifiPdmEventTracker) target;
          // The raw reading is kept even when the level below ends up unknown.
          tracker.lastRssi = rssi;
          // Walk up the thresholds; an RSSI above every threshold is treated as unknown.
          SignalLevel level = SignalLevel.SIGNAL_LEVEL_POOR;
          Integer poorThreshold = -88;
          ImmutableMap signalMap = tracker.signalThresholdMap;
          // Each threshold comes from the tracker's map when it has an entry for that level, else
          // from the inline default, and each comparison is strict. With the defaults, -70 passes
          // -88 and -77 but not -66, so the level is GOOD; -88 itself stays POOR, and only a value
          // above 200 becomes UNKNOWN.
          if (rssi > ((Integer) signalMap.getOrDefault(level, poorThreshold)).intValue()) {
            level = SignalLevel.SIGNAL_LEVEL_AVERAGE;
            if (rssi > ((Integer) signalMap.getOrDefault(level, -77)).intValue()) {
              level = SignalLevel.SIGNAL_LEVEL_GOOD;
              if (rssi > ((Integer) signalMap.getOrDefault(level, -66)).intValue()) {
                level = SignalLevel.SIGNAL_LEVEL_EXCELLENT;
                if (rssi > ((Integer) signalMap.getOrDefault(level, 200)).intValue()) {
                  level = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
                }
              }
            }
          }
          tracker.signalLevel = level;
          return;
        }
      case 5:
        {
          AtomicInteger counter = EventSampler.nextEventId;
          // Keeps querying until five seconds have passed since the target instant; the time is
          // checked only between full runs of the inner loop.
          while (Duration.between((Temporal) target, Instant.now()).toSeconds() < 5L) {
            int offset = 0;
            Cursor cursor;
            boolean repeat;
            do {
              // Reads up to 1000 rows starting at offset; every row consumed advances offset, so a
              // repeated query continues after the rows already read.
              cursor = ((ConnectivityMonitorManager) payload).queryRecentEvents(1000, offset);
              try {
                // Increments the shared EventSampler.nextEventId counter once per query, whatever
                // the row count.
                EventSampler.nextEventId.incrementAndGet();
                while (cursor.moveToNext()) {
                  offset++;
                }
                // The inner loop repeats only while the drained cursor reports isBeforeFirst;
                // otherwise control returns to the time check, and the next pass starts again at
                // offset zero.
                repeat = cursor.isBeforeFirst();
              } finally {
                // Closing in finally releases the cursor even when reading it throws.
                cursor.close();
              }
            } while (repeat);
          }
          break;
        }
      case 6:
        {
          Object data = payload;
          try {
            ConnectivityEventWriter eventSink = (ConnectivityEventWriter) target;
            // Any RuntimeException from here on, including one from the insert, is logged with the
            // event type and ends the task without counting or cleanup.
            eventSink.eventSinkB.insertEvent((ConnectivityEvent) data);
            // The event is always written. Counting and the threshold check run only with the
            // custom max data size cleanup on.
            if (!NimbusFlagsAccessor.INSTANCE.getConfig().isCustomMaxDataSizeCleanupEnabled()) {
              break;
            }
            ConnectivityMonitorManager monitorManager = eventSink.eventSinkD;
            // Events without a state type skip the per-category count.
            ServiceStateChangeType category = ((ConnectivityEvent) data).type.stateType;
            if (category != null) {
              Object counts = monitorManager.backend;
              // An existing count entry is updated in place through computeIfPresent with a
              // function built from the event; a missing entry goes through recordEventCount
              // instead.
              if (((ConcurrentHashMap) counts).containsKey(category)) {
                ConcurrentMap$_EL.computeIfPresent((ConcurrentMap) counts, category, new MultiBiFunction(data, 0));
              } else {
                monitorManager.recordEventCount(category);
              }
            }
            // Cleanup is not done on this thread: when hasReachedThreshold is true, a case 7 task
            // carrying the cleaner and the category is posted to the cleaner's handler, and
            // deletion runs there.
            if (monitorManager.hasReachedThreshold(category)) {
              CustomMaxDataSizeCleaner holder = eventSink.eventSinkC.executor;
              Object handler = holder.handler;
              BackgroundTask2 cleanupTask = new BackgroundTask2(holder, category, 7, null);
              ((Handler) handler).post(cleanupTask);
              return;
            }
            break;
          } catch (RuntimeException e) {
            Log.e("ConnectivityEventWriter",
                "Failed to insert ConnectivityEvent: ".concat(String.valueOf(((ConnectivityEvent) data).type)), e);
            return;
          }
        }
      case 7:
        {
          CustomMaxDataSizeCleaner holder = (CustomMaxDataSizeCleaner) payload;
          Object manager = holder.manager;
          ServiceStateChangeType category = (ServiceStateChangeType) target;
          // The threshold is checked again when the task runs, since counts may have changed after
          // it was posted; if the threshold is no longer reached, nothing is deleted.
          if (!((ConnectivityMonitorManager) manager).hasReachedThreshold(category)) {
            Log.d("CustomMaxDataSizeCleaner", CustomMaxDataSizeCleaner.formatMessage(category, "Max data limit not breached. Skipping cleanup."));
            return;
          }
          // While isCoolingDown holds, no cleanup runs. The first skipped run for a category logs
          // and adds the category to cooldownSet; later skipped runs find it there and end
          // silently.
          if (holder.isCoolingDown(category)) {
            ListenerSet cooldownSet = (ListenerSet) holder.cooldownSet;
            if (!cooldownSet.contains(target)) {
              Log.d("CustomMaxDataSizeCleaner", CustomMaxDataSizeCleaner.formatMessage(category, "Cleanup on cooldown. Skipping cleanup."));
              cooldownSet.add(target);
              return;
            }
            break;
          }
          ((ListenerSet) holder.cooldownSet).remove(target);
          // Past the cooldown, the category leaves the set, so the next cooldown logs again, and
          // the current elapsedRealtime is recorded as its last cleanup time before any deletion
          // is tried.
          Object cleanupTimes = holder.lastCleanupTimes;
          Long now = SystemClock.elapsedRealtime();
          ((HashMap) cleanupTimes).put(target, now);
          ConnectivityEventType2 eventType = ConnectivityEventType2.fromType(category);
          int totalBytes;
          int targetBytes;
          try {
            // The current total and the target both come from this try block; a failure in either
            // is logged and skips the whole cleanup.
            totalBytes = ((ConnectivityMonitorManager) holder.monitorManager).countEventsOfType(eventType);
            LogLimitRule config = ConnectivityMonitorManager.getConfigFor(category);
            if (config == null) {
              // With no rule for the category, the target is Integer.MAX_VALUE, so for any
              // non-negative total the excess is not positive and the loop never runs.
              targetBytes = Integer.MAX_VALUE;
            } else {
              // Clean up down to 80% of the configured limit.
              long limitBytes = config.threshold;
              // For example, a threshold of 1000 gives a target of 800, while a negative threshold
              // gives 0, which makes the whole counted total excess.
              targetBytes = limitBytes < 0L ? 0 : (int) (limitBytes * 0.8);
            }
          } catch (RuntimeException e) {
            Log.e("CustomMaxDataSizeCleaner",
                CustomMaxDataSizeCleaner.formatMessage(category, "Failed to check max data limit. Skipping cleanup."), e);
            return;
          }
          // For example, a total of 1200 with a target of 800 gives an excess of 400, the amount
          // the loop tries to clean.
          int excessBytes = totalBytes - targetBytes;
          ConnectivityEvent lastDeleted = null;
          int bytesCleaned = 0;
          int deletedCount = 0;
          // Each pass fetches events, deletes one batch and adds its size to bytesCleaned; the
          // loop also stops when a fetch yields nothing or a delete throws.
          while (excessBytes > bytesCleaned) {
            List batch;
            fetch: {
              List oldestEvents;
              try {
                Object database = ((ConnectivityMonitorManager) holder.monitorManager).backend;
                MultiplexFunction query = new MultiplexFunction(eventType, 0);
                // The query runs through DbUtil.runBlocking, so the loop waits for its result; a
                // failure is logged and becomes an empty batch through the labelled break, which
                // then ends the loop.
                oldestEvents = (List) DbUtil.runBlocking((AppDatabase2) database, true, false, query);
              } catch (RuntimeException e) {
                Log.e("CustomMaxDataSizeCleaner",
                    "[" + eventType.stateType.name() + "] Failed to get oldest events ", e);
                batch = ImmutableList.of();
                break fetch;
              }
              batch = new ArrayList<>();
              int batchBytes = 0;
              // Takes events in the order returned until their serialized sizes reach what is
              // still needed, and keeps the event that crosses that line. For example, with 400
              // still needed and sizes of 150 each, three events go in and the batch totals 450.
              for (ConnectivityEvent event : (List<ConnectivityEvent>) oldestEvents) {
                batch.add(event);
                batchBytes += event.getSerializedSize();
                if (batchBytes >= excessBytes - bytesCleaned) {
                  break;
                }
              }
            }
            if (batch.isEmpty()) {
              break;
            }
            try {
              Object eventStore = holder.monitorManager;
              ConnectivityEvent[] events = (ConnectivityEvent[]) batch.toArray(new ConnectivityEvent[0]);
              ((ConnectivityMonitorManager) eventStore).deleteEvents(events);
            } catch (RuntimeException e) {
              Log.e("CustomMaxDataSizeCleaner", CustomMaxDataSizeCleaner.formatMessage(category, "Failed to cleanup events"), e);
              break;
            }
            // bytesCleaned grows by SconeUtil.totalMappedCount of the batch, not by the serialized
            // sizes summed while building it.
            bytesCleaned += SconeUtil.totalMappedCount(batch);
            deletedCount += batch.size();
            // firstDeleted is set only once across all passes, while lastDeleted is replaced on
            // each pass, so the log shows the first and last events deleted.
            if (firstDeleted == null) {
              firstDeleted = (ConnectivityEvent) batch.get(0);
            }
            lastDeleted = (ConnectivityEvent) batch.get(batch.size() - 1);
          }
          if (firstDeleted != null && lastDeleted != null) {
            Log.d("CustomMaxDataSizeCleaner",
                CustomMaxDataSizeCleaner.formatMessage(category,
                    String.format(Locale.US,
                        "Deleted Count: [%d], Bytes Cleaned Up: [%d -> %d], Deleted Timestamps: [%s -> %s]",
                        Integer.valueOf(deletedCount), Integer.valueOf(totalBytes), Integer.valueOf(totalBytes - bytesCleaned),
                        Long.valueOf(firstDeleted.eventTimestampMs), Long.valueOf(lastDeleted.eventTimestampMs))));
          }
          // After any deletion, the category is dropped from holder.manager's backend map; case 6
          // calls recordEventCount for a category missing from the map it checks.
          if (deletedCount > 0) {
            ((ConcurrentHashMap) ((ConnectivityMonitorManager) holder.manager).backend).remove(target);
            return;
          }
          break;
        }
      case 8:
        {
          Instant windowStart = (Instant) target;
          Log.d(
              "WifiPowerOptimiserStatsCollector",
              "Schedule check period alarm 30mins window at: ".concat(String.valueOf(windowStart)));
          WifiStatsCollector collector = (WifiStatsCollector) payload;
          Handler handler = collector.handler;
          AlarmManager.OnAlarmListener onAlarmListener = collector.alarmListener;
          long startMillis = windowStart.toEpochMilli();
          // Sets a one-shot RTC alarm that may fire anywhere from the window start to 1800000 ms
          // (30 minutes) after it, delivering to the collector's listener on its handler.
          collector.alarmManager.setWindow(AlarmManager.RTC, startMillis, 1800000L, "WifiPowerOptimiserStatsCollector period alarm", onAlarmListener, handler);
          return;
        }
      case 9:
        {
          CqeEstimator estimator = ((CqeService) target).connectivityMonitor;
          Bundle extras = (Bundle) payload;
          // Missing extras read as -1, which fails every check below; the network counts as good
          // only when registration is above 0 and both signal and link are above 1. For example,
          // 3, 1 and 2 count as good, and the same values with a link of 1 count as bad.
          int signalStrength = extras.getInt("SignalStrength", -1);
          int regState = extras.getInt("NetworkRegState", -1);
          int linkState = extras.getInt("InternetLinkStatus", -1);
          if (regState > 0 && signalStrength > 1 && linkState > 1) {
            isBadNetwork = false;
          }
          Log.d("CqeEstimator",
              "setDurationsForTraditionalMode: phoneRegState=" + regState + ", signalStength=" + signalStrength
                  + ", linkState=" + linkState + ", isBadNetwork=" + isBadNetwork);
          if (isBadNetwork) {
            // Durations are changed only when checkDurations returns false for the wanted string,
            // so a repeat of the same network state causes no further writes.
            boolean isCurrentConfiguration = estimator.checkDurations("44000,56000,18000,37000,0");
            Log.d("CqeEstimator", ErrorLogger.describeBoolean(isCurrentConfiguration, "isLongDurations="));
            if (!isCurrentConfiguration) {
              Log.d("CqeEstimator", "setLongDurations");
              estimator.setDsrmDurations("44000,56000,18000,37000,0");
              return;
            }
            break;
          }
          boolean isCurrentConfiguration = estimator.checkDurations("27000,39000,180000,20000,0");
          Log.d("CqeEstimator", ErrorLogger.describeBoolean(isCurrentConfiguration, "isDefaultDurations="));
          if (!isCurrentConfiguration) {
            Log.d("CqeEstimator", "setDefaultDurations");
            // The good-network path restores settings through resetDsrmDurations instead of
            // writing the string it checked.
            estimator.resetDsrmDurations();
            return;
          }
          break;
        }
      case 10:
        {
          OtaUpdateService service = (OtaUpdateService) target;
          WifiConfigUpdater updater = service.updater;
          // Update work runs only when prepareEventHandling returns true; either way, the job is
          // finished below without a reschedule.
          if (updater.prepareEventHandling()) {
            WifiConfigUpdater.logger
                .atInfo()
                .withLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "onBootUpEvent", 149,
                    "WifiConfigUpdater.java")
                .logWithArg("fw_ota is enabled ? %s", ModemUtils.isExperimentEnabled());
            if (ModemUtils.isExperimentEnabled()) {
              updater.fileGroupRefresher.optionalConfig = Optional.of(updater.jobHelper);
              try {
                // Blocks until the scheduling future completes, so a failure is caught here
                // instead of being lost.
                CbrsConstants.scheduleMddTasks(updater.dataDownloadManager).get();
              } catch (ExecutionException | InterruptedException e) {
                LoggerBase logger = WifiConfigUpdater.logger;
                ErrorLogger.logException(logger.atSevere(), "Failed to schedule MDD tasks, retry after 1 min",
                    "com/google/android/apps/scone/fwota/WifiConfigUpdater", "scheduleMddTasks",
                    '\u00a4', "WifiConfigUpdater.java", e);
                // Each failure raises modemResetCount: counts 1 to 5 reschedule the update 60000
                // ms later, and from the sixth failure on, only an error is logged.
                if (++updater.modemResetCount > 5) {
                  logger
                      .atError()
                      .withLogSite("com/google/android/apps/scone/fwota/WifiConfigUpdater", "retryInit",
                          172, "WifiConfigUpdater.java")
                      .logMessage("INIT failed too many times.");
                } else {
                  OtaUpdateService.scheduleUpdate(updater.context, 60000L);
                }
              }
              // tryClearUpdatedConfig gets false after the experiment path, whether or not
              // scheduling succeeded, and true when the experiment is off.
              updater.tryClearUpdatedConfig(false);
            } else {
              updater.tryClearUpdatedConfig(true);
            }
          }
          service.jobFinished((JobParameters) payload, false);
          return;
        }
      case 11:
        {
          OtaUpdateService service = (OtaUpdateService) target;
          service.updater.onPhUpdateEvent();
          service.jobFinished((JobParameters) payload, false);
          return;
        }
      case 12:
        {
          OtaUpdateService service = (OtaUpdateService) target;
          WifiConfigUpdater updater = service.updater;
          if (updater.prepareEventHandling() && ModemUtils.isExperimentEnabled()) {
            DownloadRequestBuilder requestBuilder = GroupDownloadRequest.builder();
            requestBuilder.setArtifactDir(WifiConfigUpdater.artifactDirName);
            requestBuilder.listener = ConfigHolder.of(new MddDownloadCallback(updater));
            GroupDownloadRequest request = requestBuilder.build();
            try {
              // Blocks until the download completes; a failure is only logged, and the job still
              // finishes below without asking for a reschedule.
              updater.dataDownloadManager.download(request).get();
            } catch (ExecutionException | InterruptedException e) {
              ErrorLogger.logException(WifiConfigUpdater.logger.atWarning(),
                  "exception on mdd download handling, ignore, wait for next event.",
                  "com/google/android/apps/scone/fwota/WifiConfigUpdater", "tryUpdateConfigFromMdd",
                  '\u0103', "WifiConfigUpdater.java", e);
            }
          }
          service.jobFinished((JobParameters) payload, false);
          return;
        }
      case 13:
        {
          OtaUpdateService service = (OtaUpdateService) target;
          // A reschedule is requested exactly when tryResetWifi returns false.
          boolean needsReschedule = !service.updater.tryResetWifi();
          service.jobFinished((JobParameters) payload, needsReschedule);
          return;
        }
      case 14:
        {
          CallStatusTracker tracker = (CallStatusTracker) payload;
          Map listeners = tracker.listeners;
          listeners.remove(target);
          // compareAndSet lets only one caller that empties the map do the teardown, and only when
          // tracking had started.
          if (listeners.isEmpty() && tracker.started.compareAndSet(true, false)) {
            tracker.subscriptionManager.removeOnSubscriptionsChangedListener(tracker.subscriptionsListener);
            Map subscriptionCache = tracker.subscriptionCache;
            // Every cached subscription id is unregistered before the cache is cleared, so a later
            // start begins with an empty cache.
            for (Integer subId : (Collection<Integer>) subscriptionCache.values()) {
              tracker.unregisterSubscription(subId);
            }
            subscriptionCache.clear();
            return;
          }
          break;
        }
      case 15:
        {
          // Cases 15 and 16 do the same thing: they pass the tracker's current call status to the
          // delegate.
          CallActiveState callStatus = ((CallStatusTracker) payload).callStatus;
          ((RecyclerViewDelegate) target).onCallStatusChanged(callStatus);
          return;
        }
      case 16:
        {
          CallActiveState callStatus = ((CallStatusTracker) payload).callStatus;
          ((RecyclerViewDelegate) target).onCallStatusChanged(callStatus);
          return;
        }
      case 17:
        {
          // Delivers the cellular quality held in target to the ModemUtils in payload.
          NetworkRequest cellularRequest = CellularNetworkMonitor.CELLULAR_REQUEST;
          ((ModemUtils) payload).onCellularNetworkQualityChanged((CellularQuality) target);
          return;
        }
      case 18:
        {
          Object callback = payload;
          Log.d("INS.CellularNetworkMonitor",
              "unregisterCellularNetworkQualityChangedCallback: ".concat(callback.toString()));
          CellularNetworkMonitor monitor = (CellularNetworkMonitor) target;
          Map listeners = monitor.listeners;
          listeners.remove(callback);
          // The monitor stops once its last listener is removed; otherwise it keeps running for
          // the listeners that remain.
          if (listeners.isEmpty()) {
            monitor.stop();
            return;
          }
          break;
        }
      case 19:
        {
          ((ModemUtils) target).onNetworkAvailable((Network) payload);
          return;
        }
      default:
        {
          Log.d("INS.DefaultNetworkTracker", "unregisterNetworkStateChangedCallback");
          DefaultNetworkSwitchTracker tracker = (DefaultNetworkSwitchTracker) target;
          Map callbacks = tracker.callbacks;
          callbacks.remove(payload);
          if (callbacks.isEmpty()) {
            tracker.unregister();
            return;
          }
          break;
        }
    }
  }
}
