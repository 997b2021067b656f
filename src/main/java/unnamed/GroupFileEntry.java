/*
 * Defines a two-string message type with a default instance registered as the class loads. Method
 * a answers numbered requests with a flag, message info, new instances, a builder, the default
 * instance, or a parser built once under the class lock.
 */
package unnamed;

public final class GroupFileEntry extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final GroupFileEntry DEFAULT_INSTANCE;
    /** The file's name within its group, and the URI where the download put it. */
    public String fileName = "";
    public String uriString = "";

    static {
        // The instance is built in a local, stored in DEFAULT_INSTANCE and then handed to lol.D,
        // so the registered object and the field are one object.
        GroupFileEntry defaultInstance = new GroupFileEntry();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(GroupFileEntry.class, defaultInstance);
    }

    private GroupFileEntry() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupFileEntry();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (GroupFileEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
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
