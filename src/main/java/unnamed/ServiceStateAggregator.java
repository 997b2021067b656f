/*
 * Collects per-subscription telephony events (service state, signal strength, mobile-data toggles,
 * subscription removal and device-monitor updates) and turns them into records for the
 * duration-metrics reporter. Every entry point is synchronized on this object, so the five helpers
 * built in the constructor, which each get this instance back, share state only under that lock. A
 * service-state event first refreshes the per-subscription table and the aggregate record, then
 * optionally the RAT, then either the bootstrap-profile sample or the regular snapshot, and last
 * the roaming table. The bootstrapActive flag decides which of those two sample paths runs.
 */
package unnamed;

import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.Objects;
import java.util.Optional;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Set;

public final class ServiceStateAggregator implements PropertyChangeListener {
    public static final Logger6 LOG = Logger6.forEnclosingClass("com/google/android/apps/scone/perfstats/ServiceStateAggregator");
    public final DeviceMonitor deviceMonitor;
    /**
     * Set only by onBootstrapDetected and cleared only when a bootstrap profile is removed; while
     * true, regular snapshots, data-toggle updates and device-monitor snapshot refreshes are
     * skipped for every non-bootstrap subscription.
     */
    private boolean bootstrapActive;
    /**
     * Holds the last written LinkStatus (RAT number, signal level, multi-slot flag, operator MCC)
     * and the set of subscription ids that reported signal strength.
     */
    private final SignalBarState ratAggregator;
    public final ServiceStateDurationMetricsHandler reporter;
    /**
     * Roaming flag per subscription id; touched only when roaming tracking is enabled.
     */
    private final AllSlotsStateTracker roamingTracker;
    private final ServiceStateTracker serviceStateTracker;
    /**
     * The bootstrap path reaches the snapshot recorder through this holder's wrapped field rather
     * than through subscriptionAggregator directly.
     */
    private final RecyclerViewDelegate userDataHolder;
    /**
     * Keeps lastReported and the ids that fed it; the regular and data-toggle paths write only
     * when a new snapshot differs from lastReported, while the bootstrap, removal and
     * device-monitor paths write without comparing.
     */
    public final ServiceStateRecorder subscriptionAggregator;

    /**
     * The helpers are created before reporter and deviceMonitor are assigned, so their
     * constructors must not read those fields through the aggregator they receive.
     */
    public ServiceStateAggregator(ServiceStateDurationMetricsHandler serviceStateDurationMetricsHandler, DeviceMonitor deviceMonitor) {
        this.serviceStateTracker = new ServiceStateTracker(this);
        this.subscriptionAggregator = new ServiceStateRecorder(this);
        this.userDataHolder = new RecyclerViewDelegate(this);
        this.ratAggregator = new SignalBarState(this);
        this.roamingTracker = new AllSlotsStateTracker(this);
        this.reporter = serviceStateDurationMetricsHandler;
        this.deviceMonitor = deviceMonitor;
    }

    /**
     * A circuit-switched WWAN registration (domain 1, transport 1) with emergency enabled yields
     * LIMITED_SERVICE before the state is looked at, so it wins even over state 0. Otherwise 0
     * maps to IN_SERVICE, 1 to NO_SERVICE and 3 to POWER_OFF; 2 (emergency only), any other value
     * and a null ServiceState give UNKNOWN.
     */
    public static ServiceStateType mapServiceState(ServiceState serviceState) {
        if (serviceState != null) {
            NetworkRegistrationInfo networkRegistrationInfo = serviceState.getNetworkRegistrationInfo(1, 1);
            if (networkRegistrationInfo != null && networkRegistrationInfo.isEmergencyEnabled()) {
                return ServiceStateType.SERVICE_STATE_LIMITED_SERVICE;
            }
            int state = serviceState.getState();
            if (state != 0) {
                if (state == 1) {
                    return ServiceStateType.SERVICE_STATE_NO_SERVICE;
                }
                if (state == 3) {
                    return ServiceStateType.SERVICE_STATE_POWER_OFF;
                }
            } else {
                return ServiceStateType.SERVICE_STATE_IN_SERVICE;
            }
        }
        return ServiceStateType.SERVICE_STATE_UNKNOWN;
    }

