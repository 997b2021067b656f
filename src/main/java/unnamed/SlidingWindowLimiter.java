/*
 * Limits how often an event may occur by keeping only the newest maxOccurrences timestamps in a
 * deque. The limit counts as reached when that many entries span no more than windowSizeMillis.
 * All deque access is synchronized on the instance.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SlidingWindowLimiter {
    private final long windowSizeMillis;
    private final long maxOccurrences;
    public ArrayDeque timestamps;

    public SlidingWindowLimiter(long windowSizeMillis, long maxOccurrences) {
        if (windowSizeMillis <= 0L) {
            throw new IllegalArgumentException(ErrorLogger.describeValue(windowSizeMillis, "Illegal value for windowSizeMillis="));
        } else if (maxOccurrences <= 0L) {
            throw new IllegalArgumentException(ErrorLogger.describeValue(maxOccurrences, "Illegal value for numOccurrences="));
        } else {
            this.windowSizeMillis = windowSizeMillis;
            this.maxOccurrences = maxOccurrences;
            this.timestamps = new ArrayDeque();
        }
    }

    public final synchronized boolean addTimestamp(long timestamp) {
        this.timestamps.addLast(timestamp);
        // Each call adds exactly one entry, so removing at most one keeps the size at or below
        // maxOccurrences.
        if ((long) this.timestamps.size() > this.maxOccurrences) {
            this.timestamps.removeFirst();
        }

        return this.isLimitExceeded();
    }

    // True when the window holds maxOccurrences timestamps that all fall within windowSizeMillis.
    public final boolean isLimitExceeded() {
        boolean exceeded;
        synchronized (this) {
            // Only the oldest and newest entries are compared. With a window of 1000 and a maximum
            // of 3, timestamps 0, 400 and 900 give 0+1000 >= 900, which is true; adding 1500 drops
            // 0, and 400+1000 < 1500 gives false.
            if ((long) this.timestamps.size() == this.maxOccurrences && (Long) this.timestamps.peekFirst() + this.windowSizeMillis >= (Long) this.timestamps.peekLast()) {
                exceeded = true;
            } else {
                exceeded = false;
            }
        }

        return exceeded;
    }
}
