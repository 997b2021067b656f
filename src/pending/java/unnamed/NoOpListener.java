package unnamed;

/**
 * Ignores every result. Use it where a listener is required but no reaction is wanted.
 */
public final class NoOpListener implements ResultListener {
    @Override
    public final void onResult(ConnectionStats connectionStats, SchedulerConfig callCounts) {
    }
}
