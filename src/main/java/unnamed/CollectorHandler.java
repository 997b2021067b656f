package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Applies Wi-Fi power stats events on a WifiPowerStatsCollector's looper: the same message codes as
 * the newer collector's handler, each counted in the store's daily PersistentAccumulateData through
 * the StatsMapper kind of its counter.
 */
final class CollectorHandler extends Handler {

    final WifiPowerStatsCollector collector;

    public CollectorHandler(WifiPowerStatsCollector collector, Looper looper) {
        super(looper);
        this.collector = collector;
    }

    private void count(int counterKind) {
        collector.store.wifiContext.updateData(new StatsMapper(counterKind), DirectExecutor.INSTANCE);
    }

    @Override
    public final void handleMessage(Message message) {
        WifiPowerStatsCollector collector = this.collector;
        // Every message first drains the timers, so the time so far is stored under the state
        // that was active before this message changes it.
        collector.updatePeriods();
        switch (message.what) {
            case 1:
                // Message 1 only triggers the drain above.
                return;
            case 101:
                // The flag is cleared first so finishIdleCheck can count the transition.
                collector.idleOnly = false;
                collector.finishIdleCheck();
                count(0);
                return;
            case 102:
                collector.idleOnly = true;
                count(7);
                return;
            case 103:
                collector.idleOnly = true;
                count(3);
                return;
            case 104:
                collector.idleOnly = false;
                collector.finishIdleCheck();
                return;
            case 105:
                collector.idleOnly = true;
                return;
            case 111:
                collector.idleOnly = true;
                count(11);
                return;
            case 112:
                collector.idleOnly = true;
                count(8);
                return;
            case 121:
                count(1);
                return;
            case 122:
                count(5);
                return;
            case 201:
                // 201 and 202 count once, until 203 clears the flag.
                if (!collector.cellularConnected) {
                    collector.cellularConnected = true;
                    count(4);
                }
                return;
            case 202:
                if (!collector.cellularConnected) {
                    collector.cellularConnected = true;
                    count(10);
                }
                return;
            case 203:
                collector.cellularConnected = false;
                return;
            case 204:
                collector.screenOff = true;
                // pendingUpdate is read before it is set below, so the first 204 or 205 never
                // counts.
                if (!collector.cellularConnected && collector.pendingUpdate) {
                    count(9);
                }
                WifiPowerStatsCollector.setPendingUpdate(collector);
                collector.finishIdleCheck();
                collector.reportWifiState();
                return;
            case 205:
                collector.screenOff = false;
                if (!collector.cellularConnected && collector.pendingUpdate) {
                    count(6);
                }
                WifiPowerStatsCollector.setPendingUpdate(collector);
                collector.reportWifiState();
                return;
            case 206:
                collector.wifiEnabled = true;
                collector.reportWifiState();
                return;
            case 207:
                collector.wifiEnabled = false;
                collector.reportWifiState();
                return;
            case 301:
                collector.active = false;
                collector.store.statsRecorder.stopAll();
                return;
            case 302:
                // Untethered: with screenOff the collector stays inactive; otherwise it becomes
                // active and finishIdleCheck counts only if Wi-Fi is already not idle-only.
                if (collector.screenOff) {
                    collector.active = false;
                } else {
                    collector.active = true;
                    collector.finishIdleCheck();
                }
                collector.store.statsRecorder.updateState(collector.wifiEnabled, collector.screenOff);
                return;
            default:
                Log.d("WifiPowerOptimiserStatsCollector", "Message Not Handled, message=" + message.what);
        }
    }
}
