/*
 * A message with one field, data, whose shared default instance is built and registered in the
 * static block; the runtime gets its info, fresh instances, builder and parser from
 * dispatchOperation by number.
 */
package unnamed;

public final class ProtoDataMessage extends ValueCache implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProtoDataMessage DEFAULT_INSTANCE;
    /**
     * Starts as EMPTY rather than null, so a fresh instance and the default both hold an empty
     * value.
     */
    public ByteString2 data = ByteString2.EMPTY;

    static {
        DEFAULT_INSTANCE = new ProtoDataMessage();
        registerDefaultInstance(ProtoDataMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoDataMessage() {
    }

    @Override
    public final Object dispatchOperation(int i, Object obj) {
        // Numbers are used as they come, with no offset: 1 gives the byte 1, 3 the field info, 4 a
        // new instance, 5 a builder, 6 the default, 7 the parser; 2 or any other number throws
        // NullPointerException.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                ProtoDataMessage protoMessage = DEFAULT_INSTANCE;
                Object[] objArr = {"", FieldInfoHolder.fieldInfo};
                return new RawMessageInfo(protoMessage, "", objArr);
            case 4:
                return new ProtoDataMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Lazily create the parser with double-checked locking
                MessageParser localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (ProtoDataMessage.class) {
                        // Re-read under the lock, since another thread may have published a parser
                        // after the first read; this keeps a single parser.
                        localPARSER = PARSER;
                        if (localPARSER == null) {
                            localPARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // Stored only once the parser is built; as PARSER is volatile, a
                            // thread that reads it non-null sees the whole object.
                            PARSER = localPARSER;
                        }
                    }
                }
                return localPARSER;
            default:
                throw null;
        }
    }
}
