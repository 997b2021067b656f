/*
 * Runs the Wi-Fi signal monitor's events on one looper, turning each message code into state
 * changes on the shared WifiSignalMonitor. RSSI updates, call start and end, and modem and IMS
 * changes feed the monitor. The 4103 and 4104 timer expiries decide whether Wi-Fi counts as
 * satisfied for VoWiFi and report outcomes to the stats collector. Code 4097 clears RSSI and
 * cancels both pending timers.
 */
package unnamed;

import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class WifiMonitorHandler extends Handler {
    final WifiSignalMonitor eventHandler;

    public WifiMonitorHandler(WifiSignalMonitor handler, Looper looper) {
        super(looper);
        this.eventHandler = handler;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Sets rssi to -255, marks Wi-Fi unsatisfied and drops the threshold, then cancels any
            // pending 4103 and 4104. A cancelled 4104 outside a call sends 121, the same code as
            // an expired 4104 that found Wi-Fi not good.
            case 4097: {
                WifiSignalMonitor handler = this.eventHandler;
                handler.rssi = -255;
                handler.updateWifiSatisfiedForVoWifi(false);
                handler.unregisterRssiThreshold();
                Handler messageHandler = handler.handler;
                if (messageHandler.hasMessages(4103)) {
                    messageHandler.removeMessages(4103);
                }
                if (messageHandler.hasMessages(4104)) {
                    messageHandler.removeMessages(4104);
                    if (!handler.inCall) {
                        WifiStatsCollector collector = handler.statsCollector;
                        if (collector != null) {
                            collector.sendMessage(121);
                        }
                    }
                }
                handler.releaseWakeLock();
                break;
            }
            case 4098: {
                WifiSignalMonitor handler = this.eventHandler;
                // The current RSSI is read from WifiManager, and the threshold is registered
                // before that value is passed to onRssiChanged.
                int rssi = handler.wifiManager.getConnectionInfo().getRssi();
                handler.registerRssiThreshold(handler.getRssiThreshold());
                handler.onRssiChanged(rssi);
                return;
            }
            // 4099 carries an Integer RSSI and 4100 a WifiInfo; both end in onRssiChanged.
            case 4099:
                this.eventHandler.onRssiChanged(((Integer) msg.obj).intValue());
                return;
            case 4100:
                this.eventHandler.onRssiChanged(((WifiInfo) msg.obj).getRssi());
                return;
            case 4101: {
                WifiSignalMonitor handler = this.eventHandler;
                // msg.obj must be an Integer; the radio tech is stored before setInCall runs.
                handler.imsRadioTech = (Integer) msg.obj;
                handler.setInCall(true);
                return;
            }
            case 4102: {
                WifiSignalMonitor handler = this.eventHandler;
                handler.imsRadioTech = (Integer) msg.obj;
                handler.setInCall(false);
                // When a call ends, the recovery timer starts only if the good no-call condition
                // holds; otherwise nothing more happens.
                if (handler.isWifiGoodNoCall()) {
                    handler.startRecoveryTimer();
                    return;
                }
                break;
            }
            case 4103: {
                WifiSignalMonitor.log("EVENT_BAD_WIFI_MONITOR_TIMER expired.");
                WifiSignalMonitor handler = this.eventHandler;
                // The wake lock is released first, so every path below gives it up, early returns
                // included.
                handler.releaseWakeLock();
                // Neither bad condition holds, so the bad period did not last. If Wi-Fi is
                // satisfied, a radio-off cooldown reset is scheduled, and outside a call 122 goes
                // to the collector.
                if (!handler.isWifiBadNoCall() && !handler.isWifiBadInCall()) {
                    if (handler.wifiSatisfiedForVoWifi) {
                        handler.radioOffCooldown.scheduleReset();
                    }
                    if (!handler.inCall) {
                        WifiStatsCollector collector = handler.statsCollector;
                        if (collector != null) {
                            collector.sendMessage(122);
                            return;
                        }
                    }
                    break;
                }
                // Bad Wi-Fi is confirmed here. retryCount grows only for expiries during a call,
                // and featureEnabled must be true before Wi-Fi is marked unsatisfied.
                if (handler.inCall) {
                    handler.retryCount++;
                }
                if (!handler.featureEnabled) {
                    WifiSignalMonitor.log("Action: Modem ON not allowed by configuration.");
                    return;
                }
                WifiSignalMonitor.log("Turning on Modem, WiFi quality poor at rssi = " + handler.signalSource.getRssi());
                handler.updateWifiSatisfiedForVoWifi(false);
                return;
            }
            case 4104: {
                WifiSignalMonitor.log("EVENT_GOOD_WIFI_MONITOR_TIMER expired.");
                WifiSignalMonitor handler = this.eventHandler;
                handler.releaseWakeLock();
                // The good period did not hold, so outside a call 121 is sent, the same code as
                // the Wi-Fi loss path.
                if (!handler.isWifiGoodNoCall() && !handler.isWifiGoodInCall()) {
                    if (!handler.inCall) {
                        WifiStatsCollector collector = handler.statsCollector;
                        if (collector != null) {
                            collector.sendMessage(121);
                            return;
                        }
                    }
                    break;
                }
                // Good Wi-Fi is confirmed here. attemptCount grows only for in-call expiries, and
                // shouldMonitorWifi must allow it before Wi-Fi is marked satisfied.
                if (handler.inCall) {
                    handler.attemptCount++;
                }
                if (!handler.shouldMonitorWifi()) {
                    WifiSignalMonitor.log("Action: Modem OFF not allowed by configuration,");
                    return;
                }
                WifiSignalMonitor.log("Turning off Modem, WiFi quality good at rssi = " + handler.signalSource.getRssi());
                handler.updateWifiSatisfiedForVoWifi(true);
                return;
            }
            case 4105:
                this.eventHandler.onModemStateChanged(true);
                return;
            case 4106:
                this.eventHandler.onModemStateChanged(false);
                return;
            case 4107:
                this.eventHandler.setImsRegisteredOverWifi(true);
                return;
            case 4108:
                this.eventHandler.setImsRegisteredOverWifi(false);
                return;
            case 4109: {
                WifiSignalMonitor handler = this.eventHandler;
                // While IMS is not registered over Wi-Fi, Wi-Fi is marked unsatisfied. A code is
                // sent only when setWifiSatisfied returns true: 111 if initialImsCheck is true,
                // 112 otherwise. For example, initialImsCheck false makes true != false hold,
                // giving 112.
                if (!handler.imsRegisteredOverWifi) {
                    WifiSignalMonitor.log("IMS is still not registered over wifi, turning on modem");
                    WifiSignalMonitor.log("updateWifiIsSatisfiedForVoWifiFromImsRegCheckFailure");
                    if (handler.setWifiSatisfied(false)) {
                        WifiStatsCollector collector = handler.statsCollector;
                        if (collector != null) {
                            collector.sendMessage(true != handler.initialImsCheck ? 112 : 111);
                            return;
                        }
                    }
                    break;
                }
                WifiSignalMonitor.log("IMS is registered over wifi");
                return;
            }
            // Unknown codes are ignored without logging.
            default:
                break;
        }
    }
}
