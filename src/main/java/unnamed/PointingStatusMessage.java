/*
 * Message type with four public fields. Its a method answers numbered requests with one of: a
 * fixed byte, an lpv built from the default instance, a new instance, a log over the default
 * instance, the default instance, or a parser built once and shared.
 */
package unnamed;

public final class PointingStatusMessage extends lol implements lpm {
    public static final PointingStatusMessage DEFAULT_INSTANCE;
    public boolean enabled_;
    public int bearingDegrees_;
    public int elevationDegrees_;
    public int signalStrength_;
    private static volatile lpr PARSER;

    @Override
    public final Object a(int methodToInvoke, Object o) {
        // Codes shift down by one, so methodToInvoke 7 returns the parser and 1 returns byte 1. A
        // code of 2, or any code below 1 or above 7, throws NullPointerException.
        int method = methodToInvoke - 1;
        if (method != 0) {
            if (method == 2) {
                lpv info = new lpv(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
                return info;
            } else if (method == 3) {
                PointingStatusMessage r = new PointingStatusMessage(0);
                return r;
            } else if (method != 4) {
                if (method == 5) {
                    PointingStatusMessage r = DEFAULT_INSTANCE;
                    return r;
                } else if (method != 6) {
                    throw null;
                }
                lpr r = PARSER;
                if (r == null) {
                    // Double-checked on the volatile PARSER so that concurrent first calls share
                    // one loh.
                    synchronized (PointingStatusMessage.class) {
                        r = PARSER;
                        if (r == null) {
                            loh parser = new loh(DEFAULT_INSTANCE);
                            r = parser;
                            PARSER = parser;
                        }
                    }
                }
                return r;
            } else {
                log r = new log(DEFAULT_INSTANCE);
                return r;
            }
        }
        return (byte) 1;
    }

    static {
        // The default instance is built and registered through lol.D when the class loads.
        PointingStatusMessage r = new PointingStatusMessage(0);
        DEFAULT_INSTANCE = r;
        lol.D(PointingStatusMessage.class, r);
    }

    private PointingStatusMessage() {
    }

    public PointingStatusMessage(int i) {
    }
}
