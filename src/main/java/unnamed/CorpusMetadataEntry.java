/*
 * Defines a message of two strings, key and value. Its dynamicMethod hands out, by index, the byte
 * 1, message info, a new instance, a builder, the shared default or one lazily made parser. Its
 * default instance is set up once when the class loads, and every instance starts with both
 * strings empty.
 */
package unnamed;

/** One entry of the Geller corpus metadata (CorpusMetadata): a corpus name and its value. */
public final class CorpusMetadataEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CorpusMetadataEntry DEFAULT_INSTANCE = new CorpusMetadataEntry();
    public String key;
    public String value;

    static {
        registerDefaultInstance(CorpusMetadataEntry.class, DEFAULT_INSTANCE);
    }

    private CorpusMetadataEntry() {
        // Both strings start empty rather than null, so readers can use them without a null check.
        this.key = "";
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CorpusMetadataEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                // Index 6 returns the one shared instance, not a copy.
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CorpusMetadataEntry.class) {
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
