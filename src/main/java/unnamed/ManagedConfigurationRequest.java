/*
 * Protobuf message with no fields, used as the request for the managed-configuration stream. Its
 * default instance is registered with lol.D when the class loads. a(int, Object) is the dispatch
 * hook: the code passed in decides which of these is returned, the byte 1, message info, a new
 * instance, a builder, the default instance or a parser made once on demand.
 */
package unnamed;

public final class ManagedConfigurationRequest extends lol implements lpm {
    private static volatile lpr parser;
    public static final ManagedConfigurationRequest defaultInstance = new ManagedConfigurationRequest(0);

    static {
        lol.D(ManagedConfigurationRequest.class, defaultInstance);
    }

    private ManagedConfigurationRequest() {
    }

    /**
     * Codes by p1: 1 returns byte 1, 3 returns message info built from the default instance, 4 a
     * new instance, 5 a builder, 6 the default instance and 7 the shared parser. Code 2 and any
     * other value throw.
     */
    @Override
    public final Object a(int p1, Object p2) {
        int i = p1 - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // The parser is created at most once, under the class lock, with the
                            // volatile field re-read inside the lock.
                            lpr currentParser = parser;
                            if (currentParser == null) {
                                synchronized (ManagedConfigurationRequest.class) {
                                    currentParser = parser;
                                    if (currentParser == null) {
                                        currentParser = new loh(ManagedConfigurationRequest.defaultInstance);
                                        parser = currentParser;
                                    }
                                }
                            }
                            return currentParser;
                        }
                        return defaultInstance;
                    } else {
                        return new log(defaultInstance);
                    }
                } else {
                    return new ManagedConfigurationRequest(0);
                }
            } else {
                return new lpv(defaultInstance, "", null);
            }
        } else {
            return (byte) 1;
        }
    }

    public ManagedConfigurationRequest(int i) {
    }

    /**
     * Second name for the same object as defaultInstance; both are assigned during class
     * initialization.
     */
    public static final ManagedConfigurationRequest DEFAULT_INSTANCE = defaultInstance;
}
