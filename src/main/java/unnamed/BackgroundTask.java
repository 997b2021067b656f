/*
 * Bundles many small jobs into one Runnable: the kind fixed at construction selects a branch in
 * run(), which casts target to the type that branch needs, so a kind paired with the wrong target
 * throws ClassCastException. Branches cover StateService device-state updates, modem traffic stats
 * requests, periodic connectivity metric pushes to StatsLog, IMS and Wi-Fi calling failure checks,
 * PDM event tracking and recovery intents. Any kind outside 0 to 19 asks a PrerequisiteTracker to
 * enqueue recovery. Each job runs on whichever thread executes the task, such as the Handler it is
 * posted to.
 */
package unnamed;

import android.content.Intent;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.coex.StateService;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import java.util.Optional;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BackgroundTask implements Runnable {
    private final int kind;
    /**
     * Kinds 0 and 6 expect a CallbackDispatcher here and work on the object held in its own target
     * field.
     */
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StateService stateService = (StateService) ((CallbackDispatcher) this.target).target;
                DeviceStateTask deviceStateTask = stateService.getDeviceStateTask();
                // Runs only while inVoiceCall is false, and this branch sets it to true below, so
                // a repeat kind-0 run skips it while the flag stays true.
                if (stateService.isWatch && !stateService.inVoiceCall && CoexFlagsProvider.isBluetoothSarFeatureForWearEnabled()) {
                    // A null or empty regulatory domain falls back to "DF" before it is set on the
                    // task.
                    if (TextUtils.isEmpty(stateService.regulatoryDomain)) {
                        stateService.regulatoryDomain = "DF";
                    }
                    StateService.logDebug("[Wear] First GRIL connection since device startup. Setting regulatory domain: " + stateService.regulatoryDomain);
                    deviceStateTask.setRegulatoryDomainName(stateService.regulatoryDomain);
                }
                stateService.inVoiceCall = true;
                // The device-state task runs directly on the current thread here rather than being
                // posted to the handler.
                deviceStateTask.run();
                return;
            case 1:
                ((StateService) this.target).initializeServices();
                return;
            case 2:
                StateService stateService2 = (StateService) this.target;
                int defaultValue = AudioRecordingMonitor.DEFAULT_VALUE;
                stateService2.updateWifiCalling();
                return;
            case 3:
                StateService stateService3 = (StateService) this.target;
                // Audio modes 2 and 3 are AudioManager's in-call and in-communication modes, and
                // both count as a call.
                int audioMode = ((DeviceStateHelper) stateService3.deviceStateProvider.get()).getAudioMode();
                boolean inCall = audioMode == 2 || audioMode == 3;
                // Deferred init is scheduled when any display is listed as on or a call is active;
                // for example mode 0 with no display on skips it, but the task below is still
                // updated and posted either way.
                if (!stateService3.listeners.isEmpty() || inCall) {
                    stateService3.scheduleDeferredInit();
                }
                Handler handler = stateService3.handler;
                DeviceStateTask deviceStateTask2 = stateService3.getDeviceStateTask();
                // The override follows the call state and is flagged as changed; audio and sensor
                // updates are requested on the same task before it is posted.
                deviceStateTask2.overrideEnabled = inCall;
                deviceStateTask2.overrideChanged = true;
                deviceStateTask2.requestAudioUpdate();
                deviceStateTask2.sensorUpdate();
                handler.post(deviceStateTask2);
                return;
            case 4:
                HealthServiceClient healthServiceClient = (HealthServiceClient) this.target;
                healthServiceClient.scheduleBind();
                healthServiceClient.bindToService();
                return;
            case 5:
                ModemTrafficMonitor modemTrafficMonitor = (ModemTrafficMonitor) this.target;
                try {
                    // Slot index of the monitored subscription; it is later narrowed to a byte for
                    // the config.
                    int slotIndex = SubscriptionManager.getSlotIndex(modemTrafficMonitor.subId);
                    Network network = modemTrafficMonitor.activeNetwork;
                    InetAddress inetAddress = null;
                    if (network == null) {
                        Log.e("ModemTrafficMonitor", "getDeviceIp(): No available network.");
                    } else {
                        LinkProperties linkProperties = modemTrafficMonitor.connectivityManager.getLinkProperties(network);
                        if (linkProperties != null) {
                            // Keeps the first IPv6 address, otherwise the last address listed:
                            // [IPv4 a, IPv6 b, IPv4 c] gives b, and [IPv4 a, IPv4 c] gives c. With
                            // no addresses inetAddress stays null.
                            Iterator it = linkProperties.getLinkAddresses().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                LinkAddress linkAddress = (LinkAddress) it.next();
                                inetAddress = linkAddress.getAddress();
                                if (linkAddress.getAddress() instanceof Inet6Address) {
                                    break;
                                }
                            }
                        } else {
                            Log.e("ModemTrafficMonitor", "getDeviceIp(): unknown network.");
                        }
                    }
                    // With no usable device address, nothing is sent and stopTimeMillis is
                    // left unchanged.
                    if (inetAddress == null || "".equals(inetAddress.getHostAddress())) {
                        modemTrafficMonitor.log("can not get device ip address.");
                        return;
                    }
                    // getDnsIp stores its result in dnsIp, which the next check reads.
                    modemTrafficMonitor.getDnsIp();
                    if ("".equals(modemTrafficMonitor.dnsIp)) {
                        modemTrafficMonitor.log("can not get dns ip address.");
                        return;
                    }
                    String resolveTestHostIp = modemTrafficMonitor.resolveTestHostIp();
                    boolean fallBackToDns = false;
                    // When host resolution fails and private DNS is active, dnsIp is replaced by
                    // the private DNS address and the static privateDnsInUse flag is raised.
                    if ("".equals(resolveTestHostIp) || "ip_exception".equals(resolveTestHostIp)) {
                        modemTrafficMonitor.log("can not get host ip address.");
                        if (modemTrafficMonitor.isPrivateDnsActive()) {
                            modemTrafficMonitor.dnsIp = modemTrafficMonitor.getPrivateDnsIp();
                            ModemTrafficMonitor.privateDnsInUse = true;
                            modemTrafficMonitor.log("Private DNS enable. [" + modemTrafficMonitor.dnsIp + "]");
                        } else {
                            // Without a host address, validate against the DNS address instead.
                            fallBackToDns = true;
                        }
                    }
                    // privateDnsInUse is static and is only ever raised in this branch, so a flag
                    // set by an earlier run keeps useDns true even when this run resolved the
                    // host.
                    ModemTrafficMonitor.useDns = fallBackToDns || ModemTrafficMonitor.privateDnsInUse;
                    modemTrafficMonitor.log("slotId: " + slotIndex + ", deviceip: " + inetAddress.toString() + ", hostIp: " + resolveTestHostIp + ", UseDns:" + ModemTrafficMonitor.useDns + ", validationDnsIP: " + modemTrafficMonitor.dnsIp);
                    long modemTrafficMonitorTimer = ConnectivityMonitorFlags.getModemTrafficMonitorTimer();
                    int ipType = ModemTrafficMonitor.getIpVersion(resolveTestHostIp);
                    // Packet dump flag from a system property, 1 when the property is unset,
                    // narrowed to a byte.
                    byte dumpPacket = (byte) SystemProperties.getInt("persist.radio.is_dump_packet", 1);
                    boolean useDns = ModemTrafficMonitor.useDns;
                    TrafficStatsConfig trafficStatsConfig = new TrafficStatsConfig();
                    trafficStatsConfig.slotId = (byte) slotIndex;
                    trafficStatsConfig.triggerType = (byte) 2;
                    // The timer is narrowed to a byte, so values above 127 wrap; for example 200
                    // becomes -56.
                    trafficStatsConfig.monitorTimeSec = (byte) modemTrafficMonitorTimer;
                    // IP version 0 fills the IPv4 address and 1 the IPv6 address, each with dnsIp
                    // when useDns is set and the resolved host otherwise; any other version only
                    // logs, leaving ipType and both address fields unassigned.
                    if (ipType == 0) {
                        trafficStatsConfig.ipType = (byte) 0;
                        if (useDns) {
                            trafficStatsConfig.ipv4Addr = modemTrafficMonitor.dnsIp;
                        } else {
                            trafficStatsConfig.ipv4Addr = resolveTestHostIp;
                        }
                    } else if (ipType != 1) {
                        Log.e("ModemTrafficMonitor", "unknown ip type");
                    } else {
                        trafficStatsConfig.ipType = (byte) 1;
                        if (useDns) {
                            trafficStatsConfig.ipv6Addr = modemTrafficMonitor.dnsIp;
                        } else {
                            trafficStatsConfig.ipv6Addr = resolveTestHostIp;
                        }
                    }
                    trafficStatsConfig.isPktDumpNeeded = dumpPacket;
                    // grilManager is read and used under modemTrafficMonitor.lock; a null manager
                    // ends the run before stopTimeMillis is recorded, so that time marks only a
                    // request actually handed to the manager.
                    synchronized (modemTrafficMonitor.lock) {
                        GrilManager grilService = modemTrafficMonitor.grilManager;
                        if (grilService != null) {
                            grilService.requestTrafficStats(trafficStatsConfig);
                        } else {
                            modemTrafficMonitor.log("doSendTrafficStatsConfig(): grilManager is null.");
                            return;
                        }
                    }
                    modemTrafficMonitor.stopTimeMillis = SystemClock.elapsedRealtime();
                    return;
                } catch (RuntimeException e) {
                    Log.e("ModemTrafficMonitor", "RuntimeException.", e);
                    return;
                }
            case 6:
                ModemTrafficMonitor modemTrafficMonitor2 = (ModemTrafficMonitor) ((CallbackDispatcher) this.target).target;
                modemTrafficMonitor2.log("registering for traffic monitor indication");
                // Under the same lock, the listener is wired and installed only when both the
                // listener object and the GRIL manager exist; otherwise the attempt is only
                // logged.
                synchronized (modemTrafficMonitor2.lock) {
                    GrilListeners grilListeners = modemTrafficMonitor2.grilListeners;
                    if (grilListeners != null) {
                        GrilManager iGrilService = modemTrafficMonitor2.grilManager;
                        if (iGrilService != null) {
                            // The monitor's three timer objects become the listener's registrants
                            // before setListeners hands the listener to the manager.
                            grilListeners.configRegistrants = modemTrafficMonitor2.dnsTimer;
                            grilListeners.trafficRegistrants = modemTrafficMonitor2.validationTimer;
                            grilListeners.metricsRegistrants = modemTrafficMonitor2.retryTimer;
                            iGrilService.setListeners(grilListeners);
                            return;
                        }
                    }
                    modemTrafficMonitor2.log("GRil Manager or Listener is null, aborting action on connected.");
                    return;
                }
            case 7:
                DefaultNetworkTracker defaultNetworkTracker = (DefaultNetworkTracker) this.target;
                // One uptime reading feeds the metrics snapshot and both timestamps, so they agree
                // exactly.
                long uptimeMillis = SystemClock.uptimeMillis();
                defaultNetworkTracker.recordMetrics(uptimeMillis);
                // When capability is lost both timestamps restart at now; otherwise
                // lostSinceMillis moves to now only if it holds a time, and a value of -1 is left
                // as is.
                if (defaultNetworkTracker.isCapabilityLost()) {
                    defaultNetworkTracker.capableSinceMillis = uptimeMillis;
                    defaultNetworkTracker.lostSinceMillis = uptimeMillis;
                } else if (defaultNetworkTracker.lostSinceMillis != -1) {
                    defaultNetworkTracker.lostSinceMillis = uptimeMillis;
                }
                Map map = defaultNetworkTracker.metricsByPair;
                // The values are copied so the map can be cleared after the push; an empty map
                // still builds and writes an event with no metrics.
                ArrayList arrayList = new ArrayList(map.values());
                ProtoBuilder createBuilder = ProtoMessageHolder.DEFAULT_INSTANCE.createBuilder();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    CountMetrics countMetrics = (CountMetrics) it2.next();
                    ProtoBuilder createBuilder2 = ConnectivityMetric.DEFAULT_INSTANCE.createBuilder();
                    int value = countMetrics.rat.value;
                    // Each field write first ensures the builder holds a mutable instance. Bits 1,
                    // 2, 4, 8 and 16 of presentFlags mark rat, signal strength, failures, validation
                    // duration and connection duration as present.
                    if (!createBuilder2.instance.isMutable()) {
                        createBuilder2.internalForceInit();
                    }
                    ConnectivityMetric connectivityMetric = (ConnectivityMetric) createBuilder2.instance;
                    connectivityMetric.ratType = value;
                    connectivityMetric.presentFlags |= 1;
                    int number = countMetrics.signalStrength.number;
                    if (!createBuilder2.instance.isMutable()) {
                        createBuilder2.internalForceInit();
                    }
                    ConnectivityMetric connectivityMetric2 = (ConnectivityMetric) createBuilder2.instance;
                    connectivityMetric2.signalStrength = number;
                    connectivityMetric2.presentFlags |= 2;
                    int failures = countMetrics.countOfFailures;
                    if (!createBuilder2.instance.isMutable()) {
                        createBuilder2.internalForceInit();
                    }
                    ConnectivityMetric connectivityMetric3 = (ConnectivityMetric) createBuilder2.instance;
                    connectivityMetric3.presentFlags |= 4;
                    connectivityMetric3.countOfFailures = failures;
                    // Both durations are narrowed from long to int, so values beyond the int range
                    // wrap.
                    int validationDuration = (int) countMetrics.validationFailureDuration;
                    if (!createBuilder2.instance.isMutable()) {
                        createBuilder2.internalForceInit();
                    }
                    ConnectivityMetric connectivityMetric4 = (ConnectivityMetric) createBuilder2.instance;
                    connectivityMetric4.presentFlags |= 8;
                    connectivityMetric4.validationFailureDuration = validationDuration;
                    int connectionDuration = (int) countMetrics.connectionInServiceDuration;
                    if (!createBuilder2.instance.isMutable()) {
                        createBuilder2.internalForceInit();
                    }
                    ConnectivityMetric connectivityMetric5 = (ConnectivityMetric) createBuilder2.instance;
                    connectivityMetric5.presentFlags |= 16;
                    connectivityMetric5.connectionInServiceDuration = connectionDuration;
                    ConnectivityMetric build = (ConnectivityMetric) createBuilder2.build();
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.internalForceInit();
                    }
                    ProtoMessageHolder protoMessageHolder = (ProtoMessageHolder) createBuilder.instance;
                    // getClass() serves as a null check: a null build would throw
                    // NullPointerException here.
                    build.getClass();
                    ProtoList fields = protoMessageHolder.fields;
                    // The repeated field is swapped for a mutable copy before the first add.
                    if (!fields.isModifiable()) {
                        protoMessageHolder.fields = ProtoMessage.mutableCopy(fields);
                    }
                    protoMessageHolder.fields.add(build);
                }
                ProtoBuilder createBuilder3 = ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
                if (!createBuilder3.instance.isMutable()) {
                    createBuilder3.internalForceInit();
                }
                ProtoEnvelope protoEnvelope = (ProtoEnvelope) createBuilder3.instance;
                ProtoMessageHolder build2 = (ProtoMessageHolder) createBuilder.build();
                build2.getClass();
                protoEnvelope.holder_ = build2;
                protoEnvelope.bitField0_ |= 1;
                // The holder is read back from the built envelope, the default instance is used if
                // it is null, and only the holder is serialized.
                ProtoMessageHolder protoMessageHolder2 = ((ProtoEnvelope) createBuilder3.build()).holder_;
                if (protoMessageHolder2 == null) {
                    protoMessageHolder2 = ProtoMessageHolder.DEFAULT_INSTANCE;
                }
                byte[] byteArray = protoMessageHolder2.toByteArray();
                StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
                // The serialized holder goes out as the byte-array field of the stats atom with id
                // 601.
                newBuilder.setAtomId(601);
                newBuilder.writeByteArray(byteArray);
                newBuilder.usePooledBuffer();
                StatsLog.write(newBuilder.build());
                // Clearing after the write makes the next period count from empty; retryRunnable
                // is then posted after the flag-controlled push period.
                map.clear();
                long datastallMonitorPushPeriodMillis = ConnectivityMonitorFlags.getDatastallMonitorPushPeriodMillis();
                Handler handler2 = defaultNetworkTracker.handler;
                handler2.postDelayed(defaultNetworkTracker.retryRunnable, datastallMonitorPushPeriodMillis);
                return;
            case 8:
                ImsIssueDetectionHandler imsIssueDetectionHandler = (ImsIssueDetectionHandler) this.target;
                RegistrationCheck registrationCheck = imsIssueDetectionHandler.listener;
                // Reporting needs the check to be active and its prerequisites met; a miss on
                // either only logs, the second one with the failure flags.
                if (!registrationCheck.active) {
                    Log.d("ImsIssueDetectionHandler", "IMS detection not enabled in current state");
                    return;
                } else if (!registrationCheck.isRegistrationReady()) {
                    Log.d("ImsIssueDetectionHandler", "IMS detection prerequisites not met. FailureCause=" + registrationCheck.failureFlags);
                    return;
                } else {
                    long startTime = registrationCheck.startTime;
                    // A startTime of -1 skips this sanity check. Otherwise an elapsed time at or
                    // above the CallStatsFacade.getCallDurationF threshold is treated as abnormal
                    // and not reported; for example 7000 ms against a 5000 ms threshold is
                    // dropped, while 3000 ms is reported.
                    if (startTime != -1) {
                        long elapsedSinceStart = registrationCheck.getElapsedSinceStart();
                        long callDurationF = CallStatsFacade.getCallDurationF();
                        if (elapsedSinceStart >= callDurationF) {
                            Log.d("ImsIssueDetectionHandler", "Abnormal stuck registration time of " + ((ImsIssueDetectionHandler) this.target).listener.getElapsedSinceStart() + "ms detected. Ignoring reporting.");
                            return;
                        }
                    }
                    Log.i("ImsIssueDetectionHandler", "IMS Registration is stuck: duration=" + registrationCheck.getElapsedSinceStart() + "ms");
                    ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = imsIssueDetectionHandler.dispatcher;
                    int slotId = imsIssueDetectionHandler.slotId;
                    // The event metadata carries the slot id as its subtype id.
                    ConnectivityEventsQueryParametersBuilder newEventMetadata = connectivityMonitorEventDispatcher.newEventMetadata();
                    newEventMetadata.setEventSubtypeId(slotId);
                    ConnectivityMonitorEventMetadata buildEvent = newEventMetadata.buildEvent();
                    ListenerSet listenerSet = connectivityMonitorEventDispatcher.listeners;
                    // Listeners are notified while the listener set's lock is held, so every
                    // callback runs inside that lock.
                    synchronized (listenerSet) {
                        ListenerIterator listenerIterator = new ListenerIterator(listenerSet);
                        while (listenerIterator.hasNext()) {
                            ((ConnectivityMonitorListener) listenerIterator.next()).onImsCapabilityUpdated(buildEvent, registrationCheck);
                        }
                    }
                    return;
                }
            case 9:
                ((ImsPreconditionHandler2) this.target).registerProvisioning();
                return;
            case 10:
                ((ImsRegistrationDetector) this.target).reportRegistrationFailure();
                return;
            case 11:
                ImsRegistrationDetector imsRegistrationDetector = (ImsRegistrationDetector) this.target;
                // A result of -1 means the expected access network could not be evaluated, and the
                // check stops there.
                int evaluate = imsRegistrationDetector.capabilitySupport.evaluateExpectedAccessNetwork(false);
                if (evaluate == -1) {
                    imsRegistrationDetector.logger.debugWithDetail("ImsRegDetectionTask", "Unable to evaluate expected access network.");
                    return;
                }
                int registeredNetwork = imsRegistrationDetector.actualAccessNetwork;
                TaggedLogger taggedLogger = imsRegistrationDetector.logger;
                taggedLogger.debugWithDetail("analysePostConditionsAndReport", "Evaluated access networks=" + AccessNetworkUtils.describeNetworkTypes(evaluate) + ", Registered access network=" + AccessNetworkUtils.describeNetworkTypes(registeredNetwork));
                if (!imsRegistrationDetector.isRegistrationFailed(evaluate, registeredNetwork)) {
                    taggedLogger.debugWithDetail("analysePostConditionsAndReport", "No Registration issue detected.");
                    return;
                } else if (registeredNetwork == 0) {
                    imsRegistrationDetector.reportRegistrationFailure();
                    return;
                } else {
                    if (evaluate == 0) {
                        taggedLogger.debugWithDetail("analysePostConditionsAndReport", AccessNetworkUtils.describeNetworkTypes(registeredNetwork).concat(" registered. NO IMS registration was expected. Check post conditions"));
                        return;
                    }
                    taggedLogger.debugWithDetail("analysePostConditionsAndReport", AccessNetworkUtils.describeNetworkTypes(registeredNetwork) + " registered instead of " + AccessNetworkUtils.describeNetworkTypes(evaluate) + ". Check post conditions");
                    return;
                }
            case 12:
                WfcFailureDetector wfcFailureDetector = (WfcFailureDetector) this.target;
                // With an expected access network of 0 nothing is reported; otherwise the failure
                // is reported with false.
                if (wfcFailureDetector.expectedAccessNetwork == 0) {
                    wfcFailureDetector.metricsLogger.debugWithDetail("onWfcFailureNotConfirmed", "Expected access network is NONE.");
                    return;
                } else {
                    wfcFailureDetector.reportWfcFailure(false);
                    return;
                }
            case 13:
                CallMetricSyncer callMetricSyncer = (CallMetricSyncer) this.target;
                try {
                    // An empty Optional loads nothing; a present value is passed to
                    // loadStoredMetrics on this same syncer through the dispatcher's target.
                    Optional optional = callMetricSyncer.dataStore.getOptionalDatabase();
                    ConsumerDispatcher2 consumerDispatcher = new ConsumerDispatcher2(callMetricSyncer, 7);
                    if (!optional.isPresent()) {
                        return;
                    }
                    Object storedValue = optional.get();
                    Object syncer = consumerDispatcher.target;
                    ConnectivityMonitorManager storedCallEvents = (ConnectivityMonitorManager) storedValue;
                    ((CallMetricSyncer) syncer).loadStoredMetrics(storedCallEvents);
                    return;
                } catch (RuntimeException e2) {
                    // Load failures are logged here and not rethrown.
                    Log.e("PersonalisedVoiceCallEventManager", "Failed to load existing voice call events", e2);
                    return;
                }
            case 14:
                ((CommonPdmEventTracker) this.target).flushEvent();
                return;
            case 15:
                PdmEventManager pdmEventManager = ((PdmBroadcastReceiver) this.target).monitor;
                CommonPdmEventTracker commonPdmEventTracker = pdmEventManager.statsAggregator.networkStatsRecorder;
                // The power-save state is read on this thread and handed to the tracker's
                // executor, where the tracker update runs.
                boolean isPowerSaveMode = pdmEventManager.powerManager.isPowerSaveMode();
                commonPdmEventTracker.executor.execute(new DispatchRunnable2(commonPdmEventTracker, isPowerSaveMode, 2));
                return;
            case 16:
                PdmEventManager pdmEventManager2 = ((PdmBroadcastReceiver) this.target).monitor;
                // Status 3 is ConnectivityManager's RESTRICT_BACKGROUND_STATUS_ENABLED, the only
                // status counted as restricted; the result goes to the executor as in the
                // power-save case.
                boolean restrictBackground = pdmEventManager2.connectivityManager.getRestrictBackgroundStatus() == 3;
                CommonPdmEventTracker commonPdmEventTracker2 = pdmEventManager2.statsAggregator.networkStatsRecorder;
                commonPdmEventTracker2.executor.execute(new DispatchRunnable2(commonPdmEventTracker2, restrictBackground, 3));
                return;
            case 17:
                // Applies a kind-1 SwitchConsumer to every per-subscription stats entry.
                Iterable$_EL.forEach(((PdmStatsAggregator) this.target).statsBySubId.values(), new SwitchConsumer(1));
                return;
            case 18:
                PerSimPdmEventTracker perSimPdmEventTracker = (PerSimPdmEventTracker) this.target;
                boolean isSimPresent = perSimPdmEventTracker.isSimPresent();
                // Work happens on the first run, and later only when isSimPresent differs from the
                // stored isVoiceActive; a repeat with the same value does nothing because
                // pendingReport is set at the end.
                if (!perSimPdmEventTracker.pendingReport || perSimPdmEventTracker.isVoiceActive != isSimPresent) {
                    perSimPdmEventTracker.isVoiceActive = isSimPresent;
                    if (isSimPresent) {
                        // A present SIM marks the tracker inactive and the connection state
                        // unknown, an absent one marks it disconnected, and both keep the current
                        // access network type.
                        perSimPdmEventTracker.setActive(false);
                        perSimPdmEventTracker.updateConnectionState(ConnectionState.CONNECTION_STATE_UNKNOWN, perSimPdmEventTracker.accessNetworkType);
                    } else {
                        perSimPdmEventTracker.updateConnectionState(ConnectionState.CONNECTION_STATE_DISCONNECTED, perSimPdmEventTracker.accessNetworkType);
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // When active, the unvalidated duration is zeroed and now becomes the last
                    // success. Otherwise, with a last success at 4000 ms and now at 10000 ms, the
                    // duration becomes 6 s and lastSuccessMillis resets to -1; if it is already
                    // -1, the previous duration is kept.
                    if (perSimPdmEventTracker.isVoiceActive) {
                        perSimPdmEventTracker.unvalidatedDuration = Duration.ZERO;
                        perSimPdmEventTracker.lastSuccessMillis = elapsedRealtime;
                    } else {
                        long lastSuccessMillis = perSimPdmEventTracker.lastSuccessMillis;
                        if (lastSuccessMillis != -1) {
                            perSimPdmEventTracker.unvalidatedDuration = Duration.ofMillis(elapsedRealtime - lastSuccessMillis);
                            perSimPdmEventTracker.lastSuccessMillis = -1L;
                        }
                    }
                    perSimPdmEventTracker.logEvent(5);
                    perSimPdmEventTracker.pendingReport = true;
                    return;
                }
                return;
            case 19:
                Intent intent = (Intent) this.target;
                String action = intent.getAction();
                Log.d("PixelCareBroadcastReceiver", "onReceive: action: " + action);
                if (action != null) {
                    // The hash code only narrows the candidates and equals confirms the action; a
                    // hash match with a different string ends at the unknown-action log.
                    int hashCode = action.hashCode();
                    if (hashCode != -2007601734) {
                        if (hashCode == -1867299882 && action.equals("com.google.android.apps.scone.connectivitymonitor.pixelcare.ACTION_PROCESS_RECOVERY_ACTION")) {
                            RecoveryAction unknownAction = RecoveryAction.UNKNOWN_ACTION;
                            RecoveryAction recoveryAction = RecoveryAction.forNumber(intent.getIntExtra("action_name", unknownAction.number));
                            int intExtra = intent.getIntExtra("issue_source", -1);
                            Log.d("PixelCareBroadcastReceiver", ProtoEnums.formatObjectIntLog(recoveryAction, intExtra, "handleProcessRecoveryAction: actionName: ", " issueSource: "));
                            // An unknown action name or a missing issue source (-1) ends without
                            // notifying listeners.
                            if (recoveryAction != unknownAction && intExtra != -1) {
                                ListenerSet listenerSet2 = RecoveryListenerRegistry.INSTANCE.listeners;
                                synchronized (listenerSet2) {
                                    ListenerIterator listenerIterator2 = new ListenerIterator(listenerSet2);
                                    while (listenerIterator2.hasNext()) {
                                        ((RecoveryListener) listenerIterator2.next()).onActionPerformed(recoveryAction, intExtra);
                                    }
                                }
                                return;
                            }
                            return;
                        }
                    } else if (action.equals("com.google.android.apps.scone.connectivitymonitor.pixelcare.ACTION_LONG_DELAY_RECOVERY")) {
                        int intExtra2 = intent.getIntExtra("sub_id", -1);
                        int intExtra3 = intent.getIntExtra("issue_source", -1);
                        Log.d("PixelCareBroadcastReceiver", ProtoEnums.formatIntPairLog(intExtra3, intExtra2, "handleLongDelayRecovery: subId: ", " issueSource: "));
                        // A missing sub id or issue source (-1 default) ends before any listener
                        // is notified.
                        if (intExtra2 == -1 || intExtra3 == -1) {
                            return;
                        }
                        ListenerSet listenerSet3 = RecoveryListenerRegistry.INSTANCE.listeners;
                        synchronized (listenerSet3) {
                            ListenerIterator listenerIterator3 = new ListenerIterator(listenerSet3);
                            while (listenerIterator3.hasNext()) {
                                ((RecoveryListener) listenerIterator3.next()).onSlotChanged(intExtra2, intExtra3);
                            }
                        }
                        return;
                    }
                }
                Log.w("PixelCareBroadcastReceiver", "onReceive: unknown action");
                return;
            // Any kind not handled above, negative values included, asks the PrerequisiteTracker
            // to enqueue recovery.
            default:
                ((PrerequisiteTracker) this.target).tryEnqueueRecovery();
                return;
        }
    }

    /**
     * Behaves like the two-argument constructor; the byte array is not stored.
     */
    public BackgroundTask(Object target, int kind, byte[] bs) {
        this.kind = kind;
        this.target = target;
    }
}
