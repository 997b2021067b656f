/*
 * Defines a message type with an int of flags, three string fields that start empty and a list
 * field that starts as lpu.a. Its shared default instance is registered with lol when the class
 * loads.
 */
package unnamed;

public final class AccountInfoRequest extends lol implements lpm {
    private static volatile lpr parser;
    public static final AccountInfoRequest DEFAULT_INSTANCE = new AccountInfoRequest();
    public int flags;
    public String token = "";
    public String accountName = "";
    public String scope = "";
    public low features = lpu.a;

    static {
        lol.D(AccountInfoRequest.class, DEFAULT_INSTANCE);
    }

    private AccountInfoRequest() {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        // After the subtraction, codes 1 to 7 map to cases 0 to 6. Code 2 and anything outside
        // that range reach default, where throw null raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", NestedEnum.class};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccountInfoRequest();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses double-checked locking: one volatile read, then a second check under the
                // class lock, so only one loh is built and published.
                lpr messageParser = parser;
                if (messageParser == null) {
                    synchronized (AccountInfoRequest.class) {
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
