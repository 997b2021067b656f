package unnamed;

public final class ConfigPayloadMessage extends ProtoMessage implements lpm {
    private static volatile lpr PARSER;
    public static final ConfigPayloadMessage DEFAULT_INSTANCE;
    public int bitField;
    public int version;
    public String label;
    public lpi payload;
    private lpi secondaryPayload;
    public MetricsRecord metrics;
    private int flags;

    private ConfigPayloadMessage() {
        this.payload = lpi.a;
        this.secondaryPayload = lpi.a;
        // Reads the shared empty list without using it.
        lpu emptyList = lpu.a;
        this.label = "";
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", NestedFieldInfo.fieldInfo, "", RecordFieldInfo.fieldInfo});
            case 3:
                return new ConfigPayloadMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized(ConfigPayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    static {
        ConfigPayloadMessage configPayloadMessage = new ConfigPayloadMessage();
        DEFAULT_INSTANCE = configPayloadMessage;
        lol.D(ConfigPayloadMessage.class, configPayloadMessage);
    }
}