    /**
     * True only while a bootstrap is active and this subscription's profile class, as mapped by
     * mapProfileClass, is 3; every other subscription gets false during that time.
     */
    private final boolean isBootstrapProfile(SubscriptionInfo subscriptionInfo) {
        return this.bootstrapActive && TelephonyStatsWriter.mapProfileClass(subscriptionInfo) == 3;
    }

    /**
     * The infos entry is written and update() runs before the RAT and sample steps, so the
     * aggregate record already reflects this event by the time the other records are built.
     */
    final synchronized void handleServiceStateChanged(ServiceState serviceState, SubscriptionInfo subscriptionInfo, TelephonyManager telephonyManager) {
        ServiceStateTracker serviceStateTracker = this.serviceStateTracker;
        SparseArray sparseArray = serviceStateTracker.infos;
        int subscriptionId = telephonyManager.getSubscriptionId();
        // The carrier id depends on the SIM-specific carrier id flag; the bootstrap sample below
        // repeats the same choice.
        int simCarrierId = FeatureFlags6.isSimSpecificCarrierIdEnabled() ? telephonyManager.getSimSpecificCarrierId() : telephonyManager.getSimCarrierId();
        ServiceStateAggregator serviceStateAggregator = serviceStateTracker.aggregator;
        int networkOperatorMcc = TelephonyManagers.getNetworkOperatorMcc(telephonyManager);
        MessageBuilder builder = ServiceStateLite.defaultInstance.newBuilder();
        ServiceStateType mapServiceState = mapServiceState(serviceState);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite = (ServiceStateLite) builder.message;
        serviceStateLite.serviceState = mapServiceState.value;
        // Each field write also ORs in its presence bit (2 for state, 1 for carrier id, 16 for
        // MCC), so equality checks against earlier records see which fields were set.
        serviceStateLite.bits = 2 | serviceStateLite.bits;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite2 = (ServiceStateLite) builder.message;
        serviceStateLite2.bits |= 1;
        serviceStateLite2.carrierId = simCarrierId;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ServiceStateLite serviceStateLite3 = (ServiceStateLite) builder.message;
        serviceStateLite3.bits |= 16;
        serviceStateLite3.networkCarrierMcc = networkOperatorMcc;
        // put replaces any earlier record for this subscription id; update() then recomputes the
        // aggregate and publishes it only if it changed.
        sparseArray.put(subscriptionId, (ServiceStateLite) builder.build());
        serviceStateTracker.update();
        FeatureFlags6 featureFlags = FeatureFlags6.INSTANCE;
        // Limited or out-of-service, or a missing registration, leaves the technology at 0;
        // otherwise the access network technology of the WWAN registration in the flag-chosen
        // domain is taken.
        if (featureFlags.get().isIpsUpdateRatOnSsChange()) {
            SignalBarState signalBarState = this.ratAggregator;
            int subscriptionId2 = telephonyManager.getSubscriptionId();
            ServiceStateType ratServiceState = mapServiceState(serviceState);
            // 0 is the value kept for the limited, out-of-service and null-registration cases.
            int networkTechnology = 0;
            if (ratServiceState == ServiceStateType.SERVICE_STATE_LIMITED_SERVICE) {
                LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator$SignalBar", "getNetworkTechnology", 598, "ServiceStateAggregator.java").log("Device is in LIMITED_SERVICE");
            } else if (serviceState.getState() == 1) {
                LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator$SignalBar", "getNetworkTechnology", 603, "ServiceStateAggregator.java").log("Device is in OUT_OF_SERVICE");
            } else {
                // Domain 2 is packet switched, 3 is both circuit and packet switched
                NetworkRegistrationInfo networkRegistrationInfo = serviceState.getNetworkRegistrationInfo(featureFlags.get().isIpsQueryPsRatOnly() ? 2 : 3, 1);
                if (networkRegistrationInfo == null) {
                    LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator$SignalBar", "getNetworkTechnology", 614, "ServiceStateAggregator.java").log("NetworkRegistrationInfo nri is null");
                } else {
                    networkTechnology = networkRegistrationInfo.getAccessNetworkTechnology();
                }
            }
            // networkType is stored before the comparison, and a new LinkStatus is written only
            // when it differs from getNetworkType().
            signalBarState.networkType = networkTechnology;
            if (networkTechnology == signalBarState.getNetworkType()) {
                LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator$SignalBar", "updateRat", 533, "ServiceStateAggregator.java").log("updateRat no change in RAT for subId %d, networkTechnology %d", subscriptionId2, signalBarState.networkType);
            } else {
                // Starts from the stored LinkStatus so that the signal level, multi-slot flag and
                // MCC already in it are kept; only the RAT field is replaced.
                LinkStatus linkStatus = signalBarState.signalInfo;
                MessageBuilder ratBuilder = (MessageBuilder) linkStatus.dynamicMethod(5, null);
                ratBuilder.mergeFromInstance(linkStatus);
                // A technology number with no NetworkType constant is written as
                // NETWORK_TYPE_UNKNOWN.
                NetworkType radioNetworkType = (NetworkType) TelephonyStatsWriter.firstNonNull(NetworkType.forNumber(signalBarState.networkType), NetworkType.NETWORK_TYPE_UNKNOWN);
                if (!ratBuilder.message.isMutable()) {
                    ratBuilder.ensureMutable();
                }
                LinkStatus linkStatus2 = (LinkStatus) ratBuilder.message;
                LinkStatus linkStatus3 = LinkStatus.DEFAULT_INSTANCE;
                linkStatus2.slotC = radioNetworkType.number;
                linkStatus2.bits |= 1;
                signalBarState.signalInfo = (LinkStatus) ratBuilder.build();
                signalBarState.writeSignalStrengthChanged(signalBarState.signalInfo);
            }
            LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator$SignalBar", "handleServiceStateChanged", 520, "ServiceStateAggregator.java").log("handleServiceStateChanged subId%d CurrentRat%s", telephonyManager.getSubscriptionId(), signalBarState.getNetworkType());
        }
        // Bootstrap profile: a sample is written on every event with no comparison against
        // lastReported, and lastReported is left unchanged.
        if (isBootstrapProfile(subscriptionInfo)) {
            RecyclerViewDelegate recyclerViewDelegate = this.userDataHolder;
            // The chosen carrier id goes through applyCarrierOffset with argument 3 before it is
            // stored in field c.
            int applyCarrierOffset = TelephonyStatsWriter.applyCarrierOffset(FeatureFlags6.isSimSpecificCarrierIdEnabled() ? telephonyManager.getSimSpecificCarrierId() : telephonyManager.getSimCarrierId(), 3);
            ServiceStateRecorder serviceStateRecorder = ((ServiceStateAggregator) recyclerViewDelegate.wrapped).subscriptionAggregator;
            MessageBuilder builder2 = ServiceStateSample.defaultInstance.newBuilder();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            ServiceStateSample serviceStateSample = (ServiceStateSample) builder2.message;
            serviceStateSample.bits |= 1;
            serviceStateSample.c = applyCarrierOffset;
            ServiceStateType mapServiceState2 = mapServiceState(serviceState);
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            ServiceStateSample serviceStateSample2 = (ServiceStateSample) builder2.message;
            serviceStateSample2.e = mapServiceState2.value;
            serviceStateSample2.bits |= 4;
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            ServiceStateSample serviceStateSample4 = (ServiceStateSample) builder2.message;
            // d is fixed at 2 here, with presence bit 2; the regular path gets its fields from
            // buildSnapshot instead.
            serviceStateSample4.d = 2;
            serviceStateSample4.bits |= 2;
            serviceStateRecorder.writeSnapshot((ServiceStateSample) builder2.build());
        } else if (!this.bootstrapActive) {
            ServiceStateRecorder serviceStateRecorder = this.subscriptionAggregator;
            // The latest inputs are stored on the recorder before buildSnapshot is called; the id
            // goes into listeners so that removal can tell when the last subscription is gone.
            serviceStateRecorder.serviceState = serviceState;
            serviceStateRecorder.subscriptionInfo = subscriptionInfo;
            serviceStateRecorder.telephonyManager = telephonyManager;
            Integer subscriptionIdValue = Integer.valueOf(telephonyManager.getSubscriptionId());
            serviceStateRecorder.listeners.add(subscriptionIdValue);
            ServiceStateSample buildSnapshot = serviceStateRecorder.buildSnapshot();
            // Writes only on change, so a repeat event with identical state produces no write.
            if (!buildSnapshot.equals(serviceStateRecorder.lastReported)) {
                serviceStateRecorder.lastReported = buildSnapshot;
                serviceStateRecorder.writeSnapshot(buildSnapshot);
            }
        }
        if (FeatureFlags6.isRoamingTrackingEnabled()) {
            AllSlotsStateTracker allSlotsStateTracker = this.roamingTracker;
            int subscriptionId3 = telephonyManager.getSubscriptionId();
            // Roaming is stored only while in service (state 0); in any other state the slot keeps
            // its previous value.
            if (serviceState.getState() == 0) {
                allSlotsStateTracker.slotStates.put(subscriptionId3, serviceState.getRoaming());
                allSlotsStateTracker.updateAllSlotsState();
            }
        }
    }

