/*
 * A message of eleven int values behind one word of bits, registered with its shared default on
 * class load and served through the numbered cases of dynamicMethod.
 */
package unnamed;

public final class RrcStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RrcStat DEFAULT_INSTANCE = new RrcStat();
    /**
     * The RRC stats fields as CacheEntryConverter copies them into a CacheEntryProto: presence bits
     * 1 to 1024, the fourth field being the RAT number.
     */
    public int fieldBits;
    /**
     * Eleven value fields follow, firstValue to eleventhValue, matching the eleven powers of two
     * from 1 (2^0) to 1024 (2^10) that fieldBits can hold.
     */
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int ratValue;
    public int fifthValue;
    public int sixthValue;
    public int seventhValue;
    public int eighthValue;
    public int ninthValue;
    public int tenthValue;
    public int eleventhValue;

    static {
        registerDefaultInstance(RrcStat.class, DEFAULT_INSTANCE);
    }

    private RrcStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case k answers method number k + 1; number 2 has no case and, like any unknown number,
        // ends in throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RrcStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object and rechecking inside means two threads racing
                    // here still share one parser.
                    synchronized (RrcStat.class) {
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
