/*
 * Turns IMS event messages into snapshot updates for one ImsPreconditionCheck. It re-runs that
 * check's evaluation, with listener notification, only when a value the current evaluation reads
 * has changed. The event comes from message.what and is dispatched by enum ordinal, and each case
 * unboxes message.obj to the type it expects. Paired home and roaming events update the slot they
 * name. When that slot isn't the one active for the current roaming state, the value is stored
 * without re-evaluating. All work runs on the looper passed in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.ServiceState;

final class ImsPreconditionHandler extends Handler {
    final ImsPreconditionCheck checker;

    public ImsPreconditionHandler(final ImsPreconditionCheck checker, final Looper looper) {
        super(looper);
        this.checker = checker;
    }

    @Override
    public final void handleMessage(final Message message) {
        final String wrappedMessage = String.valueOf(String.valueOf(message));
        final ImsPreconditionCheck checker = this.checker;
        final TaggedLogger log = checker.log;
        log.debug(new StringBuilder(16 + wrappedMessage.length()).append("handleMessage: ").append(wrappedMessage).toString());
        final int what = message.what;
        final ImsEvent event = (ImsEvent) ImsEvent.lookupByValue.get(what);
        // Until config is loaded, every event except a carrier-config change is dropped; that
        // event is how a failed load gets retried.
        if (checker.configLoaded || event == ImsEvent.EVENT_CARRIER_CONFIG_CHANGED) {
            final int ordinal = event.ordinal();
            // Ordinals without a case, such as 7, 10 and 11, fall to default and are ignored.
            switch (ordinal) {
                case 0: {
                    final boolean connected = (boolean) message.obj;
                    String connectedText;
                    if (true != connected) {
                        connectedText = "DISCONNECTED";
                    }
                    else {
                        connectedText = "CONNECTED";
                    }
                    checker.log.debug("onWifiStateChanged: " + connectedText);
                    final ImsPreconditionInfo preconditionInfo = checker.info;
                    // Re-evaluating only on a real change avoids useless listener work when a
                    // repeated state is reported.
                    if (connected != preconditionInfo.wifiConnected) {
                        preconditionInfo.wifiConnected = connected;
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 1:
                case 2: {
                    // Ordinal 2 is the roaming variant and 1 the home one; the same pairing holds
                    // for 3 and 4 and for 5 and 6.
                    final boolean isRoaming = ordinal == 2;
                    final boolean wfcEnabled = (boolean) message.obj;
                    final ImsPreconditionInfo preconditionInfo1 = checker.info;
                    // Writing the inactive slot can't change the mask, so evaluation is skipped;
                    // the value takes effect once roaming flips.
                    if (isRoaming != preconditionInfo1.roaming) {
                        preconditionInfo1.setWfcEnabled(isRoaming, wfcEnabled);
                        return;
                    }
                    // Here the named slot is the active one, so the getter reads the same field
                    // that the setter writes.
                    if (wfcEnabled != preconditionInfo1.isWfcEnabled()) {
                        checker.info.setWfcEnabled(isRoaming, wfcEnabled);
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 3:
                case 4: {
                    final boolean isRoaming = ordinal == 4;
                    final int wfcMode = (int) message.obj;
                    final ImsPreconditionInfo preconditionInfo2 = checker.info;
                    if (isRoaming != preconditionInfo2.roaming) {
                        preconditionInfo2.setWfcMode(isRoaming, wfcMode);
                        return;
                    }
                    if (wfcMode != preconditionInfo2.getWfcMode()) {
                        checker.info.setWfcMode(isRoaming, wfcMode);
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 5:
                case 6: {
                    final boolean isRoaming2 = ordinal == 6;
                    final boolean volteEnabled = (boolean) message.obj;
                    final ImsPreconditionInfo preconditionInfo3 = checker.info;
                    // Same inactive-slot rule as the WFC cases, applied to the VoLTE setting.
                    if (isRoaming2 != preconditionInfo3.roaming) {
                        preconditionInfo3.setVolteEnabled(isRoaming2, volteEnabled);
                        return;
                    }
                    if (volteEnabled != preconditionInfo3.isVolteEnabled()) {
                        checker.info.setVolteEnabled(isRoaming2, volteEnabled);
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 8: {
                    final boolean crossSimEnabled = (boolean) message.obj;
                    final ImsPreconditionInfo preconditionInfo4 = checker.info;
                    // Cross-SIM only matters in the no-Wi-Fi branch of the VoWifi check, but it is
                    // re-evaluated on any change.
                    if (crossSimEnabled != preconditionInfo4.crossSimEnabled) {
                        preconditionInfo4.crossSimEnabled = crossSimEnabled;
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 9: {
                    final ServiceState state2 = (ServiceState) message.obj;
                    // The service state is used only when capability 1 is supported; otherwise the
                    // event is ignored.
                    if (checker.capabilities.isSupported(1)) {
                        final boolean networkRoaming = checker.telephonyManager.isNetworkRoaming();
                        final ImsPreconditionInfo preconditionInfo5 = checker.info;
                        boolean changed;
                        // Roaming is updated first, so isVopsSupported below reads the slot for
                        // the new roaming state.
                        if (networkRoaming != preconditionInfo5.roaming) {
                            preconditionInfo5.roaming = networkRoaming;
                            changed = true;
                        }
                        else {
                            changed = false;
                        }
                        final boolean vopsSupported = ServiceStateUtils.isVopsSupported(state2);
                        if (vopsSupported != preconditionInfo5.isVopsSupported()) {
                            // Stored into the slot for the current roaming state, matching the one
                            // just compared.
                            preconditionInfo5.setVopsSupported(networkRoaming, vopsSupported);
                            changed = true;
                        }
                        final int networkType = ServiceStateUtils.getAccessNetworkTech(state2);
                        // A change in any of roaming, VoPS support or network type leads to
                        // evaluation; if none changed, the method returns.
                        if (preconditionInfo5.networkType != networkType) {
                            preconditionInfo5.networkType = networkType;
                        }
                        else if (!changed) {
                            return;
                        }
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 12: {
                    final boolean airplaneModeOn = (boolean) message.obj;
                    final ImsPreconditionInfo preconditionInfo6 = checker.info;
                    if (airplaneModeOn != preconditionInfo6.airplaneModeEnabled) {
                        preconditionInfo6.airplaneModeEnabled = airplaneModeOn;
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 13: {
                    final int subId = (int) message.obj;
                    // Events carrying another subscription id are ignored.
                    if (checker.subId == subId) {
                        // Not loaded: retry the full init, register for events only after it
                        // succeeds, then evaluate unconditionally.
                        if (!checker.configLoaded) {
                            checker.initPreconditions();
                            if (!checker.configLoaded) {
                                return;
                            }
                            checker.registerForEvents();
                        }
                        else {
                            boolean changed = false;
                            // Already loaded: refresh only the config-derived fields, the VoWifi
                            // ones under capability 2 and the VoPS flags under capability 1, and
                            // evaluate only if something changed.
                            if (checker.hasCapability(2)) {
                                final CarrierConfigCache carrierConfigs = checker.carrierConfigs;
                                final boolean blockIpv6OnlyWifi = carrierConfigs.blockIpv6OnlyWifi;
                                final ImsPreconditionInfo preconditionInfo7 = checker.info;
                                if (blockIpv6OnlyWifi != preconditionInfo7.ipv6BlockedForWlan) {
                                    preconditionInfo7.ipv6BlockedForWlan = blockIpv6OnlyWifi;
                                    changed = true;
                                }
                                try {
                                    final boolean wfcDuringAirplaneAllowed = carrierConfigs.isWfcDuringAirplaneAllowed();
                                    final ImsPreconditionInfo preconditionInfo9 = checker.info;
                                    if (wfcDuringAirplaneAllowed != preconditionInfo9.wfcAllowedInAirplaneMode) {
                                        preconditionInfo9.wfcAllowedInAirplaneMode = wfcDuringAirplaneAllowed;
                                        changed = true;
                                    }
                                }
                                catch (IllegalStateException ex) {
                                    // A config read failure clears configLoaded, so later events
                                    // are dropped until the next config event.
                                    checker.log.error("Failed to get config bool: qns.support_wfc_during_airplane_mode_bool");
                                    checker.configLoaded = false;
                                    return;
                                }
                            }
                            if (checker.hasCapability(1)) {
                                changed = checker.updateNoVopsPdn(changed);
                            }
                            if (!changed) {
                                return;
                            }
                        }
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 14: {
                    final boolean defaultDataSubscription = (boolean) message.obj;
                    // defaultDataSub only feeds the cross-SIM path, so without capability 3 it is
                    // neither stored nor evaluated.
                    if (!checker.hasCapability(3)) {
                        return;
                    }
                    final ImsPreconditionInfo preconditionInfo10 = checker.info;
                    if (defaultDataSubscription != preconditionInfo10.defaultDataSub) {
                        preconditionInfo10.defaultDataSub = defaultDataSubscription;
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                case 15: {
                    final boolean voNrEnabled = (boolean) message.obj;
                    final ImsPreconditionInfo preconditionInfo11 = checker.info;
                    if (voNrEnabled != preconditionInfo11.voNrEnabled) {
                        preconditionInfo11.voNrEnabled = voNrEnabled;
                        // Evaluation reads VoNR only for network types where isMmTelRejectCause
                        // holds; for other types the value is stored without re-evaluating.
                        if (CallDropHandler.isMmTelRejectCause(preconditionInfo11.networkType)) {
                            checker.evaluateExpectedAccessNetwork(true);
                        }
                    }
                    break;
                }
                case 16: {
                    // The message payload is ignored; the validation state is read from the shared
                    // wifiState.
                    final boolean wifiNetworkValidated = checker.wifiState.hasInternetCapability;
                    log.debug(StringConcat.withBoolean(wifiNetworkValidated, "onWifiCapabilitiesChanged: wifiNetworkValidated: "));
                    final ImsPreconditionInfo preconditionInfo12 = checker.info;
                    if (wifiNetworkValidated != preconditionInfo12.wifiNetworkValidated) {
                        preconditionInfo12.wifiNetworkValidated = wifiNetworkValidated;
                        checker.evaluateExpectedAccessNetwork(true);
                        return;
                    }
                    break;
                }
                default: {
                    return;
                }
            }
        }
    }
}
