/*
 * Runs one deferred action, chosen by an integer type code, against a single target object, so
 * callers can post geofence, logging, network-manager and scan-monitor work as a Runnable. The
 * constructor stores the target and the code. run() casts the target to the class its case expects
 * and calls into it, so a code paired with the wrong target class fails with ClassCastException.
 * Most cases forward to one method; a few first refresh fields on the target and then ask it to
 * re-evaluate monitoring. Code 4 also keeps a static run counter on CbrsLoggingJobService, and any
 * code outside 0 through 19 takes the scan-monitor cleanup branch.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.google.android.apps.scone.cbrs.CbrsLoggingJobService;
import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class CbrsEventTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 19 have their own cases, and every other value
     * takes the default branch.
     */
    private final int type;
    /**
     * Object the selected branch acts on. Its required class depends on type: CbrsGeofenceMonitor
     * for 0 to 2, CbrsNetworkManagerService for 5 to 7, 10 to 13, 16 and 17, and CbrsScanMonitor
     * for 18, 19 and the default.
     */
    public final Object target;

    /**
     * Nothing here ties the code to the target's class, so a mismatch only shows when run() casts.
     */
    public CbrsEventTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls through into the next.
        switch (type) {
            case 0: {
                // Loads the geofences once the network monitor is connected.
                CbrsGeofenceMonitor monitor = (CbrsGeofenceMonitor) target;
                // The geofencing client's instance serves as the CBSD store queried below.
                Object repository = monitor.geofencingClient.instance;
                // The same arguments (UNSET_LIST, -1, -1f and an empty location) form the query
                // for the stored CBSDs, with no location given.
                ImmutableList queryTypes = CbsdInfoClient.UNSET_LIST;
                Optional noLocation = Optional.empty();
                CbsdInfoClient cbsdRepository = (CbsdInfoClient) repository;

                // With 100 or fewer stored CBSDs, all of them are monitored directly and no
                // location is needed. For example, 40 rows go straight to monitorGeofences, while
                // 101 rows take the permission path below. The query is run again on the next line
                // to build the list that is actually monitored.
                if (cbsdRepository.queryCbsds(queryTypes, -1, -1f, noLocation).size() <= 100) {
                    ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "loadGeofences", 431,
                            "CbrsGeofenceMonitor.java")).t("CBSD count <= %s; no location needed", 100);
                    // The health status is reset before the new geofence list is handed to the
                    // monitor.
                    monitor.statusHolder.reset();
                    monitor.monitorGeofences(ImmutableList.copyOf(cbsdRepository.queryCbsds(queryTypes, -1, -1f, Optional.empty())));
                    return;
                }

                // Above 100 CBSDs a nearby subset is loaded, and that path needs location
                // permission. Without it, an error is reported and the status is reset instead of
                // loading anything.
                if (!monitor.hasLocationPermission()) {
                    ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "loadGeofences", 439,
                            "CbrsGeofenceMonitor.java"))
                            .s("LocationPermission not granted, reporting Geofence Error.");
                    monitor.reportGeofenceError();
                    monitor.statusHolder.reset();
                    return;
                }
                // With permission granted, the monitor reloads only the nearby geofences rather
                // than the whole list.
                monitor.requestNearbyGeofenceReload();
                return;
            }
            case 1:
                ((CbrsGeofenceMonitor) target).processStartMonitoring();
                return;
            case 2:
                // Clears the geofences once the network monitor is disconnected.
                ((CbrsGeofenceMonitor) target).clearGeofences();
                return;
            case 3:
                ((CbrsLogManager) target).onSimStateChanged();
                return;
            case 4: {
                // Every third run also logs all active events and the carrier and switch state.
                int phase = CbrsLoggingJobService.jobState % 3;
                Object jobTarget = target;
                if (phase == 0) {
                    CbrsLoggingJobService service = (CbrsLoggingJobService) jobTarget;
                    CbrsLoggingHelper activeHelper = service.jobWorker;
                    ((kkm) ((kkm) CbrsLoggingHelper.LOGGER.c().h(LogTagKeys.a, "CbrsLoggingHelper"))
                            .j("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "logAllActiveEvents", 87,
                            "CbrsLoggingHelper.java")).s("[CbrsLoggingJobService] about to log all active events.");
                    // Each stored event that is set is sent again, in the order pending, monitor,
                    // power, start. Null slots are skipped.
                    SessionEvent pendingEvent = activeHelper.pendingEvent;
                    if (pendingEvent != null) {
                        activeHelper.sendEvent(pendingEvent);
                    }
                    SessionEvent secondaryEvent = activeHelper.lastMonitorEvent;
                    if (secondaryEvent != null) {
                        activeHelper.sendEvent(secondaryEvent);
                    }
                    SessionEvent tertiaryEvent = activeHelper.lastPowerEvent;
                    if (tertiaryEvent != null) {
                        activeHelper.sendEvent(tertiaryEvent);
                    }
                    SessionEvent quaternaryEvent = activeHelper.lastStartEvent;
                    if (quaternaryEvent != null) {
                        activeHelper.sendEvent(quaternaryEvent);
                    }
                    CbrsLoggingHelper carrierHelper = service.jobWorker;
                    // Each active subscription logs the stored version of its carrier's coverage file
                    // group, or 0 when the group was never stored.
                    for (SubscriptionInfo info : (List<SubscriptionInfo>) SubscriptionUtils.getActiveSubscriptions(carrierHelper.context.getSystemService(SubscriptionManager.class))) {
                        int carrierId = info.getCarrierId();
                        String carrierKey = CbrsConstants.getFileGroupName(carrierId);
                        Optional entry = CbrsConstants.findFileGroup(carrierHelper.dataStore, carrierKey);
                        if (entry.isPresent()) {
                            carrierHelper.logLevelDbVersion(carrierId, ((FileGroupData) entry.get()).versionNumber);
                            continue;
                        }
                        carrierHelper.logLevelDbVersion(carrierId, 0);
                    }
                    // Start-state codes are 14 when monitoring has started, 15 when it has not but
                    // CBRS is enabled, and 16 otherwise.
                    CbrsLoggingHelper stateHelper = service.jobWorker;
                    if (stateHelper.started) {
                        stateHelper.logStartMonitoring(14);
                    } else if (stateHelper.cbrsEnabled) {
                        stateHelper.logStartMonitoring(15);
                    } else {
                        stateHelper.logStartMonitoring(16);
                    }
                }
                // This runs on every pass, not just every third one: it builds a session event of
                // type 9 carrying the carrier id and the elapsed realtime, then sends it.
                CbrsLoggingHelper helper = ((CbrsLoggingJobService) jobTarget).jobWorker;
                log tag = SessionEvent.DEFAULT_INSTANCE.p();
                if (!tag.b.G()) {
                    tag.m();
                }
                SessionEvent sessionEvent1 = (SessionEvent) tag.b;
                // Each field write is paired with its own bit in eventId: 1 for sessionType, 2 for
                // startCode and 0x200 for l.
                sessionEvent1.sessionType = 9;
                sessionEvent1.eventId |= 1;
                int carrierId2 = helper.batteryStatusSource.getCarrierId2();
                if (!tag.b.G()) {
                    tag.m();
                }
                SessionEvent sessionEvent2 = (SessionEvent) tag.b;
                sessionEvent2.eventId |= 2;
                sessionEvent2.startCode = carrierId2;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!tag.b.G()) {
                    tag.m();
                }
                SessionEvent sessionEvent3 = (SessionEvent) tag.b;
                sessionEvent3.eventId |= 0x200;
                sessionEvent3.l = elapsedRealtime;
                helper.sendEvent((SessionEvent) tag.j());
                ((kkm) ((kkm) CbrsLoggingHelper.LOGGER.c().h(LogTagKeys.a, "CbrsLoggingHelper"))
                        .j("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "logEmptyEvent", 110,
                        "CbrsLoggingHelper.java")).s("Empty event logged.");
                // The counter advances only after the event is sent, so the next run's phase
                // counts on from this one.
                CbrsLoggingJobService.jobState++;
                return;
            }
            // Codes 5 and 6 pass their own number on to the coverage monitor unchanged.
            case 5:
                ((CbrsNetworkManagerService) target).sendEventToCoverageMonitor(5);
                return;
            case 6:
                ((CbrsNetworkManagerService) target).sendEventToCoverageMonitor(6);
                return;
            case 7: {
                CbrsNetworkManagerService s = (CbrsNetworkManagerService) target;
                // Loads the private preferences file into the service field. Code that reads
                // sharedPreferences before this task runs sees the field's earlier value.
                s.sharedPreferences = s.appContext.getSharedPreferences("CBRS_SHARED_PREFS", Context.MODE_PRIVATE);
                return;
            }
            // Codes 8 and 9 forward availability and loss from the NetworkCallback to the service
            // it holds.
            case 8:
                ((NetworkCallback) target).service.handleNetworkAvailable();
                return;
            case 9:
                ((NetworkCallback) target).service.handleNetworkLost();
                return;
            case 10:
                ((CbrsNetworkManagerService) target).updatePrimarySubscription();
                return;
            case 11: {
                ((kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c().h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "handleBootCompleted",
                        456, "CbrsNetworkManagerService.java")).s("boot completed");
                CbrsNetworkManagerService s = (CbrsNetworkManagerService) target;
                // Set before updateMonitoring so the update sees boot as completed.
                s.isUserUnlocked = true;
                s.updateMonitoring();
                return;
            }
            case 12: {
                CbrsNetworkManagerService s = (CbrsNetworkManagerService) target;
                // Both location flags are refreshed before updateMonitoring, so it acts on current
                // settings.
                s.isLocationSettingsOn = s.locationManager.isLocationEnabled();
                s.isNetworkLocationEnabled = s.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                ((kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c().h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                        "handleLocationStateChange", 398, "CbrsNetworkManagerService.java"))
                        .K("location setting enabled : %s network provider enabled : %s", s.isLocationSettingsOn, s.isNetworkLocationEnabled);
                s.updateMonitoring();
                return;
            }
            case 13: {
                ((kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c().h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "handleCarrierConfigChange",
                        451, "CbrsNetworkManagerService.java")).s("Carrier config changed");
                CbrsNetworkManagerService service = (CbrsNetworkManagerService) target;
                // A carrier config change only reloads the data switcher's configuration; this
                // branch does not re-evaluate monitoring.
                service.dataSwitcher.loadConfigs();
                return;
            }
            // Codes 14 and 15 log power event codes 17 and 18 through the helper obtained from the
            // receiver's service.
            case 14:
                ((CbrsLoggingHelper) ((CbrsIntentReceiver) target).service.loggingProvider.a()).logPowerEvent(17);
                return;
            case 15:
                ((CbrsLoggingHelper) ((CbrsIntentReceiver) target).service.loggingProvider.a()).logPowerEvent(18);
                return;
            case 16:
                // Holding monitorLock keeps the restart from interleaving with other code that
                // takes the same lock. Each monitor that exists is stopped and started again, and
                // a null monitor stays off.
                synchronized (((CbrsNetworkManagerService) target).monitorLock) {
                    ((kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c().h(LogTagKeys.a, "CbrsNetworkManager"))
                            .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                            "handleCbsdChangeEvent", 310, "CbrsNetworkManagerService.java"))
                            .s("handleCbsdChangeEvent");
                    if (((CbrsNetworkManagerService) target).geofenceMonitor != null) {
                        ((CbrsNetworkManagerService) target).stopGeofenceMonitor(false);
                        ((CbrsNetworkManagerService) target).startGeofenceMonitor();
                    }
                    if (((CbrsNetworkManagerService) target).scanMonitor != null) {
                        ((CbrsNetworkManagerService) target).stopScanMonitor(false);
                        ((CbrsNetworkManagerService) target).startScanMonitor();
                    }
                    return;
                }
            case 17: {
                ((kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c().h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                        "handleAvailableNetworksChange", 377, "CbrsNetworkManagerService.java"))
                        .s("handleAvailableNetworksChange");
                CbrsNetworkManagerService service = (CbrsNetworkManagerService) target;

                // The flag is set before evaluating, so both refreshes see network availability as
                // identified.
                service.isNetworkAvailabilityIdentified = true;
                service.updateCbrsSubscriptionId();
                service.updateDataEvaluation();
                return;
            }
            case 18: {
                ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
                        .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "handleOOSTimeout", 440,
                        "CbrsScanMonitor.java")).s("handleOOSTimeout ");
                CbrsScanMonitor service = (CbrsScanMonitor) target;
                // The out-of-service timer flag is cleared before a new scan is started.
                service.oosTimerStarted = false;
                service.startNetworkScan();
                return;
            }
            case 19: {
                ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
                        .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "processStartMonitoring", 533,
                        "CbrsScanMonitor.java")).s("Msg received to start scan monitoring");
                CbrsScanMonitor scanMonitor = (CbrsScanMonitor) target;
                // Only the first start request acts: it marks the monitor enabled, resets
                // searchPeriodicity to 0 and starts a scan. Further requests while the monitor is
                // enabled do nothing.
                if (!scanMonitor.enabled) {
                    scanMonitor.enabled = true;
                    scanMonitor.searchPeriodicity = 0;
                    scanMonitor.startNetworkScan();
                }
                return;
            }
            default: {
                ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
                        .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "handleInActiveSubId", 416,
                        "CbrsScanMonitor.java")).s("handleInActiveSubId ");
                CbrsScanMonitor service = (CbrsScanMonitor) target;
                // Any other code stops the scan controller's monitoring first and then the
                // out-of-service timer.
                service.scanController.stopMonitoring();
                service.stopOosTimer();
                return;
            }
        }
    }

}
