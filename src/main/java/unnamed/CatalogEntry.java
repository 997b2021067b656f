/*
 * Defines a message holding a Catalog reference and an int count, reached by the framework through
 * dynamicMethod codes that yield schema info, new instances, a builder, the default instance or a
 * parser.
 */
package unnamed;

public final class CatalogEntry extends ProtoMessage implements ProtoMessageType {
    public Catalog catalog;
    public int count;
    public static final CatalogEntry DEFAULT_INSTANCE = new CatalogEntry();
    private static volatile ProtoParser PARSER = null;

    private CatalogEntry() {
    }

    static {
        ProtoMessage.registerDefaultInstance(CatalogEntry.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // Code 4 returns a fresh instance separate from DEFAULT_INSTANCE, with its fields
                // at null and 0.
                return new CatalogEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Code 7 lazily builds one parser per class; later calls return the cached one without
            // taking the lock.
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CatalogEntry.class) {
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
