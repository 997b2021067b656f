/*
 * Collects per-subscription IMS data-connection and call statistics from connectivity, telecom and
 * Wi-Fi callbacks and turns them into records inside a PerfStats message. The callbacks that act
 * do a cheap check on the calling thread, such as the feature flag, a non-empty subscription id or
 * the APN type. They then post a task object holding this collector to the executor, and those
 * tasks reach per-subscription state through getSubscriptionState, which creates a
 * SubscriptionTracker in subscriptionStates on first use. fillMetrics drains that state: for each
 * active subscription it builds one LargeRecord, appends it to the payload list and resets the
 * accumulators it read. register must run before fillMetrics emits anything, reset clears the
 * counters while re-applying stored registration data, and the collector-wide call flags feed
 * attemptToTriggerCallEndSlice, which submits a call-end reason to callTracker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Most of the listener methods below have empty bodies. Those that act follow one shape: return
 * when FeatureFlags6.isRelayMetricsEnabled() is false, log and return when metadata.subscriptionId
 * is empty, and otherwise hand the event to the executor, so the listener thread does no metric
 * bookkeeping itself. The disconnect-cause, SIM-state, setting and Wi-Fi availability handlers do
 * not consult the flag; the Wi-Fi one has no metadata and posts without any check.
 */
public final class ImsRelayMetricsCollector implements MetricsPlugin, ConnectivityMonitorListener, CallEventListener, WifiAvailabilityListener
{

    /* Relay metrics collector for Android Telecom and IMS events */
    public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin");

    /* Dispatcher + monitoring */
    public final RelayMetricsTrigger callTracker;
    /**
     * Process-wide dispatcher taken from its INSTANCE field; register adds this collector to it
     * and unregister removes it.
     */
    private final ConnectivityMonitorEventDispatcher registry;
    /**
     * Queried on every getActiveSubscriptionIds call, so the active set used by reset and
     * fillMetrics reflects the moment of that call rather than a cached list.
     */
    private final SubscriptionManager subscriptionManager;
    /**
     * Maps an Integer subscription id to a SubscriptionTracker. Entries appear lazily through
     * getSubscriptionState, are pruned against the active subscription set in reset and
     * fillMetrics, and are all dropped by unregister.
     */
    public final Map subscriptionStates;
    public final CallDropHandler carrierConfigStore;
    /**
     * Runs every task the callbacks post; the callbacks themselves only filter the event and
     * construct the task.
     */
    private final Executor executor;
    /**
     * Source of Wi-Fi availability events; this collector subscribes to it only when
     * FeatureFlags6.isExtendedStatsEnabled() is true at register time.
     */
    public final WifiNetworkUtils wifiCallingMonitor;

    /* Call state */
    public final TelephonyManager telephonyManager;
    /**
     * Set by register and cleared by unregister. While it is false, fillMetrics logs and emits
     * nothing and unregister returns at once, so a second unregister does nothing.
     */
    private boolean registered;
    /**
     * callActive and pendingTelephonyCallEnd must both be true before attemptToTriggerCallEndSlice
     * submits a reason; it clears both afterwards, and reset clears them too.
     */
    public boolean callActive;
    public boolean pendingTelephonyCallEnd;
    /**
     * Chooses the emergency variant of each call-end reason; it is cleared with the other call
     * flags after a slice is submitted.
     */
    public boolean emergencyCall;
    /**
     * No method in this class sets these two Wi-Fi flags to true; the constructor and reset set
     * them to false.
     */
    public boolean wifiCallActive;
    public boolean wifiSessionStarted;
    /**
     * The value reported as isSynced by the next fillMetrics, which then recomputes it from
     * activeCalls and the telephony call state.
     */
    public boolean callStateBusy;
    /**
     * A non-empty set keeps callStateBusy true after each fillMetrics; reset empties it.
     */
    public final Set activeCalls;
    /**
     * 1 is the resting value, restored after each submitted slice and by reset. In
     * attemptToTriggerCallEndSlice, with the detail flag on, 3 selects the call-drop reasons and 4
     * the setup-failure reasons, other non-zero values fall back to the plain call-ended reasons,
     * and 0 makes it throw NullPointerException.
     */
    public int callEndReason;

    /**
     * Starts with every call flag false and callEndReason at its resting value of 1, and fetches
     * the two system services once. No listener is added here; register does that.
     */
    public ImsRelayMetricsCollector(Context context, RelayMetricsTrigger callback, CallDropHandler configStore, Executor executor, WifiNetworkUtils wificallmonitor)
    {
        registry = ConnectivityMonitorEventDispatcher.INSTANCE;
        registered = false;
        callActive = false;
        pendingTelephonyCallEnd = false;
        emergencyCall = false;
        wifiCallActive = false;
        wifiSessionStarted = false;
        callStateBusy = false;
        activeCalls = new HashSet();
        callEndReason = 1;
        callTracker = callback;
        subscriptionManager = (SubscriptionManager)context.getSystemService(SubscriptionManager.class);
        telephonyManager = (TelephonyManager)context.getSystemService(TelephonyManager.class);
        subscriptionStates = new ConcurrentHashMap();
        carrierConfigStore = configStore;
        this.executor = executor;
        wifiCallingMonitor = wificallmonitor;
    }

    /**
     * Builds a fresh collection of subscription ids by mapping each active SubscriptionInfo
     * through DispatchFunction(19) and collecting into the container from SupplierByType(14).
     * Callers treat the elements as Integer ids, testing membership with contains(subId) and
     * iterating them. When SubscriptionManager returns null, an empty ListenerSet comes back
     * instead, so callers can test and iterate without a null check.
     */
    private ListenerSet getActiveSubscriptionIds()
    {
        List activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        if(activeSubscriptionInfoList != null)
            return (ListenerSet)Collection$_EL.stream(activeSubscriptionInfoList).map(new DispatchFunction(19)).collect(Collectors.toCollection(new SupplierByType(14)));
        else
            return new ListenerSet();
    }

