package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Objects;
import java.util.Optional;

/**
 * Kind 0: reports a WifiPowerStatsCollector's finished period (an empty Optional means no period
 * ended). The record gets the user's Wi-Fi and Wi-Fi calling settings, the power optimiser switch
 * and the two RSSI thresholds, as the newer collector adds them to its PeriodData.
 */
public final class CollectorCallback implements FutureCallback {
    private final int kind;
    final Object target;

    public CollectorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        Optional finished = (Optional) result;
        if (!finished.isPresent()) {
            return;
        }
        PersistentAccumulateData period = (PersistentAccumulateData) finished.get();
        WifiPowerStatsCollector collector = (WifiPowerStatsCollector) this.target;
        jcr builder = (jcr) period.a(5, null);
        builder.o(period);
        ContentResolver contentResolver = collector.appContext.getContentResolver();
        String wifiSetting = Settings.System.getString(contentResolver, "clockwork_wifi_setting");
        // A present watch setting wins and only "on" counts; otherwise wifi_on decides, default on.
        boolean wifiEnabled = wifiSetting != null ? Objects.equals(wifiSetting, "on") : Settings.System.getInt(contentResolver, "wifi_on", 1) != 0;
        boolean wifiCallingEnabled = collector.statsSource.isVoWifiEnabledForCarrier(collector.mode) && collector.statsSource.isVoWifiSettingEnabled(collector.mode);
        if (!builder.b.C()) {
            builder.m();
        }
        PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
        // Bits 17 to 21, in field order, as the newer PeriodData.
        message.bitField0 |= 131072;
        message.isWifiEnabledByUser = wifiEnabled ? 1 : 0;
        message.bitField0 |= 262144;
        message.isWifiCallingEnabledByUser = wifiCallingEnabled ? 1 : 0;
        message.bitField0 |= 524288;
        message.isPowerOptimiserEnabled = collector.featureEnabled ? 1 : 0;
        message.bitField0 |= 1048576;
        message.wifiIdleRssiForModemOff = collector.reportIntervalSeconds;
        message.bitField0 |= 2097152;
        message.wifiIdleRssiForModemOn = collector.sampleIntervalSeconds;
        PersistentAccumulateData report = (PersistentAccumulateData) builder.j();
        WifiPowerOptimiserStatsCollector.logStats("sendMetrics", report);
        // Which session field carries this older record (the newer one sends PeriodData as the
        // session's mediaStats through collector.systemStats) is not shown.
        throw new UnsupportedOperationException("sending the older per-day Wi-Fi power record is not shown");
    }

    @Override
    public final void onFailure(Throwable thrown) {
        Log.e("WifiPowerOptimiserStatsCollector", "Failed to collect and create new period: ".concat(String.valueOf(String.valueOf(thrown))));
    }
}
