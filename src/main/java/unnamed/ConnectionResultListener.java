package unnamed;

/**
 * Hears the result of a connection: its stats and the call counts beside them. Only NoOpListener
 * implements it, and nothing in the first commit calls it or shows the counts' type.
 */
public interface ConnectionResultListener {
    void onResult(ConnectionStats connectionStats, Object callCounts);
}
