/*
 * Holds one event's wall-clock timestamp and its optional subscription and slot ids as an
 * immutable value. equals, hashCode and toString each use all three fields, so two instances are
 * equal only when the timestamp and both Optionals are equal.
 */
package unnamed;

import java.util.Optional;

/** Metadata of a connectivity monitor event. */
public final class ConnectivityMonitorEventMetadata {

  public final long eventTimestampMs;

  /**
   * Must be non-null, with Optional.empty() when unknown, because equals and hashCode call into it
   * directly; slotId below follows the same rule.
   */
  public final Optional subscriptionId;

  public final Optional slotId;

  public ConnectivityMonitorEventMetadata(long eventTimestampMs, Optional subscriptionId, Optional slotId) {
    this.eventTimestampMs = eventTimestampMs;
    this.subscriptionId = subscriptionId;
    this.slotId = slotId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectivityMonitorEventMetadata) {
      ConnectivityMonitorEventMetadata other = (ConnectivityMonitorEventMetadata) o;
      if (eventTimestampMs == other.eventTimestampMs
          && subscriptionId.equals(other.subscriptionId)
          && slotId.equals(other.slotId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long timestampMs = this.eventTimestampMs;
    // Folds the 64-bit timestamp into 32 bits by xoring its halves, then mixes in each field with
    // the multiplier 1000003, which 0xf4243 writes in hex; for example, a timestamp of 0 gives
    // 1000003 * 1000003, wrapping in int, xored with the subscription hash.
    int hash = ((int) (timestampMs ^ timestampMs >>> 32) ^ 0xf4243) * 1000003 ^ subscriptionId.hashCode();
    return slotId.hashCode() ^ hash * 1000003;
  }

  @Override
  public final String toString() {
    Optional slotId = this.slotId;
    String subscriptionIdText = String.valueOf(subscriptionId);
    String slotIdText = String.valueOf(slotId);
    return "ConnectivityMonitorEventMetadata{eventTimestampMs=" + eventTimestampMs + ", subscriptionId=" + subscriptionIdText
        + ", slotId=" + slotIdText + "}";
  }

  /**
   * Always throws NullPointerException, so every usable instance comes from the three-argument
   * constructor.
   */
  public ConnectivityMonitorEventMetadata() {
    throw null;
  }
}
