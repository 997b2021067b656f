/*
 * Runs one of many small jobs chosen by caseId, each acting on target cast to the type that job
 * expects. The jobs cover state machine and heartbeat alarm handling, controller startup,
 * event-store cleanup, CQE service and action settings, eUICC modem tasks, starting and stopping
 * app-traffic monitoring, slot-to-subscription tracking and carrier config monitoring. The checks
 * run in order and each matching branch returns, so caseId values 0 through 19 pick a branch and
 * any other value runs the final block. A target of the wrong type for its caseId fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;
import com.google.android.apps.scone.cqe.CqeService;
import com.google.android.apps.scone.euicc.EuiccModemService;

import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class TaskRunner implements Runnable {
    /**
     * Selects the job in run(); it is fixed at construction, so one instance always does the same
     * job.
     */
    private final int caseId;
    /**
     * Receiver of the job; the type it must have depends on caseId.
     */
    public final Object target;


    public TaskRunner (Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }


    @Override
    public final void run() {
        if (this.caseId == 0) {
          ((SubscriptionStateMachine) this.target).registerRegistrationCallback();
          return;
        }

        // Case 1 only clears the machine's isActive flag; nothing else is torn down here.
        if (this.caseId == 1) {
            ((SubscriptionStateMachine) this.target).isActive = false;
            return;
        }

        // Heartbeat alarm: notify every state machine and re-arm the alarm.
        if (this.caseId == 2) {
            Log.i("ConnectivityMonitorStateMachineController", "Alarm fired");
            SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.target;
            for (Map.Entry<Integer, SubscriptionStateMachine> subscriptionsStateMachine : subscriptionRegistry.stateMachines.entrySet()) {
                SubscriptionStateMachine stateMachine = subscriptionsStateMachine.getValue();
                int heartBeatCode = ConnectivityEventType.HEART_BEAT.code;
                StateMachineHandler stateMachineHandler = stateMachine.smHandler;
                // Machines without a handler yet are skipped and miss this heartbeat instead of
                // failing the loop.
                if (stateMachineHandler != null) {
                    stateMachineHandler.sendMessage(Message.obtain(stateMachineHandler, heartBeatCode));
                }
            }
            // The next alarm time is built on the elapsedRealtime clock, so wall-clock changes
            // don't move it. For example, now 50000 ms with an interval of 900000 ms gives 950000.
            long nextAlarm = SystemClock.elapsedRealtime() + SubscriptionRegistry.getHeartBeatIntervalMs();
            // AlarmManager.set schedules a single alarm, so each firing must re-arm it here for
            // heartbeats to continue.
            subscriptionRegistry.alarmManager.set(3, nextAlarm, "ConnectivityMonitorStateMachineController", subscriptionRegistry.alarmListener,
                    null);
            return;
        }

        // Case 3 runs controller setup in a fixed order: subscription listener, optional broadcast
        // receiver, radio issue handler and its debug connection, then the optional IMS timers and
        // Wi-Fi event listener.
        if (this.caseId == 3) {
            SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) this.target;
            // Without a SubscriptionManager, subscription changes are not observed, but the rest
            // of setup still runs.
            if(subscriptionRegistry.subscriptionManager != null) {
                subscriptionRegistry.subscriptionManager.addOnSubscriptionsChangedListener(new HandlerExecutor(subscriptionRegistry.handler, 11), subscriptionRegistry.subscriptionsListener);
            } else {
                Log.e("ConnectivityMonitorStateMachineController", "SubscriptionManager fails to init");
            }

            // The receiver is created and registered only when the flag is on; otherwise the
            // receiver field is left as it was.
            if (ConnectivityMonitorFlags.isDetectDataServiceEnabled()) {
                subscriptionRegistry.receiver = new ConnectivityReceiver(subscriptionRegistry);
                IntentFilter intentFilter;
                intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
                intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
                intentFilter.addAction("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED");
                Log.i("ConnectivityMonitorStateMachineController", "register filter : " + intentFilter.toString());
                subscriptionRegistry.context.registerReceiver(subscriptionRegistry.receiver, intentFilter);
            }

            subscriptionRegistry.radioIssueHandler = new RadioIssueHandler(new GrilManager(subscriptionRegistry.context), new PmsDebugManager(subscriptionRegistry.context), new HandlerExecutor(subscriptionRegistry.handler, 11));
            RadioIssueHandler radioIssueHandler = subscriptionRegistry.radioIssueHandler;

            // The labeled block lets a failed initDebugManager skip attaching the async callback
            // while setup goes on.
            connectDebugManager: {
                // The PMS debug manager is tried only when CallStatsFacade.isAirplaneModeOn()
                // returns true; otherwise the handler goes straight to GRIL.
                if (CallStatsFacade.isAirplaneModeOn()) {
                    Log.d("RadioIssueHandler", "Initiating PMS connection");
                    ListenableFuture debugManagerFuture;
                    try {
                        debugManagerFuture = radioIssueHandler.debugManager.initDebugManager();
                    } catch (RuntimeException e) {
                        Log.e("RadioIssueHandler",
                                "Failed to initialize PMS DebugManager. Falling back to GRIL.", e);
                        radioIssueHandler.fallbackToGril();
                        break connectDebugManager;
                    }
                    // SwitchAsyncCallback handles the future's result on the radio issue handler's
                    // executor.
                    kox.z(debugManagerFuture, new SwitchAsyncCallback(radioIssueHandler, 2), radioIssueHandler.executor);
                } else {
                    radioIssueHandler.fallbackToGril();
                }
            }

            if (ConnectivityMonitorFlags.isWifiStateTrackerEnabled()) {
                subscriptionRegistry.imsTimers = ImsTimers.getInstance(subscriptionRegistry.context);
                subscriptionRegistry.imsTimers.startMonitoring();
            }

            if (ConnectivityMonitorFlags.isWifiEventsEnabled()) {
                subscriptionRegistry.satisfactionListener = new SatisfactionListener(subscriptionRegistry.context);
                SatisfactionListener satisfactionListener = subscriptionRegistry.satisfactionListener;

                // The null check makes this lazy, so a listener that already has a GrilManager
                // keeps it.
                if (satisfactionListener.signalTimer == null) {
                    satisfactionListener.signalTimer = new GrilManager(satisfactionListener.context);
                    satisfactionListener.monitorTimer = new GrilListeners();
                    try {
                        satisfactionListener.signalTimer.setServiceListener(satisfactionListener.rssiListener);
                    } catch (SecurityException e) {
                        Log.e("WifiEventHandler", "Failed to connect to GRilManager");
                    }
                }
            }
            return;
        }

        // Case 4 empties the connectivity events table through the manager's backend, passing a
        // DispatchingFunction as the work to run.
        if (this.caseId == 4) {
        blp.e((bzb) ((ConnectivityMonitorManager) this.target).backend, false, true, new DispatchingFunction(0));
        Log.i("NimbusDatabaseTestHelper", "Nimbus connectivity events table is emptied");
        return;
        }

        // Case 5 only counts the stored events and logs the number.
        if (this.caseId == 5) {
        int eventCount = ((ConnectivityMonitorManager)this.target).countEvents();
        StringBuilder message = new StringBuilder("Num of events in nimbus after tests: ");
        message.append(eventCount);
        Log.i("NimbusDatabaseTestHelper", message.toString());
        return;
        }

        if (this.caseId == 6) {
        // The same target must be both a NimbusDatabase and a bzb, since it is cast to each in
        // turn.
        Object database = this.target;
        ((NimbusDatabase) database).clearAllTables();
        ((bzb) database).q();
        Log.i("NimbusDatabaseTestHelper", "Test database is emptied");
        return;
        }

        // Deletes expired events batch by batch until none are left.
        if (this.caseId == 7) {
          Object manager = this.target;

          // Any RuntimeException ends all remaining batches, and events already deleted stay
          // deleted.
          try {
            while (true) {
              Object connectivityMonitorManager = ((ConnectivityMonitorManager) manager).backend;
              // The cutoff is taken fresh on each pass, so events that expire while the loop runs
              // are also picked up.
              long timestamp = Instant.now().toEpochMilli();
              Object appDatabase = ((ConnectivityMonitorManager) connectivityMonitorManager).backend;
              ConnectivityEventCallable callable = new ConnectivityEventCallable(timestamp, 1);
              List expiredEvents = (List) blp.e((bzb) appDatabase, true, false, callable);
              // An empty query result is the only normal way out of the loop.
              if (expiredEvents.isEmpty()) break;
              ConnectivityEvent[] events = (ConnectivityEvent[]) Collection$_EL.stream(expiredEvents).toArray(ConnectivityEvent[]::new);
              ((ConnectivityMonitorManager) connectivityMonitorManager).deleteEvents(events);
              // Timestamps are read from the batch just deleted and are used only for the debug
              // log.
              Stream deletedEventTimestamps = Collection$_EL.stream(expiredEvents).map(connectivityEvent -> Long.valueOf(((ConnectivityEvent) connectivityEvent).eventTimestampMs));
              String msg = "Deleted expired events: " + String.valueOf(deletedEventTimestamps.collect(kep.a));
              Log.d("ConnectivityDataExpirationRunner", msg);
            }
          } catch (RuntimeException e) {
            Log.e("ConnectivityDataExpirationRunner", "Failed to expire nimbus events", e);
          }

        return;
        }

        // Deletes the oldest events until the stored data is below 80% of the global limit.
        if (this.caseId == 8) {
          Object provider = this.target;
          Object backend1;
          int pendingEventCount;
          long maxDataSize;

          // The size check and the later reads share one try, so a failure in either skips the
          // whole cleanup.
          try {
            Object sensitive = ((SatelliteHelper) provider).tertiary;
            Object backend = ((ConnectivityMonitorManager) sensitive).helper;
            // Cleanup runs only when the value from countPendingEvents reaches the byte limit from
            // NimbusFlagsAccessor; below it, nothing is deleted.
            if (((ConnectivityMonitorManager) backend).countPendingEvents() < NimbusFlagsAccessor.getNimbusSizeLimitBytes()) {
              Log.d("GlobalMaxDataSizeCleaner", "Global max data limit not breached. Skipping cleanup.");
              return;
            }

            backend1 = ((SatelliteHelper) provider).primary;
            pendingEventCount = ((ConnectivityMonitorManager) backend1).countPendingEvents();
            maxDataSize = NimbusFlagsAccessor.getNimbusSizeLimitBytes();
          } catch (RuntimeException e) {
            Log.e("GlobalMaxDataSizeCleaner", "Failed to check global max data limit. Skipping cleanup.", e);
            return;
          }

          // Target is 80% of max data
          double multiplier = 0.8;
          // Deleting down to 80% of the limit leaves the stored size well under the limit rather
          // than just at it. For example, a limit of 1000 and a current size of 1200 give
          // targetSize 800 and bytesToCleanUp 400.
          int targetSize = (int) (multiplier * maxDataSize);
          int bytesToCleanUp = pendingEventCount - targetSize;
          int bytesCleanedUp = 0;
          int deletedEvents = 0;
          ConnectivityEvent firstDeletedEvent = null;
          ConnectivityEvent lastDeletedEvent = null;
          Set<ServiceStateChangeType> changeTypesForDeletedEvents = new HashSet<>();

          // Each pass deletes one batch. The loop stops once enough bytes are counted as cleaned,
          // when a batch comes back empty, or when a delete fails.
          while (bytesToCleanUp > bytesCleanedUp) {
            List eventsToDelete;
            collectEvents: {
              List list;
              try {
                Object database = ((ConnectivityMonitorManager) backend1).backend;
                DispatchingFunction query = new DispatchingFunction(4);
                list = (List) blp.e((bzb) database, true, false, query);
              } catch (RuntimeException e) {
                Log.e("GlobalMaxDataSizeCleaner", "Failed to get oldest events", e);
                // If the query fails, the batch falls back to kjg.a, and the emptiness check below
                // decides whether the loop stops.
                eventsToDelete = kjg.a;
                break collectEvents;
              }
              eventsToDelete = new ArrayList<>();

              int collectedSize = 0;
              // Events are taken in list order until their serialized sizes cover what is still
              // left. For example, with 400 bytes left and sizes 150, 150 and 150, the third event
              // brings the total to 450 and ends the batch.
              for (ConnectivityEvent event : (List<ConnectivityEvent>) list) {
                eventsToDelete.add(event);
                collectedSize += event.getSerializedSize();
                int bytesLeftToBeCleaned = bytesToCleanUp - bytesCleanedUp;
                if (collectedSize >= bytesLeftToBeCleaned) {
                  break;
                }
              }
            }

            if (eventsToDelete.isEmpty()) {
              break;
            }

            try {
              Object primary = ((SatelliteHelper) provider).primary;
              ConnectivityEvent[] batch = (ConnectivityEvent[]) eventsToDelete.toArray(new ConnectivityEvent[0]);
              ((ConnectivityMonitorManager) primary).deleteEvents(batch);
            } catch (RuntimeException e) {
              Log.e("GlobalMaxDataSizeCleaner", "Failed to cleanup events", e);
              // A failed delete stops cleanup, so the counters below reflect only batches that
              // were deleted.
              break;
            }

            // Progress is counted with SconeUtil.totalMappedCount over the batch, not with
            // collectedSize from the loop above.
            bytesCleanedUp += SconeUtil.totalMappedCount(eventsToDelete);
            Stream stream = Collection$_EL.stream(eventsToDelete).map(
                    event -> ((ConnectivityEvent) event).type.stateType
            );

            Collection res = (Collection) stream.collect(kep.a);
            changeTypesForDeletedEvents.addAll(res);
            deletedEvents += eventsToDelete.size();

            // firstDeletedEvent is set once from the first batch, while lastDeletedEvent moves to
            // the end of each later batch, so the log spans the whole run.
            if (firstDeletedEvent == null) {
              firstDeletedEvent = (ConnectivityEvent) eventsToDelete.get(0);
            }
            lastDeletedEvent = (ConnectivityEvent) eventsToDelete.get(eventsToDelete.size() - 1);
          }

          if (firstDeletedEvent != null && lastDeletedEvent != null) {
            String logString = "Deleted Count: [%d], Bytes Cleaned Up: [%d -> %d], Deleted Timestamps: [%s -> %s]";
            // The byte range is the count before cleanup and that count minus bytesCleanedUp; for
            // example, 1200 and 430 give 1200 -> 770.
            Object[] args = new Object[]{deletedEvents, pendingEventCount, pendingEventCount - bytesCleanedUp, firstDeletedEvent.eventTimestampMs, lastDeletedEvent.eventTimestampMs};
            String msg = String.format(logString, args);
            Log.d("GlobalMaxDataSizeCleaner", msg);
          }

          // Each change type that lost an event is removed as a key from the map held in
          // tertiary's backend, so only types this run touched are cleared.
          if (deletedEvents > 0) {
              Object tertiary = ((SatelliteHelper) provider).tertiary;

              for (ServiceStateChangeType changeType : changeTypesForDeletedEvents) {
                  ((ConcurrentHashMap) ((ConnectivityMonitorManager) tertiary).backend).remove(changeType);
              }
          }

        return;
        }

        if (this.caseId == 9) {
          WifiSignalMonitor wifiSignalMonitor = (WifiSignalMonitor)this.target;
          // Case 9 registers the threshold again, using the current value from getRssiThreshold.
          int thresh = wifiSignalMonitor.getRssiThreshold();
          wifiSignalMonitor.registerRssiThreshold(thresh);
          return;
        }

        if (this.caseId == 10) {
          ((ApnSettingsObserver) this.target).callback.updateApnsName2();
          return;
        }

        // Starts or stops the CQE service to match the configured flag.
        if (this.caseId == 11) {
          Context context = (Context) this.target;
          boolean isCqeFeatureEnabled = false;
          // A nonzero result from ContextCompatHelper.a leaves isCqeFeatureEnabled false and the
          // flag unread, so a service recorded as running is stopped below.
          if (ContextCompatHelper.a(context, "android.permission.WRITE_SECURE_SETTINGS") != 0) {
            Log.d("CqeManager", "Permission not granted");
          } else {
            isCqeFeatureEnabled = CqeFlags.instance.getFlags().isCqeEnabled();
            String msg = ErrorLogger.formatFlag(isCqeFeatureEnabled, "enabled: ");
            Log.d("CqeManager", msg);
          }

          String msg = ErrorLogger.formatFlag(isCqeFeatureEnabled, "Get configured state: cqeFeatureEnabled: ");
          Log.i("CqeManager", msg);
          // DeveloperSettingsState.enabled holds the last applied state, so the service is started
          // or stopped only when the wanted state differs; repeated runs with the same flag do
          // nothing.
          if (DeveloperSettingsState.enabled != isCqeFeatureEnabled) {
            DeveloperSettingsState.enabled = isCqeFeatureEnabled;
            msg = ErrorLogger.formatFlag(isCqeFeatureEnabled, "startCqeService: ");
            Log.i("CqeManager", msg);
            Intent intent = new Intent(context, CqeService.class);
            if (isCqeFeatureEnabled) {
              context.startService(intent);
            } else {
              context.stopService(intent);
            }

            String stateString = DeveloperSettingsState.enabled ? "running" : "stopped";
            msg = "CQE service state updated to: " + stateString;
            Log.i("CqeManager", msg);
          }

          return;
        }

        if (this.caseId == 12) {

          CqeEstimator provider = ((CqeService) this.target).connectivityMonitor;

          // skipCleanUp stays true only when the APN state exists, defaultApn is set, and iaApn is
          // null or equal to defaultApn. For example, "x" and "x" keep it true, while defaultApn
          // null or "x" with "y" clears it.
          boolean skipCleanUp = true;
          Object apnState = provider.state;
          if (apnState != null) {
            ApnSettingsHelper apnSettings = (ApnSettingsHelper) apnState;

            String iaApn = (String) Optional.ofNullable(apnSettings.apnType).orElse(null);
            String defaultApn = (String) Optional.ofNullable(apnSettings.apn).orElse(null);
            String format = "checkApnSettings: iaApn=[%s], defaultApn=[%s]";
            String logMsg = String.format(format, iaApn, defaultApn);
            Log.d("CqeEstimator", logMsg);

            if (defaultApn == null || iaApn != null && !iaApn.equals(defaultApn)) {
              skipCleanUp = false;
            }
          } else {
            skipCleanUp = false;
          }

          String prefix = "isActionCleanUpNeedsToBeSkipped: ";
          String logMsg = ErrorLogger.formatFlag(skipCleanUp, prefix);
          Log.d("CqeEstimator", logMsg);
          if (skipCleanUp) {
            // When cleanup is skipped, the DSRM actions are replaced with this fixed list;
            // otherwise resetDsrmActions restores them.
            String enabledActions = "true,false,false,true,true";
            provider.setDsrmEnabledActions(enabledActions);

          } else {
            provider.resetDsrmActions();
          }

          return;
        }

       // Cases 13 to 15 each hand off to one modem task on the EuiccModemService.
       if (this.caseId == 13) {
         ((EuiccModemService) this.target).handleAttemptModemReset2();
         return;
       }

       if (this.caseId == 14) {
         ((EuiccModemService) this.target).handleCheckModemMep();
         return;
       }

       if (this.caseId == 15) {
         ((EuiccModemService) this.target).handleWriteModemMep();
         return;
       }

       if (this.caseId == 16) {
         AppTrafficMonitor self = (AppTrafficMonitor) this.target;
         // compareAndSet lets stop run only when monitoring was started, and only once if several
         // stop tasks race.
         if (self.started.compareAndSet(true, false)) {
           ((kkm) ((kkm) AppTrafficMonitor.logger.f().h(LogTagKeys.a, "InsAppTrafficMonitor"))
                   .j("com/google/android/apps/scone/ins/AppTrafficMonitorImpl", "stopMonitoring", 145, "AppTrafficMonitorImpl.java"))
                   .s("Stopping AppTrafficMonitor");
           // The target is itself the listener and callback that case 17 registers, so that same
           // object is removed here.
           self.activityTracker.removeListener((ProgressListener) this.target);
           self.sourceProvider.scheduleCallback((ModemUtils) this.target);
           self.stopPolling();
           self.perNetworkTrackers.clear();
           self.pendingCategories.clear();
           // Tracking state goes back to UNKNOWN and the kjm.a value, so a later start does not
           // see stale categories or transport.
           TransportType2 transportType = TransportType2.UNKNOWN;
           self.transportType = transportType;
           self.activeCategories = kjm.a;
           self.insufficientCategories = kjm.a;
           self.lastNotifiedTransport = transportType;
         }

        return;
       }

       if (this.caseId == 17) {
         AppTrafficMonitor self = (AppTrafficMonitor) this.target;
         // The matching compareAndSet(false, true) keeps start from adding the listener and
         // callback twice.
         if (self.started.compareAndSet(false, true)) {
           ((kkm) ((kkm) AppTrafficMonitor.logger.f().h(LogTagKeys.a, "InsAppTrafficMonitor"))
                   .j("com/google/android/apps/scone/ins/AppTrafficMonitorImpl", "startMonitoring", 134, "AppTrafficMonitorImpl.java"))
                   .s("Starting AppTrafficMonitor");
           AppActivityTracker settings = self.activityTracker;
           ListeningScheduledExecutorService scheduler = self.scheduler;
           ProgressListener listener = (ProgressListener) this.target;
           // Both the activity tracker listener and the source callback are registered with the
           // monitor's scheduler.
           settings.addListener(scheduler, listener);

           ModemUtils networkCallback = (ModemUtils) this.target;
           self.sourceProvider.addCallback(scheduler, networkCallback);
         }

       return;
       }

       // Re-registers subscriptions whose subscription ID changed for a slot.
       if (this.caseId == 18) {
         CallStatusTracker tracker = (CallStatusTracker) this.target;
         // Every slot from 0 to getActiveModemCount() - 1 is compared against its cached
         // subscription ID.
         int count = tracker.telephonyManager.getActiveModemCount();

         for (int slotIndex = 0; slotIndex < count; slotIndex++) {
           Map<Integer, Integer> cache = tracker.subscriptionCache;
           Integer key = Integer.valueOf(slotIndex);

           // Uncached slots count as -1, so the first run re-registers each slot whose ID differs
           // from -1. For example, uncached slot 0 with new ID 3 calls unregisterSubscription(-1),
           // then registerSubscription(3), and caches 3.
           int oldSubId = (Integer) Map$_EL.getOrDefault(cache, key, -1);
           int newSubId = tracker.getSubscriptionIdForSlot(slotIndex);

           if (newSubId != oldSubId) {
             StringBuilder msg = new StringBuilder("SubId for slot ");
             msg.append(slotIndex);
             msg.append(" changed: ");
             msg.append(oldSubId);
             msg.append(" -> ");
             msg.append(newSubId);

             Log.d("INS.CallStatusTracker", msg.toString());
             tracker.unregisterSubscription(oldSubId);
             tracker.registerSubscription(newSubId);
             // The cache is updated last, so a changed slot is handled once; the next run sees no
             // change unless the ID moves again.
             cache.put(key, newSubId);
           }
         }
         return;
       }

        // Case 19 sets the flag held in the estimator's context field to false, whatever its prior
        // value.
        if (this.caseId == 19) {
            Log.d("INS.CarrierConfigUpdater", "stopMonitoring: executing");
            ((AtomicBoolean) ((CqeEstimator) this.target).context).set(false);
            return;
        }

        // Every caseId not matched above lands here; compareAndSet(false, true) leaves the flag
        // true whether or not it was already set.
        Log.d("INS.CarrierConfigUpdater", "startMonitoring: executing");
        ((AtomicBoolean) ((CqeEstimator) this.target).context).compareAndSet(false, true);
    }

}
