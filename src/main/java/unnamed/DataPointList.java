/*
 * Defines a message holding one repeated field, b, whose message info names DataPoint.class;
 * requests to a(int, Object) return the same kinds of objects as in DataPoint, including a log
 * builder.
 */
package unnamed;

public final class DataPointList extends lol implements lpm {
    private static volatile lpr parser;
    public static final DataPointList DEFAULT_INSTANCE = new DataPointList();
    // Field names are looked up by name from the message info, so they stay short.
    public low b = lpu.a;

    static {
        lol.D(DataPointList.class, DEFAULT_INSTANCE);
    }

    private DataPointList() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The only class reference among the message-info arguments in these messages; the
                // others pass verifier objects instead.
                Object[] objArr = {"", DataPoint.class};
                DataPointList defaultInstance = DEFAULT_INSTANCE;
                return new lpv(defaultInstance, "", objArr);
            case 3:
                return new DataPointList();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser2 = parser;
                if (parser2 == null) {
                    synchronized (DataPointList.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
