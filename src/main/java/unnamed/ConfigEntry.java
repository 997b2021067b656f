/*
 * Message type with int fields and two nested values, sharing one default instance registered when
 * the class loads. Its dispatch answers numbered ops and keeps a one-byte memo that op 1 reads and
 * other ops write.
 */
package unnamed;

public final class ConfigEntry extends GeneratedMessageBase implements ProtoMessageType {
    public int presenceBits;
    public static final ConfigEntry defaultInstance = new ConfigEntry();
    private static volatile ProtoParser parser;
    private byte memo;
    public ServiceStatus meta;
    public int priority;
    public IntWithIntPair range;
    public int version;

    static {
        ProtoMessage.registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }

    private ConfigEntry() {
        // Starts at 2, a value the default case never stores, so op 1 returns 2 until some other
        // op has recorded an argument.
        this.memo = (byte) 2;
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        ProtoParser protoParser;
        switch (op - 1) {
            case 0:
                return this.memo;
            case 2:
                // The layout array carries EnumVerifiers.configVerifier in its fourth slot.
                Object[] fields = {"", "", "", EnumVerifiers.configVerifier, ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 3:
                return new ConfigEntry();
            case 5:
                return defaultInstance;
            case 6:
                protoParser = ConfigEntry.parser;
                if (protoParser == null) {
                    synchronized (ConfigEntry.class) {
                        protoParser = ConfigEntry.parser;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(defaultInstance);
                            ConfigEntry.parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                // Op 2 lands here too: a null arg stores 0 and anything else stores 1, so
                // dispatch(2, x) followed by dispatch(1, null) returns 1.
                this.memo = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
