/*
 * Dispatches many small service, scan-monitor and data-switcher actions through one Runnable, so
 * callers can post any of them to a handler by choosing a kind code and a target. Run keeps no
 * state of its own and only calls into the target, where all changed state lives. Cases 2 and 5
 * take the service's monitorLock before they touch monitors.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;
import com.google.common.collect.ImmutableSet;

/**
 * Runs one of several tasks, chosen by kind. What target must be depends on kind: for 0-2, 5 and 6
 * a CbrsNetworkManagerService, for 3-4 a CbrsIntentReceiver, for 7-12 a CbrsScanMonitor, and for
 * 13-18 a DataSwitcher. For 19 and any other value it must be a DataSwitcherStateListener whose
 * owner is a DataSwitcher. A target of the wrong type throws ClassCastException when the task
 * runs.
 */
public final class CbrsTaskRunnable implements Runnable {
    // Selects which task this runnable performs on the target.
    private final int kind;
    public final Object target;

    public CbrsTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CbrsUtils.logDebug("SconeCbrsNetworkManager", "Carrier config changed");
                ((CbrsNetworkManagerService) this.target).dataSwitcher.loadConfigs();
                return;
            case 1:
                Object obj = this.target;
                CbrsNetworkManagerService cbrsNetworkManagerService = (CbrsNetworkManagerService) obj;
                // Both location flags are refreshed before updateMonitoring is called, so the log
                // line and that call see current values.
                cbrsNetworkManagerService.isLocationSettingsOn = cbrsNetworkManagerService.locationManager.isLocationEnabled();
                boolean isLocationProviderEnabled = cbrsNetworkManagerService.locationManager.isProviderEnabled("network");
                CbrsNetworkManagerService cbrsNetworkManagerService2 = (CbrsNetworkManagerService) obj;
                cbrsNetworkManagerService2.isNetworkLocationEnabled = isLocationProviderEnabled;
                CbrsUtils.logDebug("SconeCbrsNetworkManager", "location setting enabled : " + cbrsNetworkManagerService2.isLocationSettingsOn + " network provider enabled : " + isLocationProviderEnabled);
                cbrsNetworkManagerService2.updateMonitoring();
                return;
            case 2:
                Object obj2 = this.target;
                // Holding monitorLock keeps the coverageMonitor read and its start together, and
                // when no coverage monitor exists the task does nothing.
                synchronized (((CbrsNetworkManagerService) obj2).monitorLock) {
                    CbrsMonitor cbrsService = ((CbrsNetworkManagerService) obj2).coverageMonitor;
                    if (cbrsService == null) {
                        return;
                    }
                    cbrsService.start();
                    return;
                }
            // Power connected, posted by CbrsIntentReceiver and logged as event 17.
            case 3:
                ((CbrsLoggingHelper) ((CbrsIntentReceiver) this.target).service.loggingProvider.get()).logPowerEvent(17);
                return;
            // Power disconnected, logged as event 18.
            case 4:
                ((CbrsLoggingHelper) ((CbrsIntentReceiver) this.target).service.loggingProvider.get()).logPowerEvent(18);
                return;
            case 5:
                Object obj3 = this.target;
                // Under monitorLock, each monitor that currently exists is stopped and started
                // again, the geofence monitor first and then the scan monitor. A missing monitor
                // stays absent and is not created.
                synchronized (((CbrsNetworkManagerService) obj3).monitorLock) {
                    CbrsUtils.logDebug("SconeCbrsNetworkManager", "handleCBSDChangeEvent");
                    if (((CbrsNetworkManagerService) obj3).geofenceMonitor != null) {
                        ((CbrsNetworkManagerService) obj3).stopGeofenceMonitor(false);
                        ((CbrsNetworkManagerService) obj3).startGeofenceMonitor();
                    }
                    if (((CbrsNetworkManagerService) obj3).scanMonitor != null) {
                        ((CbrsNetworkManagerService) obj3).stopScanMonitor(false);
                        ((CbrsNetworkManagerService) obj3).startScanMonitor();
                    }
                }
                return;
            case 6:
                CbrsNetworkManagerService cbrsNetworkManagerService3 = (CbrsNetworkManagerService) this.target;
                // The flag is set before the subscription id and data evaluation are updated, so
                // both calls already see network availability as identified.
                cbrsNetworkManagerService3.isNetworkAvailabilityIdentified = true;
                cbrsNetworkManagerService3.updateCbrsSubscriptionId();
                cbrsNetworkManagerService3.updateDataEvaluation();
                return;
            case 7:
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "Msg received to restart scan");
                CbrsScanMonitor cbrsScanMonitor = (CbrsScanMonitor) this.target;
                // Scan state is cleared first so startNetworkScan begins with no active scan, and
                // when monitoring is disabled the scan simply stays stopped.
                cbrsScanMonitor.setScanActive(false);
                cbrsScanMonitor.networkScan = null;
                if (cbrsScanMonitor.enabled) {
                    cbrsScanMonitor.startNetworkScan();
                    return;
                }
                return;
            case 8:
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "handleOOSTimeout ");
                CbrsScanMonitor cbrsScanMonitor2 = (CbrsScanMonitor) this.target;
                // The timer flag is cleared so the scan monitor no longer records a running OOS
                // timer once this timeout has fired.
                cbrsScanMonitor2.oosTimerStarted = false;
                cbrsScanMonitor2.startNetworkScan();
                return;
            case 9:
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "Msg received to start scan monitoring");
                CbrsScanMonitor cbrsScanMonitor3 = (CbrsScanMonitor) this.target;
                // When monitoring is already enabled this does nothing. Otherwise monitoring is
                // enabled and searchPeriodicity is reset to 0 before the first scan.
                if (!cbrsScanMonitor3.enabled) {
                    cbrsScanMonitor3.enabled = true;
                    cbrsScanMonitor3.searchPeriodicity = 0;
                    cbrsScanMonitor3.startNetworkScan();
                    return;
                }
                return;
            case 10:
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "handleInActiveSubId ");
                CbrsScanMonitor cbrsScanMonitor4 = (CbrsScanMonitor) this.target;
                // Stops both the controller's monitoring and the OOS timer, and leaves enabled
                // unchanged.
                cbrsScanMonitor4.scanController.stopMonitoring();
                cbrsScanMonitor4.stopOosTimer();
                return;
            case 11:
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "Msg received for scan complete");
                CbrsScanMonitor cbrsScanMonitor5 = (CbrsScanMonitor) this.target;
                // A completed scan is acted on only when monitoring is enabled, a scan is active,
                // none is pending and a listener exists. Any other combination just marks the scan
                // inactive below.
                if (cbrsScanMonitor5.enabled && cbrsScanMonitor5.scanActive && !cbrsScanMonitor5.scanPending) {
                    RecyclerViewDelegate awarenessInput = cbrsScanMonitor5.eventListener;
                    if (awarenessInput != null) {
                        // excludeIds is given an empty set. If the result is non-empty, the state
                        // is validated and the listener gets a cbrsNetworkExited event carrying
                        // those ids; otherwise no event is posted.
                        ImmutableSet subtractBands = cbrsScanMonitor5.excludeIds(ImmutableSet.of());
                        CbrsUtils.logDebug("SconeCbrsScanMonitor", "handleScanComplete ".concat(String.valueOf(String.valueOf(subtractBands))));
                        if (!subtractBands.isEmpty()) {
                            cbrsScanMonitor5.validateState();
                            awarenessInput.postResult(new CbrsMonitorEventData("cbrsNetworkExited", subtractBands));
                        }
                        // In both outcomes periodicity restarts at 0 and a restart is scheduled
                        // through postRestartAfterMinute, so scanning continues.
                        cbrsScanMonitor5.searchPeriodicity = 0;
                        cbrsScanMonitor5.postRestartAfterMinute();
                        return;
                    }
                }
                // This is also reached when the listener is null, so a scan completing without a
                // listener clears scanActive and schedules no restart.
                cbrsScanMonitor5.setScanActive(false);
                return;
            case 12:
                CbrsScanMonitor cbrsScanMonitor6 = (CbrsScanMonitor) this.target;
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "handleServiceStateChange " + cbrsScanMonitor6.scanActive);
                // Service state is ignored while a scan runs. Otherwise, being in service cancels
                // the OOS timer, and being out of service validates state and starts the timer.
                if (cbrsScanMonitor6.scanActive) {
                    return;
                }
                if (cbrsScanMonitor6.scanController.isInService()) {
                    CbrsUtils.logDebug("SconeCbrsScanMonitor", "isInService ");
                    cbrsScanMonitor6.stopOosTimer();
                    return;
                }
                CbrsUtils.logDebug("SconeCbrsScanMonitor", "Out of service. Starting OOS timer");
                cbrsScanMonitor6.validateState();
                cbrsScanMonitor6.startOosTimer();
                return;
            // Cases 13 to 15 map straight to a reevaluation trigger and do no other work.
            case 13:
                ((DataSwitcher) this.target).evaluateDataSwitch(ReevaluationTrigger.CONFIG_UPDATE);
                return;
            case 14:
                ((DataSwitcher) this.target).evaluateDataSwitch(ReevaluationTrigger.CBRS_DATA_STALL);
                return;
            case 15:
                ((DataSwitcher) this.target).evaluateDataSwitch(ReevaluationTrigger.SCREEN_STATE_CHANGE);
                return;
            case 16:
                DataSwitcher cbrsDataSwitcher = (DataSwitcher) this.target;
                // Signal logs are refreshed first so the timed evaluation works on current
                // readings.
                cbrsDataSwitcher.refreshSignalLogs();
                cbrsDataSwitcher.evaluateDataSwitch(ReevaluationTrigger.TIMED);
                return;
            case 17:
                CbrsUtils.logDebug("SconeCbrsDataSwitcher", "Hand-in timer complete; evaluating switch to CBRS");
                DataSwitcher cbrsDataSwitcher2 = (DataSwitcher) this.target;
                cbrsDataSwitcher2.refreshSignalLogs();
                // switchToCbrs runs only if evaluateSwitchToCbrs returns true, and its flag is the
                // inverse of config.primaryPreferred. The switch time, reason 1 and the CBRS log
                // entry are recorded only when the switch call also returns true.
                if (cbrsDataSwitcher2.evaluateSwitchToCbrs() && cbrsDataSwitcher2.switchController.switchToCbrs(!cbrsDataSwitcher2.config.primaryPreferred)) {
                    cbrsDataSwitcher2.lastPrimarySwitchTime = SystemClock.elapsedRealtime();
                    DataSwitcher.setSwitchReason(cbrsDataSwitcher2.primaryLog, 1);
                    cbrsDataSwitcher2.logDataSwitch(NetworkRole.CBRS);
                    return;
                }
                return;
            case 18:
                CbrsUtils.logDebug("SconeCbrsDataSwitcher", "Hand-out timer complete; evaluating switch to PRIMARY");
                DataSwitcher cbrsDataSwitcher3 = (DataSwitcher) this.target;
                cbrsDataSwitcher3.refreshSignalLogs();
                // Only a passing evaluation switches, by calling switchToPrimary with false and 7;
                // otherwise nothing changes.
                if (cbrsDataSwitcher3.evaluateSwitchToPrimary()) {
                    cbrsDataSwitcher3.switchToPrimary(false, 7);
                    return;
                }
                return;
            // Kind 19 and every unlisted kind cast the target to DataSwitcherStateListener and
            // evaluate its owner. They differ only in the trigger: network condition for 19 and
            // service state for the rest.
            case 19:
                ((DataSwitcherStateListener) this.target).owner.evaluateDataSwitch(ReevaluationTrigger.NETWORK_CONDITION_CHANGE);
                return;
            default:
                ((DataSwitcherStateListener) this.target).owner.evaluateDataSwitch(ReevaluationTrigger.SERVICE_STATE_CHANGE);
                return;
        }
    }
}
