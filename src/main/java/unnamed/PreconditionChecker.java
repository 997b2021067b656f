/*
 * Decides which access networks IMS calls are expected to use for one subscription, as a bitmask
 * where 1 is VoLTE and 2 is VoWifi. The constructor builds the handler, the capability checker
 * (keyed by the SIM carrier id) and a logger tagged with subId, then calls initPreconditions.
 * initPreconditions loads carrier config and takes a snapshot of device, user and network state
 * into info. evaluateExpectedAccessNetwork runs ordered checks against info and networkMonitor,
 * stores the result and can notify listeners. carrierConfigValid gates evaluation and is cleared
 * by any failed config read.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsMmTelManager;
import android.util.ArraySet;
import com.google.common.collect.ImmutableMap;

/**
 * Checks preconditions for IMS-VoLTE and IMS-VoWIFI
 */
public final class PreconditionChecker {

    private final Context context;
    private final ImsTimers networkMonitor;
    private final ConnectivityMonitorNotifier accessNetworkListeners;
    public final CarrierConfigCache carrierConfigCache;
    public final TelephonyManager telephonyManager;
    public final Handler handler;
    public final TaggedLogger logger;
    public ImsPreconditionInfo info;
    public final ImsSettingsMonitor userSettings;
    /**
     * Last computed bitmask: 0 for none, up to 3 when both bits are set. Because it starts at 0,
     * the first evaluation that finds any usable network counts as a change.
     */
    private int expectedAccessNetwork = 0;
    public boolean carrierConfigValid = false;
    public final int subId;
    public final CapabilitySupport capabilityChecker;

    public PreconditionChecker(
            int subId,
            Context context,
            Looper looper,
            CarrierConfigCache carrierConfigCache,
            ImsTimers networkMonitor,
            TelephonyManager telephonyManager,
            ImsSettingsMonitor userSettings,
            ConnectivityMonitorNotifier accessNetworkListeners) {
        this.subId = subId;
        this.context = context;
        this.carrierConfigCache = carrierConfigCache;
        this.networkMonitor = networkMonitor;
        this.telephonyManager = telephonyManager;
        this.userSettings = userSettings;
        this.accessNetworkListeners = accessNetworkListeners;
        // The handler is given this checker and the looper, so events handled on that looper can
        // call back into this instance.
        handler = new TelephonyEventHandler(this, looper);
        int activeCarrier = telephonyManager.getSimCarrierId();
        this.capabilityChecker = new CapabilitySupport(activeCarrier);
        logger = new DebugLogger("ImsPreconditionCheck",
                ImmutableMap.of("subId", Integer.toString(subId)));
        // Runs last so every field it reads is already set. On either failure path it returns
        // before assigning info and leaves carrierConfigValid false, so evaluation returns -1
        // instead of reading info.
        this.initPreconditions();
    }

