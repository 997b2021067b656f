/*
 * A holder of an expiry time, a priority and a listener; lastUsedNanos starts at -1 and is the
 * only field that can change.
 */
package unnamed;

final class SequencedEntry {
    final long expiryMillis;
    long lastUsedNanos;
    final PoorNetworkReason listener;
    final int priority;

    public SequencedEntry(long expiryMillis, int priority, PoorNetworkReason listener) {
        this.lastUsedNanos = -1;
        this.expiryMillis = expiryMillis;
        this.priority = priority;
        this.listener = listener;
    }
}
