/*
 * Message type whose a method answers a numbered request with a fresh instance, the shared default
 * instance, a jcr, a jen, or a parser created once on first use.
 */
package unnamed;

public final class CarrierSample extends jcw implements jed {
    public int bitField;
    public static final CarrierSample DEFAULT_INSTANCE;
    private static volatile jej PARSER;
    public int version;
    public CellLinkQuality linkQuality;
    public long duration;
    public long endTime;
    public long startTime;
    public long timestamp;

    @Override
    public final Object a(int z, Object obj) {
        jej parser = null;
        // z is shifted down by one: z of 1 gives the byte 1, 3 the jen, 4 a new instance, 5 a jcr,
        // 6 the default and 7 the parser; other values reach throw null, raising
        // NullPointerException.
        switch (z - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new jen(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new CarrierSample();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = CarrierSample.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new jcs(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw null;
        }
        return parser;
    }

     static {
        CarrierSample defaultInstance = new CarrierSample();
        // Assigned before jcw.A registers it.
        DEFAULT_INSTANCE = defaultInstance;
        jcw.A(CarrierSample.class, defaultInstance);
    }

    private CarrierSample() {
    }
}
