/*
 * Creates a new ThermalStatsReporter on each call to a, from the value that logSinkProvider.a()
 * returns, cast to LogSink.
 */
package unnamed;

public final class ThermalStatsReporterFactory implements mcg<ThermalStatsReporter> {
    private final mcl logSinkProvider;

    public ThermalStatsReporterFactory(mcl logSinkProvider) {
        this.logSinkProvider = logSinkProvider;
    }

    @Override
    public final ThermalStatsReporter a() {
        return new ThermalStatsReporter((LogSink) this.logSinkProvider.a());
    }
}
