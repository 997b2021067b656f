/*
 * A ConnectionResultListener that ignores every result it receives.
 */
package unnamed;

public final class NoOpListener implements ConnectionResultListener {
    @Override
    public final void onResult(ConnectionStats connectionStats, Object callCounts) {
    }
}
