package unnamed;

import java.util.function.Supplier;

/**
 * The modem metrics converter: its shared logger, named after ModemMetricsConverter, and the
 * supplier that ModemMetricsCollector hands it. The converters that callers read beside it
 * (convertRsrp, convertRach ...) belong to the modem metrics part.
 */
public final class ModemMetricsConverterLogger {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/ModemMetricsConverter");

    public final Supplier supplier;

    public ModemMetricsConverterLogger(Supplier supplier) {
        this.supplier = supplier;
    }
}
