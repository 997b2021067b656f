/*
 * Caches one subscription's IMS settings (VoLTE and Wi-Fi calling for home and roaming, Wi-Fi
 * calling modes, VoNR and cross-SIM calling), read from CallDropHandler and the carrier
 * configuration, and tells registered Handlers when a cached value changes. Callers add Handlers
 * per TelephonyEvent through registerHandlers, and notifyEvent passes each change only to events
 * that already have an entry in eventHandlers. Service-state, data-subscription, Wi-Fi and
 * emergency-state callbacks feed the same path, while most other listener callbacks do nothing.
 * registerProvisioningCallback retries through the handler until the callback is registered and
 * then seeds every cache, and unregisterHandlers tears down all listeners once no Handler is left.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.ProvisioningManager;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Implements both listener interfaces so that this one object can be removed from
 * WifiInfoListeners and from the dispatcher in unregisterHandlers.
 */
final public class ImsSettingsMonitor implements ConnectivityMonitorListener, WifiInfoListener {
    private final Executor executor;
    private final Handler handler;
    public final ContentResolver contentResolver;
    private final CallDropHandler carrierConfig;
    public final ConnectivityMonitorEventDispatcher settings;
    /**
     * Raw map from TelephonyEvent to a Set of Handlers, with the set built by SwitchFunction2 on
     * first registration; registerHandlers and unregisterHandlers both synchronize on this object
     * while changing it.
     */
    final HashMap eventHandlers;
    public final ImsSettingsObserver imsCallback;
    public final TaggedLogger logger;
    private ProvisioningManager provisioningManager;
    /**
     * Shared by both failure paths of registerProvisioningCallback and only ever incremented
     * there, so once it reaches 5 any later failure ends with a log entry.
     */
    private int provisioningRetryCount;
    private final ImsProvisioningCallback provisioningCallback;
    public final Uri wfcEnabledUri;
    public final Uri wfcRoamingEnabledUri;
    public final Uri wfcModeUri;
    public final Uri wfcRoamingModeUri;
    public final Uri crossSimUri;
    public final Uri advancedCallingUri;
    private final int subId;
    /**
     * Cached values start at false or -1, so the first evaluation notifies any value that differs
     * from these defaults; the mode caches start at -1, which evaluateWfcMode never stores, so the
     * first real mode always notifies.
     */
    private boolean wfcEnabledHome;
    private boolean wfcRoamingEnabled;
    private int wfcModeHome;
    private int wfcModeRoaming;
    private boolean volteEnabledHome;
    private boolean volteRoamingEnabled;
    private boolean vonrSupported;
    private boolean crossSimCalling;

    public ImsSettingsMonitor(int subId, Context context, Looper handlerLooper,
                              CallDropHandler carrierConfig,
                              ConnectivityMonitorEventDispatcher settings) {
        this.executor = DirectExecutor.INSTANCE;
        this.wfcEnabledHome = false;
        this.wfcRoamingEnabled = false;
        this.wfcModeHome = -1;
        this.wfcModeRoaming = -1;
        this.volteEnabledHome = false;
        this.volteRoamingEnabled = false;
        this.vonrSupported = false;
        this.crossSimCalling = false;
        this.provisioningRetryCount = 0;
        this.subId = subId;
        this.settings = settings;
        this.carrierConfig = carrierConfig;
        this.eventHandlers = new HashMap();
        this.handler = new Handler(handlerLooper);
        this.contentResolver = context.getContentResolver();
        // May be null, in which case registerProvisioningCallback tries to obtain it again before
        // registering.
        this.provisioningManager = CallDropHandler.createProvisioningManager(subId);
        this.imsCallback = new ImsSettingsObserver(this, handler);
        this.provisioningCallback = new ImsProvisioningCallback(this);
        this.logger = new DebugLogger("ImsPreconditionListener", ImmutableMap.of("subId"
                , Integer.toString(this.subId)));
        // Each settings URI is a SubscriptionManager base URI with the subId appended as a path
        // segment, so subId 3 gives that base followed by /3.
        this.advancedCallingUri = Uri.withAppendedPath(SubscriptionManager.ADVANCED_CALLING_ENABLED_CONTENT_URI
                , String.valueOf(subId));
        this.wfcEnabledUri = Uri.withAppendedPath(SubscriptionManager.WFC_ENABLED_CONTENT_URI
                , String.valueOf(subId));
        this.wfcRoamingEnabledUri = Uri.withAppendedPath(SubscriptionManager.WFC_ROAMING_ENABLED_CONTENT_URI
                , String.valueOf(subId));
        this.wfcModeUri = Uri.withAppendedPath(SubscriptionManager.WFC_MODE_CONTENT_URI
                , String.valueOf(subId));
        this.wfcRoamingModeUri = Uri
                .withAppendedPath(SubscriptionManager.WFC_ROAMING_MODE_CONTENT_URI
                , String.valueOf(subId));
        this.crossSimUri = Uri.withAppendedPath(SubscriptionManager.CROSS_SIM_ENABLED_CONTENT_URI
                , String.valueOf(subId));
    }

