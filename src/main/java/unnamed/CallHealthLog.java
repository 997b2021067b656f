/*
 * Wraps a connectivity report as a message and registers itself as extension 1044 of
 * TelephonyMetrics, so a TelephonyMetrics message can carry it; dynamicMethod serves instances,
 * builders and the parser.
 */
package unnamed;

public final class CallHealthLog extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallHealthLog DEFAULT_INSTANCE = new CallHealthLog();
    public static final ExtensionInfo EXTENSION;
    /**
     * Null until set; the constructor leaves it unassigned.
     */
    public ConnectivityReport stats;
    public int presenceBits;

    static {
        registerDefaultInstance(CallHealthLog.class, DEFAULT_INSTANCE);
        // Passes this class's default instance twice along with field type MESSAGE, so it must run
        // after DEFAULT_INSTANCE is built, which the text order of static code ensures.
        EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1044, FieldType.MESSAGE);
    }

    private CallHealthLog() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallHealthLog();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallHealthLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the parser shared by all callers once the first call has built it.
                return parser;
            }
            default:
                throw null;
        }
    }
}
