/*
 * Applies change notifications to the owning PreconditionChecker on the given looper's thread, one
 * message at a time. Each msg.what is resolved through TelephonyEvent.byCode and dispatched on the
 * event's ordinal. msg.obj carries the new value, which is a Boolean, an Integer mode or
 * subscription id, or a ServiceState depending on the event. New values are written into
 * owner.info, and owner.evaluateExpectedAccessNetwork(true) runs only when a value affecting the
 * current state changed, so repeated notifications with the same value cause no re-evaluation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.ServiceState;

final class TelephonyEventHandler extends Handler {
    final PreconditionChecker owner;
    public TelephonyEventHandler(PreconditionChecker preconditionChecker, Looper looper) {
        super(looper);
        this.owner = preconditionChecker;
    }

    @Override
    public final void handleMessage(Message msg) {
        String msgStr = String.valueOf(msg);
        owner.logger.log("handleMessage: ".concat(msgStr));
        
        boolean boolValue;
        int settingValue;
        String boolStr;
        
        // msg.what must be a code in byCode, since a missing key yields null here. Events 7, 10
        // and 11 (VoPS config, PLMN block, IMS IP) have no case and fall to the default.
        switch (((TelephonyEvent) TelephonyEvent.byCode.get(msg.what)).ordinal()) {
            case 0:
                // obj must be a non-null Boolean, since it is unboxed directly.
                boolValue = (Boolean) msg.obj;
                boolStr = true != boolValue ? "DISCONNECTED" : "CONNECTED";
                owner.logger.log("onWifiStateChanged: ".concat(boolStr));
                if (boolValue == owner.info.wifiConnected) {
                    break;
                }
                owner.info.wifiConnected = boolValue;
                owner.evaluateExpectedAccessNetwork(true);
                break;
            
            case 1:
                // For the home WFC enable, the value is always stored for the non-roaming case.
                // Re-evaluation happens only while not roaming and only if the value differs from
                // isWfcEnabled(); while roaming it is stored without re-evaluation.
                boolValue = (Boolean) msg.obj;
                if (false == owner.info.roaming) {
                    if (boolValue == owner.info.isWfcEnabled()) {
                        break;
                    }
                    owner.info.setWfcEnabled(false, boolValue);
                    owner.evaluateExpectedAccessNetwork(true);
                    break;
                }
                owner.info.setWfcEnabled(false, boolValue);
                break;
            
            case 2:
                // The roaming WFC enable mirrors case 1: it is stored for the roaming case and
                // re-evaluated only while roaming and on change.
                boolValue = (Boolean) msg.obj;
                if (true == owner.info.roaming) {
                    if (boolValue == owner.info.isWfcEnabled()) {
                        break;
                    }
                    owner.info.setWfcEnabled(true, boolValue);
                    owner.evaluateExpectedAccessNetwork(true);
                    break;
                }
                owner.info.setWfcEnabled(true, boolValue);
                break;
            
            case 3:
                // Same home/roaming split as cases 1 and 2, applied to the integer WFC mode
                // compared with getWfcMode().
                settingValue = (Integer) msg.obj;
                if (false == owner.info.roaming) {
                    if (settingValue == owner.info.getWfcMode()) {
                        break;
                    }
                    owner.info.setWfcMode(false, settingValue);
                    owner.evaluateExpectedAccessNetwork(true);
                    break;
                }
                owner.info.setWfcMode(false, settingValue);
                break;
            
            case 4:
                settingValue = (Integer) msg.obj;
                if (true == owner.info.roaming) {
                    if (settingValue == owner.info.getWfcMode()) {
                        break;
                    }
                    owner.info.setWfcMode(true, settingValue);
                    owner.evaluateExpectedAccessNetwork(true);
                    break;
                }
                owner.info.setWfcMode(true, settingValue);
                break;
            
            case 5:
                // VoLTE enable follows the same split, with the home setting here and the roaming
                // setting in case 6.
                boolValue = (Boolean) msg.obj;
                if (false == owner.info.roaming) {
                    if (boolValue == owner.info.isVolteEnabled()) {
                        break;
                    }
                    owner.info.setVolteEnabled(false, boolValue);
                    owner.evaluateExpectedAccessNetwork(true);
                    break;
                }
                owner.info.setVolteEnabled(false, boolValue);
                break;
            
            case 6:
                boolValue = (Boolean) msg.obj;
                if (true == owner.info.roaming) {
                    if (boolValue == owner.info.isVolteEnabled()) {
                        break;
                    }
                    owner.info.setVolteEnabled(true, boolValue);
                    owner.evaluateExpectedAccessNetwork(true);
                    break;
                }
                owner.info.setVolteEnabled(true, boolValue);
                break;
            
            case 8:
                boolValue = (Boolean) msg.obj;
                if (boolValue == owner.info.crossSimEnabled) {
                    break;
                }
                owner.info.crossSimEnabled = boolValue;
                owner.evaluateExpectedAccessNetwork(true);
                break;
            
            case 9:
                ServiceState serviceState = (ServiceState) msg.obj;
                // Service state changes are ignored unless capability 1 is enabled.
                if (!owner.isCapabilityEnabled(1)) {
                    break;
                }
                
                // Roaming is read from TelephonyManager, not from the delivered ServiceState.
                boolean isRoaming = owner.telephonyManager.isNetworkRoaming();
                boolean stateChanged = false;
                
                if (isRoaming != owner.info.roaming) {
                    owner.info.roaming = isRoaming;
                    stateChanged = true;
                }
                
                boolean isVopsSupported = ServiceStateUtils.isVopsSupported(serviceState);
                if (isVopsSupported != owner.info.isVopsSupported()) {
                    // Passes the newly read roaming flag, so a roaming change in the same message
                    // is already applied.
                    owner.info.setVopsSupported(isRoaming, isVopsSupported);
                    stateChanged = true;
                }
                
                int networkType = ServiceStateUtils.getAccessNetworkTech(serviceState);
                // A new network type alone triggers re-evaluation; with the same type, only a
                // roaming or VoPS change does. E.g. the same type and roaming state but VoPS going
                // from false to true sets stateChanged and re-evaluates.
                if (owner.info.networkType != networkType) {
                    owner.info.networkType = networkType;
                } else if (!stateChanged) {
                    break;
                }
                
                owner.evaluateExpectedAccessNetwork(true);
                break;
            
            case 12:
                boolValue = (Boolean) msg.obj;
                if (boolValue == owner.info.airplaneModeEnabled) {
                    break;
                }
                owner.info.airplaneModeEnabled = boolValue;
                owner.evaluateExpectedAccessNetwork(true);
                break;
            
            case 13:
                settingValue = (Integer) msg.obj;
                // obj is a subscription id, and events for other subscriptions are dropped.
                if (owner.subId != settingValue) {
                    break;
                }
                
                // Reloads preconditions only when the last load was marked invalid.
                if (!owner.carrierConfigValid) {
                    owner.initPreconditions();
                }
                
                boolean configChanged = false;
                
                // Capability 2 covers the IPv6-only Wi-Fi block and the WFC-in-airplane-mode
                // setting, and changes are accumulated in configChanged.
                if (owner.isCapabilityEnabled(2)) {
                    // Get IPv6 blocking setting from carrier config
                    boolean ipv6Blocked = owner.carrierConfigCache.blockIpv6OnlyWifi;
                    if (ipv6Blocked != owner.info.ipv6BlockedForWlan) {
                        owner.info.ipv6BlockedForWlan = ipv6Blocked;
                        configChanged = true;
                    }
                    
                    // Check if WFC is allowed in airplane mode
                    try {
                        boolean wfcInAirplane = owner.carrierConfigCache.isWfcDuringAirplaneAllowed();
                        if (wfcInAirplane != owner.info.wfcAllowedInAirplaneMode) {
                            owner.info.wfcAllowedInAirplaneMode = wfcInAirplane;
                            configChanged = true;
                        }
                    } catch (IllegalStateException e) {
                        owner.logger.error("Failed to get config bool: qns.support_wfc_during_airplane_mode_bool");
                        owner.carrierConfigValid = false;
                        return;
                    }
                }
                
                if (owner.isCapabilityEnabled(1)) {
                    // The flag gathered so far is passed in and replaced by the returned value.
                    configChanged = owner.loadPdnEnabledInNoVops(configChanged);
                }
                
                if (configChanged) {
                    // One re-evaluation covers all carrier config changes in this message.
                    owner.evaluateExpectedAccessNetwork(true);
                }
                break;
            
            case 14:
                boolValue = (Boolean) msg.obj;
                // Default data subscription changes count only when capability 3 is enabled.
                if (!owner.isCapabilityEnabled(3)) {
                    break;
                }
                if (boolValue == owner.info.defaultDataSub) {
                    break;
                }
                owner.info.defaultDataSub = boolValue;
                owner.evaluateExpectedAccessNetwork(true);
                break;
            
            case 15:
                boolValue = (Boolean) msg.obj;
                if (boolValue == owner.info.voNrEnabled) {
                    break;
                }
                owner.info.voNrEnabled = boolValue;
                // The VoNR flag is always stored, but re-evaluation follows only when
                // CallDropHandler.isMmTelRejectCause accepts the current network type.
                if (!CallDropHandler.isMmTelRejectCause(owner.info.networkType)) {
                    break;
                }
                owner.evaluateExpectedAccessNetwork(true);
                break;
            
            default:
                break;
        }
    }
}
