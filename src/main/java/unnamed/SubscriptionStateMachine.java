/*
 * Monitors one subscription. The constructor builds a tree of states rooted at connectedState and
 * creates telephony, IMS, Wi-Fi calling and GRIL helpers, several of them only when a feature flag
 * is on. It then registers a cellular internet network callback and posts a delayed init task.
 * sendMessage queues a ConnectivityMessage for the states and mirrors the payload on eventBus, and
 * notifyStateUpdated fills gaps in the call record before telling listeners. ConnectivityReceiver
 * toggles data service monitoring through capabilityFlags and monitorLock and calls
 * destroyGrilConnection, while onQuitting undoes the constructor's registrations.
 */
package unnamed;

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
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.voimsoptin.AppDatabase;

import java.time.Instant;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SubscriptionStateMachine extends StateMachineBase {

	/**
	 * Mask passed to telephonyManager.listen with phoneStateListener. Bit 0x1000 is also the
	 * marker isDataServiceMonitoring reads, and ConnectivityReceiver sets or clears it only while
	 * holding monitorLock.
	 */
	public int capabilityFlags;
	protected ImsMmTelManager.CapabilityCallback capabilityCallback;
	public PreciseCallState preciseCallState;
	public boolean isDataMonitoring;
	public ModemTrafficMonitor modemTrafficMonitor;
	public NetworkStateTracker dataConnection;
	
    protected TelephonyManager telephonyManager = null;
    protected TelecomManager telecomManager = null;
    protected ImsMmTelManager imsMmTelManager = null;

    public TcpdumpController radioMonitor = null;
    public NetworkStateTracker pendingDataConnection = null;
    /**
     * Outer lock of destroyGrilConnection, taken before the traffic monitor's own lock.
     */
    public final Object gRilLock = new Object();
    /**
     * Stays null unless the Wi-Fi power optimiser flag is on, in which case notifyRadioEvent
     * forwards nothing.
     */
    protected WifiSignalMonitor wifiPowerStats = null;
    /**
     * Stays null unless the Wi-Fi power optimiser metrics flag is on; onQuitting checks for null
     * before messaging it.
     */
    public WifiStatsCollector radioOffCooldown = null;
    /**
     * Guards capabilityFlags; isDataServiceMonitoring and the start and stop steps in
     * ConnectivityReceiver all synchronize on it.
     */
    public final Object monitorLock;
    private CmNetworkCallback networkCallback = null;
    public final ConnectivityMonitorEventDispatcher eventBus;
    /** The process-wide notifier the in-service state reports connection and data setup events through. */
    public final ConnectivityMonitorEventDispatcher notifier = ConnectivityMonitorEventDispatcher.INSTANCE;

    /**
     * Parent links are set in the constructor, which makes connectedState both the root and the
     * initial state.
     */
    final DefaultState connectedState = new DefaultState(this);
    final RadioOnState radioOnState = new RadioOnState(this);
    final InServiceState radioOffState = new InServiceState(this);
    final CampedOnLteOrNrState dataConnectingState = new CampedOnLteOrNrState(this);
    final OnCallLteOrNrState dataDisconnectedState = new OnCallLteOrNrState(this);
    final OnCallNonLteNrState outOfServiceState = new OnCallNonLteNrState(this);
    final OutOfServiceState outOfServiceStateHandler = new OutOfServiceState(this);
    final RadioOffOrUnavailableState radioOffOrUnavailableState =
            new RadioOffOrUnavailableState(this);

    public CallQuality callQuality = null;
    public boolean isActive;
    /** The call tracker TelecomCallDiagnostics looks up; nothing sets it. */
    public CallTracker callTracker;
    private final ConnectionListener gRilCallback;
    public final RecyclerViewDelegate stateDispatcher;
    
    protected final CallDropHandler dataManagerConfig;
    
    public final ImsTimers geofenceMonitor;
    
    public final int subId;
    public final int slotIndex;
    public final Handler handler;
    
    public final Executor executor;
    public final Context context;
    
    public final TaggedLogger logger;
    
    public final SubscriptionManager subscriptionManager;
    public final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;

    public final CallDataRecord dataStats;
    public final MarginalCoverageInfoHandler radioStats;
    protected final CallDataStateController carrierConfig;
    public final CallDataReporter dataMonitorConfig;
    protected final CallQualityHandler wifiConfig;
    
    public final ServiceHub simCarrierTimer;
    public final boolean isWifiCallingEnabled;
    
    public final SubscriptionInfo activeSubscriptionInfo;
	public final SubscriptionContext deviceInfo;
	public final CarrierConfigCache registrationManagerHelper;
	
	protected RegistrationManager.RegistrationCallback registrationCallback;
	public boolean isRegistered;
	/**
	 * Counts consecutive failed registration attempts; it resets on success and after the third
	 * failure.
	 */
	private int registrationRetryCount;

	protected final RegistrationCheck signalMonitor;
	private final ImsIssueDetectionHandler eventListener;
	/**
	 * Null unless CallStatsFacade.isFlagG() was true at construction, which is why
	 * ConnectivityReceiver checks it.
	 */
	public ImsPreconditionHandler2 wfcMonitor;
	private ImsPreconditionCheck wfcHandler;
	private ImsRegistrationDetector wifiPowerMonitor;
    protected final WfcRegistrationCheck gRilSignalMonitor;
    protected WfcDiscoveryOptimizer wfcDiscovery;
    
    public final GrilManager gRilManager;
	public final GrilListeners gRilCallbacks;
    public final BarringInfoHandler dataServiceHelper;
    public final ModemInsightHandler modemInsightHandler;
	public final VoImsOptInHandler networkMonitor;
    
    public final PhoneStateListener phoneStateListener;
    public final GatedTelephonyCallback dataServiceListener;
	public final DataStallBugReportReceiver dataStallReceiver;
	/**
	 * Starts invalid; ConnectivityReceiver writes the new default data subscription id here on
	 * each change.
	 */
	public int dataSubId;
    
    public SubscriptionStateMachine(final Context context, final int subId,
            Looper looper, final Clock clock, final CallDropHandler dataManagerConfig,
            final ControllerProvider controllerProvider,
            final ImsTimers geofenceMonitor, TelecomManager telecomManager) {
        super(looper);
        
        this.monitorLock = new Object();
        this.dataManagerConfig = dataManagerConfig;
        this.geofenceMonitor = geofenceMonitor;
        this.stateDispatcher = new RecyclerViewDelegate(this);
        this.gRilCallback = new CallbackDispatcher(this, 3);
        
        this.subId = subId;
        // slotIndex is also sent as the event type id in the metadata built by sendMessage.
        this.slotIndex = SubscriptionManager.getSlotIndex(subId);
        this.handler = new Handler(looper);
        // Callbacks registered with executor, such as the IMS capability and registration
        // callbacks, run on this handler's looper.
        this.executor = new HandlerExecutor(handler, 10);

        // Every helper below receives this wrapped context, not the context parameter.
        this.context = ContextUtils.withoutLocationPermissions(context);

        // Clears anything already queued on the base handler before the state tree is built.
        if (smHandler != null) {
            smHandler.removeCallbacksAndMessages(null);
        }

        // Resulting tree: connectedState has children radioOffOrUnavailableState and radioOnState.
        // radioOnState has outOfServiceStateHandler and radioOffState, radioOffState has
        // outOfServiceState and dataConnectingState, and dataConnectingState has
        // dataDisconnectedState.
        smHandler.addState(this.connectedState, null);
        addState(this.radioOffOrUnavailableState, this.connectedState);
        addState(this.radioOnState, this.connectedState);
        addState(this.outOfServiceStateHandler, this.radioOnState);
        addState(this.radioOffState, this.radioOnState);
        addState(this.outOfServiceState, this.radioOffState);
        addState(this.dataConnectingState, this.radioOffState);
        addState(this.dataDisconnectedState, this.dataConnectingState);

        this.smHandler.initialState = this.connectedState;

        this.logger = new DebugLogger("ConnectivityMonitorStateMachine",
                ImmutableMap.of("subId", Integer.toString(subId)));
        this.radioMonitor = new TcpdumpController(this.context, subId, new DiagnosticAlertNotifier(this.context));

        logger.debugWithDetail("Constructor", "Enter");

        // Scoped to subId, so the telephony queries and listen calls here concern only this
        // subscription.
        telephonyManager = this.context.getSystemService(TelephonyManager.class)
                .createForSubscriptionId(subId);
        this.telecomManager = telecomManager;
        
        subscriptionManager = this.context.getSystemService(SubscriptionManager.class);
        connectivityManager = this.context.getSystemService(ConnectivityManager.class);
        wifiManager = this.context.getSystemService(WifiManager.class);

        imsMmTelManager = CallDropHandler.createImsMmTelManager(subId);

        dataStats = new CallDataRecord();
        dataStats.subscriptionId = subId;

        radioStats = new MarginalCoverageInfoHandler();
        carrierConfig = new CallDataStateController(this.context, subId, telecomManager,
                telephonyManager, geofenceMonitor, radioStats, dataManagerConfig);
        
        dataMonitorConfig = new CallDataReporter(this.context, subId);
        wifiConfig = new CallQualityHandler(new ConnectivityMonitorManager(this.context, (char[]) null), telephonyManager, wifiManager);
	    
	    simCarrierTimer = new ServiceHub();
	    isWifiCallingEnabled = ConnectivityMonitorFlags.instance.getFlags().getEnableLastCallKpiLogging();
	    isActive = true;
	    
	    activeSubscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(subId);
	    // Reads the same static INSTANCE that notifier is initialised from.
	    eventBus = ConnectivityMonitorEventDispatcher.INSTANCE;
	    deviceInfo = new SubscriptionContext(this.context, subId);
	    registrationManagerHelper = new CarrierConfigCache(this.context, subId);
	    registrationCallback = null;
	    isRegistered = false;
	    registrationRetryCount = 0;

	    final CarrierConfigCache configCache = registrationManagerHelper;
	    
		signalMonitor =
				new RegistrationCheck(subId, imsMmTelManager, telephonyManager, dataManagerConfig, 0, configCache);
		signalMonitor.deactivate();
		
		eventListener = new ImsIssueDetectionHandler(subId, signalMonitor, eventBus, looper);

		// With this flag on, the Wi-Fi calling precondition chain is built and eventListener is
		// never added to eventBus. With it off, wfcMonitor, wfcHandler and wifiPowerMonitor stay
		// null, which is why onQuitting checks each of them.
		if (CallStatsFacade.isFlagG()) {
			wfcMonitor = new ImsPreconditionHandler2(subId, this.context, looper, dataManagerConfig, eventBus);
			
			wfcHandler = new ImsPreconditionCheck(subId, this.context, looper, configCache,
					geofenceMonitor, telephonyManager, wfcMonitor, eventBus);
			wifiPowerMonitor = new ImsRegistrationDetector(subId, dataManagerConfig, telephonyManager,
					subscriptionManager, geofenceMonitor, wifiManager, clock, wfcHandler, eventBus, looper,
					new ConnectivityMonitorManager(this.context, (byte[]) null));
			// The registration listener is attached only when capability 1 or 2 is supported.
			if (wifiPowerMonitor.capabilitySupport.hasCapability(1) || wifiPowerMonitor.capabilitySupport.hasCapability(2)) {
				wifiPowerMonitor.registrationNotifier.addListeners(wifiPowerMonitor.listener);
			}
			if (ConnectivityMonitorFlags.isCallQualityListenerEnabled()) {
				wifiPowerMonitor.registrationNotifier.addListeners(
						(ConnectivityMonitorListener) wifiPowerMonitor.callQualityHolder.listener);
			}
			if (wfcHandler.configLoaded) {
				wfcHandler.registerForEvents();
				wfcHandler.evaluateExpectedAccessNetwork(true);
			} else {
				// Wait for carrier config before evaluating.
				wfcHandler.preconditionSettings.addListener(
						ImmutableList.of(ImsEvent.EVENT_CARRIER_CONFIG_CHANGED), wfcHandler.handler);
			}
			// Runs in both branches, whether evaluation happened at once or waits for carrier
			// config.
			wfcHandler.preconditionSettings.registry.addListeners(wfcHandler.preconditionSettings);
		} else {
			eventBus.addListeners(eventListener);
		}
		
	    if (ConnectivityMonitorFlags.isWifiPowerOptimiserMetricsEnabled()) {
		    radioOffCooldown =
		    		WifiStatsCollector.getInstance(this.context, (FileGroupStore2) controllerProvider.get(),
		    				dataManagerConfig, subId);
	    }

	    // Receives a null radioOffCooldown when the optimiser flag is on but the metrics flag is
	    // off.
	    if (ConnectivityMonitorFlags.isWifiPowerOptimiserEnabled()) {
		    wifiPowerStats = WifiSignalMonitor.getInstance(this.context, radioOffCooldown);
	    }

	    gRilSignalMonitor = new WfcRegistrationCheck(subId, imsMmTelManager, telephonyManager, dataManagerConfig, configCache);
	    
	    // With detection enabled, the check is given geofenceMonitor and stays active; otherwise it is
	    // deactivated here, as signalMonitor is above.
	    if (ConnectivityMonitorFlags.isDetectWfcRegistrationEnabled()) {
		    gRilSignalMonitor.wifiSignalInfo = geofenceMonitor;
	    } else {
	    	gRilSignalMonitor.deactivate();
	    }
	    
		// Discovery is built when it is enabled for all carriers or when this SIM's carrier id is
		// in the configured list; otherwise wfcDiscovery stays null.
		if (WfcAssistanceFlags.instance.getFlags().isWfcDiscoveryEnabled() ||
			WfcAssistanceFlags.instance.getFlags().wfcDiscoveryCarriers().carrierIds.contains(telephonyManager.getSimCarrierId())) {
			wfcDiscovery = new WfcDiscoveryOptimizer(looper, geofenceMonitor, dataManagerConfig, subId);
		} else {
			logger.debug("WFC discovery is disabled.");
		}
		
	    gRilManager = new GrilManager(this.context);
	    gRilCallbacks = new GrilListeners();
		
		// A SecurityException is only logged, and construction continues without the service
		// listener.
		try {
			gRilManager.setServiceListener(gRilCallback);
		} catch (SecurityException ee) {
			logger.warnWithThrowable("GRilManager", "Failed to connect to GRilManager", ee);
		}

	    dataServiceHelper = new BarringInfoHandler(this.context);
	    modemInsightHandler = new ModemInsightHandler();
	    
	    networkMonitor = new VoImsOptInHandler(dataManagerConfig, this.context, subId, new ConnectivityMonitorManager(this.context,
	    		new DiagnosticAlertNotifier(this.context)), telephonyManager, AppDatabase.getDatabase(this.context), new ConnectivityMonitorManager(this.context, (byte[]) null));

	    phoneStateListener = new PhoneStateForwarder(this);
	    dataServiceListener = new GatedTelephonyCallback(this, phoneStateListener);
	    
	    networkCallback = new CmNetworkCallback(this);
	    
		// Matches cellular networks with internet capability for this subscription's network
		// specifier. A failure is logged and construction goes on; networkCallback stays set, so
		// onQuitting still tries to unregister it.
		try {
			connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
					.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
					.setNetworkSpecifier(telephonyManager.getNetworkSpecifier())
					.build(),
					networkCallback);
		} catch (RuntimeException e) {
			logger.error("Exception during registerNetworkCallback()");
		}
		
		dataStallReceiver = new DataStallBugReportReceiver(this);
		dataSubId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
		
		// Runs once on handler after a delay read from the flags. If it has not run yet, the
		// removeCallbacksAndMessages call at the end of onQuitting drops it.
		handler.postDelayed(new TaskRunner(this, 1),
				ConnectivityMonitorFlags.instance.getFlags().getIgnoreCallEventsOnInitTimer());
		
		logger.debugWithDetail("Constructor", "Exit");
    }
    
    /**
     * Returns the state unchanged unless it is out of service. In that case it reports in service
     * only when the data network type passes either CallDropHandler check and PS-domain WWAN
     * registration is home or roaming. Example: OUT_OF_SERVICE with an eligible data type and WWAN
     * PS ROAMING gives STATE_IN_SERVICE. The same with NOT_REG, or with no WWAN info, gives
     * STATE_OUT_OF_SERVICE.
     */
    public final int mapServiceState(ServiceState serviceState) {
		int state = serviceState.getState();
		if (state == ServiceState.STATE_OUT_OF_SERVICE) {
			final int dataNetworkType = telephonyManager.getDataNetworkType();

			if (!CallDropHandler.isHandoverEligibleType(dataNetworkType)
					&& !CallDropHandler.isRetryableCause(dataNetworkType)) {
				return ServiceState.STATE_OUT_OF_SERVICE;
			}
			final NetworkRegistrationInfo wwanInfo =
					serviceState.getNetworkRegistrationInfo(
							NetworkRegistrationInfo.DOMAIN_PS,
							AccessNetworkConstants.TRANSPORT_TYPE_WWAN);

			if (wwanInfo != null) {
				if (wwanInfo.getRegistrationState()
						!= NetworkRegistrationInfo.REGISTRATION_STATE_HOME
						&& wwanInfo.getRegistrationState()
						!= NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING) {
					return ServiceState.STATE_OUT_OF_SERVICE;
				}
				// Data is registered on the cellular network, so treat it as in service.
				return ServiceState.STATE_IN_SERVICE;
			}
			return ServiceState.STATE_OUT_OF_SERVICE;
		}
		return state;
	}
	
	/**
	 * Drops both connection trackers. If a ModemTrafficMonitor exists, it stops the monitor's
	 * sampling, disconnects and clears its GRIL manager, unregisters its network callback and
	 * forgets the monitor. Locks nest gRilLock outside the monitor's lock. Called from onQuitting
	 * and by ConnectivityReceiver when the default data subscription moves to another subId.
	 */
	protected final void destroyGrilConnection() {
		synchronized (gRilLock) {
			dataConnection = null;
			pendingDataConnection = null;
			final ModemTrafficMonitor monitor = modemTrafficMonitor;
			if (monitor != null) {
				synchronized (monitor.lock) {
					if (monitor.grilManager != null) {
						// Traffic stats are stopped only if sampling had started.
						if (monitor.started.get()) {
							monitor.log("Stop traffic monitor when destroy gril connection.");
							monitor.stopTrafficStatsMonitor();
						}
						monitor.log("Destroy GRIL connection");
						monitor.grilManager.disconnect();
						monitor.grilManager = null;
						// An IllegalArgumentException from the unregister is logged, so the
						// samples are still cleared afterwards.
						try {
							monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
						} catch (IllegalArgumentException e) {
							Log.e("ModemTrafficMonitor", "IllegalArgumentException during unregisterNetworkCallback()",
									e);
						}
						if (ConnectivityMonitorFlags.instance.getFlags().getEnableModemTrafficMonitor()) {
							monitor.lastSample = null;
							monitor.currentSample = null;
						}
					}
				}
				// Cleared even when the monitor's grilManager was already null, so a second call
				// finds no monitor.
				modemTrafficMonitor = null;
			}
		}
	}
	
	/**
	 * Fills each dataStats field still at its unset value, from carrierConfig or the clock, and
	 * refreshes inAirplaneMode. It then calls onRadioLinkChanged on every eventBus listener, with
	 * metadata whose subtype is subId. Example: a first call with connectedElapsedMillis at -1
	 * stores elapsedRealtime(), and later calls keep that value.
	 */
	public final void notifyStateUpdated() {
		if (dataStats.ringingStartElapsedMillis == -1L) {
			dataStats.ringingStartElapsedMillis = carrierConfig.callStartElapsedMillis;
		}
		if (dataStats.connectedElapsedMillis == -1L) {
			dataStats.connectedElapsedMillis = SystemClock.elapsedRealtime();
		}
		// A callCategory of 1 is treated as unset and replaced from carrierConfig.
		if (dataStats.callCategory == 1) {
			dataStats.callCategory = carrierConfig.callCategory;
		}
		// A callType of 4 is replaced by startCallType only while connectedLatencySeconds is still
		// -1.
		if (dataStats.callType == 4 && dataStats.connectedLatencySeconds == -1L) {
			dataStats.callType = dataStats.startCallType;
		}
		if (dataStats.lastServiceState == -1) {
			dataStats.lastServiceState = carrierConfig.startServiceState;
		}
		if (dataStats.imsPdnDataState == -1) {
			dataStats.imsPdnDataState = carrierConfig.imsPdnDataState;
		}
		if (dataStats.emergencyPdnDataState == -1) {
			dataStats.emergencyPdnDataState = carrierConfig.emergencyPdnDataState;
		}
		// True if the airplane broadcast set carrierConfig.congested or the global airplane
		// setting reads 1; a missing setting counts as 0.
		dataStats.inAirplaneMode = this.carrierConfig.congested
				|| Settings.Global.getInt(carrierConfig.context.getApplicationContext().getContentResolver(),
				Settings.Global.AIRPLANE_MODE_ON, 0) == 1;

		final ConnectivityEventsQueryParametersBuilder metadataBuilder = eventBus.newEventMetadata();
		metadataBuilder.setEventSubtypeId(subId);
		final ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();
		final ListenerSet listeners = eventBus.listeners;
		// Listeners are iterated while holding the set's monitor.
		synchronized (listeners) {
			final Iterator iterator = new ListenerIterator(listeners);
			while (iterator.hasNext()) {
				((ConnectivityMonitorListener) iterator.next()).onRadioLinkChanged(eventMetadata, dataStats, dataMonitorConfig);
			}
		}
	}

	/**
	 * Releases what the constructor and later registrations set up. Failures of the IMS and
	 * network callback unregisters are logged, so the later steps still run.
	 */
	@Override
	protected final void onQuitting() {
	    try {
			imsMmTelManager.unregisterMmTelCapabilityCallback(capabilityCallback);
		} catch (final RuntimeException e) {
			logger.errorWithThrowable("unregisterImsCapabilityCallback failed", e);
		}
		// The registration callback is unregistered only if registerRegistrationCallback last
		// succeeded, and isRegistered is cleared only when the unregister succeeds.
		if (isRegistered) {
			try {
				logger.info("unregisterImsRegistrationCallback " + registrationCallback);
				imsMmTelManager.unregisterImsRegistrationCallback(registrationCallback);
				isRegistered = false;
			} catch (final RuntimeException e) {
				logger.errorWithThrowable("unregisterImsRegistrationCallback failed", e);
			}
		}
		radioMonitor.context.unregisterReceiver(radioMonitor.intentReceiver);
		if (networkCallback != null) {
			try {
				connectivityManager.unregisterNetworkCallback(networkCallback);
			} catch (IllegalArgumentException e) {
				logger.warnWithThrowable("OnQuitting", "unregisterNetworkCallback failed", e);
			}
		}
		destroyGrilConnection();
		logger.debugWithDetail("OnQuitting", "Quitting State Machine");

		// Sends message 1 to the stats collector only if the metrics flag created it.
		if (radioOffCooldown != null) {
			radioOffCooldown.sendMessage(1);
		}
	    
		if (wfcHandler != null) {
			wfcHandler.preconditionSettings.removeListener(wfcHandler.handler);
		}
		
		if (wifiPowerMonitor != null) {
			wifiPowerMonitor.cancelCheck();
			wifiPowerMonitor.registrationNotifier.removeListener(wifiPowerMonitor.listener);
			if (ConnectivityMonitorFlags.isCallQualityListenerEnabled()) {
				wifiPowerMonitor.registrationNotifier.removeListener(
						(ConnectivityMonitorListener) wifiPowerMonitor.callQualityHolder.listener);
			}
		}
		
		eventBus.removeListener(eventListener);
		gRilManager.disconnect2();
		
		networkMonitor.unregisterObserver();
		
		// Done last, so pending posts such as registration retries or the delayed init task do not
		// run after quitting.
		handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * The callback runs on executor, that is on handler's looper; a failure is logged and not
	 * retried.
	 */
	public final void registerCapabilityCallback(ImsMmTelManager.CapabilityCallback callback) {
		try {
			imsMmTelManager.registerMmTelCapabilityCallback(executor, callback);
		} catch (final RuntimeException | ImsException e) {
			logger.errorWithThrowable("registerImsCapabilityCallback failed", e);
		}
	}
	
	/**
	 * On success it sets isRegistered and resets the retry count. After each of the first two
	 * consecutive failures it posts TaskRunner(this, 0) with a 5000 ms delay; the third failure
	 * resets the count to 0 and posts nothing. Example: three failures in a row leave two posts
	 * made and registrationRetryCount at 0.
	 */
	public final void registerRegistrationCallback() {
		try {
			logger.info("registerImsRegistrationCallback " + registrationCallback);
			imsMmTelManager.registerImsRegistrationCallback(executor, registrationCallback);
			isRegistered = true;
			registrationRetryCount = 0;
		} catch (final RuntimeException | ImsException e) {
			logger.errorWithThrowable("registerImsRegistrationCallback failed", e);
			isRegistered = false;
			if (++registrationRetryCount > 2) {
				logger.info("Retrying registerImsRegistrationCallback");
				registrationRetryCount = 0;
			} else {
				handler.postDelayed(new TaskRunner(this, 0), 5000);
			}
		}
	}
	
	/**
	 * Forwarded only when the optimiser flag created wifiPowerStats; otherwise the event is
	 * dropped.
	 */
	public final void notifyRadioEvent(final int type, final int state) {
		if (wifiPowerStats != null) {
			wifiPowerStats.sendMessageWithObject(type, state);
		}
	}

	/**
	 * Gives each event a random UUID and the current instant, then queues it on the state machine
	 * under eventType.code; this is why the states cast msg.obj to ConnectivityMessage. It then
	 * dispatches the raw payload on eventBus.
	 */
	public final void sendMessage(final String logTag, final ConnectivityEventType eventType, final Object eventPayload) {
		final ConnectivityMessage message = new ConnectivityMessage(UUID.randomUUID().toString(), eventPayload, Instant.now());
		logger.debugWithDetail(logTag, "sendMessage(" + eventType + ") id=" + message.id);

		sendMessage(eventType.code, message);

		// The bus metadata carries subId as subtype and a timestamp taken after queuing, not the
		// instant stored in the ConnectivityMessage.
		final ConnectivityEventsQueryParametersBuilder metadataBuilder = new ConnectivityEventsQueryParametersBuilder(null);
		metadataBuilder.setEventSubtypeId(subId);
		metadataBuilder.setEventTypeId(slotIndex);
		metadataBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());
		final ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();

		eventBus.dispatchEvent(eventMetadata, eventType, eventPayload);
	}

	/**
	 * Example: capabilityFlags 0x1001 gives true and 0x0001 gives false. Reading under monitorLock
	 * matches the writers in ConnectivityReceiver.
	 */
	public final boolean isDataServiceMonitoring() {
		synchronized (monitorLock) {
			return (capabilityFlags & 0x1000) == 0x1000;
		}
	}

}
