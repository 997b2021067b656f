/*
 * Wraps a repeated list of Session2 messages behind a shared empty instance registered at class
 * load. dynamicMethod serves generic message code by number. Its description names Session2 as the
 * element class, and the parser is built on the first code 7 request and reused afterwards.
 */
package unnamed;

public final class SessionList extends ProtoMessage implements ProtoMessageType {
    public static final SessionList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Begins as the shared empty list rather than null, so readers can iterate an unset message.
     */
    public ProtoList sessions = EmptyProtoList.EMPTY;

    static {
        SessionList sessionList = new SessionList();
        DEFAULT_INSTANCE = sessionList;
        ProtoMessage.registerDefaultInstance(SessionList.class, sessionList);
    }

    private SessionList() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", Session2.class};
                return new RawMessageInfo(SessionList.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionList();
            case 4:
                return new MessageBuilder(SessionList.DEFAULT_INSTANCE);
            case 5:
                return SessionList.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = SessionList.PARSER;
                if (parser == null) {
                    synchronized (SessionList.class) {
                        parser = SessionList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(SessionList.DEFAULT_INSTANCE);
                            SessionList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached by code 2 and by any code other than 1 and 3 to 7; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
