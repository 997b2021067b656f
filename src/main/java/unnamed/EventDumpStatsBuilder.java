/*
 * Collects statistics for one dump into a DumpStats: three durations, a query count, a total event
 * count, a dump-string length and two per-event-type maps. Durations count as set once they are
 * non-null. The three primitives are tracked by bits in setFlags. The add methods are synchronized
 * and accumulate onto a value that must already be set. A put switches its map from a plain
 * ImmutableMap to a huy builder. build() settles both maps and then either creates the DumpStats
 * or throws, listing every missing property.
 */
package unnamed;

import java.time.Duration;
import com.google.common.collect.ImmutableMap;

public final class EventDumpStatsBuilder {

  private Duration queryTime;
  private Duration writeTime;
  private Duration totalTime;
  private int queryCount;
  private int totalEventCount;
  private long dumpStringLength;
  /**
   * Bit 1 marks queryCount, bit 2 totalEventCount and bit 4 dumpStringLength; the value 7 means
   * all three are set.
   */
  private byte setFlags;
  public ImmutableMap readItems;
  public ImmutableMap writeItems;
  public huy readCounts;
  public huy writeCounts;

  public EventDumpStatsBuilder() {
  }

  public EventDumpStatsBuilder(DumpStats source) {
    this.queryTime = source.queryTime;
    this.writeTime = source.writeTime;
    this.totalTime = source.totalTime;
    this.queryCount = source.queryCount;
    this.totalEventCount = source.totalEventCount;
    this.dumpStringLength = source.dumpStringLength;
    this.readItems = source.eventTypeSizes;
    this.writeItems = source.eventTypeCounts;
    // Every primitive is copied from source, so all three bits are set at once (1|2|4 = 7).
    this.setFlags = 7;
  }

  public final int getQueryCount() {
    if ((this.setFlags & 1) == 0) {
      throw new IllegalStateException("Property \"queryCount\" has not been set");
    }
    return this.queryCount;
  }

  public final long getDumpStringLength() {
    if ((this.setFlags & 4) == 0) {
      throw new IllegalStateException("Property \"dumpStringLength\" has not been set");
    }
    return this.dumpStringLength;
  }

  /**
   * Each map comes from its builder if one exists, otherwise from the stored map, otherwise from
   * an empty map; the result is written back into readItems or writeItems.
   */
  public final DumpStats build() {
    ImmutableMap immutableMap;
    if (this.readCounts != null) {
      immutableMap = this.readCounts.b();
    } else {
      immutableMap = this.readItems;
      if (immutableMap == null) {
        immutableMap = ImmutableMap.of();
      }
    }
    this.readItems = immutableMap;
    if (this.writeCounts != null) {
      immutableMap = this.writeCounts.b();
    } else {
      immutableMap = this.writeItems;
      if (immutableMap == null) {
        immutableMap = ImmutableMap.of();
      }
    }
    this.writeItems = immutableMap;
    // Example: with all durations set but setFlags = 5, the flag for totalEventCount is missing,
    // so the code throws "Missing required properties: totalEventCount".
    if (this.setFlags == 7 && this.queryTime != null && this.writeTime != null && this.totalTime != null) {
      return new DumpStats(this.queryTime, this.writeTime, this.totalTime, this.queryCount, this.totalEventCount, this.dumpStringLength, this.readItems, this.writeItems);
    }
    StringBuilder sb = new StringBuilder();
    if (this.queryTime == null) {
      sb.append(" queryTime");
    }
    if (this.writeTime == null) {
      sb.append(" writeTime");
    }
    if (this.totalTime == null) {
      sb.append(" totalTime");
    }
    if ((this.setFlags & 1) == 0) {
      sb.append(" queryCount");
    }
    if ((this.setFlags & 2) == 0) {
      sb.append(" totalEventCount");
    }
    if ((this.setFlags & 4) == 0) {
      sb.append(" dumpStringLength");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }

  /**
   * getDumpStringLength throws if the length was never set. A stored -1 is reset to 0 before
   * adding, so -1 plus 10 gives 10, not 9.
   */
  public final synchronized void addDumpStringLength(long amount) {
    if (getDumpStringLength() == -1) {
      setDumpStringLength(0);
    }
    setDumpStringLength(getDumpStringLength() + amount);
  }

  public final synchronized void putWriteCount(ServiceStateChangeType eventType, int count) {
    // The first put copies any existing writeItems into a new builder and clears writeItems, so
    // build() takes the builder branch. Later puts reuse that builder.
    if (this.writeCounts == null) {
      if (this.writeItems == null) {
        this.writeCounts = new huy();
      } else {
        this.writeCounts = new huy();
        this.writeCounts.i(this.writeItems);
        this.writeItems = null;
      }
    }
    this.writeCounts.e(eventType, count);
  }

  /**
   * Same lazy switch as putWriteCount, applied to the read-side map.
   */
  public final synchronized void putReadCount(ServiceStateChangeType eventType, int count) {
    if (this.readCounts == null) {
      if (this.readItems == null) {
        this.readCounts = new huy();
      } else {
        this.readCounts = new huy();
        this.readCounts.i(this.readItems);
        this.readItems = null;
      }
    }
    this.readCounts.e(eventType, count);
  }

  /**
   * Follows the same pattern as addDumpStringLength: the count must be set first, and -1 is reset
   * to 0 before adding.
   */
  public final synchronized void addQueryCount(int amount) {
    if (getQueryCount() == -1) {
      setQueryCount(0);
    }
    setQueryCount(getQueryCount() + amount);
  }

  /**
   * The duration must already be set; the amount is then added to it, e.g. PT1S plus PT0.5S stores
   * PT1.5S.
   */
  public final synchronized void addQueryTime(Duration queryTime) {
    if (this.queryTime == null) {
      throw new IllegalStateException("Property \"queryTime\" has not been set");
    }
    setQueryTime(this.queryTime.plus(queryTime));
  }

  public final synchronized void addWriteTime(Duration writeTime) {
    if (this.writeTime == null) {
      throw new IllegalStateException("Property \"writeTime\" has not been set");
    }
    setWriteTime(this.writeTime.plus(writeTime));
  }

  public final void setDumpStringLength(long stringLength) {
    this.dumpStringLength = stringLength;
    // Setting a primitive also sets its bit, which build() and the getters check.
    this.setFlags |= 4;
  }

  public final void setQueryCount(int count) {
    this.queryCount = count;
    this.setFlags |= 1;
  }

  /**
   * Duration setters reject null and set no flag, because being non-null is what marks a duration
   * as set.
   */
  public final void setQueryTime(Duration queryTime) {
    if (queryTime == null) {
      throw new NullPointerException("Null queryTime");
    }
    this.queryTime = queryTime;
  }

  public final void setTotalEventCount(int count) {
    this.totalEventCount = count;
    this.setFlags |= 2;
  }

  public final void setTotalTime(Duration totalTime) {
    if (totalTime == null) {
      throw new NullPointerException("Null totalTime");
    }
    this.totalTime = totalTime;
  }

  public final void setWriteTime(Duration writeTime) {
    if (writeTime == null) {
      throw new NullPointerException("Null writeTime");
    }
    this.writeTime = writeTime;
  }
}