    /**
     * Updates expectedAccessNetwork (VoLTE/VoWifi/None)
     */
    public int evaluateExpectedAccessNetwork(boolean notifyListeners) {
        // -1 lies outside the bitmask range 0..3. In this case expectedAccessNetwork is unchanged
        // and no listener is told.
        if (!this.carrierConfigValid) {
            logger.error("evaluateExpectedAccessNetwork: carrier configs are invalid");
            return -1;
        }
        // 1 = VoLTE, 2 = VoWifi; both may be set
        int newExpectedNetwork = 0;
        // The checks run in order and the first failing one logs its reason. Bit 1 is set only
        // when every check passes.
        boolean isVoLteEnabled = isCapabilityEnabled(1);
        if (!isVoLteEnabled) {
            logger.debug("isVoLTEPossible: DEFAULT_VOLTE_PRECONDITIONS: false");
        } else if (info.airplaneModeEnabled) {
            logger.debug("isVoLTEPossible: airplane mode is enabled");
        } else if (!CallDropHandler.isRetryableCause(info.networkType)) {
            logger.debug("isVoLTEPossible: device is not in 4G or 5G network");
        } else if (CallDropHandler.isMmTelRejectCause(info.networkType)
                && !info.voNrEnabled) {
            logger.debug("isVoLTEPossible: Device is in 5G but VoNR is not supported.");
        } else if (!info.isVolteEnabled()) {
            logger.debug("isVoLTEPossible: VoLTE is not enabled.");
        } else if (
                !info.isVopsEnabled() || info.isVopsSupported()) {
            newExpectedNetwork |= 1;
            logger.debug("isVoLTEPossible: true");
        } else {
            logger.debug("isVoLTEPossible: VOPS support is required but not provided.");
        }


        boolean isVowifiEnabled = isCapabilityEnabled(2);
        if (!isVowifiEnabled) {
            logger.debug("isVoWifiPossible: DEFAULT_VOWIFI_PRECONDITIONS: false");
        } else
        if (!info.wifiConnected && (
                !isCapabilityEnabled(3)
                        || !info.crossSimEnabled
                        || info.defaultDataSub
                        || info.networkType != TelephonyManager.NETWORK_TYPE_UNKNOWN)) {
            logger.debug(
                    "isVoWifiPossible: wi-fi is not enabled and cross sim calling also not "
                            + "supported");
        } else if (!info.isWfcEnabled()) {
            logger.debug("isVoWifiPossible: wi-fi calling is not enabled");
        } else if (
                info.airplaneModeEnabled && !info.wfcAllowedInAirplaneMode) {
            logger.debug("isVoWifiPossible: VoWifi is not supported in airplane mode");
        } else if (info.ipv6BlockedForWlan
                && (networkMonitor.linkType == 3)) {
            logger.debug("isVoWifiPossible: VoWifi is not supported for IPv6 network");
        } else if (
                info.networkType != TelephonyManager.NETWORK_TYPE_UNKNOWN
                        && info.getWfcMode() == ImsMmTelManager.WIFI_MODE_CELLULAR_PREFERRED) {
            logger.debug("isVoWifiPossible: device is cellular preferred");
        } else if (
                networkMonitor.getRssi() < CallConfigAccessor.getTimerL()) {
            logger.debug("isVoWifiPossible: wi-fi signal strength is low");
        } else {
            // The two bits combine, so a device where both checks pass yields 3.
            newExpectedNetwork |= 2;
            logger.debug("isVoWifiPossible: true");
        }

        logger.debug(
                "old expectedAccessNetwork = "
                        + AccessNetworkUtils.describeNetworkTypes(expectedAccessNetwork)
                        + " new expectedAccessNetwork="
                        + AccessNetworkUtils.describeNetworkTypes(newExpectedNetwork));

        // The stored value is updated even when notifyListeners is false. A later notifying call
        // that gets the same result then sees no change and sends nothing.
        if (expectedAccessNetwork != newExpectedNetwork) {
            expectedAccessNetwork = newExpectedNetwork;
            if (notifyListeners) {
                ConnectivityMonitorNotifier notifier = this.accessNetworkListeners;
                int subId = this.subId;
                EventBuilder builder = notifier.createMetadata();
                builder.setOptionalSubId(subId);
                ConnectivityMonitorEventMetadata accessNetworkInfo = builder.buildEvent();
                ArraySet<ConnectivityMonitorListener> listeners = notifier.listeners;
                // Callbacks run while the set's monitor is held, so any code that changes the set
                // under the same lock waits until all listeners have been called.
                synchronized (listeners) {
                    for (ConnectivityMonitorListener listener : listeners) {
                        listener.onPhoneStateChanged(accessNetworkInfo, newExpectedNetwork);
                    }
                }
            }
        }
        // Here this equals newExpectedNetwork, whether or not it changed.
        return expectedAccessNetwork;
    }

