/*
 * A message with no value fields besides an int bit field; dynamicMethod supplies its initialized
 * answer, new instances, builders, the default instance and a single lazily built parser.
 */
package unnamed;

public final class CallInfo extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    private static volatile ProtoParser PARSER;
    /**
     * Declared after PARSER and before the static block, so it exists when the block registers it.
     */
    public static final CallInfo DEFAULT_INSTANCE = new CallInfo();


    static {
        registerDefaultInstance(CallInfo.class, DEFAULT_INSTANCE);
    }

    private CallInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallInfo.class) {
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
                // Code 2, and any code other than 1 and 3 to 7, throws a NullPointerException
                // here.
                throw null;
        }
    }
}
