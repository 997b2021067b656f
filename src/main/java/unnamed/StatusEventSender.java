/*
 * handle builds a StatusEvent from the message and passes it to the inherited writeRecord together
 * with the config's source and type and the timestamp. buildRecord is the override that places
 * that payload on a ServiceStateEventBuilder as the StatusEvent extension.
 */
package unnamed;

/**
 * Wraps a text message in a StatusEvent and writes it out as a TelephonyMetrics record.
 */
public final class StatusEventSender extends NimbusLogHandler {
    @Override
    public final void handle(WrappedState service, LogConfig config, long eventTimestampMs, String message) {
        MessageBuilder messageBuilder = StatusEvent.DEFAULT_INSTANCE.createBuilder();

        if (!messageBuilder.message.isMutable()) messageBuilder.ensureMutable();
        StatusEvent statusEventBuilder = (StatusEvent) messageBuilder.message;

        // Bit 1 is the presence flag for name, and it is set together with the value.
        statusEventBuilder.bitField0 |= 1;
        statusEventBuilder.name = message;

        StatusEvent message2 = (StatusEvent) messageBuilder.build();
        writeRecord(service, config.source, config.type, eventTimestampMs, message2);

    }

    @Override
    protected final TelephonyMetrics buildRecord(ServiceStateEventBuilder builder, BatchInput statusEvent) {
        StatusEvent statusEvent2 = (StatusEvent) statusEvent;
        builder.setExtension(StatusEvent.extension, statusEvent2);
        return (TelephonyMetrics) builder.build();
    }

    public StatusEventSender() {
        super(0);
    }
}
