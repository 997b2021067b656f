/*
 * Network transports; MetricsLogger maps WIFI to 3, CELLULAR to 2 and UNKNOWN to 1.
 */
package unnamed;

public enum TransportType2 {
    UNKNOWN,
    WIFI,
    CELLULAR
}
