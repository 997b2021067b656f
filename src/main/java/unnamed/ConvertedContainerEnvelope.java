/*
 * A message type wrapping a ConvertedContainer together with a count. dynamicMethod maps integer
 * codes to a fixed byte, the message info, a fresh instance, a ProtoBuilder, the default or a
 * parser built once. Of the types in this package, only this one and the item list envelope build
 * with ProtoBuilder.
 */
package unnamed;

public final class ConvertedContainerEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedContainerEnvelope DEFAULT_INSTANCE = new ConvertedContainerEnvelope();
    /**
     * Null on a newly made instance, because nothing here assigns it.
     */
    public ConvertedContainer inner;
    public int count;

    static {
        registerDefaultInstance(ConvertedContainerEnvelope.class, DEFAULT_INSTANCE);
    }

    private ConvertedContainerEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the shift, code 5 yields a ProtoBuilder over the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedContainerEnvelope();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // PARSER is volatile, so a parser set under the lock by one thread is seen by the
                // next thread's unlocked read, and that thread skips the lock.
                if (parser == null) {
                    synchronized (ConvertedContainerEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
