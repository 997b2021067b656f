package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The modem metrics converter: its shared logger, named after ModemMetricsConverter, and the
 * supplier that ModemMetricsCollector hands it. The converters that callers read beside it
 * (convertRsrp, convertRach ...) belong to the modem metrics part.
 */
public final class ModemMetricsConverterLogger {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/ModemMetricsConverter");

    /**
     * Copies one of a modem stats report's HTTP stats (atom 150133) into its atom message. The
     * HTTP stat's message and its atom's fields are not in the tree, so it throws.
     */
    public static final Function<Object, Object> convertHttp =
            stat -> {
                throw new UnsupportedOperationException("convertHttp");
            };

    public final Supplier supplier;

    public ModemMetricsConverterLogger(Supplier supplier) {
        this.supplier = supplier;
    }
}
