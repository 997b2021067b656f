/*
 * Holds a bit field, an ongoing flag and an int state. It serves the message runtime through
 * dynamicMethod, which returns the message info, fresh instances, a builder, the default instance
 * and a parser. The static block creates the one default instance and registers it under
 * CallState3.class.
 */
package unnamed;

public final class CallState3 extends ProtoMessage implements ProtoMessageType {

    public static final CallState3 DEFAULT_INSTANCE;

    static {
        CallState3 callState3 = new CallState3();
        DEFAULT_INSTANCE = callState3;
        ProtoMessage.registerDefaultInstance(CallState3.class, callState3);
    }

    public int bitField;
    public boolean ongoing;
    public int state;

    private CallState3() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // With one subtracted, i = 1 reports initialized (a constant 1), 3 the info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info holds the default instance, a string and an array of three strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CallState3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy setup: the class lock and the second read keep racing
                // threads from storing two parsers.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (CallState3.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Indices with no case, such as i = 2, throw a NullPointerException from throw
                // null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