    /**
     * Builds a fresh LinkStatus instead of copying signalInfo, so each field it writes is
     * recomputed: the RAT from the stored networkType, then the level, the multi-slot flag and the
     * MCC.
     */
    final synchronized void handleSignalStrengthChanged(SignalStrength signalStrength, TelephonyManager telephonyManager) {
        SignalBarState signalBarState = this.ratAggregator;
        signalBarState.telephonyManager = telephonyManager;
        Integer subscriptionIdValue = Integer.valueOf(telephonyManager.getSubscriptionId());
        signalBarState.listeners.add(subscriptionIdValue);
        MessageBuilder builder = LinkStatus.DEFAULT_INSTANCE.newBuilder();
        // A networkType number with no NetworkType constant falls back to NETWORK_TYPE_UNKNOWN.
        NetworkType radioNetworkType = (NetworkType) TelephonyStatsWriter.firstNonNull(NetworkType.forNumber(signalBarState.networkType), NetworkType.NETWORK_TYPE_UNKNOWN);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LinkStatus linkStatus = (LinkStatus) builder.message;
        linkStatus.slotC = radioNetworkType.number;
        linkStatus.bits |= 1;
        SignalStrengthLevel signalLevel;
        // Levels 1 to 4 map to POOR, MODERATE, GOOD and GREAT; 0 and any other value map to
        // NONE_OR_UNKNOWN. For example, level 3 gives GOOD.
        switch (signalStrength.getLevel()) {
            case 1:
                signalLevel = SignalStrengthLevel.SIGNAL_STRENGTH_POOR;
                break;
            case 2:
                signalLevel = SignalStrengthLevel.SIGNAL_STRENGTH_MODERATE;
                break;
            case 3:
                signalLevel = SignalStrengthLevel.SIGNAL_STRENGTH_GOOD;
                break;
            case 4:
                signalLevel = SignalStrengthLevel.SIGNAL_STRENGTH_GREAT;
                break;
            default:
                signalLevel = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
                break;
        }
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LinkStatus linkStatus2 = (LinkStatus) builder.message;
        linkStatus2.slotD = signalLevel.number;
        linkStatus2.bits |= 2;
        // A getNextIndex() value above 1 counts as multi-slot; propertyChange and the tracker use
        // the same test.
        boolean multiSlot = signalBarState.aggregator.deviceMonitor.getNextIndex() > 1;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LinkStatus linkStatus3 = (LinkStatus) builder.message;
        linkStatus3.bits = 4 | linkStatus3.bits;
        linkStatus3.flagE = multiSlot;
        int networkOperatorMcc = TelephonyManagers.getNetworkOperatorMcc(signalBarState.telephonyManager);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LinkStatus linkStatus4 = (LinkStatus) builder.message;
        linkStatus4.bits |= 16;
        linkStatus4.slotG = networkOperatorMcc;
        LinkStatus builtStatus = (LinkStatus) builder.build();
        // Writes only when some field differs from the stored signalInfo.
        if (!builtStatus.equals(signalBarState.signalInfo)) {
            signalBarState.signalInfo = builtStatus;
            signalBarState.writeSignalStrengthChanged(builtStatus);
        }
        LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator", "handleSignalStrengthChanged", 116, "ServiceStateAggregator.java").log("handleServiceStateChanged %s", signalStrength.getLevel());
    }

