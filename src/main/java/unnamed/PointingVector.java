/*
 * Message type holding four floats. Its a(int, Object) answers numbered requests: 1 gives byte 1,
 * 3 gives an lpv over DEFAULT_INSTANCE with four empty entries, 4 a new instance, 5 a
 * ProtoBuilder, 6 DEFAULT_INSTANCE, and 7 a shared loh.
 */
package unnamed;

public final class PointingVector extends ProtoMessage implements lpm {
    public static final PointingVector DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public float x1_;
    public float x2_;
    public float y1_;
    public float y2_;

    static {
        // DEFAULT_INSTANCE is created once, when the class loads, and is passed together with the
        // class to lol.D.
        PointingVector pointingVector = new PointingVector(0);
        DEFAULT_INSTANCE = pointingVector;
        lol.D(PointingVector.class, pointingVector);
    }

    private PointingVector() {
    }

    public PointingVector(int i) {
    }

    @Override
    public final Object a(int i, Object obj) {
        lpr parser;
        // The switch is keyed on i - 1, so case 0 answers request 1 and case 6 answers request 7.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", ""};
                PointingVector pointingVector = DEFAULT_INSTANCE;
                return new lpv(pointingVector, "", objects);
            case 3:
                return new PointingVector(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without a lock and read again under the class
                // lock. This way only one loh is ever stored, even when threads race on the first
                // call.
                lpr existingParser = PARSER;
                if (existingParser != null) {
                    return existingParser;
                }
                synchronized (PointingVector.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }
}
