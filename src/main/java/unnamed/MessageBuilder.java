package unnamed;

/**
 * The message builder under the names the readable classes use; the message, instance and proto
 * names and the copy-on-write, merge and build steps are {@link MetricsBuilder}'s.
 */
public class MessageBuilder extends MessageMaker {
    public MessageBuilder(lol defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public MessageBuilder clone() {
        MessageBuilder copy = (MessageBuilder) super.clone();
        copy.follow();
        return copy;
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

    /** Adds a metric detail message to the clearcut snapshot extension's details. */
    public final void addDetails(ProtoMessage details) {
        copyOnWrite();
        ClearcutExtension extension = (ClearcutExtension) b;
        details.getClass();
        ProtoList entries = extension.details;
        if (!entries.c()) {
            extension.details = ProtoMessage.mutableCopy(entries);
        }
        extension.details.add(details);
    }

    @Override
    public MessageBuilder mergeFrom(ProtoMessage other) {
        mergeFromInstance(other);
        return this;
    }
}
