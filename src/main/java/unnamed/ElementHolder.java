/*
 * A message type holding nine low fields, each starting at lpu.a; each ensure method swaps its
 * field for lol.w of it when c() on that field returns false, and a(int, Object) answers one-based
 * requests for instances, a builder, the default instance and a lazily built parser.
 */
package unnamed;

public final class ElementHolder extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final ElementHolder DEFAULT_INSTANCE;
    /**
     * Every field starts as the same lpu.a value, so a new instance and the default instance share
     * that object until a field is reassigned.
     */
    public low records = lpu.a;
    public low blocks = lpu.a;
    public low items = lpu.a;
    public low keys = lpu.a;
    public low rules = lpu.a;
    public low slots = lpu.a;
    public low tokens = lpu.a;
    public low ranges = lpu.a;
    public low segments = lpu.a;

    static {
        ElementHolder defaultInstance = new ElementHolder();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(ElementHolder.class, defaultInstance);
    }

    private ElementHolder() {
    }

    /**
     * Reads the field once into a local and reassigns records only when c() on it is false;
     * otherwise the field keeps the same object.
     */
    public final void ensureRecords() {
        low list = records;
        if (!list.c()) {
            records = lol.w(list);
        }
    }

    public final void ensureBlocks() {
        low list = blocks;
        if (!list.c()) {
            blocks = lol.w(list);
        }
    }

    public final void ensureItems() {
        low list = items;
        if (!list.c()) {
            items = lol.w(list);
        }
    }

    public final void ensureKeys() {
        low list = keys;
        if (!list.c()) {
            keys = lol.w(list);
        }
    }

    public final void ensureRules() {
        low list = rules;
        if (!list.c()) {
            rules = lol.w(list);
        }
    }

    public final void ensureSlots() {
        low list = slots;
        if (!list.c()) {
            slots = lol.w(list);
        }
    }

    public final void ensureTokens() {
        low list = tokens;
        if (!list.c()) {
            tokens = lol.w(list);
        }
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Example: method 6 becomes case 5 and returns DEFAULT_INSTANCE; method 2 becomes case 1,
        // finds no case and throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ElementHolder();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked again under the class lock so two threads racing past the first null
                // check build only one loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (ElementHolder.class) {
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
