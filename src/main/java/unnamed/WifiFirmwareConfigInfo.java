/*
 * Holds a message with one int, enablingMethod. Its default instance is registered when the class
 * loads. Its dynamicMethod returns that instance, new messages, a MessageBuilder, message info
 * without a field array, or one parser created on first use and shared.
 */
package unnamed;

public final class WifiFirmwareConfigInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiFirmwareConfigInfo DEFAULT_INSTANCE = new WifiFirmwareConfigInfo();
    public int enablingMethod;

    static {
        registerDefaultInstance(WifiFirmwareConfigInfo.class, DEFAULT_INSTANCE);
    }

    private WifiFirmwareConfigInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are lowered by one, so code 7 reaches the parser case and code 1 returns the byte
        // 1. Code 2 reaches default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiFirmwareConfigInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The re-read inside the synchronized block keeps a waiting thread from storing a
                // second parser over the first.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiFirmwareConfigInfo.class) {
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
