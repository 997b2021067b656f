/*
 * A RequestReasonConverter whose defaultReason logs an "Invalid RequestReason" warning and then
 * returns REQUEST_REASON_UNSPECIFIED.
 */
package unnamed;

final class LenientRequestReasonConverter extends RequestReasonConverter {
    @Override
    public final RequestReason defaultReason() {
        // The injected log site makes the warning report the satellite converter's applyDefault as
        // its source, not this class.
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$RequestReasonConverter",
                        "applyDefault",
                        647,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid RequestReason");
        return RequestReason.REQUEST_REASON_UNSPECIFIED;
    }

    public LenientRequestReasonConverter() {}
}
