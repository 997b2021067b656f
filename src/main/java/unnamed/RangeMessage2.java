/*
 * Message type with a kind code and start and end timestamps. Its shared default instance is
 * registered with ProtoMessage while the class initializes, and dispatch answers numbered ops.
 */
package unnamed;

public final class RangeMessage2 extends ProtoMessage implements ProtoMessageType {
    public static final RangeMessage2 defaultInstance = new RangeMessage2();
    private static volatile ProtoParser parser;
    public ProtoTimestamp end;
    public int kind;
    public ProtoTimestamp start;

    static {
        ProtoMessage.registerDefaultInstance(RangeMessage2.class, defaultInstance);
    }

    private RangeMessage2() {
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        // op - 1 makes the ops 1-based: op 1 reports status byte 1, op 4 returns a new message and
        // op 7 returns the parser, while op 2 and any unlisted op throw a NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new RangeMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The re-check under the class lock keeps creation to one parser.
                ProtoParser parserRef = RangeMessage2.parser;
                if (parserRef == null) {
                    synchronized (RangeMessage2.class) {
                        parserRef = RangeMessage2.parser;
                        if (parserRef == null) {
                            parserRef = new DefaultInstanceParser(defaultInstance);
                            RangeMessage2.parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                throw null;
        }
    }
}
