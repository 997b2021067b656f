package unnamed;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the statuses and failures for each file group, keyed by file group name, plus the last
 * subscription ids that were set.
 */
public final class CbrsHealthStatus {
  /**
   * Final and empty from the start, so it is never present.
   */
  public final Optional listener = Optional.empty();
  public final Map failures = new HashMap();
  public final Map cache = new HashMap();
  public Optional opportunisticId;
  public final Map downloadStatuses = new HashMap();
  /** Cells seen per CBRS operator id; an operator whose last cell is gone stays with 0. */
  public final Map counts = new HashMap();
  public Optional subscriptionId;
  /** The listener under the name the scan and geofence monitors check it by. */
  public final Optional status = this.listener;

  public CbrsHealthStatus() {
    this.opportunisticId = Optional.empty();
    this.subscriptionId = Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
  }

  /**
   * Stores the id whether or not it differs from the current one. Setting the same id again leaves
   * the state unchanged.
   */
  public final void setCbrsSubscriptionId(int i) {
    if (opportunisticId.isPresent()) {
      Object current = opportunisticId.get();
      if (!((Integer) current).equals(Integer.valueOf(i))) {
        Optional.empty();
        Optional.empty();
        Optional.empty();
      }
    }
    this.opportunisticId = Optional.of(Integer.valueOf(i));
    this.listener.isPresent();
  }

  /**
   * Same rule as setCbrsSubscriptionId: the new id always replaces the old one.
   */
  public final void setPrimarySubscriptionId(int i) {
    if (subscriptionId.isPresent()) {
      Object current = subscriptionId.get();
      if (!((Integer) current).equals(Integer.valueOf(i))) {
        Optional.empty();
        Optional.empty();
        Optional.empty();
        Optional.empty();
        Optional.empty();
      }
    }
    this.subscriptionId = Optional.of(Integer.valueOf(i));
    this.listener.isPresent();
  }

  /**
   * Called when a scan becomes active and before a scan restart is posted; like the other state
   * changes it only tells the listener, which is never present.
   */
  public final void arm() {
    this.listener.isPresent();
  }

  /** Called whenever the scan state changes and on a forced reset; tells the listener. */
  public final void reset() {
    this.listener.isPresent();
  }

  /** Called when the CBRS data-stall restriction starts or is cleared; tells the listener. */
  public final void onDataStallChanged() {
    this.listener.isPresent();
  }

  public final void onStart() {
    this.listener.isPresent();
  }

  public final void onStop() {
    this.listener.isPresent();
  }

  final void onPause() {
    this.listener.isPresent();
  }

  public final void onResume() {
    this.listener.isPresent();
  }
}
