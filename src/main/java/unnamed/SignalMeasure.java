/*
 * Holds one signal measurement as a small message: two int values, two bit words, and azimuth and
 * elevation angles held as doubles. Class loading registers DEFAULT_INSTANCE, and dynamicMethod
 * serves the runtime that instance, new copies, builders and a lazily built parser.
 */
package unnamed;

public final class SignalMeasure extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalMeasure DEFAULT_INSTANCE = new SignalMeasure();
    public int bits;
    public int valueA;
    public int valueB;
    public int bitField;
    /**
     * The two angles are the only doubles, so only they keep fractional degrees.
     */
    public double azimuthDegrees;
    public double elevationDegrees;

    static {
        registerDefaultInstance(SignalMeasure.class, DEFAULT_INSTANCE);
    }

    private SignalMeasure() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalMeasure();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object makes the creation of PARSER happen at most once
                    // across threads.
                    synchronized (SignalMeasure.class) {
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
