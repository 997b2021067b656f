/*
 * Turns numbered messages on the collector's looper into changes to WifiStatsCollector flags,
 * duration-timer state changes and metric transforms submitted to the recorder's dependencies.
 * Every message first drains the stopwatches through startCollection, so time already elapsed is
 * booked under the state in force before the message changes any flag. Codes 101 to 105 mark Wi-Fi
 * usable or not, 111 to 122 submit transforms, 201 to 207 track pending work, IMS on Wi-Fi and
 * satisfaction, and 301 and 302 switch the active flag and the timers. Any other code is only
 * logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StatsMessageHandler extends Handler {

    final WifiStatsCollector statsCollector;

    public StatsMessageHandler(WifiStatsCollector statsCollector, Looper looper) {
        super(looper);
        this.statsCollector = statsCollector;
    }

    @Override
    public final void handleMessage(Message message) {
        WifiStatsCollector statsCollector = this.statsCollector;
        statsCollector.startCollection();
        int i = message.what;
        if (i == 1) {
            // Message 1 only triggers the collection above.
            return;
        }
        // 111 and 112 both mark Wi-Fi usable again and differ only in the transform code they
        // submit, 13 versus 10.
        if (i == 111) {
            statsCollector.wifiUsableFlag = true;
            statsCollector.statsRecorder.dependencies.submit(
                    new MetricsTransform(13), DirectExecutor.INSTANCE);
        } else if (i == 112) {
            statsCollector.wifiUsableFlag = true;
            statsCollector.statsRecorder.dependencies.submit(
                    new MetricsTransform(10), DirectExecutor.INSTANCE);
        } else if (i == 121) {
            statsCollector.statsRecorder.dependencies.submit(
                    new MetricsTransform(2), DirectExecutor.INSTANCE);
        } else if (i == 122) {
            statsCollector.statsRecorder.dependencies.submit(
                    new MetricsTransform(7), DirectExecutor.INSTANCE);
        } else if (i == 301) {
            // 301 clears the active flag without calling finishCollection, so no closing transform
            // is submitted, and stops every state stopwatch so only idle time accrues.
            statsCollector.activeFlag = false;
            statsCollector.statsRecorder.statsCollector.stopAll();
        } else if (i == 302) {
            // 302 marks collection active only while IMS is not on Wi-Fi. finishCollection then
            // sees imsOnWifiFlag false and submits transform 14 only if Wi-Fi is already unusable.
            // Either way, the timers switch to the stopwatch that matches satisfiedFlag and
            // imsOnWifiFlag.
            if (statsCollector.imsOnWifiFlag) {
                statsCollector.activeFlag = false;
            } else {
                statsCollector.activeFlag = true;
                statsCollector.finishCollection();
            }
            statsCollector.statsRecorder.statsCollector.updateState(
                    statsCollector.satisfiedFlag, statsCollector.imsOnWifiFlag);
        } else {
            switch (i) {
                case 101:
                    // 101 and 104 mark Wi-Fi unusable before calling finishCollection, so an
                    // active collection always ends here: with transform 4 if IMS is on Wi-Fi,
                    // otherwise with 14.
                    statsCollector.wifiUsableFlag = false;
                    statsCollector.finishCollection();
                    statsCollector.statsRecorder.dependencies.submit(
                            new MetricsTransform(3), DirectExecutor.INSTANCE);
                    return;
                case 102:
                    statsCollector.wifiUsableFlag = true;
                    statsCollector.statsRecorder.dependencies.submit(
                            new MetricsTransform(9), DirectExecutor.INSTANCE);
                    return;
                case 103:
                    statsCollector.wifiUsableFlag = true;
                    statsCollector.statsRecorder.dependencies.submit(
                            new MetricsTransform(5), DirectExecutor.INSTANCE);
                    return;
                case 104:
                    statsCollector.wifiUsableFlag = false;
                    statsCollector.finishCollection();
                    return;
                case 105:
                    statsCollector.wifiUsableFlag = true;
                    return;
                default:
                    switch (i) {
                        case 201:
                            // pendingFlag lets only the first 201 or 202 submit a transform. Later
                            // ones are dropped until 203 clears the flag.
                            if (!statsCollector.pendingFlag) {
                                statsCollector.pendingFlag = true;
                                statsCollector.statsRecorder.dependencies.submit(
                                        new MetricsTransform(6), DirectExecutor.INSTANCE);
                                return;
                            }
                            return;
                        case 202:
                            if (!statsCollector.pendingFlag) {
                                statsCollector.pendingFlag = true;
                                statsCollector.statsRecorder.dependencies.submit(
                                        new MetricsTransform(12), DirectExecutor.INSTANCE);
                                return;
                            }
                            return;
                        case 203:
                            statsCollector.pendingFlag = false;
                            return;
                        case 204:
                            statsCollector.imsOnWifiFlag = true;
                            // A transform goes out only when nothing is pending and wifiFailedFlag
                            // was already set. Because setWifiFailed runs after this check, the
                            // first 204 or 205 seen while the flag is false submits nothing.
                            if (!statsCollector.pendingFlag && statsCollector.wifiFailedFlag) {
                                statsCollector.statsRecorder.dependencies.submit(
                                        new MetricsTransform(11), DirectExecutor.INSTANCE);
                            }
                            WifiStatsCollector.setWifiFailed(statsCollector);
                            // Unlike 205, 204 also calls finishCollection. With imsOnWifiFlag now
                            // true, an active collection ends with transform 4.
                            statsCollector.finishCollection();
                            statsCollector.publishState();
                            return;
                        case 205:
                            statsCollector.imsOnWifiFlag = false;
                            if (!statsCollector.pendingFlag && statsCollector.wifiFailedFlag) {
                                statsCollector.statsRecorder.dependencies.submit(
                                        new MetricsTransform(8), DirectExecutor.INSTANCE);
                            }
                            WifiStatsCollector.setWifiFailed(statsCollector);
                            statsCollector.publishState();
                            return;
                        case 206:
                            // 206 and 207 are sent by the Wi-Fi available and lost callbacks. They
                            // only move the timers to the stopwatch for the new satisfaction
                            // state.
                            statsCollector.satisfiedFlag = true;
                            statsCollector.publishState();
                            return;
                        case 207:
                            statsCollector.satisfiedFlag = false;
                            statsCollector.publishState();
                            return;
                        default:
                            Log.d(
                                    "WifiPowerOptimiserStatsCollector",
                                    "Message Not Handled, message=" + message.what);
                            return;
                    }
            }
        }
    }


}
