package unnamed;

/**
 * The satellite state filters that MetricsMapper kinds 15 to 17 stand for (keep a carrier or
 * subscription state that differs from the last one): they read this logger only for its class
 * initialization. No caller shows the logger's class name, so it is named after this class.
 */
public final class SatelliteStateFilter {
    public static final AppLogger logger = AppLogger.forClassName("unnamed/SatelliteStateFilter");

    private SatelliteStateFilter() {
    }
}
