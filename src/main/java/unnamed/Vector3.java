/*
 * Holds x, y and z as public doubles in a ProtoMessage; LocationSample2 uses it for velocity_. The
 * default instance is built and registered at class load, and dynamicMethod gives the runtime
 * info, new instances, a jcr and a parser.
 */
package unnamed;

public final class Vector3 extends ProtoMessage implements ProtoMessageType{
    private static volatile ProtoParser PARSER;
    public double x_;
    public double y_;
    public double z_;

    public static final Vector3 defaultInstance = new Vector3();

    static {
        ProtoMessage.registerDefaultInstance(Vector3.class, defaultInstance);
    }


    /**
     * Leaves x, y and z at 0.0; the runtime gets fresh instances through selector 4.
     */
    private Vector3() {
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Vector3();
            case 4:
                return new jcr(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser PARSER = Vector3.PARSER;
                if (PARSER == null) {
                    synchronized (Vector3.class) {
                        PARSER = Vector3.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(defaultInstance);
                            Vector3.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            default:
                throw null;
        }
    }

    /**
     * Same object as defaultInstance, since it is assigned after that field in text order.
     */
    public static final Vector3 DEFAULT_INSTANCE = defaultInstance;
}
