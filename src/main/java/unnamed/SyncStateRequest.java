/*
 * Holds a private revision int, a name string, a boolean enabled and two list fields. The default
 * instance is registered with lol, and a returns it, new instances, a log wrapper or a lazily
 * built lpr.
 */
package unnamed;

public final class SyncStateRequest extends lol implements lpm {
    private static volatile lpr parser;
    public static final SyncStateRequest DEFAULT_INSTANCE = new SyncStateRequest();
    private int revision;
    public String name = "";
    /**
     * Both list fields start as the shared lpu.a value rather than null.
     */
    public low labels = lpu.a;
    public boolean enabled;
    public low itemList = lpu.a;

    static {
        lol.D(SyncStateRequest.class, DEFAULT_INSTANCE);
    }

    private SyncStateRequest() {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SyncStateRequest();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr messageParser = parser;
                // Checked first without the lock and again under it, so only one loh is created.
                if (messageParser == null) {
                    synchronized (SyncStateRequest.class) {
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
