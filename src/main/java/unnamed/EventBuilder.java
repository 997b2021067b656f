/*
 * Builds one of two records from the same fields. buildEventRecord makes a ConnectivityEventsQuery
 * and needs eventType set to a ConnectivityEventType2 plus a timestamp. buildEvent makes a
 * ConnectivityMonitorEventMetadata and needs only the timestamp, reading eventType as an Optional
 * slot id. initBits records whether either timestamp setter has run.
 */
package unnamed;

import java.util.Optional;

public final class EventBuilder {
    private long timestampMs;
    /**
     * Stays 0 until setTimestampMs or setEventTimestampMs sets it to 1, and both build methods
     * test it.
     */
    private byte initBits;
    /**
     * Holds the extra event type or the sub id, wrapped in an Optional. Both byte-array
     * constructors start it as empty.
     */
    private Optional optionalExtra;
    // Holds the event type or, for event metadata, the optional slot id.
    private Object eventType;

    public EventBuilder() {
        throw null;
    }

    public final ConnectivityEventsQuery buildEventRecord() {
        // With the one-array constructor and no setters called, both checks fail and the message
        // reads "Missing required properties: eventType eventWindowMs".
        if(this.initBits == 1 && this.eventType != null) {
            // The cast needs a ConnectivityEventType2 here. The two-array constructor presets an
            // empty Optional, so that path should use buildEvent instead.
            return new ConnectivityEventsQuery(((ConnectivityEventType2)this.eventType), this.optionalExtra, this.timestampMs);
        }

        StringBuilder sb = new StringBuilder();
        if(this.eventType == null) {
            sb.append(" eventType");
        }
        if(this.initBits == 0) {
            sb.append(" eventWindowMs");
        }

        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }

    public final void setExtraEventType(ConnectivityEventType2 extraEventType) {
        this.optionalExtra = Optional.of(extraEventType);
    }

    public final void setEventType(ConnectivityEventType2 eventType) {
        if(eventType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = eventType;
    }

    public final void setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
        this.initBits = 1;
    }

    public final ConnectivityMonitorEventMetadata buildEvent() {
        if(this.initBits != 1) {
            throw new IllegalStateException("Missing required properties: eventTimestampMs");
        }
        // eventType must hold an Optional here: set by the two-array constructor or by
        // setOptionalSlotId. A ConnectivityEventType2 stored in it fails the cast.
        return new ConnectivityMonitorEventMetadata(this.timestampMs, this.optionalExtra, ((Optional)this.eventType));
    }

    public final void setEventTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
        this.initBits = 1;
    }

    public final void setOptionalSlotId(Integer slotId) {
        this.eventType = Optional.of(slotId);
    }

    public final void setOptionalSubId(Integer subId) {
        this.optionalExtra = Optional.of(subId);
    }

    public EventBuilder(byte[] unused, byte[] unused1) {
        this.optionalExtra = Optional.empty();
        this.eventType = Optional.empty();
    }

    /**
     * Leaves eventType null, so buildEventRecord demands a setEventType call first.
     */
    public EventBuilder(byte[] unused) {
        this.optionalExtra = Optional.empty();
    }
}
