/*
 * Carries one boolean and a presence bit field, and is reachable from TelephonyMetrics as an
 * extension. The static block first registers the already built default, then makes the extension
 * and stores that one object under both names, so extension == messageExtension holds.
 * dynamicMethod serves the usual ids, with ProtoBuilder as its builder.
 */
package unnamed;

/**
 * The device idle state.
 */
public final class IdleStateProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final IdleStateProto DEFAULT_INSTANCE = new IdleStateProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    /**
     * Starts at zero, and idleState starts at false, since the constructor assigns nothing.
     */
    public int presenceBits;
    public boolean idleState;

    static {
        registerDefaultInstance(IdleStateProto.class, DEFAULT_INSTANCE);
        // Reads TelephonyMetrics.DEFAULT_INSTANCE, so loading this class also initializes
        // TelephonyMetrics if it has not been initialized yet.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1017, FieldType.MESSAGE);
        // This is an alias, not a second newExtension call, so comparing the two fields by
        // reference finds the same extension.
        messageExtension = extension;
    }

    private IdleStateProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IdleStateProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (IdleStateProto.class) {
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
