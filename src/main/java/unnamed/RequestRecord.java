/*
 * Defines a message with String host, path and method fields and a long timestamp. Its default
 * instance is built at class load and passed to lol.D, and the parser is created once on demand.
 */
package unnamed;

public final class RequestRecord extends lol implements lpm {
    public static final RequestRecord DEFAULT_INSTANCE;
    private static volatile lpr PARSER = null;
    public String host;
    public String path;
    public String method;
    public long timestamp;

    private RequestRecord() {
        // All three strings start empty rather than null, so readers of a new or default record
        // never see null here.
        this.host = "";
        this.path = "";
        this.method = "";
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        // Index minus one: 1 gives the byte 1, 3 the lpv, 4 a new record, 5 a log, 6 the default
        // and 7 the parser. Any other value throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RequestRecord();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is copied to a local and re-checked under the class lock, so
                // at most one loh is stored even when threads race.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(RequestRecord.class) {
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
        RequestRecord requestrecord = new RequestRecord();
        DEFAULT_INSTANCE = requestrecord;
        lol.D(RequestRecord.class, requestrecord);
    }
}
