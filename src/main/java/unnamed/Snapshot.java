/*
 * Defines a large flat message type of int fields, three of them named as bit fields, registered
 * when the class loads together with a shared default instance. All fields are public ints that
 * start at zero, and none are lists or strings needing setup, so the constructor is empty.
 * dynamicMethod answers the runtime's numbered requests: message info, new instances, a
 * MessageBuilder, the default instance and a lazily built parser.
 */
package unnamed;

public final class Snapshot extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Created before the static block runs; the new Snapshot instances made for code 4 are
     * separate objects from it.
     */
    public static final Snapshot DEFAULT_INSTANCE = new Snapshot();
    public int bits;
    public int bitsTwo;
    public int field0;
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
    public int field28;
    public int field29;
    public int field30;
    public int field31;
    public int field32;
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;
    public int ratTypeNumber;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;

    static {
        registerDefaultInstance(Snapshot.class, DEFAULT_INSTANCE);
    }

    private Snapshot() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 3 maps to case 2, which builds a RawMessageInfo over the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Snapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Only the first thread through creates the parser; later callers return the
                    // cached one without locking.
                    synchronized (Snapshot.class) {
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
