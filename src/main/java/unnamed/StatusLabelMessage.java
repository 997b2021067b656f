/*
 * A message type with an int status and three strings, name, value and label. dynamicMethod
 * answers the generic operations: the initialized flag, field info, new instances, builders, the
 * default instance and a parser created once and then shared.
 */
package unnamed;

public final class StatusLabelMessage extends MessageLite implements MessageOrBuilder {
    public static final StatusLabelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int status;
    public String name = "";
    public String value = "";
    public String label = "";

    static {
        // Built and registered during class initialization, before dynamicMethod can return it.
        StatusLabelMessage statusLabel = new StatusLabelMessage();
        DEFAULT_INSTANCE = statusLabel;
        MessageLite.registerDefaultInstance(StatusLabelMessage.class, statusLabel);
    }

    private StatusLabelMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        // Case n answers operation n + 1, so operation 7 returns the parser; operation 2 and
        // numbers outside 1 to 7 throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Four entries describe this type's fields for RawMessageInfo.
                Object[] extraFields = {"", "", "", ""};
                StatusLabelMessage defaultInstance = StatusLabelMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new StatusLabelMessage();
            case 4:
                return new MessageBuilder(StatusLabelMessage.DEFAULT_INSTANCE);
            case 5:
                return StatusLabelMessage.DEFAULT_INSTANCE;
            case 6:
                parser = StatusLabelMessage.PARSER;
                if (parser == null) {
                    // The recheck under the lock stops two threads that both saw null from each
                    // creating a parser; the volatile field publishes the result.
                    synchronized (StatusLabelMessage.class) {
                        parser = StatusLabelMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(StatusLabelMessage.DEFAULT_INSTANCE);
                            StatusLabelMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }
}