    /**
     * Initialize ImsPreconditions
     */
    public void initPreconditions() {
        // Without loaded config, info is not rebuilt and evaluation returns -1 until a later
        // successful call.
        if (!carrierConfigCache.loadConfig()) {
            logger.error("Failed to update carrier config cache");
            carrierConfigValid = false;
            return;
        }
        carrierConfigValid = true;
        int networkType =
                ServiceStateUtils.getAccessNetworkTech(telephonyManager.getServiceState());
        boolean defaultDataSub =
                (SubscriptionManager.getDefaultDataSubscriptionId() == subId);
        boolean crossSensActive = userSettings.evaluateCrossSimSetting();
        // An unset setting defaults to 0, which reads as airplane mode off.
        boolean airplaneModeOn =
                (Settings.Global.getInt(
                        context.getApplicationContext().getContentResolver(),
                        Settings.Global.AIRPLANE_MODE_ON,
                        0) == 1);
        boolean roaming = telephonyManager.isNetworkRoaming();
        // The boolean argument picks the home value (false) or the roaming value (true); both are
        // stored so info can choose by current roaming state.
        boolean isVolteEnabled = userSettings.evaluateVoLteSetting(false);
        boolean isVolteEnabledInRoaming = userSettings.evaluateVoLteSetting(true);
        boolean voNrEnabled = userSettings.evaluateVoNrProvisioning();
        boolean isWfcEnabled = userSettings.evaluateWfcSetting(false);
        boolean isWfcEnabledInRoaming = userSettings.evaluateWfcSetting(true);
        int wfcMode = userSettings.evaluateWfcMode(false);
        int wfcModeInRoaming = userSettings.evaluateWfcMode(true);
        boolean isWifiAvailable = networkMonitor.wifiAvailable;
        boolean ipv6BlockedForWlan = carrierConfigCache.blockIpv6OnlyWifi;
        boolean isWfcDuringAirplaneModeSupported;
        // The config accessor can throw IllegalStateException. This is treated like a failed load,
        // and info keeps whatever value it had before.
        try {
            isWfcDuringAirplaneModeSupported =
                    carrierConfigCache.isWfcDuringAirplaneAllowed();
        } catch (IllegalStateException e) {
            logger.error(
                    "Failed to get config bool for qns.support_wfc_during_airplane_mode_bool");
            carrierConfigValid = false;
            return;
        }

        this.info =
                new ImsPreconditionInfo(
                        subId,
                        networkType,
                        defaultDataSub,
                        crossSensActive,
                        airplaneModeOn,
                        roaming,
                        isVolteEnabled,
                        isVolteEnabledInRoaming,
                        voNrEnabled,
                        isWfcEnabled,
                        isWfcEnabledInRoaming,
                        wfcMode,
                        wfcModeInRoaming,
                        isWifiAvailable,
                        networkMonitor.hasInternetCapability,
                        ipv6BlockedForWlan,
                        isWfcDuringAirplaneModeSupported);
        // Must run after info is assigned, because it reads and writes info. Its return value is
        // ignored here; what matters are the VOPS-enabled flags it sets and the possible clearing
        // of carrierConfigValid, after which this method still continues.
        loadPdnEnabledInNoVops(false);
        boolean isRoaming = ServiceStateUtils.isVopsSupported(telephonyManager.getServiceState());
        // The VOPS support read from the service state is recorded for the current roaming state
        // held in info.
        info.setVopsSupported(info.roaming, isRoaming);
        logger.debug("Initialized preconditions: ".concat(String.valueOf(info)));
    }

    /**
     * Loads the carrier config for the IMS PDN without VOPS support and updates the
     * VOPS-enabled preconditions.
     *
     * @return true if the IMS PDN is enabled without VOPS support, false if the config cannot be
     *     read, otherwise {@code isPdnEnabledInNoVops}.
     */
    public boolean loadPdnEnabledInNoVops(boolean isPdnEnabledInNoVops) {
        int [] array;
        try {
            // An empty bundle is routed to the same failure path as a failed read.
            if (carrierConfigCache.config.isEmpty()) {
                throw new IllegalStateException("No carrier configs are loaded");
            }
            array = carrierConfigCache.config.getIntArray(
                    "ims.ims_pdn_enabled_in_no_vops_support_int_array");
        } catch (IllegalStateException e) {
            logger.debug(
                    "Failed to get config int array: "
                            + "ims.ims_pdn_enabled_in_no_vops_support_int_array");
            carrierConfigValid = false;
            return false;
        }

        // Each entry 0 (home) or 1 (roaming) clears that domain's VOPS-enabled flag; other values
        // are ignored, and unlisted domains end up true. For example, array {1} while roaming with
        // VOPS enabled gives roaming false, home true, and a return of true.
        if (array != null && array.length != 0) {
            boolean vopsEnabledInRoaming = true;
            boolean vopsEnabledInHomeNetwork = true;
            for (int domain : array) {
                switch (domain) {
                    // home network
                    case 0:
                        // isVopsEnabled is read before the setters below run, so it reflects the
                        // state from before this call.
                        if (!info.isVopsEnabled() || info.roaming) {
                            vopsEnabledInHomeNetwork = false;
                            break;
                        }
                        vopsEnabledInHomeNetwork = false;
                        isPdnEnabledInNoVops = true;
                        break;
                    // roaming
                    case 1:
                        if (!info.isVopsEnabled() || !info.roaming) {
                            vopsEnabledInRoaming = false;
                            break;
                        }
                        vopsEnabledInRoaming = false;
                        isPdnEnabledInNoVops = true;
                        break;
                }
            }
            info.setVopsEnabled(false, vopsEnabledInHomeNetwork);
            info.setVopsEnabled(true, vopsEnabledInRoaming);
        } else if (!info.isVopsEnabled()) {
            info.setVopsEnabled(true, true);
            info.setVopsEnabled(false, true);
            isPdnEnabledInNoVops = true;
        }
        return isPdnEnabledInNoVops;
    }

    /**
     * Codes 1, 2 and 3 are used in this class. Support is fixed by the carrier id read in the
     * constructor.
     */
    public boolean isCapabilityEnabled(int capability) {
        return capabilityChecker.isSupported(capability);
    }
}
