/*
 * A message describing one file group: its entry list, name, version, owning package and a
 * presence word. The default instance is built and registered with lol.D in the static block. The
 * method a answers numbered requests, and ensureEntries conditionally replaces the entry list.
 */
package unnamed;

public final class FileGroup extends ProtoMessage implements lpm {
    public int bitField;
    private static volatile lpr PARSER;
    public static final FileGroup DEFAULT_INSTANCE;
    public low entries = lpu.a;
    /** The group's name, its version and the package that owns it, as the download gives them. */
    public String name = "";
    public int version;
    public String packageOwner = "";

    static {
        // The constructor runs the field initializers, so the default instance starts with entries
        // set to lpu.a and empty strings for name and packageOwner.
        FileGroup defaultInstance = new FileGroup();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(FileGroup.class, defaultInstance);
    }

    private FileGroup() {
    }

    public final void ensureEntries() {
        // The list is kept when list.c() returns true; otherwise lol.w(list) is stored in its
        // place. Reading entries once keeps the test and the replacement on the same list.
        low list = entries;
        if (!list.c()) {
            entries = lol.w(list);
        }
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
                return new FileGroup();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (FileGroup.class) {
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
