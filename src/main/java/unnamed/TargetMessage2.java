/*
 * Declares a message type of public int fields with one zero-valued default instance that is
 * registered when the class loads. Its dynamicMethod answers request codes with a constant byte, a
 * RawMessageInfo, a new instance, a MessageBuilder, the default instance, or a parser that is
 * created once on first use and then shared.
 */
package unnamed;

public final class TargetMessage2 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Assigned before the static block runs, so registration never receives null.
     */
    public static final TargetMessage2 DEFAULT_INSTANCE = new TargetMessage2();
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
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
    public int field18;
    public int field19;
    public int field20;
    public int field21;
    public int field22;
    public int field23;
    public int field24;
    public int field25;
    public int field26;
    public int field27;
    public int bitField;
    public int value1;
    public int value2;
    public int value3;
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
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int value25;
    public int value26;
    public int value27;

    static {
        registerDefaultInstance(TargetMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so new objects come only from the DEFAULT_INSTANCE initializer
     * and from request code 4.
     */
    private TargetMessage2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Request code 1 returns the boxed byte 1 and does not look at any field.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Copies the volatile field into a local so that the common path reads it just
                // once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // Published only after the constructor finishes, so a thread reading
                            // PARSER without the lock never sees a half-built parser.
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
