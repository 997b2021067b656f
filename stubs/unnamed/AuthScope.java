/*
 * Stand-in for Play services' telemetry logging options (TelemetryLoggingOptions), which no
 * registry serves apart from Play services themselves: the API name under which a telemetry
 * client logs ("auth:gau" for ConnectivityHelper's telemetry).
 */
package unnamed;

public final class AuthScope {
    public final String api;

    public AuthScope(String api) {
        this.api = api;
    }
}
