/*
 * Holds a latitude and longitude as public doubles in a ProtoMessage whose default instance is
 * built and registered when the class loads. dynamicMethod hands the runtime its info, new
 * instances, a jcr and a parser.
 */
package unnamed;

public final class LatLng extends ProtoMessage implements ProtoMessageType{
    private static volatile ProtoParser PARSER;
    public double latitude_;
    public double longitude_;
    public static final LatLng defaultInstance = new LatLng();

    static {
        ProtoMessage.registerDefaultInstance(LatLng.class, defaultInstance);
    }


    private LatLng() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new LatLng();
            case 4:
                return new jcr(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once into a local to keep the fast path to one read;
                // the locked re-read keeps the parser single.
                ProtoParser PARSER = LatLng.PARSER;
                if (PARSER == null) {
                    synchronized (LatLng.class) {
                        PARSER = LatLng.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            LatLng.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }

    /**
     * Static fields initialize in text order, so this alias gets the already-built
     * defaultInstance, the same object.
     */
    public static final LatLng DEFAULT_INSTANCE = defaultInstance;
}
