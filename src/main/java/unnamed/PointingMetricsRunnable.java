package unnamed;

/**
 * Stores the pointing direction of the selected satellite in the metrics collector. It runs on the
 * collector's executor, so the values are written there rather than on the selecting thread.
 */
public final class PointingMetricsRunnable implements Runnable {
    private final SconeSatelliteMetricsCollector collector;
    private final double azimuth;
    private final double elevation;

    public PointingMetricsRunnable(SconeSatelliteMetricsCollector collector, double azimuth, double elevation) {
        this.collector = collector;
        this.azimuth = azimuth;
        this.elevation = elevation;
    }

    @Override
    public final void run() {
        SconeSatelliteMetricsCollector collector = this.collector;
        collector.azimuthDegrees = this.azimuth;
        collector.elevationDegrees = this.elevation;
    }
}
