package unnamed;

/**
 * Wraps a text message in a Label2 and writes it out as a TelephonyMetrics record.
 */
public final class ConfigEventSender extends NimbusLogHandler {
    @Override
    public final void handle(WrappedState service, LogConfig config, long eventTimestampMs, String message) {
        MessageBuilder messageBuilder = Label2.DEFAULT_INSTANCE.createBuilder();

        // The builder's message must be made mutable before any field is written to it.
        if (!messageBuilder.message.isMutable()) messageBuilder.ensureMutable();
        Label2 configEventBuilder = (Label2) messageBuilder.message;

        // Bit 1 is the presence flag for text and is set together with it.
        configEventBuilder.bitField |= 1;
        configEventBuilder.text = message;

        Label2 message2 = (Label2) messageBuilder.build();
        writeRecord(service, config.source, config.type, eventTimestampMs, message2);

    }

    @Override
    protected final TelephonyMetrics buildRecord(ServiceStateEventBuilder builder, BatchInput configEvent) {
        Label2 configEvent2 = (Label2) configEvent;
        builder.setExtension(Label2.EXTENSION, configEvent2);
        return (TelephonyMetrics) builder.build();
    }

    public ConfigEventSender() {
        super(0);
    }
}
