/*
 * Detects bursts: record keeps only the latest numOccurrences timestamps and returns true once
 * that many fall within windowSizeMillis of each other. Both methods lock on the instance.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SlidingWindowCounter {

  private final long windowSizeMillis;
  private final long numOccurrences;
  public ArrayDeque timestamps;

  public SlidingWindowCounter(long windowSizeMillis, long numOccurrences) {
    if (windowSizeMillis <= 0) {
      throw new IllegalArgumentException(
          ErrorLogger.describeValue(windowSizeMillis, "Illegal value for windowSizeMillis="));
    }
    if (numOccurrences <= 0) {
      throw new IllegalArgumentException(
          ErrorLogger.describeValue(numOccurrences, "Illegal value for numOccurrences="));
    }
    this.windowSizeMillis = windowSizeMillis;
    this.numOccurrences = numOccurrences;
    this.timestamps = new ArrayDeque();
  }

  public final synchronized boolean record(long now) {
    timestamps.addLast(Long.valueOf(now));
    if (timestamps.size() > numOccurrences) {
      timestamps.removeFirst();
    }
    return isWithinWindow();
  }

  public final boolean isWithinWindow() {
    synchronized (this) {
      if (timestamps.size() != numOccurrences) {
        return false;
      }
      Long first = (Long) timestamps.peekFirst();
      Long last = (Long) timestamps.peekLast();
      // The span test is inclusive. With a window of 1000 and 3 occurrences, timestamps 0, 400 and
      // 1000 give true because 1000 is not below 1000, while 0, 500 and 1200 give false.
      if (first.longValue() + windowSizeMillis < last.longValue()) {
        return false;
      } else {
        return true;
      }
    }
  }
}
