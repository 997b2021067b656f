/*
 * A message type with one int field and two object fields, a SamplingRule and a
 * SampleRateSettings, each null on a new instance. dynamicMethod hands out its default instance,
 * new instances, a MessageBuilder and a parser built on the first request.
 */
package unnamed;

public final class ClientLogConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ClientLogConfig DEFAULT_INSTANCE = new ClientLogConfig();
    public int bitField0_;
    public SamplingRule samplingRule;
    public SampleRateSettings sampleRate;

    static {
        registerDefaultInstance(ClientLogConfig.class, DEFAULT_INSTANCE);
    }

    private ClientLogConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClientLogConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientLogConfig.class) {
                        parser = PARSER;
                        // Checked again under the class lock because another thread may have
                        // stored a parser between the first read and taking the lock; without this
                        // check, a second parser could be made and overwrite the first.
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
