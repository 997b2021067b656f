/*
 * Decides, for one subscription, which access networks can carry IMS voice. The result is a
 * bitmask: bit 1 means the VoLTE checks passed and bit 2 means the VoWifi checks passed.
 * initPreconditions loads carrier config and copies settings, radio state and Wi-Fi state into an
 * ImsPreconditionInfo snapshot. registerForEvents then subscribes the companion handler to change
 * events; the handler updates the snapshot and calls evaluateExpectedAccessNetwork, which stores
 * the new mask and pushes any change to the dispatcher's listeners. The configLoaded flag gates
 * all of this: a failed config read clears it, and only a carrier-config change can set it again.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableMap;

public final class ImsPreconditionCheck {
    /**
     * Owns the listener set that receives the mask when it changes, and builds the event metadata
     * sent along with it.
     */
    private final ConnectivityMonitorEventDispatcher accessNetworkManager;
    public final CapabilitySupport capabilities;
    public final CarrierConfigCache carrierConfigs;
    private final Context context;
    public final Handler handler;
    /**
     * Mutable snapshot read by the evaluation and updated in place by the handler. It stays null
     * until initPreconditions gets past both the config load and the airplane-mode config read.
     */
    public ImsPreconditionInfo info;
    /**
     * False until initPreconditions succeeds, and set back to false whenever a config read throws.
     * While it is false, the handler drops every event except a carrier-config change, and
     * evaluation returns -1.
     */
    public boolean configLoaded;
    public final TaggedLogger log;
    public final ImsPreconditionHandler2 preconditionSettings;
    public final TelephonyManager telephonyManager;
    public final ImsTimers wifiState;
    /**
     * Last mask computed, 0 before the first successful evaluation. Each new result is compared
     * with it, so listeners hear only changes.
     */
    private int expectedAccessNetwork = 0;
    public final int subId;

    public ImsPreconditionCheck(final int subId, final Context context, final Looper looper, final CarrierConfigCache carrierConfigs, final ImsTimers wifiState, final TelephonyManager telephonyManager, final ImsPreconditionHandler2 preconditionSettings, final ConnectivityMonitorEventDispatcher accessNetworkManager) {
        this.configLoaded = false;
        this.subId = subId;
        this.context = context;
        this.carrierConfigs = carrierConfigs;
        this.wifiState = wifiState;
        this.telephonyManager = telephonyManager;
        this.preconditionSettings = preconditionSettings;
        this.accessNetworkManager = accessNetworkManager;
        // The handler is bound to the given looper, so every event it processes, and every
        // snapshot write it makes, runs on that looper's thread.
        this.handler = new ImsPreconditionHandler(this, looper);
        // Every capability lookup uses the SIM carrier id read once, here at construction.
        this.capabilities = new CapabilitySupport(telephonyManager.getSimCarrierId());
        this.log = new DebugLogger("ImsPreconditionCheck", ImmutableMap.of("subId", Integer.toString(subId)));
        // The constructor only initializes; event registration is left to the caller. If the
        // config load fails here, info stays null and configLoaded stays false.
        this.initPreconditions();
    }

    /**
     * Returns -1 without touching state when config isn't loaded, otherwise a value from 0 to 3.
     * VoLTE and VoWifi are judged independently, and each logs the first check that fails. When
     * notifyListeners is false the new mask is still stored, so a later call that finds the same
     * mask won't notify either. Example: VoLTE passes but Wi-Fi is weak, giving 1; both pass,
     * giving 3.
     */
    public final int evaluateExpectedAccessNetwork(final boolean notifyListeners) {
        if (this.configLoaded) {
            // Bit 1: VoLTE is possible, bit 2: VoWifi is possible.
            int accessNetworks = 0;
            // Capability 1 gates VoLTE, as its log text says; without it bit 1 stays clear.
            if (!this.hasCapability(1)) {
                this.log.debug("isVoLTEPossible: DEFAULT_VOLTE_PRECONDITIONS: false");
            }
            else {
                final ImsPreconditionInfo info = this.info;
                if (info.airplaneModeEnabled) {
                    this.log.debug("isVoLTEPossible: airplane mode is enabled");
                }
                else if (!CallDropHandler.isRetryableCause(info.networkType)) {
                    this.log.debug("isVoLTEPossible: device is not in 4G or 5G network");
                }
                else if (CallDropHandler.isMmTelRejectCause(this.info.networkType) && !this.info.voNrEnabled) {
                    this.log.debug("isVoLTEPossible: Device is in 5G but VoNR is not supported.");
                }
                else if (!this.info.isVolteEnabled()) {
                    this.log.debug("isVoLTEPossible: VoLTE is not enabled.");
                }
                else if (this.info.isVopsEnabled() && !this.info.isVopsSupported()) {
                    this.log.debug("isVoLTEPossible: VOPS support is required but not provided.");
                }
                else {
                    this.log.debug("isVoLTEPossible: true");
                    accessNetworks = 1;
                }
            }
            // Labeled block: any failed VoWifi check breaks out and leaves bit 2 clear, but still
            // reaches the logging and storing below.
            voWifiCheck: {
                if (!this.hasCapability(2)) {
                    this.log.debug("isVoWifiPossible: DEFAULT_VOWIFI_PRECONDITIONS: false");
                }
                else {
                    // Without a Wi-Fi connection, VoWifi can pass only through cross-SIM calling.
                    // That needs capability 3, cross-SIM enabled, this subscription not the
                    // default data one, and network type 0.
                    if (!this.info.wifiConnected) {
                        if (!this.hasCapability(3)) {
                            this.log.debug("isVoWifiPossible: wi-fi is not enabled and cross sim calling also not supported");
                            break voWifiCheck;
                        }
                        final ImsPreconditionInfo info2 = this.info;
                        if (!info2.crossSimEnabled || info2.defaultDataSub || info2.networkType != 0) {
                            this.log.debug("isVoWifiPossible: wi-fi is not enabled and cross sim calling also not supported");
                            break voWifiCheck;
                        }
                    }
                    if (!this.info.isWfcEnabled()) {
                        this.log.debug("isVoWifiPossible: wi-fi calling is not enabled");
                    }
                    else {
                        final ImsPreconditionInfo info3 = this.info;
                        // The airplane-mode exception comes from the carrier flag captured in the
                        // snapshot, which the handler refreshes when config is reloaded for this
                        // subscription.
                        if (info3.airplaneModeEnabled && !info3.wfcAllowedInAirplaneMode) {
                            this.log.debug("isVoWifiPossible: VoWifi is not supported in airplane mode");
                        }
                        else if (info3.ipv6BlockedForWlan && this.wifiState.linkType == 3) {
                            this.log.debug("isVoWifiPossible: VoWifi is not supported for IPv6 network");
                        }
                        else if (info3.networkType != 0 && info3.getWfcMode() == 1) {
                            this.log.debug("isVoWifiPossible: device is cellular preferred");
                        }
                        else if (this.wifiState.getRssi() < CallStatsFacade.getCallDurationL()) {
                            this.log.debug("isVoWifiPossible: wi-fi signal strength is low");
                        }
                        else {
                            final CarrierConfigCache carrierConfigs = this.carrierConfigs;
                            // An empty config throws here rather than returning; nothing in this
                            // method catches it, so it reaches the caller.
                            if (carrierConfigs.config.isEmpty()) {
                                throw new IllegalStateException("No carrier configs are loaded");
                            }
                            // The default -1 matches none of the rules below, so initial attach is
                            // not restricted when the key is absent.
                            final int int1 = carrierConfigs.config.getInt("qns.disallow_iwlan_initial_attach_int", -1);
                            // Value 2 restricts both at home and in roaming, 1 only while roaming,
                            // 0 only at home. Example: roaming with value 0 gives no restriction.
                            if (int1 == 2 || (this.info.roaming ? int1 == 1 : int1 == 0)) {
                                final int subId2 = this.subId;
                                // Under a restriction, VoWifi passes only if the registration
                                // store reports RAT 1 for this subscription. No registration maps
                                // to -1 and fails.
                                if (((Integer) ImsRegistrationStateStore.getInstance().getRegisteredRat(subId2).orElse(Integer.valueOf(-1))).intValue() != 1) {
                                    this.log.debug("isVoWifiPossible: VoWifi is not supported for initial attach");
                                    break voWifiCheck;
                                }
                            }
                            if (!this.info.wifiNetworkValidated) {
                                this.log.debug("isVoWifiPossible: Wi-Fi network is not validated");
                            }
                            else {
                                this.log.debug("isVoWifiPossible: true");
                                accessNetworks |= 2;
                            }
                        }
                    }
                }
            }
            final TaggedLogger log = this.log;
            final String networkTypeString = AccessNetworkUtils.describeNetworkTypes(this.expectedAccessNetwork);
            final String networkTypeString2 = AccessNetworkUtils.describeNetworkTypes(accessNetworks);
            // The capacity is the fixed text length plus both descriptions, and only sizes the
            // builder.
            final StringBuilder sb = new StringBuilder(36 + networkTypeString.length() + networkTypeString2.length());
            sb.append("old expectedAccessNetwork = ");
            sb.append(networkTypeString);
            sb.append(" new expectedAccessNetwork=");
            sb.append(networkTypeString2);
            log.debug(sb.toString());
            // The mask is stored before notifying, and only on a change, so repeated evaluations
            // with the same inputs stay silent.
            if (this.expectedAccessNetwork != accessNetworks) {
                this.expectedAccessNetwork = accessNetworks;
                if (notifyListeners) {
                    final ConnectivityMonitorEventDispatcher accessNetworkManager = this.accessNetworkManager;
                    final int subId3 = this.subId;
                    final ConnectivityEventsQueryParametersBuilder builder = accessNetworkManager.newEventMetadata();
                    builder.setEventSubtypeId(subId3);
                    final ConnectivityMonitorEventMetadata buildEvent = builder.buildEvent();
                    final ListenerSet listeners = accessNetworkManager.listeners;
                    // Listeners are called while holding the listener set's monitor, so code that
                    // synchronizes on the same set waits until every listener has run.
                    synchronized (listeners) {
                        final Iterator listenerIterator = new ListenerIterator(listeners);
                        while (listenerIterator.hasNext()) {
                            ((ConnectivityMonitorListener) listenerIterator.next()).onPhoneStateChanged(buildEvent, accessNetworks);
                        }
                    }
                }
            }
            return this.expectedAccessNetwork;
        }
        this.log.error("evaluateExpectedAccessNetwork: carrier configs are invalid");
        return -1;
    }

    /**
     * Reads every input fresh and replaces info with a new snapshot. Home values are read with
     * argument false and roaming values with true. Either failure point clears configLoaded and
     * returns, leaving any earlier snapshot in place.
     */
    public final void initPreconditions() {
        final CarrierConfigCache carrierConfigs = this.carrierConfigs;
        // A failed load stops before any setting or state is read.
        if (!carrierConfigs.loadConfig()) {
            this.log.error("Failed to update carrier config cache");
            this.configLoaded = false;
            return;
        }
        this.configLoaded = true;
        final int networkType = ServiceStateUtils.getAccessNetworkTech(this.telephonyManager.getServiceState());
        final int subId = this.subId;
        final boolean b = SubscriptionManager.getDefaultDataSubscriptionId() == subId;
        final ImsPreconditionHandler2 preconditionSettings = this.preconditionSettings;
        final Context context = this.context;
        final boolean evaluateCrossSimSetting = preconditionSettings.evaluateCrossSimSetting();
        boolean b2 = false;
        // The global setting value 1 means airplane mode is on; a missing setting defaults to 0.
        if (Settings.Global.getInt(context.getApplicationContext().getContentResolver(), "airplane_mode_on", 0) == 1) {
            b2 = true;
        }
        final boolean networkRoaming = this.telephonyManager.isNetworkRoaming();
        final ImsPreconditionHandler2 preconditionSettings2 = this.preconditionSettings;
        // Each paired setting is read twice, home first and roaming second, matching the
        // constructor's argument order.
        final boolean evaluateVoLteSetting = preconditionSettings2.evaluateVoLteSetting(false);
        final boolean evaluateVoLteSetting2 = preconditionSettings2.evaluateVoLteSetting(true);
        final boolean evaluateVoNrProvisioning = preconditionSettings2.evaluateVoNrProvisioning();
        final ImsPreconditionHandler2 preconditionSettings3 = this.preconditionSettings;
        final boolean evaluateWfcSetting = preconditionSettings3.evaluateWfcSetting(false);
        final boolean evaluateWfcSetting2 = preconditionSettings3.evaluateWfcSetting(true);
        final int evaluateWfcMode = preconditionSettings3.evaluateWfcMode(false);
        final int evaluateWfcMode2 = preconditionSettings3.evaluateWfcMode(true);
        final ImsTimers wifiState = this.wifiState;
        final boolean wifiAvailable = wifiState.wifiAvailable;
        final boolean hasInternetCapability = wifiState.hasInternetCapability;
        final boolean blockIpv6OnlyWifi = carrierConfigs.blockIpv6OnlyWifi;
        boolean wfcDuringAirplaneAllowed;
        try {
            // Of these reads, only this one is caught; a throw clears configLoaded instead of
            // propagating.
            wfcDuringAirplaneAllowed = carrierConfigs.isWfcDuringAirplaneAllowed();
        }
        catch (IllegalStateException ex) {
            this.log.error("Failed to get config bool for qns.support_wfc_during_airplane_mode_bool");
            this.configLoaded = false;
            return;
        }
        // The new snapshot starts with every VoPS flag false, and the next steps fill them in.
        this.info = new ImsPreconditionInfo(this.subId, networkType, b, evaluateCrossSimSetting, b2, networkRoaming, evaluateVoLteSetting, evaluateVoLteSetting2, evaluateVoNrProvisioning, evaluateWfcSetting, evaluateWfcSetting2, evaluateWfcMode, evaluateWfcMode2, wifiAvailable, hasInternetCapability, blockIpv6OnlyWifi, wfcDuringAirplaneAllowed);
        // The return value is discarded; only the required-flags it writes matter here.
        this.updateNoVopsPdn(false);
        final boolean vopsSupported = ServiceStateUtils.isVopsSupported(this.telephonyManager.getServiceState());
        final ImsPreconditionInfo info = this.info;
        // Only the slot for the current roaming state receives VoPS support. The other slot stays
        // false until the handler's service-state path writes it.
        info.setVopsSupported(info.roaming, vopsSupported);
        final TaggedLogger log = this.log;
        final ImsPreconditionInfo info2 = this.info;
        final String string = String.valueOf(String.valueOf(info2));
        log.debug(new StringBuilder(26 + string.length()).append("Initialized preconditions: ").append(string).toString());
    }

    /**
     * Registers the settings observers and gathers the event list, then hands the list and the
     * handler to preconditionSettings in one addListener call. Carrier-config and airplane events
     * are always included. Capability 1 adds the VoLTE and service-state events, 2 adds the WFC
     * and Wi-Fi ones, and 3 adds cross-SIM.
     */
    public final void registerForEvents() {
        final List<ImsEvent> list = new ArrayList<ImsEvent>();
        list.add(ImsEvent.EVENT_CARRIER_CONFIG_CHANGED);
        list.add(ImsEvent.EVENT_AIRPLANE_MODE_CHANGED);
        if (this.hasCapability(1)) {
            final ImsPreconditionHandler2 preconditionSettings = this.preconditionSettings;
            final SettingsObserver settingsObserver = preconditionSettings.settingsObserver;
            preconditionSettings.contentResolver.registerContentObserver(preconditionSettings.advancedCallingUri, true, settingsObserver);
            list.add(ImsEvent.EVENT_SERVICE_STATE_CHANGED);
            list.add(ImsEvent.EVENT_VOLTE_SUPPORT_CHANGED);
            list.add(ImsEvent.EVENT_VOLTE_ROAMING_SUPPORT_CHANGED);
        }
        if (this.hasCapability(2)) {
            final ImsPreconditionHandler2 preconditionSettings2 = this.preconditionSettings;
            ObserverRegistry.INSTANCE.addListeners(preconditionSettings2);
            final ContentResolver contentResolver = preconditionSettings2.contentResolver;
            final Uri wfcEnabledUri = preconditionSettings2.wfcEnabledUri;
            final SettingsObserver settingsObserver2 = preconditionSettings2.settingsObserver;
            contentResolver.registerContentObserver(wfcEnabledUri, true, settingsObserver2);
            contentResolver.registerContentObserver(preconditionSettings2.wfcRoamingEnabledUri, true, settingsObserver2);
            contentResolver.registerContentObserver(preconditionSettings2.wfcModeUri, true, settingsObserver2);
            contentResolver.registerContentObserver(preconditionSettings2.wfcRoamingModeUri, true, settingsObserver2);
            preconditionSettings2.registerProvisioning();
            list.add(ImsEvent.EVENT_WIFI_STATE_CHANGED);
            list.add(ImsEvent.EVENT_WFC_SUPPORT_CHANGED);
            list.add(ImsEvent.EVENT_WFC_ROAMING_SUPPORT_CHANGED);
            list.add(ImsEvent.EVENT_WFC_MODE_CHANGED);
            list.add(ImsEvent.EVENT_WFC_ROAMING_MODE_CHANGED);
            list.add(ImsEvent.EVENT_WIFI_CAPABILITIES_CHANGED);
        }
        try {
            // Cross-SIM needs both capability 3 and a phone that supports more than one active
            // voice subscription.
            if (this.hasCapability(3) && this.telephonyManager.getPhoneCapability().getMaxActiveVoiceSubscriptions() > 1) {
                final ImsPreconditionHandler2 preconditionSettings3 = this.preconditionSettings;
                preconditionSettings3.contentResolver.registerContentObserver(preconditionSettings3.crossSimUri, true, preconditionSettings3.settingsObserver);
                list.add(ImsEvent.EVENT_CROSS_SIM_CALLING_CHANGED);
            }
        }
        catch (RuntimeException ex) {
            // A RuntimeException from the capability query or the observer registration only skips
            // cross-SIM; the collected events are still registered below.
            this.log.errorWithThrowable("Failed to register for cross sim calling provisioning", ex);
        }
        this.preconditionSettings.addListener(list, this.handler);
    }

    /** Updates whether VoPS is required at home and in roaming; returns whether any precondition changed. */
    public final boolean updateNoVopsPdn(boolean changed) {
        // Entry 0 clears the home required-flag and entry 1 clears the roaming one; other values
        // are ignored, and flags not listed are set true. changed becomes true only when an entry
        // clears the flag that is currently active while it was true. Example: array {0}, not
        // roaming, home flag true gives home false and roaming true, and returns true.
        int[] array;
        try {
            final CarrierConfigCache carrierConfigs = this.carrierConfigs;
            if (carrierConfigs.config.isEmpty()) {
                throw new IllegalStateException("No carrier configs are loaded");
            }
            array = carrierConfigs.config.getIntArray("ims.ims_pdn_enabled_in_no_vops_support_int_array");
        }
        catch (IllegalStateException ex) {
            // A config failure clears configLoaded and returns false, so the caller sees no
            // change.
            this.log.debug("Failed to get config int array: ims.ims_pdn_enabled_in_no_vops_support_int_array");
            this.configLoaded = false;
            return false;
        }
        if (array != null) {
            final int length = array.length;
            if (length != 0) {
                boolean vopsEnabledHome = true;
                boolean vopsEnabledRoaming = true;
                for (int i = 0; i < length; i++) {
                    final int n = array[i];
                    if (n == 0) {
                        if (!this.info.isVopsEnabled() || this.info.roaming) {
                            vopsEnabledHome = false;
                            continue;
                        }
                        vopsEnabledHome = false;
                    }
                    else {
                        if (n != 1) {
                            continue;
                        }
                        if (!this.info.isVopsEnabled() || !this.info.roaming) {
                            vopsEnabledRoaming = false;
                            continue;
                        }
                        vopsEnabledRoaming = false;
                    }
                    changed = true;
                }
                this.info.setVopsEnabled(false, vopsEnabledHome);
                this.info.setVopsEnabled(true, vopsEnabledRoaming);
                return changed;
            }
        }
        // Null or empty array: if the active flag is false, both flags are set true and true is
        // returned; otherwise the flags are left alone. On first init both start false, so both
        // become true.
        if (!this.info.isVopsEnabled()) {
            this.info.setVopsEnabled(true, true);
            this.info.setVopsEnabled(false, true);
            return true;
        }
        return changed;
    }

    public final boolean hasCapability(final int n) {
        // Delegates to CapabilitySupport, which was built from the carrier id.
        return this.capabilities.isSupported(n);
    }
}
