/*
 * Collects the four fields of a ConnectivityEventPage and refuses to build until each has been
 * given. events counts as given once it is non-null. Each numeric field has its own bit in
 * initBits, set by its setter: lastId 1, lastEventTimestampMs 2, nextOffset 4.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ConnectivityEventPageBuilder {
    private ImmutableList events;
    private int lastId;
    private long lastEventTimestampMs;
    private int nextOffset;
    private byte initBits;

    public final ConnectivityEventPage build() {
        // 7 means all three numeric setters have run. events is checked on its own because it has
        // no bit, and setEvents never stores null.
        if (this.initBits == 7) {
            ImmutableList events = this.events;
            if (events != null) {
                return new ConnectivityEventPage(events, this.lastId, this.lastEventTimestampMs, this.nextOffset);
            }
        }
        // Names every missing property in field order; for example, if only setLastId was called
        // the message reads "Missing required properties: events lastEventTimestampMs nextOffset".
        StringBuilder sb = new StringBuilder();
        if (this.events == null) {
            sb.append(" events");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" lastId");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" lastEventTimestampMs");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" nextOffset");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setEvents(ImmutableList events) {
        if (events == null) {
            throw new NullPointerException("Null events");
        }
        this.events = events;
    }

    public final void setLastEventTimestampMs(long lastEventTimestampMs) {
        this.lastEventTimestampMs = lastEventTimestampMs;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setLastId(int lastId) {
        this.lastId = lastId;
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
        this.initBits = (byte) (this.initBits | 4);
    }
}
