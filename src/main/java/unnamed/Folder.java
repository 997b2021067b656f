/*
 * Defines a message with a single list, entries, whose schema info refers to Album.class, linking
 * folders to albums. dynamicMethod serves the framework's requests for schema info, instances, a
 * builder, the default instance and the parser.
 */
package unnamed;

public final class Folder extends ProtoMessage implements ProtoMessageType {
    public ProtoList entries;
    public static final Folder DEFAULT_INSTANCE = new Folder();
    private static volatile ProtoParser PARSER = null;

    private Folder() {
        // A new Folder starts with the shared empty list instead of null, so it reads as having no
        // entries.
        this.entries = EmptyProtoList.EMPTY;
    }

    static {
        ProtoMessage.registerDefaultInstance(Folder.class, DEFAULT_INSTANCE);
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Album.class});
            case 3:
                return new Folder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (Folder.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // The parser is written to the volatile field only after it is built,
                            // so a thread that sees PARSER as non-null sees a fully built parser.
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }
}
