/*
 * Performs one of many deferred actions, chosen by the integer code given at construction, against
 * a target whose required type depends on that code; a mismatched pairing throws
 * ClassCastException when run. Callers build it with a target and a code and post it to a Handler,
 * as RegistrationCallbackImpl does with codes 0 and 1. Cases that share data with other threads
 * take the same locks as their targets, such as monitor.lock and the dispatcher's listener set.
 * Codes with no case of their own go to the default branch.
 */
package unnamed;

import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.coex.StateService;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PostRunnable implements Runnable {
    public final Object target;
    private final int what;

    public PostRunnable(Object object, int n) {
        this.what = n;
        this.target = object;
    }

    /**
     * The marker array is ignored, so this behaves exactly like the two-argument constructor.
     */
    public PostRunnable(Object object, int n, byte[] marker) {
        this.what = n;
        this.target = object;
    }

    @Override
    public final void run() {
        int n = this.what;
        // Becomes true only in case 7, when the audio mode is 2 or 3.
        boolean bl = false;
        // Any code not listed below takes the default branch, where the target must be a
        // ImsCapabilityCallback. Code 0 has no body of its own and falls out of the switch to the
        // final statement.
        switch (n) {
            // Confirms a suspected loss of IMS voice capability before reporting it: nothing
            // happens unless a check is still pending, the re-registration is at least 2000 ms
            // old, and IMS is still unavailable for the subscription. With registeredTimestamp
            // 10000, a run at 11500 is ignored (1500 < 2000) while a run at 12000 continues.
            default: {
                SubscriptionStateMachine capabilityHandler = ((ImsCapabilityCallback) this.target).controller;
                RegistrationCheck registrationCheck = capabilityHandler.signalMonitor;
                if (!registrationCheck.checkPending) {
                    return;
                }
                long now = SystemClock.elapsedRealtime();
                long reregisteredAt = registrationCheck.registeredTimestamp;
                if (now - reregisteredAt < 2000L) {
                    capabilityHandler.logger.debug("ImsCapability",
                            "IMS re-registered during verification window at " + reregisteredAt
                            + ". Ignoring capability lost event.");
                    return;
                }
                int subId = capabilityHandler.subId;
                if (capabilityHandler.dataManagerConfig.isImsAvailable(subId)) {
                    capabilityHandler.logger.debug("ImsCapability",
                            "Voice capability regained during verification window. Ignoring capability lost event.");
                    return;
                }
                capabilityHandler.logger.info("ImsCapability", "IMS voice capability lost detected");
                // Each ConnectivityMonitorListener receives onSubscriptionChanged with an event
                // whose subtype ID is the subscription ID.
                ConnectivityMonitorEventDispatcher reporter = capabilityHandler.eventBus;
                ConnectivityEventsQueryParametersBuilder eventBuilder = reporter.newEventMetadata();
                eventBuilder.setEventSubtypeId(subId);
                ConnectivityMonitorEventMetadata event = eventBuilder.buildEvent();
                ListenerSet listeners = reporter.listeners;
                // Holding the set's monitor keeps this iteration from overlapping other code
                // synchronized on the same set.
                synchronized (listeners) {
                    for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                        listener.onSubscriptionChanged(event);
                    }
                    return;
                }
            }
            case 19: {
                ((SubscriptionStateMachine) this.target).registerRegistrationCallback();
                return;
            }
            case 18: {
                ((SubscriptionStateMachine) this.target).isActive = false;
                return;
            }
            case 17: {
                ((PrerequisiteTracker) this.target).tryEnqueueRecovery();
                return;
            }
            case 16: {
                Object object = this.target;
                try {
                    ((CallMetricSyncer) object).dataStore.getOptionalDatabase().ifPresent(new ConsumerDispatcher2(object, 7));
                    return;
                }
                catch (RuntimeException runtimeException) {
                    Log.e("PersonalisedVoiceCallEventManager", "Failed to load existing voice call events", runtimeException);
                    return;
                }
            }
            case 15: {
                WfcFailureDetector tracker = (WfcFailureDetector) this.target;
                // With no expected access network, no metrics are reported.
                if (tracker.expectedAccessNetwork == 0) {
                    tracker.metricsLogger.debug("onWfcFailureNotConfirmed", "Expected access network is NONE.");
                    return;
                }
                // Any other expected network leads to a report, with false passed to
                // reportWfcFailure.
                tracker.reportWfcFailure(false);
                return;
            }
            case 14: {
                ImsRegistrationDetector task = (ImsRegistrationDetector) this.target;
                // A result of -1 means the expected network could not be evaluated, and the run
                // stops without comparing.
                int n2 = task.capabilitySupport.evaluateExpectedAccessNetwork(false);
                if (n2 == -1) {
                    task.logger.debug("ImsRegDetectionTask", "Unable to evaluate expected access network.");
                    return;
                }
                int n3 = task.actualAccessNetwork;
                TaggedLogger logger = task.logger;
                logger.debug("analysePostConditionsAndReport",
                        "Evaluated access networks=" + AccessNetworkUtils.describeNetworkTypes(n2)
                        + ", Registered access network=" + AccessNetworkUtils.describeNetworkTypes(n3));
                if (!task.isRegistrationFailed(n2, n3)) {
                    logger.debug("analysePostConditionsAndReport", "No Registration issue detected.");
                    return;
                }
                // Only a missing registration (actual 0) is reported; other mismatches are just
                // logged. With expected 0 and any registered network the 'NO IMS registration was
                // expected' line is logged, and with both nonzero but judged failed the 'instead
                // of' line is logged.
                if (n3 == 0) {
                    task.reportRegistrationFailure();
                    return;
                }
                if (n2 == 0) {
                    logger.debug("analysePostConditionsAndReport",
                            AccessNetworkUtils.describeNetworkTypes(n3).concat(" registered. NO IMS registration was expected. Check post conditions"));
                    return;
                }
                logger.debug("analysePostConditionsAndReport",
                        AccessNetworkUtils.describeNetworkTypes(n3) + " registered instead of " + AccessNetworkUtils.describeNetworkTypes(n2) + ". Check post conditions");
                return;
            }
            case 13: {
                ((ImsRegistrationDetector) this.target).reportRegistrationFailure();
                return;
            }
            case 12: {
                ((ImsSettingsMonitor) this.target).registerProvisioningCallback();
                return;
            }
            case 11: {
                // A stuck registration is reported only when detection is active, its
                // prerequisites are met, and the elapsed time is under the configured maximum;
                // each listener then gets onImsCapabilityUpdated with an event for slotId and the
                // check itself.
                ImsIssueDetectionHandler detector = (ImsIssueDetectionHandler) this.target;
                RegistrationCheck registrationCheck = detector.listener;
                if (!registrationCheck.active) {
                    Log.d("ImsIssueDetectionHandler", "IMS detection not enabled in current state");
                    return;
                }
                if (!registrationCheck.isRegistrationReady()) {
                    Log.d("ImsIssueDetectionHandler", "IMS detection prerequisites not met. FailureCause=" + registrationCheck.failureFlags);
                    return;
                }
                // A startTime of -1 skips the abnormal-duration check. A duration at or
                // above the configured maximum is treated as abnormal and is not reported.
                if (registrationCheck.startTime != -1L && registrationCheck.getElapsedSinceStart() >= CallStatsFacade.getCallDurationF()) {
                    Log.d("ImsIssueDetectionHandler",
                            "Abnormal stuck registration time of " + ((ImsIssueDetectionHandler) this.target).listener.getElapsedSinceStart()
                            + "ms detected. Ignoring reporting.");
                    return;
                }
                Log.i("ImsIssueDetectionHandler", "IMS Registration is stuck: duration=" + registrationCheck.getElapsedSinceStart() + "ms");
                ConnectivityMonitorEventDispatcher reporter = detector.dispatcher;
                int subId = detector.slotId;
                ConnectivityEventsQueryParametersBuilder eventBuilder = reporter.newEventMetadata();
                eventBuilder.setEventSubtypeId(subId);
                ConnectivityMonitorEventMetadata event = eventBuilder.buildEvent();
                ListenerSet listeners = reporter.listeners;
                synchronized (listeners) {
                    for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                        listener.onImsCapabilityUpdated(event, registrationCheck);
                    }
                    return;
                }
            }
            case 10: {
                // Closes the current reporting period: metrics are accumulated up to now and the
                // timers restart at now. A validated network moves both lastValidatedTime and
                // stateStartTime; otherwise stateStartTime moves only if it was set, so -1 stays
                // -1.
                DefaultNetworkMonitor monitor = (DefaultNetworkMonitor) this.target;
                long l = SystemClock.uptimeMillis();
                monitor.accumulateMetrics(l);
                if (monitor.isValidated()) {
                    monitor.lastValidatedTime = l;
                    monitor.stateStartTime = l;
                } else if (monitor.stateStartTime != -1L) {
                    monitor.stateStartTime = l;
                }
                Map metricsMap = monitor.metricsMap;
                // Values are copied into a list first; the map is cleared only after the stats
                // event has been written.
                List list = new ArrayList<>(metricsMap.values());
                MessageBuilder batchBuilder = ConnectivityMetricsBatch.DEFAULT_INSTANCE.createBuilder();
                for (CountMetrics countMetrics : (List<CountMetrics>) list) {
                    MessageBuilder metricBuilder = ConnectivityMetric.DEFAULT_INSTANCE.createBuilder();
                    RadioTechnology ratType = countMetrics.rat;
                    // Every field write follows one pattern: copyOnWrite if the instance is
                    // frozen, then set the value and its presence bit (1 rat, 2 signal strength, 4
                    // failure count, 8 validation-failure duration, 0x10 in-service duration).
                    if (!metricBuilder.instance.isMutable()) {
                        metricBuilder.copyOnWrite();
                    }
                    ConnectivityMetric connectivityMetric = (ConnectivityMetric) metricBuilder.instance;
                    connectivityMetric.ratType = ratType.value;
                    connectivityMetric.presentFlags |= 1;
                    SignalStrengthLevel signalStrength = countMetrics.signalStrength;
                    if (!metricBuilder.instance.isMutable()) {
                        metricBuilder.copyOnWrite();
                    }
                    connectivityMetric = (ConnectivityMetric) metricBuilder.instance;
                    connectivityMetric.signalStrength = signalStrength.number;
                    connectivityMetric.presentFlags |= 2;
                    n = countMetrics.countOfFailures;
                    if (!metricBuilder.instance.isMutable()) {
                        metricBuilder.copyOnWrite();
                    }
                    connectivityMetric = (ConnectivityMetric) metricBuilder.instance;
                    connectivityMetric.presentFlags |= 4;
                    connectivityMetric.countOfFailures = n;
                    // Both durations are narrowed from long to int, so a value above 2147483647
                    // wraps to a negative number.
                    n = (int) countMetrics.validationFailureDuration;
                    if (!metricBuilder.instance.isMutable()) {
                        metricBuilder.copyOnWrite();
                    }
                    connectivityMetric = (ConnectivityMetric) metricBuilder.instance;
                    connectivityMetric.presentFlags |= 8;
                    connectivityMetric.validationFailureDuration = n;
                    n = (int) countMetrics.connectionInServiceDuration;
                    if (!metricBuilder.instance.isMutable()) {
                        metricBuilder.copyOnWrite();
                    }
                    connectivityMetric = (ConnectivityMetric) metricBuilder.instance;
                    connectivityMetric.presentFlags |= 0x10;
                    connectivityMetric.connectionInServiceDuration = n;
                    ConnectivityMetric builtMetric = (ConnectivityMetric) metricBuilder.build();
                    if (!batchBuilder.instance.isMutable()) {
                        batchBuilder.copyOnWrite();
                    }
                    ConnectivityMetricsBatch batch = (ConnectivityMetricsBatch) batchBuilder.instance;
                    // Calling getClass() throws NullPointerException if the built metric is null,
                    // before anything is added.
                    builtMetric.getClass();
                    ProtoList metrics = batch.metrics;
                    // A frozen metrics list is swapped for a mutable copy before the add.
                    if (!metrics.isModifiable()) {
                        batch.metrics = ProtoMessage.mutableCopy(metrics);
                    }
                    batch.metrics.add(builtMetric);
                }
                MessageBuilder reportBuilder = ConnectivityMetricsReport.DEFAULT_INSTANCE.createBuilder();
                if (!reportBuilder.instance.isMutable()) {
                    reportBuilder.copyOnWrite();
                }
                ConnectivityMetricsReport report = (ConnectivityMetricsReport) reportBuilder.instance;
                ConnectivityMetricsBatch builtBatch = (ConnectivityMetricsBatch) batchBuilder.build();
                builtBatch.getClass();
                report.batch = builtBatch;
                report.presentFlags |= 1;
                // The batch is read back from the built report, and a null batch is serialized as
                // ConnectivityMetricsBatch.DEFAULT_INSTANCE.
                ConnectivityMetricsBatch reportedBatch = ((ConnectivityMetricsReport) reportBuilder.build()).batch;
                byte[] bytes = (reportedBatch == null ? ConnectivityMetricsBatch.DEFAULT_INSTANCE : reportedBatch).toByteArray();
                // The bytes are written as a stats event with atom ID 601 using a pooled buffer;
                // an empty metrics map still writes an event, holding a batch with no metrics.
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(601);
                builder.writeByteArray(bytes);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                metricsMap.clear();
                // dispatchTask is scheduled again after the configured push period, and since the
                // map was cleared the next report covers only the new period.
                monitor.handler.postDelayed(monitor.dispatchTask, ConnectivityMonitorFlags.getDatastallMonitorPushPeriodMillis());
                return;
            }
            case 9: {
                // Here the target is a CallbackDispatcher, and the monitor is its inner target.
                ModemTrafficMonitor monitor = (ModemTrafficMonitor) ((CallbackDispatcher) this.target).target;
                monitor.log("registering for traffic monitor indication");
                // The listener is given the current stats and refresh tasks under the lock, before
                // it is handed to setListeners. If either the listener or the manager is null,
                // nothing is registered.
                synchronized (monitor.lock) {
                    GrilListeners listener = monitor.grilListeners;
                    GrilManager grilManager = monitor.grilManager;
                    if (listener != null && grilManager != null) {
                        listener.configRegistrants = monitor.dnsTimer;
                        listener.trafficRegistrants = monitor.validationTimer;
                        listener.metricsRegistrants = monitor.retryTimer;
                        grilManager.setListeners(listener);
                        return;
                    }
                    monitor.log("GRil Manager or Listener is null, aborting action on connected.");
                    return;
                }
            }
            case 8: {
                // Builds a traffic-stats request for the modem; it needs a device IP on the active
                // network, a DNS IP and a host IP from resolveTestHostIp, and ends with a log
                // message when the device or DNS IP is missing.
                ModemTrafficMonitor monitor = (ModemTrafficMonitor) this.target;
                try {
                    // Slot index of the subscription; it is later narrowed to a byte for
                    // config.slotId.
                    n = SubscriptionManager.getSlotIndex(monitor.subId);
                    Network network = monitor.activeNetwork;
                    InetAddress address = null;
                    if (network != null) {
                        LinkProperties linkProperties = monitor.connectivityManager.getLinkProperties(network);
                        if (linkProperties != null) {
                            Iterator<LinkAddress> iterator = linkProperties.getLinkAddresses().iterator();
                            // Stops at the first IPv6 address; otherwise the last address is kept
                            while (iterator.hasNext()) {
                                LinkAddress linkAddress = iterator.next();
                                address = linkAddress.getAddress();
                                if (linkAddress.getAddress() instanceof Inet6Address) {
                                    break;
                                }
                            }
                        } else {
                            Log.e("ModemTrafficMonitor", "getDeviceIp(): unknown network.");
                        }
                    } else {
                        Log.e("ModemTrafficMonitor", "getDeviceIp(): No available network.");
                    }
                    // An empty host address counts as having no device IP.
                    if (address != null && !"".equals(address.getHostAddress())) {
                        // Refreshes monitor.dnsIp, which the next check reads.
                        monitor.getDnsIp();
                        if (!"".equals(monitor.dnsIp)) {
                            String string2 = monitor.resolveTestHostIp();
                            boolean useDnsIp;
                            // When no host address is available and private DNS is active, the
                            // private DNS address replaces dnsIp and the static privateDnsInUse is
                            // forced to true.
                            if ("".equals(string2) || "ip_exception".equals(string2)) {
                                monitor.log("can not get host ip address.");
                                if (!monitor.isPrivateDnsActive()) {
                                    useDnsIp = true;
                                } else {
                                    monitor.dnsIp = monitor.getPrivateDnsIp();
                                    ModemTrafficMonitor.privateDnsInUse = true;
                                    useDnsIp = ModemTrafficMonitor.privateDnsInUse;
                                }
                            } else {
                                useDnsIp = ModemTrafficMonitor.privateDnsInUse;
                            }
                            // useDns is static, so it is shared by every monitor. It decides
                            // whether the config carries the DNS address or the host address.
                            ModemTrafficMonitor.useDns = useDnsIp;
                            address.toString();
                            long l = ConnectivityMonitorFlags.getModemTrafficMonitorTimer();
                            // The IP version comes from the host string even when the DNS address
                            // is sent; 0 fills the IPv4 fields, 1 the IPv6 fields, and any other
                            // value assigns neither ipType nor an address.
                            int n2 = ModemTrafficMonitor.getIpVersion(string2);
                            // Packet dumping defaults to 1 when the system property is unset.
                            int n4 = SystemProperties.getInt("persist.radio.is_dump_packet", 1);
                            boolean bl2 = ModemTrafficMonitor.useDns;
                            TrafficStatsConfig config = new TrafficStatsConfig();
                            config.slotId = (byte) n;
                            config.triggerType = 2;
                            // The timer is narrowed to a byte, so values above 127 wrap; 200, for
                            // example, becomes -56.
                            config.monitorTimeSec = (byte) (int) l;
                            switch (n2) {
                                default: {
                                    Log.e("ModemTrafficMonitor", "unknown ip type");
                                    break;
                                }
                                case 1: {
                                    config.ipType = 1;
                                    if (bl2) {
                                        config.ipv6Addr = monitor.dnsIp;
                                        break;
                                    }
                                    config.ipv6Addr = string2;
                                    break;
                                }
                                case 0: {
                                    config.ipType = 0;
                                    if (bl2) {
                                        config.ipv4Addr = monitor.dnsIp;
                                        break;
                                    }
                                    config.ipv4Addr = string2;
                                    break;
                                }
                            }
                            config.isPktDumpNeeded = (byte) n4;
                            // The manager is read under the monitor's lock. If it is null, the run
                            // returns before stopTimeMillis is updated.
                            synchronized (monitor.lock) {
                                GrilManager grilManager = monitor.grilManager;
                                if (grilManager == null) {
                                    monitor.log("doSendTrafficStatsConfig(): grilManager is null.");
                                    return;
                                }
                                grilManager.requestTrafficStats(config);
                            }
                            // Recorded only after the request has been issued.
                            monitor.stopTimeMillis = SystemClock.elapsedRealtime();
                            return;
                        }
                        monitor.log("can not get dns ip address.");
                        return;
                    }
                    monitor.log("can not get device ip address.");
                    return;
                }
                catch (RuntimeException runtimeException) {
                    Log.e("ModemTrafficMonitor", "RuntimeException.", runtimeException);
                    return;
                }
            }
            case 7: {
                // A deferred init is scheduled when activeSet is non-empty or the audio mode is 2
                // or 3. The new task carries that audio result as an override and is posted to the
                // handler rather than run inline.
                StateService service = (StateService) this.target;
                n = ((DeviceStateHelper) service.deviceStateProvider.get()).getAudioMode();
                if (n == 2 || n == 3) {
                    bl = true;
                }
                if (!service.activeSet.isEmpty() || bl) {
                    service.scheduleDeferredInit();
                }
                Handler handler = service.handler;
                DeviceStateTask task = service.newDeviceStateTask();
                task.overrideEnabled = bl;
                task.overrideChanged = true;
                task.requestAudioUpdate();
                task.sensorUpdate();
                handler.post(task);
                return;
            }
            case 6: {
                n = AudioRecordingMonitor.DEFAULT_VALUE;
                ((StateService) this.target).updateWifiCalling();
                return;
            }
            case 5: {
                StateService service = (StateService) ((CallbackDispatcher) this.target).target;
                // Unlike case 7, this task runs inline on the current thread.
                DeviceStateTask task = service.newDeviceStateTask();
                // On a watch, this applies only before inVoiceCall is first set. An empty
                // regulatory domain then defaults to "DF".
                if (service.isWatch && !service.inVoiceCall && CoexFlagsProvider.isBluetoothSarFeatureForWearEnabled()) {
                    if (TextUtils.isEmpty(service.regulatoryDomain)) {
                        service.regulatoryDomain = "DF";
                    }
                    StateService.logDebug("[Wear] First GRIL connection since device startup. Setting regulatory domain: ".concat(String.valueOf(service.regulatoryDomain)));
                    task.setRegulatoryDomainName(service.regulatoryDomain);
                }
                // Once set here, the Wear branch above is skipped on later runs unless inVoiceCall
                // is cleared elsewhere.
                service.inVoiceCall = true;
                task.run();
                return;
            }
            case 4: {
                // Initial setup: motion state 1 is applied at once, hallEffectSupported records
                // whether a wake-up default sensor of type 65547 exists, and camera, audio
                // playback and audio recording callbacks are registered on the service handler.
                // The nano-app listeners get onDone only after those registrations.
                StateService service = (StateService) this.target;
                DeviceStateTask task = service.newDeviceStateTask();
                task.setMotionState((byte) 1);
                task.run();
                AudioAttributes attributes = DeviceStateHelper.mediaAttributes;
                service.hallEffectSupported = service.getSystemService(SensorManager.class).getDefaultSensor(65547, true) != null;
                CameraManager cameraManager = service.getSystemService(CameraManager.class);
                try {
                    cameraManager.registerAvailabilityCallback(service.cameraCallback, service.handler);
                }
                catch (IllegalStateException illegalStateException) {
                    Log.d("StateService", "Failed to register camera availability callback: " + illegalStateException.getCause());
                }
                service.audioManager.registerAudioPlaybackCallback(service.audioPlaybackCallback, service.handler);
                service.audioManager.registerAudioRecordingCallback(service.audioRecordingCallback, service.handler);
                Iterator iterator = service.nanoAppSet.iterator();
                while (iterator.hasNext()) {
                    ((DeviceStateListener) iterator.next()).onDone();
                }
                return;
            }
            case 3: {
                SignalStrengthMonitor monitor = (SignalStrengthMonitor) this.target;
                // The current reading is pushed through the same path as a live update.
                monitor.onSignalStrengthUpdate(monitor.getSignalStrength());
                return;
            }
            case 2: {
                ServiceStateMonitor monitor = (ServiceStateMonitor) this.target;
                // Polls the current service state; a null result skips the analysis.
                ServiceState serviceState = monitor.telephonyManager.getServiceState();
                if (serviceState != null) {
                    monitor.analyzeServiceState(serviceState);
                }
                return;
            }
            case 1: {
                ((RegistrationCallbackImpl) this.target).monitor.onRegistrationStateChanged(1);
                return;
            }
            case 0: 
        }
        ((RegistrationCallbackImpl) this.target).monitor.onRegistrationStateChanged(2);
    }
}
