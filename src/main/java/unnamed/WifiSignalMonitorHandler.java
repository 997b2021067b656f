/*
 * Runs WifiSignalMonitor's state changes on one Looper by switching on message codes. Codes 4097
 * to 4100 carry Wi-Fi loss, availability and new RSSI readings; 4101 and 4102 start and end calls;
 * 4103 and 4104 are bad- and good-Wi-Fi timers whose expiry turns VoWiFi satisfaction off or on
 * after rechecking conditions; 4105 to 4108 relay modem and IMS-over-Wi-Fi state; 4109 checks IMS
 * registration. All cases run in turn on that Looper's thread.
 */
package unnamed;

import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class WifiSignalMonitorHandler extends Handler {
    final WifiSignalMonitor owner;

    public WifiSignalMonitorHandler(WifiSignalMonitor wifiSignalMonitor, Looper looper) {
        super(looper);
        this.owner = wifiSignalMonitor;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 4097: {
                WifiSignalMonitor monitor = this.owner;
                // Loss resets rssi to -255, clears satisfaction and drops the RSSI threshold
                // registration before cancelling timers.
                monitor.rssi = -255;
                monitor.updateWifiSatisfiedForVoWifi(false);
                monitor.unregisterRssiThreshold();
                Handler handler = monitor.handler;
                // A pending bad-Wi-Fi timer is simply discarded.
                if (handler.hasMessages(4103)) {
                    handler.removeMessages(4103);
                }
                // The explicit check matters here: statistic 121 is sent only when a good-Wi-Fi
                // timer was actually pending and no call is active.
                if (handler.hasMessages(4104)) {
                    handler.removeMessages(4104);
                    if (!monitor.inCall) {
                        WifiStatsCollector wifiStatsCollector = monitor.statsCollector;
                        if (wifiStatsCollector != null) {
                            wifiStatsCollector.sendMessage(121);
                        }
                    }
                }
                // The wake lock is released last, after both timers are gone.
                monitor.releaseWakeLock();
                return;
            }
            case 4098: {
                WifiSignalMonitor monitor = this.owner;
                // Registers the RSSI threshold and handles the current reading straight away.
                int rssi = monitor.wifiManager.getConnectionInfo().getRssi();
                monitor.registerRssiThreshold(monitor.getRssiThreshold());
                monitor.onRssiChanged(rssi);
                return;
            }
            case 4099: {
                // The payload must be an Integer RSSI, as posted by WifiThresholdCallback on loss.
                int intValue = ((Integer) msg.obj).intValue();
                this.owner.onRssiChanged(intValue);
                return;
            }
            case 4100:
                this.owner.onRssiChanged(((WifiInfo) msg.obj).getRssi());
                return;
            case 4101: {
                WifiSignalMonitor monitor = this.owner;
                // msg.obj is an Integer radio technology stored before the call flag changes.
                monitor.imsRadioTech = ((Integer) msg.obj).intValue();
                monitor.setInCall(true);
                return;
            }
            case 4102: {
                WifiSignalMonitor monitor = this.owner;
                monitor.imsRadioTech = ((Integer) msg.obj).intValue();
                monitor.setInCall(false);
                // After a call ends, a recovery timer starts only if Wi-Fi is good with no call.
                if (monitor.isWifiGoodNoCall()) {
                    monitor.startRecoveryTimer();
                }
                return;
            }
            case 4103: {
                WifiSignalMonitor.log("EVENT_BAD_WIFI_MONITOR_TIMER expired.");
                WifiSignalMonitor monitor = this.owner;
                monitor.releaseWakeLock();
                // The timer acts only if Wi-Fi is still bad; otherwise it schedules the cooldown
                // reset when satisfied and, outside a call, sends statistic 122.
                if (!monitor.isWifiBadNoCall() && !monitor.isWifiBadInCall()) {
                    if (monitor.wifiSatisfiedForVoWifi) {
                        monitor.radioOffCooldown.scheduleReset();
                    }
                    if (!monitor.inCall) {
                        WifiStatsCollector wifiStatsCollector = monitor.statsCollector;
                        if (wifiStatsCollector != null) {
                            wifiStatsCollector.sendMessage(122);
                        }
                    }
                    return;
                }
                // retryCount counts bad-Wi-Fi expiries during calls, even when configuration then
                // refuses the action.
                if (monitor.inCall) {
                    monitor.retryCount++;
                }
                if (!monitor.featureEnabled) {
                    WifiSignalMonitor.log("Action: Modem ON not allowed by configuration.");
                    return;
                }
                WifiSignalMonitor.log("Turning on Modem, WiFi quality poor at rssi = " + monitor.signalSource.getRssi());
                monitor.updateWifiSatisfiedForVoWifi(false);
                return;
            }
            case 4104: {
                WifiSignalMonitor.log("EVENT_GOOD_WIFI_MONITOR_TIMER expired.");
                WifiSignalMonitor monitor = this.owner;
                monitor.releaseWakeLock();
                // Mirror of the bad-Wi-Fi timer: if Wi-Fi is no longer good, send 121 outside a
                // call and stop.
                if (!monitor.isWifiGoodNoCall() && !monitor.isWifiGoodInCall()) {
                    if (!monitor.inCall) {
                        WifiStatsCollector wifiStatsCollector = monitor.statsCollector;
                        if (wifiStatsCollector != null) {
                            wifiStatsCollector.sendMessage(121);
                        }
                    }
                    return;
                }
                // attemptCount is bumped before the configuration gate, like retryCount.
                if (monitor.inCall) {
                    monitor.attemptCount++;
                }
                if (!monitor.shouldMonitorWifi()) {
                    WifiSignalMonitor.log("Action: Modem OFF not allowed by configuration,");
                    return;
                }
                WifiSignalMonitor.log("Turning off Modem, WiFi quality good at rssi = " + monitor.signalSource.getRssi());
                monitor.updateWifiSatisfiedForVoWifi(true);
                return;
            }
            case 4105:
                this.owner.onModemStateChanged(true);
                return;
            case 4106:
                this.owner.onModemStateChanged(false);
                return;
            case 4107:
                this.owner.setImsRegisteredOverWifi(true);
                return;
            case 4108:
                this.owner.setImsRegisteredOverWifi(false);
                return;
            case 4109: {
                WifiSignalMonitor monitor = this.owner;
                // Acts only when IMS is still not registered over Wi-Fi at check time.
                if (monitor.imsRegisteredOverWifi) {
                    WifiSignalMonitor.log("IMS is registered over wifi");
                    return;
                }
                WifiSignalMonitor.log("IMS is still not registered over wifi, turning on modem");
                WifiSignalMonitor.log("updateWifiIsSatisfiedForVoWifiFromImsRegCheckFailure");
                // The statistic is sent only when setWifiSatisfied returns true: 111 if
                // initialImsCheck is true, 112 otherwise.
                if (monitor.setWifiSatisfied(false)) {
                    WifiStatsCollector wifiStatsCollector = monitor.statsCollector;
                    if (wifiStatsCollector != null) {
                        wifiStatsCollector.sendMessage(true != monitor.initialImsCheck ? 112 : 111);
                    }
                }
                return;
            }
            // Unknown codes are ignored.
            default:
                return;
        }
    }
}
