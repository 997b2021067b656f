/*
 * Protobuf-lite style message with an int version_, which defaults to 0, and a settings_ message,
 * which stays null until set. The static block makes and registers the one default instance.
 * dispatchMethod routes each numbered runtime request to that instance, a new empty message, a
 * builder copied from the default, schema info or the shared parser.
 */
package unnamed;

public final class VersionedMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final VersionedMessage DEFAULT_INSTANCE;
    public int version_;
    public CbrsConfigMessage settings_;

    static {
        VersionedMessage message = new VersionedMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(VersionedMessage.class, message);
    }

    private VersionedMessage() {
    }

    @Override
    public final Object dispatchMethod(int method, Object arg) {
        // Subtracting 1 makes method 1 return the byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Method 2 and all other values fall
        // through to throw null, a NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            // The parser is built at most once: a thread that finds PARSER null
                            // rechecks it under the class lock before creating one, and later
                            // callers take the fast path on the volatile field.
                            if (parser == null) {
                                synchronized (VersionedMessage.class) {
                                    ProtoParser created = PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                    return created;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new VersionedMessage();
            }
            Object[] fieldInfo = {"", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return (byte) 1;
    }
}
