/*
 * Message type with a bit field, name and value strings, and an int list. Its static block creates
 * one shared default instance and registers it through lol.D when the class loads. a(int, Object)
 * switches on methodToInvoke minus one: 0 gives byte 1, 2 an lpv over the default instance, 3 a
 * new empty message, 4 a new log over the default, 5 the default itself, and 6 a parser that is
 * created once and shared.
 */
package unnamed;

public final class ProtoConfig2 extends lol implements lpm {
    public static final ProtoConfig2 DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int bitField;
    public String value;
    public String name = "";
    private int bitFieldExtra;
    public IntListField entries;

    static {
        ProtoConfig2 defaultInstance = new ProtoConfig2();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(ProtoConfig2.class, defaultInstance);
    }

    /**
     * Sets value to an empty string and entries to the shared empty int list, so a new message
     * holds no null there.
     */
    private ProtoConfig2() {
        IntListField emptyList = ProtoIntArrayList.a;
        this.value = "";
        this.entries = emptyList;
    }

    @Override
    public final Object a(int methodToInvoke, Object arg1) {
        // Any other methodToInvoke value, including 2, reaches the default branch and throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoConfig2();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the second check under the class lock keeps a second one from
                // being created.
                lpr localParser = PARSER;
                if (localParser == null) {
                    synchronized (ProtoConfig2.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new loh(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
