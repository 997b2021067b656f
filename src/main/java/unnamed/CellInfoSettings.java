/*
 * Defines a protobuf-style message whose state is public int fields, one long latency field and a
 * bitField, read and written directly with no accessors. The static block builds one shared
 * default instance and registers it with ProtoMessage. Every dispatch answer is built from that
 * object: message info, builders, and a parser created lazily on first request. Because
 * defaultInstance is declared after the static block, it is assigned only after DEFAULT_INSTANCE
 * exists.
 */
package unnamed;

public final class CellInfoSettings extends ProtoMessage implements ProtoMessageType {
    public int bitField;
    public static final CellInfoSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int field1;
    public int remoteDeviceId;
    public int remoteDeviceType;
    public int remoteDeviceClass;
    public int leAudioState;
    public int status;
    public long latencyMs;

    private CellInfoSettings() {
    }

    // Answers runtime requests by (method - 1): 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object dispatch(final int method, final Object argument) {
        switch (method - 1) {
            case 0: {
                // Returns 1 without reading any field, so every instance reports itself
                // initialized whatever its contents.
                return (byte) 1;
            }
            case 2: {
                // The verifier objects here are shared: CELL_INFO_FIELD2 and CELL_INFO_FIELD3 are
                // also passed by ConnectionSettings, so changing them affects both messages.
                return new MessageInfo(CellInfoSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.CELL_INFO_FIELD2, "", EnumVerifiers.CELL_INFO_FIELD3, "", "", EnumVerifiers.CELL_INFO_FIELD5, "", EnumVerifiers.CELL_INFO_FIELD6, "" });
            }
            case 3: {
                return new CellInfoSettings();
            }
            case 4: {
                return new ProtoBuilder(CellInfoSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return CellInfoSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without a lock, and the
                // class monitor is taken only when it is still null. The second read inside the
                // lock makes two racing threads build at most one parser, and the volatile write
                // makes the finished parser visible to later readers.
                ProtoParser protoParser = CellInfoSettings.PARSER;
                if (protoParser == null) {
                    synchronized (CellInfoSettings.class) {
                        protoParser = CellInfoSettings.PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(CellInfoSettings.DEFAULT_INSTANCE);
                            CellInfoSettings.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default: {
                // Request numbers with no case, including 2, values below 1 and values above 7,
                // reach throw null, which raises a NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        // Assigns DEFAULT_INSTANCE inside the call argument, so the field is set before
        // registration receives the object.
        ProtoMessage.registerDefaultInstance(CellInfoSettings.class, DEFAULT_INSTANCE = new CellInfoSettings());
    }

    /**
     * Static initializers run in text order, so this alias is set after the static block and holds
     * the same object as DEFAULT_INSTANCE; placed above that block it would read null.
     */
    public static final CellInfoSettings defaultInstance = DEFAULT_INSTANCE;
}
