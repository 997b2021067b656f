/*
 * A message with seven public int fields, two of them bit-field words, and no logic beyond the
 * dynamicMethod hooks. Those hooks give the runtime the default instance, empty instances, a
 * MessageBuilder and a single parser.
 */
package unnamed;

public final class DataStallRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataStallRecord DEFAULT_INSTANCE = new DataStallRecord();
    public int bitField0;
    public int fieldE;
    public int bitField1;
    public int fieldOO;
    public int fieldPP;
    public int fieldQQ;
    public int fieldRR;

    static {
        registerDefaultInstance(DataStallRecord.class, DEFAULT_INSTANCE);
    }

    private DataStallRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method values are shifted down by one before matching, so the runtime's method 7 selects
        // case 6, the parser. Method 2, and anything outside 1 to 7, throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataStallRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataStallRecord.class) {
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
