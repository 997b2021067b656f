/*
 * Holds the record in plain public int fields that default to 0 and are set directly by whoever
 * fills them. The class adds only a registered default instance and the dynamicMethod dispatcher.
 * That dispatcher returns a marker byte, message info, a new empty record, a builder, the default
 * instance or a parser shared by all threads.
 */
package unnamed;

/**
 * One downlink stats record of the modem's cellular performance stats (CellularPerfStats
 * downlinkStats), as HeaderMessageMapper copies it into the atom's message: the presence bits of
 * fields 0 to 31 in bits0 and of fields 32 to 55 in bits1; fields 3 and 4 hold the signal strength
 * range and dual SIM mode numbers.
 */
public final class RawRequestMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RawRequestMessage DEFAULT_INSTANCE = new RawRequestMessage();
    public int bits0;
    public int bits1;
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
    public int field33;
    public int field34;
    public int field35;
    public int field36;
    public int field37;
    public int field38;
    public int field39;
    public int field40;
    public int field41;
    public int field42;
    public int field43;
    public int field44;
    public int field45;
    public int field46;
    public int field47;
    public int field48;
    public int field49;
    public int field50;
    public int field51;
    public int field52;
    public int field53;
    public int field54;
    public int field55;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already constructed
        // when it is registered here.
        registerDefaultInstance(RawRequestMessage.class, DEFAULT_INSTANCE);
    }

    private RawRequestMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Dispatches on method minus one: method 4 gives case 3 and a new empty record. Method 2
        // and any value outside 1 to 7 reach default and throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RawRequestMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is read once into a local. Only when it is null does the thread lock the
                // class and read it again, so two threads racing on the first request still end up
                // sharing one parser. Because the field is volatile, later readers see that parser
                // without taking the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RawRequestMessage.class) {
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
