package unnamed;

import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class WifiMonitorHandler extends Handler {
    final CqeEventHandler eventHandler;

    public WifiMonitorHandler(CqeEventHandler handler, Looper looper) {
        super(looper);
        this.eventHandler = handler;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 4097: {
                CqeEventHandler handler = this.eventHandler;
                handler.currentRssi = -255;
                handler.applyModemState(false);
                handler.stopMonitoring();
                Handler messageHandler = handler.handler;
                if (messageHandler.hasMessages(4103)) {
                    messageHandler.removeMessages(4103);
                }
                if (messageHandler.hasMessages(4104)) {
                    messageHandler.removeMessages(4104);
                    if (!handler.countMode) {
                        WifiPowerStatsCollector collector = handler.collector;
                        if (collector != null) {
                            collector.postMessage(121);
                        }
                    }
                }
                handler.cancelTimers();
                break;
            }
            case 4098: {
                CqeEventHandler handler = this.eventHandler;
                int rssi = handler.wifiManager.getConnectionInfo().getRssi();
                handler.setLastRssi(handler.readRssi());
                handler.updateRssi(rssi);
                return;
            }
            case 4099:
                this.eventHandler.updateRssi(((Integer) msg.obj).intValue());
                return;
            case 4100:
                this.eventHandler.updateRssi(((WifiInfo) msg.obj).getRssi());
                return;
            case 4101: {
                CqeEventHandler handler = this.eventHandler;
                handler.eventValue = (Integer) msg.obj;
                handler.handleStateChange(true);
                return;
            }
            case 4102: {
                CqeEventHandler handler = this.eventHandler;
                handler.eventValue = (Integer) msg.obj;
                handler.handleStateChange(false);
                if (handler.isWifiGood()) {
                    handler.startGoodWifiMonitor();
                    return;
                }
                break;
            }
            case 4103: {
                CqeEventHandler.log("EVENT_BAD_WIFI_MONITOR_TIMER expired.");
                CqeEventHandler handler = this.eventHandler;
                handler.cancelTimers();
                if (!handler.isWifiBad() && !handler.isWifiUnusable()) {
                    if (handler.timerEnabled) {
                        handler.alarmTimer.restartAlarm();
                    }
                    if (!handler.countMode) {
                        WifiPowerStatsCollector collector = handler.collector;
                        if (collector != null) {
                            collector.postMessage(122);
                            return;
                        }
                    }
                    break;
                }
                if (handler.countMode) {
                    handler.badCount++;
                }
                if (!handler.modemOnAllowed) {
                    CqeEventHandler.log("Action: Modem ON not allowed by configuration.");
                    return;
                }
                CqeEventHandler.log("Turning on Modem, WiFi quality poor at rssi = " + handler.wifiSignalInfo.getRssi());
                handler.applyModemState(false);
                return;
            }
            case 4104: {
                CqeEventHandler.log("EVENT_GOOD_WIFI_MONITOR_TIMER expired.");
                CqeEventHandler handler = this.eventHandler;
                handler.cancelTimers();
                if (!handler.isWifiGood() && !handler.isWifiUsable()) {
                    if (!handler.countMode) {
                        WifiPowerStatsCollector collector = handler.collector;
                        if (collector != null) {
                            collector.postMessage(121);
                            return;
                        }
                    }
                    break;
                }
                if (handler.countMode) {
                    handler.goodCount++;
                }
                if (!handler.isModemOffAllowed()) {
                    CqeEventHandler.log("Action: Modem OFF not allowed by configuration,");
                    return;
                }
                CqeEventHandler.log("Turning off Modem, WiFi quality good at rssi = " + handler.wifiSignalInfo.getRssi());
                handler.applyModemState(true);
                return;
            }
            case 4105:
                this.eventHandler.setPrimaryEnabled(true);
                return;
            case 4106:
                this.eventHandler.setPrimaryEnabled(false);
                return;
            case 4107:
                this.eventHandler.setSecondaryEnabled(true);
                return;
            case 4108:
                this.eventHandler.setSecondaryEnabled(false);
                return;
            case 4109: {
                CqeEventHandler handler = this.eventHandler;
                if (!handler.imsRegisteredOverWifi) {
                    CqeEventHandler.log("IMS is still not registered over wifi, turning on modem");
                    CqeEventHandler.log("updateWifiIsSatisfiedForVoWifiFromImsRegCheckFailure");
                    if (handler.updateWifiSatisfiedForVoWifi(false)) {
                        WifiPowerStatsCollector collector = handler.collector;
                        if (collector != null) {
                            collector.postMessage(true != handler.vowifiPreferred ? 112 : 111);
                            return;
                        }
                    }
                    break;
                }
                CqeEventHandler.log("IMS is registered over wifi");
                return;
            }
            default:
                break;
        }
    }
}
