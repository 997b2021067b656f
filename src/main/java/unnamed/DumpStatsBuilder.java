/*
 * Mutable, partly synchronized accumulator for DumpStats. The three counts record that they were
 * set through the bit mask initBits (1 for queryCount, 2 for totalEventCount, 4 for
 * dumpStringLength, 7 when all are set), while each duration counts as set once it is non-null.
 * Each event-type map lives either as a finished ImmutableMap or, after the first add call, in an
 * ImmutableCollectionBuilder that takes over its contents. build() turns whichever is present into
 * the final map and substitutes an empty map when neither is. Seed values first, for example via
 * DumpStats.builder(), because the add methods read the current value and throw when it is unset.
 */
package unnamed;

import java.time.Duration;
import com.google.common.collect.ImmutableMap;

public final class DumpStatsBuilder {
    /**
     * Non-null only after an add call. Once non-null, it holds the entries, and the matching map
     * field below is cleared.
     */
    public ImmutableCollectionBuilder eventTypeCountsBuilder;
    public ImmutableCollectionBuilder eventTypeSizesBuilder;
    public ImmutableMap eventTypeSizes;
    public ImmutableMap eventTypeCounts;
    private Duration queryTime;
    private Duration writeTime;
    private Duration totalTime;
    private int queryCount;
    private int totalEventCount;
    private long dumpStringLength;
    /**
     * Bit mask of which counts were set. Only the setters and the copy constructor change it, and
     * no code clears a bit.
     */
    private byte initBits;

    /**
     * Copies every field of an existing DumpStats and marks all three counts as set. Both map
     * builders stay null, so the maps can still be replaced directly.
     */
    public DumpStatsBuilder(DumpStats dumpStats) {
        queryTime = dumpStats.queryTime;
        writeTime = dumpStats.writeTime;
        totalTime = dumpStats.totalTime;
        queryCount = dumpStats.queryCount;
        totalEventCount = dumpStats.totalEventCount;
        dumpStringLength = dumpStats.dumpStringLength;
        eventTypeSizes = dumpStats.eventTypeSizes;
        eventTypeCounts = dumpStats.eventTypeCounts;
        initBits = 7;
    }

    /**
     * This and the int constructor below leave every duration null and initBits at 0, so build()
     * fails until all six required values are set.
     */
    public DumpStatsBuilder() {
    }

    public DumpStatsBuilder(int i) {
    }

    /**
     * Throws IllegalStateException instead of returning the default 0 when queryCount was never
     * set, which stops the add methods from summing onto an unset value.
     */
    public final int getQueryCount() {
        if ((initBits & 1) == 0) {
            throw new IllegalStateException("Property \"queryCount\" has not been set");
        }
        return queryCount;
    }

    public final long getDumpStringLength() {
        if ((initBits & 4) == 0) {
            throw new IllegalStateException("Property \"dumpStringLength\" has not been set");
        }
        return dumpStringLength;
    }

