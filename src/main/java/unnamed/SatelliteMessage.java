/*
 * Message type with three int fields and one boolean, whose shared behavior is reached through
 * invokeMethod codes. A static block creates a default instance and registers it with ProtoMessage
 * under this class. invokeMethod then returns that instance, a new instance, a builder, layout
 * info or a lazily created parser, depending on the code.
 */
package unnamed;

public final class SatelliteMessage extends ProtoMessage implements ProtoMessageType {
    public static final SatelliteMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    public int primaryValue_;
    public int secondaryValue_;
    public int tertiaryValue_;
    public boolean enabled_;

    /**
     * Private, so instances come only from the static block or invokeMethod; fields start at 0 and
     * false.
     */
    private SatelliteMessage() {
    }

    static {
        SatelliteMessage defaultInstance = new SatelliteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SatelliteMessage.class, defaultInstance);
    }

    @Override
    public final Object invokeMethod(int i, Object _protoMessage) {
        // Codes are shifted down by one: code 1 returns the byte 1, code 3 layout info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                SatelliteMessage satelliteMessage = DEFAULT_INSTANCE;
                return new MessageLayoutInfo(satelliteMessage, "", objArr);
            case 3:
                return new SatelliteMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: re-reading PARSER under the class lock stops
                // a second thread from replacing one that another thread just stored, and volatile
                // makes the stored parser visible fully built.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (SatelliteMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
