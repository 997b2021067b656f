/*
 * Declares a small message type of public int fields with one default instance, also named
 * defaultInstance, created at class load with every int at zero and then registered. dynamicMethod
 * serves request codes with a constant byte, a RawMessageInfo, a new instance, a MessageBuilder,
 * the default instance, or a parser built once and reused.
 */
package unnamed;

public final class TargetSmallConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TargetSmallConfig DEFAULT_INSTANCE = new TargetSmallConfig();
    /**
     * Refers to the same object as DEFAULT_INSTANCE and is initialized right after it.
     */
    public static final TargetSmallConfig defaultInstance = DEFAULT_INSTANCE;
    /**
     * presence0 is followed by value1 to value23 and then atomField1 to atomField23, 23 ints each.
     */
    public int presence0;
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
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int atomField4;
    public int atomField5;
    public int atomField6;
    public int atomField7;
    public int atomField8;
    public int atomField9;
    public int atomField10;
    public int atomField11;
    public int atomField12;
    public int atomField13;
    public int atomField14;
    public int atomField15;
    public int atomField16;
    public int atomField17;
    public int atomField18;
    public int atomField19;
    public int atomField20;
    public int atomField21;
    public int atomField22;
    public int atomField23;

    static {
        registerDefaultInstance(TargetSmallConfig.class, DEFAULT_INSTANCE);
    }

    private TargetSmallConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // A new zeroed instance, separate from DEFAULT_INSTANCE.
                return new TargetSmallConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Creation runs inside this lock with a second null check, so PARSER is
                    // assigned once.
                    synchronized (TargetSmallConfig.class) {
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
                // Codes with no case, such as 2 or 8, raise a NullPointerException.
                throw null;
        }
    }
}
