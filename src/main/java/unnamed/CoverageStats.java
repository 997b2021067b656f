/*
 * Defines a message made only of int fields, served by the same index-driven dynamicMethod as its
 * siblings. It has no accessor methods, so callers read and write the public fields directly. Its
 * default instance is built and registered at class load.
 */
package unnamed;

public final class CoverageStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CoverageStats DEFAULT_INSTANCE = new CoverageStats();
    /**
     * Points at the very same object as DEFAULT_INSTANCE, so the two names are interchangeable and
     * == between them is true.
     */
    public static final CoverageStats defaultInstance = DEFAULT_INSTANCE;
    public int hasBits;
    public int scale;
    public int bits;
    public int firstValue;
    public int secondValue;
    public int number;
    public int valueF;
    public int valueG;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int valueK;
    public int valueL;
    public int valueM;
    public int valueN;
    public int valueO;
    public int valueP;
    public int valueQ;
    public int valueR;
    public int valueS;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int presenceBits;
    public int pageTbDecodeFailCount;
    public int pageTbDecodeSuccessCount;
    public int t300ExpiryCount;
    public int t301ExpiryCount;
    public int rrcEstablishIdleFailCount;
    public int rrcEstablishIdleSuccessCount;
    public int pageImsiProcMatchCount;
    public int bitField0;
    public int stackId;
    public int rat;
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
    /**
     * These underscore-suffixed fields are separate from the same-named fields above. Writing
     * stackId leaves stackId_ unchanged, so a change must pick the field its readers actually use.
     */
    public int stackId_;
    public int rat_;
    public int pageTbDecodeFailCount_;
    public int pageTbDecodeSuccessCount_;
    public int pageImsiProcMatchCount_;
    public int t300ExpiryCount_;
    public int t301ExpiryCount_;
    public int rrcEstablishIdleSuccessCount_;
    public int rrcEstablishIdleFailCount_;
    public int ratType_;
    public int bitField0_;
    public int coverageLevel_;

    static {
        registerDefaultInstance(CoverageStats.class, DEFAULT_INSTANCE);
    }

    /**
     * An empty constructor leaves every field at zero, which is also the state of the default
     * instance.
     */
    private CoverageStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Index 3 lands here. The info is built over the default instance each time it is
                // asked for, not cached.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CoverageStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CoverageStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every caller after the first gets this same parser instance.
                return parser;
            }
            default:
                throw null;
        }
    }
}
