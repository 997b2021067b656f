/*
 * Declares a message type of public int fields with a zero-valued default instance, also reachable
 * as defaultInstance, and registers it at class load. dynamicMethod maps request codes to a
 * constant byte, a RawMessageInfo, a new instance, a TargetMessage4Builder, the default instance,
 * or a lazily created shared parser.
 */
package unnamed;

public final class TargetMessage4 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TargetMessage4 DEFAULT_INSTANCE = new TargetMessage4();
    /**
     * Refers to the same object as DEFAULT_INSTANCE; it is not a copy.
     */
    public static final TargetMessage4 defaultInstance = DEFAULT_INSTANCE;
    public int bitField0_;
    public int field_;
    public int field2_;
    public int field3_;
    public int dualSimMode_;
    public int ratType_;
    public int field6_;
    public int field7_;
    public int field8_;
    public int field9_;
    public int field10_;
    public int field11_;
    public int field12_;
    public int field13_;
    public int field14_;
    public int field15_;
    public int field16_;
    public int field17_;
    public int field18_;
    public int field19_;
    public int field20_;
    public int field21_;
    public int field22_;
    public int field23_;
    public int field24_;
    public int field25_;
    public int field26_;
    public int field27_;
    public int field28_;
    public int field29_;
    public int field30_;
    public int field31_;
    public int field32_;
    public int bitField1_;
    public int field33_;
    public int field34_;
    public int field35_;
    public int field36_;
    public int field37_;
    public int field38_;
    public int field39_;

    static {
        registerDefaultInstance(TargetMessage4.class, DEFAULT_INSTANCE);
    }

    private TargetMessage4() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // For example, code 5 becomes 4 and yields a builder, while 0 becomes -1 and reaches the
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetMessage4();
            case 4:
                // TargetMessage4Builder only passes its argument on to the MessageBuilder
                // constructor, so this is a MessageBuilder seeded with the default instance.
                return new TargetMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMessage4.class) {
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
                // Any unmatched code, including 2, ends in a NullPointerException.
                throw null;
        }
    }
}
