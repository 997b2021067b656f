/*
 * Collects the fields of a ConnectivityEvent and builds it, failing with a list of whatever
 * required values are still missing. Each of the four numeric setters sets one bit in initBits, so
 * build can tell an explicit zero apart from a value that was never set.
 * setConnectivityMonitorProto rewrites the SessionMessage on user builds before storing it. The
 * public fields (source, the byte arrays, tags) are assigned directly by callers. Only source,
 * type and subtype are checked apart from the bits.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class ConnectivityEventBuilder {
    private int id;
    private long creationTimestampMs;
    private long expirationTimestampMs;
    private long eventTimestampMs;
    public int source;
    private ConnectivityEventType2 type;
    private ConnectivityEventType2 subtype;
    public SessionMessage connectivityMonitorProto;
    public byte[] connectivityEventData;
    public byte[] buildMetadata;
    public String tags;
    /**
     * Bit 1 is id, 2 is creationTimestampMs, 4 is expirationTimestampMs and 8 is eventTimestampMs;
     * build needs all four, which is 15.
     */
    private byte initBits;

    public final void setConnectivityMonitorProto(SessionMessage proto) {
        SessionMessage redacted = proto;
        // On user builds, sensitive fields are cleared before the proto is stored.
        if (proto != null && Objects.equals(Build.TYPE, "user")) {
            // The proto is copied into a builder and changed there, so the caller's message is
            // never written to.
            ProtoMessageBuilder eventBuilder = (ProtoMessageBuilder) proto.dynamicMethod(5, null);
            eventBuilder.mergeFrom(proto);
            // The builder's instance can be shared with an immutable message, so copyOnWrite must
            // run before any field is written.
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            SessionMessage event = (SessionMessage) eventBuilder.instance;
            int eventBits = event.bitField0;
            // On user builds, bit 8 and id_ are cleared every time, even when the nested snapshot
            // below is left alone.
            event.bitField0 = eventBits & ~8;
            event.id_ = SessionMessage.DEFAULT_INSTANCE.id_;
            // The nested rewrite runs only when bit 0x10000, bit 0x40 and bit 1 are set along the
            // path and the SignalInfo has hplmn or splmn set. If any of these is missing, the
            // snapshot stays as it was. An unset level is read as its DEFAULT_INSTANCE, so a null
            // is never dereferenced.
            if ((eventBits & 0x10000) != 0) {
                CallDetailsProto details = event.callSessionSnapshot_ == null ? CallDetailsProto.DEFAULT_INSTANCE : event.callSessionSnapshot_;
                if ((details.bitField0 & 0x40) != 0) {
                    CallDiagnosticsProto subDetails = details.diagnostics == null ? CallDiagnosticsProto.DEFAULT_INSTANCE : details.diagnostics;
                    if ((subDetails.bitField0 & 1) != 0) {
                        SignalInfo info = subDetails.signalInfo == null ? SignalInfo.DEFAULT_INSTANCE : subDetails.signalInfo;
                        if ((info.bitField0 & 0x100) != 0 || (info.bitField0 & 0x200) != 0) {
                            // hplmn and splmn are both reset to their defaults and their presence
                            // bits cleared, even if only one of them was set.
                            ProtoMessageBuilder infoBuilder = (ProtoMessageBuilder) info.dynamicMethod(5, null);
                            infoBuilder.mergeFrom(info);
                            if (!infoBuilder.instance.isMutable()) {
                                infoBuilder.copyOnWrite();
                            }
                            SignalInfo clearedInfo = (SignalInfo) infoBuilder.instance;
                            clearedInfo.bitField0 &= ~0x100;
                            clearedInfo.hplmn = SignalInfo.DEFAULT_INSTANCE.hplmn;
                            if (!clearedInfo.isMutable()) {
                                infoBuilder.copyOnWrite();
                            }
                            clearedInfo = (SignalInfo) infoBuilder.instance;
                            clearedInfo.bitField0 &= ~0x200;
                            clearedInfo.splmn = SignalInfo.DEFAULT_INSTANCE.splmn;
                            SignalInfo redactedInfo = (SignalInfo) infoBuilder.build();

                            // Built messages cannot be changed in place, so each enclosing level
                            // is copied in turn. Its child is replaced with the rewritten one, and
                            // its presence bit is set again so the new child is kept.
                            ProtoMessageBuilder subDetailsBuilder = (ProtoMessageBuilder) subDetails.dynamicMethod(5, null);
                            subDetailsBuilder.mergeFrom(subDetails);
                            if (!subDetailsBuilder.instance.isMutable()) {
                                subDetailsBuilder.copyOnWrite();
                            }
                            CallDiagnosticsProto clearedSubDetails = (CallDiagnosticsProto) subDetailsBuilder.instance;
                            clearedSubDetails.signalInfo = redactedInfo;
                            clearedSubDetails.bitField0 |= 1;
                            CallDiagnosticsProto redactedSubDetails = (CallDiagnosticsProto) subDetailsBuilder.build();

                            ProtoMessageBuilder detailsBuilder = (ProtoMessageBuilder) details.dynamicMethod(5, null);
                            detailsBuilder.mergeFrom(details);
                            if (!detailsBuilder.instance.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            CallDetailsProto clearedDetails = (CallDetailsProto) detailsBuilder.instance;
                            clearedDetails.diagnostics = redactedSubDetails;
                            clearedDetails.bitField0 |= 0x40;
                            CallDetailsProto redactedDetails = (CallDetailsProto) detailsBuilder.build();

                            // This is the same mutability check done before the first write,
                            // repeated before the rewritten snapshot is stored on the event.
                            if (!eventBuilder.instance.isMutable()) {
                                eventBuilder.copyOnWrite();
                            }
                            SessionMessage clearedEvent = (SessionMessage) eventBuilder.instance;
                            clearedEvent.callSessionSnapshot_ = redactedDetails;
                            clearedEvent.bitField0 |= 0x10000;
                        }
                    }
                }
            }
            // When the nested checks fail, this still yields a copy that differs only in bit 8 and
            // id_.
            redacted = (SessionMessage) eventBuilder.build();
        }
        // A null proto, or any proto on a build type other than "user", is stored unchanged.
        this.connectivityMonitorProto = redacted;
    }
    public final void setCreationTimestampMs(long millis) {
        this.creationTimestampMs = millis;
        this.initBits = (byte)(this.initBits | 2);
    }
    public final void setEventTimestampMs(long millis) {
        this.eventTimestampMs = millis;
        this.initBits = (byte)(this.initBits | 8);
    }
    public final void setExpirationTimestampMs(long millis) {
        this.expirationTimestampMs = millis;
        this.initBits = (byte)(this.initBits | 4);
    }
    public final void setId(int id) {
        this.id = id;
        this.initBits = (byte)(this.initBits | 1);
    }
    public final void setSubtype(ConnectivityEventType2 subtype) {
        // A null type or subtype is rejected here when it is set, not later at build time.
        if (subtype == null) {
            throw new NullPointerException("Null subtype");
        }
        this.subtype = subtype;
    }
    public final void setType(ConnectivityEventType2 type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    public final ConnectivityEvent build() {
        // Zero is treated as an unset source. The byte arrays, tags and proto are optional and may
        // be null.
        if (this.initBits == 15 && this.source != 0 && this.type != null && this.subtype != null) {
            return new ConnectivityEvent(
                this.id, this.creationTimestampMs, this.expirationTimestampMs, this.eventTimestampMs,
                this.source, this.type, this.subtype, this.buildMetadata, this.tags, this.connectivityMonitorProto, this.connectivityEventData
            );
        }
        // For example, if only id and eventTimestampMs were set (initBits 9), with source 0 and
        // type set, the message lists " creationTimestampMs expirationTimestampMs source subtype".
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" id");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" creationTimestampMs");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" expirationTimestampMs");
        }
        if ((this.initBits & 8) == 0) {
            sb.append(" eventTimestampMs");
        }
        if (this.source == 0) {
            sb.append(" source");
        }
        if (this.type == null) {
            sb.append(" type");
        }
        if (this.subtype == null) {
            sb.append(" subtype");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
}
