/*
 * Message type whose dynamicMethod hands out, by id, a marker byte, message info, a new empty
 * instance, a builder, the shared default or a parser built on first use. At class load the field
 * initializer builds DEFAULT_INSTANCE first, then the static block registers it and only after
 * that creates EXTENSION, so both steps see a finished default.
 */
package unnamed;

public final class HandoverEvent extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final HandoverEvent DEFAULT_INSTANCE = new HandoverEvent();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;
    public int bitField;
    public boolean enabled;
    public int type;
    public int subscriptionId;
    public int networkType;
    public ProtoList entries;

    static {
        registerDefaultInstance(HandoverEvent.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1011, FieldType.MESSAGE);
    }

    private HandoverEvent() {
        // Every new instance, the default included, starts out pointing at the one shared
        // EmptyProtoList.EMPTY rather than at a list of its own.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one sends id 1 to case 0; id 2, id 0 and anything above 7 reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HandoverEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read skips the lock once a parser exists, and the second read under
                // the lock keeps two racing threads from each building one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (HandoverEvent.class) {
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
