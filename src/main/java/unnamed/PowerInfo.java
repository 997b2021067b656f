/*
 * A message of int counters, two repeated lists and two key fields, with no logic of its own. The
 * static block registers DEFAULT_INSTANCE when the class loads, and dynamicMethod hands the
 * message runtime that instance, fresh instances, builders and a parser.
 */
package unnamed;

public final class PowerInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PowerInfo DEFAULT_INSTANCE = new PowerInfo();
    public int bitField;
    public int sequence;
    public int presence;
    public int kind;
    public int version;
    public int ratCode;
    public int metricK;
    public int metricL;
    public int metricM;
    public int metricN;
    public int metricO;
    public int metricP;
    public int metricQ;
    public int metricR;
    public int metricS;
    public int metricT;
    public ProtoList listA;
    public ProtoList listB;
    public int metricU;
    public int metricV;
    public int metricW;
    public int metricX;
    public int metricY;
    public int metricZ;
    public int metricAA;
    public int metricAB;
    public int metricAC;
    public int metricAD;
    public int metricAE;
    public int metricAF;
    public int metricAG;
    public int metricAH;
    public int metricAI;
    public int bitField0;
    public int secondaryKey;
    public int primaryKey;

    static {
        registerDefaultInstance(PowerInfo.class, DEFAULT_INSTANCE);
    }

    private PowerInfo() {
        // Both lists start as the shared EmptyProtoList.EMPTY rather than null, so every new
        // instance, the default one included, can be read without a null check.
        this.listA = EmptyProtoList.EMPTY;
        this.listB = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Method 1 answers with the constant byte 1, whatever the fields hold.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PowerInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local, then checked again under the class
                // lock, so concurrent first calls publish a single DefaultInstanceParser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PowerInfo.class) {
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
