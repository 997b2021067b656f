/*
 * Declares a protobuf message that holds one list of data files, plus a helper that swaps the list
 * for a modifiable copy before entries are added. Its dynamicMethod serves the runtime's numbered
 * requests like the other messages here, with a MessageBuilder for builders and a shared parser
 * built on first use.
 */
package unnamed;

public final class DataFileList extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataFileList DEFAULT_INSTANCE = new DataFileList();
    /** The group's data files (entries a directory expands to are added here). */
    public low files = lpu.a;

    static {
        registerDefaultInstance(DataFileList.class, DEFAULT_INSTANCE);
    }

    private DataFileList() {
    }

    /** Makes the file list modifiable (a copy of it when it is frozen) before entries are added. */
    public final void ensureFilesMutable() {
        if (!files.c()) {
            // This replaces the field itself, so a reference to files taken before the call may
            // still point at the old list; read files again after calling it.
            files = lol.mutableCopy(files);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataFileList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Checking again under the lock means only the first racing thread creates the
                    // parser.
                    synchronized (DataFileList.class) {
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
