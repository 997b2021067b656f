/*
 * A message type with seven public fields, all starting at 0 or false. Because the constructor is
 * private, new instances come only through dynamicMethod. The default instance is registered when
 * the class loads, and one parser is made on demand.
 */
package unnamed;

public final class ServiceStateLite extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ServiceStateLite DEFAULT_INSTANCE = new ServiceStateLite();
    /**
     * A second name for the same object as DEFAULT_INSTANCE, so a reference comparison against
     * either one matches.
     */
    public static final ServiceStateLite defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int carrierId;
    public int bitField0;
    public boolean inProgress;
    public int serviceState;
    public boolean multiActiveSims;
    public int networkCarrierMcc;

    static {
        // Static initializers run in text order, so both DEFAULT_INSTANCE and its alias are
        // already set when this runs.
        registerDefaultInstance(ServiceStateLite.class, DEFAULT_INSTANCE);
    }

    private ServiceStateLite() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // After the shift, method 4 yields a fresh instance, 5 a builder over the default, 6 the
        // default itself and 7 the single parser. Method 2 and codes outside 1–7 throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ServiceStateLite();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceStateLite.class) {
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
