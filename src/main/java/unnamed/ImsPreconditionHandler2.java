/*
 * Keeps per-subscription IMS precondition state, covering VoLTE (home and roaming), Wi-Fi calling
 * support and modes, VoNR and cross-SIM calling, and pushes each change to the Handlers registered
 * for that ImsEvent. Changes arrive from three sources: ProvisioningCallback for provisioning
 * items, SettingsObserver for per-subscription settings URIs, and connectivity monitor callbacks.
 * Each evaluate method reads CallDropHandler, compares the result with its cached field, and calls
 * notifyListeners only when the value differs. addListener and removeListener share the
 * handlersByEvent map under this object's lock, and removeListener releases every registration
 * once no handler is left. registerProvisioning seeds the caches after the provisioning callback
 * is registered.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.ProvisioningManager;

import java.time.Duration;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;

public final class ImsPreconditionHandler2 implements ConnectivityMonitorListener, ImsEventSource {
    /**
     * Each URI is its SubscriptionManager base URI with this subId appended. SettingsObserver
     * compares changed URIs against them.
     */
    public final Uri wfcEnabledUri;
    public final Uri wfcRoamingEnabledUri;
    public final Uri wfcModeUri;
    public final Uri wfcRoamingModeUri;
    public final Uri crossSimUri;
    /**
     * Not final because the constructor may get null from createProvisioningManager;
     * registerProvisioning then tries to create it again.
     */
    private ProvisioningManager provisioningManager;
    /**
     * The Handler runs on the given looper. SettingsObserver delivers onChange on it, and delayed
     * provisioning retries are posted to it. As an example, subId 2 yields each settings URI with
     * the path segment "2" appended, and the logger tag carries subId=2.
     */
    public ImsPreconditionHandler2(int subId, Context context, Looper looper, CallDropHandler carrierConfig, ConnectivityMonitorEventDispatcher registry) {
        this.wfcSupported = false;
        this.wfcRoamingSupported = false;
        this.wfcMode = -1;
        this.wfcRoamingMode = -1;
        this.voLteSupported = false;
        this.voLteRoamingSupported = false;
        this.voNrSupported = false;
        this.crossSimCallingSupported = false;
        this.retryCount = 0;
        this.executor = DirectExecutor.INSTANCE;
        this.subId = subId;
        this.registry = registry;
        this.carrierConfig = carrierConfig;
        this.handlersByEvent = new HashMap();
        this.handler = new Handler(looper);
        this.contentResolver = context.getContentResolver();
        this.provisioningManager = CallDropHandler.createProvisioningManager(subId);
        this.settingsObserver = new SettingsObserver(this, this.handler);
        this.provisioningCallback = new ProvisioningCallback(this);
        this.logger = new DebugLogger("ImsPreconditionListener", ImmutableMap.of("subId", Integer.toString(subId)));
        this.advancedCallingUri = Uri.withAppendedPath(SubscriptionManager.ADVANCED_CALLING_ENABLED_CONTENT_URI, String.valueOf(subId));
        this.wfcEnabledUri = Uri.withAppendedPath(SubscriptionManager.WFC_ENABLED_CONTENT_URI, String.valueOf(subId));
        this.wfcRoamingEnabledUri = Uri.withAppendedPath(SubscriptionManager.WFC_ROAMING_ENABLED_CONTENT_URI, String.valueOf(subId));
        this.wfcModeUri = Uri.withAppendedPath(SubscriptionManager.WFC_MODE_CONTENT_URI, String.valueOf(subId));
        this.wfcRoamingModeUri = Uri.withAppendedPath(SubscriptionManager.WFC_ROAMING_MODE_CONTENT_URI, String.valueOf(subId));
        this.crossSimUri = Uri.withAppendedPath(SubscriptionManager.CROSS_SIM_ENABLED_CONTENT_URI, String.valueOf(subId));
    }

    private final CallDropHandler carrierConfig;
    private final int subId;
    public final ContentResolver contentResolver;
    public final TaggedLogger logger;
    public final Uri advancedCallingUri;
    public final ConnectivityMonitorEventDispatcher registry;
    public final SettingsObserver settingsObserver;
    private final ProvisioningCallback provisioningCallback;
    private final Handler handler;
    /**
     * Maps each ImsEvent to the Set of Handlers that want it. An event with no key is skipped by
     * notifyListeners.
     */
    final HashMap handlersByEvent;
    /**
     * The cached last results. Starting at false and -1 means the first evaluation notifies only
     * when the result differs from these defaults.
     */
    private boolean wfcSupported = false;
    private boolean wfcRoamingSupported = false;
    private int wfcMode = -1;
    private int wfcRoamingMode = -1;
    private boolean voLteSupported = false;
    private boolean voLteRoamingSupported = false;
    private boolean voNrSupported = false;
    private boolean crossSimCallingSupported = false;
    /**
     * Shared by both failure paths in registerProvisioning and only ever incremented, so the limit
     * of five retries covers this object's whole lifetime.
     */
    private int retryCount = 0;
    private final Executor executor;
    public final void registerProvisioning() {
        TaggedLogger logger = this.logger;
        logger.debug("registerProvisioningCallback");
        ProvisioningManager provisioningManager = this.provisioningManager;
        // A manager missing from the constructor is created here first; if it is still null, a
        // BackgroundTask is posted instead of registering.
        if (provisioningManager == null) {
            this.provisioningManager = CallDropHandler.createProvisioningManager(this.subId);
            ProvisioningManager provisioningManager2 = this.provisioningManager;
            if (provisioningManager2 == null) {
                logger = this.logger;
                // After five earlier retries, the failure is only logged and nothing more is
                // scheduled. Otherwise one more BackgroundTask is posted 2000 ms later.
                if (this.retryCount == 5) {
                    logger.errorWithDetail("registerProvisioningCallback", "Error: ProvisiongManager is null");
                    return;
                } else {
                    this.retryCount++;
                    this.handler.postDelayed(new BackgroundTask(this, 9), 2000L);
                    return;
                }
            }
        }
        // Both ImsException and RuntimeException from registration take the same retry path with
        // the same counter.
        try {
            this.provisioningManager.registerProvisioningChangedCallback(this.executor, this.provisioningCallback);
        } catch (ImsException | RuntimeException ex) {
            logger = this.logger;
            if (this.retryCount == 5) {
                logger.errorWithDetailAndThrowable("registerProvisioningCallback", "Failed to register for provisioning", ex);
                return;
            } else {
                this.retryCount++;
                this.handler.postDelayed(new BackgroundTask(this, 9), 2000L);
                return;
            }
        }
        // Reached only after a successful registration. It computes the current home and roaming
        // VoLTE, Wi-Fi calling and mode values and cross-SIM calling, so listeners hear of every
        // value that differs from the defaults. VoNR is not evaluated here; it is evaluated on
        // data subscription changes.
        evaluateVoLteSetting(false);
        evaluateVoLteSetting(true);
        evaluateWfcSetting(false);
        evaluateWfcSetting(true);
        evaluateWfcMode(false);
        evaluateWfcMode(true);
        evaluateCrossSimSetting();
    }

    /**
     * Applies a BiConsumerAdapter built from the handler to every event entry, then tears
     * everything down only if every event's set is empty. An empty map also counts, so a call with
     * no registrations still tears down.
     */
    public final synchronized void removeListener(Handler handler) {
        BiConsumerAdapter remover = new BiConsumerAdapter(handler, 3);
        HashMap handlersByEvent = this.handlersByEvent;
        Map$_EL.forEach(handlersByEvent, remover);

        Set keys = handlersByEvent.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            // Returns at the first non-empty set, which leaves all registrations in place.
            if (!((Set) handlersByEvent.get((ImsEvent) iterator.next())).isEmpty()) {
                return;
            }
        }

        // The teardown clears the map, leaves both listener registries, unregisters the
        // provisioning callback and unregisters settingsObserver from the content resolver.
        handlersByEvent.clear();
        ObserverRegistry.INSTANCE.removeListener(this);
        registry.removeListener(this);
        if (this.provisioningManager != null) {
            try {
                this.provisioningManager.unregisterProvisioningChangedCallback(this.provisioningCallback);
            } catch (RuntimeException ex) {
                this.logger.errorWithDetailAndThrowable("unregisterAll", "Failed to unregister for provisioning", ex);
            }
        }
        this.contentResolver.unregisterContentObserver(this.settingsObserver);
    }

    /**
     * Returns the carrier value even when it is -1, but a -1 never replaces the cache and never
     * notifies. For example, a cached home mode of -1 and a read of 2 store 2 and send
     * EVENT_WFC_MODE_CHANGED with 2; a later read of 2 sends nothing.
     */
    final int evaluateWfcMode(boolean roaming) {
        CallDropHandler carrierConfig = this.carrierConfig;
        int subId;
        TaggedLogger logger;
        int mode;
        if (roaming) {
            subId = this.subId;
            logger = this.logger;
            mode = carrierConfig.getVoWifiRoamingMode(subId);
            logger.debugWithDetail("evaluateWfcMode", ErrorLogger.formatInt(mode, "mode(roam): "));
            if (mode != -1) {
                if (this.wfcRoamingMode != mode) {
                    this.wfcRoamingMode = mode;
                    this.notifyListeners(ImsEvent.EVENT_WFC_ROAMING_MODE_CHANGED, this.wfcRoamingMode);
                }

            }
        } else {
            subId = this.subId;
            logger = this.logger;
            mode = carrierConfig.getVoWifiMode(subId);
            logger.debugWithDetail("evaluateWfcMode", ErrorLogger.formatInt(mode, "mode(home): "));
            if (mode != -1) {
                if (this.wfcMode != mode) {
                    this.wfcMode = mode;
                    this.notifyListeners(ImsEvent.EVENT_WFC_MODE_CHANGED, this.wfcMode);
                }

            }
        }

        return mode;
    }

    /**
     * Int and boolean values are autoboxed. Map.computeIfPresent runs the mapper only when the
     * event has an entry, replaces that entry with the mapper's result, and would remove the entry
     * if the result were null.
     */
    public final void notifyListeners(ImsEvent event, Object value) {
        EnergyDiffMapper mapper = new EnergyDiffMapper(event, value, 1);
        Map$_EL.computeIfPresent(this.handlersByEvent, event, mapper);
    }

    /**
     * The callbacks with empty bodies ignore their events. Among the listener callbacks, only data
     * subscription, emergency state, service state and the Wi-Fi available, lost and capabilities
     * callbacks forward anything.
     */
    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {
    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo, boolean enabled) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo) {
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata, CallStats previousStats, CallStats currentStats, BandKey bandKey) {
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent event) {
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int activity) {
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker tracker) {
    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onDataSubscriptionChanged(int changedSubId) {
        // The carrier config event carries the new subscription id, and VoNR support is then
        // recomputed because it depends on carrier config.
        this.notifyListeners(ImsEvent.EVENT_CARRIER_CONFIG_CHANGED, changedSubId);
        this.evaluateVoNrProvisioning();
    }

    @Override
    public final void onDelayChanged(Duration delay) {
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord record) {
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String displayName) {
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto event) {
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {
        // Without a registered entry for this event, the metadata's subscription id is never read.
        // The value sent is whether that id equals this handler's subId.
        if (this.handlersByEvent.containsKey(ImsEvent.EVENT_DDS_CHANGED)) {
            this.notifyListeners(ImsEvent.EVENT_DDS_CHANGED, ((Integer) metadata.subscriptionId.get()).intValue() == this.subId);
        }
    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType type, Object value) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo info, boolean connected) {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int transportType) {
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo info) {
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metadata, NetworkCapabilities capabilities) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData data) {
    }

    @Override
    public final void onNetworkReset() {
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int state) {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int state) {
    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord record, CallDataReporter reporter) {
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck check) {
    }

    @Override
    public final void onScreenStateChanged(boolean screenOn) {
    }

    @Override
    public final void onIdleStateChanged(boolean enabled) {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState state) {
        // Events for other subscriptions are dropped, so listeners only see ServiceState for this
        // subId.
        if (((Integer) metadata.subscriptionId.get()).intValue() != this.subId) {
            return;
        }
        this.notifyListeners(ImsEvent.EVENT_SERVICE_STATE_CHANGED, state);
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType type, Object value) {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata, double quality, int level, int strength) {
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne record) {
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onStateReset() {
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {
    }

    /**
     * For each event, the existing Set is fetched, or a new one is created through
     * MappingFunction, and the handler is added to it. This is synchronized with removeListener on
     * the same lock.
     */
    public final synchronized void addListener(List events, Handler handler) {
        Iterator iterator = events.iterator();

        while(iterator.hasNext()) {
            ImsEvent event = (ImsEvent)iterator.next();
            Set handlers = (Set)Map$_EL.computeIfAbsent(this.handlersByEvent, event, new MappingFunction(3));
            handlers.add(handler);
        }

    }

    /**
     * The cache is flipped only when it differs from the carrier value, so after the call it
     * always equals that value. For example, a cached false and a read of true set it to true and
     * notify with true.
     */
    final boolean evaluateCrossSimSetting() {
        CallDropHandler carrierConfig = this.carrierConfig;
        int subId = this.subId;
        boolean previous = this.crossSimCallingSupported;
        boolean enabled = carrierConfig.getCrossSimCalling(subId);
        TaggedLogger logger;
        boolean wasSupported;
        if (previous != enabled) {
            wasSupported = this.crossSimCallingSupported;
            boolean nowSupported;
            if (!wasSupported) {
                nowSupported = true;
            } else {
                nowSupported = false;
            }

            this.crossSimCallingSupported = nowSupported;
            this.notifyListeners(ImsEvent.EVENT_CROSS_SIM_CALLING_CHANGED, nowSupported);
        }

        logger = this.logger;
        String message = "crossSimCallingSupported: " + this.crossSimCallingSupported;
        logger.debugWithDetail("evaluateCrossSimSetting", message);
        return this.crossSimCallingSupported;
    }

    /**
     * VoLTE counts as available only when it is provisioned and advanced calling is enabled.
     * Roaming also needs the carrier_volte_roaming_available bool and a valid GBA, and home also
     * needs isVolteEnabled. For example, with provisioning and advanced calling on but the roaming
     * bool off, roaming is false; a cached true then flips to false and sends
     * EVENT_VOLTE_ROAMING_SUPPORT_CHANGED.
     */
    final boolean evaluateVoLteSetting(boolean roaming) {
        CallDropHandler carrierConfig = this.carrierConfig;
        int subId = this.subId;
        boolean provisioned = carrierConfig.isVolteProvisioned(subId);
        boolean previous = false;
        boolean available = false;
        if (provisioned) {
            available = false;
            if (carrierConfig.isAdvancedCallingEnabled(subId)) {
                available = true;
            }
        }

        TaggedLogger logger;
        String message;
        if (roaming) {
            previous = this.voLteRoamingSupported;
            if (available && carrierConfig.getCarrierBoolean(subId, "imsvoice.carrier_volte_roaming_available_bool") && carrierConfig.isGbaValid(subId)) {
                available = true;
            } else {
                available = false;
            }

            if (previous != available) {
                this.voLteRoamingSupported = !this.voLteRoamingSupported;
                this.notifyListeners(ImsEvent.EVENT_VOLTE_ROAMING_SUPPORT_CHANGED, this.voLteRoamingSupported);
            }

            logger = this.logger;
            message = "roam: " + this.voLteRoamingSupported;
            logger.debugWithDetail("evaluateVoLteSetting", message);
            return this.voLteRoamingSupported;
        } else {
            previous = this.voLteSupported;
            if (available && carrierConfig.isVolteEnabled(subId)) {
                available = true;
            } else {
                available = false;
            }

            if (previous != available) {
                this.voLteSupported = !this.voLteSupported;
                this.notifyListeners(ImsEvent.EVENT_VOLTE_SUPPORT_CHANGED, this.voLteSupported);
            }

            logger = this.logger;
            message = "home: " + this.voLteSupported;
            logger.debugWithDetail("evaluateVoLteSetting", message);
            return this.voLteSupported;
        }
    }

    /**
     * Reads carrier_nr_availabilities_int_array for this subId, or from the default config when
     * the manager or the per-subscription config is null. VoNR is supported only when some entry
     * matches IntEqualsTwoPredicate and GBA is valid. A missing array gives false.
     */
    final boolean evaluateVoNrProvisioning() {
        CallDropHandler carrierConfig = this.carrierConfig;
        CarrierConfigManager configManager = carrierConfig.carrierConfigManager;
        int subId = this.subId;
        boolean previous = this.voNrSupported;
        boolean supported = false;
        int[] availabilities = null;
        PersistableBundle config;
        if (configManager != null) {
            config = configManager.getConfigForSubId(subId);
        } else {
            config = null;
        }

        if (config != null) {
            availabilities = config.getIntArray("carrier_nr_availabilities_int_array");
        } else {
            availabilities = CarrierConfigManager.getDefaultConfig().getIntArray("carrier_nr_availabilities_int_array");
        }

        if (availabilities != null) {
            boolean hasMatch = DesugarArrays.stream(availabilities).anyMatch(new IntEqualsTwoPredicate());
            if (hasMatch) {
                supported = carrierConfig.isGbaValid(subId);
            }
        }

        if (previous != supported) {
            this.voNrSupported = this.voNrSupported ^ true;
            this.notifyListeners(ImsEvent.EVENT_VONR_SUPPORT_CHANGED, this.voNrSupported);
        }

        TaggedLogger logger = this.logger;
        String message = "voNrSupported: " + this.voNrSupported;
        logger.debugWithDetail("evaluateVoNrProvisioning", message);
        return this.voNrSupported;
    }

    /**
     * Home support equals isVoWifiReady alone. Roaming support needs both ready and
     * isVoWiFiRoamingEnabled. Each cache flips and notifies only when it differs from the new
     * value.
     */
    final boolean evaluateWfcSetting(boolean roaming) {
        CallDropHandler carrierConfig = this.carrierConfig;
        int subId = this.subId;
        boolean ready = carrierConfig.isVoWifiReady(subId);
        TaggedLogger logger;
        boolean previous;
        String message;
        boolean supported;
        if (roaming) {
            previous = this.wfcRoamingSupported;
            if (ready && carrierConfig.isVoWiFiRoamingEnabled(subId)) {
                supported = true;
            } else {
                supported = false;
            }

            if (previous != supported) {
                this.wfcRoamingSupported = !previous;
                this.notifyListeners(ImsEvent.EVENT_WFC_ROAMING_SUPPORT_CHANGED, this.wfcRoamingSupported);
            }

            logger = this.logger;
            message = "roam: " + this.wfcRoamingSupported;
            logger.debugWithDetail("evaluateWfcSetting", message);
            return this.wfcRoamingSupported;
        } else {
            previous = this.wfcSupported;
            if (previous != ready) {
                this.wfcSupported = !previous;
                this.notifyListeners(ImsEvent.EVENT_WFC_SUPPORT_CHANGED, this.wfcSupported);
            }

            logger = this.logger;
            message = "home: " + this.wfcSupported;
            logger.debugWithDetail("evaluateWfcSetting", message);
            return this.wfcSupported;
        }
    }

    @Override
    public final void onWifiAvailable() {
        // Wi-Fi availability is sent as true and loss as false under the same event; capability
        // changes carry a null value.
        this.notifyListeners(ImsEvent.EVENT_WIFI_STATE_CHANGED, true);
    }

    @Override
    public final void onWifiCapabilitiesChanged(WifiInfo info, NetworkCapabilities capabilities) {
        this.notifyListeners(ImsEvent.EVENT_WIFI_CAPABILITIES_CHANGED, (Object)null);
    }

    @Override
    public final void onWifiLost() {
        this.notifyListeners(ImsEvent.EVENT_WIFI_STATE_CHANGED, false);
    }

    @Override
    public final void onWifiStateChanged(int state) {
    }
}
