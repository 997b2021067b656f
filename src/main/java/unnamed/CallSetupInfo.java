/*
 * Holds two booleans, a long setupDelaySeconds, two ints and a bitField int as a ProtoMessage. Its
 * shared DEFAULT_INSTANCE is registered when the class loads, and dynamicMethod is the only source
 * of new instances, a ProtoBuilder and the parser.
 */
package unnamed;

public final class CallSetupInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallSetupInfo DEFAULT_INSTANCE = new CallSetupInfo();
    public int bitField0;
    public boolean emergency;
    public long setupDelaySeconds;
    public boolean detected;
    public int count;
    public int maxMs;

    static {
        registerDefaultInstance(CallSetupInfo.class, DEFAULT_INSTANCE);
    }

    private CallSetupInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallSetupInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile PARSER once into a local and rechecks it under the class
                // lock, so two threads calling for the first time cannot create two parsers.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallSetupInfo.class) {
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
