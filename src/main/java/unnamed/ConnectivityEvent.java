/*
 * Holds one connectivity event as an immutable value: three millisecond timestamps, an id, a
 * numeric source, a type and subtype, optional build metadata, tags, raw event bytes and an
 * optional SessionMessage. Instances come from newBuilder(), which gives every field a default, or
 * from the create overloads, which start from those defaults and overwrite every field with the
 * given values before calling build(). equals, hashCode and toString each cover all eleven fields,
 * and getSerializedSize estimates the stored footprint from fixed field widths plus the
 * variable-length parts.
 */
package unnamed;

import java.util.Arrays;

public final class ConnectivityEvent {
    public final int eventId;
    public final long creationTimestampMs;
    public final long expirationTimestampMs;
    public final long eventTimestampMs;
    public final int source;
    public final ConnectivityEventType2 type;
    public final ConnectivityEventType2 subtype;
    /**
     * The constructor stores this reference as given without copying it, so changing the caller's
     * array later also changes equals, hashCode and toString for this event; the same holds for
     * connectivityEventData.
     */
    public final byte[] buildMetadata;
    public final String tags;
    public final SessionMessage connectivityMonitorProto;
    public final byte[] connectivityEventData;

    /**
     * Plain field assignment with no validation, so null type or subtype is accepted here but
     * makes equals and hashCode throw later.
     */
    public ConnectivityEvent(int eventId, long creationTimestampMs, long expirationTimestampMs, long eventTimestampMs,
            int source, ConnectivityEventType2 type, ConnectivityEventType2 subtype, byte[] buildMetadata, String tags,
            SessionMessage connectivityMonitorProto, byte[] connectivityEventData) {
        this.eventId = eventId;
        this.creationTimestampMs = creationTimestampMs;
        this.expirationTimestampMs = expirationTimestampMs;
        this.eventTimestampMs = eventTimestampMs;
        this.source = source;
        this.type = type;
        this.subtype = subtype;
        this.buildMetadata = buildMetadata;
        this.tags = tags;
        this.connectivityMonitorProto = connectivityMonitorProto;
        this.connectivityEventData = connectivityEventData;
    }

    /**
     * Fills every field with a default so a caller only sets what it needs: 0 for id and all
     * timestamps, source 1, UNKNOWN_ISSUE for both type and subtype, and null for the proto, the
     * data, the build metadata and the tags.
     */
    public static ConnectivityEventBuilder newBuilder() {
        ConnectivityEventBuilder builder = new ConnectivityEventBuilder();
        builder.setId(0);
        builder.setCreationTimestampMs(0L);
        builder.setEventTimestampMs(0L);
        builder.setExpirationTimestampMs(0L);
        // Source defaults to 1 rather than 0 because equals throws on a zero source, and hashCode
        // passes source to ErrorLogger.checkNotZero first.
        builder.source = 1;
        ConnectivityEventType2 unknownIssue = ConnectivityEventType2.UNKNOWN_ISSUE;
        builder.setType(unknownIssue);
        builder.setSubtype(unknownIssue);
        builder.setConnectivityMonitorProto(null);
        builder.connectivityEventData = null;
        builder.buildMetadata = null;
        builder.tags = null;
        return builder;
    }

    /** An event read back from the database without its build metadata. */
    public static ConnectivityEvent create(int eventId, long creationTimestampMs, long expirationTimestampMs,
            long eventTimestampMs, int source, ConnectivityEventType2 type, ConnectivityEventType2 subtype,
            SessionMessage connectivityMonitorProto, byte[] connectivityEventData, String tags) {
        // Delegates with null build metadata, so the result equals one made by the longer overload
        // with a null last argument.
        return create(eventId, creationTimestampMs, expirationTimestampMs, eventTimestampMs, source, type, subtype,
                connectivityMonitorProto, connectivityEventData, tags, null);
    }

    /** An event read back from the database with its build_metadata column. */
    public static ConnectivityEvent create(int eventId, long creationTimestampMs, long expirationTimestampMs,
            long eventTimestampMs, int source, ConnectivityEventType2 type, ConnectivityEventType2 subtype,
            SessionMessage connectivityMonitorProto, byte[] connectivityEventData, String tags, byte[] buildMetadata) {
        // Starting from newBuilder() and then setting all eleven fields means no builder default
        // survives into the result.
        ConnectivityEventBuilder builder = newBuilder();
        builder.setId(eventId);
        builder.setCreationTimestampMs(creationTimestampMs);
        builder.setEventTimestampMs(eventTimestampMs);
        builder.setExpirationTimestampMs(expirationTimestampMs);
        builder.source = source;
        builder.setType(type);
        builder.setSubtype(subtype);
        builder.setConnectivityMonitorProto(connectivityMonitorProto);
        builder.connectivityEventData = connectivityEventData;
        builder.buildMetadata = buildMetadata;
        builder.tags = tags;
        return builder.build();
    }

