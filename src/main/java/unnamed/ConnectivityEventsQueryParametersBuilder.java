/*
 * Collects fields for two results. build produces ConnectivityEventsQueryParameters, using the
 * timestamp as the window length. buildEvent produces ConnectivityMonitorEventMetadata from the
 * timestamp and two Optionals. Which setters are used decides what the eventType field holds, and
 * each build method casts it to the kind it expects. initBits records whether a timestamp setter
 * has run.
 */
package unnamed;

import java.util.Optional;

/** Builder for {@link ConnectivityEventsQueryParameters}. */
public final class ConnectivityEventsQueryParametersBuilder {

    /**
     * Holds a ConnectivityEventType2 for build or an Optional for buildEvent. The cast in the
     * other build method throws ClassCastException if the wrong kind was stored.
     */
    private Object eventType;
    private Optional eventSubtype = Optional.empty();
    private long eventTimestampMs;
    /**
     * Stays 0 until setEventTimestampMs or setEventTimestampMillis runs, then becomes 1. Both
     * build methods treat 0 as a missing timestamp.
     */
    private byte initBits;

    /**
     * Starts eventType as an empty Optional, as buildEvent expects. The no-arg constructor leaves
     * it null, which build reports as missing.
     */
    public ConnectivityEventsQueryParametersBuilder(final byte[] marker) {
        this.eventType = Optional.empty();
    }

    public ConnectivityEventsQueryParametersBuilder() {}

    public final void setEventSubtype(final ConnectivityEventType2 eventSubtype) {
        this.eventSubtype = Optional.of(eventSubtype);
    }

    /** The rules' name for the event subtype setter, chained: the event type a match relates to. */
    public final ConnectivityEventsQueryParametersBuilder setRelatedEventType(final ConnectivityEventType2 relatedEventType) {
        setEventSubtype(relatedEventType);
        return this;
    }

    public final ConnectivityEventsQueryParametersBuilder setEventType(final ConnectivityEventType2 eventType) {
        if (eventType == null) {
            throw new NullPointerException("Null eventType");
        }
        this.eventType = eventType;
        return this;
    }

    /** The rules' name for the timestamp setter, chained. */
    public final ConnectivityEventsQueryParametersBuilder setTimeMillis(final long timeMillis) {
        setEventTimestampMillis(timeMillis);
        return this;
    }

    /**
     * Same effect as setEventTimestampMillis; both store the value and mark it set.
     */
    public final void setEventTimestampMs(final long eventTimestampMillis) {
        this.eventTimestampMs = eventTimestampMillis;
        this.initBits = 1;
    }

    public final ConnectivityMonitorEventMetadata buildEvent() {
        // Only the timestamp is checked here. eventType goes straight into the Optional cast.
        if (this.initBits != 1) {
            throw new IllegalStateException("Missing required properties: eventTimestampMs");
        }
        return new ConnectivityMonitorEventMetadata(this.eventTimestampMs, this.eventSubtype, (Optional) this.eventType);
    }

    public final void setEventTimestampMillis(final long eventTimestampMillis) {
        this.eventTimestampMs = eventTimestampMillis;
        this.initBits = 1;
    }

    public final void setEventTypeId(final Integer eventType) {
        this.eventType = Optional.of(eventType);
    }

    public final void setEventSubtypeId(final Integer eventSubtype) {
        this.eventSubtype = Optional.of(eventSubtype);
    }

    /** The metadata callers' name for {@link #setEventSubtypeId}: the subscription id. */
    public final void setOptionalSubId(final Integer subId) {
        setEventSubtypeId(subId);
    }

    /** The metadata callers' name for {@link #setEventTypeId}: the slot id. */
    public final void setOptionalSlotId(final Integer slotId) {
        setEventTypeId(slotId);
    }

    public final ConnectivityEventsQueryParameters build() {
        if (this.initBits == 1) {
            final Object eventType = this.eventType;
            if (eventType != null) {
                // The stored timestamp becomes the query's eventWindowMs.
                return new ConnectivityEventsQueryParameters((ConnectivityEventType2) eventType, eventSubtype, this.eventTimestampMs);
            }
        }
        // Lists every missing field. With neither set, the message is "Missing required
        // properties: eventType eventWindowMs".
        final StringBuilder sb = new StringBuilder();
        if (this.eventType == null) {
            sb.append(" eventType");
        }
        if (this.initBits == 0) {
            sb.append(" eventWindowMs");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
