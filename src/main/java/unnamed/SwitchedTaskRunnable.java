/*
 * A single Runnable whose run() branches on kind, which is fixed when the runnable is built. Each
 * branch casts target to the type it expects and reads position as an index, subscription id,
 * display id, state code or session id. Cases 0 and 1 drive banner preference groups. Cases 2 to
 * 19 update fields on other components or notify their listeners, and any other kind calls
 * onTaskAt on a TaskHost. If kind and target don't match, the cast throws ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.Display;

import com.android.settingslib.widget.BannerMessagePreference;
import com.android.settingslib.widget.BannerMessagePreferenceGroup;

import j$.lang.Iterable$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.OptionalInt;

import java.util.Iterator;
import com.google.common.collect.ImmutableList;

public final class SwitchedTaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 19 each have their own case, and every other value
     * falls to the TaskHost default.
     */
    private final int kind;
    public final Object target;
    public final int position;

    /**
     * Stores the same fields as the Object overload; a TaskHost target suits the default branch.
     */
    public SwitchedTaskRunnable(TaskHost target, int position, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = target;
    }

    public SwitchedTaskRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Only case 18 uses channelCode, and its starting value of 2 is the result for any error
        // code outside 1 to 3. Only case 1 uses index.
        int channelCode = 2;
        int index = 0;
        switch (this.kind) {
            case 0: {
                BannerMessagePreferenceGroup group = (BannerMessagePreferenceGroup) target;
                // pending is cleared before the loop, and e only after each preference at or past
                // position has received M(false).
                group.f.pending = false;
                Iterator iterator = ((Iterable) group.f.preferences).iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    int i2 = i + 1;
                    // The counter starts at 0 and only goes up, so this throws only if it
                    // overflows past Integer.MAX_VALUE.
                    if (i < 0) {
                        CoroutineLauncher.throwOverflow();
                    }
                    BannerMessagePreference preference = (BannerMessagePreference) iterator.next();
                    // Example: position 2 with five preferences calls M(false) on indexes 2, 3 and
                    // 4 and leaves 0 and 1 unchanged.
                    if (i >= this.position) {
                        preference.M(false);
                    }
                    i = i2;
                }
                group.e = false;
                return;
            }
            case 1: {
                BannerMessagePreferenceGroup group = (BannerMessagePreferenceGroup) target;
                // Case 1 posts one QuotaUpdateTask (kind 1) per preference. When ae() is true each
                // waits its own index (0, 1, 2, ...), so they run in order. Otherwise all are
                // posted with delay 0.
                Iterator iterator = ((Iterable) group.g.preferences).iterator();
                while (iterator.hasNext()) {
                    int next = index + 1;
                    if (index < 0) {
                        CoroutineLauncher.throwOverflow();
                    }
                    // Example: with ae() true and three preferences, the tasks are posted to
                    // group.d with delays of 0, 1 and 2 milliseconds.
                    long delay = group.ae() ? ((long) index) : 0;
                    group.d.postDelayed(new QuotaUpdateTask(index, this.position, ((BannerMessagePreference) iterator.next()), group, 1), delay);
                    index = next;
                }
                return;
            }
            case 2: {
                // Here position is the subscription id. It is logged, then passed to
                // startMonitoring, and only after that does the out-of-service timer start.
                kkm logApi = (kkm) ((kkm) CbrsScanMonitor.LOGGER.atLevel().h(LogLevel2.TAG, "CbrsScanMonitor"))
                        .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "handleActiveSubId", 408, "CbrsScanMonitor.java");
                int subId = this.position;
                logApi.t("handleActiveSubId %s", subId);
                ((CbrsScanMonitor) target).scanController.startMonitoring(subId);
                ((CbrsScanMonitor) target).startOosTimer();
                return;
            }
            case 3: {
                DisplayStateListener holder = (DisplayStateListener) target;
                DataSwitcher switcher = (DataSwitcher) holder.target;
                // Here position is a display id. A display that no longer exists counts as off and
                // is removed from displayIdsOn.
                Display display = switcher.displayManager.getDisplay(this.position);
                // State 2 is Display.STATE_ON.
                if ((display == null) || (display.getState() != 2)) {
                    switcher.displayIdsOn.remove(this.position);
                } else {
                    switcher.displayIdsOn.add(this.position);
                }
                // A DelayedTask of kind 11 is posted only when the overall result changes.
                // Example: turning off one display while another stays on leaves screenOn true and
                // posts nothing.
                boolean hasDisplayOn = switcher.isAnyDisplayOn();
                if (hasDisplayOn != switcher.screenOn) {
                    switcher.screenOn = hasDisplayOn;
                    switcher.handler.post(new DelayedTask(switcher, 11));
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                int subId = this.position;
                // Here position is the subscription id, used both for the log tag and for the
                // recoveryStates lookup.
                ImsCallRecoveryModule.LOG.info(((IssueModule) target).getLogTag(subId), "Verifying PLMN blocking issue");
                RecoveryStatus status = (RecoveryStatus) ((ImsCallRecoveryModule) target).recoveryStates.get(subId);
                // Without a recovery entry for this id, nothing is changed.
                if (status == null) {
                    ImsCallRecoveryModule.LOG.info(((IssueModule) target).getLogTag(subId), "Recovery delay tracker not found. Ignoring recovery.");
                    return;
                } else {
                    // Once an entry is found, the delay flag is cleared whether or not recovery
                    // starts.
                    status.isRecoveryDelayInProgress = false;
                    // Recovery starts only if IMS is still unregistered and serviceState is
                    // exactly 1. isRecoveryInProgress is set after startRecovery2 returns.
                    if ((status.isImRegistered) || (status.serviceState != 1)) {
                        ImsCallRecoveryModule.LOG.info(((IssueModule) target).getLogTag(subId), "PLMN has been unblocked during delay time. No additional recovery is required.");
                        return;
                    } else {
                        ImsCallRecoveryModule.LOG.info(((IssueModule) target).getLogTag(subId), "Starting recovery of PLMN blocking issue");
                        ((IssueModule) target).startRecovery2(subId, ((ImsCallRecoveryModule) target).plmnBlockingAction, "IMS_FAILURE_PLMN_BLOCKED", false);
                        status.isRecoveryInProgress = true;
                        return;
                    }
                }
            }
            case 5: {
                SimRejectCauseListener listener = (SimRejectCauseListener) target;
                int subId = this.position;
                SimRejectCauseData data = (SimRejectCauseData) listener.simDataMap.get(subId);
                // Every checker is tried, not just the first match, and each matching one ORs its
                // priority into data.flags. Example: matches with priorities 1 and 4 add bits 5.
                Iterator checkers = ((ImmutableList) listener.carrierConfigs).listIterator();
                boolean matched = false;
                while (checkers.hasNext()) {
                    EventChecker checker = (EventChecker) checkers.next();
                    if (checker.matches(data)) {
                        data.flags |= checker.priority();
                        matched = true;
                    }
                }
                if (matched) {
                    // The entry is read again from the map. Each listener then gets the same
                    // metadata, tagged with subId as the event subtype, and is called while the
                    // block is synchronized on dispatcher.listeners.
                    SimRejectCauseData updated = (SimRejectCauseData) listener.simDataMap.get(subId);
                    ConnectivityMonitorEventDispatcher dispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
                    ConnectivityEventsQueryParametersBuilder builder = dispatcher.newEventMetadata();
                    builder.setEventSubtypeId(subId);
                    ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
                    synchronized (dispatcher.listeners) {
                        Iterator listeners = new ListenerIterator(dispatcher.listeners);
                        while (listeners.hasNext()) {
                            ((ConnectivityMonitorListener) listeners.next()).onNetworkChanged(metadata, updated);
                        }
                    }
                }
                // The subscription is cleared whether or not any checker matched.
                listener.clearSubscription(subId);
                return;
            }
            case 6: {
                Log.d("INS.DeviceStatusTracker", "notifyScreenStateChanged");
                // Cases 6 and 7 both wrap position in an ExecutorConsumer, variant 0 for screen
                // state and 1 for battery state, and apply it to every entry of the listeners map.
                Map$_EL.forEach(((DeviceStatusTracker) target).listeners, new ExecutorConsumer(this.position, 0));
                return;
            }
            case 7: {
                Log.d("INS.DeviceStatusTracker", "notifyBatteryStateChanged");
                Map$_EL.forEach(((DeviceStatusTracker) target).listeners, new ExecutorConsumer(this.position, 1));
                return;
            }
            case 8: {
                ((ModemUtils) target).onBatteryStateChanged(this.position);
                return;
            }
            case 9: {
                ((ModemUtils) target).onError(this.position);
                return;
            }
            case 10: {
                // Position is only logged here; each blocklist entry gets a DispatchingBiConsumer
                // of variant 1.
                Log.d("INS.InsWifiConnectionScorerImpl", "onL3DataStallSuspected: " + this.position);
                Map$_EL.forEach(((WifiConnectionScorerImpl) target).blocklist, new DispatchingBiConsumer(1));
                return;
            }
            case 11: {
                // The evaluator's wifi fields are reset first, with position kept as the last
                // level, so evaluating WIFI_SESSION_STOPPED sees the cleared state.
                Log.d("INS.InternetNetworkEvaluator", "InsScorerCallback onStop");
                ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate).wifiSuspected = false;
                ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate).lastWifiLevel = this.position;
                ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate).lastWifiSample = Optional.empty();
                ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate).lastBadRssiTime = -1;
                ((InternetNetworkEvaluator) ((RecyclerViewDelegate) target).delegate).evaluateEvent(CellularQualityChanged.WIFI_SESSION_STOPPED);
                return;
            }
            case 12: {
                int sessionId = this.position;
                // The session is removed from sessions before the blocklist entries receive an
                // ExecutorConsumer of variant 2 for that id.
                Log.d("INS.InsWifiConnectionScorerImpl", "onStop: " + sessionId);
                ((WifiConnectionScorerImpl) target).sessions.remove(sessionId);
                Map$_EL.forEach(((WifiConnectionScorerImpl) target).blocklist, new ExecutorConsumer(sessionId, 2));
                return;
            }
            case 13: {
                ((RelayMetricsApCollectorDataPlugin) target).getStats(this.position).initialize();
                return;
            }
            case 14: {
                int state = this.position;
                // A state counts as enabled unless it is in stateSetA. The previous
                // ntnModemWasActive value picks the handler: NtnModemStateConsumer if a value was
                // recorded, StateChangeRunnable on the first change. The new value is stored
                // afterwards, so the next call compares against it.
                boolean enabled = !RelayMetricsTrigger.stateSetA.contains(state);
                ((kkm) ((kkm) RelayMetricsTrigger.logger.defaultLevel()).j("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "onSatelliteModemStateChanged", 443, "RelayMetricsTrigger.java"))
                        .A("Satellite modem state changed to %d (enabled: %b)", state, enabled);
                ((RelayMetricsTrigger) target).ntnModemWasActive.ifPresentOrElse(new NtnModemStateConsumer(((RelayMetricsTrigger) target), enabled), new StateChangeRunnable(target, enabled, 0));
                ((RelayMetricsTrigger) target).ntnModemWasActive = Optional.of(Boolean.valueOf(enabled));
                return;
            }
            case 15: {
                ((kkm) ((kkm) RelayMetricsTrigger.logger.defaultLevel()).j("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "onCallStateChanged", 417, "RelayMetricsTrigger.java"))
                        .E("onCallStateChanged: state=%s->%d", ((RelayMetricsTrigger) target).testInterval, this.position);
                // The old testInterval is logged before the update. If the new state is in
                // stateSetB and an old value exists, that old value goes to an IntFieldSetter of
                // variant 12, and then the field is replaced.
                if (RelayMetricsTrigger.stateSetB.contains(this.position)) {
                    ((RelayMetricsTrigger) target).testInterval.ifPresent(new IntFieldSetter(target, 12));
                }
                ((RelayMetricsTrigger) target).testInterval = OptionalInt.of(this.position);
                return;
            }
            case 16: {
                ((SconeSatelliteMetricsCollector) target).apModemState = this.position;
                return;
            }
            case 17: {
                // Codes for which forNumber returns null leave modemState unchanged.
                if (LinkEvent.forNumber(this.position) != null) {
                    ((SconeSatelliteMetricsCollector) target).modemState = LinkEvent.forNumber(this.position);
                    return;
                } else {
                    return;
                }
            }
            case 18: {
                PointingInfoUpdater updater = (PointingInfoUpdater) target;
                lol stateMessage = updater.pointingState;
                // The same call sequence runs on pointingState and on activityInfo, and each field
                // is replaced by the result of j().
                log stateBuilder = (log) stateMessage.a(5, null);
                stateBuilder.o(stateMessage);
                if (!stateBuilder.b.G()) {
                    stateBuilder.m();
                }
                // Codes 1..3 map to 3..5; anything else maps to 2.
                switch (this.position) {
                    case 1: {
                        channelCode = 3;
                        break;
                    }
                    case 2: {
                        channelCode = 4;
                        break;
                    }
                    case 3: {
                        channelCode = 5;
                        break;
                    }
                }
                ((PointingState) stateBuilder.b).errorCode = this.position;
                updater.pointingState = (PointingState) stateBuilder.j();
                // Pending listeners get an IntDispatchConsumer of variant 2 after pointingState is
                // replaced and before activityInfo is updated.
                Iterable$_EL.forEach(updater.pendingListeners, new IntDispatchConsumer(this.position, 2));
                lol activityMessage = updater.activityInfo;
                log activityBuilder = (log) activityMessage.a(5, null);
                activityBuilder.o(activityMessage);
                if (!activityBuilder.b.G()) {
                    activityBuilder.m();
                }
                ((PointingCommand) activityBuilder.b).channelCount = ErrorLogger.toFieldValue(channelCode);
                // Example: error code 2 stores errorCode 2 and derives channelCount from
                // channelCode 4; code 7 stores 7 with channelCode 2.
                updater.activityInfo = (PointingCommand) activityBuilder.j();
                return;
            }
            case 19: {
                // position is passed to onAccuracyChanged as the new accuracy value.
                int defaultAccuracy = MagneticFieldSensorAccuracyMonitor.DEFAULT_ACCURACY;
                ((MagneticAccuracyListener) target).onAccuracyChanged(this.position);
                return;
            }
            // Any kind outside 0 to 19 lands here, so for those kinds target must be a TaskHost.
            default: {
                ((TaskHost) target).onTaskAt(this.position);
                return;
            }
        }
    }
}
