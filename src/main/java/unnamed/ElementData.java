/*
 * A message type with one ProtoBytes value, null until set; dynamicMethod serves the runtime's
 * one-based requests from a shared default instance and a parser built on first request.
 */
package unnamed;

public final class ElementData extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ElementData DEFAULT_INSTANCE = new ElementData();
    public ProtoBytes value;


    static {
        registerDefaultInstance(ElementData.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the fresh copies case 3 returns.
     */
    private ElementData() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ElementData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Later calls skip the lock once PARSER is set; the check inside the lock stops a
                // second thread from replacing a parser already built.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ElementData.class) {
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
