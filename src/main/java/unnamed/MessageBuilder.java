package unnamed;

/**
 * The message builder under the names the readable classes use. The message being built is b;
 * message, instance and proto name the same object and follow b whenever the builder replaces it.
 */
public class MessageBuilder extends log {
    public ProtoMessage message;
    public ProtoMessage instance;
    public ProtoMessage proto;

    public MessageBuilder(lol defaultInstance) {
        super(defaultInstance);
        follow();
    }

    /** Points the readable names at the current message. */
    private void follow() {
        message = (ProtoMessage) b;
        instance = message;
        proto = message;
    }

    @Override
    public void ensureMutable() {
        super.ensureMutable();
        follow();
    }

    @Override
    public MessageBuilder clone() {
        MessageBuilder copy = (MessageBuilder) super.clone();
        copy.follow();
        return copy;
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

    /** Replaces the message being built with a new empty one. */
    public final MessageBuilder clear() {
        if (defaultInstance.G()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        b = newBuilderInstance();
        follow();
        return this;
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

    /** Adds the built satellite settings to the modem status settings' entries. */
    public final void addConfig(MessageBuilder config) {
        copyOnWrite();
        ModemStatusSettings settings = (ModemStatusSettings) b;
        SatelliteSettings built = (SatelliteSettings) config.build();
        built.getClass();
        ProtoList entries = settings.modemEntries;
        if (!entries.c()) {
            settings.modemEntries = ProtoMessage.mutableCopy(entries);
        }
        settings.modemEntries.add(built);
    }

    public final MessageBuilder mergeFrom(ProtoMessage other) {
        mergeFromInstance(other);
        return this;
    }
}
