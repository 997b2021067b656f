/*
 * Declares a message type with two string fields and two int fields, registers its default
 * instance and exposes it as message-typed extension number 1 on ExtendableLogProto. Generic
 * message code reaches it through dynamicMethod, which hands out new instances, builders, the
 * default instance and one parser that is built lazily and then shared by every caller.
 */
package unnamed;

public final class RegistrationInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RegistrationInfo DEFAULT_INSTANCE = new RegistrationInfo();
    public static final ExtensionInfo EXTENSION;
    public int presenceBits;
    public String buildId;
    public String debugOverride;
    public int imsReasonInfo;

    static {
        // DEFAULT_INSTANCE is initialized above this block, so it is non-null both when it is
        // registered and when it is passed to the extension.
        registerDefaultInstance(RegistrationInfo.class, DEFAULT_INSTANCE);
        EXTENSION = newExtension(ExtendableLogProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1, FieldType.MESSAGE);
    }

    private RegistrationInfo() {
        this.buildId = "";
        this.debugOverride = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method numbers are shifted down by one. Number 2, and any number outside 1 to 7, reaches
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegistrationInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationInfo.class) {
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
                throw null;
        }
    }
}
