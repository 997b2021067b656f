/*
 * Immutable query value made of an event type, an optional subtype and a window in milliseconds,
 * with equals, hashCode and toString that compare and print by field content.
 */
package unnamed;

import java.util.Optional;

/** Query parameters for connectivity events. */
public final class ConnectivityEventsQuery {
  /** The type of event to query for. */
  public final ConnectivityEventType2 eventType;
  /** The optional subtype for the event. */
  public final Optional eventSubtype;
  /** The time window to search for events, in milliseconds. */
  public final long eventWindowMs;

  /**
   * throw null raises NullPointerException, so usable instances come only from the three-argument
   * constructor.
   */
  public ConnectivityEventsQuery() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectivityEventsQuery) {
      ConnectivityEventsQuery other = (ConnectivityEventsQuery) o;
      // eventType and eventSubtype are dereferenced here and in hashCode, so both must be
      // non-null.
      if (eventType.equals(other.eventType)
          && eventSubtype.equals(other.eventSubtype)
          && eventWindowMs == other.eventWindowMs) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = (eventType.hashCode() ^ 1000003) * 1000003 ^ eventSubtype.hashCode();
    long windowMs = this.eventWindowMs;
    // XOR with the shifted window folds its high 32 bits into the low ones before the int cast.
    // For example, 2^32+5 gives (2^32+5)^1, which truncates to 4.
    return (int) (windowMs ^ windowMs >>> 32) ^ hash * 1000003;
  }

  @Override
  public final String toString() {
    return "ConnectivityEventsQueryParameters{eventType="
        + eventType
        + ", eventSubtype="
        + eventSubtype
        + ", eventWindowMs="
        + eventWindowMs
        + "}";
  }

  public ConnectivityEventsQuery(
      ConnectivityEventType2 eventType, Optional eventSubtype, long eventWindowMs) {
    this.eventType = eventType;
    this.eventSubtype = eventSubtype;
    this.eventWindowMs = eventWindowMs;
  }
}
