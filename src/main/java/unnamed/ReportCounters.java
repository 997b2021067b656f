/*
 * Holds thirteen integer report values as a message type whose default instance is registered at
 * class load. The layout info from dynamicMethod lists three validators among its entries. That
 * method also hands out new instances, builders, the default instance, and a parser built once and
 * shared.
 */
package unnamed;

public final class ReportCounters extends ProtoMessage implements ProtoMessageType {
    public int bitField0;

    private static volatile ProtoParser PARSER;
    public int reportA;
    public int reportB;
    public int reportC;
    public int reportD;
    public int reportE;
    public int reportF;
    public int reportG;
    public int reportH;
    public int reportI;
    public int reportJ;
    public int reportK;
    public int reportL;
    public int reportM;
    /**
     * Set once by the static block below, returned for request code 6, and passed to builders and
     * the parser.
     */
    public static final ReportCounters DEFAULT_INSTANCE;

    static {
        ProtoMessage.registerDefaultInstance(ReportCounters.class, DEFAULT_INSTANCE = new ReportCounters());
    }

    private ReportCounters() {}

    @Override
    public final Object dynamicMethod(final int n, final Object o) {
        // Request codes start at 1, so n - 1 maps 1 to case 0, which returns byte 1; code 2 and
        // unknown codes fall to default and throw.
        switch(n - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(unnamed.ReportCounters.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", IntEnumValidators.foldValidator, "", IntEnumValidators.dualSimValidator, "", EnumValidator2.validator15, "", "", "", "", "", "" });
            case 3:
                return new ReportCounters();
            case 4:
                return new ProtoMessageBuilder(unnamed.ReportCounters.DEFAULT_INSTANCE);
            case 5:
                return unnamed.ReportCounters.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser;
                if ((parser = unnamed.ReportCounters.PARSER) == null) {
                    synchronized (ReportCounters.class) {
                        if ((parser = unnamed.ReportCounters.PARSER) == null) {
                            parser = new DefaultInstanceParser(unnamed.ReportCounters.DEFAULT_INSTANCE);
                            unnamed.ReportCounters.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
