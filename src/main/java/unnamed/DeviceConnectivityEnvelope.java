package unnamed;

/**
 * Message type with a payloadCase int and an Object payload. Its field info names the
 * DeviceConnectivityConfig, DeviceConnectivityEmpty and DeviceConnectivityAudioEvent classes,
 * tying those message types to this one. Default-instance registration and dynamicMethod follow
 * the same pattern as the other messages.
 */
public final class DeviceConnectivityEnvelope extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityEnvelope DEFAULT_INSTANCE = new DeviceConnectivityEnvelope();
    public int payloadCase;
    public Object payload;

    private DeviceConnectivityEnvelope() {
        // Set to 0 explicitly, the same value Java gives an int field; payload stays null in a new
        // instance.
        this.payloadCase = 0;
    }

    static {
        // Registration uses the instance already built above, since static initializers run in
        // textual order.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityEnvelope.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike most messages here, this info array includes Class objects alongside
                // ValueFilter kinds and strings.
                Object[] objArr = {"", "", ValueFilter.KIND_13, ValueFilter.KIND_9, DeviceConnectivityConfig.class, ValueFilter.KIND_10, DeviceConnectivityEmpty.class, DeviceConnectivityAudioEvent.class};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new DeviceConnectivityEnvelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser creation is lazy and happens at most once, guarded by the volatile read
                // plus the locked re-check.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityEnvelope.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        throw null;
    }

    /**
     * Initialized after DEFAULT_INSTANCE, so this alias holds the same object.
     */
    public static final DeviceConnectivityEnvelope defaultInstance = DEFAULT_INSTANCE;
}
