/*
 * A message holding one flag name, with a default instance registered when the class loads.
 * dynamicMethod answers numbered requests for a new instance, a builder, message info, the default
 * or a lazily made parser.
 */
package unnamed;

/**
 * One entry of the MddLibConfig flag list (FileGroupFlagList.entries): name is itself the name of
 * the flag that holds the file group.
 */
public final class FileGroupFlagEntry extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileGroupFlagEntry DEFAULT_INSTANCE = new FileGroupFlagEntry();
    public String name;

    static {
        registerDefaultInstance(FileGroupFlagEntry.class, DEFAULT_INSTANCE);
    }

    private FileGroupFlagEntry() {
        // Setting name here means every instance, the default included, starts with an empty
        // string rather than null.
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupFlagEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and read once into a local, so the null check and the return
                // see the same value even if another thread stores a parser in between.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroupFlagEntry.class) {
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
