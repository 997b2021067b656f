package unnamed;

public final class AudioEventMessage extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final AudioEventMessage DEFAULT_INSTANCE = new AudioEventMessage();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;
    public CarrierConfigDetails carrierConfig;
    public int presence;
    public AudioDetails details;
    public AudioStateMessage audio;

    static {
        registerDefaultInstance(AudioEventMessage.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1032, FieldType.MESSAGE);
    }

    private AudioEventMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AudioEventMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AudioEventMessage.class) {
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
