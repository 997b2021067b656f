/*
 * Immutable pair of an integer state and the timestamp given to it; toString prints both on a
 * fresh line in US format.
 */
package unnamed;

import java.util.Locale;

/**
 * StateEntry wraps a state with its timestamp.
 */

public final class StateEntry {
    public final int state;
    public final long timestamp;

    public StateEntry(int state, long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "\n state: %d, timestamp: %d", this.state, this.timestamp);
    }
}
