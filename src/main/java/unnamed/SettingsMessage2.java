/*
 * Message type that mixes numbers, times, a flag, text, bytes and a nested ConfigEntry, with one
 * default instance registered at class load. Its dispatch answers numbered ops: op 1 returns the
 * memo byte, op 3 the layout over ten entries, op 4 a new message, op 5 a MessageBuilder2, op 6
 * the default instance and op 7 the lazily built parser.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase implements ProtoMessageType {
    public static final SettingsMessage2 defaultInstance = new SettingsMessage2();
    private static volatile ProtoParser parser;
    public int bits;
    public ByteString blob;
    public long endTime;
    public boolean flag;
    public String label;
    private byte memo;
    public ConfigEntry primary;
    public double ratio;
    public long startTime;
    public int status;
    /**
     * Defaults to 180000 ms, which is three minutes.
     */
    public long timeoutMillis = 180000L;
    /** The Clearcut event's source extension (bit 0x800) and event code, as PlayEventLogger sets and reads them. */
    public ExtensionBytes key;
    public int eventCode;

    static {
        ProtoMessage.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    private SettingsMessage2() {
        this.memo = (byte) 2;
        EmptyProtoList protoList = EmptyProtoList.EMPTY;
        ByteString emptyBytes = ByteString.EMPTY;
        // blob and label start non-null on every new message.
        this.blob = ByteString.EMPTY;
        EmptyByteString bytes = EmptyByteString.EMPTY;
        this.label = "";
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        ProtoParser protoParser;
        switch (op - 1) {
            case 0:
                return this.memo;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 3:
                return new SettingsMessage2();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the class keeps parser creation to a single instance.
                protoParser = SettingsMessage2.parser;
                if (protoParser == null) {
                    synchronized (SettingsMessage2.class) {
                        protoParser = SettingsMessage2.parser;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceParser(defaultInstance);
                            SettingsMessage2.parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                // Op 2 and any unlisted op record whether arg was null, storing 0 for null and 1
                // otherwise, which replaces the initial 2 that op 1 would return.
                this.memo = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
