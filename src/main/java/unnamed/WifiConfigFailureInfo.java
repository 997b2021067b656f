/*
 * Holds a message with int fields failureCode, firstFailureInfo, firstFailureSe and
 * firstFailurePm, plus bitField. It registers its default instance at class load. Its
 * dynamicMethod serves the default instance, new instances, a ProtoBuilder, message info or a
 * parser made once and shared.
 */
package unnamed;

public final class WifiConfigFailureInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiConfigFailureInfo DEFAULT_INSTANCE = new WifiConfigFailureInfo();
    public int failureCode;
    public int bitField;
    public int firstFailureInfo;
    public int firstFailureSe;
    public int firstFailurePm;

    static {
        registerDefaultInstance(WifiConfigFailureInfo.class, DEFAULT_INSTANCE);
    }

    private WifiConfigFailureInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 6 becomes case 5 and returns the registered default instance, not a copy. Callers
        // that need their own message use code 4.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiConfigFailureInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // A thread that finds PARSER null checks it again under the lock. So a parser
                // stored while it waited is returned, not replaced.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiConfigFailureInfo.class) {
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
