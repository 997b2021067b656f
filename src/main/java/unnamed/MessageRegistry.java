/*
 * Carries an int mode and an Object field, registryEntries. Its lpv description lists eleven other
 * message classes from this package, including the request and reply types found here. As with the
 * other types, a returns the registered default instance, new instances, a log wrapper or a lazily
 * built lpr.
 */
package unnamed;

public final class MessageRegistry extends lol implements lpm {
    private static volatile lpr parser;
    public static final MessageRegistry DEFAULT_INSTANCE = new MessageRegistry();
    public int mode = 0;
    /**
     * Typed as Object and left null by the constructor; the code 3 description pairs it with the
     * eleven listed classes.
     */
    public Object registryEntries;

    static {
        lol.D(MessageRegistry.class, DEFAULT_INSTANCE);
    }

    private MessageRegistry() {
    }

    // Dispatches on the requested operation code; unknown codes throw.
    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", RequestMessage.class, ResponseMessage.class, AccountInfoRequest.class, EmptyRequest.class, SimpleResultMessage.class, SyncStateRequest.class, EmptyResponse.class, FlagMessage.class, ConfigMessage.class, ReauthRequest.class, EmptyMessage4.class};
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MessageRegistry();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built once under the class lock and then cached in the volatile field.
                lpr messageParser = parser;
                if (messageParser == null) {
                    synchronized (MessageRegistry.class) {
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
