package unnamed;

/** The MODEM_METRICS log source, where the modem metrics logs go. */
public final class ModemMetricsExtension extends LogSourceConfig {
    public ModemMetricsExtension() {
        super("MODEM_METRICS");
    }
}
