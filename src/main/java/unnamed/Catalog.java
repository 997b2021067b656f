/*
 * Defines a message made of one list, items, whose schema info names ReportConfig.class. The
 * constructor is private, so outside code gets instances from dynamicMethod or DEFAULT_INSTANCE,
 * and the parser is made on first use.
 */
package unnamed;

public final class Catalog extends ProtoMessage implements ProtoMessageType {
    /**
     * Set by a field initializer, which runs on every constructor call, including the one that
     * builds DEFAULT_INSTANCE.
     */
    public ProtoList items = EmptyProtoList.EMPTY;
    public static final Catalog DEFAULT_INSTANCE = new Catalog();
    private static volatile ProtoParser PARSER = null;

    private Catalog() {
    }

    static {
        ProtoMessage.registerDefaultInstance(Catalog.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Code 2 and any code not listed end here; throw null raises a
                // NullPointerException.
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ReportConfig.class});
            case 3:
                return new Catalog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Catalog.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }
}
