package unnamed;

/**
 * An entry point of the application's component: T gives its ThermalStatsReporter binding.
 */
public interface ThermalStatsReporterEntryPoint {
    ThermalStatsReporter T();
}
