/*
 * Holds one list field, entries, and its lpv description names NestedMessage.class. The shared
 * default instance is registered with lol. Method a serves that instance, new instances, a log
 * wrapper or a lazily built lpr.
 */
package unnamed;

public final class ListContainer extends lol implements lpm {
    private static volatile lpr parser;
    public static final ListContainer DEFAULT_INSTANCE = new ListContainer();
    /**
     * Starts as the shared lpu.a value, so a new instance never holds null in this field.
     */
    public low entries = lpu.a;

    static {
        lol.D(ListContainer.class, DEFAULT_INSTANCE);
    }

    private ListContainer() {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", NestedMessage.class};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ListContainer();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = parser;
                // The recheck under the class lock means concurrent first calls still publish only
                // one loh.
                if (messageParser == null) {
                    synchronized (ListContainer.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new loh(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