    @Override
    public void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) { }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) { }

    @Override
    public void onDelayChanged(Duration duration) { }

    @Override
    public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState preciseDataConnectionState)
    {
        // With relay metrics disabled the event is dropped before any work is done.
        if(!FeatureFlags6.isRelayMetricsEnabled())
            return;
        // An event without a subscription id cannot be tied to a tracker, so it is logged and
        // dropped.
        if(metadata.subscriptionId.isEmpty())
        {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onPreciseDataConnectionStateChanged", 370, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
            return;
        }
        ApnSetting apn = preciseDataConnectionState.getApnSetting();
        // A connection state without an APN cannot be classified, so it is logged and ignored.
        if(apn == null)
        {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onPreciseDataConnectionStateChanged", 376, "RelayMetricsApCollectorImsPlugin.java").log("IMS : apnSetting is null");
            return;
        } else
        {
            // Keeps only connections whose APN type mask includes bit 0x40, the platform's
            // ApnSetting.TYPE_IMS value; masking and comparing with 64 is true exactly when that
            // bit is set, whatever other types share the APN. Example: a mask of 0x41 passes,
            // while 0x11 is skipped.
            if((apn.getApnTypeBitmask() & 0x40) != 64)
            {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onPreciseDataConnectionStateChanged", 382, "RelayMetricsApCollectorImsPlugin.java").log("IMS : Not IMS apn type. Skip.");
                return;
            }
        }
        // The metadata and the whole connection state go to PreciseDataConnectionTask, which runs
        // later on the executor.
        executor.execute(new PreciseDataConnectionTask(this, metadata, preciseDataConnectionState));
    }

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String s) { }

    @Override
    public void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData simrejectcausedata) { }

    @Override
    public void onPreciseCallStateChanged(PreciseCallState callstate)
    {
    }

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {
        // Uses the same filtering as the data-connection callback, minus the APN test; the
        // ServiceState object is passed on unchanged.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onServiceStateChanged", 313, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new DispatchRunnable4((Object) this, (Object) metadata, (Object) serviceState, 18, (char[]) null));
        }
    }

    @Override
    public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne parcelablerecordone) { }

    @Override
    public void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int radioState) { }

    @Override
    public void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) { }

    /**
     * Handles the end of a telecom call record without consulting the relay-metrics flag. It drops
     * over-the-top records (callRecord.isOttCall) as well as events with no subscription id, so
     * only non-OTT records with an id reach the executor.
     */
    @Override
    public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord callRecord) {
        if (metadata.subscriptionId.isEmpty()) {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onTelecomCallEnded", 396, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
            return;
        }
        if (callRecord.isOttCall) {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onTelecomCallEnded", 400, "RelayMetricsApCollectorImsPlugin.java").log("IMS : OTT call. Skip.");
            return;
        }
        // This DispatchRunnable4 constructor takes the record first and the metadata second, the
        // reverse of the service-state call above.
        executor.execute(new DispatchRunnable4(this, callRecord, metadata, 17));
    }

    /**
     * Emergency-call events pass the usual flag and subscription checks and are handed whole to
     * TelecomEventTask.
     */
    @Override
    public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto telecomEvent)
    {
        if(!FeatureFlags6.isRelayMetricsEnabled())
            return;
        if (metadata.subscriptionId.isEmpty()) {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onTelecomEventChanged", 493, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
            return;
        }
        executor.execute(new TelecomEventTask(this, metadata, telecomEvent));
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean b) { }

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo) { }

    @Override
    public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck wfcRegistrationCheck) { }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {
        // A missing subscription id is only logged; anything else is posted as TaskRunnable3 with
        // tag 4. The same class is posted with tag 6 by onImsRegistering and with tag 5 by
        // onImsCapabilityUpdated.
        if (metadata.subscriptionId.isEmpty()) {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onWfcSettingInternalToggleOff", 703, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty for onWfcSettingInternalToggleOff. Skip.");
        } else {
            executor.execute(new TaskRunnable3(this, metadata, 4));
        }
    }

    @Override
    public void onScreenStateChanged(boolean state) { }

    @Override
    public void onConnected() { }

    @Override
    public void onDisconnected() { }

    @Override
    public void onServiceReset() { }

    @Override
    public void onDeviceStateRefreshed() {
        // This event carries no metadata, so there is no subscription filter; with the flag on, a
        // DispatchRunnable5 is posted.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            executor.execute(new DispatchRunnable5(this, 20));
        }
    }

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int activityType) { }

    /**
     * Returns the tracker for a subscription, building it through SwitchingFunction(this, 17) when
     * the boxed id has no entry. Later calls with the same id get the same object until pruning in
     * reset or fillMetrics, or unregister, removes the entry; after that a fresh tracker is built.
     */
    public final SubscriptionTracker getSubscriptionState(int subscriptionId) {
        return (SubscriptionTracker) Map$_EL.computeIfAbsent(subscriptionStates, Integer.valueOf(subscriptionId), new SwitchingFunction(this, 17));
    }

    /**
     * Submits one call-end reason to callTracker, but only once both pendingTelephonyCallEnd and
     * callActive are true. If either is false it logs and returns, leaving every flag as it was,
     * so a later call can still find both set. After a submission it returns the call flags and
     * callEndReason to their resting values.
     */
    public final void attemptToTriggerCallEndSlice()
    {
        if(!pendingTelephonyCallEnd)
        {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "attemptToTriggerCallEndSlice", 586, "RelayMetricsApCollectorImsPlugin.java").log("IMS : attemptToTriggerCallEndSlice : pending telephony call end");
            return;
        }
        if(callActive)
        {
            // The labelled block lets a detailed reason break straight to the cleanup below,
            // skipping the generic call-ended submission.
            submitSlice:
            {
                if(FeatureFlags6.isCallEndDetailEnabled())
                {
                    int reason = callEndReason;
                    // Zero is not a valid reason and is rejected with NullPointerException before
                    // the switch.
                    if(reason == 0)
                        throw new NullPointerException();
                    // The switch runs on reason - 1, so case 2 is callEndReason 3 and case 3 is
                    // callEndReason 4. Example: callEndReason 3 with emergencyCall false submits
                    // REASON_NORMAL_CALL_DROP and breaks out, while callEndReason 1 reaches
                    // default and falls through to the ended reasons.
                    switch(reason - 1)
                    {
                    case 2: // '\002'
                        if(emergencyCall)
                            callTracker.submitCollection(NetworkStateReason.REASON_EMERGENCY_CALL_DROP);
                        else
                            callTracker.submitCollection(NetworkStateReason.REASON_NORMAL_CALL_DROP);
                        break submitSlice;

                    case 3: // '\003'
                        if(emergencyCall)
                            callTracker.submitCollection(NetworkStateReason.REASON_EMERGENCY_CALL_SETUP_FAILURE);
                        else
                            callTracker.submitCollection(NetworkStateReason.REASON_NORMAL_CALL_SETUP_FAILURE);
                        break submitSlice;

                    // Any other reason leaves the switch normally and is reported with the ended
                    // reasons below.
                    default:
                        break;
                    }
                }
                // Reached when the detail flag is off or the reason was neither 3 nor 4. An
                // emergency call is reported as REASON_EMERGENCY_CALL_ENDED only while the
                // emergency-end flag is on; otherwise it is counted as a normal end.
                if(FeatureFlags6.isEmergencyEndEnabled() && emergencyCall)
                {
                    callTracker.submitCollection(NetworkStateReason.REASON_EMERGENCY_CALL_ENDED);
                } else
                {
                    callTracker.submitCollection(NetworkStateReason.REASON_NORMAL_CALL_ENDED);
                }
            }
            // Cleanup follows every submission path, so one invocation submits one reason, and a
            // repeat invocation finds pendingTelephonyCallEnd false and only logs until the flags
            // are set again.
            pendingTelephonyCallEnd = false;
            callActive = false;
            emergencyCall = false;
            callEndReason = 1;
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "attemptToTriggerCallEndSlice", 600, "RelayMetricsApCollectorImsPlugin.java").log("IMS : attemptToTriggerCallEndSlice : call end slice triggered");
        } else
        {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "attemptToTriggerCallEndSlice", 590, "RelayMetricsApCollectorImsPlugin.java").log("IMS : attemptToTriggerCallEndSlice : pending telecom call end");
            return;
        }
    }

    @Override
    public void onWifiAvailabilityChanged(boolean connected) {
        // Availability changes are posted without a flag or subscription check, and the task
        // learns the new state only from its tag: 1 when connected, 0 when not.
        if (connected) {
            executor.execute(new RunnableTask(this, 1));
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onWifiConnectionChanged", 640, "RelayMetricsApCollectorImsPlugin.java").log("IMS : Wi-Fi session started");
        } else {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onWifiConnectionChanged", 642, "RelayMetricsApCollectorImsPlugin.java").log("IMS : Wi-Fi session ended");
            executor.execute(new RunnableTask(this, 0));
        }
    }

    @Override
    public void onIdleStateChanged(boolean state) { }

    @Override
    public void onRegistrationRefreshed() { }

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent callStatsContext) { }

    @Override
    public void register()
    {
        // With relay metrics off, nothing is subscribed and registered stays false, so unregister
        // and fillMetrics treat the collector as not registered.
        if(!FeatureFlags6.isRelayMetricsEnabled())
            return;
        registry.addListeners(this);
        // Wi-Fi availability events are subscribed only when the extended-stats flag is on at this
        // moment.
        if(FeatureFlags6.isExtendedStatsEnabled())
            wifiCallingMonitor.addListener(this);
        // Set after the subscriptions, so fillMetrics starts emitting only once the listeners have
        // been added.
        registered = true;
    }

    @Override
    public void reset()
    {
        // With the flag off, trackers and call flags are left exactly as they are.
        if(!FeatureFlags6.isRelayMetricsEnabled())
        {
            return;
        } else
        {
            Object map = subscriptionStates;
            Object collection = ((Map)map).values();
            Iterator iterator1 = ((Collection)collection).iterator();
            do
            {
                if(!iterator1.hasNext())
                    break;
                // Values are iterated before the key set is pruned, so trackers that are about to
                // be removed are reset as well.
                Object subscriptionState = iterator1.next();
                DataConnectionStats datastats = ((SubscriptionTracker)subscriptionState).metrics;
                // datastats.reset() is followed by explicit writes that leave no interval open:
                // every start and change time is 0, so the next fillMetrics adds no elapsed time
                // for this tracker. state goes to 2 and lastState to -1, which fillMetrics reports
                // as PdnState number 0, or as PDN_STATE_UNKNOWN when that number has no constant.
                datastats.reset();
                datastats.inTransition = false;
                datastats.imsFlagP = false;
                datastats.imsFlagQ = false;
                datastats.wifiFlagR = false;
                datastats.cellFlagS = false;
                datastats.networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
                datastats.state = 2;
                datastats.stateStartTime = 0L;
                datastats.suspendStartTime = 0L;
                datastats.dormancyStartTime = 0L;
                datastats.dormant = false;
                datastats.retrying = false;
                datastats.dsfFlag = false;
                datastats.disconnecting = false;
                datastats.lastState = -1;
                datastats.transport = 0;
                datastats.lastNetworkType = NetworkType.NETWORK_TYPE_UNKNOWN;
                datastats.stateChangeTime = 0L;
                datastats.serviceStateChangeTime = 0L;
                datastats.inService = false;
                datastats.metered = false;
                datastats.serviceFlagX = false;
                CallStatsAccumulator callstatsaccumulator = ((SubscriptionTracker)subscriptionState).callStats;
                callstatsaccumulator.reset();
                // Both snapshots become CallStats.EMPTY, so they compare equal and fillMetrics
                // skips the whole call-statistics block until an update changes one of them.
                callstatsaccumulator.previousState = callstatsaccumulator.currentState = CallStats.EMPTY;
                callstatsaccumulator.seenIds.clear();
                callstatsaccumulator.callCount = 0;
                callstatsaccumulator.enabled = false;
                if(FeatureFlags6.isExtendedStatsEnabled())
                {
                    callstatsaccumulator.pendingCount = 0;
                    callstatsaccumulator.pendingDuration = 0;
                    callstatsaccumulator.pendingUpdate = false;
                }
            } while(true);
            // The active set is fetched once and used both to prune keys and to choose which
            // subscriptions get their registration re-applied.
            ListenerSet activeSubscriptionIds = getActiveSubscriptionIds();
            Set keySet = ((Map) (map)).keySet();
            // Keys are removed wherever MatchingDemangler(activeSubscriptionIds, 13) matches,
            // changing the map through its key-set view.
            Collection$_EL.removeIf(keySet, new MatchingDemangler(activeSubscriptionIds, 13));
            for(Iterator iterator = new ListenerIterator(activeSubscriptionIds); iterator.hasNext();) {
                Integer subscriptionId = (Integer) iterator.next();
                int subId = subscriptionId.intValue();
                // The status map is read by Integer key. A missing entry gives an empty Optional
                // and the subscription is skipped. A present one goes through
                // getSubscriptionState, which creates the tracker if pruning removed it or it
                // never existed.
                Optional optionalStatus = Optional.ofNullable((ImsRegistrationStatus) ImsRegistrationStateStore.registrationStatusMap.get(subscriptionId));
                if (optionalStatus.isPresent())
                    getSubscriptionState(subId).updateRegistration((ImsRegistrationStatus) optionalStatus.get());
            }
            // Collector-wide call state is cleared last, returning callEndReason to 1 and emptying
            // activeCalls, so the next fillMetrics reports false and then recomputes callStateBusy
            // from the telephony call state alone.
            callActive = false;
            pendingTelephonyCallEnd = false;
            emergencyCall = false;
            wifiCallActive = false;
            wifiSessionStarted = false;
            callStateBusy = false;
            activeCalls.clear();
            callEndReason = 1;
            return;
        }
    }

    @Override
    public void unregister()
    {
        if(!registered)
        {
            return;
        } else
        {
            registry.removeListener(this);
            if(FeatureFlags6.isExtendedStatsEnabled())
                wifiCallingMonitor.removeListener(this);
            // Clearing here means a later register starts with no trackers, and
            // getSubscriptionState rebuilds them on demand.
            subscriptionStates.clear();
            registered = false;
            return;
        }
    }

    @Override
    public void fillMetrics(MessageBuilder statsbuilder)
    {
        // When the flag has been turned off since register, this call unregisters, which removes
        // the listeners and drops the trackers.
        if(!FeatureFlags6.isRelayMetricsEnabled())
        {
            unregister();
            return;
        }
        if(!registered)
        {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "populateAndReset", 175, "RelayMetricsApCollectorImsPlugin.java").log("IMS : Plugin is not registered. Skip.");
            return;
        }
        ListenerSet activeSubscriptionIds = getActiveSubscriptionIds();
        Map map = subscriptionStates;
        Set keySet = map.keySet();
        // Stale trackers are pruned first with tag 14. The loop still checks membership, so a
        // tracker the predicate kept but whose id is not in the active set produces no record.
        Collection$_EL.removeIf(keySet, new MatchingDemangler(activeSubscriptionIds, 14));
        Iterator iterator = map.values().iterator();
        while(iterator.hasNext())
        {
            SubscriptionTracker subscriptionState = (SubscriptionTracker)iterator.next();
            int subId = subscriptionState.subscriptionId;
            if(activeSubscriptionIds.contains(subId))
            {
                // -1 marks a value not yet fetched, so the carrier id and slot index are looked up
                // on first use. A stored result other than -1 is reused in later calls without
                // another query.
                if(subscriptionState.simCarrierId == -1)
                    subscriptionState.simCarrierId = subscriptionState.telephonyManager.getSimCarrierId();
                if(subscriptionState.slotIndex == -1)
                    subscriptionState.slotIndex = SubscriptionManager.getSlotIndex(subId);
                // Every write below follows one pattern: make the message mutable if needed, take
                // the current message from the builder, store the value and OR a presence bit into
                // bitsC or bitsD. The record is re-read from the builder after each ensureMutable
                // check rather than kept across it.
                RecordBuilder recordBuilder = LargeRecord.DEFAULT_INSTANCE.createBuilder();
                LargeRecord record;
                int simCarrierId = subscriptionState.simCarrierId;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                // Example: setting the carrier id ORs 2 into bitsC, the slot index 4 and the PDN
                // state 8, so after these three writes bitsC holds at least 0x0E.
                record.bitsC |= 2;
                record.fieldf = simCarrierId;
                int slotIndex = subscriptionState.slotIndex;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 4;
                record.fieldg = slotIndex;
                DataConnectionStats datastats = subscriptionState.metrics;
                // lastState is shifted by one before the lookup, so the -1 stored by reset becomes
                // number 0; a number with no PdnState constant falls back to PDN_STATE_UNKNOWN
                // instead of null.
                PdnState pdnstate = (PdnState)Optional.ofNullable(PdnState.fromNumber(datastats.lastState + 1)).orElse(PdnState.PDN_STATE_UNKNOWN);
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.fieldh = pdnstate.value;
                record.bitsC |= 8;
                int dropCount = datastats.dropCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x20;
                record.fieldj = dropCount;
                int changeCount = datastats.changeCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x40;
                record.fieldk = changeCount;
                DataFailCause datafailcause = datastats.failCause;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.fieldl = datafailcause.code;
                record.bitsC |= 0x80;
                // Long-valued totals pass through FutureUtils2.clampToInt before being stored in
                // int fields; the same call is used for every long value in this method.
                int maxRecoveryTime = FutureUtils2.clampToInt(datastats.maxRecoveryTime);
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x100;
                record.fieldm = maxRecoveryTime;
                int setupCount = datastats.setupCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x200;
                record.fieldn = setupCount;
                int failCount = datastats.failCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x400;
                record.fieldo = failCount;
                int imsSetupFailCount = datastats.imsSetupFailCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsD |= 0x800;
                record.fieldaa = imsSetupFailCount;
                int imsDropCount = datastats.imsDropCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsD |= 0x1000;
                record.fieldab = imsDropCount;
                int wifiSetupCount = datastats.wifiSetupCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsD |= 0x2000;
                record.fieldac = wifiSetupCount;
                int cellSetupCount = datastats.cellSetupCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsD |= 0x4000;
                record.fieldad = cellSetupCount;
                int wifiSetupFails = datastats.wifiSetupFails;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsD |= 0x8000;
                record.fieldae = wifiSetupFails;
                DisconnectCode imsCodeEnum = datastats.imsCode;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.fieldq = imsCodeEnum.code;
                record.bitsC |= 0x1000;
                DisconnectCode imsExtraCodeEnum = datastats.imsExtraCode;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.fieldr = imsExtraCodeEnum.code;
                record.bitsC |= 0x2000;
                String imsExtraMessage = datastats.imsExtraMessage;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                // getClass() throws NullPointerException when imsExtraMessage is null, so a null
                // message ends the call here instead of being stored. The same pattern guards
                // lastLabel and lastTag below.
                imsExtraMessage.getClass();
                record.bitsC |= 0x4000;
                record.fields = imsExtraMessage;
                NetworkType networkType = datastats.networkType;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.fieldi = networkType.value;
                record.bitsC |= 0x10;
                int maxIdleDuration = FutureUtils2.clampToInt(datastats.maxIdleDuration);
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x8000;
                record.fieldt = maxIdleDuration;
                int outOfServiceCount = datastats.outOfServiceCount;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsD |= 1;
                record.fieldP = outOfServiceCount;
                // These five counters are written only while the extended-fields flag is on;
                // otherwise their presence bits stay clear.
                if(FeatureFlags6.isExtendedFieldsEnabled())
                {
                    int mobileDropCount = datastats.mobileDropCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 8;
                    record.fieldS = mobileDropCount;
                    int mobileFailCount = datastats.mobileFailCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x10;
                    record.fieldT = mobileFailCount;
                    int wifiFailCount = datastats.wifiFailCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x20;
                    record.fieldU = wifiFailCount;
                    int wifiDropCount = datastats.wifiDropCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x40;
                    record.fieldV = wifiDropCount;
                    int cellularFailCount = datastats.cellularFailCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x80;
                    record.fieldW = cellularFailCount;
                }
                // One reading of SystemClock.elapsedRealtime(), a millisecond clock counting time
                // since boot including deep sleep, closes every open interval below, so all
                // flushed durations in this record end at the same moment.
                long clock = SystemClock.elapsedRealtime();
                long inactiveWithoutDormancy = 0L;
                // Flush the out-of-service time accumulated since the last service state change.
                if(!datastats.inService)
                {
                    long serviceStateChangeTime = datastats.serviceStateChangeTime;
                    // A mark of 0 means no out-of-service interval is open, so nothing is added.
                    // Example: a mark of 10_000 and a clock of 25_000 add 15_000 ms and move the
                    // mark to 25_000, so the next call counts from there.
                    if(serviceStateChangeTime != 0L)
                    {
                        datastats.outOfServiceTime += clock - serviceStateChangeTime;
                        datastats.serviceStateChangeTime = clock;
                    }
                }
                int outOfServiceTime = FutureUtils2.clampToInt(datastats.outOfServiceTime);
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x80000000;
                record.fieldO = outOfServiceTime;
                long stateStartTime = datastats.stateStartTime;
                // A zero stateStartTime means no state interval is open and nothing is credited;
                // otherwise the time since that mark goes to exactly one of the active or inactive
                // totals.
                if(stateStartTime != 0L)
                {
                    long elapsed = clock - stateStartTime;
                    // A retrying connection counts as inactive whatever its state, and its dsfFlag
                    // is cleared.
                    if(datastats.retrying)
                    {
                        datastats.inactiveDuration += elapsed;
                        datastats.dsfFlag = false;
                    } else
                    {
                        int state = datastats.state;
                        // Active means state 4, or state 3 with dsfFlag set; everything else is
                        // inactive. Example: stateStartTime 40_000 and clock 46_000 with state 3
                        // and no dsfFlag add 6_000 to inactiveDuration; with dsfFlag set, the same
                        // 6_000 goes to activeDuration.
                        if(state != 4 && (state != 3 || !datastats.dsfFlag))
                        {
                            datastats.inactiveDuration += elapsed;
                        } else
                        {
                            datastats.activeDuration += elapsed;
                            // Metered time is a subset of active time, added from the same elapsed
                            // span and only under the extended-fields flag.
                            if(FeatureFlags6.isExtendedFieldsEnabled() && datastats.metered)
                                datastats.meteredDuration += clock - datastats.stateStartTime;
                        }
                    }
                }
                int activeDuration = FutureUtils2.clampToInt(datastats.activeDuration);
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x10000;
                record.fieldu = activeDuration;
                if(FeatureFlags6.isExtendedFieldsEnabled())
                {
                    int meteredDuration = FutureUtils2.clampToInt(datastats.meteredDuration);
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x100;
                    record.fieldX = meteredDuration;
                }
                // The interval start moves to the shared timestamp even when it was 0, so the next
                // call measures from this one.
                datastats.stateStartTime = clock;
                long dormancyStartTime = datastats.dormancyStartTime;
                // Dormant time is flushed the same way, but only while dormant and with a non-zero
                // mark.
                if(dormancyStartTime != 0L && datastats.dormant)
                {
                    datastats.dormantDuration += clock - dormancyStartTime;
                    datastats.dormancyStartTime = clock;
                }
                long inactiveDuration = datastats.inactiveDuration;
                long dormantDuration = datastats.dormantDuration;
                // Dormant time is taken out of the inactive total, and the result floors at 0.
                // Example: inactive 9_000 and dormant 4_000 report 5_000, while inactive 3_000 and
                // dormant 4_000 report 0.
                if(inactiveDuration >= dormantDuration)
                    inactiveWithoutDormancy = inactiveDuration - dormantDuration;
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                int inactive = FutureUtils2.clampToInt(inactiveWithoutDormancy);
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x20000;
                record.fieldv = inactive;
                int dormant = FutureUtils2.clampToInt(datastats.dormantDuration);
                if(!recordBuilder.message.isMutable())
                    recordBuilder.ensureMutable();
                record = (LargeRecord)recordBuilder.message;
                record.bitsC |= 0x40000;
                record.fieldw = dormant;
                // fieldp gets 1 while retrying, 2 when the connection is neither active nor
                // dormant, and 0 otherwise. Retrying is tested first, so a retrying dormant
                // connection reports 1.
                if(datastats.retrying)
                {
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.fieldp = 1;
                    record.bitsC |= 0x800;
                } else
                if(!datastats.isActive() && !datastats.dormant)
                {
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.fieldp = 2;
                    record.bitsC |= 0x800;
                } else
                {
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.fieldp = 0;
                    record.bitsC |= 0x800;
                }
                // fieldY is set only under the roaming-metrics flag, from the carrier config held
                // by the data stats for datastats.subId. VoWiFi not enabled for the carrier, or
                // not provisioned, gives 1. With the relevant setting off it gives 7 if
                // serviceFlagX is set, else 2. With the setting on it gives 4 for mode 0, 6 for
                // mode 1, 5 for mode 2 and 3 for any other mode.
                if(FeatureFlags6.isRoamingMetricsEnabled())
                {
                    CallDropHandler carrierConfig = datastats.callDropHandler;
                    int statsSubId = datastats.subId;
                    if(carrierConfig.isVoWifiEnabledForCarrier(statsSubId) && carrierConfig.isWfcProvisioned(statsSubId))
                    {
                        boolean networkRoaming = datastats.telephonyManager.isNetworkRoaming();
                        // While roaming, the roaming-specific setting and mode are used, otherwise
                        // the home ones; networkRoaming is read once, so both lookups agree.
                        if(networkRoaming ? !carrierConfig.isVoWiFiRoamingEnabled(statsSubId) : !carrierConfig.isVoWifiSettingEnabled(statsSubId))
                        {
                            if(datastats.serviceFlagX)
                            {
                                if(!recordBuilder.message.isMutable())
                                    recordBuilder.ensureMutable();
                                record = (LargeRecord)recordBuilder.message;
                                record.fieldY = 7;
                                record.bitsD |= 0x200;
                            } else
                            {
                                if(!recordBuilder.message.isMutable())
                                    recordBuilder.ensureMutable();
                                record = (LargeRecord)recordBuilder.message;
                                record.fieldY = 2;
                                record.bitsD |= 0x200;
                            }
                        } else
                        {
                            // serviceFlagX is cleared whenever the setting is on, so a later
                            // setting-off call gives 2 unless something sets the flag again.
                            datastats.serviceFlagX = false;
                            int wifiMode;
                            if(networkRoaming)
                                wifiMode = carrierConfig.getVoWifiRoamingMode(statsSubId);
                            else
                                wifiMode = carrierConfig.getVoWifiMode(statsSubId);
                            if(wifiMode != 0)
                            {
                                if(wifiMode == 1)
                                {
                                    if(!recordBuilder.message.isMutable())
                                        recordBuilder.ensureMutable();
                                    record = (LargeRecord)recordBuilder.message;
                                    record.fieldY = 6;
                                    record.bitsD |= 0x200;
                                } else
                                if(wifiMode == 2)
                                {
                                    if(!recordBuilder.message.isMutable())
                                        recordBuilder.ensureMutable();
                                    record = (LargeRecord)recordBuilder.message;
                                    record.fieldY = 5;
                                    record.bitsD |= 0x200;
                                } else
                                {
                                    if(!recordBuilder.message.isMutable())
                                        recordBuilder.ensureMutable();
                                    record = (LargeRecord)recordBuilder.message;
                                    record.fieldY = 3;
                                    record.bitsD |= 0x200;
                                }
                            } else
                            {
                                if(!recordBuilder.message.isMutable())
                                    recordBuilder.ensureMutable();
                                record = (LargeRecord)recordBuilder.message;
                                record.fieldY = 4;
                                record.bitsD |= 0x200;
                            }
                        }
                    } else
                    {
                        if(!recordBuilder.message.isMutable())
                            recordBuilder.ensureMutable();
                        record = (LargeRecord)recordBuilder.message;
                        record.fieldY = 1;
                        record.bitsD |= 0x200;
                    }
                }
                // The reset comes only after every data-connection value and flushed duration has
                // been copied into the record.
                datastats.reset();
                CallStatsAccumulator callstatsaccumulator = subscriptionState.callStats;
                if(FeatureFlags6.isRoamingMetricsEnabled())
                {
                    // The call count is written and zeroed only when non-zero, so a period without
                    // calls leaves fieldZ and its presence bit unset.
                    int callCount = callstatsaccumulator.callCount;
                    if(callCount != 0)
                    {
                        if(!recordBuilder.message.isMutable())
                            recordBuilder.ensureMutable();
                        record = (LargeRecord)recordBuilder.message;
                        record.bitsD |= 0x400;
                        record.fieldZ = callCount;
                        callstatsaccumulator.callCount = 0;
                    }
                }
                // Pending values are copied and then zeroed together, so each call carries only
                // what accumulated since the previous one.
                if(FeatureFlags6.isExtendedStatsEnabled())
                {
                    int pendingEnergy = callstatsaccumulator.pendingEnergy;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x10000;
                    record.fieldaf = pendingEnergy;
                    int pendingIdle = callstatsaccumulator.pendingIdle;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x20000;
                    record.fieldag = pendingIdle;
                    callstatsaccumulator.pendingEnergy = 0;
                    callstatsaccumulator.pendingIdle = 0;
                }
                // Call statistics are emitted only when the previous and current snapshots differ.
                // When they are equal, none of the fields below are set and the accumulator keeps
                // its totals for a later call.
                if(!callstatsaccumulator.previousState.equals(callstatsaccumulator.currentState))
                {
                    // lastState is previous minus current of firstMatchingValue, with an EMPTY
                    // current snapshot counted as 0 and negative results raised to 0. Example:
                    // previous 7 and current 3 give 4, previous 7 with current EMPTY gives 7, and
                    // previous 2 with current 5 gives 0.
                    callstatsaccumulator.lastState = Math.max(0, CallStatsAccumulator.firstMatchingValue(callstatsaccumulator.previousState) - (callstatsaccumulator.currentState.equals(CallStats.EMPTY) ? 0 : CallStatsAccumulator.firstMatchingValue(callstatsaccumulator.currentState)));
                    for(CallRecordProto entry : (Iterable<CallRecordProto>) callstatsaccumulator.previousState.normalCalls)
                    {
                        // Unknown category numbers become CALL_CATEGORY_UNKNOWN and missing
                        // snapshots become CallSnapshot.EMPTY, so recordCallDelta is never given
                        // null for either argument.
                        CallCategory3 callcategory = CallCategory3.fromNumber(entry.category);
                        if(callcategory == null)
                            callcategory = CallCategory3.CALL_CATEGORY_UNKNOWN;
                        CallSnapshot callsnapshot = entry.snapshot;
                        if(callsnapshot == null)
                            callsnapshot = CallSnapshot.EMPTY;
                        // The current-side entry is any entry that MatchingDemangler(callcategory,
                        // 15) accepts, falling back to CallRecordProto.EMPTY, whose snapshot is
                        // then replaced by CallSnapshot.EMPTY if null.
                        CallSnapshot currentSnapshot = ((CallRecordProto) Collection$_EL.stream(callstatsaccumulator.currentState.normalCalls).filter(new MatchingDemangler(callcategory, 15)).findAny().orElse(CallRecordProto.EMPTY)).snapshot;
                        if(currentSnapshot == null)
                            currentSnapshot = CallSnapshot.EMPTY;
                        callstatsaccumulator.recordCallDelta(callcategory, callsnapshot, currentSnapshot);
                    }
                    // Emergency calls go through the same pairing, using their own list on each
                    // side and tag 16 on the matcher.
                    for(CallRecordProto entry : (Iterable<CallRecordProto>) callstatsaccumulator.previousState.emergencyCalls)
                    {
                        CallCategory3 callcategory = CallCategory3.fromNumber(entry.category);
                        if(callcategory == null)
                            callcategory = CallCategory3.CALL_CATEGORY_UNKNOWN;
                        CallSnapshot callsnapshot = entry.snapshot;
                        if(callsnapshot == null)
                            callsnapshot = CallSnapshot.EMPTY;
                        CallSnapshot currentSnapshot = ((CallRecordProto) Collection$_EL.stream(callstatsaccumulator.currentState.emergencyCalls).filter(new MatchingDemangler(callcategory, 16)).findAny().orElse(CallRecordProto.EMPTY)).snapshot;
                        if(currentSnapshot == null)
                            currentSnapshot = CallSnapshot.EMPTY;
                        callstatsaccumulator.recordCallDelta(callcategory, callsnapshot, currentSnapshot);
                    }
                    // Assigning previousState to currentState makes the two equal, so this block
                    // is skipped in later calls until a new update changes one of them.
                    callstatsaccumulator.currentState = callstatsaccumulator.previousState;
                    Map durationByType = callstatsaccumulator.durationByType;
                    // Types present in durationByType, other than CALL_TYPE_UNKNOWN, are written
                    // in CallTypeKey.values() order as parallel lists: fieldx gets the type and
                    // fieldy its duration, while fieldz and fieldA get its count and energy when
                    // those maps are non-empty. A type missing from a non-empty count or energy
                    // map gets 0, which keeps the lists aligned. Example: durations {T1:120,
                    // T2:30} with counts {T1:2} give fieldx T1,T2, fieldy 120,30 and fieldz 2,0.
                    if(!durationByType.isEmpty())
                    {
                        for(CallTypeKey callType : CallTypeKey.values())
                        {
                            if(callType != CallTypeKey.CALL_TYPE_UNKNOWN && durationByType.containsKey(callType))
                            {
                                if(!recordBuilder.message.isMutable())
                                    recordBuilder.ensureMutable();
                                record = (LargeRecord)recordBuilder.message;
                                callType.getClass();
                                IntListField callTypes = record.fieldx;
                                if(!callTypes.isModifiable())
                                    record.fieldx = ProtoMessage.makeMutableIntList(callTypes);
                                record.fieldx.addInt(callType.value);
                                Integer zero = Integer.valueOf(0);
                                int duration = ((Integer) Map$_EL.getOrDefault(durationByType, callType, zero)).intValue();
                                if(!recordBuilder.message.isMutable())
                                    recordBuilder.ensureMutable();
                                record = (LargeRecord)recordBuilder.message;
                                IntListField callTypeDurations = record.fieldy;
                                if(!callTypeDurations.isModifiable())
                                    record.fieldy = ProtoMessage.makeMutableIntList(callTypeDurations);
                                record.fieldy.addInt(duration);
                                Map countByType = callstatsaccumulator.countByType;
                                if(!countByType.isEmpty())
                                {
                                    int count = ((Integer) Map$_EL.getOrDefault(countByType, callType, zero)).intValue();
                                    if(!recordBuilder.message.isMutable())
                                        recordBuilder.ensureMutable();
                                    record = (LargeRecord)recordBuilder.message;
                                    IntListField callTypeCounts = record.fieldz;
                                    if(!callTypeCounts.isModifiable())
                                        record.fieldz = ProtoMessage.makeMutableIntList(callTypeCounts);
                                    record.fieldz.addInt(count);
                                }
                                Map energyByType = callstatsaccumulator.energyByType;
                                if(!energyByType.isEmpty())
                                {
                                    int energy = ((Integer) Map$_EL.getOrDefault(energyByType, callType, zero)).intValue();
                                    if(!recordBuilder.message.isMutable())
                                        recordBuilder.ensureMutable();
                                    record = (LargeRecord)recordBuilder.message;
                                    IntListField callTypeEnergies = record.fieldA;
                                    if(!callTypeEnergies.isModifiable())
                                        record.fieldA = ProtoMessage.makeMutableIntList(callTypeEnergies);
                                    record.fieldA.addInt(energy);
                                }
                            }
                        }
                    }
                    int lastCode = callstatsaccumulator.lastCode;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x80000;
                    record.fieldB = lastCode;
                    int lastStatus = callstatsaccumulator.lastStatus;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x100000;
                    record.fieldC = lastStatus;
                    String lastLabel = callstatsaccumulator.lastLabel;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    lastLabel.getClass();
                    record.bitsC |= 0x200000;
                    record.fieldD = lastLabel;
                    int retryCount = callstatsaccumulator.retryCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x400000;
                    record.fieldE = retryCount;
                    int failureCount = callstatsaccumulator.failureCount;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x800000;
                    record.fieldF = failureCount;
                    String lastTag = callstatsaccumulator.lastTag;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    lastTag.getClass();
                    record.bitsC |= 0x1000000;
                    record.fieldG = lastTag;
                    int peakLevel = callstatsaccumulator.peakLevel;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x2000000;
                    record.fieldH = peakLevel;
                    int lastState = callstatsaccumulator.lastState;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x4000000;
                    record.fieldI = lastState;
                    int maxLevel = callstatsaccumulator.maxLevel;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x8000000;
                    record.fieldJ = maxLevel;
                    int startTimeMs = FutureUtils2.clampToInt(callstatsaccumulator.startTimeMs);
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsC |= 0x10000000;
                    record.fieldK = startTimeMs;
                    // addFlag is given only a value and no key, so the five clamped totals are
                    // told apart solely by the order of these calls.
                    recordBuilder.addFlag(FutureUtils2.clampToInt(callstatsaccumulator.totalDuration));
                    recordBuilder.addFlag(FutureUtils2.clampToInt(callstatsaccumulator.totalCount));
                    recordBuilder.addFlag(FutureUtils2.clampToInt(callstatsaccumulator.totalEnergy));
                    recordBuilder.addFlag(FutureUtils2.clampToInt(callstatsaccumulator.totalIdle));
                    recordBuilder.addFlag(FutureUtils2.clampToInt(callstatsaccumulator.totalActive));
                    // An activeLevel with no AudioQuality constant is reported as
                    // AUDIO_QUALITY_UNSPECIFIED.
                    AudioQuality audioqualitya = (AudioQuality)Optional.ofNullable(AudioQuality.fromNumber(callstatsaccumulator.activeLevel)).orElse(AudioQuality.AUDIO_QUALITY_UNSPECIFIED);
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.fieldN = audioqualitya.value;
                    record.bitsC |= 0x40000000;
                    boolean firstFlag = callstatsaccumulator.firstFlag;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 2;
                    record.fieldQ = firstFlag;
                    boolean validFlag = callstatsaccumulator.validFlag;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 4;
                    record.fieldR = validFlag;
                    int bytesA = callstatsaccumulator.bytesA;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x40000;
                    record.fieldah = bytesA;
                    int bytesB = callstatsaccumulator.bytesB;
                    if(!recordBuilder.message.isMutable())
                        recordBuilder.ensureMutable();
                    record = (LargeRecord)recordBuilder.message;
                    record.bitsD |= 0x80000;
                    record.fieldai = bytesB;
                    // The accumulator is reset only here, inside the changed-snapshot branch,
                    // after all of its values have been copied.
                    callstatsaccumulator.reset();
                }
                // The finished record is added to the PerfStats payload list, which is first
                // replaced by a modifiable copy if needed; getClass() on the record rejects null
                // before the add.
                LargeRecord largeRecord = (LargeRecord)recordBuilder.build();
                if(!statsbuilder.message.isMutable())
                    statsbuilder.ensureMutable();
                PerfStats perfStats = (PerfStats)statsbuilder.message;
                DataCallStatsProtoDefaultInstance statsconverter = PerfStats.ENUM_CONVERTER;
                largeRecord.getClass();
                low payloads = perfStats.payloadBytes;
                if(!payloads.isModifiable())
                    perfStats.payloadBytes = ProtoMessage.makeMutableList(payloads);
                perfStats.payloadBytes.add(largeRecord);
            }
        }
        // callStateBusy is read before it is recomputed, so this call carries the value held since
        // the previous call or reset, and the new value appears only in the next one.
        boolean callState = callStateBusy;
        if(!statsbuilder.message.isMutable())
            statsbuilder.ensureMutable();
        PerfStats perfstats = (PerfStats)statsbuilder.message;
        DataCallStatsProtoDefaultInstance statsconverter1 = PerfStats.ENUM_CONVERTER;
        // The top presence bit of versionCode is set alongside isSynced, whether or not any
        // subscription record was added above.
        perfstats.versionCode |= 0x80000000;
        perfstats.isSynced = callState;
        // Stays set while a call is tracked or the phone is not idle.
        callStateBusy = !activeCalls.isEmpty() || telephonyManager.getCallState() != 0;
    }

    @Override
    public void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callSession, CallDataReporter callSessionUpdate) { }

    @Override
    public void onCallEvent(BandKey bandKey) {
    }

    @Override
    public void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata, double quality, int first, int second) {
        // A quality update carries a double and two ints, which are handed unchanged with the
        // metadata to SignalBinUpdater.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onCallQualityStatsUpdated", 440, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new SignalBinUpdater(this, metadata, quality, first, second));
        }
    }

    @Override
    public void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata, CallStats previousStats, CallStats currentStats, BandKey callStatsContext) {
        // The previous and current CallStats and the BandKey go with the metadata to
        // CallEventTask; with an empty subscription id the update is logged and dropped.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onCallStatsUpdated", 461, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new CallEventTask(this, metadata, previousStats, currentStats, callStatsContext, 0));
        }
    }

    @Override
    public void onWifiStateChanged(int state) { }

    @Override
    public void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) { }

    @Override
    public void onDataSubscriptionChanged(int subId) { }

    @Override
    public void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metadata, NetworkCapabilities capabilities) { }

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) { }

    @Override
    public void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType eventType, Object obj) { }

    @Override
    public void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType deviceSettingEventType, Object value) {
        // Setting changes do not consult the relay-metrics flag and are posted as a TaskRunnable
        // carrying the event type, the raw value and the metadata.
        if (metadata.subscriptionId.isEmpty())
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onConnectivityMonitorUserEvent", 683, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty for onConnectivityMonitorUserEvent. Skip.");
        else
            executor.execute(new TaskRunnable((Object) this, (Object) deviceSettingEventType, value, (Object) metadata, 7, (byte[]) null));
    }

    @Override
    public void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateTracker) { }

    @Override
    public void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateTracker) { }

    @Override
    public void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) { }

    @Override
    public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) { }

    @Override
    public void onNetworkReset() { }

    @Override
    public void onStateReset() { }

    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int state) {
        // Posts a MetricsTask with tag 5 and the integer state; onImsRegistered posts the same
        // class with tag 6 and the registration state.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onExpectedImsAccessNetworkChanged", 352, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new MetricsTask(this, metadata, state, 5));
        }
    }

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int registrationState)
    {
        if(!FeatureFlags6.isRelayMetricsEnabled())
            return;
        if(metadata.subscriptionId.isEmpty())
        {
            LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onImsRegistered", 238, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
            return;
        }
        executor.execute(new MetricsTask(this, metadata, registrationState, 6));
    }

    @Override
    public void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {
        // Only the metadata is forwarded; the ImsRegistrationAttributes argument is not passed to
        // the task.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onImsRegistering", 292, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new TaskRunnable3(this, metadata, 6));
        }
    }

    @Override
    public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck registrationIssue) { }

    @Override
    public void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo capability, boolean enabled) { }

    @Override
    public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck registrationIssue) {
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onImsRegistrationStuck", 331, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new TaskRunnable3(this, metadata, 5));
        }
    }

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo reasonInfo) {
        // The ImsReasonInfo goes with the metadata to ImsUnregisteredTask once the flag and
        // subscription checks pass.
        if (FeatureFlags6.isRelayMetricsEnabled()) {
            if (metadata.subscriptionId.isEmpty()) {
                LOGGER.atInfo().withCallSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onImsUnregistered", 268, "RelayMetricsApCollectorImsPlugin.java").log("IMS : subscriptionId is empty. Skip.");
                return;
            }
            executor.execute(new ImsUnregisteredTask(this, metadata, reasonInfo));
        }
    }
}
