/*
 * Outcome flags for a test call, answered either from server state or from local stats.
 */
package unnamed;

public interface CallResult {
    boolean isDropped();

    boolean isNormal();

    boolean isSetupFailed();
}
