/*
 * Callback contract for receiving one call event, keyed by a BandKey.
 */
package unnamed;

public interface CallEventListener {
    void onCallEvent(BandKey key);
}
