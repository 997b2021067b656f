/*
 * Defines a message with a String name and a low payload, paired in its lpv description with
 * RequestRecord as its one message class. It has a single default instance registered through
 * lol.D and a parser built lazily under a class lock.
 */
package unnamed;

public final class NamedPayloadMessage extends lol implements lpm {
    public static final NamedPayloadMessage DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public low payload;
    public String name;

    private NamedPayloadMessage() {
        // Setting name to an empty string means neither a new instance nor the default ever starts
        // with a null name.
        this.name = "";
        // Each new instance starts from the shared lpu.a value rather than null.
        this.payload = lpu.a;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Shifted by one: 1 gives the byte 1, 3 the lpv, 4 a fresh message, 5 a log, 6 the default
        // and 7 the parser. Any other value throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", RequestRecord.class});
            case 3:
                return new NamedPayloadMessage();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One volatile read on the fast path; the second check under the lock keeps two
                // threads from both storing a loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(NamedPayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }

                    return parser;
                }

                return parser;
            default:
                throw null;
        }
    }

    static {
        NamedPayloadMessage namedpayloadmessage = new NamedPayloadMessage();
        DEFAULT_INSTANCE = namedpayloadmessage;
        lol.D(NamedPayloadMessage.class, namedpayloadmessage);
    }
}
