package unnamed;

import android.util.ArraySet;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds either a lock with per-index long values and flags, or a set together with the
 * connectivity rules and a subscription source.
 */
public final class ListenerHolder {
  /**
   * Fields are Object because the two constructors store different kinds; read them with the casts
   * that match the constructor used.
   */
  public final Object guard;
  public final Object values;
  public final Object flags;
  public boolean active;

  /**
   * Creates a holder with a lock and arrays of the given size.
   *
   * @param size the length of the value and flag arrays
   */
  public ListenerHolder(int size) {
    // active keeps its default of false here.
    this.guard = new ReentrantLock();
    this.values = new long[size];
    this.flags = new boolean[size];
  }

  /** Creates an inactive holder with an empty set for the given rules and subscription source. */
  public ListenerHolder(
      ConnectivityRules connectivityRules,
      MetricsDatabaseProvider delegatingSubscriptionMonitor) {
    this.guard = new ArraySet();
    this.active = false;
    this.values = connectivityRules;
    this.flags = delegatingSubscriptionMonitor;
  }
}
