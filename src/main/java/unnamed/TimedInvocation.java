/*
 * A Runnable that, when run, measures the time since startElapsed on the elapsed-realtime clock.
 * It then passes both futures, that duration, the snapshot and the attempt number to
 * onCollectionComplete.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;
import com.google.common.util.concurrent.ListenableFuture;

// Reports the time elapsed since startElapsed to the controller once the collection completes.
public final class TimedInvocation implements Runnable {
  public final RelayMetricsController owner;
  public final ListenableFuture first;
  public final ListenableFuture second;
  public final Duration startElapsed;
  public final NtnStateSnapshot state;
  public final int attempt;

  public TimedInvocation(
      RelayMetricsController owner,
      ListenableFuture first,
      ListenableFuture second,
      Duration startElapsed,
      NtnStateSnapshot state,
      int attempt) {
    this.owner = owner;
    this.first = first;
    this.second = second;
    this.startElapsed = startElapsed;
    this.state = state;
    this.attempt = attempt;
  }

  @Override public final void run() {
    // startElapsed must come from the same boot-relative clock, which keeps counting during deep
    // sleep. For example, a start of 10000 ms and a current reading of 12500 ms give 2.5 s.
    Duration duration = Duration.ofMillis(
      SystemClock.elapsedRealtime()).minus(startElapsed);
    owner.onCollectionComplete(first, second, duration, state, attempt);
  }
}
