/*
 * A protobuf-style message of many int counters, flags and one list. Its runtime behaviour is
 * reached only through dynamicMethod. The static block registers the shared default instance.
 * dynamicMethod answers by method number with the message info, a fresh instance, a builder over
 * the default, the default itself, or a parser built lazily and shared.
 */
package unnamed;

public final class InfoMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final InfoMessage DEFAULT_INSTANCE = new InfoMessage();
    public int presenceB;
    public int metricH;
    public int metricI;
    public int metricJ;
    public int metricK;
    public int metricL;
    public int metricM;
    public int presenceC;
    public int metricN;
    public ProtoList listA;
    public int metricO;
    public int metricP;
    public int metricQ;
    public int metricR;
    public int bitField0;
    public int extendedKb;
    public int countKb;
    public int listKb;
    public int flagKb;
    public int id;
    public int cpuBig;
    public int sampleValue;
    public int cpuMid;
    public int cpuLittle;
    public int aoc;
    public int gnss;
    public int display;
    public int battery;
    public int modem;
    public int rffe;
    public int mmwave;
    public int wlanBt;
    public int bitField;
    public int sequence;

    static {
        registerDefaultInstance(InfoMessage.class, DEFAULT_INSTANCE);
    }

    private InfoMessage() {
        // A fresh message starts with the shared empty list, so listA holds a list rather than
        // null.
        this.listA = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method number is shifted down by one: method 1 gives case 0 and method 7 gives case
        // 6. Method 2 matches no case and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // This is double-checked locking. The volatile field is read once without the
                // lock, then read again under the class lock, so concurrent first callers create
                // and publish only one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (InfoMessage.class) {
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
                // throw null raises a NullPointerException for any method number not handled
                // above.
                throw null;
        }
    }
}
