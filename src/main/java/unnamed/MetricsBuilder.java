package unnamed;

/**
 * The message builder under the names the readable classes use, and under the name the metrics
 * fillers hold any builder by. The message being built is b; message, instance and proto name the
 * same object and follow b whenever the builder replaces it.
 */
public class MetricsBuilder extends log {
    public ProtoMessage message;
    public ProtoMessage instance;
    public ProtoMessage proto;

    public MetricsBuilder(lol defaultInstance) {
        super(defaultInstance);
        follow();
    }

    /** Points the readable names at the current message. */
    final void follow() {
        message = (ProtoMessage) b;
        instance = message;
        proto = message;
    }

    @Override
    public void ensureMutable() {
        super.ensureMutable();
        follow();
    }

    /** Copy-on-write step under its other names: makes b a mutable copy when it is frozen. */
    public final void copyOnWrite() {
        if (!b.G()) {
            ensureMutable();
        }
    }

    public final void copyOnWriteInternal() {
        copyOnWrite();
    }

    public final void makeMutable() {
        copyOnWrite();
    }

    public final void makeMutableCopy() {
        copyOnWrite();
    }

    public final void makeWritable() {
        copyOnWrite();
    }

    public final void ensureWritable() {
        copyOnWrite();
    }

    public final void internalMutate() {
        copyOnWrite();
    }

    public final void internalForceInit() {
        copyOnWrite();
    }

    public final ProtoMessage newMutableInstance() {
        return (ProtoMessage) newBuilderInstance();
    }

    public final ProtoMessage build() {
        return (ProtoMessage) j();
    }

    public final ProtoMessage buildMessage() {
        return build();
    }

    public final ProtoMessage buildPartial() {
        return (ProtoMessage) k();
    }

    public MetricsBuilder mergeFrom(ProtoMessage other) {
        mergeFromInstance(other);
        return this;
    }

    /** Merges the message parsed from the first length bytes, under the name the relay metrics parser calls. */
    public MetricsBuilder mergeFrom(byte[] data, int length, loa extensionRegistry) throws lpc {
        mergeFromBytes(data, length, extensionRegistry);
        return this;
    }

    /** Merges a message that the caller holds by its ProtoLite name. */
    public MetricsBuilder mergeFrom(ProtoLite other) {
        mergeFromInstance((lol) other);
        return this;
    }
}
