package unnamed;

import com.google.common.base.Function;

import java.util.Optional;

/**
 * The fallback of one satellite metrics source (SatelliteMetricsRequest): when the source's request
 * fails or times out, the failure is logged with the original request future and the source gives
 * no data (an empty Optional), so the combined result still receives all four inputs, as the modem
 * source's fallback (SwitchCallback kind 0) does. Kind 15 is the scone metrics, 16 the pointing UI
 * metrics and 17 the telephony metrics.
 */
public final class FallbackFunction implements Function {
    private final Object requestFuture;
    private final int kind;

    public FallbackFunction(Object requestFuture, int kind) {
        this.requestFuture = requestFuture;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        final Exception exception = (Exception) o;
        String method;
        String source;
        int line;
        switch (this.kind) {
            case 15:
                method = "requestSconeSatelliteMetrics";
                source = "Scone";
                line = 181;
                break;
            case 16:
                method = "requestPuiMetrics";
                source = "PUI";
                line = 224;
                break;
            default:
                method = "requestTelephonyMetrics";
                source = "Telephony";
                line = 271;
                break;
        }
        ((kkm) ((kkm) ((kkm) SatelliteMetricsAggregator.logger.g()).i(exception)).j("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", method, line, "SatelliteMetricsAggregator.java")).w("%s metrics request timeout [%s]", source, this.requestFuture);
        return Optional.empty();
    }
}
