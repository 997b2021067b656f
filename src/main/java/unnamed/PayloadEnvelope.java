/*
 * Defines an envelope message pairing a header with one payload whose kind is recorded in
 * payloadKind, exposed to the message runtime through dynamicMethod.
 */
package unnamed;

public final class PayloadEnvelope extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PayloadEnvelope DEFAULT_INSTANCE = new PayloadEnvelope();
    /** The payload one-of: a SystemPayload (payloadKind 3) or a DevicePayload (payloadKind 1). */
    public Object payload;
    /**
     * payload is typed Object, so read this kind first and cast only to the class it names; a new
     * envelope has kind 0 and a null payload.
     */
    public int payloadKind;
    /**
     * Null until a writer sets it; PayloadHeader.markInitialized changes a header object, not this
     * field.
     */
    public PayloadHeader header;
    public int bitField;

    static {
        registerDefaultInstance(PayloadEnvelope.class, DEFAULT_INSTANCE);
    }

    private PayloadEnvelope() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PayloadEnvelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadEnvelope.class) {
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
