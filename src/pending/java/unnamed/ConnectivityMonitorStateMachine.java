/*
 * Hierarchical state machine for one subscription: it tracks radio, service and call states and
 * owns the telephony, IMS, Wi-Fi-calling, connectivity and diagnostic helpers for that
 * subscription. The constructor builds the state tree with defaultState as the initial state. It
 * then creates the helpers and registers listeners and callbacks according to feature flags, and
 * posts a delayed task. States and callbacks use the other methods: to send tracked messages that
 * are also broadcast through the shared dispatcher, to report completed call data, and to register
 * IMS callbacks with limited retries. onQuitting unregisters callbacks and stops helpers.
 * stateLock guards the network-state and modem-traffic fields, and configLock guards listenEvents.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.AccessNetworkConstants;
import android.telephony.CallQuality;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PhoneStateListener;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.RegistrationManager;
import android.util.ArraySet;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.voimsoptin.AppDatabase;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import com.google.common.collect.ImmutableMap;

public final class ConnectivityMonitorStateMachine extends StateMachineBase {
    /**
     * Bitmask of listened telephony events; isDataServiceMonitorActive reads it under configLock.
     */
    public int listenEvents;
    protected ImsMmTelManager.CapabilityCallback capabilityCallback;
    public PreciseCallState preciseCallState;
    public boolean dataServiceActive;
    public ModemTrafficMonitor modemTrafficMonitor;
    public NetworkStateTracker networkState;
    protected TelephonyManager telephonyManager = null;
    protected TelecomManager telecomManager = null;
    protected ImsMmTelManager imsMmTelManager = null;
    public TcpdumpController tcpdumpController = null;
    public NetworkStateTracker previousNetworkState = null;
    /**
     * Held by stopModemTrafficMonitor while it clears networkState, previousNetworkState and
     * modemTrafficMonitor together.
     */
    public final Object stateLock = new Object();
    protected CqeEventHandler cqeEventHandler = null;
    public WifiPowerStatsCollector wifiPowerStatsCollector = null;
    public final Object configLock = new Object();
    private CellularNetworkCallback networkCallback = null;
    /**
     * Process-wide dispatcher. The listeners this machine adds to it are removed again in
     * onQuitting.
     */
    public final ConnectivityMonitorEventDispatcher notifier = ConnectivityMonitorEventDispatcher.INSTANCE;
    final DefaultState defaultState = new DefaultState(this);
    final RadioOnState radioOnState = new RadioOnState(this);
    final InServiceState inServiceState = new InServiceState(this);
    final CampedOnLteOrNrState campedOnLteOrNrState = new CampedOnLteOrNrState(this);
    final OnCallLteOrNrState onCallLteOrNrState = new OnCallLteOrNrState(this);
    final OnCallNonLteNrState onCallNonLteNrState = new OnCallNonLteNrState(this);
    final OutOfServiceState outOfServiceState = new OutOfServiceState(this);
    final RadioOffOrUnavailableState radioOffOrUnavailableState = new RadioOffOrUnavailableState(this);
    public CallQuality callQuality = null;
    public boolean sendingEnabled = true;
    private final GrilConnectionCallback connectionFactory;
    public final AwarenessInput awarenessInput;
    public final CallDropHandler clockFactory;
    /**
     * The subscription id given to the constructor; it is the sub id on dispatched events and in
     * the logger tags.
     */
    public final int slotSubId;
    public final int slotIndex;
    public final Handler handler;
    public final Context context;
    public final TaggedLogger logger;
    public final SubscriptionManager subscriptionManager;
    public final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    public final ImsTimers wifiSignalInfo;
    public final CallDataRecord callData;
    public final MarginalCoverageHandler marginalCoverageHandler;
    protected final CallDataStateController callDataStateController;
    public final CallDataReporter callDropReporter;
    protected final CallQualityHandler callQualityHandler;
    public final ServiceHub serviceHub;
    public final boolean flagEnabled;
    public final SubscriptionInfo subscriptionInfo;
    public final SubscriptionContext contextHolder;
    public final CarrierConfigCache imsConfigReader;
    protected RegistrationManager.RegistrationCallback registrationCallback;
    public boolean imsRegistrationRegistered;
    /**
     * Counts consecutive failures of registerImsRegistrationCallback; a success resets it to 0.
     */
    private int registrationRetryCount;
    public final RegistrationCheck registrationCheck;
    private final ImsIssueDetectionHandler issueDetector;
    public ImsSettingsMonitor imsSettingsMonitor;
    private ImsSettingsController imsSettingsController;
    private ImsSettingsEvaluator settingsEvaluator;
    public final ImsWifiContext imsWifiContext;
    private final EmergencyWifiListener emergencyWifiListener;
    protected final WfcRegistrationCheck wfcRegistrationCheck;
    protected WfcDiscoveryOptimizer wfcDiscoveryOptimizer;
    public final GrilManager grilManager;
    public final MonotonicClock clock;
    public final BarringInfoHandler barringInfoHandler;
    public final ServiceHub secondaryServiceHub;
    public final VoImsOptInHandler voImsOptInHandler;
    public final PhoneStateListener phoneStateListener;
    public final TelephonyCallbackAdapter eventFlags;
    public final DataStallReceiver connectivityReceiver;
    /**
     * Stays -1 until set from outside.
     */
    public int dataSubId;

    // Reports in service while voice is out of service but LTE/NR data is registered at home or roaming.
    public final int getEffectiveServiceState(ServiceState serviceState) {
        int state = serviceState.getState();
        if (state != ServiceState.STATE_OUT_OF_SERVICE) {
            return state;
        }
        // Reached only when voice is out of service; a data network type other than LTE or NR
        // keeps the result out of service.
        int dataTech = telephonyManager.getDataNetworkType();
        if (!TelephonyHelper.isLteNetworkType(dataTech) && !TelephonyHelper.isNrNetworkType(dataTech)) {
            return ServiceState.STATE_OUT_OF_SERVICE;
        }
        // Only the packet-switched registration on the cellular (WWAN) transport is consulted.
        NetworkRegistrationInfo info = serviceState.getNetworkRegistrationInfo(
                NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
        if (info == null) {
            return ServiceState.STATE_OUT_OF_SERVICE;
        }
        // Voice states other than out of service, such as power off, were already returned
        // unchanged above. Here a registration state like searching or denied still yields out of
        // service.
        return (info.getRegistrationState() != NetworkRegistrationInfo.REGISTRATION_STATE_HOME &&
                info.getRegistrationState() != NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING)
                ? ServiceState.STATE_OUT_OF_SERVICE : ServiceState.STATE_IN_SERVICE;
    }

    /**
     * The parameter id is the subscription id. Order matters for fields that are read by later
     * helpers: telephonyManager, imsMmTelManager, clockFactory and imsConfigReader are each set
     * before the objects that take them. The shared notifier is likewise ready before listeners
     * are added.
     */
    public ConnectivityMonitorStateMachine(final Context context, final int id, final Looper looper, final FileGroupStore2 abTestDuration) {
        super(looper);
        ElapsedTimeSource elapsedTimeSource = ElapsedTimeSource.INSTANCE;
        CallDropHandler telephonyHelper = new CallDropHandler(context);
        MonitorInitializer.initialize(context);
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);

        this.connectionFactory = new ConnectivityCallback(this, 3);
        this.awarenessInput = new AwarenessInput(this);
        this.clockFactory = telephonyHelper;
        this.slotSubId = id;
        this.slotIndex = SubscriptionManager.getSlotIndex(id);
        this.handler = new Handler(looper);
        this.context = ContextUtils.withoutLocationPermissions(context);
        StateMachineHandler smHandler = this.smHandler;
        // Any callbacks or messages already queued on the inherited handler are dropped before the
        // states are added.
        if (smHandler != null) smHandler.removeCallbacksAndMessages(null);

        // The root state is added with no parent, and each parent is added before its children.
        // OnCallLteOrNr thus sits under CampedOnLteOrNr, which sits under InService, then RadioOn,
        // then Default.
        this.smHandler.addState(defaultState, null);
        addState(this.radioOffOrUnavailableState, defaultState);
        addState(this.radioOnState, defaultState);

        addState(this.outOfServiceState, this.radioOnState);
        addState(this.inServiceState, this.radioOnState);

        addState(this.onCallNonLteNrState, this.inServiceState);
        addState(this.campedOnLteOrNrState, this.inServiceState);
        addState(this.onCallLteOrNrState, this.campedOnLteOrNrState);

        this.smHandler.initialState = defaultState;

        ImmutableMap tags = ImmutableMap.of("subId", Integer.toString(id));
        this.logger = new DebugLogger("ConnectivityMonitorStateMachine", tags);

        // Setup TcpDump controller
        DiagnosticAlertNotifier storageHelper = new DiagnosticAlertNotifier(this.context);
        this.tcpdumpController = new TcpdumpController(this.context, id, storageHelper);

        this.logger.debug("Constructor", "Enter");
        // This per-subscription manager is the instance handed to the call-data, registration,
        // settings and opt-in helpers below.
        this.telephonyManager = this.context.getSystemService(TelephonyManager.class).createForSubscriptionId(id);
        this.telecomManager = telecomManager;
        this.subscriptionManager = this.context.getSystemService(SubscriptionManager.class);
        this.connectivityManager = this.context.getSystemService(ConnectivityManager.class);
        this.wifiManager = this.context.getSystemService(WifiManager.class);
        this.imsMmTelManager = CallDropHandler.createImsMmTelManager(id);
        this.wifiSignalInfo = ImsTimers.getInstance(this.context);

        this.callData = new CallDataRecord();
        // Call records start tagged with this subscription so reportCallData can fill in the
        // remaining fields later.
        this.callData.subscriptionId = id;

        this.marginalCoverageHandler = new MarginalCoverageHandler();
        this.callDataStateController = new CallDataStateController(this.context, id, telecomManager, this.telephonyManager,
                wifiSignalInfo, marginalCoverageHandler, this.clockFactory);
        this.callDropReporter = new CallDataReporter(this.context, id);

        this.callQualityHandler = new CallQualityHandler(new ConnectivityMonitorManager(this.context, (char[]) null), telephonyManager, wifiManager);

        this.serviceHub = new ServiceHub();

        // The flag is read once here, so later changes to it do not affect this instance.
        this.flagEnabled = ConnectivityMonitorFlags.INSTANCE.get().flagEnabled();
        // The info is stored as returned and may be null when the id is not an active
        // subscription.
        this.subscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(id);

        this.contextHolder = new SubscriptionContext(this.context, id);
        this.imsConfigReader = new CarrierConfigCache(this.context, id);
        this.registrationCallback = null;
        this.imsRegistrationRegistered = false;
        this.registrationRetryCount = 0;
        this.registrationCheck = new RegistrationCheck(id, this.imsMmTelManager, this.telephonyManager, this.clockFactory, 0,
                imsConfigReader);
        // The IMS registration check starts running during construction, before the state machine
        // itself is started.
        this.registrationCheck.start();

        this.issueDetector = new ImsIssueDetectionHandler(id, this.registrationCheck, notifier, looper);

        // With flag G on, the settings monitor, controller and evaluator are built, and
        // issueDetector is not added to the notifier. With it off, only issueDetector is added,
        // and the settings fields stay null.
        if (CallStatsFacade.isFlagG()) {
            this.imsSettingsMonitor = new ImsSettingsMonitor(id, this.context, looper, this.clockFactory, this.notifier);

            this.imsSettingsController = new ImsSettingsController(id, this.context, looper, this.imsConfigReader,
                    wifiSignalInfo, this.telephonyManager, this.imsSettingsMonitor, this.notifier);

            this.settingsEvaluator = new ImsSettingsEvaluator(id, this.clockFactory, this.telephonyManager,
                    this.subscriptionManager, wifiSignalInfo, this.wifiManager, elapsedTimeSource,
                    this.imsSettingsController, this.notifier, looper, new ConnectivityMonitorManager(this.context, (byte[]) null));

            ImsSettingsEvaluator settingsEvaluator = this.settingsEvaluator;
            // The evaluator's settings listener is registered only when VoLTE or Wi-Fi calling is
            // enabled; onQuitting unregisters it.
            if (settingsEvaluator.settingsController.isFeatureEnabled(1)
                    || settingsEvaluator.settingsController.isFeatureEnabled(2)) {
                settingsEvaluator.notifier.register(settingsEvaluator.settingsListener);
            }

            if (ConnectivityMonitorFlags.enableSettingsListener()) {
                ListenerHolder listenerHolder = settingsEvaluator.listenerHolder;
                settingsEvaluator.notifier.register((ConnectivityMonitorListener) listenerHolder.listener);
            }

            // Feature 1 is VoLTE, 2 is Wi-Fi calling, 3 is cross-SIM calling.
            ImsSettingsController settingsController = this.imsSettingsController;
            // The event list always starts with airplane mode, and each enabled feature adds its
            // own observers and events. For example, with only feature 2 on, six events are passed
            // to startListening.
            List<ImsEvent> events = new ArrayList<>();
            events.add(ImsEvent.EVENT_AIRPLANE_MODE_CHANGED);
            if (settingsController.isFeatureEnabled(1)) {
                ImsSettingsMonitor monitor = settingsController.settingsMonitor;
                ConnectivityMonitorListener[] listeners = {monitor};
                monitor.settings.addListeners(listeners);
                monitor.contentResolver.registerContentObserver(monitor.volteUri, true, monitor.settingsObserver);
                events.add(ImsEvent.EVENT_SERVICE_STATE_CHANGED);
                events.add(ImsEvent.EVENT_VOLTE_SUPPORT_CHANGED);
                events.add(ImsEvent.EVENT_VOLTE_ROAMING_SUPPORT_CHANGED);
            }
            if (settingsController.isFeatureEnabled(2)) {
                ImsSettingsMonitor monitor = settingsController.settingsMonitor;
                WifiStateTracker.instance.addListener(monitor);
                ContentResolver contentResolver = monitor.contentResolver;
                SettingsObserver observer = monitor.settingsObserver;
                contentResolver.registerContentObserver(monitor.wfcEnabledUri, true, observer);
                contentResolver.registerContentObserver(monitor.wfcRoamingEnabledUri, true, observer);
                contentResolver.registerContentObserver(monitor.wfcModeUri, true, observer);
                contentResolver.registerContentObserver(monitor.wfcRoamingModeUri, true, observer);
                monitor.updateWifiState();
                events.add(ImsEvent.EVENT_WIFI_STATE_CHANGED);
                events.add(ImsEvent.EVENT_WFC_SUPPORT_CHANGED);
                events.add(ImsEvent.EVENT_WFC_ROAMING_SUPPORT_CHANGED);
                events.add(ImsEvent.EVENT_WFC_MODE_CHANGED);
                events.add(ImsEvent.EVENT_WFC_ROAMING_MODE_CHANGED);
            }
            // Cross-SIM observing also needs a phone capability allowing more than one active
            // voice subscription.
            if (settingsController.isFeatureEnabled(3)
                    && settingsController.telephonyManager.getPhoneCapability().getMaxActiveVoiceSubscriptions() > 1) {
                ImsSettingsMonitor monitor = settingsController.settingsMonitor;
                monitor.contentResolver.registerContentObserver(monitor.crossSimCallingUri, true, monitor.settingsObserver);
                events.add(ImsEvent.EVENT_CROSS_SIM_CALLING_CHANGED);
            }
            settingsController.settingsMonitor.startListening(events, settingsController.handler);

            this.imsSettingsController.setEnabled(true);
        } else {
            this.notifier.addListeners(this.issueDetector);
        }

        // imsWifiContext is null when the Wi-Fi calling context flag is off, so readers must
        // null-check it.
        if (ConnectivityMonitorFlags.INSTANCE.get().enableWifiCallingContext()) {
            this.imsWifiContext = new ImsWifiContext(id, this.telephonyManager.getSimCarrierId(), new CallDropDetector(context),
                    this.wifiManager);
        } else {
            this.imsWifiContext = null;
        }
        this.emergencyWifiListener = new EmergencyWifiListener(this);
        this.notifier.addListeners(this.emergencyWifiListener);
        if (ConnectivityMonitorFlags.isWifiPowerOptimiserMetricsEnabled()) {
            this.wifiPowerStatsCollector = WifiPowerStatsCollector.getInstance(this.context, abTestDuration, this.clockFactory, id);
        }
        if (ConnectivityMonitorFlags.enableCqeEvents()) {
            // When the power-optimiser flag is off, the CQE handler is created with a null stats
            // collector.
            this.cqeEventHandler = CqeEventHandler.create(this.context, this.wifiPowerStatsCollector);
        }
        this.wfcRegistrationCheck = new WfcRegistrationCheck(id, this.imsMmTelManager, this.telephonyManager,
                this.clockFactory, this.imsConfigReader);
        // With registration detection on, the check receives wifiSignalInfo and is not started
        // here. Otherwise it is started immediately.
        if (ConnectivityMonitorFlags.isDetectWfcRegistrationEnabled()) this.wfcRegistrationCheck.wifiSignalInfo = this.wifiSignalInfo;
        else this.wfcRegistrationCheck.start();
        // The optimizer exists if discovery is enabled globally or this SIM's carrier id is
        // listed. Otherwise the field stays null and only a warning is logged.
        if (WfcAssistanceFlags.instance.getFlags().isWfcDiscoveryEnabled()
                || WfcAssistanceFlags.instance.getFlags().wfcDiscoveryCarriers().carrierIds.contains(this.telephonyManager.getSimCarrierId())) {
            this.wfcDiscoveryOptimizer = new WfcDiscoveryOptimizer(looper, this.wifiSignalInfo, this.clockFactory, id);
        } else {
            this.logger.warn("WFC discovery is disabled.");
        }

        this.grilManager = new GrilManager(this.context);
        this.clock = new MonotonicClock();
        // connectionFactory was created first in the constructor, so it can be handed to the GRIL
        // manager here.
        this.grilManager.addCallback(this.connectionFactory);

        this.barringInfoHandler = new BarringInfoHandler(this.context);
        this.secondaryServiceHub = new ServiceHub((byte[]) null);
        Object sharedState = VoImsOptInHandler.sharedState;
        DiagnosticAlertNotifier optInStorageHelper = new DiagnosticAlertNotifier(this.context);
        ConnectivityMonitorManager optInSettingsStore = new ConnectivityMonitorManager(this.context, optInStorageHelper);
        AppDatabase database = AppDatabase.getDatabase(this.context);
        this.voImsOptInHandler = new VoImsOptInHandler(this.clockFactory, this.context, id, optInSettingsStore,
                this.telephonyManager, database, new ConnectivityMonitorManager(this.context, (byte[]) null));
        this.phoneStateListener = new DataPhoneStateListener(this);

        this.eventFlags = new TelephonyCallbackAdapter(this, this.phoneStateListener);

        // The cellular callback is requested only when the monitor flag is on and bit 19 of the
        // supported radio access family is clear. The request is tied to this subscription through
        // its network specifier.
        if (ImsFlags.INSTANCE.get().monitorCellularNetwork()
                && (this.telephonyManager.getSupportedRadioAccessFamily() & 1L << 19) == 0) {
            this.networkCallback = new CellularNetworkCallback(this);
            try {
                this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(25)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .setNetworkSpecifier(this.telephonyManager.getNetworkSpecifier())
                        .build(), this.networkCallback);
            } catch (RuntimeException e) {
                // A failed registration is only logged, and networkCallback stays set. onQuitting
                // still tries to unregister it and catches IllegalArgumentException.
                this.logger.error("Exception during registerNetworkCallback()");
            }
        }
        this.connectivityReceiver = new DataStallReceiver(this);
        this.dataSubId = -1;
        // Posted on this.handler, whose callbacks onQuitting removes, so the task does not run if
        // the machine quits before the flag delay ends.
        handler.postDelayed(new StateMachineTask(this, 18), ConnectivityMonitorFlags.INSTANCE.get().initialDelayMillis());
        this.logger.debug("Constructor", "Exit");
    }

    /**
     * Lock order is stateLock, then the monitor's own lock. Both state snapshots are cleared even
     * when there is no monitor. A monitor without a GRIL connection is dropped without being
     * stopped.
     */
    protected final void stopModemTrafficMonitor() {
        synchronized (this.stateLock) {
            this.networkState = null;
            this.previousNetworkState = null;
            ModemTrafficMonitor monitor = this.modemTrafficMonitor;
            if (monitor != null) {
                synchronized (monitor.lock) {
                    if (monitor.grilConnection != null) {
                        if (monitor.running.get()) {
                            monitor.stop();
                        }
                        monitor.log("Destroy GRIL connection");
                        monitor.grilConnection.destroy();
                        monitor.grilConnection = null;
                        try {
                            // The network callback is unregistered only together with the GRIL
                            // connection; IllegalArgumentException from the manager is logged and
                            // ignored.
                            monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
                        } catch (IllegalArgumentException e) {
                            Log.e("ModemTrafficMonitor", "IllegalArgumentException during unregisterNetworkCallback()",
                                    e);
                        }
                    }
                }
                this.modemTrafficMonitor = null;
            }
        }
    }

    /**
     * Fills each still-unset call field, marked by -1 or by category 1, from the call data state
     * controller, then notifies listeners. Example: a signalLevel of -1 with a controller level of
     * 3 is reported as 3. Fields already set keep their values.
     */
    public final void reportCallData() {
        if (this.callData.Y == -1) this.callData.Y = this.callDataStateController.callStartTime;
        if (this.callData.reportElapsedTime == -1) this.callData.reportElapsedTime = SystemClock.elapsedRealtime();

        // A call category of 1 (unknown) is treated as unset and replaced.
        if (this.callData.callCategory == 1)
            this.callData.callCategory = this.callDataStateController.callCategory;

        // An end reason of 4 with no disconnect time is replaced by pendingEndReason; with a
        // disconnect time it is kept.
        if (this.callData.endReason == 4 && this.callData.disconnectTime == -1) {
            this.callData.endReason = this.callData.pendingEndReason;
        }

        if (this.callData.voiceNetworkType == -1) this.callData.voiceNetworkType = this.callDataStateController.voiceNetworkType;
        if (this.callData.dataNetworkType == -1) this.callData.dataNetworkType = this.callDataStateController.dataNetworkType;
        if (this.callData.signalLevel == -1) this.callData.signalLevel = this.callDataStateController.signalLevel;

        // Airplane mode counts as on if the controller saw it or the global airplane_mode_on
        // setting is 1, with 0 as default when the setting is unset.
        this.callData.inAirplaneMode = this.callDataStateController.airplaneMode || (Settings.Global.getInt(
                this.callDataStateController.context.getApplicationContext().getContentResolver(),
                "airplane_mode_on", 0) == 1);

        ConnectivityMonitorEventDispatcher notifier = this.notifier;
        int i = this.slotSubId;
        CallDataReporter commonInfoHolder = this.callDropReporter;

        ConnectivityEventsQueryParametersBuilder builder = notifier.newEventMetadata();
        builder.setOptionalSubId(i);
        ConnectivityMonitorEventMetadata eventInfo = builder.buildEvent();

        // Listeners receive the record itself and the reporter, with metadata carrying slotSubId,
        // while the set's monitor is held.
        ListenerSet monitors = notifier.listeners;
        synchronized (monitors) {
            for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) monitors) {
                listener.onRadioLinkChanged(eventInfo, this.callData, commonInfoHolder);
            }
        }
    }

    @Override
    protected final void onQuitting() {
        // Unregistering the capability callback is attempted unconditionally; a RuntimeException,
        // for example when none was registered, is only logged.
        try {
            this.imsMmTelManager.unregisterMmTelCapabilityCallback(this.capabilityCallback);
        } catch (RuntimeException e) {
            this.logger.errorWithThrowable("unregisterImsCapabilityCallback failed", e);
        }
        // The registration callback is unregistered only if the last registration attempt
        // succeeded.
        if (this.imsRegistrationRegistered) {
            try {
                this.logger.info("unregisterImsRegistrationCallback " + this.registrationCallback);
                this.imsMmTelManager.unregisterImsRegistrationCallback(this.registrationCallback);
                this.imsRegistrationRegistered = false;
            } catch (RuntimeException e) {
                this.logger.errorWithThrowable("unregisterImsRegistrationCallback failed", e);
            }
        }

        TcpdumpController tcpdumpController = this.tcpdumpController;
        // The tcpdump receiver is unregistered without a try block, unlike the callbacks around
        // it.
        tcpdumpController.context.unregisterReceiver(tcpdumpController.intentReceiver);
        if (this.networkCallback != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            } catch (IllegalArgumentException e) {
                TaggedLogger logger = this.logger;
                Log.w(logger.tag, logger.format("OnQuitting", "unregisterNetworkCallback failed"), e);
            }
        }
        stopModemTrafficMonitor();
        this.logger.debug("OnQuitting", "Quitting State Machine");
        WifiPowerStatsCollector statsCollector = this.wifiPowerStatsCollector;
        if (statsCollector != null) {
            statsCollector.stop(1);
        }

        // The settings controller and evaluator exist only when flag G was on at construction,
        // hence the null checks.
        ImsSettingsController settingsController = this.imsSettingsController;
        if (settingsController != null) {
            Handler controllerHandler = settingsController.handler;
            settingsController.settingsMonitor.stopListening(controllerHandler);
        }

        ImsSettingsEvaluator settingsEvaluator = this.settingsEvaluator;
        if (settingsEvaluator != null) {
            settingsEvaluator.stop();
            SettingsChangeListener settingsListener = settingsEvaluator.settingsListener;
            settingsEvaluator.notifier.unregister(settingsListener);
        }

        // Both listeners are removed whether or not they were added, since issueDetector is added
        // only when flag G is off.
        this.notifier.removeListener(this.issueDetector);
        this.notifier.removeListener(this.emergencyWifiListener);
        this.grilManager.disconnect();
        this.voImsOptInHandler.unregisterObserver();
        // Drops queued work on this handler, including the delayed initial task and any pending
        // registration retry.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void registerImsCapabilityCallback(ImsMmTelManager.CapabilityCallback capabilityCallback) {
        try {
            // Callbacks run on the main executor; a failure is only logged and is not retried.
            this.imsMmTelManager.registerMmTelCapabilityCallback(this.context.getMainExecutor(), capabilityCallback);
        } catch (RuntimeException | ImsException e) {
            this.logger.errorWithThrowable("registerImsCapabilityCallback failed", e);
        }
    }

    /**
     * Retry trace: failures one and two post task 19 on the handler after 5000 ms. The third
     * failure, where the count reaches 3 which is more than 2, resets the count to 0 and only
     * logs, with no post. A success resets the count.
     */
    public final void registerImsRegistrationCallback() {
        try {
            this.logger.info("registerImsRegistrationCallback " + this.registrationCallback);
            this.imsMmTelManager.registerImsRegistrationCallback(this.context.getMainExecutor(), this.registrationCallback);
            this.imsRegistrationRegistered = true;
            this.registrationRetryCount = 0;
        } catch (RuntimeException | ImsException e) {
            this.logger.errorWithThrowable("registerImsRegistrationCallback failed", e);
            this.imsRegistrationRegistered = false;
            this.registrationRetryCount++;
            if (this.registrationRetryCount > 2) {
                this.logger.info("Retrying registerImsRegistrationCallback");
                this.registrationRetryCount = 0;
            } else {
                this.handler.postDelayed(new StateMachineTask(this, 19), 5000L);
            }
        }
    }

    /**
     * A no-op when CQE events were disabled at construction and no handler exists.
     */
    public final void notifyCqeEvent(int i, int j) {
        CqeEventHandler cqeEventHandler = this.cqeEventHandler;

        if (cqeEventHandler == null) {
            return;
        }

        cqeEventHandler.handleEvent(i, j);
    }

    /**
     * The state machine receives the payload wrapped with a random UUID and a timestamp. The
     * dispatcher gets the bare payload with sub id, slot id and a second, slightly later
     * timestamp.
     */
    public final void sendTrackedMessage(String str, ConnectivityEventType msgWhat, Object msg) {
        String str2 = UUID.randomUUID().toString();
        Instant instant = Instant.now();
        ConnectivityMessage trackedMessage = new ConnectivityMessage(str2, msg, instant);

        String str3 = "sendMessage(" + msgWhat + ") id=" + trackedMessage.id;

        this.logger.debug(str, str3);

        // The state machine is sent msgWhat.what, the numeric code, while the dispatcher gets the
        // enum value itself.
        sendMessage(msgWhat.what, trackedMessage);

        ConnectivityEventsQueryParametersBuilder builder = new ConnectivityEventsQueryParametersBuilder(null);
        builder.setOptionalSubId(this.slotSubId);
        builder.setOptionalSlotId(this.slotIndex);
        builder.setEventTimestampMs(Instant.now().toEpochMilli());

        this.notifier.dispatchEvent(builder.buildEvent(), msgWhat, msg);
    }

    // The listen-event bit 0x1000 is set while the data service monitor is running.
    public final boolean isDataServiceMonitorActive() {
        // Read under configLock so the check sees a consistent value of listenEvents.
        synchronized (this.configLock) {
            return (this.listenEvents & 0x1000) == 4096;
        }
    }
}