    @Override
    public void onDeviceStateRefreshed() {
    }

    @Override
    public void onServiceStateChanged(ConnectivityMonitorEventMetadata metaData
            , ServiceState serviceState) {
        // Service-state updates for other subscriptions are dropped.
        if (((Integer) metaData.subscriptionId.get()) != this.subId) {
            return;
        }
        notifyEvent(TelephonyEvent.EVENT_SERVICE_STATE_CHANGED, serviceState);
    }

    @Override
    public void onDataSubscriptionChanged(int slotId) {
        // The slot id is forwarded as a carrier-config change, and VoNR support is then re-read
        // because it comes from the carrier config bundle for this subId.
        notifyEvent(TelephonyEvent.EVENT_CARRIER_CONFIG_CHANGED, slotId);
        evaluateVoNrProvisioning();
    }

    /**
     * Reads the home or roaming VoWiFi mode and notifies only when the read value is not -1 and
     * differs from the cache. The raw value is returned, so with wfcModeHome 1 and a config read
     * of -1, no event fires, wfcModeHome stays 1 and the method returns -1.
     */
    final int evaluateWfcMode(boolean roaming) {
        int vowifiMode;
        if (roaming) {
            vowifiMode = this.carrierConfig.getVoWifiRoamingMode(this.subId);
            this.logger.debug("evaluateWfcMode", SupportUtils.prefixInt(vowifiMode, "mode(roam): "));
            if (vowifiMode != -1 && this.wfcModeRoaming != vowifiMode) {
                this.wfcModeRoaming = vowifiMode;
                this.notifyEvent(TelephonyEvent.EVENT_WFC_ROAMING_MODE_CHANGED, this.wfcModeRoaming);
            }

            return vowifiMode;
        } else {
            vowifiMode = this.carrierConfig.getVoWifiMode(this.subId);
            this.logger.debug("evaluateWfcMode", SupportUtils.prefixInt(vowifiMode, "mode(home): "));
            if (vowifiMode != -1 && this.wfcModeHome != vowifiMode) {
                this.wfcModeHome = vowifiMode;
                this.notifyEvent(TelephonyEvent.EVENT_WFC_MODE_CHANGED, this.wfcModeHome);
            }

            return vowifiMode;
        }
    }

    /**
     * The DiffingBiFunction is applied through computeIfPresent, so an event with no entry in
     * eventHandlers is dropped without effect; if the function returns null, HashMap removes that
     * event's entry.
     */
    public final void notifyEvent(TelephonyEvent event, Object value) {
        DiffingBiFunction function = new DiffingBiFunction(event, value, 1);
        eventHandlers.computeIfPresent(event, function);
    }

    @Override
    public void onWifiInfoChanged(WifiInfo wifiInfo) {
    }

    @Override
    public void onWifiAvailable() {
        // Wi-Fi availability travels as a boolean on one event: true here, false from onWifiLost.
        this.notifyEvent(TelephonyEvent.EVENT_WIFI_STATE_CHANGED, true);
    }

    @Override
    public void onWifiLost() {
        this.notifyEvent(TelephonyEvent.EVENT_WIFI_STATE_CHANGED, false);
    }

