/*
 * A message type with one shared default instance, registered with the base class when the class
 * loads. dynamicMethod returns instances, a builder, message info or a lazily built parser, chosen
 * by an integer code.
 */
package unnamed;

public final class Record27 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Record27 DEFAULT_INSTANCE = new Record27();
    public static final Record27 defaultInstance = DEFAULT_INSTANCE;


    static {
        registerDefaultInstance(Record27.class, DEFAULT_INSTANCE);
    }

    private Record27() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one. 1 gives the byte 1, 3 message info, 4 a new instance, 5
        // a builder, 6 the default instance and 7 the parser. Any other code, 2 included, reaches
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Record27();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once without the lock and again under the class lock,
                // so racing first callers all get the one parser that is built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Record27.class) {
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
