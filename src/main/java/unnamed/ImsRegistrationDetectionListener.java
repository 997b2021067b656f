/*
 * Turns IMS registration and data-connection events for one subscription into updates of the
 * shared ImsRegistrationDetector state. Five handlers have bodies, and every other callback is
 * empty. Each active handler first drops events whose metadata subscription id differs from
 * detector.subId. It then changes detector.registrationInfo and the expected or actual
 * access-network ints, and writes a fresh snapshot to detector.stateStore. All but the
 * data-connection handler then call detector.scheduleCheck, so the delayed failure check is
 * weighed again against the new pair of values.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.time.Instant;

final class ImsRegistrationDetectionListener
    implements ConnectivityMonitorListener
{
    /**
     * Set once in the constructor. Every handler reads and writes this detector's public fields
     * directly, so the two classes share one mutable state.
     */
    final ImsRegistrationDetector detector;

    public ImsRegistrationDetectionListener(ImsRegistrationDetector detector)
    {
        this.detector = detector;
    }

    @Override
    public final void onIdleStateChanged(boolean flag) {}

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, Intent intent) {}

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, QnsWfcIssueInfo qnswfcissueinfo, boolean flag) {}

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, CallDataRecord callevent, CallDataReporter calleventdetails) {}

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, QnsWfcIssueInfo qnswfcissueinfo) {}

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, CallStats callstats, CallStats callstats1, BandKey bandkey) {}

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callendkpievent) {}

    @Override
    public final void onConnected() {}

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, int i) {}

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, NetworkStateTracker networkstatetracker) {}

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, NetworkStateTracker networkstatetracker) {}

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onDataSubscriptionChanged(int i) {}

    @Override
    public final void onDelayChanged(Duration duration) {}

    @Override
    public final void onDeviceStateRefreshed() {}

    @Override
    public final void onDisconnected() {}

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, TelecomCallRecord callrecord2) {}

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, String s) {}

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, TelecomEventProto telecomeventproto) {}

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, ConnectivityEventType connectivityeventtype, Object obj) {}

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, int accessNetwork)
    {
        // The subscription id is unboxed from the metadata. Events for any other subscription
        // return before touching shared state, so a detector only reacts to its own subId.
        int expectedSubId = ((Integer)connectivitymoniteventmetadata.subscriptionId.get()).intValue();
        ImsRegistrationDetector detector = this.detector;
        int subId = detector.subId;
        if (expectedSubId != subId)
        {
            return;
        }
        // A repeat of the current expected value only logs and returns. No snapshot is written,
        // and a check that is already pending keeps its original delay.
        if (detector.expectedAccessNetwork == accessNetwork)
        {
            TaggedLogger logger = detector.logger;
            logger.debugWithDetail("onExpectedImsAccessNetworkChanged", "No change in expected access network type");
            return;
        }
        // The new expected value is stored before actual is recomputed, since scheduleCheck below
        // reads both fields.
        detector.expectedAccessNetwork = accessNetwork;
        CallDropHandler capabilityChecker = detector.capabilityChecker;
        int actualAccessNetwork;
        // Here actual comes from live availability, not from registration events: 1 when
        // isWifiAvailable is true, else 2 when isLteAvailable is true, else 0. The first test wins
        // when both are true.
        if (capabilityChecker.isWifiAvailable(subId))
        {
            actualAccessNetwork = 1;
        } else
        if (capabilityChecker.isLteAvailable(subId))
        {
            actualAccessNetwork = 2;
        } else
        {
            actualAccessNetwork = 0;
        }
        detector.actualAccessNetwork = actualAccessNetwork;
        // The expected value is copied into both the WFC tracker and registrationInfo, so the
        // tracker and the stored snapshot agree with the detector.
        detector.registrationTracker.expectedAccessNetwork = detector.expectedAccessNetwork;
        ImsRegistrationInfo imsRegistrationInfo = detector.registrationInfo;
        imsRegistrationInfo.expectedAccessNetworks = detector.expectedAccessNetwork;
        // toSnapshot runs after expectedAccessNetworks is set, so the stored status already
        // carries the new value.
        detector.stateStore.putRegistrationStatus(subId, imsRegistrationInfo.toSnapshot());
        // Example: expected goes from 0 to 2 while only LTE is available, so actual becomes 2.
        // scheduleCheck then sees equal values, cancels any pending check and posts none.
        detector.scheduleCheck();
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, RegistrationCheck registrationcheck) {}

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, RegistrationCheck registrationcheck) {}

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, ImsRegistrationInfo imsregistrationinfo, boolean flag) {}

    /**
     * Records a finished registration on the given rat, clears every per-attempt field, and maps
     * the rat onto actualAccessNetwork.
     */
    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, int rat)
    {
        int expectedSubId = ((Integer)connectivitymoniteventmetadata.subscriptionId.get()).intValue();
        int subId = detector.subId;
        if (expectedSubId != subId)
        {
            return;
        } else
        {
            ImsRegistrationInfo info = detector.registrationInfo;
            // The old current state becomes lastState before it is overwritten. The failure report
            // later uses lastState to guess why a registration is stuck.
            info.lastState = info.currentState;
            info.currentState = ImsRegistrationState.REGISTERED;
            info.imsRegisteredRat = rat;
            info.imsReasonInfo = null;
            info.imsRegistrationAttributes = null;
            // -1 means no timestamp. Resetting lastUpdateTime lets the next REGISTERING or
            // UNREGISTERED event after REGISTERED stamp a new last-known-good time, and retryCount
            // restarts at 0 for the next run of attempts.
            info.lastUpdateTime = -1L;
            info.registrationStartTime = -1L;
            info.retryCount = 0;
            ImsRegistrationStateStore stateStore = detector.stateStore;
            // The rat is stored next to the status snapshot, so getRegisteredRat can return it
            // until a later registering or unregistered event removes it.
            stateStore.putRegisteredRat(subId, rat);
            stateStore.putRegistrationStatus(subId, info.toSnapshot());
            // rat 1 and rat 2 map to the same actual values. Any other rat, such as -1, leaves
            // actual at 0, which shares no bit with any expected value, so only an expected value
            // of 0 matches it.
            if (rat == 1)
            {
                int actualAccessNetwork = 1;
                detector.actualAccessNetwork = actualAccessNetwork;
            } else
            if (rat == 2)
            {
                int actualAccessNetwork = 2;
                detector.actualAccessNetwork = actualAccessNetwork;
                // Only a rat 2 registration clears the QNS WFC issue flag and resets the WFC
                // tracker: both instants go to Instant.MAX, the failure duration to zero, and its
                // own pending check is cancelled.
                detector.setQnsWfcIssue(false);
                WfcFailureDetector registrationTracker = detector.registrationTracker;
                registrationTracker.registeredAt = Instant.MAX;
                registrationTracker.detectedAt = Instant.MAX;
                registrationTracker.failureDuration = Duration.ZERO;
                registrationTracker.registeredRat = 1;
                registrationTracker.cancelPendingCheck();
            } else
            {
                int actualAccessNetwork = 0;
                detector.actualAccessNetwork = actualAccessNetwork;
            }
            // Rescheduling after actual is set means a matching registration cancels the pending
            // delayed check.
            detector.scheduleCheck();
            return;
        }
    }

    /**
     * Marks an attempt in progress. Each call counts one more retry and stamps when the attempt
     * began.
     */
    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, ImsRegistrationAttributes imsregistrationattributes)
    {
        int expectedSubId = ((Integer)connectivitymoniteventmetadata.subscriptionId.get()).intValue();
        int subId = detector.subId;
        if (expectedSubId != subId)
        {
            return;
        } else
        {
            // Actual drops to 0 while registering, so any nonzero expected value makes
            // scheduleCheck post the delayed check, subject to the capability and other-slot
            // tests. If registration finishes before the delay ends, onImsRegistered cancels it.
            int actualAccessNetwork = 0;
            detector.actualAccessNetwork = actualAccessNetwork;
            ImsRegistrationInfo info = detector.registrationInfo;
            info.lastState = info.currentState;
            info.currentState = ImsRegistrationState.REGISTERING;
            info.imsRegistrationAttributes = imsregistrationattributes;
            info.imsReasonInfo = null;
            info.imsRegisteredRat = -1;
            TimeSource clock = info.clock;
            // registrationStartTime holds epoch milliseconds for this attempt.
            // PostconditionCheck.isRecent later tests it when a stuck registration is reported.
            long registrationStartTime = Instant.now().toEpochMilli();
            info.registrationStartTime = registrationStartTime;
            // lastUpdateTime is set only on the first move out of REGISTERED. Example: REGISTERED,
            // then REGISTERING at 1000 ms, stamps 1000; a second REGISTERING at 5000 ms keeps
            // 1000, because lastState is then REGISTERING.
            if (info.lastUpdateTime == -1L && info.lastState == ImsRegistrationState.REGISTERED)
            {
                info.lastUpdateTime = registrationStartTime;
            }
            // retryCount grows by one per attempt and is reset only by onImsRegistered.
            info.retryCount = info.retryCount + 1;
            ImsRegistrationStateStore stateStore = detector.stateStore;
            stateStore.putRegistrationStatus(subId, info.toSnapshot());
            // The registered rat is removed rather than overwritten, so getRegisteredRat returns
            // an empty Optional while not registered.
            stateStore.removeRegisteredRat(subId);
            detector.scheduleCheck();
            return;
        }
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, ImsReasonInfo imsreasoninfo)
    {
        int expectedSubId = ((Integer)connectivitymoniteventmetadata.subscriptionId.get()).intValue();
        int subId = detector.subId;
        if (expectedSubId != subId)
        {
            return;
        } else
        {
            // As in onImsRegistering, actual falls to 0. The reason info is kept for the failure
            // report's ignorable-error test and its summary text.
            int actualAccessNetwork = 0;
            detector.actualAccessNetwork = actualAccessNetwork;
            ImsRegistrationInfo info = detector.registrationInfo;
            info.lastState = info.currentState;
            info.currentState = ImsRegistrationState.UNREGISTERED;
            info.imsReasonInfo = imsreasoninfo;
            info.imsRegisteredRat = -1;
            info.imsRegistrationAttributes = null;
            // Same rule as onImsRegistering: only the first drop out of REGISTERED records the
            // time, so a later report can say when registration was last available.
            if (info.lastUpdateTime == -1L && info.lastState == ImsRegistrationState.REGISTERED)
            {
                TimeSource clock = info.clock;
                Instant instant = Instant.now();
                long lastUpdateTime = instant.toEpochMilli();
                info.lastUpdateTime = lastUpdateTime;
            }
            ImsRegistrationStateStore stateStore = detector.stateStore;
            stateStore.putRegistrationStatus(subId, info.toSnapshot());
            // registrationStartTime and retryCount are left as they were, so a failed attempt
            // keeps its start time and count.
            stateStore.removeRegisteredRat(subId);
            detector.scheduleCheck();
            return;
        }
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, NetworkCapabilities networkcapabilities) {}

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, SimRejectCauseData simrejectcausedata) {}

    @Override
    public final void onNetworkReset() {}

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, int i) {}

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState precisecallstate) {}

    /**
     * Keeps the latest IMS PDN state for the failure report. It does not reschedule the check, so
     * it only changes what a later report says.
     */
    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, PreciseDataConnectionState precisedataconnectionstate)
    {
        int expectedSubId = ((Integer)connectivitymoniteventmetadata.subscriptionId.get()).intValue();
        int subId = detector.subId;
        if (expectedSubId != subId)
        {
            return;
        }
        // A state with no APN setting is dropped without any update.
        ApnSetting apnSetting = precisedataconnectionstate.getApnSetting();
        if (apnSetting != null)
        {
            int apnTypeBitmask = apnSetting.getApnTypeBitmask();
            // Only IMS APN connections are tracked.
            int i = apnTypeBitmask & 0x40;
            if (i > 0)
            {
                ImsRegistrationInfo info = detector.registrationInfo;
                info.dataConnectionState = precisedataconnectionstate;
                // The snapshot is refreshed so the stored status shows the new PDN state at once.
                detector.stateStore.putRegistrationStatus(subId, info.toSnapshot());
                return;
            }
        }
    }

    @Override
    public final void onRegistrationRefreshed() {}

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, WfcRegistrationCheck wfcregistrationcheck) {}

    @Override
    public final void onScreenStateChanged(boolean flag) {}

    @Override
    public final void onServiceReset() {}

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, ServiceState servicestate) {}

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, DeviceSettingEventType devicesettingeventtype, Object obj) {}

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, double d, int i, int j) {}

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata, ParcelableRecordOne parcelablerecordone) {}

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onStateReset() {}

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata connectivitymoniteventmetadata) {}

    @Override
    public final void onWifiStateChanged(int i) {}
}