    /**
     * Sums 40 fixed bytes for id, source and the three timestamps (8+4+8+8+8+4), then adds the
     * data array length, the message size and the tag length; for example 16 data bytes, a 30-byte
     * message and the tags "ab" give 40+16+30+2 = 88. Tags count characters, not encoded bytes.
     */
    public final int getSerializedSize() {
        byte[] data = this.connectivityEventData;
        int size = 8 + 4 + 8 + 8 + 8 + 4;
        if (data != null) {
            size += data.length;
        }
        lol message = this.connectivityMonitorProto;
        if (message != null) {
            int messageSize;
            // When G() returns true the size comes from m(null) on every call and is never written
            // back to bw.
            if (message.G()) {
                messageSize = message.m(null);
                if (messageSize < 0) {
                    throw new IllegalStateException(ErrorLogger.appendValue(messageSize, "serialized size must be non-negative, was "));
                }
            } else {
                // The cached size lives in the low 31 bits; all ones means not yet computed
                messageSize = message.bw & Integer.MAX_VALUE;
                if (messageSize == Integer.MAX_VALUE) {
                    messageSize = message.m(null);
                    if (messageSize < 0) {
                        throw new IllegalStateException(ErrorLogger.appendValue(messageSize, "serialized size must be non-negative, was "));
                    }
                    // Keeps the top bit of bw unchanged and stores the new size in the low 31
                    // bits; from bw = 0x7FFFFFFF and a size of 57, bw becomes 57, so later calls
                    // skip m(null).
                    message.bw = (message.bw & Integer.MIN_VALUE) | messageSize;
                }
            }
            size += messageSize;
        }
        String tags = this.tags;
        // A null tags field adds nothing, the same as an empty string.
        return tags != null ? size + tags.length() : size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConnectivityEvent) {
            ConnectivityEvent other = (ConnectivityEvent) o;
            // The primitive fields are compared first because they are cheapest; any mismatch
            // falls through to the final false.
            if (this.eventId == other.eventId &&
                    this.creationTimestampMs == other.creationTimestampMs &&
                    this.expirationTimestampMs == other.expirationTimestampMs &&
                    this.eventTimestampMs == other.eventTimestampMs) {
                int source = this.source;
                int otherSource = other.source;
                // A source of 0 is not allowed here: throw null raises a NullPointerException
                // instead of returning false.
                if (source == 0) {
                    throw null;
                }
                if (source == otherSource &&
                        this.type.equals(other.type) &&
                        this.subtype.equals(other.subtype) &&
                        Arrays.equals(this.buildMetadata, other instanceof ConnectivityEvent ? other.buildMetadata : other.buildMetadata)) {
                    String tags = this.tags;
                    if (tags == null ? other.tags == null : tags.equals(other.tags)) {
                        lol message = this.connectivityMonitorProto;
                        if ((message == null ? other.connectivityMonitorProto == null : message.equals(other.connectivityMonitorProto)) &&
                                Arrays.equals(this.connectivityEventData, other.connectivityEventData)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int source = this.source;
        // Source goes through ErrorLogger.checkNotZero before it is mixed in, matching the
        // zero-source case in equals.
        ErrorLogger.checkNotZero(source);
        long eventTimestamp = this.eventTimestampMs;
        int id = this.eventId;
        long creation = this.creationTimestampMs;
        long expiration = this.expirationTimestampMs;
        // Each field is folded in with xor and multiplied by 1000003, starting from id ^ 1000003
        // and going through creation, expiration, event timestamp, source, type, subtype and then
        // the build metadata. Each long is first folded to an int with x ^ (x >>> 32).
        int hash = (((source ^ ((int) (eventTimestamp ^ eventTimestamp >>> 32)
                ^ (((id ^ 0xf4243) * 1000003 ^ (int) (creation ^ creation >>> 32)) * 1000003
                        ^ (int) (expiration ^ expiration >>> 32)) * 1000003) * 1000003) * 1000003
                ^ this.type.hashCode()) * 1000003 ^ this.subtype.hashCode()) * 1000003
                ^ Arrays.hashCode(this.buildMetadata);
        String tags = this.tags;
        hash = (hash * 1000003 ^ (tags == null ? 0 : tags.hashCode())) * 1000003;
        lol message = this.connectivityMonitorProto;
        int messageHash = 0;
        if (message != null) {
            if (message.G()) {
                messageHash = message.k();
            } else {
                // Hash code is cached on the message after the first computation
                messageHash = message.bu;
                // A zero in bu counts as "not cached", so a message whose real hash is 0 is hashed
                // again on every call.
                if (messageHash == 0) {
                    messageHash = message.k();
                    message.bu = messageHash;
                }
            }
        }
        hash = (hash ^ messageHash) * 1000003;
        // The data array is hashed by content, keeping hashCode consistent with the Arrays.equals
        // check in equals.
        return hash ^ Arrays.hashCode(this.connectivityEventData);
    }

    @Override
    public final String toString() {
        int sourceId = this.source;
        // A zero source is printed as the text "null"; any other value is shown by the label from
        // DisconnectCauseMapper.nameOf.
        String sourceLabel = sourceId != 0 ? DisconnectCauseMapper.nameOf(sourceId) : "null";
        ConnectivityEventType2 type = this.type;
        ConnectivityEventType2 subtype = this.subtype;
        byte[] buildMetadata = this.buildMetadata;
        SessionMessage proto = this.connectivityMonitorProto;
        byte[] data = this.connectivityEventData;
        String typeStr = String.valueOf(type);
        String subtypeStr = String.valueOf(subtype);
        // Arrays.toString prints "null" for a null array, so this line and the data line never
        // throw.
        String buildMetadataStr = Arrays.toString(buildMetadata);
        String protoStr = String.valueOf(proto);
        String dataStr = Arrays.toString(data);
        return "ConnectivityEvent{id=" + this.eventId +
                ", creationTimestampMs=" + this.creationTimestampMs +
                ", expirationTimestampMs=" + this.expirationTimestampMs +
                ", eventTimestampMs=" + this.eventTimestampMs +
                ", source=" + sourceLabel +
                ", type=" + typeStr +
                ", subtype=" + subtypeStr +
                ", buildMetadata=" + buildMetadataStr +
                ", tags=" + tags +
                ", connectivityMonitorProto=" + protoStr +
                ", connectivityEventData=" + dataStr +
                "}";
    }

    /**
     * Always throws, so every usable instance comes from the eleven-argument constructor.
     */
    public ConnectivityEvent() {
        throw null;
    }
}
