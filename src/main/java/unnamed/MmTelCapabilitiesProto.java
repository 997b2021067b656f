/*
 * Message of MMTel capability flags with a presence bit field, described as extension 1007 of
 * TelephonyMetrics; dynamicMethod serves the base class's numbered requests and builds its parser
 * once, on first demand.
 */
package unnamed;

/**
 * The MMTel capabilities, one flag per capability bit.
 */
public final class MmTelCapabilitiesProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MmTelCapabilitiesProto DEFAULT_INSTANCE = new MmTelCapabilitiesProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public boolean capability16;
    public boolean capability8;
    public boolean capability4;
    public boolean capability2;
    public boolean capability1;

    static {
        registerDefaultInstance(MmTelCapabilitiesProto.class, DEFAULT_INSTANCE);
        // Made after registration, in textual order, so the default instance it is given is
        // already set; 1007 is the field number the extension takes in TelephonyMetrics, with the
        // value read as a message.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1007, FieldType.MESSAGE);
        // Same object as extension, so both names see one ExtensionInfo.
        messageExtension = extension;
    }

    private MmTelCapabilitiesProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MmTelCapabilitiesProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: volatile PARSER publishes the parser, and the locked
                    // re-read keeps it to a single instance.
                    synchronized (MmTelCapabilitiesProto.class) {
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
                // Numbers without a case, including 2, throw NullPointerException.
                throw null;
        }
    }
}
