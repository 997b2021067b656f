/*
 * Holds no fields; its one default instance is registered with lol at class load. Method a answers
 * fixed operation codes with that instance, a new instance, a log wrapper, a lazily created lpr or
 * an lpv.
 */
package unnamed;

public final class EmptyRequest extends lol implements lpm {
    private static volatile lpr parser;
    public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();

    static {
        lol.D(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest() {
        lpu emptyList2 = lpu.a;
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        // Only codes 1 and 3 to 7 have cases. Code 2 and every other value throw
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new EmptyRequest();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = parser;
                // Null means no parser exists yet; the class lock and the recheck make sure only
                // the first caller builds it.
                if (messageParser == null) {
                    synchronized (EmptyRequest.class) {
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
