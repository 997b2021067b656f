/*
 * Field-less proto message type. Its only behaviour is registering a shared default instance and
 * answering the runtime's numbered requests in dynamicMethod, where the parser is created lazily
 * and then reused.
 */
package unnamed;

public final class BundleMessage3 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BundleMessage3 DEFAULT_INSTANCE = new BundleMessage3();


    static {
        // Registration depends on DEFAULT_INSTANCE, which the field initializer above has already
        // set.
        registerDefaultInstance(BundleMessage3.class, DEFAULT_INSTANCE);
    }

    private BundleMessage3() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // With the shift by one, request 7 reaches case 6 and request 2 reaches the default
        // branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BundleMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BundleMessage3.class) {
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
