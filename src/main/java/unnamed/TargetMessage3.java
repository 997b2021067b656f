/*
 * Declares a message type of public int fields with one default instance, reachable under two
 * static names and registered at class load. dynamicMethod turns request codes into a constant
 * byte, a RawMessageInfo, a new instance, a Builder seeded with the default instance, the default
 * instance itself, or a DefaultInstanceParser. The parser is created lazily under a class lock and
 * reused afterwards.
 */
package unnamed;

public final class TargetMessage3 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TargetMessage3 DEFAULT_INSTANCE = new TargetMessage3();
    /**
     * A second name for the same object as DEFAULT_INSTANCE. Because it is initialized after
     * DEFAULT_INSTANCE, it is never null.
     */
    public static final TargetMessage3 defaultInstance = DEFAULT_INSTANCE;
    /**
     * bits0, bits1 and bits2 head three runs: value0 to value31 (32 ints), value32 to value63 (32
     * ints) and value64 to value77 (14 ints).
     */
    public int bits0;
    public int value0;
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
    public int value28;
    public int value29;
    public int value30;
    public int value31;
    public int bits1;
    public int value32;
    public int value33;
    public int value34;
    public int value35;
    public int value36;
    public int value37;
    public int value38;
    public int value39;
    public int value40;
    public int value41;
    public int value42;
    public int value43;
    public int value44;
    public int value45;
    public int value46;
    public int value47;
    public int value48;
    public int value49;
    public int value50;
    public int value51;
    public int value52;
    public int value53;
    public int value54;
    public int value55;
    public int value56;
    public int value57;
    public int value58;
    public int value59;
    public int value60;
    public int value61;
    public int value62;
    public int value63;
    public int bits2;
    public int value64;
    public int value65;
    public int value66;
    public int value67;
    public int value68;
    public int value69;
    public int value70;
    public int value71;
    public int value72;
    public int value73;
    public int value74;
    public int value75;
    public int value76;
    public int value77;

    static {
        // Registers the instance under TargetMessage3.class. It runs after both static fields
        // above have been assigned.
        registerDefaultInstance(TargetMessage3.class, DEFAULT_INSTANCE);
    }

    private TargetMessage3() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Returns a fresh instance with every int at zero, distinct from DEFAULT_INSTANCE.
                return new TargetMessage3();
            case 4:
                // Uses Builder rather than MessageBuilder, seeded with the shared default
                // instance.
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locks the class object, so parser creation is serialized with any other
                    // static synchronized code on TargetMessage3.
                    synchronized (TargetMessage3.class) {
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