    /**
     * Creates an event's set on first use and adds the handler to it, so a handler registered
     * twice for the same event is held once. Every element of events must be a TelephonyEvent, or
     * the cast throws ClassCastException.
     */
    public final synchronized void registerHandlers(List events, Handler handler) {
        for (Object p : events) {
            TelephonyEvent event = (TelephonyEvent) p;
            ((Set) eventHandlers.computeIfAbsent(event, new SwitchFunction2(14))).add(handler);
        }
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metaData) {
        // Sends true when the metadata names this subscription and false otherwise, and only when
        // a Handler set exists for the event.
        TelephonyEvent event = TelephonyEvent.EVENT_DDS_CHANGED;
        if (this.eventHandlers.containsKey(event)) {
            this.notifyEvent(event, (Integer) metaData.subscriptionId.get() == subId);
        }

    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onImsConnectionChanged(ConnectivityMonitorEventMetadata metaData
            , ImsRegistrationInfo registrationInfo, boolean isDeviceRegistered) {
    }

    @Override
    public void onImsRegistering(ConnectivityMonitorEventMetadata metaData,
                                                   ImsRegistrationAttributes registrationAttributes) {
    }

    @Override
    public void onStateReset() {
    }

    @Override
    public void onRegistrationRefreshed() {
    }

    @Override
    public void onImsUnregistered(ConnectivityMonitorEventMetadata metaData
            , ImsReasonInfo reasonInfo) {
    }

    @Override
    public void onPhoneStateChanged(ConnectivityMonitorEventMetadata metaData
            , int accessNetwork) {
    }

    @Override
    public void onIdleStateChanged(boolean enabled) {
    }

    @Override
    public void onNetworkChanged(ConnectivityMonitorEventMetadata metaData
            , SimRejectCauseData sim) {
    }

    @Override
    public void onDisplayNameChanged(ConnectivityMonitorEventMetadata metaData, String networkType) {
    }

    @Override
    public void onDataConnectionStarted(ConnectivityMonitorEventMetadata metaData
            , NetworkStateTracker state) {
    }

    @Override
    public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metaData
            , PreciseDataConnectionState preciseDataConnectionState) {
    }

    @Override
    public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onDataActivityChanged(ConnectivityMonitorEventMetadata metaData, int status) {
    }

    @Override
    public void onDataConnectionEnded(ConnectivityMonitorEventMetadata metaData
            , NetworkStateTracker state) {
    }

    @Override
    public void onSubscriptionSelected(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onWifiStateChanged(int subSetId) {
    }

    @Override
    public void onNetworkReset() {
    }

    @Override
    public void onCallStarted(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metaData
            , TelecomCallRecord callData) {
    }

    @Override
    public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metaData,
                                       TelecomEventProto imsCallAttributes) {
    }

