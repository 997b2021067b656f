/*
 * Decides whether IMS registration for one subscription has failed, and builds and sends the
 * failure report. The listener updates expectedAccessNetwork, actualAccessNetwork and
 * registrationInfo, then calls scheduleCheck. scheduleCheck cancels any pending detectionRunnable
 * and reposts it on the looper's Handler only when isRegistrationFailed finds the two values
 * incompatible. reportRegistrationFailure adds signal levels and precondition info to
 * registrationInfo and stores a snapshot in the process-wide ImsRegistrationStateStore. It then
 * decides whether a bugreport is warranted and notifies the dispatcher's listeners: through
 * onCallAttributeChanged when a QNS WFC issue is flagged, else through onImsConnectionChanged.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PreciseDataConnectionState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsRegistrationAttributes;

import com.google.common.collect.ImmutableMap;
import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;

public final class ImsRegistrationDetector
{
    /**
     * Compared with expectedAccessNetwork as values and as bits. 0 means no registered access
     * network and matches only an expected value of 0.
     */
    public int actualAccessNetwork;
    public final CallDropHandler capabilityChecker;
    /**
     * reportRegistrationFailure reads its state field as a WfcDetectionState.
     */
    public final CqeEstimator failureTimer;
    /**
     * Always the PostconditionCheck built in the constructor, which is why
     * reportRegistrationFailure can cast it back to reach its logger, filters and dispatcher.
     */
    private final DetectionCallback failureReporter;
    public final ImsRegistrationInfo registrationInfo;
    public final ImsRegistrationDetectionListener listener;
    public final CallQualityListenerHolder callQualityHolder = new CallQualityListenerHolder();
    public final TaggedLogger logger;
    public final ImsPreconditionCheck capabilitySupport;
    /**
     * Bound to the supplied looper. detectionRunnable is posted and removed only through this
     * handler, so it runs on that looper's thread.
     */
    public final Handler handler;
    public final ConnectivityMonitorEventDispatcher registrationNotifier;
    private final TelephonyManager telephonyManager;
    public final int subId;
    public final WfcFailureDetector registrationTracker;
    private final ImsTimers signalStrengthSource;
    private final SubscriptionManager subscriptionManager;
    /**
     * Process-wide singleton whose maps are static, so what one detector writes is visible to
     * every other.
     */
    public final ImsRegistrationStateStore stateStore;
    private final WifiManager wifiManager;
    /**
     * A single runnable instance, so removeCallbacks in cancelCheck drops every pending post of
     * it.
     */
    private final BackgroundTask detectionRunnable;
    /**
     * Written by the listener from phone-state events. Bit 2 of it also decides whether the WFC
     * tracker is stamped in scheduleCheck.
     */
    public int expectedAccessNetwork;
    /**
     * Routes reportRegistrationFailure into its QNS WFC branch. It is set through setQnsWfcIssue
     * and cleared by the listener on a rat 2 registration.
     */
    private boolean qnsWfcIssue;

    public ImsRegistrationDetector(int subId, CallDropHandler callDropHandler, TelephonyManager telephonyManager, SubscriptionManager subscriptionManager, ImsTimers imstimers, WifiManager wifimanager, Clock clock, ImsPreconditionCheck imsprecondcheck, ConnectivityMonitorEventDispatcher connectivitymoniteventdispatcher, Looper looper, ConnectivityMonitorManager connectivitymonitormanager)
    {
        // This PostconditionCheck is stored as failureReporter, and the casts in
        // reportRegistrationFailure depend on that.
        PostconditionCheck postconditioncheck = new PostconditionCheck(subId, telephonyManager, connectivitymoniteventdispatcher);
        WfcFailureDetector registrationtimetracker = new WfcFailureDetector(subId, connectivitymoniteventdispatcher, connectivitymonitormanager, telephonyManager, looper);
        // Both access-network values start at 0, which isRegistrationFailed treats as a match, so
        // nothing is scheduled until an event changes them.
        expectedAccessNetwork = 0;
        actualAccessNetwork = 0;
        qnsWfcIssue = false;
        handler = new Handler(looper);
        this.subId = subId;
        capabilityChecker = callDropHandler;
        this.telephonyManager = telephonyManager;
        this.subscriptionManager = subscriptionManager;
        wifiManager = wifimanager;
        signalStrengthSource = imstimers;
        capabilitySupport = imsprecondcheck;
        registrationNotifier = connectivitymoniteventdispatcher;
        failureTimer = new CqeEstimator(subId, new ConsumerDispatcher(this, 5));
        failureReporter = postconditioncheck;
        registrationTracker = registrationtimetracker;
        ImsRegistrationInfo imsregistrationinfo = new ImsRegistrationInfo(clock);
        registrationInfo = imsregistrationinfo;
        listener = new ImsRegistrationDetectionListener(this);
        detectionRunnable = new BackgroundTask(this, 11, null);
        ImsRegistrationStateStore st1 = ImsRegistrationStateStore.getInstance();
        stateStore = st1;
        logger = new DebugLogger("ImsRegistrationDetection", ImmutableMap.of("subId", Integer.toString(subId)));
        // Seeds the store with the fresh info's initial imsRegisteredRat for this subId, which is
        // why registrationInfo is created first.
        st1.putRegisteredRat(subId, imsregistrationinfo.imsRegisteredRat);
    }

    /**
     * Weighs the current expected/actual pair again. The listener calls it after every change so
     * the delayed check always reflects the latest state.
     */
    public final void scheduleCheck()
    {
        String s = "Expected access networks=" + AccessNetworkUtils.describeNetworkTypes(expectedAccessNetwork) + ", Actual access network=" + AccessNetworkUtils.describeNetworkTypes(actualAccessNetwork);
        TaggedLogger taggedlogger = logger;
        taggedlogger.debugWithDetail("monitorImsRegistrationStateChange", s);
        // Cancelling first makes each call restart the delay, so a burst of events keeps putting
        // the check off and at most one post is pending.
        cancelCheck();
        if (isRegistrationFailed(expectedAccessNetwork, actualAccessNetwork))
        {
            // The delay is CallConfigAccessor.getTimerE read as milliseconds.
            Duration duration = Duration.ofMillis(CallConfigAccessor.getTimerE());
            taggedlogger.debugWithDetail("monitorImsRegistrationStateChange", "Start ims registration check delay for " + duration.toMillis() + "ms");
            // When bit 2 is set in expected, the WFC tracker's registeredAt is stamped now;
            // otherwise it is pushed to Instant.MAX. Example: expected 3 gives 3 & 2 = 2 and
            // stamps now.
            int wifiExpected = expectedAccessNetwork & 2;
            WfcFailureDetector registrationTracker = this.registrationTracker;
            if (wifiExpected == 2)
            {
                registrationTracker.registeredAt = Instant.now();
            } else
            {
                registrationTracker.registeredAt = Instant.MAX;
            }
            handler.postDelayed(detectionRunnable, duration.toMillis());
            return;
        }
        taggedlogger.debugWithDetail("monitorImsRegistrationStateChange", "No Registration issue detected.");
    }

    public final void cancelCheck()
    {
        handler.removeCallbacks(detectionRunnable);
    }

    public final void reportRegistrationFailure()
    {
        // The cast assumes failureTimer's state is a WfcDetectionState. Its four fields are copied
        // into a QnsDetectionStatus for the tests below.
        WfcDetectionState wfcdetectionstate = (WfcDetectionState)failureTimer.state;
        int state = wfcdetectionstate.state;
        int failureType = wfcdetectionstate.failureType;
        QnsWfcIssueInfo qnswfcissueinfo = wfcdetectionstate.qnsWfcIssueInfo;
        Instant timestamp = wfcdetectionstate.timestamp;
        QnsDetectionStatus qnsdetectionstatus = new QnsDetectionStatus(state, failureType, qnswfcissueinfo, timestamp);
        // With no QNS-confirmed WFC issue, a detection status of 2 defers the report when WFC
        // recovery is enabled and the registration transport is 2. The pending check is cancelled
        // and nothing is stored or sent.
        if (!qnsWfcIssue)
        {
            boolean wfcRecoveryEnabled = ConnectivityMonitorFlags.isWfcRecoveryEnabled();
            if (wfcRecoveryEnabled && qnsdetectionstatus.status == 2)
            {
                int registrationTransport = registrationInfo.getRegistrationTransport();
                if (registrationTransport == 2)
                {
                    TaggedLogger logger = this.logger;
                    logger.debugWithDetail("reportImsRegistrationFailure", "WFC registration issue is detected. Waiting for confirmation from QNS");
                    cancelCheck();
                    return;
                }
            }
        }
        // From here the report is committed: precondition info and signal levels go into
        // registrationInfo before the snapshot is stored.
        ImsRegistrationInfo imsregistrationinfo = registrationInfo;
        imsregistrationinfo.preconditionInfo = capabilitySupport.info;
        SignalStrength signalstrength = telephonyManager.getSignalStrength();
        boolean shouldDumpBugreport = true;
        // A null SignalStrength yields UNKNOWN. Levels 1 to 4 map to POOR, AVERAGE, GOOD and
        // EXCELLENT, and any other level, including 0, maps to UNKNOWN, so BELOW_AVERAGE is never
        // chosen for cellular.
        if (signalstrength == null)
        {
            imsregistrationinfo.cellularSignalLevel = SignalLevel2.UNKNOWN;
        } else
        {
            int level = signalstrength.getLevel();
            switch (level)
            {
            default:
                imsregistrationinfo.cellularSignalLevel = SignalLevel2.UNKNOWN;
                break;

            case 4: // '\004'
                imsregistrationinfo.cellularSignalLevel = SignalLevel2.EXCELLENT;
                break;

            case 3: // '\003'
                imsregistrationinfo.cellularSignalLevel = SignalLevel2.GOOD;
                break;

            case 2: // '\002'
                imsregistrationinfo.cellularSignalLevel = SignalLevel2.AVERAGE;
                break;

            case 1: // '\001'
                imsregistrationinfo.cellularSignalLevel = SignalLevel2.POOR;
                break;
            }
        }
        // Wifi level goes through SignalLevel2.valueToLevel instead, so 0 maps to POOR and 1 to
        // BELOW_AVERAGE, and a level outside -1..4 yields null.
        int rssi = signalStrengthSource.getRssi();
        int wifiLevel = wifiManager.calculateSignalLevel(rssi);
        imsregistrationinfo.wifiSignalLevel = (SignalLevel2)SignalLevel2.valueToLevel.get(wifiLevel);
        imsregistrationinfo.callSession = qnsdetectionstatus.qnsWfcIssueInfo;
        // The snapshot is stored before any branch returns, so every committed report updates the
        // store even when no listener is notified.
        stateStore.putRegistrationStatus(subId, imsregistrationinfo.toSnapshot());
        TaggedLogger logger = this.logger;
        logger.debugWithDetail("reportImsRegistrationFailure", "IMS registration issue detected.");
        DetectionCallback imsfailurereporter = failureReporter;
        boolean qnswfcissue = qnsWfcIssue;
        boolean skipBugreport = false;
        // The QNS-confirmed WFC branch always returns before reaching the generic path below.
        if (qnswfcissue)
        {
            PostconditionCheck postconditioncheck = (PostconditionCheck)imsfailurereporter;
            TaggedLogger taggedlogger = postconditioncheck.logger;
            taggedlogger.debugWithDetail("checkImsRegistrationFailure", "WFC issue confirmed from QNS");
            // If IMS is already registered on rat 2, this branch only logs and returns without
            // notifying listeners.
            if (imsregistrationinfo.imsRegisteredRat == 2)
            {
                taggedlogger.debugWithDetail("notifyWfcRegistrationFailure", "QNS reported WFC registration failed but WFC is registered. Report issue.");
                return;
            }
            QnsWfcIssueInfo issueinfo = imsregistrationinfo.callSession;
            // The message reads "WFC Registration is stuck." or "unregistered.". When issue info
            // exists, it adds the issue type name and the failure reason, mapped as 1 UNKNOWN, 2
            // DPD_FAILURE and 3 PCSCF_FAILURE.
            StringBuilder stringbuilder = new StringBuilder("WFC Registration is ");
            stringbuilder.append(imsregistrationinfo.isRegistrationStuck() ? "stuck." : "unregistered.");
            if (issueinfo != null)
            {
                stringbuilder.append(" Issue type: ");
                int wfcIssueType = issueinfo.wfcIssueType;
                if (wfcIssueType == 0)
                {
                    throw null;
                }
                stringbuilder.append(WfcIssueTypes.toName(wfcIssueType));
                stringbuilder.append(". WFC issue failure reason: ");
                int wfcFailureReason = issueinfo.wfcFailureReason;
                String s;
                switch (wfcFailureReason)
                {
                case 1: // '\001'
                    s = "UNKNOWN";
                    break;

                case 2: // '\002'
                    s = "DPD_FAILURE";
                    break;

                case 3: // '\003'
                    s = "PCSCF_FAILURE";
                    break;

                default:
                    s = "null";
                    break;
                }
                if (wfcFailureReason == 0)
                {
                    throw null;
                }
                stringbuilder.append(s);
            }
            taggedlogger.debug(stringbuilder.toString());
            QnsWfcIssueInfo issueinfo1 = imsregistrationinfo.callSession;
            // The labeled block lets the issue-type filter skip all later tests once it suppresses
            // the bugreport.
            checks:
            {
                if (issueinfo1 != null)
                {
                    int type = issueinfo1.wfcIssueType;
                    // Issue type 3 or type 2 is suppressed when DebugEventFilter marks it not
                    // reportable. Every other type falls through to the wifi-signal test.
                    if (type == 3 ? !DebugEventFilter.instance.get().isIssueTypeThreeReportable() : type == 2 && !DebugEventFilter.instance.get().isIssueTypeTwoReportable())
                    {
                        skipBugreport = true;
                        break checks;
                    }
                }
                int wifiSignalValue = imsregistrationinfo.wifiSignalLevel.value;
                // A wifi level of 0 to 2 (below GOOD) suppresses the bugreport unless the filter
                // ignores wifi level, and UNKNOWN counts as acceptable. With acceptable signal and
                // transport 2, a registration that is not stuck is suppressed for an ignorable
                // reason, and a stuck one when its start is not recent. Other transports keep the
                // bugreport.
                if (DebugEventFilter.instance.get().ignoreWifiSignalLevel() || wifiSignalValue == SignalLevel2.UNKNOWN.value || wifiSignalValue >= SignalLevel2.GOOD.value)
                {
                    if (imsregistrationinfo.getRegistrationTransport() == 2)
                    {
                        if (!imsregistrationinfo.isRegistrationStuck())
                        {
                            skipBugreport = postconditioncheck.isIgnorableError(imsregistrationinfo.imsReasonInfo);
                        } else
                        if (!postconditioncheck.isRecent(imsregistrationinfo.registrationStartTime))
                        {
                            skipBugreport = true;
                        }
                    }
                } else
                {
                    skipBugreport = true;
                }
            }
            boolean dumpBugreport = !skipBugreport;
            ConnectivityMonitorEventDispatcher connectivitymoniteventdispatcher = postconditioncheck.signalInfo;
            QnsWfcIssueInfo issueinfo2 = imsregistrationinfo.callSession;
            ConnectivityEventsQueryParametersBuilder connectivityeventsqueryparametersbuilder = connectivitymoniteventdispatcher.newEventMetadata();
            // The event subtype id is the issue info's subId when present, else the reporter's
            // subId.
            connectivityeventsqueryparametersbuilder.setEventSubtypeId(issueinfo2 != null ? issueinfo2.subId : postconditioncheck.subId);
            ConnectivityMonitorEventMetadata connectivitymonitoreventmetadata = connectivityeventsqueryparametersbuilder.buildEvent();
            ListenerSet listenerset = connectivitymoniteventdispatcher.listeners;
            // Listeners are called while the set's monitor is held.
            synchronized (listenerset)
            {
                Iterator listeneriterator = new ListenerIterator(listenerset);
                while (listeneriterator.hasNext())
                {
                    ((ConnectivityMonitorListener)listeneriterator.next()).onCallAttributeChanged(connectivitymonitoreventmetadata, issueinfo2, dumpBugreport);
                }
                return;
            }
        }
        // Outside the WFC branch, only a non-REGISTERED state is reported. A REGISTERED state just
        // logs its transport at the end.
        ImsRegistrationState currentState = imsregistrationinfo.currentState;
        ImsRegistrationState registered = ImsRegistrationState.REGISTERED;
        if (currentState != registered)
        {
            PostconditionCheck postconditioncheck = (PostconditionCheck)imsfailurereporter;
            int simCarrierId = postconditioncheck.telephonyManager.getSimCarrierId();
            if (imsregistrationinfo.isRegistrationStuck())
            {
                DebugEventFilter debugeventfilter = DebugEventFilter.instance;
                // A stuck report keeps the bugreport only for carriers listed in
                // stuckRetryCarrierIds. It also needs a recent start, and signal at least GOOD
                // unless the filter ignores signal for stuck cases.
                if (debugeventfilter.get().stuckRetryCarrierIds().carrierIds.contains(simCarrierId))
                {
                    SignalLevel2 signallevel2 = imsregistrationinfo.getSignalLevel();
                    if (!debugeventfilter.get().ignoreSignalLevelWhenStuck() && postconditioncheck.isWorseThanGood(signallevel2) || !postconditioncheck.isRecent(imsregistrationinfo.registrationStartTime))
                    {
                        skipBugreport = true;
                    }
                } else
                {
                    skipBugreport = true;
                }
                shouldDumpBugreport = !skipBugreport;
                ImsRegistrationAttributes imsregistrationattributes = imsregistrationinfo.imsRegistrationAttributes;
                // The stuck summary adds the registration technology, then the PDN state name and
                // any PDN issue. With no PDN issue text, lastState picks the suspected cause:
                // UNREGISTERED points to SIP signalling, REGISTERED to lost modem state, and
                // anything else prints the attributes.
                StringBuilder stringbuilder = new StringBuilder("Ims Registration is stuck");
                if (imsregistrationattributes != null)
                {
                    stringbuilder.append(" on ");
                    stringbuilder.append(ServiceStateUtils.describeRegistrationTech(imsregistrationattributes.getRegistrationTechnology()));
                    PreciseDataConnectionState preciseDataConnectionState = imsregistrationinfo.dataConnectionState;
                    if (preciseDataConnectionState != null)
                    {
                        stringbuilder.append(" - PDN-State : ");
                        int pdnState = preciseDataConnectionState.getState();
                        String stateName;
                        switch (pdnState)
                        {
                        case -1:
                            stateName = "UNKNOWN";
                            break;

                        case 0: // '\000'
                            stateName = "DISCONNECTED";
                            break;

                        case 1: // '\001'
                            stateName = "CONNECTING";
                            break;

                        case 2: // '\002'
                            stateName = "CONNECTED";
                            break;

                        case 3: // '\003'
                            stateName = "SUSPENDED";
                            break;

                        case 4: // '\004'
                            stateName = "DISCONNECTING";
                            break;

                        case 5: // '\005'
                            stateName = "HANDOVERINPROGRESS";
                            break;

                        default:
                            stateName = ErrorLogger.surround(pdnState, "UNKNOWN(", ")");
                            break;
                        }
                        stringbuilder.append(stateName);
                        String pdnIssue = ServiceStateUtils.describeDataState(preciseDataConnectionState);
                        if (!pdnIssue.isEmpty())
                        {
                            stringbuilder.append(" - PDN-Issue : ");
                            stringbuilder.append(pdnIssue);
                        } else
                        {
                            ImsRegistrationState lastState = imsregistrationinfo.lastState;
                            if (lastState == ImsRegistrationState.UNREGISTERED)
                            {
                                stringbuilder.append(" - Potential SIP-Issue : SIP signaling incomplete.");
                            } else
                            if (lastState == registered)
                            {
                                stringbuilder.append(" - Potential Issue : MODEM_UNSOL_IMS_REG_STATE_LOST.");
                            } else
                            {
                                stringbuilder.append(" - Unknown-Issue : Registration attributes = ");
                                stringbuilder.append(ServiceStateUtils.describeImsAttributes(imsregistrationattributes));
                            }
                        }
                    } else
                    {
                        stringbuilder.append(" - PDN-Issue : Not available");
                    }
                } else
                {
                    stringbuilder.append(" - Unknown-Issue : Registration attributes are null");
                }
                // A lastUpdateTime of -1 means no move out of REGISTERED was stamped, so last
                // availability is reported as unknown.
                long lastUpdateTime = imsregistrationinfo.lastUpdateTime;
                if (lastUpdateTime != -1L)
                {
                    stringbuilder.append(" - IMS registration last available at ");
                    // The epoch-millisecond stamp is shown in PostconditionCheck's zone and
                    // format.
                    stringbuilder.append(Instant.ofEpochMilli(lastUpdateTime).atZone(PostconditionCheck.systemZone).format(PostconditionCheck.timeFormatter));
                } else
                {
                    stringbuilder.append(" - last IMS registration status is unknown");
                }
                postconditioncheck.logSummary(stringbuilder.append(" - Signal Strength:  ").append(imsregistrationinfo.getSignalLevel().name()).toString());
            } else
            if (imsregistrationinfo.isUnregistered())
            {
                DebugEventFilter debugeventfilter = DebugEventFilter.instance;
                boolean ignorable;
                // Unregistered reports likewise need the carrier in unregisteredRetryCarrierIds.
                // With signal at least GOOD, or signal ignored, isIgnorableError on the reason
                // decides; otherwise the report is ignorable.
                if (debugeventfilter.get().unregisteredRetryCarrierIds().carrierIds.contains(simCarrierId))
                {
                    SignalLevel2 signallevel2 = imsregistrationinfo.getSignalLevel();
                    if (debugeventfilter.get().ignoreSignalLevelWhenUnregistered() || !postconditioncheck.isWorseThanGood(signallevel2))
                    {
                        ignorable = postconditioncheck.isIgnorableError(imsregistrationinfo.imsReasonInfo);
                    } else
                    {
                        ignorable = true;
                    }
                } else
                {
                    ignorable = true;
                }
                shouldDumpBugreport = !ignorable;
                PreciseDataConnectionState preciseDataConnectionState1 = imsregistrationinfo.dataConnectionState;
                StringBuilder stringbuilder1 = new StringBuilder("Ims Registration is unregistered");
                // The network is named only when PDN issue text exists. With a PDN state but no
                // issue nothing is added, and with no PDN state the reason info is appended
                // instead.
                if (preciseDataConnectionState1 != null)
                {
                    String pdnIssue = ServiceStateUtils.describeDataState(preciseDataConnectionState1);
                    if (!pdnIssue.isEmpty())
                    {
                        stringbuilder1.append(" on ");
                        String networkName;
                        // The names follow TelephonyManager network type numbers. Unlisted values
                        // such as 0 or 19 print UNKNOWN.
                        switch (preciseDataConnectionState1.getNetworkType())
                        {
                        case 1: // '\001'
                            networkName = "GPRS";
                            break;

                        case 2: // '\002'
                            networkName = "EDGE";
                            break;

                        case 3: // '\003'
                            networkName = "UMTS";
                            break;

                        case 4: // '\004'
                            networkName = "CDMA";
                            break;

                        case 5: // '\005'
                            networkName = "CDMA - EvDo rev. 0";
                            break;

                        case 6: // '\006'
                            networkName = "CDMA - EvDo rev. A";
                            break;

                        case 7: // '\007'
                            networkName = "CDMA - 1xRTT";
                            break;

                        case 8: // '\b'
                            networkName = "HSDPA";
                            break;

                        case 9: // '\t'
                            networkName = "HSUPA";
                            break;

                        case 10: // '\n'
                            networkName = "HSPA";
                            break;

                        case 11: // '\013'
                            networkName = "iDEN";
                            break;

                        case 12: // '\f'
                            networkName = "CDMA - EvDo rev. B";
                            break;

                        case 13: // '\r'
                            networkName = "LTE";
                            break;

                        case 14: // '\016'
                            networkName = "CDMA - eHRPD";
                            break;

                        case 15: // '\017'
                            networkName = "HSPA+";
                            break;

                        case 16: // '\020'
                            networkName = "GSM";
                            break;

                        case 17: // '\021'
                            networkName = "TD_SCDMA";
                            break;

                        case 18: // '\022'
                            networkName = "IWLAN";
                            break;

                        case 20: // '\024'
                            networkName = "NR";
                            break;

                        default:
                            networkName = "UNKNOWN";
                            break;
                        }
                        stringbuilder1.append(networkName);
                        stringbuilder1.append(" - PDN-Issue : ");
                        stringbuilder1.append(pdnIssue);
                    }
                } else
                {
                    stringbuilder1.append(" due to reason = ".concat(String.valueOf(imsregistrationinfo.imsReasonInfo)));
                }
                long lastUpdateTime = imsregistrationinfo.lastUpdateTime;
                if (lastUpdateTime != -1L)
                {
                    stringbuilder1.append(" - IMS registration last available at ");
                    stringbuilder1.append(Instant.ofEpochMilli(lastUpdateTime).atZone(PostconditionCheck.systemZone).format(PostconditionCheck.timeFormatter));
                } else
                {
                    stringbuilder1.append(" - last IMS registration status is unknown");
                }
                postconditioncheck.logSummary(stringbuilder1.append(" - Signal Strength:  ").append(imsregistrationinfo.getSignalLevel().name()).toString());
            }
            // When neither isRegistrationStuck nor isUnregistered holds, no summary is logged and
            // shouldDumpBugreport keeps its initial true.
            postconditioncheck.logger.debug("Notify IMS registration failure: " + imsregistrationinfo + ", shouldDumpBugreport: " + shouldDumpBugreport);
            ConnectivityMonitorEventDispatcher connectivitymoniteventdispatcher = postconditioncheck.signalInfo;
            int reporterSubId = postconditioncheck.subId;
            ConnectivityEventsQueryParametersBuilder connectivityeventsqueryparametersbuilder = connectivitymoniteventdispatcher.newEventMetadata();
            // Unlike the WFC branch, the subtype id here is always the reporter's subId.
            connectivityeventsqueryparametersbuilder.setEventSubtypeId(reporterSubId);
            ConnectivityMonitorEventMetadata connectivitymoniteventmetadata = connectivityeventsqueryparametersbuilder.buildEvent();
            ListenerSet listenerset = connectivitymoniteventdispatcher.listeners;
            synchronized (listenerset)
            {
                Iterator listeneriterator = new ListenerIterator(listenerset);
                while (listeneriterator.hasNext())
                {
                    ((ConnectivityMonitorListener)listeneriterator.next()).onImsConnectionChanged(connectivitymoniteventmetadata, imsregistrationinfo, shouldDumpBugreport);
                }
                return;
            }
        }
        ((PostconditionCheck)imsfailurereporter).logger.debug("Ims is registered on ".concat(String.valueOf(ServiceStateUtils.describeTransportType(imsregistrationinfo.imsRegisteredRat))));
    }

    /**
     * Synchronized setter for the flag that sends reportRegistrationFailure into its WFC branch.
     */
    public final synchronized void setQnsWfcIssue(boolean flag)
    {
        qnsWfcIssue = flag;
    }

    /**
     * The capability gates run first. If capability 2 is missing and either value is exactly 2, or
     * capability 1 is missing and either is exactly 1, the pair is never a failure, so a combined
     * value such as 3 passes both gates.
     */
    public final boolean isRegistrationFailed(int expectedAccessNetwork, int actualAccessNetwork)
    {
        ImsPreconditionCheck capabilitySupport = this.capabilitySupport;
        if (!capabilitySupport.hasCapability(2) && (actualAccessNetwork == 2 || expectedAccessNetwork == 2))
        {
            logger.debugWithDetail("isImsRegistrationFailed", "VoWifi detection is not supported");
            return false;
        }
        boolean failed = true;
        if (!capabilitySupport.hasCapability(1) && (actualAccessNetwork == 1 || expectedAccessNetwork == 1))
        {
            logger.debugWithDetail("isImsRegistrationFailed", "VoLTE detection is not supported");
            return false;
        }
        // The values match when equal or when they share any bit. Expected 3 with actual 1 gives 3
        // & 1 = 1, so no failure; expected 2 with actual 0 gives 0, a failure; two zeros match.
        if (expectedAccessNetwork == actualAccessNetwork || (expectedAccessNetwork & actualAccessNetwork) != 0)
        {
            failed = false;
        }
        if (failed)
        {
            TelephonyManager telephonyManager = this.telephonyManager;
            SubscriptionManager subscriptionManager = this.subscriptionManager;
            int subId = this.subId;
            // A candidate failure is dropped when any other active subscription has a nonzero
            // (non-idle) call state.
            for (int activeSubId : subscriptionManager.getActiveSubscriptionIdList())
            {
                if (activeSubId != subId && telephonyManager.createForSubscriptionId(activeSubId).getCallStateForSubscription() != 0)
                {
                    logger.debugWithDetail("isImsRegistrationFailed", "Ignore this case as call is active on another slot");
                    return false;
                }
            }
        }
        return failed;
    }
}
