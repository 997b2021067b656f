package unnamed;

/**
 * The modem metrics converters' shared logger, named after ModemMetricsConverter. The converters
 * that callers read beside it (convertRsrp, convertRach ...) belong to the modem metrics part.
 */
public final class ModemMetricsConverterLogger {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/ModemMetricsConverter");

    private ModemMetricsConverterLogger() {
    }
}
