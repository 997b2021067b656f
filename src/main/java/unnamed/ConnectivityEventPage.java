/*
 * Holds one page of connectivity events with its paging state: the last id and event timestamp
 * seen, and the offset for the next page. Instances come from the four-argument constructor or
 * from builder(). builder() presets every field, so build() succeeds with no further setter calls.
 * equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** A page of connectivity events together with its paging state. */
public final class ConnectivityEventPage {
  public final ImmutableList events;
  public final int lastId;
  public final long lastEventTimestampMs;
  public final int nextOffset;

  public ConnectivityEventPage(ImmutableList events, int lastId, long lastEventTimestampMs, int nextOffset) {
    this.events = events;
    this.lastId = lastId;
    this.lastEventTimestampMs = lastEventTimestampMs;
    this.nextOffset = nextOffset;
  }

  /**
   * The three numeric setters together set initBits to 1 | 2 | 4 = 7, which is the value build()
   * checks for.
   */
  public static ConnectivityEventPageBuilder builder() {
    ConnectivityEventPageBuilder builder = new ConnectivityEventPageBuilder();
    builder.setEvents(kjg.a);
    builder.setLastId(-1);
    builder.setLastEventTimestampMs(-1L);
    builder.setNextOffset(0);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectivityEventPage) {
      ConnectivityEventPage other = (ConnectivityEventPage) o;
      if (jyf.z(events, other.events)
          && lastId == other.lastId
          && lastEventTimestampMs == other.lastEventTimestampMs
          && nextOffset == other.nextOffset) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in the order events, lastId, timestamp, nextOffset with the multiplier
    // 1000003. The long timestamp is folded to an int by XORing its high and low 32-bit halves, so
    // pages that are equal under equals hash alike.
    int h = events.hashCode() ^ 0xf4243;
    long timestamp = this.lastEventTimestampMs;
    int h1 = ((h * 1000003 ^ lastId) * 1000003 ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003;
    return nextOffset ^ h1;
  }

  @Override
  public final String toString() {
    return "ConnectivityEventPage{events=" + events + ", lastId=" + lastId + ", lastEventTimestampMs="
        + lastEventTimestampMs + ", nextOffset=" + nextOffset + "}";
  }

  /**
   * throw null raises NullPointerException, so this no-argument constructor can never produce an
   * instance.
   */
  public ConnectivityEventPage() {
    throw null;
  }
}
