/*
 * Watches IMS registration for one subscription and reports when it fails to land on an expected
 * access network. Callers set expectedAccessNetworks and actualAccessNetwork, which are bit masks
 * where the capability checks tie 1 to VoLTE and 2 to VoWifi, and then call startMonitoring. When
 * the two masks don't overlap, startMonitoring posts checkRegistration on the handler after timer
 * E. checkRegistration evaluates the expected networks again and, if nothing is registered, calls
 * reportImsRegistrationFailure, which fills registrationInfo and notifies the dispatcher's
 * listeners through ImsPostconditionCheck. A QNS confirmation, delivered through the
 * WfcAssistanceSettingsWriter callback, switches that report to the WFC path.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PreciseDataConnectionState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.ArraySet;

import java.time.Duration;
import java.time.Instant;

public final class ImsRegistrationMonitor {
    public final Handler handler;
    /**
     * Kept in one field so that stopMonitoring removes the exact Runnable that startMonitoring
     * posted. A new method reference would be a different object and would not match in
     * removeCallbacks.
     */
    private final Runnable checkTask = this::checkRegistration;
    public final int subId;
    public final CallDropHandler listener;
    private final TelephonyManager telephonyManager;
    private final SubscriptionManager subscriptionManager;
    private final WifiManager wifiManager;
    public final ConnectivityMonitorEventDispatcher eventDispatcher;
    public final PreconditionChecker capabilities;
    /**
     * Its callback stores the QNS confirmation through setQnsWfcIssueConfirmed, and its context
     * field supplies the status that reportImsRegistrationFailure reads.
     */
    public final WfcAssistanceSettingsWriter timeoutTimer;
    public final ImsRegistrationInfo registrationInfo;

    private final ImsTimers networkStateProvider;
    /**
     * Declared as DetectionCallback, but the constructor always builds an ImsPostconditionCheck,
     * and reportImsRegistrationFailure casts it to that type.
     */
    private final DetectionCallback reporter;
    public final QnsWfcFailureMetrics metrics;
    public final SubIdSlotMap slotMap;
    public final TaggedLogger logger;
    public final ImsStateListener wifiSignalTracker;
    /**
     * Bit masks of access network types, where 0 means none. isImsRegistrationFailed treats the
     * value 2 as VoWifi and 1 as VoLTE.
     */
    public int expectedAccessNetworks = 0;
    public int actualAccessNetwork = 0;
    /**
     * Read by reportImsRegistrationFailure to choose the WFC path, and written only through the
     * synchronized setter.
     */
    private boolean qnsWfcIssueConfirmed = false;

    public ImsRegistrationMonitor(
            int subId,
            CallDropHandler listener,
            TelephonyManager telephonyManager,
            SubscriptionManager subscriptionManager,
            ImsTimers wifiInfoProvider,
            WifiManager wifiManager,
            CallClock config,
            PreconditionChecker capabilities,
            ConnectivityMonitorEventDispatcher globalEventDetector,
            Looper looper,
            ConnectivityMonitorManager metricsCollector) {
        this.subId = subId;
        this.listener = listener;
        this.telephonyManager = telephonyManager;
        this.subscriptionManager = subscriptionManager;
        this.wifiManager = wifiManager;
        this.networkStateProvider = wifiInfoProvider;
        this.capabilities = capabilities;
        this.eventDispatcher = globalEventDetector;
        // Handler on the supplied looper; checkTask is posted to and removed from this queue.
        this.handler = new Handler(looper);
        this.timeoutTimer =
                new WfcAssistanceSettingsWriter(subId, confirmed -> setQnsWfcIssueConfirmed((Boolean) confirmed));
        this.reporter =
                new ImsPostconditionCheck(subId, telephonyManager, globalEventDetector);
        // Building QnsWfcFailureMetrics also registers it as a listener on globalEventDetector, so
        // it receives events from construction on.
        this.metrics =
                new QnsWfcFailureMetrics(
                        subId, globalEventDetector, metricsCollector, telephonyManager, looper);
        this.registrationInfo = new ImsRegistrationInfo(config);
        this.wifiSignalTracker = new ImsStateListener(this);
        this.slotMap = SubIdSlotMap.getInstance();
        this.logger = new DebugLogger("ImsRegistrationDetection", ImmutableMap.of("subId", Integer.toString(subId)));
        // Stores the registered RAT from registrationInfo, not a slot index, under this subId in
        // the process-wide map at construction.
        this.slotMap.putSlot(subId, registrationInfo.imsRegisteredRat);
    }

    public final void startMonitoring() {
        StringBuilder builder = new StringBuilder();
        builder
                .append("Expected access networks=")
                .append(AccessNetworkUtils.describeNetworkTypes(this.expectedAccessNetworks));
        builder
                .append(", Actual access network=")
                .append(AccessNetworkUtils.describeNetworkTypes(this.actualAccessNetwork));
        logger.log("monitorImsRegistrationStateChange", builder.toString());
        // Cancels any pending check first, so at most one checkTask is queued per monitor, even
        // when the new state shows no failure.
        stopMonitoring();
        if (isImsRegistrationFailed(expectedAccessNetworks, this.actualAccessNetwork)) {
            int i;
            Duration duration = Duration.ofMillis(CallConfigAccessor.getTimerE());

            logger.log(
                    "monitorImsRegistrationStateChange",
                    "Start ims registration check delay for " + duration.toMillis() + "ms");
            // The assignment sets i to 2, the VoWifi bit. When that bit is expected the start time
            // is now; otherwise it is Instant.MAX, which makes
            // QnsWfcFailureMetrics.onRadioPowerChanged record a zero duration, because MAX is
            // never before the current instant.
            if ((this.expectedAccessNetworks & (i = 2)) == i) {
                this.metrics.registrationStartTime = Instant.now();
            } else {
                this.metrics.registrationStartTime = Instant.MAX;
            }
            // checkTask runs checkRegistration on this handler's looper after the delay, unless
            // stopMonitoring removes it first.
            this.handler.postDelayed(this.checkTask, duration.toMillis());
        } else {
            logger.log(
                    "monitorImsRegistrationStateChange", "No Registration issue detected.");
        }
    }

    public final void stopMonitoring() {
        // Removes only checkTask; the delayed task that QnsWfcFailureMetrics posts on its own
        // handler stays queued.
        handler.removeCallbacks(checkTask);
    }

    public final void reportImsRegistrationFailure() {
        // The QNS status is read from the writer's context on each call. The failure type becomes
        // its one-based ordinal, so the first WfcFailureType gives 1.
        DownloadExceptionBuilder downloadExceptionBuilder = (DownloadExceptionBuilder) timeoutTimer.context;
        QnsDetectionStatus qnsDetectionStatus =
                new QnsDetectionStatus(
                        downloadExceptionBuilder.status,
                        ((WfcFailureType) downloadExceptionBuilder.failureType).ordinal() + 1,
                        (QnsWfcIssueInfo) downloadExceptionBuilder.issueInfo,
                        (Instant) downloadExceptionBuilder.timestamp);
        // While unconfirmed, with QNS recovery enabled, a status of 2 and transport 2, nothing is
        // reported yet: the pending check is cancelled and the method returns. Once the writer's
        // callback sets qnsWfcIssueConfirmed to true, a later call skips this wait and takes the
        // WFC path below.
        if (!this.qnsWfcIssueConfirmed
                && ConnectivityMonitorFlags.isWfcRecoveryEnabled()
                && qnsDetectionStatus.status == 2
                && this.registrationInfo.getRegistrationTransport()
                        == 2) {
            logger.log(
                    "reportImsRegistrationFailure",
                    "WFC registration issue is detected. Waiting for confirmation from QNS");
            stopMonitoring();
            return;
        }
        ImsRegistrationInfo imsRegistrationInfo = this.registrationInfo;
        // From here on the method fills registrationInfo in place, so listeners later receive that
        // same object with the capabilities snapshot, signal levels and QNS info attached.
        imsRegistrationInfo.preconditionInfo = this.capabilities.info;
        SignalStrength signalStrength = this.telephonyManager.getSignalStrength();
        boolean shouldDumpBugreport = true;
        SignalLevel2 cellularSignalLevel;
        // A null SignalStrength and any level outside 1 to 4, such as 0, both map to UNKNOWN.
        // Levels 1 to 4 map in order from POOR to EXCELLENT.
        if (signalStrength == null) {
            cellularSignalLevel = SignalLevel2.UNKNOWN;
        } else {
            switch (signalStrength.getLevel()) {
                case 1:
                    cellularSignalLevel = SignalLevel2.POOR;
                    break;
                case 2:
                    cellularSignalLevel = SignalLevel2.AVERAGE;
                    break;
                case 3:
                    cellularSignalLevel = SignalLevel2.GOOD;
                    break;
                case 4:
                    cellularSignalLevel = SignalLevel2.EXCELLENT;
                    break;
                default:
                    cellularSignalLevel = SignalLevel2.UNKNOWN;
                    break;
            }
        }
        imsRegistrationInfo.cellularSignalLevel = cellularSignalLevel;
        // The RSSI is bucketed by WifiManager and then looked up by numeric value. A level with no
        // matching SignalLevel2 yields null.
        imsRegistrationInfo.wifiSignalLevel =
                (SignalLevel2) SignalLevel2.valueToLevel.get(
                        this.wifiManager.calculateSignalLevel(
                                networkStateProvider.getRssi()));
        // callSession takes the QNS issue info from the writer's context. The WFC path below
        // treats a null value as an Unknown reason and falls back to the checker's subId.
        imsRegistrationInfo.callSession = qnsDetectionStatus.qnsWfcIssueInfo;
        this.logger.log(
                "reportImsRegistrationFailure", "IMS registration issue detected.");

        DetectionCallback detectionCallback = this.reporter;
        boolean isUnexpectedRegistrationIssue = false;
        // The confirmed WFC path always returns. It notifies through onCallAttributeChanged and
        // skips the generic IMS path below.
        if (this.qnsWfcIssueConfirmed) {
            ImsPostconditionCheck imsPostconditionCheck = (ImsPostconditionCheck) detectionCallback;
            TaggedLogger imsLogger = imsPostconditionCheck.logger;
            imsLogger.log(
                    "checkImsRegistrationFailure", "WFC issue confirmed from QNS");
            // When the registered RAT is 2, the method logs and returns here, so no listener is
            // notified of the confirmed issue.
            if (imsRegistrationInfo.imsRegisteredRat == 2) {
                imsLogger.log(
                        "notifyWfcRegistrationFailure",
                        "QNS reported WFC registration failed but WFC is registered. Report issue.");
                return;
            }
            QnsWfcIssueInfo qnsWfcIssueInfo = imsRegistrationInfo.callSession;
            // wfcFailureReason is one-based, so a value of 1 names the first WfcFailureReason
            // constant.
            imsLogger.logEvent(
                    "WFC Registration is "
                            + (imsRegistrationInfo.isRegistrationStuck() ? "stuck." : "unregistered.")
                            + " WFC issue failure reason: "
                            + (qnsWfcIssueInfo != null
                                    ? WfcFailureReason.values()[qnsWfcIssueInfo.wfcFailureReason - 1].name()
                                    : "Unknown"));
            int i = imsRegistrationInfo.wifiSignalLevel.value;
            // isUnexpectedRegistrationIssue ends true, which turns the bug report off, in two
            // cases. The first is a Wi-Fi level that is not ignored, not UNKNOWN and below GOOD.
            // The second applies with transport 2: isForbiddenError holds for a registration that
            // is not stuck, or isRecent is false for a stuck one's start time. Example: an UNKNOWN
            // level on transport 2, not stuck and with no forbidden error, leaves it false and
            // asks for a bug report.
            if (DebugEventFilter.instance.get().ignoreWifiSignalLevel()
                    || i == SignalLevel2.UNKNOWN.value
                    || i >= SignalLevel2.GOOD.value) {
                if (imsRegistrationInfo.getRegistrationTransport() == 2) {
                    if (!imsRegistrationInfo.isRegistrationStuck()) {
                        isUnexpectedRegistrationIssue =
                                imsPostconditionCheck.isForbiddenError(imsRegistrationInfo.imsReasonInfo);
                    } else if (!imsPostconditionCheck.isRecent(imsRegistrationInfo.registrationStartTime)) {
                        isUnexpectedRegistrationIssue = true;
                    }
                }
            } else {
                isUnexpectedRegistrationIssue = true;
            }
            boolean shouldDumpWfcBugreport = !isUnexpectedRegistrationIssue;
            ConnectivityMonitorEventDispatcher connectivityMonitorNotifier = imsPostconditionCheck.log;
            QnsWfcIssueInfo issueInfo = imsRegistrationInfo.callSession;
            ConnectivityEventsQueryParametersBuilder eventBuilder = connectivityMonitorNotifier.createMetadata();
            // The event is tagged with the subId from the QNS info, not this monitor's. Without
            // QNS info, the checker's subId is used.
            eventBuilder.setOptionalSubId(issueInfo != null ? issueInfo.subId : imsPostconditionCheck.subId);
            ConnectivityMonitorEventMetadata build = eventBuilder.buildEvent();
            ListenerSet listeners = connectivityMonitorNotifier.listeners;
            // Each listener receives onCallAttributeChanged with the QNS info, possibly null, and
            // the dump flag, while the listener set's lock is held.
            synchronized (listeners) {
                for (ConnectivityMonitorListener monitorListener :
                        (ListenerSet<ConnectivityMonitorListener>) listeners) {
                    monitorListener.onCallAttributeChanged(build, issueInfo, shouldDumpWfcBugreport);
                }
                return;
            }
        }
        // currentState is read one-based. The fourth constant skips both summaries and the
        // notification and falls through to the final registered log. Any other state notifies
        // listeners, even one that is neither stuck nor unregistered, and then shouldDumpBugreport
        // stays true.
        if (imsRegistrationInfo.currentState.ordinal() + 1 != 4) {
            ImsPostconditionCheck imsPostconditionCheck = (ImsPostconditionCheck) detectionCallback;
            int simCarrierId = imsPostconditionCheck.telephonyManager.getSimCarrierId();
            if (imsRegistrationInfo.isRegistrationStuck()) {
                DebugEventFilter flags = DebugEventFilter.INSTANCE;
                // Carriers outside stuckRetryCarrierIds set isUnexpectedRegistrationIssue to true
                // and get no bug report. For listed carriers && binds before ||, so it turns true
                // when the signal is better than GOOD and the level is not ignored, or when
                // isRecent is false for registrationStartTime.
                if (flags.get().stuckRetryCarrierIds().carrierIds.contains(simCarrierId)) {
                    SignalLevel2 signalLevel = imsRegistrationInfo.getSignalLevel();
                    if (!flags.get().ignoreSignalLevelWhenStuck()
                            && imsPostconditionCheck.isBetterThanGood(signalLevel)
                            || !imsPostconditionCheck.isRecent(imsRegistrationInfo.registrationStartTime)) {
                        isUnexpectedRegistrationIssue = true;
                    }
                } else {
                    isUnexpectedRegistrationIssue = true;
                }
                // The dump flag is the inverse of the result, so a true
                // isUnexpectedRegistrationIssue suppresses the bug report.
                shouldDumpBugreport = !isUnexpectedRegistrationIssue;
                ImsRegistrationAttributes attributes = imsRegistrationInfo.imsRegistrationAttributes;
                StringBuilder builder = new StringBuilder("Ims Registration is stuck");
                // The summary is built in stages: registration technology, then PDN state, then
                // either a PDN issue or, when none is described, a guess from lastState. Null
                // attributes or a null data state end it early with a fixed note.
                if (attributes != null) {
                    builder.append(
                            " on " + ServiceStateUtils.describeRegistrationTech(attributes.getRegistrationTechnology()));
                    PreciseDataConnectionState dataConnectionState =
                            imsRegistrationInfo.dataConnectionState;
                    if (dataConnectionState != null) {
                        builder.append(" - PDN-State : ");
                        int state = dataConnectionState.getState();
                        final String pdnState;
                        // States follow TelephonyManager's data-state constants from -1 to 5. Any
                        // other number goes through SupportUtils.wrapInt.
                        switch (state) {
                            case 1:
                                pdnState = "CONNECTING";
                                break;
                            case 0:
                                pdnState = "DISCONNECTED";
                                break;
                            case 3:
                                pdnState = "SUSPENDED";
                                break;
                            case 5:
                                pdnState = "HANDOVERINPROGRESS";
                                break;
                            case 2:
                                pdnState = "CONNECTED";
                                break;
                            case -1:
                                pdnState = "UNKNOWN";
                                break;
                            case 4:
                                pdnState = "DISCONNECTING";
                                break;
                            default:
                                pdnState = SupportUtils.wrapInt(state, "UNKNOWN(", ")");
                        }
                        builder.append(pdnState);
                        String pdnIssue = ServiceStateUtils.describeDataState(dataConnectionState);
                        if (!pdnIssue.isEmpty()) {
                            builder.append(" - PDN-Issue : ");
                            builder.append(pdnIssue);
                        } else {
                            // lastState is read one-based. A value of 2 points to incomplete SIP
                            // signaling, 4 to a lost modem registration state, and any other value
                            // prints the raw attributes.
                            int i2 = imsRegistrationInfo.lastState.ordinal() + 1;
                            if (i2 == 2) {
                                builder.append(
                                        " - Potential SIP-Issue : SIP signaling incomplete.");
                            } else if (i2 == 4) {
                                builder.append(" - Potential Issue : MODEM_UNSOL_IMS_REG_STATE_LOST.");
                            } else {
                                builder.append(" - Unknown-Issue : Registration attributes = ");
                                builder.append(ServiceStateUtils.describeImsAttributes(attributes));
                            }
                        }
                    } else {
                        builder.append(" - PDN-Issue : Not available");
                    }
                } else {
                    builder.append(" - Unknown-Issue : Registration attributes are null");
                }
                // -1 marks an unknown last update. Any other value is epoch milliseconds, shown in
                // ImsPostconditionCheck's zone and format.
                long j = imsRegistrationInfo.lastUpdateTime;
                if (j != -1) {
                    builder.append(" - IMS registration last available at ");
                    builder.append(Instant.ofEpochMilli(j).atZone(ImsPostconditionCheck.defaultZone).format(ImsPostconditionCheck.timeFormatter));
                } else {
                    builder.append(" - last IMS registration status is unknown");
                }
                imsPostconditionCheck.logIssueSummary(builder
                        .append(" - Signal Strength:  ")
                        .append(imsRegistrationInfo.getSignalLevel().name())
                        .toString());
            } else if (imsRegistrationInfo.isUnregistered()) {
                DebugEventFilter flags2 = DebugEventFilter.INSTANCE;
                boolean isUnregisteredIssueExpected;
                // Unlisted carriers set isUnregisteredIssueExpected to true and get no bug report.
                // So do listed carriers whose signal is better than GOOD while the level is not
                // ignored. In every other case, isForbiddenError on imsReasonInfo decides.
                if (flags2.get().unregisteredRetryCarrierIds().carrierIds.contains(simCarrierId)) {
                    SignalLevel2 signalLevel = imsRegistrationInfo.getSignalLevel();
                    if (flags2.get().ignoreSignalLevelWhenUnregistered()
                            || !imsPostconditionCheck.isBetterThanGood(signalLevel)) {
                        isUnregisteredIssueExpected =
                                imsPostconditionCheck.isForbiddenError(imsRegistrationInfo.imsReasonInfo);
                    } else {
                        isUnregisteredIssueExpected = true;
                    }
                } else {
                    isUnregisteredIssueExpected = true;
                }
                shouldDumpBugreport = !isUnregisteredIssueExpected;
                PreciseDataConnectionState dataConnectionState =
                        imsRegistrationInfo.dataConnectionState;
                StringBuilder builder = new StringBuilder("Ims Registration is unregistered");
                // When a data state is present but no PDN issue is described, nothing is appended
                // here. Without a data state the reason is appended, and it prints as null when
                // absent.
                if (dataConnectionState != null) {
                    String b2 = ServiceStateUtils.describeDataState(dataConnectionState);
                    if (!b2.isEmpty()) {
                        builder.append(" on ");
                        int networkType = dataConnectionState.getNetworkType();
                        final String networkName;
                        // Numbers follow TelephonyManager's network type constants. Numbers
                        // without a case, such as 19, print UNKNOWN.
                        switch (networkType) {
                            case 1:
                                networkName = "GPRS";
                                break;
                            case 2:
                                networkName = "EDGE";
                                break;
                            case 3:
                                networkName = "UMTS";
                                break;
                            case 4:
                                networkName = "CDMA";
                                break;
                            case 5:
                                networkName = "CDMA - EvDo rev. 0";
                                break;
                            case 6:
                                networkName = "CDMA - EvDo rev. A";
                                break;
                            case 7:
                                networkName = "CDMA - 1xRTT";
                                break;
                            case 8:
                                networkName = "HSDPA";
                                break;
                            case 9:
                                networkName = "HSUPA";
                                break;
                            case 10:
                                networkName = "HSPA";
                                break;
                            case 11:
                                networkName = "iDEN";
                                break;
                            case 12:
                                networkName = "CDMA - EvDo rev. B";
                                break;
                            case 13:
                                networkName = "LTE";
                                break;
                            case 14:
                                networkName = "CDMA - eHRPD";
                                break;
                            case 15:
                                networkName = "HSPA+";
                                break;
                            case 16:
                                networkName = "GSM";
                                break;
                            case 17:
                                networkName = "TD_SCDMA";
                                break;
                            case 18:
                                networkName = "IWLAN";
                                break;
                            case 20:
                                networkName = "NR";
                                break;
                            default:
                                networkName = "UNKNOWN";
                                break;
                        }
                        builder.append(networkName);
                        builder.append(" - PDN-Issue : ");
                        builder.append(b2);
                    }
                } else {
                    builder.append(
                            " due to reason = "
                                    + String.valueOf(imsRegistrationInfo.imsReasonInfo));
                }
                long j2 = imsRegistrationInfo.lastUpdateTime;
                if (j2 != -1) {
                    builder.append(" - IMS registration last available at ");
                    builder.append(Instant.ofEpochMilli(j2).atZone(ImsPostconditionCheck.defaultZone).format(ImsPostconditionCheck.timeFormatter));
                } else {
                    builder.append(" - last IMS registration status is unknown");
                }
                imsPostconditionCheck.logIssueSummary(builder
                        .append(" - Signal Strength:  ")
                        .append(imsRegistrationInfo.getSignalLevel().name())
                        .toString());
            }

            // shouldDumpBugreport is still true when neither branch ran. registrationInfo is
            // printed through its toString.
            imsPostconditionCheck.logger.logEvent(
                    "Notify IMS registration failure: "
                            + imsRegistrationInfo
                            + ", shouldDumpBugreport: "
                            + shouldDumpBugreport);
            // Unlike the WFC path, this event is always tagged with the checker's own subId.
            ConnectivityMonitorEventDispatcher connectivityMonitorNotifier =
                    imsPostconditionCheck.log;
            int checkSubId = imsPostconditionCheck.subId;
            ConnectivityEventsQueryParametersBuilder eventBuilder = connectivityMonitorNotifier.createMetadata();
            eventBuilder.setOptionalSubId(checkSubId);
            ConnectivityMonitorEventMetadata build = eventBuilder.buildEvent();
            ListenerSet listeners = connectivityMonitorNotifier.listeners;
            // Each listener receives onImsConnectionChanged with the same registrationInfo while
            // the set's lock is held. The return inside the lock ends the method.
            synchronized (listeners) {
                for (ConnectivityMonitorListener monitorListener :
                        (ListenerSet<ConnectivityMonitorListener>) listeners) {
                    monitorListener.onImsConnectionChanged(
                            build, imsRegistrationInfo, shouldDumpBugreport);
                }
                return;
            }
        }
        ((ImsPostconditionCheck) detectionCallback)
                .logger.logEvent(
                        "Ims is registered on "
                                + ServiceStateUtils.describeTransportType(imsRegistrationInfo.imsRegisteredRat));
    }

    /**
     * The delayed check: the expected access networks evaluated now against the registered one.
     * A failure with nothing registered is reported; a registration on another network than
     * expected is only logged (as ImsRegistrationDetector's check task does).
     */
    final void checkRegistration() {
        // The expected networks are evaluated again here instead of being read from
        // expectedAccessNetworks, so a change since startMonitoring is taken into account. A
        // result of -1 ends the check with only a log entry.
        int expected = this.capabilities.evaluateExpectedAccessNetwork(false);
        if (expected == -1) {
            logger.log("ImsRegDetectionTask", "Unable to evaluate expected access network.");
            return;
        }
        int registered = this.actualAccessNetwork;
        logger.log("analysePostConditionsAndReport", "Evaluated access networks=" + AccessNetworkUtils.describeNetworkTypes(expected) + ", Registered access network=" + AccessNetworkUtils.describeNetworkTypes(registered));
        // Equal masks never count as a failure, so registered 0 here implies a non-zero expected
        // mask. Example with both capabilities enabled: expected 2 and registered 0 give 2 & 0 = 0
        // and report; expected 3 and registered 1 share bit 1 and log no issue.
        if (!isImsRegistrationFailed(expected, registered)) {
            logger.log("analysePostConditionsAndReport", "No Registration issue detected.");
        } else if (registered == 0) {
            reportImsRegistrationFailure();
        } else if (expected == 0) {
            logger.log("analysePostConditionsAndReport", AccessNetworkUtils.describeNetworkTypes(registered).concat(" registered. NO IMS registration was expected. Check post conditions"));
        } else {
            logger.log("analysePostConditionsAndReport", AccessNetworkUtils.describeNetworkTypes(registered) + " registered instead of " + AccessNetworkUtils.describeNetworkTypes(expected) + ". Check post conditions");
        }
    }

    /**
     * Synchronized on this monitor. It is called from the WfcAssistanceSettingsWriter callback set
     * up in the constructor.
     */
    public final synchronized void setQnsWfcIssueConfirmed(boolean z) {
        this.qnsWfcIssueConfirmed = z;
    }

    public final boolean isImsRegistrationFailed(int i, int i2) {
        PreconditionChecker preconditionChecker = this.capabilities;
        // A mask exactly equal to an unsupported network (2 for VoWifi, 1 for VoLTE) on either
        // side returns false. A combined mask such as 3 passes these checks.
        if (!preconditionChecker.isCapabilityEnabled(2)
                && (i2 == 2 || i == 2)) {
            logger.log(
                    "isImsRegistrationFailed", "VoWifi detection is not supported");
            return false;
        }
        if (!preconditionChecker.isCapabilityEnabled(1)
                && (i2 == 1 || i == 1)) {
            logger.log(
                    "isImsRegistrationFailed", "VoLTE detection is not supported");
            return false;
        }

        // Failed only when the actual network differs from and shares nothing with the expected ones.
        boolean z = !(i == i2 || (i & i2) != 0);
        if (z) {
            TelephonyManager telephonyManager2 = this.telephonyManager;
            SubscriptionManager subscriptionManager2 = this.subscriptionManager;
            int i3 = this.subId;
            // This loop runs only when a failure was found. Any other active subscription with a
            // non-zero call state suppresses the failure. Example: subId 1 with a call active on
            // subId 2 returns false.
            for (int i4 :
                    subscriptionManager2.getActiveSubscriptionIdList()) {
                if (i4 != i3
                        && telephonyManager2
                                        .createForSubscriptionId(i4)
                                        .getCallStateForSubscription()
                                != 0) {
                    logger.log(
                            "isImsRegistrationFailed",
                            "Ignore this case as call is active on another slot");
                    return false;
                }
            }
        }
        // Returns the overlap result unless the other-subscription check returned first.
        return z;
    }
}
