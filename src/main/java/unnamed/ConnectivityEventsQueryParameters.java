/*
 * Immutable query filter holding an event type, an optional subtype and a window length in
 * milliseconds. It has value equality and hashing over all three fields and is normally produced
 * by ConnectivityEventsQueryParametersBuilder.build.
 */
package unnamed;

import java.util.Optional;

/** Filtering parameters for connectivity events queries. */
public final class ConnectivityEventsQueryParameters {
  /** Type of connectivity event to filter on. Mandatory field. */
  public final ConnectivityEventType2 eventType;

  /** Subtype of connectivity event to filter on. */
  public final Optional eventSubtype;

  /** Query window in milliseconds. */
  public final long eventWindowMs;

  public ConnectivityEventsQueryParameters(
          final ConnectivityEventType2 eventType,
          final Optional eventSubtype,
          final long eventWindowMs
  ) {
    this.eventType = eventType;
    this.eventSubtype = eventSubtype;
    this.eventWindowMs = eventWindowMs;
  }

  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    } else {
      if (object instanceof ConnectivityEventsQueryParameters) {
        final ConnectivityEventsQueryParameters other = (ConnectivityEventsQueryParameters) object;
        // Both reference fields are compared with equals, so eventType and eventSubtype must be
        // non-null for equals and hashCode to work.
        if (this.eventType.equals(other.eventType) && this.eventSubtype.equals(other.eventSubtype) && this.eventWindowMs == other.eventWindowMs) {
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each field's hash is folded in by multiplying the running value by 1000003 and XOR-ing the
    // next hash.
    int result = ((eventType.hashCode() ^ 1000003) * 1000003 ^ eventSubtype.hashCode());

    final long eventWindowMs = this.eventWindowMs;

    // Folds the 64-bit window into 32 bits by XOR-ing its high and low halves; for example, a
    // window of 1 contributes 1.
    result = result * 1000003 ^ (int) (eventWindowMs ^ (eventWindowMs >>> 32));

    return result;
  }

  @Override
  public final String toString() {
    final Optional eventSubtype = this.eventSubtype;
    return "ConnectivityEventsQueryParameters{eventType=" + this.eventType + ", eventSubtype=" + eventSubtype + ", eventWindowMs=" + this.eventWindowMs + "}";
  }

  /**
   * throw null raises a NullPointerException, so this constructor never yields an instance.
   */
  public ConnectivityEventsQueryParameters() {
    throw null;
  }
}
