/*
 * Holds a config status, a WifiConfigFailureInfo and a bit field, and answers numbered requests
 * through dynamicMethod with the default instance, a fresh instance, a builder, message info or a
 * shared parser made on first use.
 */
package unnamed;

public final class VendorEnhanceStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final VendorEnhanceStatus DEFAULT_INSTANCE = new VendorEnhanceStatus();
    public int configStatus;
    public int bitField;
    public WifiConfigFailureInfo wifiConfigFailureInfo;

    static {
        registerDefaultInstance(VendorEnhanceStatus.class, DEFAULT_INSTANCE);
    }

    private VendorEnhanceStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request numbers are shifted down by one, so request 7 lands on case 6 and gets the
        // parser; request 2 and any number outside 1 to 7 reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VendorEnhanceStatus();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VendorEnhanceStatus.class) {
                        // Read again under the lock so that only one parser is made.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Throwing null raises NullPointerException.
                throw null;
        }
    }
}
