/*
 * Protobuf message streamed back by the managed-configuration method, with an int flags field and
 * a settings wrapper. It mirrors the request class: the default instance is registered when the
 * class loads. a(int, Object) maps a one-based code to message info, a new instance, a builder,
 * the default instance or a parser made once on demand.
 */
package unnamed;

public final class ManagedConfigurationResponse extends lol implements lpm {
    private static volatile lpr parser;
    public static final ManagedConfigurationResponse defaultInstance = new ManagedConfigurationResponse(0);
    public int flags;
    public WrapperProto settings;

    static {
        lol.D(ManagedConfigurationResponse.class, defaultInstance);
    }

    private ManagedConfigurationResponse() {
    }

    /**
     * For p1: 1 gives byte 1, 3 message info, 4 a new instance, 5 a builder, 6 the default, 7 the
     * parser; other codes throw.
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
                            // Double-checked creation under the class lock, so all callers share
                            // one parser.
                            lpr currentParser = parser;
                            if (currentParser == null) {
                                synchronized (ManagedConfigurationResponse.class) {
                                    currentParser = parser;
                                    if (currentParser == null) {
                                        currentParser = new loh(ManagedConfigurationResponse.defaultInstance);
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
                    return new ManagedConfigurationResponse(0);
                }
            } else {
                // Unlike the request, the message info here carries an object array of two entries
                // next to the empty string.
                return new lpv(defaultInstance, "", new Object[]{"", ""});
            }
        } else {
            return (byte) 1;
        }
    }

    public ManagedConfigurationResponse(int i) {
    }
}