    /**
     * Runs the same helpers in the same order as a service-state event and takes this id's
     * contribution back out of each.
     */
    final synchronized void onSubscriptionRemoved(int i, SubscriptionInfo subscriptionInfo) {
        // Removing the last entry makes update() publish the default record.
        this.serviceStateTracker.infos.remove(i);
        ServiceStateTracker serviceStateTracker = this.serviceStateTracker;
        serviceStateTracker.update();
        SignalBarState signalBarState = this.ratAggregator;
        Set set = signalBarState.listeners;
        // The same boxed id is removed from both listener sets below.
        Integer valueOf = Integer.valueOf(i);
        set.remove(valueOf);
        // Once no subscription remains in the signal listener set, the default LinkStatus is
        // stored and written as a reset.
        if (set.isEmpty()) {
            LinkStatus linkStatus = LinkStatus.DEFAULT_INSTANCE;
            signalBarState.signalInfo = linkStatus;
            signalBarState.writeSignalStrengthChanged(linkStatus);
        }
        // isBootstrapProfile is checked before bootstrapActive is cleared; the default sample is
        // written and later events take the regular path again.
        if (isBootstrapProfile(subscriptionInfo)) {
            ((ServiceStateAggregator) this.userDataHolder.wrapped).subscriptionAggregator.writeSnapshot(ServiceStateSample.defaultInstance);
            this.bootstrapActive = false;
        } else if (!this.bootstrapActive) {
            ServiceStateRecorder serviceStateRecorder = this.subscriptionAggregator;
            Set subscriptionIds = serviceStateRecorder.listeners;
            subscriptionIds.remove(valueOf);
            if (subscriptionIds.isEmpty()) {
                serviceStateRecorder.lastReported = ServiceStateSample.defaultInstance;
                serviceStateRecorder.writeSnapshot(serviceStateRecorder.lastReported);
            }
        }
        if (FeatureFlags6.isRoamingTrackingEnabled()) {
            AllSlotsStateTracker allSlotsStateTracker = this.roamingTracker;
            // delete on an id that is not present leaves the table unchanged, and
            // updateAllSlotsState still runs.
            allSlotsStateTracker.slotStates.delete(i);
            allSlotsStateTracker.updateAllSlotsState();
        }
    }