    @Override
    public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metaData
            , QnsWfcIssueInfo info, boolean isRoveInVowifi) {
    }

    @Override
    public void onSubscriptionChanged(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metaData
            , RegistrationCheck rc) {
    }

    @Override
    public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metaData
            , RegistrationCheck rc) {
    }

    @Override
    public void onSimStateChanged(ConnectivityMonitorEventMetadata metaData) {
    }

    @Override
    public void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {
    }

    @Override
    public void onCallStateUpdated(ConnectivityMonitorEventMetadata metaData
            , QnsWfcIssueInfo info) {
    }

    @Override
    public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metaData
            , WfcRegistrationCheck wfcRegInfo) {
    }

    @Override
    public void onImsRegistered(ConnectivityMonitorEventMetadata metaData, int slotId) {
    }

    @Override
    public void onRadioPowerChanged(ConnectivityMonitorEventMetadata metaData
            , int wfcFailureType) {
    }

    @Override
    public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metaData, ParcelableRecordOne imsEventInfo) {
    }

    @Override
    public void onRadioLinkChanged(ConnectivityMonitorEventMetadata metaData
            , CallDataRecord callData, CallDataReporter callDropReporter) {
    }

    @Override
    public void onEvent(ConnectivityMonitorEventMetadata metaData
            , ConnectivityEventType event, Object data) {
    }

    @Override
    public void onSettingChanged(ConnectivityMonitorEventMetadata metaData
            , DeviceSettingEventType event, Object data) {
    }

    /**
     * Obtains a ProvisioningManager if needed and registers provisioningCallback on it; on success
     * it evaluates all seven cached settings. On a null manager or a failed registration it posts
     * a PostRunnable to the handler 2000 ms later and returns, but the count is checked first, so
     * with provisioningRetryCount at 5 it only logs the failure.
     */
    public final void registerProvisioningCallback() {
        TaggedLogger outer = this.logger;
        outer.log("registerProvisioningCallback");
        if (this.provisioningManager == null) {
            // A freshly obtained manager is registered below like one obtained at construction.
            this.provisioningManager = CallDropHandler.createProvisioningManager(this.subId);
            if (this.provisioningManager == null) {
                // Five posts are allowed across both branches together: counts 0 to 4 each post
                // and increment, and the attempt that finds 5 only logs.
                if (this.provisioningRetryCount == 5) {
                    outer.error("registerProvisioningCallback", "Error: ProvisiongManager is null");
                    return;
                }
                this.provisioningRetryCount++;
                this.handler.postDelayed(new PostRunnable(this, 12), 2000L);
                return;
            }
        }
        try {
            this.provisioningManager.registerProvisioningChangedCallback(executor
                    , this.provisioningCallback);
        } catch (ImsException | RuntimeException e) {
            if (this.provisioningRetryCount == 5) {
                TaggedLogger outerx = this.logger;
                Log.e(outerx.tag, outerx.format("registerProvisioningCallback", "Failed to "
                        + "register for provisioning"), e);
                return;
            }

            this.provisioningRetryCount++;
            this.handler.postDelayed(new PostRunnable(this, 12), 2000L);
            return;
        }

        // Reached once the callback is registered. It seeds every cache and notifies each value
        // that differs from its initial state.
        this.evaluateVoLteSetting(false);
        this.evaluateVoLteSetting(true);
        this.evaluateWfcSetting(false);
        this.evaluateWfcSetting(true);
        this.evaluateWfcMode(false);
        this.evaluateWfcMode(true);
        this.evaluateCrossSimSetting();
    }

    /**
     * BiConsumerAdapter is applied to every event's set, and teardown happens only when every set is
     * then empty. An empty map counts as all empty, so calling this with nothing registered also
     * removes both listeners.
     */
    public final synchronized void unregisterHandlers(Handler handler) {
        this.eventHandlers.forEach(new BiConsumerAdapter(handler, 3));

        boolean allHandlersEmpty = true;

        // The scan stops at the first non-empty set, and a single remaining handler keeps every
        // listener and map entry in place.
        Set keys = this.eventHandlers.keySet();
        for (Object key : keys) {
            if (!((Set) this.eventHandlers.get(key)).isEmpty()) {
                allHandlersEmpty = false;
                break;
            }
        }

        if (allHandlersEmpty) {
            this.eventHandlers.clear();
            WifiInfoListeners.INSTANCE.removeListener(this);
            this.settings.removeListener(this);
            // The provisioning callback is only unregistered when a manager exists, since
            // registration also needed one.
            if (this.provisioningManager != null) {
                this.provisioningManager.unregisterProvisioningChangedCallback(this.provisioningCallback);
            }
        }

    }

    /**
     * Negating the cache gives the new value because it differs from the config read; for example,
     * cache false and config true becomes true with one EVENT_CROSS_SIM_CALLING_CHANGED.
     */
    final boolean evaluateCrossSimSetting() {
        if (this.crossSimCalling != this.carrierConfig.getCrossSimCalling(this.subId)) {
            this.crossSimCalling = !this.crossSimCalling;
            this.notifyEvent(TelephonyEvent.EVENT_CROSS_SIM_CALLING_CHANGED, this.crossSimCalling);
        }

        this.logger.debug("evaluateCrossSimSetting", "crossSimCallingSupported: " + this.crossSimCalling);
        return this.crossSimCalling;
    }

    /**
     * Home VoLTE needs provisioning, advanced calling and isVolteEnabled; roaming VoLTE needs
     * provisioning, advanced calling, the carrier boolean
     * imsvoice.carrier_volte_roaming_available_bool and a valid GBA. Because && short-circuits, an
     * unprovisioned subId never reads the roaming key or the GBA state.
     */
    final boolean evaluateVoLteSetting(boolean roaming) {
        boolean volteSetting;
        boolean volteProvision = this.carrierConfig.isVolteProvisioned(this.subId);
        boolean volteSettingState = volteProvision && this.carrierConfig.isAdvancedCallingEnabled(this.subId);

        if (roaming) {
            volteSetting = volteSettingState
                    && this.carrierConfig.getCarrierBoolean(this.subId, "imsvoice.carrier_volte_roaming_available_bool")
                    && this.carrierConfig.isGbaValid(this.subId);
            if (this.volteRoamingEnabled != volteSetting) {
                this.volteRoamingEnabled = !this.volteRoamingEnabled;
                this.notifyEvent(TelephonyEvent.EVENT_VOLTE_ROAMING_SUPPORT_CHANGED, this.volteRoamingEnabled);
            }

            this.logger.debug("evaluateVoLteSetting", "roam: " + this.volteRoamingEnabled);
            return this.volteRoamingEnabled;
        } else {
            volteSetting = volteSettingState && this.carrierConfig.isVolteEnabled(this.subId);
            if (this.volteEnabledHome != volteSetting) {
                this.volteEnabledHome = !this.volteEnabledHome;
                this.notifyEvent(TelephonyEvent.EVENT_VOLTE_SUPPORT_CHANGED, this.volteEnabledHome);
            }

            this.logger.debug("evaluateVoLteSetting", "home: " + this.volteEnabledHome);
            return this.volteEnabledHome;
        }
    }

    /**
     * Uses the subscription's carrier config, or the platform default config when the manager or
     * the bundle is null. VoNR counts as supported only when carrier_nr_availabilities_int_array
     * exists, has an element accepted by IntEqualsTwoPredicate and GBA is valid, so a missing
     * array yields false.
     */
    final boolean evaluateVoNrProvisioning() {
        PersistableBundle bundle;
        CarrierConfigManager manager = this.carrierConfig.carrierConfigManager;
        if (manager != null) {
            bundle = manager.getConfigForSubId(subId);
        } else {
            bundle = null;
        }
        int[] nrAvailabilities;
        if (bundle != null) {
            nrAvailabilities = bundle.getIntArray("carrier_nr_availabilities_int_array");
        } else {
            nrAvailabilities = CarrierConfigManager.getDefaultConfig().getIntArray("carrier_nr_availabilities_int_array");
        }
        // Same flip-on-mismatch pattern as the other evaluators, giving one
        // EVENT_VONR_SUPPORT_CHANGED per actual change.
        if (vonrSupported != (nrAvailabilities != null
                && Arrays.stream(nrAvailabilities).anyMatch(new IntEqualsTwoPredicate())
                && carrierConfig.isGbaValid(subId))) {
            vonrSupported = !vonrSupported;
            notifyEvent(TelephonyEvent.EVENT_VONR_SUPPORT_CHANGED, vonrSupported);
        }
        logger.debug("evaluateVoNrProvisioning", "voNrSupported: " + vonrSupported);
        return vonrSupported;
    }

    /**
     * Home WFC is just isVoWifiReady. Roaming WFC also needs the ImsMmTelManager roaming switch,
     * and that query is skipped entirely when WFC is not ready.
     */
    final boolean evaluateWfcSetting(boolean roaming) {
        boolean wfcSetting = this.carrierConfig.isVoWifiReady(this.subId);
        if (roaming) {
            boolean roamingSetting = false;
            if (wfcSetting) {
                try {
                    if (this.carrierConfig.getImsMmTelManager(this.subId).isVoWiFiRoamingSettingEnabled()) {
                        roamingSetting = true;
                    }
                } catch (RuntimeException e) {
                    Log.e("CallUtils", SupportUtils.wrapInt(this.subId, "subId:", ", Get Vowifi roaming setting failed."), e);
                }
            }

            if (this.wfcRoamingEnabled != roamingSetting) {
                this.wfcRoamingEnabled = !this.wfcRoamingEnabled;
                this.notifyEvent(TelephonyEvent.EVENT_WFC_ROAMING_SUPPORT_CHANGED
                        , this.wfcRoamingEnabled);
            }

            this.logger.debug("evaluateWfcSetting", "roam: " + this.wfcRoamingEnabled);
            return this.wfcRoamingEnabled;
        } else {
            if (this.wfcEnabledHome != wfcSetting) {
                this.wfcEnabledHome = !this.wfcEnabledHome;
                this.notifyEvent(TelephonyEvent.EVENT_WFC_SUPPORT_CHANGED, this.wfcEnabledHome);
            }

            this.logger.debug("evaluateWfcSetting", "home: " + this.wfcEnabledHome);
            return this.wfcEnabledHome;
        }
    }
}
