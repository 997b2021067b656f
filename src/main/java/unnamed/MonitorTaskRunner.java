/*
 * Dispatches on caseId to one task body, which casts the shared target to the type that body
 * expects; a target of another type makes run throw ClassCastException. Several bodies work on
 * stored connectivity events through ConnectivityHelper and DbUtil, by emptying, counting,
 * expiring or size-trimming them. Others wire subscription, broadcast and radio listeners, refresh
 * RSSI, APN and CQE settings, or drive modem, metrics-collector and plugin lifecycles. Cases 14 to
 * 18 share the collector's debugEnabled, connected and allowedAtomIds fields. As a result, the
 * reconnect and re-register cases act only between a start (17) and a stop (15).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;

import com.google.common.collect.ImmutableList;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;
import com.google.android.apps.scone.cqe.CqeService;
import com.google.android.apps.scone.euicc.EuiccModemService;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several small tasks on {@code target}; {@code caseId} selects the task.
 */
public final class MonitorTaskRunner implements Runnable {
  /**
   * Selects the switch branch in run: values 0 to 19 have their own branch, and every other value,
   * negative ones included, falls to the default Wi-Fi registration branch.
   */
  private final int caseId;
  /**
   * The runtime type must match the cast in the selected branch, for example ConnectivityHelper
   * for 0, 2 and 4, and ModemMetricsCollector for 14 to 17.
   */
  public final Object target;

