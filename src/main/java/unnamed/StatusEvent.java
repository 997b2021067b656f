/*
 * A message with one string field, name, and an int bitField0, tied to TelephonyMetrics as
 * extension field 1028; dynamicMethod serves its default instance, fresh instances, builders and a
 * parser built once.
 */
package unnamed;

public final class StatusEvent extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StatusEvent DEFAULT_INSTANCE = new StatusEvent();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public int bitField0;
    public String name;

    static {
        registerDefaultInstance(StatusEvent.class, DEFAULT_INSTANCE);
        // Both extension fields come from two separate calls with the same arguments, made after
        // the default instance exists and is registered, so each ties this type to field 1028.
        extension = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1028, FieldType.MESSAGE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1028, FieldType.MESSAGE);
    }

    private StatusEvent() {
        // A fresh instance holds an empty name rather than null.
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatusEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local; the re-read under the lock keeps
                // two threads from each building a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusEvent.class) {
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
