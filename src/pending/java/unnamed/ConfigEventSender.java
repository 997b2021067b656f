package unnamed;

/**
 * Wraps a text message in a ConfigEvent and writes it out as a TelephonyMetrics record.
 */
public final class ConfigEventSender extends NimbusLogHandler {
    @Override
    public final void handle(WrappedState service, LogConfig config, long eventTimestampMs, String message) {
        MessageBuilder messageBuilder = ConfigEvent.DEFAULT_INSTANCE.createBuilder();

        // The builder's message must be made mutable before any field is written to it.
        if (!messageBuilder.message.isMutable()) messageBuilder.ensureMutable();
        ConfigEvent configEventBuilder = (ConfigEvent) messageBuilder.message;

        // Bit 1 is the presence flag for name and is set together with it.
        configEventBuilder.bitField0 |= 1;
        configEventBuilder.name = message;

        ConfigEvent message2 = (ConfigEvent) messageBuilder.build();
        writeRecord(service, config.source, config.type, eventTimestampMs, message2);

    }

    @Override
    protected final TelephonyMetrics buildRecord(ServiceStateEventBuilder builder, BatchInput configEvent) {
        ConfigEvent configEvent2 = (ConfigEvent) configEvent;
        builder.setExtension(ConfigEvent.extension, configEvent2);
        return (TelephonyMetrics) builder.build();
    }

    public ConfigEventSender() {
        super(0);
    }
}
