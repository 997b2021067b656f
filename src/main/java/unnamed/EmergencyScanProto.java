/*
 * A message type of four int fields (csScanTimeMs, lteScanTimeMs, nrScanTimeMs,
 * emergencyLocationStatus) and an int bit field, all zero until set; dynamicMethod serves
 * one-based requests for instances, a builder, the default instance and a parser.
 */
package unnamed;

public final class EmergencyScanProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EmergencyScanProto DEFAULT_INSTANCE = new EmergencyScanProto();
    public int bitField0;
    public int csScanTimeMs;
    public int lteScanTimeMs;
    public int nrScanTimeMs;
    public int emergencyLocationStatus;

    static {
        registerDefaultInstance(EmergencyScanProto.class, DEFAULT_INSTANCE);
    }

    private EmergencyScanProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids are one-based: method 1 gives case 0 and returns the byte 1, and method 3 gives case
        // 2 and a RawMessageInfo over the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmergencyScanProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyScanProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Once built, the same parser is returned on every call.
                return parser;
            }
            default:
                throw null;
        }
    }
}
