/*
 * A message type of many public int fields, one of them named bitField0, registered with its
 * default instance; its dynamicMethod answers the same numbered requests as the other message
 * types here.
 */
package unnamed;

public final class Config2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Config2 DEFAULT_INSTANCE = new Config2();
    public int field1;
    public int field2;
    public int field3;
    public int band;
    public int rat;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;
    public int technologyNumber;
    public int ratTypeNumber;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;

    static {
        // Registers the instance built by the field initializer above, so lookups by class find
        // this default.
        registerDefaultInstance(Config2.class, DEFAULT_INSTANCE);
    }

    private Config2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps request 1 to case 0, which returns 1 as a byte; request numbers
        // with no case, such as 2 or 8, reach the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each such request makes a fresh message whose int fields all hold Java's zero
                // default.
                return new Config2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object keeps two threads from each building a parser on
                    // the first call.
                    synchronized (Config2.class) {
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
