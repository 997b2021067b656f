/*
 * Carries a boolean force, an int count, two strings and two list fields. The default instance is
 * registered with lol, and a returns it, new instances, a log wrapper or a lazily built lpr.
 */
package unnamed;

public final class ReauthRequest extends lol implements lpm {
    private static volatile lpr parser;
    public static final ReauthRequest DEFAULT_INSTANCE = new ReauthRequest();
    public boolean force;
    public int count;
    public String accountName = "";
    public String scope = "";
    /**
     * Has no initializer; the constructor sets it to lpu.a, so after construction both list fields
     * share that starting value.
     */
    public low extras;
    public low tags = lpu.a;

    static {
        lol.D(ReauthRequest.class, DEFAULT_INSTANCE);
    }

    private ReauthRequest() {
        lpu emptyList2 = lpu.a;
        this.extras = emptyList2;
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Has seven entries, with NestedEnum.class among them, and is rebuilt on every
                // code 3 call.
                Object[] objArr = {"", "", "", "", "", NestedEnum.class, ""};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ReauthRequest();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built lazily only once, through the volatile field and a locked recheck.
                lpr messageParser = parser;
                if (messageParser == null) {
                    synchronized (ReauthRequest.class) {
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
