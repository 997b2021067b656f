/*
 * Holds a bit field and a connected flag, and answers the message runtime through dynamicMethod.
 * The static block first creates and registers the default instance. It then builds EXTENSION from
 * TelephonyMetrics' default instance, this default instance passed twice, the number 1013 and
 * FieldType.MESSAGE. The order matters: EXTENSION reads DEFAULT_INSTANCE, so it must come after it
 * is set.
 */
package unnamed;

public final class ConnectEvent extends jcw implements ProtoMessageType {

    public static final ConnectEvent DEFAULT_INSTANCE;

    public static final ExtensionInfo EXTENSION;

    static {
        ConnectEvent connectEvent = new ConnectEvent();
        DEFAULT_INSTANCE = connectEvent;
        ProtoMessage.registerDefaultInstance(ConnectEvent.class, connectEvent);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1013, FieldType.MESSAGE);
    }

    public int bitField;
    public boolean connected;

    private ConnectEvent() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps i = 1 to the initialized flag (always 1), 3 to the info, 4 to a new
        // instance, 5 to a ProtoBuilder, 6 to the default and 7 to the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConnectEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once: read without the lock, then rechecked inside the
                // class lock before a DefaultInstanceParser is stored.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (ConnectEvent.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Any index without a case, like i = 2, throws a NullPointerException via throw
                // null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
