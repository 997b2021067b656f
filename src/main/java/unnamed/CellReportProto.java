/*
 * Holds 25 int fields with the same names and order as CellReport, and answers ProtoMessage's
 * numbered requests through dynamicMethod. DEFAULT_INSTANCE, with every field 0, is built when the
 * class loads and passed to registerDefaultInstance. Further instances come only from method 4,
 * and method 7 creates a single parser on its first request.
 */
package unnamed;

public final class CellReportProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellReportProto DEFAULT_INSTANCE = new CellReportProto();
    /**
     * Same object as DEFAULT_INSTANCE. It is assigned before the static block, so both names are
     * set when registerDefaultInstance runs.
     */
    public static final CellReportProto defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;
    public int dualSimMode;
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

    static {
        registerDefaultInstance(CellReportProto.class, DEFAULT_INSTANCE);
    }

    private CellReportProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Numbers are shifted down by one, so method 1 lands on case 0. Method 2, and any number
        // above 7, reaches default and throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellReportProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellReportProto.class) {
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
