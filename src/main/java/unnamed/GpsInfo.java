/*
 * A message holding a previous and a new state number, a long duration and a bit field, none of
 * which this code reads; dynamicMethod answers the runtime by method number.
 */
package unnamed;

public final class GpsInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final GpsInfo DEFAULT_INSTANCE = new GpsInfo();
    public int previousState;
    public int bitField0;
    public int newState;
    public long duration;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, since static initialisers run in text
        // order, so the registered instance is never null.
        registerDefaultInstance(GpsInfo.class, DEFAULT_INSTANCE);
    }

    private GpsInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GpsInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // PARSER is volatile and is read again under the class lock, so two threads never each
            // create a parser; once it is set, no lock is taken.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GpsInfo.class) {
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
