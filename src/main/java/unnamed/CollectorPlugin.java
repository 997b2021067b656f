package unnamed;

/**
 * A plugin that collects metrics and writes them into a report builder.
 */
public interface CollectorPlugin {
    void onStart();

    /**
     * In RelayMetricsApCollector2 this only replaces the baseline snapshot.
     */
    void refreshRails();

    void onStop();

    /**
     * Writes the metrics gathered since the last call into the given builder.
     */
    void populateAndReset(MessageBuilder dims);
}
