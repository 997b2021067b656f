package unnamed;

import java.time.Duration;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Stopwatch;

/**
 * Cache of time-stamped atoms grouped into elapsed-time buckets of a fixed size.
 */
public final class ShufflingAtomCache {
  public static final kko logger = kko.m(
      "com/google/android/apps/scone/perfstats/ShufflingAtomCache");

  public final Duration bucketSize;
  public final Stopwatch ticker;
  public final long maxSize;

  public final Queue<TimedAtom> atoms = new ArrayDeque<>();
  public final ListeningExecutorService executor;

  public final Random random;

  public ShufflingAtomCache(Duration bucketSize, long maxCacheSize,
                            ListeningScheduledExecutorService executor, Random random) {
    if ((maxCacheSize <= 0) || bucketSize.isNegative() || bucketSize.isZero()) {
      throw new IllegalArgumentException("Max size and bucket size must be positive");
    }

    this.bucketSize = bucketSize;
    this.maxSize = maxCacheSize;
    this.executor = SequentialScheduledExecutor.sequential(executor);
    this.random = random;
    this.ticker = Stopwatch.createStarted(SystemNanoClockHolder.a);
  }

  /**
   * Returns true if the time stamped atom was generated before 'newCutoffTime'.
   */
  public static boolean isBefore(TimedAtom atom, Duration newCutoffTime) {
    return (atom.elapsedTime().compareTo(newCutoffTime) < 0);
  }

  /**
   * Returns the start time of the bucket that the given time belongs to, an exact multiple of
   * {@code bucketSize}.
   */
  public Duration bucketStart(Duration elapsedBootTime) {
    return elapsedBootTime.minusNanos(elapsedBootTime.toNanos() % bucketSize.toNanos());
  }

  /**
   * Removes all atoms older than the start of the bucket before the current one.
   */
  public void removeExpiredAtoms(Duration currentTime) {
    Duration expiredAtCutoff = bucketStart(currentTime).minus(bucketSize);
    while (!atoms.isEmpty() && isBefore(atoms.element(), expiredAtCutoff)) {
      TimedAtom expired = atoms.remove();
      ((kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/ShufflingAtomCache", "removeExpiredAtoms", 147, "ShufflingAtomCache.java")).v("Removing expired atom: %s", expired);
    }
  }
}