    /**
     * Can only turn the flag on; once true it stays true until a bootstrap profile is removed in
     * onSubscriptionRemoved.
     */
    final synchronized void onBootstrapDetected(SubscriptionInfo subscriptionInfo) {
        if (!this.bootstrapActive) {
            this.bootstrapActive = TelephonyStatsWriter.mapProfileClass(subscriptionInfo) == 3;
        }
    }

    /**
     * z is stored as dataEnabledOverride on the recorder, then a snapshot is built and written
     * only if it differs from lastReported.
     */
    final synchronized void handleUserMobileDataStateChanged(boolean z, SubscriptionInfo subscriptionInfo) {
        if (isBootstrapProfile(subscriptionInfo)) {
            LOG.atLevel().at("com/google/android/apps/scone/perfstats/ServiceStateAggregator", "handleUserMobileDataStateChanged", 107, "ServiceStateAggregator.java").log("Ignoring UserMobileDataStateChanged for bootstrap profile");
        } else if (!this.bootstrapActive) {
            ServiceStateRecorder serviceStateRecorder = this.subscriptionAggregator;
            serviceStateRecorder.dataEnabledOverride = Optional.of(Boolean.valueOf(z));
            ServiceStateSample buildSnapshot = serviceStateRecorder.buildSnapshot();
            if (!buildSnapshot.equals(serviceStateRecorder.lastReported)) {
                serviceStateRecorder.lastReported = buildSnapshot;
                serviceStateRecorder.writeSnapshot(buildSnapshot);
            }
        }
    }

