/*
 * Applies default-network changes and bandwidth estimates to the InternetNetworkEvaluator it was
 * built with. Each callback writes that evaluator's fields directly, such as defaultNetwork,
 * transportType, the Wi-Fi and cellular quality records and startTimeMillis. It then asks the
 * evaluator to evaluate an event or send a report. Any report is sent before those fields are
 * overwritten, so it still describes the previous network.
 */
package unnamed;

import android.net.Network;
import android.os.SystemClock;
import android.util.Log;

final class EvaluatorDefaultNetworkListener extends ModemUtils {
    final InternetNetworkEvaluator context;

    public EvaluatorDefaultNetworkListener(InternetNetworkEvaluator context2) {
        super(null);
        this.context = context2;
    }

    @Override
    public void onNetworkCapabilities(Network network, TransportType2 transportType) {
        Log.d("INS.InternetNetworkEvaluator", ProtoEnums.describeSwitch(transportType, network, "onDefaultNetworkSwitched: ", " "));
        TransportType2 old = this.context.transportType;
        if (!this.context.isInCellularState()) {
            this.context.sendSwitchedReport();
        }
        this.context.defaultNetwork = network;
        this.context.transportType = transportType;
        this.context.clearDataStall();
        if (old == this.context.transportType) {
            this.context.evaluateEvent(CellularQualityChanged.UNKNOWN);
            return;
        }
        this.context.evaluateEvent(CellularQualityChanged.DEFAULT_NETWORK_SWITCHED);
        // Uses elapsedRealtime, which changes to the wall clock do not affect.
        this.context.startTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public void onNetworkAvailable(Network network) {
        Log.d("INS.InternetNetworkEvaluator", "onDefaultNetworkLost: ".concat(String.valueOf(network)));
        // With the flag off the report is always sent; with it on, only when the evaluator is not
        // in the cellular state.
        if (!TelephonyStatsWriter.hasFeatureFlag2() || !this.context.isInCellularState()) {
            this.context.sendSwitchedReport();
        }
        this.context.defaultNetwork = null;
        this.context.transportType = TransportType2.UNKNOWN;
        this.context.evaluateEvent(CellularQualityChanged.DEFAULT_NETWORK_LOST);
    }

    @Override
    public void onResult(TransportType2 transportType, int overallBandwidthKbps, int dnBandwidthKbps) {
        if (transportType == TransportType2.WIFI) {
            // The builder starts from the current record, so only the two bandwidths change.
            WifiQualityBuilder wifiQualityBuilder = new WifiQualityBuilder(this.context.wifiQuality);
            wifiQualityBuilder.setEstimatedLinkUpBandwidthKbps(overallBandwidthKbps);
            wifiQualityBuilder.setEstimatedLinkDnBandwidthKbps(dnBandwidthKbps);
            this.context.wifiQuality = wifiQualityBuilder.build();
        } else if (transportType == TransportType2.CELLULAR) {
            CellularQualityBuilder cellularQualityBuilder = new CellularQualityBuilder(this.context.cellularScore);
            cellularQualityBuilder.setEstimatedLinkUpBandwidthKbps(overallBandwidthKbps);
            cellularQualityBuilder.setEstimatedLinkDnBandwidthKbps(dnBandwidthKbps);
            this.context.cellularScore = cellularQualityBuilder.build();
        }
        // Sent for every transport, including ones whose quality is left unchanged.
        this.context.sendSwitchedReport();
    }
}
