/*
 * A message type whose fields hold an element payload, its data and b. Like the other message
 * classes here, it answers the base class's requests by number in dynamicMethod, with the parser
 * made once and shared.
 */
package unnamed;

public final class GellerElement extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile, so a thread that reads a non-null parser outside the lock sees it fully built.
     */
    private static volatile ProtoParser PARSER;
    public static final GellerElement DEFAULT_INSTANCE = new GellerElement();
    public ElementPayload payload;
    /** The element's data (set with presence bit 8), as the decryption step sets it. */
    public GellerElementData e;
    public int b;

    static {
        registerDefaultInstance(GellerElement.class, DEFAULT_INSTANCE);
    }

    private GellerElement() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GellerElement();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GellerElement.class) {
                        // Read again under the lock, so two threads racing past the first check
                        // still create only one parser.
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