    /**
     * Reacts only to the deviceMonitorUpdate property. It rewrites the device-derived fields in
     * all three records and writes each one without comparing it to what was last sent.
     */
    @Override
    public final synchronized void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        ServiceStateAggregator serviceStateAggregator = this;
        if (Objects.equals(propertyChangeEvent.getPropertyName(), "deviceMonitorUpdate")) {
            ServiceStateTracker serviceStateTracker = serviceStateAggregator.serviceStateTracker;
            ServiceStateLite serviceStateLite = serviceStateTracker.current;
            MessageBuilder builder = (MessageBuilder) serviceStateLite.dynamicMethod(5, null);
            builder.mergeFromInstance(serviceStateLite);
            DeviceMonitor deviceMonitor = serviceStateTracker.aggregator.deviceMonitor;
            // carrierId is taken from deviceMonitor.getCallCount() here, even where update() had
            // taken it from the best subscription, until the next update() replaces current.
            int carrierId = deviceMonitor.getCallCount();
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ServiceStateLite serviceStateLite2 = (ServiceStateLite) builder.message;
            ServiceStateLite serviceStateLite3 = ServiceStateLite.defaultInstance;
            serviceStateLite2.bits |= 1;
            serviceStateLite2.carrierId = carrierId;
            boolean z = deviceMonitor.getNextIndex() > 1;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ServiceStateLite serviceStateLite4 = (ServiceStateLite) builder.message;
            serviceStateLite4.bits |= 4;
            serviceStateLite4.multiActiveSims = z;
            // The MCC of the entry chosen by findBest, or 0 when infos is empty.
            int bestStrength = ServiceStateTracker.getBestStrength(serviceStateTracker.findBest());
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ServiceStateLite serviceStateLite5 = (ServiceStateLite) builder.message;
            serviceStateLite5.bits |= 16;
            serviceStateLite5.networkCarrierMcc = bestStrength;
            serviceStateTracker.current = (ServiceStateLite) builder.build();
            // Publishes without the equality check that update() applies.
            serviceStateTracker.publish(serviceStateTracker.current);
            SignalBarState signalBarState = serviceStateAggregator.ratAggregator;
            LinkStatus linkStatus = signalBarState.signalInfo;
            MessageBuilder builder2 = (MessageBuilder) linkStatus.dynamicMethod(5, null);
            builder2.mergeFromInstance(linkStatus);
            // Only the multi-slot flag changes; the RAT, level and MCC are carried over from
            // signalInfo.
            boolean z2 = signalBarState.aggregator.deviceMonitor.getNextIndex() > 1;
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LinkStatus linkStatus2 = (LinkStatus) builder2.message;
            LinkStatus linkStatus3 = LinkStatus.DEFAULT_INSTANCE;
            linkStatus2.bits = 4 | linkStatus2.bits;
            linkStatus2.flagE = z2;
            signalBarState.signalInfo = (LinkStatus) builder2.build();
            signalBarState.writeSignalStrengthChanged(signalBarState.signalInfo);
            // Skipped while a bootstrap profile is active, as the other regular-path updates are.
            if (!serviceStateAggregator.bootstrapActive) {
                ServiceStateRecorder serviceStateRecorder = serviceStateAggregator.subscriptionAggregator;
                ServiceStateSample serviceStateSample = serviceStateRecorder.lastReported;
                MessageBuilder builder3 = (MessageBuilder) serviceStateSample.dynamicMethod(5, null);
                builder3.mergeFromInstance(serviceStateSample);
                DeviceMonitor deviceMonitor2 = serviceStateRecorder.aggregator.deviceMonitor;
                int carrierId2 = deviceMonitor2.getCallCount();
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                ServiceStateSample serviceStateSample2 = (ServiceStateSample) builder3.message;
                ServiceStateSample serviceStateSample3 = ServiceStateSample.defaultInstance;
                serviceStateSample2.bits |= 1;
                serviceStateSample2.c = carrierId2;
                boolean z3 = deviceMonitor2.getNextIndex() > 1;
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                ServiceStateSample serviceStateSample4 = (ServiceStateSample) builder3.message;
                serviceStateSample4.bits |= 8;
                serviceStateSample4.f = z3;
                // h is copied from lastReported back into itself, but the write still sets
                // presence bit 32, so the field counts as set in the new lastReported even if it
                // was absent before.
                int i = serviceStateRecorder.lastReported.h;
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                ServiceStateSample serviceStateSample5 = (ServiceStateSample) builder3.message;
                serviceStateSample5.bits |= 32;
                serviceStateSample5.h = i;
                serviceStateRecorder.lastReported = (ServiceStateSample) builder3.build();
                serviceStateRecorder.writeSnapshot(serviceStateRecorder.lastReported);
            }
        }
    }
}
