package unnamed;

/**
 * A plugin that collects metrics and writes them into a report builder: a MetricsPlugin under the
 * other version's names.
 */
public interface CollectorPlugin extends MetricsPlugin {
    void onStart();

    // The other version's names for the same four steps (the relay metrics collector and
    // controller walk their plugins as MetricsPlugins).
    @Override
    default void register() {
        onStart();
    }

    @Override
    default void reset() {
        refreshRails();
    }

    @Override
    default void unregister() {
        onStop();
    }

    @Override
    default void fillMetrics(MessageBuilder builder) {
        populateAndReset(builder);
    }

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
