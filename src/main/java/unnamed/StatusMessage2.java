/*
 * Message type with an int code and a message text, sharing a default instance registered as the
 * class initializes. Its dispatch turns numbered ops into a status byte, layout info, instances, a
 * builder or the parser.
 */
package unnamed;

public final class StatusMessage2 extends ProtoMessage implements ProtoMessageType {
    public static final StatusMessage2 defaultInstance = new StatusMessage2();
    private static volatile ProtoParser parser;
    public int code;
    public String message = "";

    static {
        ProtoMessage.registerDefaultInstance(StatusMessage2.class, defaultInstance);
    }

    private StatusMessage2() {
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        // Ops are 1-based through op - 1; op 2 and unknown ops reach the default case and throw a
        // NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new StatusMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created once under the class lock and published through the
                // volatile field.
                ProtoParser parserRef = StatusMessage2.parser;
                if (parserRef == null) {
                    synchronized (StatusMessage2.class) {
                        parserRef = StatusMessage2.parser;
                        if (parserRef == null) {
                            parserRef = new DefaultInstanceParser(defaultInstance);
                            StatusMessage2.parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                throw null;
        }
    }
}
