/*
 * Defines a message carrying only an unknown-field holder, whose info array includes the
 * INT32-to-Header entry schema from IntEntryDefaults. Its dispatch method, keyed by actionID minus
 * one, returns a constant flag, that info, fresh or default instances, a MessageBuilder given the
 * default, or a single parser built on first request.
 */
package unnamed;

public final class EnvelopeWithEntry extends ProtoMessage implements ProtoMessageType {
    
    /**
     * Starts as the shared EMPTY holder for every new instance.
     */
    public UnknownFieldMap unknownFields = UnknownFieldMap.EMPTY;

    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    IntEntryDefaults.DEFAULT_ENTRY,
                };
                EnvelopeWithEntry defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new EnvelopeWithEntry();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                // Checked again inside the lock so two threads that both pass the first null test
                // still create just one parser.
                if (parser == null) {
                        synchronized (EnvelopeWithEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
        }
        // Ids with no case, such as 2 or 8, end in a NullPointerException.
        throw null;
    }

    private static volatile ProtoParser PARSER;

    public static final EnvelopeWithEntry DEFAULT_INSTANCE = new EnvelopeWithEntry();

    private EnvelopeWithEntry() {}

    static {
        registerDefaultInstance(EnvelopeWithEntry.class, DEFAULT_INSTANCE);
    }
}