    /**
     * Materializes the maps before the required-field check, so even a failing build moves the
     * builders' contents into the map fields.
     */
    public final DumpStats build() {
        ImmutableCollectionBuilder immutableCollectionBuilder = eventTypeSizesBuilder;
        if (immutableCollectionBuilder != null) {
            eventTypeSizes = immutableCollectionBuilder.build();
        } else if (eventTypeSizes == null) {
            eventTypeSizes = RegularImmutableMap.EMPTY;
        }
        ImmutableCollectionBuilder immutableCollectionBuilder2 = eventTypeCountsBuilder;
        if (immutableCollectionBuilder2 != null) {
            eventTypeCounts = immutableCollectionBuilder2.build();
        } else if (eventTypeCounts == null) {
            eventTypeCounts = RegularImmutableMap.EMPTY;
        }
        // All three bits and all three non-null durations are required; the map fields are
        // non-null by this point.
        if (initBits == 7 && queryTime != null && writeTime != null && totalTime != null) {
            return new DumpStats(queryTime, writeTime, totalTime, queryCount, totalEventCount, dumpStringLength, eventTypeSizes, eventTypeCounts);
        }
        // Lists each missing property with a leading space. For example, a builder without
        // totalTime and dumpStringLength throws "Missing required properties: totalTime
        // dumpStringLength".
        StringBuilder sb = new StringBuilder();
        if (queryTime == null) {
            sb.append(" queryTime");
        }
        if (writeTime == null) {
            sb.append(" writeTime");
        }
        if (totalTime == null) {
            sb.append(" totalTime");
        }
        if ((initBits & 1) == 0) {
            sb.append(" queryCount");
        }
        if ((initBits & 2) == 0) {
            sb.append(" totalEventCount");
        }
        if ((initBits & 4) == 0) {
            sb.append(" dumpStringLength");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Accumulates onto the seed, resetting -1 to 0 first: starting from builder() and adding 120
     * then 30 leaves 150 rather than 149. Throws IllegalStateException if the length was never
     * set.
     */
    public final synchronized void addDumpStringLength(long j) {
        if (getDumpStringLength() == -1) {
            setDumpStringLength(0);
        }
        setDumpStringLength(getDumpStringLength() + j);
    }

    /**
     * On the first call, any map already present is copied into a new builder and the field is
     * nulled. Entries set earlier are kept, and build() then reads only the builder.
     */
    public final synchronized void addEventTypeCount(ServiceStateChangeType serviceStateChangeType, int i) {
        if (eventTypeCountsBuilder == null) {
            if (eventTypeCounts == null) {
                eventTypeCountsBuilder = new ImmutableCollectionBuilder();
            } else {
                ImmutableCollectionBuilder immutableCollectionBuilder = new ImmutableCollectionBuilder();
                eventTypeCountsBuilder = immutableCollectionBuilder;
                immutableCollectionBuilder.putAll(eventTypeCounts);
                eventTypeCounts = null;
            }
        }
        eventTypeCountsBuilder.put(serviceStateChangeType, Integer.valueOf(i));
    }

    /**
     * Same lazy hand-over as addEventTypeCount, applied to the byte-size map.
     */
    public final synchronized void addEventTypeSize(ServiceStateChangeType serviceStateChangeType, int i) {
        if (eventTypeSizesBuilder == null) {
            if (eventTypeSizes == null) {
                eventTypeSizesBuilder = new ImmutableCollectionBuilder();
            } else {
                ImmutableCollectionBuilder immutableCollectionBuilder = new ImmutableCollectionBuilder();
                eventTypeSizesBuilder = immutableCollectionBuilder;
                immutableCollectionBuilder.putAll(eventTypeSizes);
                eventTypeSizes = null;
            }
        }
        eventTypeSizesBuilder.put(serviceStateChangeType, Integer.valueOf(i));
    }

    /**
     * Same -1-to-0 reset as addDumpStringLength, applied to the query counter.
     */
    public final synchronized void addQueryCount(int i) {
        if (getQueryCount() == -1) {
            setQueryCount(0);
        }
        setQueryCount(getQueryCount() + i);
    }

    /**
     * Requires a prior setQueryTime. The sum comes from Duration.plus and is stored through the
     * setter, so a null argument makes plus throw.
     */
    public final synchronized void addQueryTime(Duration duration) {
        Duration duration2 = queryTime;
        if (duration2 == null) {
            throw new IllegalStateException("Property \"queryTime\" has not been set");
        } else {
            setQueryTime(duration2.plus(duration));
        }
    }

    public final synchronized void addWriteTime(Duration duration) {
        Duration duration2 = writeTime;
        if (duration2 == null) {
            throw new IllegalStateException("Property \"writeTime\" has not been set");
        } else {
            setWriteTime(duration2.plus(duration));
        }
    }

    /**
     * Each count setter stores the value and ORs in its bit; setting the same count twice just
     * overwrites the value.
     */
    public final void setDumpStringLength(long j) {
        dumpStringLength = j;
        initBits = (byte) (initBits | 4);
    }

    public final void setQueryCount(int i) {
        queryCount = i;
        initBits = (byte) (initBits | 1);
    }

    /**
     * Duration setters reject null at once. No bit is needed because build() checks these fields
     * for null.
     */
    public final void setQueryTime(Duration duration) {
        if (duration != null) {
            queryTime = duration;
            return;
        }
        throw new NullPointerException("Null queryTime");
    }

    public final void setTotalEventCount(int i) {
        totalEventCount = i;
        initBits = (byte) (initBits | 2);
    }

    public final void setTotalTime(Duration duration) {
        if (duration != null) {
            totalTime = duration;
            return;
        }
        throw new NullPointerException("Null totalTime");
    }

    public final void setWriteTime(Duration duration) {
        if (duration != null) {
            writeTime = duration;
            return;
        }
        throw new NullPointerException("Null writeTime");
    }
}
