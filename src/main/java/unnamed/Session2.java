/*
 * Holds a session's label, path, token, version and a list of Metrics2 messages, all starting
 * empty, behind a shared default instance registered at class load. dynamicMethod answers generic
 * message code by number. Case 0 always returns 1, and any code without a case ends in a
 * NullPointerException. SessionList uses this class as its element type.
 */
package unnamed;

public final class Session2 extends ProtoMessage implements ProtoMessageType {
    public static final Session2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public String label = "";
    public ProtoList metrics = EmptyProtoList.EMPTY;
    public String session2Path_ = "";
    public String session2Token_ = "";
    public int version;

    static {
        Session2 session2 = new Session2();
        DEFAULT_INSTANCE = session2;
        ProtoMessage.registerDefaultInstance(Session2.class, session2);
    }

    private Session2() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", Metrics2.class, "", ""};
                // Refers to the static fields without the class prefix; this reaches the same
                // DEFAULT_INSTANCE and PARSER as the prefixed form in the other message types.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Session2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Session2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
