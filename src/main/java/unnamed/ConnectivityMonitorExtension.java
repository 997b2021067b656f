package unnamed;

/** The CONNECTIVITY_MONITOR log source, where the connectivity monitor's session logs go. */
public final class ConnectivityMonitorExtension extends LogSourceConfig {
    public ConnectivityMonitorExtension() {
        super("CONNECTIVITY_MONITOR");
    }
}
