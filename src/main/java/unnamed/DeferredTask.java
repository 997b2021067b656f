/*
 * Runs one deferred job chosen by an integer kind, so a Handler, executor or receiver can carry
 * any of these jobs as a plain Runnable. The constructors store a target and a payload whose types
 * depend on the kind; run() casts them and forwards to awareness, CBRS, checkin, coexistence-state
 * or call-diagnostics code. Some kinds chain: ThermalStatusListener posts kind 0, and kind 14
 * posts a kind-10 task on the CBRS service handler for network entry and exit events. A task built
 * with the wrong types for its kind fails with ClassCastException when it runs.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.telecom.Call;
import android.text.TextUtils;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.awareness.AwarenessService;
import com.google.android.apps.scone.awareness.AwarenessStartupReceiver;
import com.google.android.apps.scone.awareness.OosObserver;
import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;
import com.google.android.apps.scone.checkin.CheckinJobService;
import com.google.android.apps.scone.coex.StateService;
import com.google.android.apps.scone.connectivitymonitor.connectivityhelper.CallDiagnosticServiceImpl;

import java.time.Duration;
import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(); any value not listed in the switch, including negatives,
     * reaches the call-details branch.
     */
    private final int kind;
    /**
     * Argument of the chosen branch, such as an Intent, Context, JobParameters, PendingResult or
     * event data.
     */
    public final Object payload;
    /**
     * Object that acts on the payload: a service, receiver, listener, map entry, Runnable or
     * Context, depending on kind.
     */
    public final Object target;

    /**
     * Generic constructor; target comes first here, but payload comes first in the other overload.
     */
    public DeferredTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Typed overload matching kind 15, where the network updater is the payload and the network
     * list is the target.
     */
    public DeferredTask(CbrsNetworkUpdater payload, ImmutableList target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch returns right after its own work, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                ThermalStatusListener listener = (ThermalStatusListener) this.target;
                // Kind 0 comes from ThermalStatusListener, and the thermal intent is handled by
                // that listener's AwarenessService.
                listener.service.handleIntent((Intent) this.payload);
                return;
                
            case 1:
                AwarenessService service = (AwarenessService) this.target;
                Intent intent1 = (Intent) this.payload;
                service.handleIntent(intent1);
                return;
                
            case 2:
                AwarenessStartupReceiver receiver = (AwarenessStartupReceiver) this.target;
                Context ctx2 = (Context) this.payload;
                receiver.activityUpdates.registerTransitionUpdates(ctx2);
                return;
                
            case 3:
                // registerEvents runs before registerTransitionUpdates, with the same context.
                ctx2 = (Context) this.payload;
                Object tmp = this.target;
                AwarenessStartupReceiver.registerEvents(ctx2);
                receiver = (AwarenessStartupReceiver) tmp;
                receiver.activityUpdates.registerTransitionUpdates(ctx2);
                return;
                
            case 4:
                tmp = this.payload;
                Object runnable = this.target;
                // The PendingResult is finished in finally, so the broadcast is released even if
                // the Runnable throws.
                try {
                    ((Runnable) runnable).run();
                } finally {
                    ((BroadcastReceiver.PendingResult) tmp).finish();
                }
                return;
                
            case 5:
                OosObserver observer = (OosObserver) this.target;
                Context appCtx = observer.getApplicationContext();
                // Clears the scheduled flag for the app context, then reports the job finished
                // without asking for a reschedule.
                OosObserver.setScheduled(appCtx, false);
                observer.jobFinished((JobParameters) this.payload, false);
                return;
                
            case 6:
                ActivityDiff diff = (ActivityDiff) this.payload;
                // The map entry's key is the listener; the entry's value is not used here.
                Object key = ((Map.Entry) this.target).getKey();
                ((ProgressListener) key).onAppActivityUpdate(diff);
                return;
                
            case 7:
                ActivityList newList = (ActivityList) this.payload;
                // Diffing against an empty list makes every activity in the new list appear as a
                // change, so the listener receives the whole list as one update.
                ActivityList emptyList = new ActivityList(kjm.a);
                diff = ActivityDiff.diff(emptyList, newList);
                ((ProgressListener) this.target).onAppActivityUpdate(diff);
                return;
                
            case 8: {
                CbrsGeofenceMonitor geofenceMonitor = (CbrsGeofenceMonitor) this.target;
                Object location = this.payload;
                List list = ((CbsdInfoClient) geofenceMonitor.geofencingClient.instance)
                        .queryCbsds(CbsdInfoClient.UNSET_LIST, 99, -1.0F, Optional.of(location));
                // When nothing is nearby, the empty result is logged and onNoNearbyCbsds handles
                // it, and no geofences are set.
                if (list.isEmpty()) {
                    ((kkm) ((kkm) CbrsGeofenceMonitor.logger.g().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "monitorNearbyGeofences",
                                    459, "CbrsGeofenceMonitor.java")).s("getCbsdsNearLocation returned empty list.");
                    geofenceMonitor.onNoNearbyCbsds();
                    return;
                }
                // Takes the geofence center of the request that jyf.J returns from a copy of the
                // result list.
                GeofenceCenter nearest = ((GeofenceRequest) jyf.J(ImmutableList.copyOf(list))).region.geofenceCenter;
                Coordinates current = (Coordinates) location;
                // Watch radius: two thirds of the distance to the returned geofence's center, at least 1600
                float radius = (float) Coordinate.of(current.latitude_, current.longitude_)
                        .apply(Coordinate.of(nearest.latitude, nearest.longitude)) * 0.6666667F;
                // Example: a distance of 3000 gives 2000 and is kept, while a distance of 1500
                // gives 1000, which is raised to 1600.
                float watchRadius = radius < 1600.0F ? 1600.0F : radius;
                // The monitoring circle is centered on the current location, not on the CBSD.
                GeofenceCircle region = new GeofenceCircle(new GeofenceCenter((float) current.latitude_, (float) current.longitude_), watchRadius);
                GeofenceRequest monitoringGeofence = new GeofenceRequest(region, 0, kjg.a, "monitoringGeofenceRequestId");
                kge builder = new kge();
                // The builder collects the CBSD geofences and then the monitoring geofence, so all
                // of them go to monitorGeofences in a single call.
                builder.k(list);
                builder.i(monitoringGeofence);
                geofenceMonitor.monitorGeofences(builder.g());
                return;
            }
                
            case 9:
                CbrsNetworkManagerService manager9 = (CbrsNetworkManagerService) this.target;
                Object payload9 = this.payload;
                manager9.saveLevelDbVersions((Intent) payload9);
                return;
                
            case 10:
                // Kind 10 is posted by kind 14 only for the three network entry and exit event
                // types; any other event type returns without doing anything.
                CbrsMonitorEventData eventData = (CbrsMonitorEventData) this.payload;
                ImmutableSet opSet = eventData.operatorIdSet;
                String eventType = eventData.cbrsMonitorEventType;
                Object managerObj = this.target;
                
                if (eventType.equals("cbrsNetworkEntered")) {
                    CbrsNetworkManagerService mgr = (CbrsNetworkManagerService) managerObj;
                    CbrsNetworkUpdater updater = mgr.networkUpdater;
                    // On entry, networks for the matching subscriptions are added, and then any
                    // deferred-exit state is cleared.
                    updater.addNetworks(updater.filterSubscriptions(opSet));
                    
                    HashSet idSet = mgr.activeOpportunisticIds;
                    // Resets the deferral state that the exit branches set while a data switch is
                    // pending.
                    if (!idSet.isEmpty() || mgr.clearWifiConnectedTime) {
                        idSet.clear();
                        mgr.clearWifiConnectedTime = false;
                    }
                    
                } else if (eventType.equals("cbrsNetworkExited")) {
                    // Checks operator IDs one at a time and stops at the first one the geofence
                    // monitor supports. If none qualify, or the monitor is null, the loop ends and
                    // all subscriptions in the set are removed.
                    Iterator iterator = opSet.iterator();
                    boolean exited = false;
                    while (true) {
                        if (!iterator.hasNext()) {
                            CbrsNetworkManagerService mgr = (CbrsNetworkManagerService) managerObj;
                            mgr.networkUpdater.removeBySubscriptions(opSet);
                            return;
                        }
                        
                        int operatorId = ((Integer) iterator.next()).intValue();
                        kkf logger = CbrsNetworkManagerService.LOGGER;
                        kkm logRecord = (kkm) ((kkm) logger.c()
                                .h(LogTagKeys.a, "CbrsNetworkManager"))
                                .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                                        "isGeofenceExit", 334, "CbrsNetworkManagerService.java");
                        logRecord.t("isGeofenceExit - operatorId %s", operatorId);
                        
                        CbrsNetworkManagerService mgr = (CbrsNetworkManagerService) managerObj;
                        // Reads the monitor under monitorLock, because kind 14 replaces or clears
                        // it under the same lock.
                        synchronized (mgr.monitorLock) {
                            CbrsMonitor monitor = ((CbrsNetworkManagerService) managerObj).geofenceMonitor;
                            if (monitor != null) {
                                exited = monitor.isSupported(operatorId);
                            }
                        }
                        
                        logRecord = (kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c()
                                .h(LogTagKeys.a, "CbrsNetworkManager"))
                                .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                                        "isGeofenceExit", 340, "CbrsNetworkManagerService.java");
                        logRecord.I("isGeofenceExit - isExited %s for operatorId %s", exited, operatorId);
                        
                        if (exited) {
                            // If the CBRS subscription is the preferred opportunistic one and a
                            // data switch is pending, removal is deferred: the IDs are kept and
                            // the flag is set, and the next entry event clears both.
                            if (mgr.getPreferredOpportunisticSubId() == mgr.cbrsSubId) {
                                if (mgr.dataSwitcher.isSwitchPending()) {
                                    mgr.clearWifiConnectedTime = true;
                                    mgr.activeOpportunisticIds.addAll(opSet);
                                    return;
                                }
                            }
                            
                            // Otherwise the exited operators' subscriptions are removed at once.
                            mgr.networkUpdater.removeBySubscriptions(opSet);
                            return;
                        }
                    }
                    
                } else if (eventType.equals("cbrsAllNetworksExited")) {
                    CbrsNetworkManagerService mgr = (CbrsNetworkManagerService) managerObj;
                    // All-networks-exited follows the same deferral rule, but it only sets the
                    // flag and adds no IDs.
                    if (mgr.getPreferredOpportunisticSubId() == mgr.cbrsSubId && mgr.dataSwitcher.isSwitchPending()) {
                        mgr.clearWifiConnectedTime = true;
                        return;
                    }
                    
                    mgr.networkUpdater.clearNetworks();
                    return;
                }
                return;
                
            case 11:
                // Kind 11 handles a battery intent and stores the charge level as a percentage.
                CbrsLoggingHelper loggingHelper = (CbrsLoggingHelper) ((CbrsIntentReceiver) this.target).service.loggingProvider.a();
                Intent batteryIntent = (Intent) this.payload;
                
                if (batteryIntent.hasExtra("level") && batteryIntent.hasExtra("scale")) {
                    int level = batteryIntent.getIntExtra("level", 0);
                    int scale = batteryIntent.getIntExtra("scale", 100);
                    // Example: level 45 with scale 50 gives 4500 / 50 = 90; integer division drops
                    // any remainder.
                    loggingHelper.cachedChargeCounter = (level * 100) / scale;
                } else {
                    // If either extra is missing, the cached value becomes 0.
                    loggingHelper.cachedChargeCounter = 0;
                }
                return;
                
            case 12:
                Intent airplaneIntent = (Intent) this.payload;
                boolean airplaneState = airplaneIntent.getBooleanExtra("state", false);
                CbrsNetworkManagerService service12 = ((CbrsIntentReceiver) this.target).service;
                service12.isAirplaneModeOn = airplaneState;
                
                kkm log1 = (kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c()
                        .h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                                "handleAirplaneModeChange", 945, "CbrsNetworkManagerService.java");
                log1.v("Airplane mode is changed to %s", service12.isAirplaneModeOn);
                
                // After the mode is recorded, the opportunistic subscription list is reloaded and
                // the data switcher refreshed before monitoring and data evaluation are updated.
                service12.opportunisticSubscriptions = CbrsUtils.getOpportunisticSubscriptionsFiltered(service12.subscriptionManager);
                DataSwitcher switcher = service12.dataSwitcher;
                switcher.refreshState();
                
                if (CbrsUtils.shouldResetDataThrottle(service12.telephonyManager, service12.cbrsSubId)) {
                    switcher = service12.dataSwitcher;
                    kkm log2 = (kkm) ((kkm) DataSwitcher.logger.c()
                            .h(LogTagKeys.a, "CbrsDataSwitcher"))
                            .j("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                    "resetDataThrottle", 751, "DataSwitcher.java");
                    log2.s("resetting data throttle");
                    
                    // When CbrsUtils says the throttle should be reset, zeroing throttleExpiry and
                    // reevaluating lifts it at once.
                    switcher.throttleExpiry = 0L;
                    switcher.reevaluate();
                }
                
                service12.updateMonitoring();
                service12.updateDataEvaluation();
                return;
                
            case 13:
                Intent ecmIntent = (Intent) this.payload;
                // The emergency-callback-mode flag is treated as false when the extra is missing.
                boolean isEcm = ecmIntent.getBooleanExtra("android.telephony.extra.PHONE_IN_ECM_STATE", false);
                
                kkm log = (kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c()
                        .h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                                "handleEmergencyCallbackModeChange", 963, "CbrsNetworkManagerService.java");
                log.v("isEmergencyCallbackMode is changed to %s", isEcm);
                
                switcher = ((CbrsIntentReceiver) this.target).service.dataSwitcher;
                log = (kkm) ((kkm) DataSwitcher.logger.c()
                        .h(LogTagKeys.a, "CbrsDataSwitcher"))
                        .j("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                "emergencyCallbackModeChange", 736, "DataSwitcher.java");
                log.v("ECBM is changed to %s", isEcm);
                
                // switchInProgress holds the previous ECBM state here, so only real transitions
                // act. Leaving ECBM posts a switcher task, entering it forces data to the primary
                // subscription, and a repeat of the same state only logs.
                boolean wasInECM = switcher.switchInProgress;
                if (wasInECM && !isEcm) {
                    switcher.handler.post(new DelayedTask(switcher, 6));
                } else if (!wasInECM && isEcm) {
                    log = (kkm) ((kkm) DataSwitcher.logger.c()
                            .h(LogTagKeys.a, "CbrsDataSwitcher"))
                            .j("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                    "emergencyCallbackModeChange", 740, "DataSwitcher.java");
                    log.s("ECBM is turned on. Switching data to primary.");
                    switcher.switchToPrimary(true, 10);
                }
                
                // The new state is stored last, so the next intent is compared against this one.
                switcher.switchInProgress = isEcm;
                return;
                
            case 14:
                kkm log14 = (kkm) ((kkm) CbrsNetworkManagerService.LOGGER.c()
                        .h(LogTagKeys.a, "CbrsNetworkManager"))
                        .j("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                                "handleCbrsMonitorEvent", 407, "CbrsNetworkManagerService.java");
                
                CbrsMonitorEventData monitorData = (CbrsMonitorEventData) this.payload;
                String monitorEventType = monitorData.cbrsMonitorEventType;
                log14.v("Event: %s", monitorEventType);
                
                CbrsNetworkManagerService svc = (CbrsNetworkManagerService) ((RecyclerViewDelegate) this.target).delegate;
                // Any of the three monitor error types resets the monitors, and restarts them when
                // allowed, but only if a geofence monitor exists and the recovery flag is on.
                if (monitorEventType.equals("cbrsMonitorError") ||
                        monitorEventType.equals("cbrsStartMonitorError") ||
                        monitorEventType.equals("cbrsStopMonitorError")) {
                    
                    synchronized (svc.monitorLock) {
                        CbrsMonitor geofenceMonitor = svc.geofenceMonitor;
                        if (geofenceMonitor != null) {
                            boolean enabled = FeatureFlags4.recoverFromMonitorErrors();
                            if (enabled) {
                                svc.resetMonitors(true);
                                if (svc.canRestartMonitors()) {
                                    svc.restartMonitors();
                                }
                            }
                        }
                    }
                    
                } else {
                    synchronized (svc.monitorLock) {
                        if (monitorEventType.equals("cbrsNetworkEntered") ||
                                monitorEventType.equals("cbrsNetworkExited") ||
                                monitorEventType.equals("cbrsAllNetworksExited")) {
                            // Entry and exit events are passed to kind 10 on the service handler
                            // instead of being handled here under the lock.
                            svc.handler.post(new DeferredTask(svc, monitorData, 10));
                        }
                        
                        // A disabled geofence monitor is dropped and its logging flag cleared; a
                        // disabled scan monitor also resets the health status.
                        if (monitorEventType.equals("cbrsGeofenceMonitorDisabled")) {
                            svc.geofenceMonitor = null;
                            ((CbrsLoggingHelper) svc.loggingProvider.a()).started = false;
                        }
                        
                        if (monitorEventType.equals("cbrsScanMonitorDisabled")) {
                            svc.scanMonitor = null;
                            ((CbrsLoggingHelper) svc.loggingProvider.a()).cbrsEnabled = false;
                            ((CbrsHealthStatus) svc.subscriptionProvider.a()).reset();
                        }
                        
                        // If both monitors are gone but opportunistic subscriptions remain,
                        // monitoring is set up again.
                        if (svc.geofenceMonitor == null &&
                                svc.scanMonitor == null &&
                                !svc.opportunisticSubscriptions.isEmpty()) {
                            svc.updateMonitoring();
                        }
                    }
                }
                return;
                
            case 15:
                CbrsNetworkUpdater updater15 = (CbrsNetworkUpdater) this.payload;
                // Kind 15 uses the second constructor's layout, so the updater is the payload and
                // the network list is the target.
                ImmutableList immList = (ImmutableList) this.target;
                updater15.updateAvailableNetworks(immList);
                return;
                
            case 16:
                Object ctx16 = this.target;
                Object localObj = this.payload;
                // Kind 16 copies LevelDb assets and then updates the CBRS service. A non-null
                // payload PendingResult is finished whether this succeeds or throws, and a null
                // payload is allowed.
                try {
                    AssetManager assets = ((Context) ctx16).getAssets();
                    CbrsUtils.copyLevelDbAssets((Context) ctx16, assets);
                    CbrsUtils.updateCbrsService((Context) ctx16);
                } catch (Throwable e) {
                    if (localObj != null) {
                        BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) localObj;
                        pendingResult.finish();
                    }
                    throw e;
                }
                if (localObj == null) {
                    return;
                }
                ((BroadcastReceiver.PendingResult) localObj).finish();
                return;
                
            case 17:
                Object localObj17 = this.payload;
                DataSwitchRequest request = (DataSwitchRequest) localObj17;
                DataSwitchHandler handler = (DataSwitchHandler) this.target;
                handler.applyDataSwitch(request);
                return;
                
            case 18:
                CheckinJobService jobService = (CheckinJobService) this.target;
                // Kind 18 reports settings only when the supplier's flag is true, but it finishes
                // the job either way.
                Boolean featureEnabled = (Boolean) jobService.supplier.get();
                
                if (featureEnabled) {
                    long mepState = EuiccFlags.getMepState();
                    int mepStateInt = (int) mepState;
                    // The long MEP state must fit in an int; if it does not, ArithmeticException
                    // is thrown before anything is logged or written.
                    if ((long) mepStateInt != mepState) {
                        throw new ArithmeticException();
                    }
                    
                    String[] ueCapabilityVersions = new String[0];
                    kkm checkinLog = (kkm) ((kkm) CheckinJobService.logger.f())
                            .j("com/google/android/apps/scone/checkin/CheckinJobService",
                                    "reportSettings", 84, "CheckinJobService.java");
                    checkinLog.L("reportSettings(), wifiFirmwareVersion=%s, mepState=%s, ueCapabilityVersions=%s",
                            0, mepStateInt, ueCapabilityVersions);
                    
                    // The stats event fields follow the log line: a firmware value of 0, the MEP
                    // state, and an empty capability array.
                    StatsEvent.Builder builder = StatsEvent.newBuilder();
                    builder.setAtomId(210701);
                    builder.writeInt(0);
                    builder.writeInt(mepStateInt);
                    builder.writeStringArray(ueCapabilityVersions);
                    builder.usePooledBuffer();
                    StatsEvent statsEvent = builder.build();
                    StatsLog.write(statsEvent);
                    
                    long intervalHours = CheckinIntervalProvider.getCheckinIntervalHours();
                    // A positive interval schedules the next checkin no sooner than that many
                    // hours; for example, 24 hours gives a minimum latency of 86,400,000 ms. An
                    // interval of zero or less skips scheduling.
                    if (intervalHours > 0L) {
                        Duration duration = Duration.ofHours(intervalHours);
                        long millis = duration.toMillis();
                        
                        JobScheduler scheduler = (JobScheduler) jobService.getSystemService(JobScheduler.class);
                        Context context = (Context) this.target;
                        ComponentName component = new ComponentName(context, CheckinJobService.class);
                        
                        // Because the same job id is used each time, JobScheduler replaces any
                        // pending job with that id.
                        JobInfo.Builder jobBuilder = new JobInfo.Builder(3890, component);
                        jobBuilder.setMinimumLatency(millis);
                        JobInfo jobInfo = jobBuilder.build();
                        
                        scheduler.schedule(jobInfo);
                    }
                }
                
                // Reports completion without a reschedule; the next run comes only from the job
                // scheduled above.
                jobService.jobFinished((JobParameters) this.payload, false);
                return;
                
            case 19:
                Intent stateIntent = (Intent) this.payload;
                String action = stateIntent.getAction();
                // Kind 19 handles coexistence state intents; only a Bluetooth adapter state change
                // gets extra handling before the device task is posted.
                boolean isBluetoothState = "android.bluetooth.adapter.action.STATE_CHANGED".equals(action);
                StateService stateService = (StateService) this.target;
                
                DeviceStateTask deviceTask = stateService.getDeviceStateTask();
                if (isBluetoothState) {
                    // The default 10 and the checked value 12 are BluetoothAdapter.STATE_OFF and
                    // STATE_ON, so this runs only when Bluetooth turns on.
                    int bluetoothState = stateIntent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
                    if (bluetoothState == 12) {
                        deviceTask.requestWifiUpdate();
                        
                        boolean isWatch = stateService.isWatch;
                        if (isWatch) {
                            // On a watch with the flag enabled, an empty stored regulatory domain
                            // is replaced with a fixed fallback, then logged and passed to the
                            // device task.
                            boolean flagEnabled = WearFlags.setRegulatoryDomainOnBluetooth();
                            if (flagEnabled) {
                                String regDomain = stateService.regulatoryDomain;
                                boolean empty = TextUtils.isEmpty(regDomain);
                                if (empty) {
                                    stateService.regulatoryDomain = "DF";
                                }
                                regDomain = stateService.regulatoryDomain;
                                String msg = "[Wear] Bluetooth turned ON. Setting regulatory domain: " + String.valueOf(regDomain);
                                StateService.logDebug(msg);
                                deviceTask.setRegulatoryDomainName(stateService.regulatoryDomain);
                            }
                        }
                    }
                }
                
                // The device task is posted for every intent, whether or not it is a Bluetooth
                // change.
                stateService.handler.post(deviceTask);
                return;
                
            default:
                // Any kind not listed above forwards the changed call details to the diagnostics
                // target.
                int ignored = CallDiagnosticServiceImpl.DEFAULT_STATE;
                Call.Details details = (Call.Details) this.payload;
                TelecomCallDiagnostics telecomCallDiagnostics = (TelecomCallDiagnostics) this.target;
                telecomCallDiagnostics.onCallDetailsChanged(details);
        }
    }
}