  /**
   * Stores both values without checking them; a mismatch shows up only when run casts target.
   */
  public MonitorTaskRunner(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (caseId) {
      case 0: {
        AtomicInteger counter = SamplingTables.idCounter;
        // Case 0: Perform database transaction to delete all connectivity events
        // from the nimbus database.
        ConnectivityHelper helper = (ConnectivityHelper) this.target;
        var daoRequest =
            new DispatchingFunction(0);
        // Passes isRead false and transaction true to DbUtil.execute, the same flags case 6 uses
        // for its cut-off query; the log line after it runs only if execute returns without
        // throwing.
        DbUtil.execute((RoomDatabase) helper.delegate, /*isRead=*/false, /*transaction=*/true,
            daoRequest);
        Log.i("NimbusDatabaseTestHelper", "Nimbus connectivity events table is emptied");
        break;
      }
      case 1: {
        // Case 1: Initialize managers
        SubscriptionRegistry controller =
            (SubscriptionRegistry) this.target;
        // Init SubscriptionManager
        if (controller.subscriptionManager != null) {
          controller.subscriptionManager.addOnSubscriptionsChangedListener(
              controller.subscriptionsListener);
        } else {
          Log.e("ConnectivityMonitorStateMachineController", "SubscriptionManager fails to init");
        }

        // Init SystemEventReceiver
        if (FeatureFlags2.isConnectivityMonitorEnabled()) {
          controller.receiver =
              new ConnectivityReceiver(
                  controller);
          IntentFilter filter = new IntentFilter();
          filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
          filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
          filter.addAction("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED");
          Log.i(
              "ConnectivityMonitorStateMachineController", "register filter : " + filter.toString());
          controller.context.registerReceiver(controller.receiver, filter);
        }

        // Init CarrierConfigListener
        // The carrier listener is now the radio issue handler, which gets its GRIL manager and
        // listeners when it is made; binding GRIL is its fallbackToGril.
        controller.radioIssueHandler = new RadioIssueHandler(new GrilManager(controller.context), new PmsDebugManager(controller.context), new HandlerExecutor(controller.handler, 11));
        RadioIssueHandler carrierConfigListener = controller.radioIssueHandler;
        carrierConfigListener.fallbackToGril();
        // The cellular monitor is now the satisfaction listener, under the flag that gates it.
        if (ConnectivityMonitorFlags.isWifiEventsEnabled()) {
          controller.satisfactionListener = new SatisfactionListener(controller.context);
          SatisfactionListener cellularMonitor = controller.satisfactionListener;
          // connect runs at most once per monitor instance.
          if (cellularMonitor.signalTimer == null) {
            cellularMonitor.signalTimer = new GrilManager(cellularMonitor.context);
            cellularMonitor.monitorTimer = new GrilListeners();
            SatisfactionListener cellularMonitor2 = cellularMonitor;
            cellularMonitor2.signalTimer.setServiceListener(cellularMonitor2.rssiListener);
          }
        }
        break;
      }
      case 2: {
        AtomicInteger counter = SamplingTables.idCounter;
        // Case 2: Display the number of connectivity events currently stored in the
        // nimbus database.
        Log.i(
            "NimbusDatabaseTestHelper",
            "Num of events in nimbus after tests: "
                .concat(String.valueOf(((ConnectivityHelper) this.target).countAll())));
        break;
      }
      case 3: {
        AtomicInteger counter = SamplingTables.idCounter;
        // Case 3: Clear all tables of the test database.
        Object database = this.target;
        ((NimbusDatabase) database).clearAllTables();
        ((RoomDatabase) database).close();
        Log.i("NimbusDatabaseTestHelper", "Test database is emptied");
        break;
      }
      case 4: { // Periodic event expiration - DAO
        NimbusConfig config = NimbusFlagsAccessor.INSTANCE.getConfig();
        // The flag is read once per run; turning it off while the loop is running does not stop
        // that loop.
        boolean expirationEnabled = config.isDatabaseExpirationEnabled();
        Object target = this.target;
        // If data expiration is enabled in flags, repeatedly queries the events that
        // expired relative to the current time and deletes them.
        if (expirationEnabled) {
          // Each pass re-reads the clock, queries events expired relative to that time and hands
          // them to insertAll. The loop ends only when a query returns an empty list or a
          // RuntimeException is caught; the exception is logged and no further passes run.
          while (true) {
            try {
              // target wraps the DAO: the DAO is target.delegate, and the DAO's own delegate is
              // the RoomDatabase the query runs on.
              ConnectivityHelper eventDao =
                  (ConnectivityHelper) ((ConnectivityHelper) target).delegate;
              long now = Instant.now().toEpochMilli();
              RoomDatabase database = (RoomDatabase) eventDao.delegate;
              EventQuery deleteCallable = new EventQuery(now, 0);
              // Runs as a read without a transaction, unlike the EventQuery in case 6, which is
              // run as a transactional write.
              List expiredEvents = (List) DbUtil.execute(database, /* isRead= */true, /* transaction= */
                  false,
                  deleteCallable);
              if (expiredEvents.isEmpty()) {
                break;
              }
              ArrayFactory arrayFactory = new ArrayFactory(
                  1);
              // The list is copied to an array through ArrayFactory because insertAll takes a
              // ConnectivityEvent array.
              ConnectivityEvent[] expiredArray = (ConnectivityEvent[]) Collection$_EL.stream(expiredEvents).toArray(arrayFactory);
              eventDao.insertAll(expiredArray);
              // A second stream over the same list maps each event with IndexedFunction(17) into
              // an ImmutableList, which is used only in the debug log.
              Stream eventStream = Collection$_EL.stream(expiredEvents);
              IndexedFunction mapper = new IndexedFunction(17);
              Stream mappedStream = eventStream.map(mapper);
              int marker = ImmutableLists.emptySize;
              Collector collector = ImmutableListCollector.collector;
              Object collected = mappedStream.collect(collector);
              String deleted = String.valueOf(collected);
              Log.d(
                  "ConnectivityDataExpirationRunner",
                  "Deleted expired events: " + deleted);
            } catch (RuntimeException e) {
              Log.e("ConnectivityDataExpirationRunner", "Failed to expire nimbus events", e);
              break;
            }
          }
        }
        break;
      }
      case 5: { // Periodic global max data size check and clean up.
        // cleaner holds two helpers. tertiary's helper answers the limit check, while primary
        // supplies the size used for the trim target and the events to remove.
        SatelliteHelper cleaner = (SatelliteHelper) this.target;
        Object eventStore;
        int totalSize;
        long sizeLimit;
        try {
          // Returns early when the stored size is under the flag limit; a size equal to the limit
          // goes on to cleanup. A RuntimeException from the check or the reads below skips cleanup
          // entirely.
          if (((ConnectivityHelper) ((ConnectivityHelper) cleaner.tertiary).helper).countPending()
              < NimbusFlagsAccessor.getNimbusSizeLimitBytes()) {
            Log.d("GlobalMaxDataSizeCleaner", "Global max data limit not breached. Skipping cleanup.");
            break;
          }
          eventStore = cleaner.primary;
          totalSize = ((ConnectivityHelper) eventStore).countPending();
          sizeLimit = NimbusFlagsAccessor.getNimbusSizeLimitBytes();
        } catch (RuntimeException e) {
          Log.e("GlobalMaxDataSizeCleaner", "Failed to check global max data limit. Skipping cleanup.", e);
          break;
        }
        // Clean up until the stored size is down to 80% of the limit.
        int bytesToClean = totalSize - (int) (sizeLimit * 0.8);
        // Gathers the keys mapped from every removed event, so the matching entries can be dropped
        // from the buffered map after the loop.
        HashSet deletedKeys = new HashSet<>();
        ConnectivityEvent firstDeleted = null;
        ConnectivityEvent lastDeleted = null;
        int bytesCleaned = 0;
        int deletedCount = 0;
        // Works batch by batch until the cleaned count reaches the target; an empty batch or a
        // failed removal ends the loop early, keeping the partial total.
        while (bytesToClean > bytesCleaned) {
          List batch;
          collectBatch: {
            List oldestEvents;
            try {
              // Fetches up to 200 events per pass; a read failure becomes an empty batch, which
              // ends the loop below.
              oldestEvents = ((ConnectivityHelper) eventStore).listRecent(200);
            } catch (RuntimeException e) {
              Log.e("GlobalMaxDataSizeCleaner", "Failed to get oldest events", e);
              int marker = ImmutableLists.emptySize;
              batch = ImmutableList.of();
              break collectBatch;
            }
            batch = new ArrayList<>();
            int batchSize = 0;
            for (ConnectivityEvent event : (List<ConnectivityEvent>) oldestEvents) {
              batch.add(event);
              batchSize += event.getSerializedSize();
              // Stops adding once the batch covers what remains. With 400 bytes left and events of
              // 150 bytes each, the sums 150, 300 and 450 take three events, and the third one
              // crosses the line.
              if (batchSize >= bytesToClean - bytesCleaned) {
                break;
              }
            }
          }
          if (batch.isEmpty()) {
            break;
          }
          try {
            ConnectivityHelper connectivityEventHelper = (ConnectivityHelper) cleaner.primary;
            // The whole batch is passed to insertAll at once; if that call throws, none of the
            // batch is counted and the loop ends.
            connectivityEventHelper.insertAll((ConnectivityEvent[]) batch.toArray(new ConnectivityEvent[0]));
          } catch (RuntimeException e) {
            Log.e("GlobalMaxDataSizeCleaner", "Failed to cleanup events", e);
            break;
          }
          // Counted with SconeUtil.totalMappedCount rather than the running batchSize above.
          bytesCleaned += SconeUtil.totalMappedCount(batch);
          Stream batchStream = Collection$_EL.stream(batch);
          IndexedFunction mapper = new IndexedFunction(18);
          Stream mappedStream = batchStream.map(mapper);
          int marker = ImmutableLists.emptySize;
          Collector collector = ImmutableListCollector.collector;
          Object collected = mappedStream.collect(collector);
          // Keys come from IndexedFunction(18) applied to each event; the HashSet drops duplicates
          // across batches.
          deletedKeys.addAll((Collection) collected);
          deletedCount += batch.size();
          // firstDeleted is fixed from the first batch, while lastDeleted moves to the last event
          // of each later batch, which gives the timestamp range in the summary.
          if (firstDeleted == null) {
            firstDeleted = (ConnectivityEvent) batch.get(0);
          }
          lastDeleted = (ConnectivityEvent) batch.get(batch.size() - 1);
        }
        // The summary is logged only when at least one batch was processed; the "after" figure is
        // totalSize minus the counted bytes.
        if (firstDeleted != null) {
          if (lastDeleted != null) {
            String message =
                String.format(
                    "Deleted Count: [%d], Bytes Cleaned Up: [%d -> %d], Deleted Timestamps: [%s ->"
                        + " %s]",
                    Integer.valueOf(deletedCount), Integer.valueOf(totalSize),
                    Integer.valueOf(totalSize - bytesCleaned), Long.valueOf(firstDeleted.eventTimestampMs),
                    Long.valueOf(lastDeleted.eventTimestampMs));
            Log.d("GlobalMaxDataSizeCleaner", message);
          }
        }
        if (deletedCount > 0) {
          Object clearedEvents = cleaner.tertiary;
          // Each collected key is removed from the ConcurrentHashMap held in tertiary.delegate;
          // the loop cast means the key mapper must yield ServiceStateChangeType values.
          for (ServiceStateChangeType type : (HashSet<ServiceStateChangeType>) deletedKeys) {
            ConcurrentHashMap bufferedEventsMap =
                (ConcurrentHashMap) ((ConnectivityHelper) clearedEvents).delegate;
            bufferedEventsMap.remove(type);
          }
        }
        break;
      }
      case 6: { // Delete events stored before the saved timestamp and record the current build ID
        Object[] logArgs = new Object[2];
        DataCleaner cleaner = (DataCleaner) this.target;
        try {
          ConnectivityHelper dao = (ConnectivityHelper) cleaner.holder;
          // Takes the creationTimestampMs of the single event listRecent(1) returns. With no
          // stored events, get(0) throws, the catch logs it, and the build_id and timestamp
          // preferences stay untouched.
          long oldestTimestamp = ((ConnectivityEvent) dao.listRecent(1).get(0)).creationTimestampMs;
          int countBefore = dao.countAll();
          SharedPreferences prefs = (SharedPreferences) cleaner.prefs;
          // A missing timestamp preference reads as 0.
          long cutOffTimestamp = prefs.getLong("timestamp", 0L);
          RoomDatabase database = (RoomDatabase) dao.delegate;
          EventQuery updateCallable = new EventQuery(cutOffTimestamp, 1);
          // Runs the cut-off query as a write inside a transaction. The logged count is the drop
          // in countAll across it: 500 before and 120 after logs 380.
          DbUtil.execute(database, false, true, updateCallable);
          logArgs[0] = countBefore - dao.countAll();
          logArgs[1] = oldestTimestamp;
          String msgFormat = "Deleted %d events, oldest event timestamp: %d";
          Log.d("OldAndroidBuildLogsCleaner",
              String.format(msgFormat, logArgs));
          // The preferences change only after the query succeeds: the current Build.ID is stored
          // and the saved timestamp is removed, each through apply, which writes asynchronously.
          prefs.edit().putString("build_id", Build.ID).apply();
          prefs.edit().remove("timestamp").apply();
        } catch (RuntimeException e) {
          Log.e( "OldAndroidBuildLogsCleaner", "Failed to delete all connectivity events from the database",
              e);
        }
        break;
      }
      case 7: { // RSSI threshold re-registration
        WifiSignalMonitor wifiSignalMonitor = (WifiSignalMonitor) this.target;
        // Re-registers using the threshold the monitor reports now, so the registration follows
        // any threshold change.
        wifiSignalMonitor.registerRssiThreshold(wifiSignalMonitor.getRssiThreshold());
        break;
      }
      case 8: {
        CqeApnSettingsObserver handler = (CqeApnSettingsObserver) this.target;
        handler.apnHelper.updateApnsName2();
        break;
      }
      case 9: {
        Context context = (Context) this.target;
        boolean cqeEnabled;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. Without
        // it the feature counts as disabled and the enabled flag is not read, though the mode is
        // still read below.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SECURE_SETTINGS") != 0) {
          Log.d("CqeManager", "Permission not granted");
          cqeEnabled = false;
        } else {
          CqeFlagsProvider instance = CqeFlagsProvider.instance;
          CqeFlagsConfig flags = instance.get();
          cqeEnabled = flags.isCqeEnabled();
          String logMessage = SupportUtils.suffixBoolean(cqeEnabled, "enabled: ");
          Log.d("CqeManager", logMessage);
        }
        int cqeMode = (int) CqeFlagsProvider.getCqeMode();
        String cqeModeMsg = SupportUtils.prefixInt(cqeMode, "mode: ");
        Log.d("CqeManager", cqeModeMsg);
        Log.i("CqeManager",
            "Get configured state: cqeFeatureEnabled: " + cqeEnabled + ", cqeMode: " + cqeMode);
        // Compares against the last applied state. A change in the enabled state is stored and
        // starts or stops the service. If it stays enabled, a different mode is stored and the
        // service is restarted by stopping and then starting it. While disabled, mode changes are
        // ignored.
        boolean wasEnabled = CqeManager.isCqeEnabled;
        if (wasEnabled != cqeEnabled) {
          CqeManager.isCqeEnabled = cqeEnabled;
          // This path does not store the mode. Going from off to on with mode 2 while the stored
          // mode is 1 starts the service now, and the next run then sees 2 != 1 and restarts it.
          CqeManager.startCqeService(context, cqeEnabled);
          String state;
          if (true == CqeManager.isCqeEnabled) {
            state = "running";
          } else {
            state = "stopped";
          }
          Log.i("CqeManager", "CQE service state updated to: " + state);
        } else if (wasEnabled) {
          boolean modeChanged = cqeMode != CqeManager.cqeState;
          if (modeChanged) {
            String prefix = "CQE mode changed to: ";
            CqeManager.cqeState = cqeMode;
            String cqeModeMsg2 = SupportUtils.prefixInt(cqeMode, prefix);
            Log.i("CqeManager", cqeModeMsg2);
            CqeManager.startCqeService(context, false);
            CqeManager.startCqeService(context, true);
          }
        }
        break;
      }
      case 10: { // Check APN settings and react.
        // The APN helper comes from the estimator's state; when it is null, cleanup is never
        // skipped.
        CqeEstimator cqeEstimator = ((CqeService)this.target).connectivityMonitor;
        ApnSettingsHelper apnHelper = (ApnSettingsHelper) cqeEstimator.state;
        boolean skipCleanup;
        if (apnHelper != null) {
          String iaApn = (String) apnHelper.apnType;
          iaApn = (String) Optional.ofNullable(iaApn).orElse(null);
          String defaultApn = (String) apnHelper.apn;
          defaultApn = (String) Optional.ofNullable(defaultApn).orElse(null);

          Object[] logArgs = new Object[]{ iaApn, defaultApn };
          Log.d("CqeEstimator", String.format("checkApnSettings: iaApn=[%s],"
              + " defaultApn=[%s]", logArgs));

          // Skipped only when a default APN exists and the IA APN is missing or the same.
          if (defaultApn != null && iaApn == null) {
            skipCleanup = true;
          } else  {
            skipCleanup = false;
            if (iaApn != null) {
              skipCleanup = iaApn.equals(defaultApn);
            }
          }
        } else {
          skipCleanup = false;
        }
        String message = SupportUtils.suffixBoolean(skipCleanup, "isActionCleanUpNeedsToBeSkipped: ");
        Log.d("CqeEstimator", message);
        // Skipping sets a fixed action string on the estimator; otherwise the DSRM actions are
        // reset, so every run applies exactly one of the two.
        if (skipCleanup) {
          String actions = "true,false,false,true,true";
          cqeEstimator.setDsrmEnabledActions(actions);
        } else {
          cqeEstimator.resetDsrmActions();
        }
        break;
      }
      // Cases 11 to 13 forward directly to handler methods on the EuiccModemService target.
      case 11:
        ((EuiccModemService) this.target).handleAttemptModemReset2();
        break;
      case 12:
        ((EuiccModemService) this.target).handleCheckModemMep();
        break;
      case 13:
        ((EuiccModemService) this.target).handleWriteModemMep();
        break;
      case 14: {
        // Case 14: Reconnect to GRIL if the collector is running.
        ModemMetricsCollector collector = (ModemMetricsCollector) this.target;
        // debugEnabled is the running flag, set by case 17 and cleared by case 15, so a reconnect
        // is attempted only between a start and a stop.
        if (collector.debugEnabled) {
          ((FluentBackend) ((FluentBackend) ModemMetricsCollector.LOGGER.atInfo())
              .withLocation("com/google/android/apps/scone/perfstats/ModemMetricsCollector",
                  "reconnectGrilIfRunning", 252, "ModemMetricsCollector.java"))
              .log("Reconnecting GRIL...");
          collector.radio.setServiceListener(collector.gripListener);
        }
        break;
      }
      case 15: {
        // Case 15: Stop the metrics collector and disconnect from GRIL.
        ModemMetricsCollector collector = (ModemMetricsCollector) this.target;
        // Clears the running flag first so cases 14 and 18 stop acting, then drops the callbacks
        // and resets allowedAtomIds to null so the next start reloads the allowlist. Finally it
        // disconnects the radio and marks it disconnected.
        collector.debugEnabled = false;
        collector.unregisterAtomCallbacks();
        collector.allowedAtomIds = null;
        collector.radio.disconnect2();
        collector.connected.set(false);
        break;
      }
      case 16: {
        // Case 16: Re-register the atom callbacks.
        ModemMetricsCollector collector = (ModemMetricsCollector) this.target;
        collector.unregisterAtomCallbacks();
        // Unregisters before registering so the callback set is rebuilt from scratch rather than
        // added to.
        collector.registerAtomCallbacks();
        break;
      }
      case 17: {
        // Case 17: Start the metrics collection process.
        ModemMetricsCollector collector = (ModemMetricsCollector) this.target;
        collector.debugEnabled = true;

        // The allowlist copy is taken only on the first start after construction or after a stop,
        // so flag changes are not picked up while running.
        if (collector.allowedAtomIds == null) {
          collector.allowedAtomIds =
              ImmutableList.copyOf(ConnectivityFlagsAccessor.getTagAllowlist().carrierIds);
        }

        // Initialize GRIL if not already initialized
        if (!collector.connected.get()) {
          ((FluentBackend) ((FluentBackend) ModemMetricsCollector.LOGGER.atInfo())
              .withLocation("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "start",
                  170, "ModemMetricsCollector.java"))
              .log("Connecting GRIL...");
          collector.radio.setServiceListener(collector.gripListener);
        }

        break;
      }
      case 18: {
        // Case 18: Re-register callbacks if metrics collection is running.
        RadioEventHandler handler = (RadioEventHandler) this.target;
        ModemMetricsCollector collector = (ModemMetricsCollector) handler.owner;

        // Does nothing unless a start (case 17) has set debugEnabled and no stop has cleared it
        // since.
        if (!collector.debugEnabled) {
          break;
        }

        collector.registerAtomCallbacks();
        break;
      }
      case 19: { // Initialize collector states
        RelayMetricsApCollector collector = (RelayMetricsApCollector) this.target;
        // Flushes the Wi-Fi stats and stores the current getCp2ApWakeupCount value in
        // lastCp2apCount as a baseline before every plugin is reset; started is set only after all
        // of that.
        collector.plugin(WifiApCollector.class).stats.flush();

        IrqWakeupCollector irqPlugin = collector.plugin(IrqWakeupCollector.class);
        irqPlugin.lastCp2apCount = irqPlugin.getCp2ApWakeupCount();

        for (MetricsPlugin plugin : (Set<MetricsPlugin>) collector.collectors) {
          plugin.reset();
        }

        collector.started = true;

        ((FluentBackend) ((FluentBackend) RelayMetricsApCollector.LOGGER.atInfo())
            .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollector",
                "initializeStates", 128, "RelayMetricsApCollector.java"))
            .log("Initialized");
        break;
      }
      default: {
        // Every caseId outside 0 to 19 lands here. A Wi-Fi-only network request registers the
        // Wi-Fi plugin's callback with that plugin's ConnectivityManager, and then each plugin in
        // collectors is registered.
        NetworkRequest networkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        RelayMetricsApCollector collector = (RelayMetricsApCollector) this.target;
        // Register the Wi-Fi network callback and start the plugins.
        WifiApCollector wifiPlugin = collector.plugin(WifiApCollector.class);
        WifiApNetworkCallback networkCallback = wifiPlugin.networkCallback;
        wifiPlugin.connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        for (MetricsPlugin plugin : (Set<MetricsPlugin>) collector.collectors) {
          plugin.register();
        }
        ((FluentBackend) ((FluentBackend) RelayMetricsApCollector.LOGGER.atInfo())
            .withLocation("com/google/android/apps/scone/perfstats/RelayMetricsApCollector",
                "registerCallbacks", 110, "RelayMetricsApCollector.java"))
            .log("Registered");
        break;
      }
    }
  }
}
